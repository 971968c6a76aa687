/*
 * Wraps a protobuf BannerSize.Builder in a Kotlin DSL receiver: create wraps a builder, the
 * caller's block sets width and height as properties, and build returns the finished message.
 * Every accessor delegates straight to the wrapped builder, so this wrapper keeps no state of its
 * own.
 */
package ads

import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

object BannerSizeDsl {
  @OptIn(OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Builder private constructor(private val `_builder`: BannerSize.Builder) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun create(builder: BannerSize.Builder): Builder = Builder(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun build(): BannerSize = _builder.build()

    var width: kotlin.Int
      @JvmName("getWidth")
      get() = _builder.getWidth()
      @JvmName("setWidth")
      set(value) {
        _builder.setWidth(value)
      }
    /**
     * Clearing resets the field on the wrapped builder, so a later read of width gives the message
     * default again.
     */
    fun clearWidth() {
      _builder.clearWidth()
    }
    var height: kotlin.Int
      @JvmName("getHeight")
      get() = _builder.getHeight()
      @JvmName("setHeight")
      set(value) {
        _builder.setHeight(value)
      }
    fun clearHeight() {
      _builder.clearHeight()
    }
  }
}
