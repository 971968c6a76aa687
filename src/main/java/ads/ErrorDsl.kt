/*
 * Exposes a protobuf ErrorMessage.Builder as a Kotlin DSL receiver: create wraps it, the block
 * sets errorText through the property, and build produces the message.
 */
package ads

import ads.ErrorMessageOuterClass.ErrorMessage
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

object ErrorDsl {
  @OptIn(OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Builder private constructor(private val `_builder`: ErrorMessage.Builder) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun create(builder: ErrorMessage.Builder): Builder = Builder(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun build(): ErrorMessage = _builder.build()

    var errorText: kotlin.String
      @JvmName("getErrorText")
      get() = _builder.getErrorText()
      @JvmName("setErrorText")
      set(value) {
        _builder.setErrorText(value)
      }
    /**
     * Reads and writes all pass through to the wrapped builder, so clearing here also affects that
     * builder's result.
     */
    fun clearErrorText() {
      _builder.clearErrorText()
    }
  }
}
