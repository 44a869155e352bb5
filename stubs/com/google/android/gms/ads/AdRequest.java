/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network:
 * a load is accepted and no ad ever arrives, so nothing is shown.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
