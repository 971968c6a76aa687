package ads

/**
 * Width and height that the block does not assign keep their default values in the returned size.
 */
@JvmName("-initializebannerSize")
inline fun initializeBannerSize(block: BannerSizeDsl.Builder.() -> Unit): BannerSize {
  val builder = BannerSize.newBuilder()
  return BannerSizeDsl.Builder.create(builder).apply { block() }.build()
}
/**
 * Use this to make a copy of this via the builder block
 *
 * <pre>
 * val bannerSize2 = bannerSize.updateBannerSize {
 *  // mutating block
 * }
 * </pre>
 */
inline fun BannerSize.updateBannerSize(block: BannerSizeDsl.Builder.() -> Unit): BannerSize {
  val builder: BannerSize.Builder = toBuilder()
  return BannerSizeDsl.Builder.create(builder).apply { block() }.build()
}
