/*
 * Checks MainActivity under Robolectric from the outside. Each test starts it with launch(), which
 * runs the full start lifecycle and drains the main looper, then reads the pager, tabs, shown
 * dialogs, started intents and shared preferences. The @Before step allows both the settings-write
 * app op and storage permission, and single tests take one back before launching. Dialogs are
 * found among ShadowDialog's shown dialogs, by title or, for the rating prompt, by its skip box.
 * Preferences persist across launches within one test, which the launch-count and don't-show-again
 * tests rely on.
 */
package com.garleren.easy.r6ssoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity as it starts: pages, launch dialogs, menu, drawer and back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected page titles in pager order: index i is both the adapter's page title and tab i's
     * text, and the drawer test expects its entries in the same order.
     */
    static final List<String> TITLES = Arrays.asList("Home", "Announcer", "Spetznaz", "FBI Swat", "Gign", "gsg9", "SAS",
            "jtf2", "Navy Seal", "Bope", "Sat", "GEO", "SDU", "GROM", "707TH SMB", "CBRN", "GIS", "GSUTR", "GIGR", "SASR",
            "Secret Service", "Other");

    /**
     * The Robolectric application, used for app ops, the package name and shared preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Every test starts with both permissions allowed, so the launch permission dialog stays away
     * unless a test revokes one.
     */
    @Before
    public void grantBothPermissions() {
        setCanWriteSettings(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the main looper, so anything MainActivity posted during start has run before the
        // test inspects dialogs or intents.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * WRITE_SETTINGS is an app-op permission that grantPermissions does not cover, so its mode is
     * set on the shadow AppOpsManager for this uid and package; MODE_ERRORED counts as refused.
     */
    private void setCanWriteSettings(boolean allowed) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * Returns the first showing dialog whose title equals title, or null. Every showing dialog
     * must be an android.app.AlertDialog, or the cast throws.
     */
    private static AlertDialog shownDialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && title.equals(shadowOf((AlertDialog) dialog).getTitle().toString())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void pagerHoldsTheTwentyTwoPagesWithTheirTitles() {
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // 22 is the length of TITLES. The loop then checks the adapter and tab titles entry by
        // entry, and the pager must start on Home, item 0.
        assertEquals(22, pager.getAdapter().getCount());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < TITLES.size(); i++) {
            assertEquals(TITLES.get(i), pager.getAdapter().getPageTitle(i).toString());
            assertEquals(TITLES.get(i), tabs.getTabAt(i).getText().toString());
        }
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void launchAsksForTheMissingPermissions() {
        // Phase 1: both permissions refused, so the dialog must name both settings and storage.
        // Its positive button must request storage and also open the settings-write screen for
        // this package.
        setCanWriteSettings(false);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launch();
        AlertDialog settings = shownDialog("Permission needed");
        assertTrue(shadowOf(settings).getMessage().toString().contains("manage system settings and device storage"));
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, opened.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), opened.getData());

        // Phase 2: only storage refused. The reset and clear drop the first launch's dialogs and
        // intents, so they cannot satisfy these checks.
        setCanWriteSettings(true);
        ShadowDialog.reset();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity = launch();
        AlertDialog storage = shownDialog("Permission needed");
        assertTrue(shadowOf(storage).getMessage().toString().endsWith("permission to manage device storage."));
        storage.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Drains every started intent; none may be the settings-write screen now that the app op
        // is allowed.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse(Settings.ACTION_MANAGE_WRITE_SETTINGS.equals(started.getAction()));
        }

        // Phase 3: both allowed, so no permission dialog may show.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowDialog.reset();
        launch();
        assertNull(shownDialog("Permission needed"));
    }

    @Test
    public void guideDialogStaysOffOnceDontShowAgainIsTicked() {
        launch();
        AlertDialog guide = shownDialog("Little guide!");
        ((CheckBox) guide.findViewById(R.id.checkBox)).setChecked(true);
        // Ticking the box alone, with no button pressed, must store item=true in CheckItem, which
        // the next launch reads to skip the guide.
        assertTrue(app.getSharedPreferences("CheckItem", 0).getBoolean("item", false));
        ShadowDialog.reset();
        launch();
        assertNull(shownDialog("Little guide!"));
    }

    @Test
    public void rateUsShowsOnTheFifthLaunchOnly() {
        // Launches 1 to 4 show no rating prompt; the preferences carry the launch count from one
        // launch to the next within this test.
        for (int launch = 1; launch <= 4; launch++) {
            launch();
            assertNull(rateUsDialog());
        }
        launch();
        AlertDialog rate = rateUsDialog();
        // With checkActivities on, starting an intent that nothing resolves throws. Only the web
        // intent gets a ResolveInfo, so the expected start is the web address, not a market URI.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.garleren.easy.r6ssoundboard"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(web.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
        // The positive button, with the skip box unticked, must record NOT checked.
        assertEquals("NOT checked", app.getSharedPreferences("MyPrefsFile50", 0).getString("skipMessage", null));
        ShadowDialog.reset();
        // A sixth launch shows nothing, so the prompt belongs to the fifth launch only.
        launch();
        assertNull(rateUsDialog());
    }

    @Test
    public void rateUsOpensTheMarketAndATickedSkipBoxStopsLaterPrompts() {
        MainActivity activity = null;
        // Five launches bring up the prompt; activity keeps the last instance for its started
        // intents and preferences.
        for (int launch = 1; launch <= 5; launch++) {
            activity = launch();
        }
        // checkActivities is off in this test, so the market URI itself is expected to start.
        rateUsDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.garleren.easy.r6ssoundboard",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The counter is set back so that the fifth launch comes round again.
        activity.getPreferences(Context.MODE_PRIVATE).edit().putInt("counter", 4).commit();
        launch();
        AlertDialog rate = rateUsDialog();
        ((CheckBox) rate.findViewById(R.id.skip_b)).setChecked(true);
        // Ticking skip_b and then pressing the negative button must store checked.
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("checked", app.getSharedPreferences("MyPrefsFile50", 0).getString("skipMessage", null));
        // getPreferences is keyed by the activity class, so this edit from the old instance sets
        // the counter the next MainActivity reads; commit writes it before launch.
        activity.getPreferences(Context.MODE_PRIVATE).edit().putInt("counter", 4).commit();
        ShadowDialog.reset();
        launch();
        // Even on another fifth launch, the ticked skip box keeps the prompt away.
        assertNull(rateUsDialog());
    }

    /**
     * The rating prompt is recognised by containing skip_b rather than by its title.
     */
    private static AlertDialog rateUsDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.skip_b) != null) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void menuOpensInformationAndThePrivacyPolicy() {
        MainActivity activity = launch();
        // clickMenuItem drives the options menu: settings must start info, and the privacy item
        // must start a VIEW intent for the policy page.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(info.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://soundboard-dev.example/privacy-policy.html", policy.getDataString());
    }

    @Test
    public void drawerEntryShowsItsPageAndBackClosesTheDrawerFirst() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        for (int page = 0; page < TITLES.size(); page++) {
            // Opened without animation so the entries can be clicked. The TextViews under child 1
            // of the DrawerLayout are taken as the entries, in TITLES order.
            drawer.openDrawer(GravityCompat.START, false);
            TextView entry = SoundboardTest.views(drawer.getChildAt(1), TextView.class).get(page);
            assertEquals(TITLES.get(page), entry.getText().toString());
            entry.performClick();
            // The title is the failure message, so a failure names the page whose entry did not
            // move the pager.
            assertEquals(TITLES.get(page), page, pager.getCurrentItem());
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Records drawer state changes from this point on, so the back press can be shown to start
        // closing the drawer and do nothing else.
        List<Integer> drawerStates = new ArrayList<>();
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerStates.add(newState);
            }
        });
        activity.onBackPressed();
        // The drawer starts closing (Robolectric never lets its animation settle) and the app stays.
        assertEquals(Arrays.asList(DrawerLayout.STATE_SETTLING), drawerStates);
        assertFalse(activity.isFinishing());
        drawer.closeDrawer(GravityCompat.START, false);
        // With the drawer closed, back falls through to the default and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void infoBannerOpensItsStoreAddress() {
        // Built on its own; the fuzebut banner must open a store listing through a VIEW intent.
        info screen = Robolectric.buildActivity(info.class).setup().get();
        screen.findViewById(R.id.fuzebut).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ware.starblackout.soundboard4siege", store.getDataString());
    }
}
