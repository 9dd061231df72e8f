/*
 * Drives the toolbar menu and the drawer of MainActivity and MainActivity2 and checks what each
 * action starts or shows: the screen a drawer item opens, the drawer's open or closed state, the
 * exit dialog, refresh, the store links and share. Started intents are read back in order, one per
 * nextStarted call. Settings are checked end to end: the test edits the real preference widgets
 * and reads the values back through PreferenceManager.
 */
package com.calbevel.KTM_RC_390_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The menu and drawer actions, run on both screens: MainActivity2's handlers are code of their own. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The application id that the store and share links are expected to carry.
     */
    private static final String PACKAGE = "com.calbevel.KTM_RC_390_Wallpapers";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {{MainActivity.class}, {MainActivity2.class}});
    }

    private final Class<? extends AppCompatActivity> screen;
    private AppCompatActivity activity;

    public ScreensTest(Class<? extends AppCompatActivity> screen) {
        this.screen = screen;
    }

    @Before
    public void start() {
        activity = Robolectric.buildActivity(screen).setup().get();
    }

    /** Lets a second pass; the drawer's computeScroll stands for the frame that moves it on a phone. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer().computeScroll();
        // Runs whatever the forced scroll step posted before the drawer's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DrawerLayout drawer() {
        return activity.findViewById(R.id.drawer_layout);
    }

    /**
     * Runs the item's action as a tap in the drawer would, then lets the drawer settle.
     */
    private void chooseInDrawer(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private void chooseInMenu(int id) {
        // Sends the id through the activity's options-item handling, as a tap on the toolbar menu
        // would.
        shadowOf(activity).clickMenuItem(id);
    }

    private Intent nextStarted() {
        // Each call takes the oldest started intent not yet read, and gives null when none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsStartTheirScreensAndCloseTheDrawer() {
        // items and screens are parallel arrays: wallpaper opens MainActivity2 and wallpaper2
        // opens MainActivity, so their order matters.
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5, R.id.Settings};
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class,
                List_Main.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Opened without animation, so the only motion left to settle is the close after the
            // choice.
            drawer().openDrawer(GravityCompat.START, false);
            chooseInDrawer(items[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
            assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void toggleOpensTheDrawerAndBackClosesItFirst() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ArrayList<View> buttons = new ArrayList<>();
        // Finds the toolbar's navigation button by its content description and taps it.
        toolbar.findViewsWithText(buttons, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        buttons.get(0).performClick();
        idle();
        assertTrue(drawer().isDrawerOpen(GravityCompat.START));

        // The first back press must close the open drawer without finishing the screen. Only the
        // second one finishes it.
        activity.onBackPressed();
        idle();
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsFromTheMenuSetWhatTheScreensRead() {
        chooseInMenu(R.id.action_settings);
        Intent intent = nextStarted();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // setup() lets SettingsActivity add its fragment, which is then found in the content
        // container.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        ((ListPreference) fragment.findPreference("admob_native_priority")).setValue("1");
        ((EditTextPreference) fragment.findPreference("admob_native_id")).setText("native-unit");
        // Values set on the preference widgets are saved to the default SharedPreferences, and the
        // menu's own screen reads them back.
        assertEquals("1", PreferenceManager.getPreLoginPreferences(activity, "admob_native_priority"));
        assertEquals("native-unit", PreferenceManager.getPreLoginPreferences(activity, "admob_native_id"));
    }

    private void answerExit(int button) {
        // The message is checked before a button is pressed, so a different dialog shown last
        // fails here instead of being answered.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        idle();
        // Either answer must dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitAsksFirstFromTheMenuAndTheDrawer() {
        // Each route gets a fresh screen. The negative answer must leave the screen running, and
        // the positive answer must finish it.
        for (Runnable exit : new Runnable[] {() -> chooseInMenu(R.id.action_exit), () -> chooseInDrawer(R.id.exit)}) {
            start();
            exit.run();
            answerExit(DialogInterface.BUTTON_NEGATIVE);
            assertFalse(activity.isFinishing());
            exit.run();
            answerExit(DialogInterface.BUTTON_POSITIVE);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void refreshRestartsTheScreen() {
        // The item with id action_search refreshes: it finishes the screen and starts the same
        // class again. Online, no toast is shown.
        chooseInMenu(R.id.action_search);
        assertTrue(activity.isFinishing());
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshOfflineSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Started again after the network is cleared, because the @Before screen was built while
        // online.
        start();
        chooseInMenu(R.id.action_search);
        assertTrue(activity.isFinishing());
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Registers a store activity for a VIEW intent on this address so that the address resolves.
     * With checkActivities(true), starting an intent that resolves to nothing throws
     * ActivityNotFoundException.
     */
    private static void handle(String address) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), info);
    }

    private Uri opened(int item) {
        chooseInDrawer(item);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    /**
     * At first only the web addresses resolve, so rate us and more apps must fall back to them.
     * Once the market: addresses also resolve, those are opened instead.
     */
    @Test
    public void rateUsAndMoreAppsOpenTheStoreElseItsWebSite() {
        // Read from the app's string resources, so the test follows whatever value the resource
        // holds.
        String developer = activity.getString(R.string.developer_id);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handle("http://play.google.com/store/apps/details?id=" + PACKAGE);
        handle("https://play.google.com/store/apps/developer?id=" + developer);
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE), opened(R.id.rate_us));
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=" + developer), opened(R.id.more_app));

        handle("market://details?id=" + PACKAGE);
        handle("market://developer?id=" + developer);
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), opened(R.id.rate_us));
        assertEquals(Uri.parse("market://developer?id=" + developer), opened(R.id.more_app));
    }

    @Test
    public void shareOffersTheStoreLink() {
        chooseInDrawer(R.id.shere);
        // Share goes through a chooser, and the SEND intent it wraps is read from EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Wallpapers", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the https store link, not the market: one.
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
