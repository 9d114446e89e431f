/*
 * Checks what the four calculator screens share. It covers the option menus and the screen each
 * item opens, the heading of each tutorial and contact screen, a single banner AdView in each
 * screen's ad container, and a full-screen interstitial dialog on back that finishes the
 * calculator only once the dialog is closed.
 */
package com.renvenor.parabola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The screen menus, the tutorial and contact screens, and the ads each screen asks for. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Runs the full create-start-resume lifecycle, so menus and ad views are set up.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** titlesAndScreens: each menu title, in the order shown, then the screen it opens. */
    private static void assertMenu(Class<? extends Activity> screenClass, Object... titlesAndScreens) {
        Activity screen = open(screenClass);
        MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        assertEquals(titlesAndScreens.length / 2, menu.getVisibleItems().size());
        for (int i = 0; i < titlesAndScreens.length; i += 2) {
            MenuItem item = menu.getVisibleItems().get(i / 2);
            assertEquals(titlesAndScreens[i], item.getTitle().toString());
            screen.onOptionsItemSelected(item);
            assertEquals(((Class<?>) titlesAndScreens[i + 1]).getName(), Ui.startedScreen(screen));
        }
    }

    @Test
    public void screenMenusOpenTheirScreens() {
        // The exact-fraction screen links to the decimal screen, and the decimal screen, which has
        // no tutorial item, links back.
        assertMenu(parabola.class, "Tutorial", tutorial.class, "Contact Us", contactus.class,
                "Decimal Notation", decimalparabola.class);
        assertMenu(parabola1.class, "Tutorial", tutorial1.class, "Contact Us", contactus.class);
        assertMenu(parabola2.class, "Tutorial", tutorial2.class, "Contact Us", contactus.class);
        assertMenu(decimalparabola.class, "Contact Us", contactus.class,
                "Decimal Notation", parabola.class);
    }

    @Test
    public void tutorialsAndContactShowTheirText() {
        Class<?>[] screens = {tutorial.class, tutorial1.class, tutorial2.class, contactus.class};
        String[] headings = {"Parabola General Attributes", "Find equation (Vertex & Focus)",
            "Find equation (Focus & Directrix)", "Contact Us"};
        // Each text is expected to be the first child of the layout's root and to start with its
        // heading on a line of its own.
        for (int i = 0; i < screens.length; i++) {
            Activity screen = open(screens[i].asSubclass(Activity.class));
            ViewGroup content = screen.findViewById(android.R.id.content);
            TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
            assertTrue(text.getText().toString().startsWith(headings[i] + "\n"));
        }
    }

    @Test
    public void screensShowABannerInTheirAdContainer() {
        Object[][] screens = {{home.class, R.id.ad_view_container},
            {parabola.class, R.id.ad_view_container0}, {parabola1.class, R.id.ad_view_container1},
            {parabola2.class, R.id.ad_view_container2},
            {decimalparabola.class, R.id.decimalad_view_container}};
        for (Object[] s : screens) {
            Activity screen = open(((Class<?>) s[0]).asSubclass(Activity.class));
            ViewGroup container = screen.findViewById((Integer) s[1]);
            // Exactly one child, so a second banner added to the same container would fail.
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void backOnACalculatorShowsTheInterstitialAndFinishesWhenItCloses() {
        // On back, each calculator is expected to show the interstitial dialog and keep running.
        // Closing the dialog calls the ad listener, which finishes the screen.
        Class<?>[] calculators = {parabola.class, parabola1.class, parabola2.class,
            decimalparabola.class};
        for (Class<?> calculator : calculators) {
            Activity screen = open(calculator.asSubclass(Activity.class));
            screen.onBackPressed();
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(ad.isShowing());
            assertFalse(screen.isFinishing());
            ad.dismiss();
            // A dialog's dismiss listener runs from a queued message, so the main looper is
            // drained before checking that the screen is finishing.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        }
    }
}
