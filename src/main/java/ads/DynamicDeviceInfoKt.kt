package ads

/**
 * Starts from an empty builder, so any field the block leaves untouched keeps its default value.
 */
@JvmName("-initializedynamicDeviceInfo")
inline fun initializeDynamicDeviceInfo(block: DynamicDeviceInfo.() -> Unit): DynamicDeviceInfoMessage {
  val builder = DynamicDeviceInfoMessage.newBuilder()
  return DynamicDeviceInfo.create(builder).apply { block() }.build()
}
/**
 * Use this to make a copy of this via the builder block
 *
 * <pre>
 * val androidInfo2 = androidInfo.updateAndroidInfo {
 *  // mutating block
 * }
 * </pre>
 */
inline fun AndroidInfoMessage.updateAndroidInfo(block: AndroidInfo.Builder.() -> Unit): AndroidInfoMessage {
  // Only fields assigned in the block differ from this message; all others are carried over.
  val builder: AndroidInfoMessage.Builder = toBuilder()
  return AndroidInfo.Builder.create(builder).apply { block() }.build()
}
/**
 * Use this to make a copy of this via the builder block
 *
 * <pre>
 * val iosInfo2 = iosInfo.updateIosInfo {
 *  // mutating block
 * }
 * </pre>
 */
inline fun IosInfoMessage.updateIosInfo(block: IosInfo.Builder.() -> Unit): IosInfoMessage {
  val builder: IosInfoMessage.Builder = toBuilder()
  return IosInfo.Builder.create(builder).apply { block() }.build()
}
/**
 * Use this to make a copy of this via the builder block
 *
 * <pre>
 * val dynamicDeviceInfo2 = dynamicDeviceInfo.updateDynamicDeviceInfo {
 *  // mutating block
 * }
 * </pre>
 */
inline fun DynamicDeviceInfoMessage.updateDynamicDeviceInfo(block: DynamicDeviceInfo.() -> Unit): DynamicDeviceInfoMessage {
  // toBuilder() copies the current fields, so this message is left unchanged and a new one is
  // returned.
  val builder: DynamicDeviceInfoMessage.Builder = toBuilder()
  return DynamicDeviceInfo.create(builder).apply { block() }.build()
}
/** Get the value if it is set, or null otherwise */
val DynamicDeviceInfoMessageOrBuilder.androidOrNull: AndroidInfoMessage?
  get() = if (hasAndroidInfo()) androidInfo else null
/** Get the value if it is set, or null otherwise */
val DynamicDeviceInfoMessageOrBuilder.iosOrNull: IosInfoMessage?
  get() = if (hasIosInfo()) iosInfo else null
