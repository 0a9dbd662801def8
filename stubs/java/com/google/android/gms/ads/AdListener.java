/*
 * Ad stand-in for the ads SDK's listener: the callbacks that the app overrides, doing nothing here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
