/*
 * Tests the focus-and-directrix screen. A directrix is given either as x = .. or as y = .., and
 * the screen is expected to find the vertex midway between focus and directrix and write the
 * equation with exact fractions. Bad or missing input is expected to give a toast.
 */
package com.renvenor.parabola;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Parabola2Test {
    /**
     * Order: focus x, focus y, then the directrix as x = .. and as y = ...
     */
    private static final int[] FIELDS = {R.id.parabolahome3et11, R.id.parabolahome3et12,
        R.id.parabolahome3et21, R.id.parabolahome3et31};
    private parabola2 screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(parabola2.class).setup().get();
    }

    private String solve(String focusX, String focusY, String directrixX, String directrixY) {
        Ui.type(screen, FIELDS, focusX, focusY, directrixX, directrixY);
        screen.findViewById(R.id.parabolahome3bt11).performClick();
        return Ui.dialogMessage();
    }

    @Test
    public void focusAndDirectrixGiveTheEquation() {
        // Focus (3, 2) and directrix x = 1 put the vertex at (2, 2) with p = 1, so 4p = 4.
        assertEquals("Equation is (y-2)^2 = 4(x-2)", solve("3", "2", "1", ""));
        assertEquals("Equation is y^2 = -2(x+1/2)", solve("-1", "0", "0", ""));
        // Focus (-1, -1) and directrix y = 3 put the vertex at (-1, 1) with p = -2, so 4p = -8.
        assertEquals("Equation is (x+1)^2 = -8(y-1)", solve("-1", "-1", "", "3"));
        // With both directrix fields filled, x = .. is taken.
        assertEquals("Equation is (y-2)^2 = 4(x-2)", solve("3", "2", "1", "7"));
    }

    @Test
    public void badInputGivesItsToast() {
        // Both directrix fields empty counts as an empty field. A decimal such as 2.5 is rejected
        // like any other malformed value.
        String[][] cases = {
            {"3", "2", "", "", "Fill the empty field"},
            {"", "2", "1", "", "Fill the empty field"},
            {"3", "2", "1/", "", "please enter directrix correctly"},
            {"3", "2", "", "y", "please enter directrix correctly"},
            {"3/0", "2", "1", "", "please enter x value of focus correctly"},
            {"3", "2.5", "1", "", "please enter y value of focus correctly"},
        };
        for (String[] c : cases) {
            solve(c[0], c[1], c[2], c[3]);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void resetEmptiesTheFields() {
        Ui.assertResetEmpties(screen, R.id.reset4, FIELDS);
    }
}
