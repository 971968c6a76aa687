package com.fenreria.sdk;

/**
 * Format "10": the same elements as RewardedVideo3AdObject.
 */
public class RewardedVideo2AdObject extends RewardedVideo3AdObject {
}
