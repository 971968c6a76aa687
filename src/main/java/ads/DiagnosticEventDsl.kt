// Generated-form Kotlin DSL builder, written for the DSL file that names it: only the factory and
// build the inline helpers call.

package ads

object DiagnosticEventKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class DiagnosticEventDsl private constructor(private val _builder: DiagnosticEventRequestOuterClass.DiagnosticEvent.Builder) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: DiagnosticEventRequestOuterClass.DiagnosticEvent.Builder): DiagnosticEventDsl = DiagnosticEventDsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): DiagnosticEventRequestOuterClass.DiagnosticEvent = _builder.build()
  }
}
