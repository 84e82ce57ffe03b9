/*
 * Drives MainActivity under Robolectric and checks its toolbar, grid, options menu, drawer items,
 * back handling and rate fallback through views, toasts, dialogs and started intents. Before each
 * test Picasso's singleton is replaced by one whose downloader records each requested address and
 * then throws, so every image load fails and the adapter's error drawable can be observed. The
 * helpers work on the main looper: idle runs one second of queued work, click and drawerItem act
 * through menus and then idle, and nextStarted takes the next intent the activity shadow recorded.
 * offline clears the active network so a later start sees no connection.
 */
package com.quadelio.jaymomaimatajinophota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Addresses asked of the image loader; every load fails, so no outside host is reached. */
    final List<Uri> requested = new CopyOnWriteArrayList<>();

    @Before
    public void failingImageLoader() throws Exception {
        // Picasso takes one singleton a JVM; each test gets its own, bound to its application.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                .downloader(new Downloader() {
                    @Override
                    public Response load(Uri uri, int networkPolicy) throws IOException {
                        // Picasso calls the downloader on its own worker threads while the test
                        // reads this list on the main thread, which is why the list is
                        // copy-on-write.
                        requested.add(uri);
                        // Failing here makes Picasso fall to the error drawable, which the adapter
                        // sets to the placeholder.
                        throw new IOException("offline test");
                    }

                    @Override
                    public void shutdown() {
                    }
                }).build());
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible, so menus and the
        // drawer exist afterwards.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the activity takes its no-connection branches on the next
        // start or action.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Runs what falls due on the main looper within the next second. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean drawerOpen(MainActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        idle();
        // The drawer settles through a scroller; computeScroll steps it so the following idle can
        // finish the close before isDrawerOpen is read.
        drawer.computeScroll();
        idle();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private static void click(MainActivity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbars);
        idle();
        // performIdentifierAction on an unknown id only returns false, so the assertion keeps a
        // renamed menu item from letting the test pass unnoticed.
        assertNotNull(toolbar.getMenu().findItem(id));
        toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static void drawerItem(MainActivity activity, int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // With animation off the drawer is open at once, so the assertion needs no looper work.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = activity.findViewById(R.id.navigation_view);
        // performIdentifierAction returns true only when the item exists and its selection was
        // handled.
        assertTrue(nav.getMenu().performIdentifierAction(id, 0));
        // Each drawer item is expected to close the drawer as part of its handling.
        assertFalse(drawerOpen(activity));
    }

    private static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainScreenShowsTitleOnToolbarAndToastsNetworkState() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbars);
        TextView title = (TextView) activity.getSupportActionBar().getCustomView();
        assertSame(toolbar, title.getParent());
        assertNotNull("drawer toggle", toolbar.getNavigationIcon());
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        // Robolectric starts with a connected network, so the first start shows the online toast.
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());

        offline();
        // A second activity is started only to read the toast its start shows while offline.
        start();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridShowsSixtyEntriesInTwoColumnsWithPlaceholderOnFailedLoad() throws Exception {
        MainActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.recyclerviews);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertSame(activity.adapter, grid.getAdapter());
        // Sixty entries are expected from each load of the grid.
        assertEquals(60, grid.getAdapter().getItemCount());

        Uri last = Uri.parse("https://1.bp.blogspot.com/-eQXjG1GDCnM/YRT_YTq0vPI/AAAAAAAAAH0/"
                + "WGixzmbohoY3OP8xXei2hxoQ2-jtoQvqgCLcBGAsYHQ/s16000/60.jpg");
        AdapterCustoms.ViewHolder holder = activity.adapter.createViewHolder(grid, 0);
        // Binding position 59, the last of the 60 entries, straight through the adapter sends that
        // entry's address to Picasso whatever rows the grid has laid out.
        activity.adapter.bindViewHolder(holder, 59);
        ImageView image = holder.itemView.findViewById(R.id.image);
        Drawable loading = image.getDrawable();
        // The placeholder is set synchronously during the bind, before any load finishes.
        assertEquals(R.drawable.placeholder, shadowOf(loading).getCreatedFromResId());
        // Polls up to 300 times at 10 ms, about three seconds, for the worker thread to fail and
        // post the error drawable back to the main looper, which idle then runs.
        for (int i = 0; i < 300 && image.getDrawable() == loading; i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(requested.contains(last));
        // A different drawable instance shows that the error path replaced the placeholder, even
        // though both come from the same resource.
        assertNotSame(loading, image.getDrawable());
        assertEquals(R.drawable.placeholder, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void optionsMenuOpensSettingsAsksBeforeExitAndRefreshes() {
        MainActivity activity = start();
        click(activity, R.id.action_settings);
        assertEquals(SetterActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        click(activity, R.id.action_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button only dismisses the dialog; the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The first dialog is gone, so a second exit click is needed to reach the positive button.
        click(activity, R.id.action_exit);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());

        offline();
        activity = start();
        click(activity, R.id.action_search);
        assertTrue(activity.isFinishing());
        // filterEquals compares action, data, type, component and categories but not extras, so
        // this checks that the activity restarted itself with the same intent.
        assertTrue(nextStarted(activity).filterEquals(activity.getIntent()));
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerItemsActAndCloseTheDrawer() {
        MainActivity activity = start();
        // Both items are expected to replace the adapter with a new one of 60 entries and attach
        // it to the grid.
        for (int id : new int[] {R.id.wallpaper, R.id.favorites}) {
            AdapterCustoms before = activity.adapter;
            drawerItem(activity, id);
            RecyclerView grid = activity.findViewById(R.id.recyclerviews);
            assertNotSame(before, activity.adapter);
            assertSame(activity.adapter, grid.getAdapter());
            assertEquals(60, activity.adapter.getItemCount());
        }

        drawerItem(activity, R.id.Settings);
        assertEquals(SetterActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        drawerItem(activity, R.id.share);
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));

        drawerItem(activity, R.id.rate_us);
        // Rate us first tries the market scheme for this package.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), nextStarted(activity).getData());
        drawerItem(activity, R.id.more_app);
        assertEquals("market://developer?id=Account Name!", nextStarted(activity).getData().toString());

        // The drawer's exit item shows the same confirmation dialog as the options menu.
        drawerItem(activity, R.id.exit);
        assertEquals("Are you sure you want to Exit?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void backClosesOpenDrawerFirstThenLeaves() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer; the activity keeps running.
        activity.onBackPressed();
        assertFalse(drawerOpen(activity));
        assertFalse(activity.isFinishing());
        // With the drawer closed, back goes to the default handling, which finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsScreenShowsItsLayout() {
        MainActivity activity = start();
        click(activity, R.id.action_settings);
        // The settings activity is built from the intent the menu click recorded.
        SetterActivity settings = Robolectric.buildActivity(SetterActivity.class, nextStarted(activity)).setup().get();
        assertNotNull(settings.findViewById(R.id.setter_title));
    }

    @Test
    public void rateOpensWebPageWhenNoAppHandlesMarket() {
        MainActivity activity = start();
        String web = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address resolves; checkActivities(true) makes startActivity throw for any
        // intent with no resolving activity, so the market intent fails and rateme must fall back
        // to this page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.rateme();
        assertEquals(Uri.parse(web), nextStarted(activity).getData());
    }
}
