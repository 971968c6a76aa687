// Stand-in for Pangle's PAGRewardItem (the SDK is not served): only the type is used.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}
