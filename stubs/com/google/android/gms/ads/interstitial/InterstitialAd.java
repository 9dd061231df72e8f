// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: a full-screen ad. There is no ad server here, so
// a load ends in onAdFailedToLoad ("No fill."), unless a test has handed over an ad with
// setNextAd, which the next load then delivers. Callbacks come on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    private static InterstitialAd nextAd;

    public static void setNextAd(InterstitialAd ad) {
        nextAd = ad;
    }

    /**
     * The context, ad unit ID and request are ignored here, unlike the SDK, which sends a request
     * for that ad unit.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        InterstitialAd ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError("No fill."));
            }
        });
    }

    public abstract void show(Activity activity);
}
