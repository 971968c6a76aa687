// Generated-form Kotlin DSL builder, written for the DSL file that names it: only the factory and
// build the inline helpers call.

package ads

object AdPlayerConfigResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class AdPlayerConfigResponseDsl private constructor(private val _builder: AdPlayerConfigResponseOuterClass.AdPlayerConfigResponse.Builder) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: AdPlayerConfigResponseOuterClass.AdPlayerConfigResponse.Builder): AdPlayerConfigResponseDsl = AdPlayerConfigResponseDsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): AdPlayerConfigResponseOuterClass.AdPlayerConfigResponse = _builder.build()
  }
}
