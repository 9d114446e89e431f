/*
 * Drives the home screen. Each of the three topic rows should open its solver. The share action
 * should send the store address, the menu items should open the contact screen and the privacy
 * policy, and two back presses should close the app.
 */
package com.renvenor.parabola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.SubMenu;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.view.MenuItemCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private home screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(home.class).setup().get();
    }

    @Test
    public void topicRowsOpenTheirSolvers() {
        ListView topics = screen.findViewById(R.id.topiclist);
        String[] titles = {"Parabola General Attributes", "Find equation(Vertex & Focus)",
            "FInd equation(Focus & Directrix)"};
        Class<?>[] solvers = {parabola.class, parabola1.class, parabola2.class};
        // Each row is rendered, checked for its title, then clicked. The started screen is read at
        // once, because reading it consumes it.
        for (int row = 0; row < 3; row++) {
            // The adapter renders the row view directly, so no layout pass is needed to read its
            // text.
            TextView shown = (TextView) topics.getAdapter().getView(row, null, topics);
            assertEquals(titles[row], shown.getText().toString());
            shadowOf(topics).performItemClick(row);
            assertEquals(solvers[row].getName(), Ui.startedScreen(screen));
        }
    }

    @Test
    public void menuSharesTheStoreAddressOpensContactAndThePrivacyPolicy() {
        // A person picks the one share target from the provider's list.
        ResolveInfo target = new ResolveInfo();
        // The package manager must resolve a plain-text ACTION_SEND to at least one activity, or
        // the share provider has no target to list.
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "org.example.mail";
        target.activityInfo.name = "org.example.mail.Compose";
        target.activityInfo.applicationInfo = new ApplicationInfo();
        target.activityInfo.applicationInfo.packageName = "org.example.mail";
        shadowOf(screen.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        ShareActionProvider share =
                (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.share));
        // The share provider fills any submenu it is given with its targets. Invoking the first
        // one starts the share intent on the screen.
        SubMenu targets = menu.addSubMenu("targets");
        share.onPrepareSubMenu(targets);
        ((MenuItemImpl) targets.getItem(0)).invoke();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Parabola Solver", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the store id suffix is checked, so the rest of the address may vary.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.renvenor.parabola"));

        // Both items must report the selection as handled. The second one opens the privacy policy
        // address from resources through ACTION_VIEW.
        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.item1)));
        assertEquals(contactus.class.getName(), Ui.startedScreen(screen));
        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.item2)));
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(screen.getString(R.string.pp_url), view.getDataString());
    }

    @Test
    public void secondBackWithinFourSecondsCloses() {
        // The first press only warns with a toast. The second, made straight after and so well
        // within four seconds, finishes the screen.
        screen.onBackPressed();
        assertEquals("Press back again to close this app", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
