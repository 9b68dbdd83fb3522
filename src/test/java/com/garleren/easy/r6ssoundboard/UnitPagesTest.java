/*
 * Pages through MainActivity's ViewPager, clicks every ImageView in each page's fragment view, and
 * checks the intent each click starts against a class name built from the image's id. Boards that
 * open are counted across all pages.
 */
package com.garleren.easy.r6ssoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every page of MainActivity's pager shows its operators, and each image opens its soundboard. */
@RunWith(RobolectricTestRunner.class)
public class UnitPagesTest {

    @Test
    public void eachOperatorImageOpensItsSoundboard() {
        MainActivity activity = MainActivityTest.launch();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        int opened = 0;
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            // Runs pending main-looper work so that the selected page's fragment has a view before
            // it is searched.
            shadowOf(Looper.getMainLooper()).idle();
            String title = pager.getAdapter().getPageTitle(page).toString();
            List<ImageView> images = SoundboardTest.views(((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView(), ImageView.class);
            assertTrue(title, !images.isEmpty());
            for (ImageView image : images) {
                String operator = activity.getResources().getResourceEntryName(image.getId());
                image.performClick();
                // Takes the intent off the shadow's queue, so each click sees only its own; this
                // is null when nothing was started.
                Intent started = shadowOf(activity).getNextStartedActivity();
                if (title.equals("Home") || title.equals("GIS")) {
                    // The home grid and the GIS page (no soundboard for its operators) open nothing.
                    assertNull(operator, started);
                } else {
                    // The id gives the class name: an id named "ash" becomes "ash_pg", but
                    // "dokkaebi" maps to the differently spelled "dokkabi_pg".
                    String board = operator.equals("dokkaebi") ? "dokkabi_pg" : operator + "_pg";
                    assertEquals(title, getClass().getPackage().getName() + "." + board, started.getComponent().getClassName());
                    opened++;
                }
            }
        }
        // This is the sum of boards opened over every page other than Home and GIS.
        assertEquals(44, opened);
    }

}
