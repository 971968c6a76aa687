/*
 * Builds, copies and reads UniversalRequest messages and their Block and Nested parts. Each
 * builder function wraps a protobuf builder in its DSL, applies the caller's block and then calls
 * _build, so the message is built only after all of the block's changes. The OrNull properties on
 * UniversalRequestOrBuilder, PayloadOrBuilder and NestedOrBuilder each check the matching
 * has-method first, which turns an unset message field into null. payloadOrNull yields a Block and
 * sharedDataOrNull yields a Nested.
 */
package ads

/**
 * The hyphenated JVM name keeps this helper out of reach from Java; Kotlin code calls it as
 * initializeUniversalRequest { ... }.
 */
@JvmName("-initializeuniversalRequest")
inline fun initializeUniversalRequest(block: UniversalRequestKt.UniversalRequestDsl.() -> kotlin.Unit): UniversalRequestOuterClass.UniversalRequest {
    // newBuilder gives an empty builder, so any field the block does not set keeps its protobuf
    // default.
    val dsl = UniversalRequestKt.UniversalRequestDsl._create(UniversalRequestOuterClass.UniversalRequest.newBuilder())
    return dsl.apply { block() }._build()
}

/**
 * Copies a Block by editing a builder seeded from it; the original Block is left unchanged because
 * protobuf messages are immutable.
 */
inline fun UniversalRequestOuterClass.UniversalRequest.Block.copyUniversalRequestBlock(block: UniversalRequestKt.BlockKt.BlockDsl.() -> kotlin.Unit): UniversalRequestOuterClass.UniversalRequest.Block {
    val dsl = UniversalRequestKt.BlockKt.BlockDsl._create(this.toBuilder())
    return dsl.apply { block() }._build()
}

/**
 * The same copy pattern applies to Nested: any field the block leaves alone keeps this Nested's
 * value.
 */
inline fun UniversalRequestOuterClass.UniversalRequest.Nested.copyUniversalRequestNested(block: UniversalRequestKt.NestedKt.NestedDsl.() -> kotlin.Unit): UniversalRequestOuterClass.UniversalRequest.Nested {
    val dsl = UniversalRequestKt.NestedKt.NestedDsl._create(this.toBuilder())
    return dsl.apply { block() }._build()
}

/**
 * Because the builder comes from toBuilder, the existing payload and sharedData carry over unless
 * the block replaces them.
 */
inline fun UniversalRequestOuterClass.UniversalRequest.copyUniversalRequest(block: UniversalRequestKt.UniversalRequestDsl.() -> kotlin.Unit): UniversalRequestOuterClass.UniversalRequest {
    val dsl = UniversalRequestKt.UniversalRequestDsl._create(this.toBuilder())
    return dsl.apply { block() }._build()
}

/**
 * Returns null when no AdDataRefreshRequest is set. The plain getter would return a default
 * instance, which a caller could not tell apart from a present but empty message.
 */
public val UniversalRequestOuterClass.UniversalRequest.PayloadOrBuilder.adDataRefreshRequestOrNull:
    ads.AdDataRefreshRequestOuterClass.AdDataRefreshRequest?
    get() = if (this.hasAdDataRefreshRequest()) this.adDataRefreshRequest else null

public val UniversalRequestOuterClass.UniversalRequest.PayloadOrBuilder.adPlayerConfigRequestOrNull:
    ads.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest?
    get() = if (this.hasAdPlayerConfigRequest()) this.adPlayerConfigRequest else null

public val UniversalRequestOuterClass.UniversalRequest.PayloadOrBuilder.adRequestOrNull: ads.AdRequestOuterClass.AdRequest?
    get() = if (this.hasAdRequest()) this.adRequest else null

/**
 * This Nested field uses the standard com.google.protobuf.Timestamp type, unlike timestampsOrNull,
 * which returns ads Timestamps.
 */
public val UniversalRequestOuterClass.UniversalRequest.NestedOrBuilder.appStartTimeOrNull: com.google.protobuf.Timestamp?
    get() = if (this.hasAppStartTime()) this.appStartTime else null

