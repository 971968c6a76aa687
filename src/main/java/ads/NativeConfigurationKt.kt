package ads

/**
 * Fields the block does not set keep their defaults, and nested messages stay unset, so the OrNull
 * getters below return null for them.
 */
@JvmName("-initializenativeConfiguration")
inline fun initializeNativeConfiguration(block: NativeConfigurationDsl.Builder.() -> Unit): NativeConfiguration {
  // A fresh builder is made on every call, so no state is shared between configurations built
  // here.
  val builder = NativeConfiguration.newBuilder()
  return NativeConfigurationDsl.Builder.create(builder).apply { block() }.build()
}
/**
 * Use this to make a copy of this via the builder block
 *
 * <pre>
 * val nativeConfiguration2 = nativeConfiguration.updateNativeConfiguration {
 *  // mutating block
 * }
 * </pre>
 */
inline fun NativeConfiguration.updateNativeConfiguration(block: NativeConfigurationDsl.Builder.() -> Unit): NativeConfiguration {
  // toBuilder() carries over every field, including which nested messages are set, so the block
  // only needs to name what changes.
  val builder: NativeConfiguration.Builder = toBuilder()
  return NativeConfigurationDsl.Builder.create(builder).apply { block() }.build()
}
/** Get the value if it is set, or null otherwise */
val NativeConfigurationOrBuilder.adOperationsOrNull: AdOperations?
  get() = if (hasAdOperations()) adOperations else null
/** Get the value if it is set, or null otherwise */
val NativeConfigurationOrBuilder.adPolicyOrNull: Policy?
  get() = if (hasAdPolicy()) adPolicy else null
/** Get the value if it is set, or null otherwise */
val NativeConfigurationOrBuilder.diagnosticEventsOrNull: DiagnosticEvents?
  get() = if (hasDiagnosticEvents()) diagnosticEvents else null
/** Get the value if it is set, or null otherwise */
val NativeConfigurationOrBuilder.featureFlagsOrNull: FeatureFlags?
  get() = if (hasFeatureFlags()) featureFlags else null
/** Get the value if it is set, or null otherwise */
val NativeConfigurationOrBuilder.initPolicyOrNull: Policy?
  get() = if (hasInitPolicy()) initPolicy else null
/** Get the value if it is set, or null otherwise */
val NativeConfigurationOrBuilder.operativeEventPolicyOrNull: Policy?
  get() = if (hasOperativeEventPolicy()) operativeEventPolicy else null
/** Get the value if it is set, or null otherwise */
val NativeConfigurationOrBuilder.otherPolicyOrNull: Policy?
  get() = if (hasOtherPolicy()) otherPolicy else null
