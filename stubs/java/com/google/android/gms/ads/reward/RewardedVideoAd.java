/*
 * Ad stand-in for the ads SDK's rewarded video ad: the app only declares fields of this type.
 */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