public val UniversalRequestOuterClass.UniversalRequest.NestedOrBuilder.developerConsentOrNull: ads.DeveloperConsentOuterClass.DeveloperConsent?
    get() = if (this.hasDeveloperConsent()) this.developerConsent else null

public val UniversalRequestOuterClass.UniversalRequest.PayloadOrBuilder.diagnosticEventRequestOrNull:
    ads.DiagnosticEventRequestOuterClass.DiagnosticEventRequest?
    get() = if (this.hasDiagnosticEventRequest()) this.diagnosticEventRequest else null

public val UniversalRequestOuterClass.UniversalRequest.PayloadOrBuilder.getTokenEventRequestOrNull:
    ads.GetTokenEventRequestOuterClass.GetTokenEventRequest?
    get() = if (this.hasGetTokenEventRequest()) this.getTokenEventRequest else null

public val UniversalRequestOuterClass.UniversalRequest.PayloadOrBuilder.initializationCompletedEventRequestOrNull:
    ads.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest?
    get() = if (this.hasInitializationCompletedEventRequest()) this.initializationCompletedEventRequest else null

public val UniversalRequestOuterClass.UniversalRequest.PayloadOrBuilder.initializationRequestOrNull:
    ads.InitializationRequestOuterClass.InitializationRequest?
    get() = if (this.hasInitializationRequest()) this.initializationRequest else null

public val UniversalRequestOuterClass.UniversalRequest.NestedOrBuilder.limitedSessionTokenOrNull:
    ads.UniversalRequestOuterClass.LimitedSessionToken?
    get() = if (this.hasLimitedSessionToken()) this.limitedSessionToken else null

public val UniversalRequestOuterClass.UniversalRequest.PayloadOrBuilder.operativeEventOrNull:
    ads.OperativeEventOuterClass.OperativeEvent?
    get() = if (this.hasOperativeEvent()) this.operativeEvent else null

/**
 * The result is the Block type rather than a Payload, and null means the request has no payload
 * set.
 */
public val UniversalRequestOuterClass.UniversalRequestOrBuilder.payloadOrNull: ads.UniversalRequestOuterClass.UniversalRequest.Block?
    get() = if (this.hasPayload()) this.payload else null

public val UniversalRequestOuterClass.UniversalRequest.NestedOrBuilder.piiOrNull: ads.PiiOuterClass.Pii?
    get() = if (this.hasPii()) this.pii else null

public val UniversalRequestOuterClass.UniversalRequest.PayloadOrBuilder.privacyUpdateRequestOrNull:
    ads.PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest?
    get() = if (this.hasPrivacyUpdateRequest()) this.privacyUpdateRequest else null

public val UniversalRequestOuterClass.UniversalRequest.NestedOrBuilder.sdkStartTimeOrNull: com.google.protobuf.Timestamp?
    get() = if (this.hasSdkStartTime()) this.sdkStartTime else null

/**
 * The result is the Nested type, and null means no shared data is set on the request.
 */
public val UniversalRequestOuterClass.UniversalRequestOrBuilder.sharedDataOrNull: ads.UniversalRequestOuterClass.UniversalRequest.Nested?
    get() = if (this.hasSharedData()) this.sharedData else null

public val UniversalRequestOuterClass.UniversalRequest.NestedOrBuilder.testDataOrNull: ads.TestDataOuterClass.TestData?
    get() = if (this.hasTestData()) this.testData else null

/**
 * Reads the ads Timestamps message from Nested, which is separate from the Timestamp-typed
 * appStartTime and sdkStartTime.
 */
public val UniversalRequestOuterClass.UniversalRequest.NestedOrBuilder.timestampsOrNull: ads.TimestampsOuterClass.Timestamps?
    get() = if (this.hasTimestamps()) this.timestamps else null

/**
 * Because this property extends PayloadOrBuilder, it works on a builder as well as on a built
 * message, so a request can be inspected while it is still being assembled.
 */
public val UniversalRequestOuterClass.UniversalRequest.PayloadOrBuilder.transactionEventRequestOrNull:
    ads.TransactionEventRequestOuterClass.TransactionEventRequest?
    get() = if (this.hasTransactionEventRequest()) this.transactionEventRequest else null
