/*
 * Shows a two-column grid of wallpaper images inside a screen with a navigation drawer, and fills
 * one native ad slot from either AdMob or Facebook Audience Network. onCreate sets up the toolbar
 * and calls AdsManager's interstitial and banner helpers. It then picks the native ad source from
 * stored preferences, builds the fixed list of Custom_Items, and hands that list to CustomAdapter2
 * through getdata before wiring the drawer. Each loaded native ad object is kept in a field so
 * onDestroy can release it. The options menu and the drawer route to other activities, the store,
 * a share chooser, a screen restart or an exit confirmation.
 */
package com.calbevel.KTM_RC_390_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public AdView mAdView;
    /**
     * Image entries for the grid, built once in onCreate; every adapter that getdata creates is
     * given this same list instance.
     */
    private List<Custom_Items> list;
    ProgressDialog dialog;
    /**
     * Replaced with a fresh CustomAdapter2 each time getdata runs.
     */
    public CustomAdapter2 adapter;
    private Toolbar toolbar;
    private TextView textView;
    private RecyclerView recyclerView;
    /**
     * Network state sampled once in onCreate; the refresh menu action reads this saved value
     * rather than querying again.
     */
    NetworkInfo info;
    /**
     * Assigned only when an AdMob native ad arrives, so it stays null if AdMob was not chosen or
     * never loaded.
     */
    private NativeAd admobNativeAd;
    /**
     * Assigned as soon as the Facebook ad object is created, before any load result, so onDestroy
     * releases it whether or not loading succeeded.
     */
    private com.facebook.ads.NativeAd fbNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups would return
        // null.
        setContentView(R.layout.activity_main);

        // This local toolbar, not the field with the same name, is the one passed to
        // setSupportActionBar and to the drawer toggle.
        Toolbar toolbar = findViewById(R.id.toolbar);
        AdsManager.ShowInterstitialAd(this);

        // Clears any fullscreen window flag so the status bar stays visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar-backed bar after setSupportActionBar above,
        // so these two calls depend on that order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dialog = new ProgressDialog(this);

        LinearLayout container = findViewById(R.id.banner_container);
        AdsManager.BannerAdManager(this, container);

        // Both values are read from stored preferences; calling equals on them below requires each
        // to be a non-null String.
        String admob_native_priority = PreferenceManager.getPreLoginPreferences(this, "admob_native_priority");
        String fb_native_priority = PreferenceManager.getPreLoginPreferences(this, "fb_native_priority");

        // AdMob wins whenever its priority is "1". Facebook is used only when AdMob is not "1" and
        // Facebook is. For example, "0" and "1" loads Facebook, while "0" and "0" loads no native
        // ad at all.
        if (admob_native_priority.equals("1")) {
            loadAdMobNativeAd1();
        } else if (fb_native_priority.equals("1")) {
            loadNativeAd1();
        }

        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network; the toast only
        // warns, and the grid is still built below.
        info = cm.getActiveNetworkInfo();
        if (info == null) {
            Toast.makeText(MainActivity2.this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }
        // Two columns per row; fixed size tells RecyclerView that adapter changes do not resize
        // the view itself.
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Entries are added in display order, and the adapter shows them in this sequence.
        list = new ArrayList<>();
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2078258.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2050729.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2215083.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1855886.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1855885.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1855892.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339507.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2078303.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339509.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339510.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339511.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2050724.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339513.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339514.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339521.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2050696.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2050712.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339525.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339530.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339534.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1855882.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339536.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339537.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339538.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339540.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339541.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339542.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339543.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339544.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1855888.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339546.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339547.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1855879.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339549.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2215080.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339552.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339565.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339566.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339567.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339569.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2339571.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3614805.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2490548.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5056924.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5056926.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5056927.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4276224.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1855888.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1855889.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5056931.jpg"));

        // pinterest_ktm_rc_390_wallpapers

        list.add(new Custom_Items("https://i.pinimg.com/564x/51/69/89/51698937b8e34f5ce9883db0e35c2c7a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4e/06/8a/4e068a3cb4877fbb021d8f717d919b7b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ba/ae/55/baae5530b43a31ac4106d890e43c54d7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/09/3a/ab/093aab29262a607899ee926de7f0c815.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f0/d0/79/f0d079c2645fbc8f814720c9572cd484.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/96/4d/c1/964dc14efa43d869d3e04e872123d899.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a1/a5/1f/a1a51f81ef8683b6ec45c83ce4095f6e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8a/3a/fe/8a3afe92e4a6ab69492481b32191398e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/88/55/4f/88554ffb2268d71db67338838d893db8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/56/db/e4/56dbe4beb35bba2f4d6f9ee9e81a896a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fd/b2/66/fdb2661bd9ad7f6ab5fa8aacf0d5ff7e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e1/62/49/e16249ba6a973b7125cbf93701cc3bfe.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/88/55/4f/88554ffb2268d71db67338838d893db8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e1/62/49/e16249ba6a973b7125cbf93701cc3bfe.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4e/21/31/4e2131aea13c0452c3a45b40b15907b2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ad/c1/de/adc1de6b22f88afa956574745cade9f8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/85/23/1b/85231bc0db73a8b55e62f14c1d3e415b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e3/2e/19/e32e19f8a8ee88299a67bf5565f5850c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d6/fd/ee/d6fdee5e67ec7c4d48476b22c8378ce0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/df/8f/3d/df8f3db195bc20cc26f7785294d7c344.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6c/9f/bf/6c9fbfa2d2b2a52c785095d832ef7506.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ca/72/92/ca7292985db83f4c02c67feaaa454adf.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/19/7d/53/197d538019468c351732c3e839019590.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/77/6b/84/776b8455d1194b2d36f9d00405dcf9a6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1a/51/f0/1a51f0aedd2cdc1be0f2d3c85bec6453.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ce/b7/ad/ceb7add29ac997b83cbe0721b3972c3e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/49/b5/ba/49b5baeb91fe0c3c8e4a5526237ebce5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ef/be/ea/efbeeafae79cf12039be16c9c9ffc588.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/dd/ac/31/ddac31666d88e1f7a79579501d034e90.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f0/80/57/f0805753a61fd020789560dfa74557c1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/10/50/ae/1050ae1787ac786f496bbd516f4a1966.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/28/07/32/2807327a1f17ff763f93124bab82272d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0e/d9/f7/0ed9f7c1c92b2a1b96bfae75515af5c7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4d/51/31/4d5131dc8c3cb484d08a49880318e609.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/12/a0/f9/12a0f92d2b78ac1060873639a77d4748.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6b/58/a2/6b58a27125e0865b1b88b7f9b0f47efc.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a1/8f/8b/a18f8b30cc5d0a6226df20807abf1929.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f4/47/5f/f4475fe3f6ca93c2b122bc9969701015.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2b/d5/a8/2bd5a8e0f3ab9ad99ebf862ab5173c3c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/87/7e/3b/877e3bef96d9de50d7520f327a8fb962.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cc/75/38/cc75380015bf9b80df6ae216f5569d99.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/96/99/5f/96995f5decc0dace1f3781a37cdf5618.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/26/a8/f0/26a8f0f64f6d841627eb3fb79a44c432.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1f/7a/50/1f7a50ab14e5d7ebdb867bf3cfa70448.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/38/a1/72/38a1720598d8957bb39942322818d866.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b1/3a/aa/b13aaadd955cd0f6edd48896d0cbeb15.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a3/e8/96/a3e896acf98c3c0eb0c40754bdbf5508.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/34/33/5e/34335e952fc1cf7153e09081f20734b3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f5/bf/59/f5bf5908eb8c36b38a05d2e24106c26e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/65/dd/1c/65dd1c52fab422fc17c8357f6eb4cd6a.jpg"));


        // Must run after the list is filled and the RecyclerView is found, since getdata uses
        // both.
        getdata();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer; the two string resources
        // are the accessibility descriptions for open and close.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer,
                toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);
        // Makes the toolbar icon match the drawer's current open or closed state after setup.
        toggle.syncState();

        NavigationView nav = findViewById(R.id.nav_view);
        nav.setNavigationItemSelectedListener(this);
    }

    /** Native ads hold this activity, so they are released with it. */
    @Override
    protected void onDestroy() {
        // Each field is checked because only the source chosen in onCreate ever sets its own
        // field.
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        // Ads are released before the superclass finishes tearing down the activity.
        super.onDestroy();
    }

    private void getdata() {

        // A new adapter over the same list is built on every call, which resets the grid to its
        // first state.
        adapter = new CustomAdapter2(list, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only when the drawer is already closed does it fall
        // through to the normal back handling.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // The checks below are separate ifs with no early return, but menu ids differ, so at
            // most one branch runs.
            startActivity(new Intent(MainActivity2.this, SettingsActivity.class));
        }
        if (id == R.id.action_exit) {
            // Yes finishes this activity; No only dismisses the dialog and leaves the screen as it
            // was.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    MainActivity2.this.finish();
                                }
                            })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
        if (id == R.id.action_search) {
            // Finishing and then starting the same intent brings up a new instance of this screen
            // that runs onCreate from scratch. The check that follows uses the info saved by this
            // instance's onCreate.
            finish();
            startActivity(getIntent());
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(MainActivity2.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }
        // Passes the item on to the superclass so default handling, such as the home/up button,
        // still applies.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        // Each drawer item is matched by id; items that are not listed fall through and only close
        // the drawer.
        if (id == R.id.wallpaper) {
            // Opens another instance of this same activity on top of the current one.
            intent = new Intent(MainActivity2.this, MainActivity2.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper2) {
            intent = new Intent(MainActivity2.this, MainActivity.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper3) {
            intent = new Intent(MainActivity2.this, MainActivity3.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper4) {
            intent = new Intent(MainActivity2.this, MainActivity4.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper5) {
            intent = new Intent(MainActivity2.this, List_Main.class);
            startActivity(intent);
        } else if (id == R.id.favorites) {
            // Does not open a new screen; it only rebuilds the adapter over the same list.
            getdata();
        } else if (id == R.id.Settings) {
            intent = new Intent(MainActivity2.this, SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.rate_us) {
            rateme();
        } else if (id == R.id.more_app) {
            MoreApp();
        } else if (id == R.id.shere) {
            // Shares a plain-text store link built from this app's package name, with the app name
            // as the subject.
            Intent intent1 = new Intent(Intent.ACTION_SEND);
            intent1.setType("text/plain");
            String appname = getString(R.string.app_name);
            String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
            intent1.putExtra(Intent.EXTRA_SUBJECT, appname);
            intent1.putExtra(Intent.EXTRA_TEXT, link);
            startActivity(Intent.createChooser(intent1, "shere Using"));
        } else if (id == R.id.exit) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    MainActivity2.this.finish();
                                }
                            })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
        // The drawer closes after any item, and returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void MoreApp() {
        // Tries the store app's own scheme first; if no activity can handle it, the catch opens
        // the same developer page through a web address instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }

    public void rateme() {
        // Same fallback pattern as MoreApp, but for this app's own store listing, using the
        // package name stored in a string resource.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }

    private void loadAdMobNativeAd1() {
        // The ad unit id comes from stored preferences, and the ad is shown in the same container
        // that the Facebook path uses.
        String admob_native_id = PreferenceManager.getPreLoginPreferences(this, "admob_native_id");
        LinearLayout containerShimmer = findViewById(R.id.native_container1);
        AdLoader adLoader = new AdLoader.Builder(this, admob_native_id)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failure is only logged; the container is left untouched, so it keeps
                        // whatever the layout defines.
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdClicked() {
                    }
                }).forNativeAd(nativeAd -> {
                    // Saved before display so onDestroy can release it later.
                    admobNativeAd = nativeAd;
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
                    populateUnifiedNativeAdView(nativeAd, adView);
                    Log.e("AdsImplementation", "loadAdMobNativeAd: ");
                    // Clearing the container first means a later ad replaces the current one
                    // instead of stacking below it.
                    containerShimmer.removeAllViews();
                    containerShimmer.addView(adView);
                    containerShimmer.setVisibility(View.VISIBLE);
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView unifiedNativeAdView) {
        // Each asset view must be registered on the NativeAdView before setNativeAd, so the SDK
        // can track clicks on those views.
        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.media_view));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.primary));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.cta));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.icon));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body or call to action becomes INVISIBLE, which keeps its space in the layout;
        // a missing icon becomes GONE, which collapses it.
        if (nativeAd.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view is filled, so the SDK binds the ad to a complete
        // view.
        unifiedNativeAdView.setNativeAd(nativeAd);
    }
    private void loadNativeAd1() {
        // Mirrors the AdMob path, but uses a Facebook ad unit id from preferences and draws into a
        // NativeAdLayout.
        String fb_native_id = PreferenceManager.getPreLoginPreferences(this, "fb_native_id");
        LinearLayout containerShimmer = findViewById(R.id.native_container1);
        // The layout is created up front but only added to the container once the ad loads.
        NativeAdLayout adLayout = new NativeAdLayout(this);
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, fb_native_id);
        fbNativeAd = nativeAd;
        com.facebook.ads.NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                Log.i("CheckAds", "Loaded");
                // The layout is attached first and then filled by inflateAd. Unlike the AdMob
                // path, the container is not cleared, so any existing children stay.
                containerShimmer.addView(adLayout);
                containerShimmer.setVisibility(View.VISIBLE);
                inflateAd(nativeAd, adLayout);

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                Log.e("Impress", "onLoggingImpression: Native");
            }

            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {

            }
        };
        // Loading starts here; the listener callbacks above may run only after this method has
        // returned.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }
    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout adLayout) {
        // Clears any earlier view registration for this ad before it is registered again at the
        // end of this method.
        nativeAd.unregisterView();

        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated with attachToRoot false so the parent's layout params apply, then added
            // explicitly on the next line.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, adLayout, false);
            adLayout.addView(adView);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The ad options view is placed at index 0 of its own container, after that container
            // is emptied.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // The button is hidden but keeps its space when the ad has no call to action; its text
            // is still set either way.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Only the title and the call-to-action button are passed as clickable; the other
            // views are displayed but not registered for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
            Log.i("CheckAds", "Final Shows");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
