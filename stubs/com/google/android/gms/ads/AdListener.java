// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: the callbacks of an ad load.
package com.google.android.gms.ads;

/**
 * The SDK's class also has onAdLoaded and other callbacks, which are missing here.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
