/*
 * Drives the exact-fraction solver. Each case picks a radio-button form, types a, b and c, and
 * reads the dialog. Vertex, focus, directrix, range and intercepts are expected as reduced
 * fractions, while x intercepts are expected to two decimals. Malformed or missing input is
 * expected to give a toast and no dialog.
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
public class ParabolaTest {
    /**
     * Fields in the order a, b, c, matching the argument order of solve.
     */
    private static final int[] FIELDS = {R.id.et1, R.id.et2, R.id.et3};
    private parabola screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(parabola.class).setup().get();
    }

    /**
     * Returns the latest alert dialog, or null if none has been shown in this test.
     */
    private String solve(int form, String a, String b, String c) {
        ((RadioButton) screen.findViewById(form)).setChecked(true);
        Ui.type(screen, FIELDS, a, b, c);
        screen.findViewById(R.id.bt1).performClick();
        return Ui.dialogMessage();
    }

    @Test
    public void standardFormGivesAllAttributes() {
        // For 1, -4, 3 the vertex is (2, -1) and the focus is -1 + 1/4 = -3/4. The latus rectum
        // length 1/|a| is 1, and the roots 3 and 1 print as 3.00 and 1.00.
        Ui.assertShows(solve(R.id.rbt1, "1", "-4", "3"), "Vertex: (2,-1)", "Axis of symmetry: x = 2",
                "Graph opens: up", "focus: (2,-3/4)", "directrix: y = -5/4", "latus rectum eq.: y =-3/4",
                "latus rectum length: 1", "f(2) = minimum", "Range: [-1,\u221E)", "x intercept(s): 3.00,1.00",
                "y intercept: 3");
        Ui.assertShows(solve(R.id.rbt1, "-1", "0", "4"), "Graph opens: down", "f(0) = maximum",
                "Range: (-\u221E,4]", "latus rectum length: 1", "x intercept(s): -2.00,2.00");
        // a = 1/2 puts the focus 1/(4·1/2) = 1/2 above the vertex and gives a latus rectum length
        // of 2. The double root is listed once, so the line ends right after 0.00.
        Ui.assertShows(solve(R.id.rbt1, "1/2", "0", "0"), "Vertex: (0,0)", "focus: (0,1/2)",
                "latus rectum length: 2", "x intercept(s): 0.00\n");
    }

    @Test
    public void vertexAndFactoredFormsAreExpandedFirst() {
        // The second form a(x - b)^2 + c gives the vertex (2, 3) with no real roots. The third
        // form, (x - 2)(x - 3), gives vertex x = 5/2 and y = (1/2)(-1/2) = -1/4.
        Ui.assertShows(solve(R.id.rbt2, "1", "2", "3"), "Vertex: (2,3)", "y intercept: 7",
                "x intercept(s):  No x intercepts");
        Ui.assertShows(solve(R.id.rbt3, "1", "2", "3"), "Vertex: (5/2,-1/4)",
                "x intercept(s): 3.00,2.00", "y intercept: 6");
    }

    @Test
    public void badInputGivesItsToastAndNoDialog() {
        // Only whole numbers or fractions are accepted, so 1.5, a missing side of the slash and a
        // zero denominator are each expected to give the constant's own toast.
        String[][] cases = {
            {"", "1", "1", "Please enter the value of a"},
            {"1", "", "1", "Please enter the value of b"},
            {"1", "1", "", "Please enter the value of c"},
            {"0", "1", "1", "value of a can't be zero"},
            {"3/", "1", "1", "please enter constant a correctly"},
            {"/3", "1", "1", "please enter constant a correctly"},
            {"1/0", "1", "1", "please enter constant a correctly"},
            {"1.5", "1", "1", "please enter constant a correctly"},
            {"1", "x", "1", "please enter constant b correctly"},
            {"1", "1", "1/0", "please enter constant c correctly"},
        };
        for (String[] c : cases) {
            solve(R.id.rbt1, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        assertNull(Ui.dialogMessage());
    }

    @Test
    public void resetEmptiesTheFields() {
        Ui.assertResetEmpties(screen, R.id.reset2, FIELDS);
    }
}
