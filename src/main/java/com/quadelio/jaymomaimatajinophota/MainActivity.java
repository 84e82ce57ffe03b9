/*
 * Shows a two-column grid of remote images and wires the toolbar, navigation drawer and options
 * menu around it. onCreate sets up the action bar with a custom title view and starts the StartApp
 * ad SDK with auto interstitials. It checks connectivity once to pick a toast, builds a hard-coded
 * list of image URLs, and hands that list to AdapterCustoms through getdata. Drawer and menu
 * selections do one of four things: rebind the same list through getdata, open SetterActivity,
 * launch store or share intents, or confirm and then finish the activity. The network snapshot
 * taken in onCreate is kept in info and read again by the refresh action instead of being queried
 * anew.
 */
package com.quadelio.jaymomaimatajinophota;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    ProgressDialog dialog;


    /**
     * Active network snapshot taken once in onCreate; null means no active network at that moment.
     * The refresh menu action reads it later without querying again, so it reflects the state at
     * creation time.
     */
    NetworkInfo info;
    private RecyclerView recyclerView;
    /**
     * Replaced by a new instance on every getdata call, so other code holding an earlier reference
     * keeps a detached adapter.
     */
    public AdapterCustoms adapter;
    private TextView textView;
    /**
     * Filled once in onCreate and shared by every adapter getdata creates; its order is the grid
     * order.
     */
    private List<Itemer_Custom> list;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls below, or they return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Ad options are set before StartAppSDK.init further down: test ads off and the SDK splash
        // disabled.
        StartAppSDK.setTestAdsEnabled(false);
        StartAppAd.disableSplash();

        Toolbar toolbar = findViewById(R.id.toolbars);
        // Clearing the fullscreen flag keeps the status bar visible above the toolbar.
        getWindow().clearFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // setSupportActionBar must run first; until then getSupportActionBar returns null and the
        // following calls would throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setDisplayOptions(int) replaces the whole option mask, so the home-as-up and show-home
        // flags set just above are cleared. Only the custom view inflated from top_title remains
        // shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.top_title);

        // The app id comes from the startAppId string resource; init runs after the ad options
        // above and before the auto-interstitial settings below.
        StartAppSDK.init(MainActivity.this, getApplication().getString(R.string.startAppId), false);
        StartAppAd.enableAutoInterstitial();
        // Auto interstitials are spaced with one activity between ads.
        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences()
                .setActivitiesBetweenAds(1));

        dialog = new ProgressDialog(MainActivity.this);

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network. The result only
        // chooses which toast appears; the grid is built either way.
        info = connectivityManager.getActiveNetworkInfo();
        if (info != null) {
            Toast.makeText(MainActivity.this, "Loading..", Toast.LENGTH_SHORT).show();

        } else {

            Toast.makeText(MainActivity.this, "No Internet Connection!", Toast.LENGTH_LONG).show();

        }

        recyclerView = findViewById(R.id.recyclerviews);
        // The grid's size does not depend on adapter content, which lets RecyclerView skip
        // relayout of itself when items change.
        recyclerView.setHasFixedSize(true);
        // Two columns: items fill left to right, so list indices 0 and 1 form the first row, 2 and
        // 3 the second, and so on.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Each entry wraps one image URL; the order of the add calls below is the display order.
        list = new ArrayList<>();

        list.add(new Itemer_Custom("https://i.pinimg.com/564x/12/f6/53/12f65374e0a966ee3d0f37dbccd82374.jpg"));
        list.add(new Itemer_Custom("https://i.pinimg.com/originals/dc/52/a9/dc52a9fc59e541445bedbc395ccbf505.jpg"));

        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-d7WeBsY7Suw/YRT6h_B2-tI/AAAAAAAAAEA/O2vMrx0SyK4jLAS5f914aQLVEt3w9UqFwCLcBGAsYHQ/s16000/27.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-u1j2jzuprh8/YRT6s1FVooI/AAAAAAAAAEM/Y2qDowAQ7RAjJRWxMKYSh5P4-j-3cdsowCLcBGAsYHQ/s16000/28.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-NTWGtJJbJMw/YRT-B7fr6dI/AAAAAAAAAG0/EiDQXMefUOcMH2fJpo3Zc5rsyHZwW6zNwCLcBGAsYHQ/s16000/51.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-tg4FPTXPpuA/YRUCx_wiSDI/AAAAAAAAAIE/jP1YhLCssWkorvxhFlqnI1YdfLNli5FNwCLcBGAsYHQ/s16000/52.jpg"));
        list.add(new Itemer_Custom("https://i.pinimg.com/originals/06/f7/52/06f75232b2411a0b09e34b13238a2dca.jpg"));
        list.add(new Itemer_Custom("https://live.staticflickr.com/3007/3056953196_c5fe855e95_b.jpg"));
        list.add(new Itemer_Custom("https://i.pinimg.com/originals/c9/60/c5/c960c5f800a00e1e5492202eadd7c91a.jpg"));
        list.add(new Itemer_Custom("https://i.pinimg.com/originals/e0/ab/6e/e0ab6e70891d5ae50cf3136f0c4f346a.jpg"));
        list.add(new Itemer_Custom("https://lh3.googleusercontent.com/Pmd9A76dV9Nr5GbmtHeNkp_C8P8zyMdY8M54_uVvvDtGM1vnAVP45MuPBEHw1JbPXg"));



        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-GgWVPAOHDUI/YRTxaNCi6pI/AAAAAAAAAB8/_o1Kk1rQaZwV_khUes2FwGJdOEB045ahwCLcBGAsYHQ/s16000/8.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-IjMoF1U6PyM/YRTxhbEMWGI/AAAAAAAAACA/fNocU9jRG3sRATzntz0pobGLo7UjQ6v-ACLcBGAsYHQ/s16000/9.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-PNKwI0Q6u3M/YRTxnYXOZnI/AAAAAAAAACE/9qBYbqhRChIPL3tZM25vAUzCYfBs1jQEwCLcBGAsYHQ/s16000/10.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-HiImeoex6w0/YRTxuIqwbNI/AAAAAAAAACM/CP1C8_5HcHkbYj2zub5CaZVTMi-D9mZIwCLcBGAsYHQ/s16000/11.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-4aHB94GiQf0/YRTx1GjBNII/AAAAAAAAACU/v6ERru-v1Ns9H68O-j_P_gAWOY2r5_iqgCLcBGAsYHQ/s16000/12.jpg"));

        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-dZ7k5sqmD20/YRTyhmbSktI/AAAAAAAAACk/9dsEyxxIcqsh1PtOyZwcXP-esdqVuR0ZgCLcBGAsYHQ/s16000/13.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-SogBvlCRv2k/YRT1ERYXvxI/AAAAAAAAACs/D8gux20w9QYfiFiRJafJMO2meaLjwxlcwCLcBGAsYHQ/s16000/14.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-EqR7-CfGwf0/YRT4E41qIMI/AAAAAAAAAC0/WVuTqJX8RTsmxWfCLrqp84EZ0f-1L7umACLcBGAsYHQ/s16000/15.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-Lx0Uzqb1U2U/YRT5OXEUDsI/AAAAAAAAAC8/4MNVhzrtb9YGyldX2l14cZLCHDa4cRCPwCLcBGAsYHQ/s16000/16.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-ES3qzsAb4Bs/YRT5d8_fWmI/AAAAAAAAADA/sxsf9pfDUtIIk_OvdIuOWI7tCTkqCVMmgCLcBGAsYHQ/s16000/17.jpg"));

        list.add(new Itemer_Custom("https://1.bp.blogspot.com/--xydluKO6Qo/YRT5kPNxZ0I/AAAAAAAAADI/buv3eAFujeYl1_8bxK3SnSLw5fEv09b8ACLcBGAsYHQ/s16000/18.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-MW38aPDtp_M/YRT5zVQO-JI/AAAAAAAAADM/UNEqwPuGWBkcRC_Ut8d33-tJRRKfvfIKQCLcBGAsYHQ/s16000/19.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-OIe5orel2cw/YRT54_IgqgI/AAAAAAAAADU/3Aq74dzxHpwLFJTgaa5kGic6OWhcsk4aQCLcBGAsYHQ/s16000/20.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-1_PRNc29HCk/YRT5-K6R98I/AAAAAAAAADY/tC9td1bBiWg2WdpDWLuV2mS-9Bocfbv-ACLcBGAsYHQ/s16000/21.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-CLtaWfbuC6Y/YRT6DzEIf6I/AAAAAAAAADg/ri-qy_ifYEcvg-zu-_W3ZA9o9mokipK-wCLcBGAsYHQ/s16000/22.jpg"));

        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-xG1jvpWuA7w/YRT6KcIRrfI/AAAAAAAAADo/25vYqdP7HBcEXOFewGhE1txPYTzCDBWlwCLcBGAsYHQ/s16000/23.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-6EkC-3EOFXc/YRT6QUAtK4I/AAAAAAAAADs/77QEalXcT1kS681AhuC6NfV7PR2o36T7wCLcBGAsYHQ/s16000/24.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-pbYbgl-lqzI/YRT6WlR3MlI/AAAAAAAAAD0/-XoPTzygaBgsNm0wBxn-CRacznaLiw75QCLcBGAsYHQ/s16000/25.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-EiVVVzQqaXQ/YRT6cTZ-xzI/AAAAAAAAAD8/qKufc6Gn9YUtWLDkTO-TOvvsFyi_IK-4wCLcBGAsYHQ/s16000/26.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-d1VQkFK4eV8/YRT6ynou_QI/AAAAAAAAAEU/Y2WRPq80kWEXIv5O7-THjGZX1Km-YUhCwCLcBGAsYHQ/s16000/29.jpg"));

        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-SEwmYenvl6s/YRT64Q-1lzI/AAAAAAAAAEY/_74EZxS8sQEu0dNVQtIYeIZZMpOrvgyjwCLcBGAsYHQ/s16000/30.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-3Kr3vaoaw4I/YRT6-Wg5p6I/AAAAAAAAAEg/pxufL8P9024iSmHM2dIhdPTZwgpk-RKawCLcBGAsYHQ/s16000/31.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-nuUaRsPWykI/YRT7D2Kz1TI/AAAAAAAAAEo/almqsfxaBxUu5pWWsuW6qaSFOzNyRPvCgCLcBGAsYHQ/s16000/32.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-4RGF4BRsOgU/YRT7LBlk6zI/AAAAAAAAAEs/TuCcVoemXw0MTClKdawYtWvvyj-iyeREwCLcBGAsYHQ/s16000/33.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-ciKzRWkgqcc/YRT7QwAQqrI/AAAAAAAAAE0/rBbQWA4wSNINPPxN3s2feU3uL6GxWaC7ACLcBGAsYHQ/s16000/34.jpg"));

        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-A86LeWKY0VU/YRT7WtncJZI/AAAAAAAAAE8/XfQnJZvCDqo2bt52JJpcA_cUZSQtX87vwCLcBGAsYHQ/s16000/35.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-0z0fPNCkfR8/YRT7cvXelnI/AAAAAAAAAFE/eJiQWXsrxN4r9ofW7xjWSfmNl5U08fkJwCLcBGAsYHQ/s16000/36.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-IHrNogYFM38/YRT7jGZ_X_I/AAAAAAAAAFM/A-6KIJryrBc7iOsh0C7xal_pF3gE6jaWQCLcBGAsYHQ/s16000/37.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-2e6FvbPqeMI/YRT7pFkC28I/AAAAAAAAAFQ/7hGwi8Qj67MyZHpAlLigb7mb2dJpvCeMQCLcBGAsYHQ/s16000/38.jpg"));

        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-29PMl_58UnU/YRT7vPeGEiI/AAAAAAAAAFY/cbsVIsVan3YY8i66cIhOmoko13PMBhF4wCLcBGAsYHQ/s16000/39.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-eecbdsM5Pus/YRT71eECxDI/AAAAAAAAAFg/5iooBDTprbUBxccd6Sh-ufzV3-OKu90SQCLcBGAsYHQ/s16000/40.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-JT0k4J7rzPQ/YRT774f-2jI/AAAAAAAAAFk/VGzQULrvbQQnFB5_0MOem4MuE7XUdpI6QCLcBGAsYHQ/s16000/41.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-Y9Z0kymk69s/YRT8HSPSSRI/AAAAAAAAAFs/hsyHvM1uPxQinTrJMBLl2uf3KUej2OOnwCLcBGAsYHQ/s16000/42.jpg"));

        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-0QUUaUqeH_4/YRT8Psra9vI/AAAAAAAAAF0/z_RgasvWtPMNTomlLATz4kqQ4_WTPAxEwCLcBGAsYHQ/s16000/43.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-BqzwNk2jOoI/YRT8WY1lI4I/AAAAAAAAAF4/Wk3_5d65JWUedAu4NTnp7cq-mvNXhOo2wCLcBGAsYHQ/s16000/44.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-kamiuV9S814/YRT8d7ejtsI/AAAAAAAAAGA/auradAh06ZcqSYHnV2IbnmG0f0C7efMdgCLcBGAsYHQ/s16000/45.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-EL5K4Toltlo/YRT8l2PumsI/AAAAAAAAAGI/VGM8QF-UtHkzvo4Em5CWMY9ibWgVdTGKwCLcBGAsYHQ/s16000/46.jpg"));

        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-JoxYkm1tDHQ/YRT8tFDsoXI/AAAAAAAAAGQ/NPZAehMQhQMK1Ix7acjwIi7DuO1HMj2eQCLcBGAsYHQ/s16000/47.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-XLKw_ArmZRM/YRT9dkGrODI/AAAAAAAAAGg/AYojv3LI7rgNCGmy_z6l1tnz-N2SOhCCwCLcBGAsYHQ/s16000/48.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-vzAnPIEYj98/YRT9pl1q9qI/AAAAAAAAAGk/y2oepApqqWQwENRIOyJdHdrXZygod9qNQCLcBGAsYHQ/s16000/49.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-vv4BbiZawlI/YRT95BjVAkI/AAAAAAAAAGw/VZ9yjAh-e8MXcWaaGZyNDB4oq--xu6G2ACLcBGAsYHQ/s16000/50.jpg"));

        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-tn5Zd0-3OIc/YRT-YFvG5-I/AAAAAAAAAHE/E0VJJ6Vk2YAZILUvD7BUOmmeRKo7T28eACLcBGAsYHQ/s16000/53.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-lZYWHUGRNqc/YRT-fubgjAI/AAAAAAAAAHM/TrwjmQH7lDwRPgU8PJ4oBflHvtjiybZBgCLcBGAsYHQ/s16000/54.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-M089m3yGtqY/YRT-qPdOBEI/AAAAAAAAAHU/EoabNHJd_CEdCOi2bwNfa3r6DQ9Q8Hy2gCLcBGAsYHQ/s16000/55.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-qyGXrtuQnZc/YRT-xib3ALI/AAAAAAAAAHc/zdqBLMcZMV0H7Rm3wXU40YEVI-ey5Ow3gCLcBGAsYHQ/s16000/56.jpg"));

        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-BvmXPVy7_lo/YRT-7EWS1tI/AAAAAAAAAHk/_Z0DKqx9xMUrDrT-ihitNfkyVnQHJyw0wCLcBGAsYHQ/s16000/57.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-i2FIcCQPk2E/YRT_J7szGSI/AAAAAAAAAHo/im_Xvx1sAEg_DIb5gep5sJ6fKeIKpH_OQCLcBGAsYHQ/s16000/58.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-Kk3sRRaQp7U/YRT_Q1B9h_I/AAAAAAAAAHw/A2CgLFZb-uY1UZlNxGLdEU_l8Z9GPmB2QCLcBGAsYHQ/s16000/59.jpg"));
        list.add(new Itemer_Custom("https://1.bp.blogspot.com/-eQXjG1GDCnM/YRT_YTq0vPI/AAAAAAAAAH0/WGixzmbohoY3OP8xXei2hxoQ2-jtoQvqgCLcBGAsYHQ/s16000/60.jpg"));
        // Must run after the list is filled and after the layout manager is set, so the adapter
        // sees every URL and the grid can lay out at once.
        getdata();
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Passing the toolbar lets the toggle place its drawer indicator there and open or close
        // the drawer when it is tapped; the two strings are accessibility descriptions.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState matches the indicator to the drawer's current open or closed state; it is
        // needed once after attaching the toggle.
        actionBarDrawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigation_view);
        // Drawer item taps are delivered to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this);


    }
    /**
     * Builds a fresh AdapterCustoms over the same shared list and attaches it. No data is fetched
     * or changed here; each call only rebinds, which redraws the grid from its first item.
     */
    private void getdata() {


        adapter = new AdapterCustoms(list,MainActivity.this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {

        // The back key closes an open drawer first; only when the drawer is already closed does
        // back fall through to the default behaviour.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        } else
        {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The checks are separate ifs rather than else-if, but the ids are distinct, so at most
        // one branch runs for a given item.
        if (id == R.id.action_settings) {
            startActivity(new Intent(MainActivity.this, SetterActivity.class));
        }
        if (id == R.id.action_exit) {

            // Finishing is confirmed first: yes calls finish, and No only cancels the dialog,
            // leaving the activity running.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.create().show();
        }
        if (id == R.id.action_search) {
            // finish plus startActivity(getIntent()) creates a new instance whose onCreate
            // rebuilds the list and checks connectivity again. The lines after this still run on
            // the current instance and use the info captured when it was created.
            finish();
            startActivity(getIntent());
            if (info != null) {
                getdata();

            } else {
                Toast.makeText(MainActivity.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();

            }


        }
        // Passing the item to super keeps default handling, such as the home button, in place for
        // every id.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The wallpaper and favorites entries both rebind the same list, so the grid is identical
        // for either choice.
        if (id == R.id.wallpaper) {

            getdata();



        } else if (id == R.id.favorites) {
            getdata();


        } else if (id == R.id.Settings) {
            startActivity(new Intent(MainActivity.this, SetterActivity.class));
        } else if (id == R.id.rate_us) {
            rateme();
        } else if (id == R.id.more_app) {
            MoreApp();
        } else if (id == R.id.share) {
            // Shares the store listing address built from this app's package name as plain text.
            // The app name is the subject, and a chooser lets the user pick the target app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String shareBody = "http://play.google.com/store/apps/details?id=" + getPackageName();
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sendIntent, "share Using"));
        } else if (id == R.id.exit) {
            // Same confirmation flow as the options-menu exit: yes finishes, and No cancels only
            // the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.create().show();
        }

        // The drawer is closed after every item, including exit, where the confirmation dialog
        // stays on screen over the closed drawer.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as handled and selected in the drawer.
        return true;
    }
    /**
     * Tries the market: scheme first. If no installed app handles it, startActivity throws
     * ActivityNotFoundException and the same developer page is opened as an https address instead.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + "Account Name!")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Account Name!")));
        }
    }
    /**
     * Opens this package's store listing through the market: scheme. If no app handles that
     * scheme, it falls back to the web listing over http.
     */
    public void rateme() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }

    }


}
