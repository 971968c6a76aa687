// Generated-form Kotlin DSL builder, written for the DSL file that names it: only the factory and
// build the inline helpers call.

package ads

object NativeConfigurationDsl {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Builder private constructor(private val _builder: NativeConfiguration.Builder) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun create(builder: NativeConfiguration.Builder): Builder = Builder(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun build(): NativeConfiguration = _builder.build()
  }
}
