/*
 * Shows a two-column grid of wallpaper images whose URLs are added in onCreate, alongside ads, and
 * routes toolbar and drawer menu choices to other screens, dialogs, a share sheet or store pages.
 * onCreate sets up the toolbar, takes one connectivity snapshot into info, hands the banner
 * container and the activity to AdsManager, then picks one native ad network from stored
 * preference strings: AdMob when "admob_native_priority" is "1", otherwise the com.facebook.ads
 * SDK when "fb_native_priority" is "1". A loaded native ad is placed in native_container1 and kept
 * in a field so onDestroy can release it. getdata wraps list in a new CustomAdapter, and the menu
 * handlers call it again to rebind the grid.
 */
package com.calbevel.KTM_RC_390_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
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

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{



    private RecyclerView recyclerView;
    /**
     * Image URLs in grid order, filled once in onCreate and handed to every CustomAdapter that
     * getdata builds.
     */
    private List<Custom_Items> list;
    /**
     * Connectivity snapshot taken once in onCreate. Null means no network was active at that
     * moment. Later checks in onOptionsItemSelected read this same snapshot and do not query the
     * network again.
     */
    NetworkInfo info;
    /**
     * Set only by the AdMob load callback, so it stays null if that network was not chosen or its
     * load failed. onDestroy checks it before destroying.
     */
    private NativeAd admobNativeAd;
    /**
     * Assigned as soon as the com.facebook.ads request is created, before it loads, so onDestroy
     * releases it even when loading never finished.
     */
    private com.facebook.ads.NativeAd fbNativeAd;
    public CustomAdapter adapter;
    private TextView textView;
    ProgressDialog dialog;
    public AdView mAdView;

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Clearing FLAG_FULLSCREEN on this window keeps the status bar shown above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setSupportActionBar must run first: until then getSupportActionBar returns null and the
        // two calls below would throw.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);



        dialog = new ProgressDialog(MainActivity.this);


        // getActiveNetworkInfo returns null when no network is active. That case only shows a
        // toast; setup goes on either way, so the grid, the drawer and the ad requests are still
        // created offline.
        ConnectivityManager connectivityManager=(ConnectivityManager)getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        info=connectivityManager.getActiveNetworkInfo();
        if (info == null){
            Toast.makeText(MainActivity.this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }
        LinearLayout adContainerView = findViewById(R.id.banner_container);
        // The banner is placed into banner_container, and the interstitial call receives this
        // activity. Both are requested on every creation of this screen, including the restarts
        // started from the menus.
        AdsManager.BannerAdManager(this, adContainerView);
        AdsManager.ShowInterstitialAd(MainActivity.this);
        // The two priority strings decide which native loader runs, and at most one does. For
        // example, admob "0" and fb "1" runs loadNativeAd1. Both "1" runs only the AdMob one.
        // Neither "1" requests no native ad, and native_container1 keeps its layout state.
        String admob_native_priority = PreferenceManager.getPreLoginPreferences(this,
                "admob_native_priority");

        String fb_native_priority = PreferenceManager.getPreLoginPreferences(this,
                "fb_native_priority");


        if (admob_native_priority.equals("1")) {
            loadAdMobNativeAd1();
        } else if (fb_native_priority.equals("1")) {
            loadNativeAd1();
        }

        recyclerView = findViewById(R.id.recyclerview);
        // Fixed size tells RecyclerView that changes to the adapter's contents never resize the
        // RecyclerView itself, so it can skip a full relayout.
        recyclerView.setHasFixedSize(true);

        // Two columns, so items fill row by row: positions 0 and 1 form the first row, 2 and 3 the
        // second, and so on.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        // The order of the add calls is the display order. Adding, removing or moving a line
        // shifts the position of every later image.
        list = new ArrayList<>();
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



        // This must come after list is filled and recyclerView has its layout manager. The adapter
        // receives list as it stands at this call.
        getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the hamburger icon on this local toolbar. syncState then
        // sets the icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item clicks go to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /** Native ads hold this activity, so they are released with it. */
    @Override
    protected void onDestroy() {
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        // The native ads are destroyed before the superclass teardown runs.
        super.onDestroy();
    }

    /**
     * Each call builds a new CustomAdapter over the same list and replaces the RecyclerView's
     * adapter, so the grid rebinds from position 0. It is called from onCreate, from the toolbar
     * search item and from the favorites drawer item.
     */
    private void getdata() {
        adapter = new CustomAdapter(list,MainActivity.this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three checks below are separate ifs rather than an else-if chain. Each item id
        // matches at most one of them, and every path returns the superclass result.
        int id = item.getItemId();

        if (id == R.id.action_settings){

            // Opens SettingsActivity on top of this one; this screen stays on the back stack.
            Intent intent = new Intent(MainActivity.this,SettingsActivity.class);
            startActivity(intent);

        }


        if(id==R.id.action_exit){
            // "yes" finishes only this activity, and "No" just dismisses the dialog. The same
            // dialog is also built for the drawer's exit item.
            AlertDialog.Builder alertbox=new AlertDialog.Builder(this);
            alertbox.setMessage("Are you sure you want to Exit?");
            alertbox.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface v, int arg1) {
                    finish();
                }
            }).setNegativeButton("No",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface v, int arg1) {
                    v.cancel();
                }
            });
            AlertDialog alert = alertbox.create();
            alert.show();
        }

        if(id==R.id.action_search){
            // Ends this instance and starts a new one from the same intent, so onCreate runs again
            // with a new connectivity snapshot, a new grid and new ad requests. The lines that
            // follow still run on the finishing instance, using its old info value.
            finish();
            startActivity(getIntent());

            // info is the snapshot from this instance's onCreate, so this branch reflects
            // connectivity as it was when this screen opened, not at the time of the click.
            if(info!=null)
            {
                getdata();
            }
            else {
                Toast.makeText(MainActivity.this,"Internet Not Connected!",Toast.LENGTH_SHORT).show();
            }


        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The annotation only silences the lint warning about empty statement bodies in this handler.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.wallpaper) {
            Intent intent = new Intent(MainActivity.this, MainActivity2.class);
            startActivity(intent);

        }
        else if (id == R.id.wallpaper2) {
            // This starts a new MainActivity on top of the current one rather than reusing it, so
            // the back stack gains another copy of this screen.
            Intent intent = new Intent(MainActivity.this, MainActivity.class);
            startActivity(intent);

        }
        else if (id == R.id.wallpaper3) {
            Intent intent = new Intent(MainActivity.this, MainActivity3.class);
            startActivity(intent);

        }
        else if (id == R.id.wallpaper4) {
            Intent intent = new Intent(MainActivity.this, MainActivity4.class);
            startActivity(intent);

        }
        else if (id == R.id.wallpaper5) {
            Intent intent = new Intent(MainActivity.this, List_Main.class);
            startActivity(intent);

        }
        else if (id == R.id.favorites) {
            // favorites does not filter anything: it rebinds the grid from the same list through
            // getdata.
            getdata();

        }

        else if (id == R.id.Settings) {
            Intent intent = new Intent(MainActivity.this,SettingsActivity.class);
            startActivity(intent);

        }
        else if (id == R.id.rate_us){
            rateme();
        }
        else if (id == R.id.more_app){
            MoreApp();
        }
        else if (id == R.id.shere){
            // Shares plain text through a chooser: the subject is the app name, and the body is a
            // store details link whose id parameter is this app's package name from
            // getPackageName.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            final String appname = getString(R.string.app_name);
            final String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT,appname);
            intent.putExtra(Intent.EXTRA_TEXT,link);
            startActivity(Intent.createChooser(intent,"shere Using"));
        }
        else if (id == R.id.exit) {

            AlertDialog.Builder alertbox=new AlertDialog.Builder(this);
            alertbox.setMessage("Are you sure you want to Exit?");
            alertbox.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface v, int arg1) {
                    finish();
                }
            }).setNegativeButton("No",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface v, int arg1) {
                    v.cancel();
                }
            });
            AlertDialog alert = alertbox.create();
            alert.show();

        }

        // Runs for every drawer item, including the ones that start another activity, so the
        // drawer is closed when the user comes back.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    //more_app
    public void MoreApp() {
        // The market: URI opens the developer page in an installed store app. When no activity can
        // handle it, ActivityNotFoundException switches to the equivalent web URL, which a browser
        // opens.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }

    }

    //rate_us
    public void rateme() {
        // Same fallback as MoreApp, but for this app's store page, built from the app_package_name
        // string resource rather than from getPackageName.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }

    }

    private void loadAdMobNativeAd1() {
        // The ad unit id comes from the stored preferences, so changing those values changes which
        // unit is requested without any code change.
        String Admobnativeid = PreferenceManager.getPreLoginPreferences(this,
                "admob_native_id");
        LinearLayout linearLayout = findViewById(R.id.native_container1);
        // The forNativeAd callback runs once an ad arrives. It stores the ad for onDestroy,
        // inflates a new view with no parent, fills it, and then puts it in the container.
        AdLoader adLoader = new AdLoader.Builder(this, Admobnativeid)
                .forNativeAd(unifiedNativeAd -> {
                    admobNativeAd = unifiedNativeAd;
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
                    populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    Log.e("AdsImplementation", "loadAdMobNativeAd: ");
                    // Clearing the container first means a later load replaces the shown ad
                    // instead of adding a second one below it.
                    linearLayout.removeAllViews();
                    linearLayout.addView(adView);
                    linearLayout.setVisibility(View.VISIBLE);

                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load is only logged. The container keeps whatever visibility
                        // the layout gave it, and no other network is tried.
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());

                    }

                    @Override
                    public void onAdClicked() {
                    }
                }).build();
        // A plain request with no targeting extras.
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Binds each ad asset to its view. The register calls must come first, because the getters
     * below return these same views. setNativeAd is called last, after every asset is in place, so
     * the SDK can handle impressions and clicks for the finished view. Missing body or
     * call-to-action text makes that view INVISIBLE, so it keeps its space. A missing icon makes
     * the icon GONE, so the layout closes up around it. The headline is set without a null check.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.media_view));
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    //Facebook Native ads
    private void loadNativeAd1() {

        // The placement id comes from the stored preferences, just as the AdMob unit id does.
        String FbNativeId = PreferenceManager.getPreLoginPreferences(this,
                "fb_native_id");
        LinearLayout linearLayout = findViewById(R.id.native_container1);
        // This layout is created now but is attached to native_container1 only in onAdLoaded, so
        // an ad that never loads leaves the container untouched.
        NativeAdLayout container = new NativeAdLayout(this);


        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, FbNativeId);
        fbNativeAd = nativeAd;

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("CheckAds", adError.getErrorMessage());
            }

            // Unlike the AdMob path, this does not clear native_container1 before adding. The
            // container is attached and made visible before inflateAd fills it.
            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("CheckAds", "Loaded");
                linearLayout.addView(container);
                linearLayout.setVisibility(View.VISIBLE);
                inflateAd(nativeAd, container);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: Native");
            }
        };

        // The listener is attached through the load config, so every callback above applies only
        // to this one request.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout container) {

        // Clearing any earlier registration first lets this ad be bound to the newly inflated
        // views below.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflate the Ad view.
            LinearLayout adView;
            // The inflate call passes attachToRoot false, so the view gets the container's layout
            // params but has to be added by hand on the next line. The cast requires
            // native_ad_layout's root to be a LinearLayout; any other root throws, and the catch
            // below absorbs it.
            adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, container, false);
            container.addView(adView);


            // Add the AdChoices icon
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The AdChoices view goes in at index 0 after the old children are cleared, so a
            // repeated call still leaves exactly one AdChoices icon.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, container);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);


            // Create native UI using the ad metadata.
            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // The button's visibility follows hasCallToAction, but its text is set in both cases.
            // When there is no call to action it stays INVISIBLE and keeps its space.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // Only the title and the call-to-action button respond to clicks. The media and icon
            // views are passed separately as asset views, not as click targets.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);

            Log.i("CheckAds", "Final Shows");
        } catch (Exception e) {
            // Any exception while binding is printed and swallowed. adView has already been added
            // to the container by then, so a failure partway can leave an ad view that is only
            // partly filled.
            e.printStackTrace();
        }

    }
}
