/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (com.google.android.gms.ads). Only what the
 * app uses.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
