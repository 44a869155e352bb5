/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network:
 * a load is accepted and no ad ever arrives, so nothing is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false here; the SDK reports loaded ads.
        return false;
    }

    public void show() {
    }
}
