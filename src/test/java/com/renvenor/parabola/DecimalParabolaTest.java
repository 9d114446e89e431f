/*
 * Drives the decimal screen as a user would. Each case picks one of three radio-button forms,
 * types a, b and c, presses solve, and reads the dialog that appears. The tests expect every value
 * to be shown to four decimal places. Bad input is expected to give a toast instead of a dialog.
 */
package com.renvenor.parabola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DecimalParabolaTest {
    /**
     * Fields in the order a, b, c, matching the argument order of solve.
     */
    private static final int[] FIELDS = {R.id.decimalet1, R.id.decimalet2, R.id.decimalet3};
    private decimalparabola screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(decimalparabola.class).setup().get();
    }

    /**
     * Returns the latest alert dialog, so an input that shows no dialog gives null only if no
     * earlier call in the same test opened one.
     */
    private String solve(int form, String a, String b, String c) {
        ((RadioButton) screen.findViewById(form)).setChecked(true);
        Ui.type(screen, FIELDS, a, b, c);
        screen.findViewById(R.id.decimalbt1).performClick();
        return Ui.dialogMessage();
    }

    @Test
    public void threeFormsGiveResultsToFourPlaces() {
        // With the standard form 1, -4, 3, the vertex x is 4/2 = 2 and y is 4 - 8 + 3 = -1. The
        // focus is -1 + 1/4 = -0.75 and the directrix is -1 - 0.25 = -1.25.
        Ui.assertShows(solve(R.id.decimalrbt1, "1", "-4", "3"), "Vertex: (2.0000,-1.0000)",
                "Graph opens: up", "focus: (2.0000,-0.7500)", "directrix: y = -1.2500",
                "latus rectum eq.: y =-0.7500",
                "Range: [-1.0000,\u221E)", "x intercept(s): 3.0000,1.0000", "y intercept: 3.0000");
        Ui.assertShows(solve(R.id.decimalrbt1, "-0.5", "0", "0"), "Graph opens: down",
                "f(0.0000) = maximum", "latus rectum length: 2.0000", "x intercept(s): 0.0000\n");
        // The second form is read as a(x - b)^2 + c, so the vertex is (2, 3) and the y intercept
        // is 1·4 + 3 = 7.
        Ui.assertShows(solve(R.id.decimalrbt2, "1", "2", "3"), "Vertex: (2.0000,3.0000)",
                "y intercept: 7.0000", "No x intercepts");
        // The third form is read as a(x - b)(x - c): 2(x - 1.5)(x + 1) has its vertex at x = 0.25,
        // y = 2(-1.25)(1.25) = -3.125, and its y intercept at 2(-1.5)(1) = -3.
        Ui.assertShows(solve(R.id.decimalrbt3, "2", "1.5", "-1"), "Vertex: (0.2500,-3.1250)",
                "x intercept(s): 1.5000,-1.0000", "y intercept: -3.0000");
    }

    @Test
    public void badInputGivesItsToastAndNoDialog() {
        String[][] cases = {
            {"", "1", "1", "Please enter the value of a"},
            {"1", "", "1", "Please enter the value of b"},
            {"1", "1", "", "Please enter the value of c"},
            {"0", "1", "1", "value of a can't be zero"},
            {"0.0", "1", "1", "value of a can't be zero"},
            {"one", "1", "1", "Please enter the value of a correctly"},
            {"1", "1/2", "1", "Please enter the value of b correctly"},
            {"1", "1", "c", "Please enter the value of c correctly"},
        };
        for (String[] c : cases) {
            solve(R.id.decimalrbt1, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // No dialog may appear in this test, since every case is rejected before solving.
        assertNull(Ui.dialogMessage());
    }

    @Test
    public void resetEmptiesTheFields() {
        Ui.assertResetEmpties(screen, R.id.reset1, FIELDS);
    }
}
