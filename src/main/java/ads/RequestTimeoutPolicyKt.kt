/*
 * Creates or copies RequestTimeoutPolicy messages by running the caller's block against a DSL
 * wrapped around a builder, then building the result.
 */
package ads

import ads.RequestTimeoutPolicyOuterClass.RequestTimeoutPolicy

@JvmName("-initializerequestTimeoutPolicy")
inline fun requestTimeoutPolicy(block: RequestTimeoutPolicyKt.RequestTimeoutPolicyDsl.() -> Unit): RequestTimeoutPolicy {
    val builder = RequestTimeoutPolicyKt.RequestTimeoutPolicyDsl.Companion.create(
        RequestTimeoutPolicy.newBuilder()
    )
    block.invoke(builder)
    return builder.build()
}

inline fun RequestTimeoutPolicy.copy(block: RequestTimeoutPolicyKt.RequestTimeoutPolicyDsl.() -> Unit): RequestTimeoutPolicy {
    // Starting from toBuilder keeps every field the block leaves untouched, while the receiver
    // message itself stays unchanged.
    val dsl = RequestTimeoutPolicyKt.RequestTimeoutPolicyDsl.Companion.create(this.toBuilder())
    block.invoke(dsl)
    return dsl.build()
}
