/*
 * Runs the soundboard's main screen: a tab strip over a swipeable pager of sound pages, a
 * navigation drawer, and an options menu that leads to the info screen or a privacy page. At
 * creation it asks for storage and system-settings write access and shows a guide dialog that a
 * checkbox can silence. It also starts an update check and counts launches to offer a rating
 * prompt once. Three preference files hold the shared state: CheckItem for the guide checkbox,
 * MyPrefsFile50 for the rating skip flag, and the activity's own file for the launch counter. The
 * jumpToPage handlers move the pager to fixed indexes that depend on the order in which
 * setupViewPager adds pages.
 */
package com.garleren.easy.r6ssoundboard;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.github.javiersantos.appupdater.AppUpdater;
import com.garleren.easy.r6ssoundboard.units.AnnouncerPage;
import com.garleren.easy.r6ssoundboard.units.BopePage;
import com.garleren.easy.r6ssoundboard.units.CbrnPage;
import com.garleren.easy.r6ssoundboard.units.FbiSwatPage;
import com.garleren.easy.r6ssoundboard.units.GeoPage;
import com.garleren.easy.r6ssoundboard.units.GignPage;
import com.garleren.easy.r6ssoundboard.units.GigrPage;
import com.garleren.easy.r6ssoundboard.units.GisPage;
import com.garleren.easy.r6ssoundboard.units.GromPage;
import com.garleren.easy.r6ssoundboard.units.Gsg9Page;
import com.garleren.easy.r6ssoundboard.units.GsutrPage;
import com.garleren.easy.r6ssoundboard.units.OperatorGridFragment;
import com.garleren.easy.r6ssoundboard.units.BuckFrostFragment;
import com.garleren.easy.r6ssoundboard.units.ValkyrieBlackbeardFragment;
import com.garleren.easy.r6ssoundboard.units.GadgetsFragment;
import com.garleren.easy.r6ssoundboard.units.MuteSmokeThatcherSledgeFragment;
import com.garleren.easy.r6ssoundboard.units.GridlockMozzieFragment;
import com.garleren.easy.r6ssoundboard.units.HibanaEchoFragment;
import com.garleren.easy.r6ssoundboard.units.LesionYingFragment;
import com.garleren.easy.r6ssoundboard.units.DokkaebiVigilFragment;
import com.garleren.easy.r6ssoundboard.units.KapkanGlazFuzeTachankaFragment;
import com.garleren.easy.r6ssoundboard.units.NokkWardenFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Activity-private preferences from getPreferences that hold only the launch counter. They are
     * assigned in checkRateUsPrompt, so they stay null until it runs and stay null for the skipped
     * languages.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Launch count as read and bumped in checkRateUsPrompt; it stops growing at 6.
     */
    private int launchCounter;

    /**
     * Assigned when the rating dialog is built. Both rating button listeners read it to save the
     * skip choice, so they depend on showRateUsDialog having run first.
     */
    public CheckBox skipCheckBox;
    /**
     * Request code passed with every storage-permission request from this activity, so permission
     * results come back tagged with 1.
     */
    public int requestCode = 1;

    /**
     * The order of the addFragment calls fixes each page's index and tab title, and the jumpToPage
     * handlers below hard-code those indexes. For example, GEO is added twelfth, so it sits at
     * index 11, which jumpToPage10 targets. Inserting or moving a page shifts every later index.
     */
    private void setupViewPager(ViewPager viewPager) {
        SoundPagerAdapter adapter = new SoundPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new OperatorGridFragment(), getString(R.string.Home));
        adapter.addFragment(new AnnouncerPage(), this.getString(R.string.title_activity_announcer_pg));
        adapter.addFragment(new KapkanGlazFuzeTachankaFragment(), "Spetznaz");
        adapter.addFragment(new FbiSwatPage(), "FBI Swat");
        adapter.addFragment(new GignPage(), "Gign");
        adapter.addFragment(new Gsg9Page(), "gsg9");
        adapter.addFragment(new MuteSmokeThatcherSledgeFragment(), "SAS");
        adapter.addFragment(new BuckFrostFragment(), "jtf2");
        adapter.addFragment(new ValkyrieBlackbeardFragment(), "Navy Seal");
        adapter.addFragment(new BopePage(), "Bope");
        adapter.addFragment(new HibanaEchoFragment(), "Sat");
        adapter.addFragment(new GeoPage(), "GEO");
        adapter.addFragment(new LesionYingFragment(), "SDU");
        adapter.addFragment(new GromPage(), "GROM");
        adapter.addFragment(new DokkaebiVigilFragment(),"707TH SMB");
        adapter.addFragment(new CbrnPage(),"CBRN");
        adapter.addFragment(new GisPage(),"GIS");
        adapter.addFragment(new GsutrPage(),"GSUTR");
        adapter.addFragment(new GigrPage(),"GIGR");
        adapter.addFragment(new GridlockMozzieFragment(),"SASR");
        adapter.addFragment(new NokkWardenFragment(),"Secret Service");
        adapter.addFragment(new GadgetsFragment(),"Other");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // A Back press first closes an open drawer and only otherwise falls through to the default
        // behaviour, which may finish the activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs on every creation, including recreation after rotation, so the permission dialogs
        // can reappear each time until access is granted.
        requestSettingsPermission();
        showGuideDialog();

        //自动升级
        AppUpdater appUpdaterany = new AppUpdater(this);
        // Starts the AppUpdater library's update check with only the context configured.
        appUpdaterany.start();

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the action bar before the drawer toggle is built on it, so the
        // drawer icon and the options menu attach to it.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        // Called after the adapter is set, so the tabs are created from the adapter's page count
        // and getPageTitle values.
        tabLayout.setupWithViewPager(viewPager);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // setDrawerListener replaces any earlier listener, leaving the toggle as the drawer's
        // single listener.
        drawer.setDrawerListener(toggle);
        // syncState draws the toggle icon to match the drawer's current open or closed state.
        toggle.syncState();

        // Runs last, so when the rating dialog is due it is built after the other startup dialogs.
        checkRateUsPrompt();
    }

    //设置主界面右上角的INFORMATION
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both ids are tested independently, and the method returns super's result even when an
        // item was handled here.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Opens the info activity defined by the info class.
            Intent a = new Intent(this, info.class);
            startActivity(a);
        }

        //noinspection SimplifiableIfStatement
        if (id == R.id.privacy_policy) {
            // ACTION_VIEW hands the privacy page to whatever app on the device handles web links.
            Intent a = new Intent(Intent.ACTION_VIEW, Uri.parse("https://soundboard-dev.example/privacy-policy.html"));
            startActivity(a);
        }
        return super.onOptionsItemSelected(item);
    }

    //打开软件的时候，让用户获取权限
    public void requestSettingsPermission(){
        // Before API 23 these permissions are granted at install time and Settings.System.canWrite
        // does not exist, so there is nothing to ask.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        boolean settingsCanWrite = Settings.System.canWrite(this);
        if (!settingsCanWrite) {
            // 如果没有修改系统设置权限，则跳转到系统设置权限操作界面
            AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);

            builder.setTitle("Permission needed")
                    .setMessage("If you want to set sounds from this SoundBoard as ringtone, notification or alarm, you should give permission to manage system settings and device storage.")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            int hasWriteStoragePermission1 = android.support.v4.content.ContextCompat.checkSelfPermission(MainActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (hasWriteStoragePermission1 != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(MainActivity.this,
                                        new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE },
                                        requestCode);}

                            // The package: URI opens the settings screen directly on this app's
                            // entry. startActivity returns no result, so a new grant is only seen
                            // the next time this method runs.
                            Intent i = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            i.setData(Uri.parse("package:" + getPackageName()));
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }

                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();

                        }
                    })
                    .create()
                    .show();

        }
        else {
            int hasWriteStoragePermission = android.support.v4.content.ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                // Reached only when settings access is already granted, which is why this message
                // mentions storage alone.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
                builder1.setTitle("Permission needed")
                        .setMessage("If you want to set sounds from this SoundBoard as ringtone, notification or alarm, you should give permission to manage device storage.")
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        requestCode);}
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }
                        })
                        .create()
                        .show();

            }
        }

    }

    /**
     * Reads the guide checkbox choice from the CheckItem file under the key item. It is false when
     * never set, so the guide shows on first launch.
     */
    private boolean isGuideHidden() {
        String checkBoxResult = "item";
        SharedPreferences SP = getSharedPreferences("CheckItem", MODE_PRIVATE);
        return SP.getBoolean(checkBoxResult, false);
    }
