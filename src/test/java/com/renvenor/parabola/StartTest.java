/*
 * Starts the splash screen and checks its title, then waits on the real clock until it finishes.
 * It then checks that the splash opened the home screen and that home, built from that intent,
 * lists three topics.
 */
package com.renvenor.parabola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsItsLayoutThenOpensHomeAndFinishes() throws Exception {
        long start = System.currentTimeMillis();
        splace splash = Robolectric.buildActivity(splace.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("Parabola Solver", ((TextView) content.getChildAt(0)).getText().toString());
        // Right after setup nothing has been started, so home must come only after the wait.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The splash's own thread waits about 2 s on the real clock.
        while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
            // Polls every 50 ms and gives up after 10 s, so a splash that never finishes fails
            // instead of hanging.
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        // 1.9 s leaves some margin below the roughly 2 s wait.
        assertTrue(System.currentTimeMillis() - start >= 1900);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(home.class.getName(), next.getComponent().getClassName());

        // Home is built from the very intent the splash sent, not from a fresh one.
        home home = Robolectric.buildActivity(home.class, next).setup().get();
        assertEquals(3, ((ListView) home.findViewById(R.id.topiclist)).getCount());
    }
}
