/*
 * Places a banner in the given container and loads, then shows, an interstitial. Each call reads
 * its flags afresh through PreferenceManager, so a change made in SettingsActivity applies to the
 * next call. A flag counts only when its stored value is exactly "1". An unset key reads as "", so
 * with nothing stored no view is added and no request is made. Nothing is kept between calls: each
 * interstitial call starts a new load, and only a successful load shows anything.
 */
package com.calbevel.KTM_RC_390_Wallpapers;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Banner and interstitial ads. Like the native ad on the screens, the network is chosen from
 * stored flags: AdMob when its priority is "1", else Audience Network when its priority is "1",
 * else none.
 */
public class AdsManager {

    /**
     * The view is added to the container before loadAd, so it sits in the layout whether or not a
     * banner ever fills. Its unit id is whatever admob_banner_id holds, or "" when that key is
     * unset.
     */
    public static void BannerAdManager(Activity activity, LinearLayout container) {
        if (PreferenceManager.getPreLoginPreferences(activity, "admob_banner_priority").equals("1")) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id"));
            container.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else if (PreferenceManager.getPreLoginPreferences(activity, "fb_banner_priority").equals("1")) {
            // Audience Network takes its placement id when the view is built, and its banner has a
            // fixed height of 50 dp.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity,
                    PreferenceManager.getPreLoginPreferences(activity, "fb_banner_id"),
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            container.addView(adView);
            adView.loadAd();
        }
    }

    /** Loads an interstitial and shows it on the activity once it has loaded. */
    public static void ShowInterstitialAd(Activity activity) {
        if (PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_priority").equals("1")) {
            InterstitialAd.load(activity,
                    PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id"),
                    new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // Shows as soon as the load completes, over whatever the activity is
                            // doing then. Only onAdLoaded is overridden, so a failed load shows
                            // nothing.
                            interstitialAd.show(activity);
                        }
                    });
        } else if (PreferenceManager.getPreLoginPreferences(activity, "fb_interstitial_priority").equals("1")) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity,
                    PreferenceManager.getPreLoginPreferences(activity, "fb_interstitial_id"));
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(new AbstractAdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {
                            // The listener uses the same captured instance, so the ad that loaded
                            // is the one shown. A failed load reaches no override here and shows
                            // nothing.
                            interstitialAd.show();
                        }
                    }).build());
        }
    }
}
