// Generated-form Kotlin DSL builder, written for the DSL file that names it: only the factory and
// build the inline helpers call.

package ads

object PrivacyUpdateResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class PrivacyUpdateResponseDsl private constructor(private val _builder: PrivacyUpdateResponseOuterClass.PrivacyUpdateResponse.Builder) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: PrivacyUpdateResponseOuterClass.PrivacyUpdateResponse.Builder): PrivacyUpdateResponseDsl = PrivacyUpdateResponseDsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): PrivacyUpdateResponseOuterClass.PrivacyUpdateResponse = _builder.build()
  }
}
