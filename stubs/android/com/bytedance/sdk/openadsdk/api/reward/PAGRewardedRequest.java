// Stand-in for Pangle's PAGRewardedRequest (the SDK is not served).
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
