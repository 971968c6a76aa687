/*
 * Creates DiagnosticEvent messages from a DSL block, starting either from an empty builder or from
 * a copy of an existing event. It also exposes timestamps as null when that field is unset.
 */
package ads

@JvmName("-initializediagnosticEvent")
inline fun initializeDiagnosticEvent(block: DiagnosticEventKt.DiagnosticEventDsl.() -> kotlin.Unit): DiagnosticEventRequestOuterClass.DiagnosticEvent {
    val dsl = DiagnosticEventKt.DiagnosticEventDsl._create(DiagnosticEventRequestOuterClass.DiagnosticEvent.newBuilder())
    return dsl.apply { block() }._build()
}

inline fun DiagnosticEventRequestOuterClass.DiagnosticEvent.copyDiagnosticEvent(block: DiagnosticEventKt.DiagnosticEventDsl.() -> kotlin.Unit): DiagnosticEventRequestOuterClass.DiagnosticEvent {
    val dsl = DiagnosticEventKt.DiagnosticEventDsl._create(this.toBuilder())
    return dsl.apply { block() }._build()
}

public val DiagnosticEventRequestOuterClass.DiagnosticEventOrBuilder.timestampsOrNull: ads.TimestampsOuterClass.Timestamps?
    get() = if (this.hasTimestamps()) this.timestamps else null
