package ads

import ads.DeviceIdentifiers.DeviceIdentifiersDsl
import ads.DeviceIdentifiersOuterClass.DeviceIdentifiersMessage as AllowedPiiMessage

/**
 * The leading hyphen is not a legal Java identifier, so Java callers cannot reach this helper.
 */
@JvmName("-initializeallowedPii")
inline fun initializeAllowedPii(block: DeviceIdentifiersDsl.() -> Unit): AllowedPiiMessage {
  val builder = AllowedPiiMessage.newBuilder()
  return DeviceIdentifiersDsl.create(builder).apply { block() }.build()
}
/**
 * Use this to make a copy of this via the builder block
 *
 * <pre>
 * val allowedPii2 = allowedPii.updateAllowedPii {
 *  // mutating block
 * }
 * </pre>
 */
inline fun AllowedPiiMessage.updateAllowedPii(block: DeviceIdentifiersDsl.() -> Unit): AllowedPiiMessage {
  val builder: AllowedPiiMessage.Builder = toBuilder()
  return DeviceIdentifiersDsl.create(builder).apply { block() }.build()
}
