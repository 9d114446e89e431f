/*
 * Tests the vertex-and-focus screen. The four fields are filled, solve is pressed, and the dialog
 * is expected to show the equation with exact fractions. Each kind of bad input is expected to
 * give its own toast.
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
public class Parabola1Test {
    /**
     * Order: vertex x, vertex y, focus x, focus y.
     */
    private static final int[] FIELDS = {R.id.parabolahome2et11, R.id.parabolahome2et12,
        R.id.parabolahome2et13, R.id.parabolahome2et14};
    private parabola1 screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(parabola1.class).setup().get();
    }

    private String solve(String vertexX, String vertexY, String focusX, String focusY) {
        Ui.type(screen, FIELDS, vertexX, vertexY, focusX, focusY);
        screen.findViewById(R.id.parabolahome2bt11).performClick();
        return Ui.dialogMessage();
    }

    @Test
    public void vertexAndFocusGiveTheEquation() {
        // Vertex (1, 0) and focus (3, 0) share y, so the parabola opens sideways with p = 2, which
        // gives 4p = 8 and y^2 = 8(x-1).
        assertEquals("Equation is y^2 = 8(x-1)", solve("1", "0", "3", "0"));
        assertEquals("Equation is (y+1/2)^2 = -4(x+2)", solve("-2", "-1/2", "-3", "-1/2"));
        // Vertex (2, 3) and focus (2, 1) share x with p = -2, so it opens down with a factor of
        // -8.
        assertEquals("Equation is (x-2)^2 = -8(y-3)", solve("2", "3", "2", "1"));
        assertEquals("Equation is x^2 = 2y", solve("0", "0", "0", "1/2"));
    }

    @Test
    public void badInputGivesItsToast() {
        // The first case shares neither x nor y between vertex and focus, which the screen is
        // expected to reject. The other inputs are malformed fractions, a letter, or an empty
        // field.
        String[][] cases = {
            {"1", "1", "2", "2", "please enter correct values"},
            {"1", "", "2", "2", "Fill the empty field"},
            {"1/0", "1", "2", "2", "please enter x value of vertex correctly"},
            {"1", "a", "2", "2", "please enter y value of vertex correctly"},
            {"1", "1", "3/", "2", "please enter x value of focus correctly"},
            {"1", "1", "2", "/2", "please enter y value of focus correctly"},
        };
        for (String[] c : cases) {
            solve(c[0], c[1], c[2], c[3]);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void resetEmptiesTheFields() {
        Ui.assertResetEmpties(screen, R.id.reset3, FIELDS);
    }
}
