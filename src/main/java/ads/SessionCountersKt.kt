package ads

/**
 * The hyphenated JVM name hides this from Java, while Kotlin callers see
 * initializeSessionCounters.
 */
@JvmName("-initializesessionCounters")
inline fun initializeSessionCounters(block: SessionCountersDsl.Builder.() -> Unit): SessionCounters {
  val builder = SessionCounters.newBuilder()
  return SessionCountersDsl.Builder.create(builder).apply { block() }.build()
}
/**
 * Use this to make a copy of this via the builder block
 *
 * <pre>
 * val sessionCounters2 = sessionCounters.updateSessionCounters {
 *  // mutating block
 * }
 * </pre>
 */
inline fun SessionCounters.updateSessionCounters(block: SessionCountersDsl.Builder.() -> Unit): SessionCounters {
  // Edits go to a copy, and the original counters stay as they were.
  val builder: SessionCounters.Builder = toBuilder()
  return SessionCountersDsl.Builder.create(builder).apply { block() }.build()
}
