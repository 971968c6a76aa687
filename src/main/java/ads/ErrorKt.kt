package ads

import ads.ErrorMessageOuterClass.ErrorMessage

@JvmName("-initializeerror")
inline fun initializeError(block: ErrorDsl.Builder.() -> Unit): ErrorMessage {
  val builder = ErrorMessage.newBuilder()
  return ErrorDsl.Builder.create(builder).apply { block() }.build()
}
/**
 * Use this to make a copy of this via the builder block
 *
 * <pre>
 * val error2 = error.updateError {
 *  // mutating block
 * }
 * </pre>
 */
inline fun ErrorMessage.updateError(block: ErrorDsl.Builder.() -> Unit): ErrorMessage {
  // The copy keeps errorText unless the block reassigns or clears it, and the receiver is not
  // modified.
  val builder: ErrorMessage.Builder = toBuilder()
  return ErrorDsl.Builder.create(builder).apply { block() }.build()
}
