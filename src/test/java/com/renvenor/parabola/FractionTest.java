/*
 * Checks the reduced string form of each Fraction operation, including sign placement,
 * whole-number printing and conversion to double.
 */
package com.renvenor.parabola;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FractionTest {

    @Test
    public void keepsLowestTermsWithTheSignOnTheNumerator() {
        assertEquals("-3/4", new Fraction(6, -8).toString());
        assertEquals("3/4", new Fraction(-6, -8).toString());
        assertEquals("2", new Fraction(4, 2).toString());
        // Zero reduces to 0/1 and so prints as a bare 0.
        assertEquals("0", new Fraction(0, -5).toString());
        assertEquals("5/6", new Fraction(1, 2).add(new Fraction(1, 3)).toString());
        assertEquals("1/6", new Fraction(1, 2).subtract(new Fraction(1, 3)).toString());
        assertEquals("-1", new Fraction(-2, 3).multiply(new Fraction(3, 2)).toString());
        assertEquals("-4/9", new Fraction(2, 3).divide(new Fraction(-3, 2)).toString());
        assertEquals("9/4", new Fraction(-3, 2).square().toString());
        assertEquals(-0.75, new Fraction(3, -4).toDouble(), 0);
    }
}
