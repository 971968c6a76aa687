// Generated-form Kotlin DSL builder, written for the DSL file that names it: only the factory and
// build the inline helpers call.

package ads

/**
 * Wraps a DynamicDeviceInfoMessage.Builder behind a private constructor, so callers obtain an
 * instance only through create and finish it with build.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
class DynamicDeviceInfo private constructor(private val _builder: DynamicDeviceInfoMessage.Builder) {
  companion object {
    /**
     * PublishedApi makes this internal factory callable from public inline functions, and
     * JvmSynthetic keeps it out of Java's view.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(builder: DynamicDeviceInfoMessage.Builder): DynamicDeviceInfo = DynamicDeviceInfo(builder)
  }

  /**
   * Delegates to the wrapped builder, so every change made through this wrapper ends up in the
   * returned message.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): DynamicDeviceInfoMessage = _builder.build()
}

/**
 * Serves only as a namespace for the Builder wrapper of AndroidInfoMessage.
 */
object AndroidInfo {
  /**
   * ProtoDslMarker stops lambdas nested inside this builder from implicitly reaching an outer DSL
   * receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Builder private constructor(private val _builder: AndroidInfoMessage.Builder) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun create(builder: AndroidInfoMessage.Builder): Builder = Builder(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun build(): AndroidInfoMessage = _builder.build()
  }
}

/**
 * Has the same shape as AndroidInfo but wraps IosInfoMessage.Builder instead.
 */
object IosInfo {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Builder private constructor(private val _builder: IosInfoMessage.Builder) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun create(builder: IosInfoMessage.Builder): Builder = Builder(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun build(): IosInfoMessage = _builder.build()
  }
}
