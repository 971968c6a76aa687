/*
 * Creates PrivacyUpdateResponse messages by running a DSL block on a builder and then building the
 * result. The builder is fresh for initialize and a toBuilder copy for copy.
 */
package ads

/**
 * The hyphen in the JVM name is not valid in a Java identifier, so this function can be called
 * only from Kotlin.
 */
@JvmName("-initializeprivacyUpdateResponse")
inline fun initializePrivacyUpdateResponse(block: PrivacyUpdateResponseKt.PrivacyUpdateResponseDsl.() -> kotlin.Unit): PrivacyUpdateResponseOuterClass.PrivacyUpdateResponse {
    val dsl = PrivacyUpdateResponseKt.PrivacyUpdateResponseDsl._create(PrivacyUpdateResponseOuterClass.PrivacyUpdateResponse.newBuilder())
    return dsl.apply { block() }._build()
}

inline fun PrivacyUpdateResponseOuterClass.PrivacyUpdateResponse.copyPrivacyUpdateResponse(block: PrivacyUpdateResponseKt.PrivacyUpdateResponseDsl.() -> kotlin.Unit): PrivacyUpdateResponseOuterClass.PrivacyUpdateResponse {
    val dsl = PrivacyUpdateResponseKt.PrivacyUpdateResponseDsl._create(this.toBuilder())
    return dsl.apply { block() }._build()
}
