/*
 * Builds and reads AdPlayerConfigResponse messages through a Kotlin DSL. Both builder functions
 * wrap a protobuf builder, run the caller's block on it and then call _build. Initialize starts
 * from an empty builder, and copy starts from this message's values. The OrNull properties return
 * null for unset fields instead of default instances.
 */
package ads

@JvmName("-initializeadPlayerConfigResponse")
inline fun initializeAdPlayerConfigResponse(block: AdPlayerConfigResponseKt.AdPlayerConfigResponseDsl.() -> kotlin.Unit): AdPlayerConfigResponseOuterClass.AdPlayerConfigResponse {
    val dsl = AdPlayerConfigResponseKt.AdPlayerConfigResponseDsl._create(AdPlayerConfigResponseOuterClass.AdPlayerConfigResponse.newBuilder())
    return dsl.apply { block() }._build()
}

inline fun AdPlayerConfigResponseOuterClass.AdPlayerConfigResponse.copyAdPlayerConfigResponse(block: AdPlayerConfigResponseKt.AdPlayerConfigResponseDsl.() -> kotlin.Unit):
    AdPlayerConfigResponseOuterClass.AdPlayerConfigResponse {
        // toBuilder seeds the DSL with this message's fields, so the block changes only what it
        // sets and the receiver stays unmodified.
        val dsl = AdPlayerConfigResponseKt.AdPlayerConfigResponseDsl._create(this.toBuilder())
        return dsl.apply { block() }._build()
    }

public val AdPlayerConfigResponseOuterClass.AdPlayerConfigResponseOrBuilder.errorOrNull: ads.ErrorMessageOuterClass.ErrorMessage?
    get() = if (this.hasError()) this.error else null

public val AdPlayerConfigResponseOuterClass.AdPlayerConfigResponseOrBuilder.webviewConfigurationOrNull:
    ads.WebviewConfigurationOuterClass.WebviewConfiguration?
    get() = if (this.hasWebviewConfiguration()) this.webviewConfiguration else null