//显示消息弹窗
    private void showGuideDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        View view = this.getLayoutInflater().inflate(R.layout.dialog_app_updates, null);
        CheckBox checkBox = view.findViewById(R.id.checkBox);
        builder.setTitle("Little guide!");
        builder.setMessage("You can set any sound from this SoundBoard as ringtone, notification or alarm sound on your device!\nBefore using SoundBoard it would be better to visit Information section (at the upper right corner of this page)");
        builder.setView(view);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            final AlertDialog dialog = builder.create();
            // The dialog is shown here every time. The check at the end hides it again when the
            // user opted out earlier, and otherwise calls show again, which leaves an already
            // showing dialog visible.
            dialog.show();

        // Each toggle is written straight to preferences, so the choice persists even if the
        // dialog is dismissed without pressing OK.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    setGuideChecked(true);

                } else {
                    setGuideChecked(false);
                }
            }
        });
        if (isGuideHidden()) {
            dialog.hide();
        }else {
            dialog.show();
        }
    }

    /**
     * Holds pages in two parallel lists. addFragment appends to both together, so one position
     * indexes a page and its title. All pages are added before the adapter is set on the pager,
     * since getCount comes from the list size.
     */
    class SoundPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public SoundPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment for the position yet,
            // so the stored instance is the one first attached.
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Stores the guide opt-out that isGuideHidden reads; apply writes to disk in the background.
     */
    public void setGuideChecked(boolean checked) {
        SharedPreferences.Editor editor = getSharedPreferences("CheckItem", MODE_PRIVATE).edit();
        editor.putBoolean("item", checked);
        editor.apply();
    }




    /**
     * Each handler takes a View so it can serve as a click callback, and each moves the pager to a
     * fixed index from setupViewPager. jumpToPage goes to 1, jumpToPage0 goes to 0, and
     * jumpToPageN for N from 1 to 20 goes to N+1.
     */
    public void jumpToPage(View v) {
        viewPager.setCurrentItem(1);
    }

    public void jumpToPage0(View v) {
        viewPager.setCurrentItem(0);
    }

    public void jumpToPage1(View v) {
        viewPager.setCurrentItem(2);
    }

    public void jumpToPage2(View v) {
        viewPager.setCurrentItem(3);
    }

    public void jumpToPage3(View v) {
        viewPager.setCurrentItem(4);
    }

    public void jumpToPage4(View v) {
        viewPager.setCurrentItem(5);
    }

    public void jumpToPage5(View v) {
        viewPager.setCurrentItem(6);
    }

    public void jumpToPage6(View v) {
        viewPager.setCurrentItem(7);
    }

    public void jumpToPage7(View v) {
        viewPager.setCurrentItem(8);
    }

    public void jumpToPage8(View v) {
        viewPager.setCurrentItem(9);
    }

    public void jumpToPage9(View v) {
        viewPager.setCurrentItem(10);
    }

    public void jumpToPage10(View v) {
        viewPager.setCurrentItem(11);
    }

    public void jumpToPage11(View v) {
        viewPager.setCurrentItem(12);
    }

    public void jumpToPage12(View v) {
        viewPager.setCurrentItem(13);
    }

    public void jumpToPage13(View v) {
        viewPager.setCurrentItem(14);
    }

    public void jumpToPage14(View v) {
        viewPager.setCurrentItem(15);
    }

    public void jumpToPage15(View v) {
        viewPager.setCurrentItem(16);
    }

    public void jumpToPage16(View v) {
        viewPager.setCurrentItem(17);
    }

    public void jumpToPage17(View v) {
        viewPager.setCurrentItem(18);
    }

    public void jumpToPage18(View v) {
        viewPager.setCurrentItem(19);

    }

    public void jumpToPage19(View v) {
        viewPager.setCurrentItem(20);
    }

    public void jumpToPage20(View v) {
        // Index 21 is the last of the 22 pages added, so this is the highest index any handler
        // targets.
        viewPager.setCurrentItem(21);
    }

    /**
     * Shows the rating dialog on exactly the fifth counted launch. The counter is bumped while it
     * is at most 5, so launches read 0 to 5 and store 1 to 6. For example, the fifth launch reads
     * 4, stores 5 and matches; the sixth stores 6, after which the value never changes. Devices
     * whose default language code is in or th skip both the counting and the prompt.
     */
    private void checkRateUsPrompt() {
        String languageC = Locale.getDefault().getLanguage();
        if (languageC.equals("in") || languageC.equals("th")) {return;}

        prefs = getPreferences(MODE_PRIVATE);
        prefsEditor = prefs.edit();
        launchCounter = prefs.getInt("counter", 0);
        if (launchCounter <= 5) {
            launchCounter = launchCounter + 1;
            prefsEditor.putInt("counter", launchCounter);
            // commit writes synchronously, so the new count is on disk before the dialog can
            // appear.
            prefsEditor.commit();
        }
        if (launchCounter == 5) {
            showRateUsDialog();

        }
    }

    private void showRateUsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        View view = inflater.inflate(R.layout.custom_dialoge_rate_us, null);
        //noinspection AndroidLintcutPasteId
        skipCheckBox = view.findViewById(R.id.skip_b);
        builder.setView(view);

        builder.setPositiveButton(getString(R.string.rate_us),
                new RateUsClickListener());
        builder.setNegativeButton(getString(R.string.cancel),
                new SkipSaveListener());
        // A stored checked flag from an earlier rating dialog suppresses it. Any other value,
        // including the NOT checked default, lets it show.
        SharedPreferences settings = this.getSharedPreferences("MyPrefsFile50", MODE_PRIVATE);
        String skipMessage = settings.getString("skipMessage", "NOT checked");
        if (!skipMessage.equals("checked")) {
            builder.show();
        }
    }

    class RateUsClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {

            try {

                // market: URIs open the Play Store app. When no activity can handle them, the
                // catch falls back to the store's web page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=com.garleren.easy.r6ssoundboard")));
            } catch (ActivityNotFoundException e) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/details?id=com.garleren.easy.r6ssoundboard")));
            }

            // The skip flag is saved after the store is opened, as the literal strings checked or
            // NOT checked that showRateUsDialog compares against.
            String skipMessage = " ";
            if (skipCheckBox.isChecked()) {
                skipMessage = "checked";
            } else {
                skipMessage = "NOT checked";
            }
            SharedPreferences settings = getSharedPreferences("MyPrefsFile50",
                    MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("skipMessage", skipMessage);
            editor.commit();


        }
    }

    /**
     * The cancel button saves the same skip flag as the rate button, without opening the store.
     */
    class SkipSaveListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            String skipMessage = " ";
            if (skipCheckBox.isChecked()) {
                skipMessage = "checked";
            } else {
                skipMessage = "NOT checked";
            }
            SharedPreferences settings = getSharedPreferences("MyPrefsFile50",
                    MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("skipMessage", skipMessage);
            editor.commit();
        }
    }
}
