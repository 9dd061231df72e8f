/*
 * Runs every test once on MainActivity and once on MainActivity2. Each test stores ad priorities
 * and ids in the default SharedPreferences before the screen starts, then checks the native
 * container, the banner container or the interstitial. Native and interstitial ads are handed over
 * through the stubs' static setNextAd. Results arrive on the main looper, so start() idles it
 * before anything is asserted. Log lines under AdsImplementation and CheckAds show which network
 * was asked.
 */
package com.calbevel.KTM_RC_390_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The ads on both screens, each chosen by its stored priorities. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdsTest {

    /**
     * name = "{0}" labels each run with the screen class it was given.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each inner array holds the arguments for one constructor call, so each test runs once
        // per screen.
        return Arrays.asList(new Object[][] {{MainActivity.class}, {MainActivity2.class}});
    }

    private final Class<? extends Activity> screen;

    public AdsTest(Class<? extends Activity> screen) {
        this.screen = screen;
    }

    /**
     * The stubs keep a handed-over ad in static fields, which a fresh application does not clear.
     * Resetting them here keeps one test's ad out of the next.
     */
    @Before
    public void noAdHandedOver() {
        AdLoader.setNextAd(null);
        InterstitialAd.setNextAd(null);
    }

    /**
     * Takes keys and values in alternating order: store("a", "1", "b", "2") puts a=1 and b=2. An
     * odd count throws ArrayIndexOutOfBoundsException on the last key. commit() writes
     * synchronously, so the screen started next reads the new values.
     */
    private static void store(String... keysAndValues) {
        android.content.SharedPreferences.Editor editor = androidx.preference.PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    /** Starts the screen and waits a second, long enough for the Audience Network SDK to answer. */
    private Activity start() {
        // setup() runs the activity through create, start and resume, so the ad requests made
        // while it starts have already been issued.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs everything due within the second, including the callback that the stub AdLoader
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * An anonymous NativeAd that overrides only the four assets the screens read. A null icon
     * makes getIcon return null rather than an Image without a drawable.
     */
    private static NativeAd nativeAd(String headline, String body, String callToAction, Drawable icon) {
        return new NativeAd() {
            public String getHeadline() {
                return headline;
            }

            public String getBody() {
                return body;
            }

            public String getCallToAction() {
                return callToAction;
            }

            public Image getIcon() {
                return icon == null ? null : new Image() {
                    public Drawable getDrawable() {
                        return icon;
                    }
                };
            }
        };
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if no such view exists.
     */
    private static String text(View adView, int id) {
        return ((TextView) adView.findViewById(id)).getText().toString();
    }

    /**
     * With AdMob on and an ad handed over, the container must turn visible and hold exactly one
     * NativeAdView whose views carry the ad's assets.
     */
    @Test
    public void admobNativeAdFillsTheContainer() {
        store("admob_native_priority", "1");
        AdLoader.setNextAd(nativeAd("Headline", "Body", "Install", new ColorDrawable()));
        LinearLayout container = start().findViewById(R.id.native_container1);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        View adView = container.getChildAt(0);
        assertTrue(adView instanceof NativeAdView);
        assertEquals("Headline", text(adView, R.id.primary));
        assertEquals("Body", text(adView, R.id.body));
        assertEquals("Install", text(adView, R.id.cta));
        assertEquals(View.VISIBLE, adView.findViewById(R.id.icon).getVisibility());
    }

    /**
     * A null body or call to action leaves its view INVISIBLE, which keeps its space. A null icon
     * takes the icon view out of the layout with GONE.
     */
    @Test
    public void missingAssetsAreHidden() {
        store("admob_native_priority", "1");
        AdLoader.setNextAd(nativeAd("Headline", null, null, null));
        View adView = ((LinearLayout) start().findViewById(R.id.native_container1)).getChildAt(0);
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.body).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.cta).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.icon).getVisibility());
    }

    /**
     * No ad is handed over, so the stub fails the load with "No fill.". The container keeps its
     * laid-out GONE, and the first AdsImplementation log line records the failure.
     */
    @Test
    public void admobWithoutFillLeavesTheContainerAsLaidOut() {
        store("admob_native_priority", "1");
        LinearLayout container = start().findViewById(R.id.native_container1);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertEquals("onAdFailedToLoad: No fill.", ShadowLog.getLogsForTag("AdsImplementation").get(0).msg);
    }

    /**
     * With only Audience Network on, its load is expected to fail in the test host and report
     * exactly once under CheckAds within the idle second, leaving the container GONE.
     */
    @Test
    public void audienceNetworkErrorReachesTheListener() {
        store("fb_native_priority", "1");
        LinearLayout container = start().findViewById(R.id.native_container1);
        assertEquals(1, ShadowLog.getLogsForTag("CheckAds").size());
        assertEquals(View.GONE, container.getVisibility());
    }

    /**
     * Both flags are on. The AdMob ad fills the container, and no CheckAds line shows that
     * Audience Network was never asked.
     */
    @Test
    public void admobWinsWhenBothAreOn() {
        store("admob_native_priority", "1", "fb_native_priority", "1");
        AdLoader.setNextAd(nativeAd("Headline", "Body", "Install", null));
        LinearLayout container = start().findViewById(R.id.native_container1);
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        assertTrue(ShadowLog.getLogsForTag("CheckAds").isEmpty());
    }

    /**
     * An ad is handed over, yet "0" must keep both networks silent: no view and no log line under
     * either tag.
     */
    @Test
    public void noNativeAdIsAskedForWhenNeitherIsOn() {
        store("admob_native_priority", "0");
        AdLoader.setNextAd(nativeAd("Headline", "Body", "Install", null));
        LinearLayout container = start().findViewById(R.id.native_container1);
        assertEquals(0, container.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("AdsImplementation").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("CheckAds").isEmpty());
    }

    /**
     * Three screens start in turn. Stored values carry over between store calls, so step two sets
     * admob_banner_priority to "0" explicitly, and step three only has to turn Audience Network
     * off to leave the container empty.
     */
    @Test
    public void bannerFollowsItsPriority() {
        store("admob_banner_priority", "1", "admob_banner_id", "banner-unit");
        LinearLayout banner = start().findViewById(R.id.banner_container);
        // The AdMob view stub keeps its unit id, so the stored id can be read back here.
        assertEquals("banner-unit", ((AdView) banner.getChildAt(0)).getAdUnitId());

        store("admob_banner_priority", "0", "fb_banner_priority", "1");
        banner = start().findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);

        store("fb_banner_priority", "0");
        assertEquals(0, ((LinearLayout) start().findViewById(R.id.banner_container)).getChildCount());
    }

    /**
     * The handed-over interstitial records the activity passed to show, and that activity must be
     * the started screen itself.
     */
    @Test
    public void handedOverInterstitialIsShownOnTheScreen() {
        store("admob_interstitial_priority", "1");
        Activity[] shownOn = new Activity[1];
        InterstitialAd.setNextAd(new InterstitialAd() {
            public void show(Activity activity) {
                shownOn[0] = activity;
            }
        });
        assertSame(start(), shownOn[0]);
    }
}
