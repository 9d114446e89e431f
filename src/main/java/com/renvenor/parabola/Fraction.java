/*
 * Exact rational arithmetic on two longs. Every result is built by the constructor, which reduces
 * by the greatest common divisor and moves any sign onto the numerator. So equal values always
 * have the same fields and the same string.
 */
package com.renvenor.parabola;

/**
 * An exact fraction, always kept in lowest terms with the sign on the numerator. For example
 * new Fraction(6, -8) is -3/4, and a whole number prints without its denominator of 1.
 */
public class Fraction {

    private final long numerator;
    private final long denominator;

    /**
     * Example: (6, -8) has gcd 2 and sign -1, giving numerator -3 and denominator 4. For (0, -5)
     * the gcd is 5, giving 0/1. A zero denominator throws before any division.
     */
    public Fraction(long numerator, long denominator) {
        if (denominator == 0) {
            throw new ArithmeticException("denominator is zero");
        }
        long gcd = gcd(Math.abs(numerator), Math.abs(denominator));
        long sign = denominator < 0 ? -1 : 1;
        this.numerator = sign * numerator / gcd;
        this.denominator = sign * denominator / gcd;
    }

    /**
     * Euclid's remainder recursion. gcd(0, b) is b, so a zero numerator reduces to 0/1.
     */
    private static long gcd(long a, long b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    /**
     * Cross-multiplies and lets the constructor reduce: 1/2 + 1/3 is (3 + 2)/6, which is 5/6.
     */
    public Fraction add(Fraction other) {
        return new Fraction(numerator * other.denominator + other.numerator * denominator,
                denominator * other.denominator);
    }

    public Fraction subtract(Fraction other) {
        return add(other.negate());
    }

    public Fraction multiply(Fraction other) {
        return new Fraction(numerator * other.numerator, denominator * other.denominator);
    }

    /**
     * Dividing by a zero fraction makes the new denominator zero, so the constructor throws
     * ArithmeticException.
     */
    public Fraction divide(Fraction other) {
        return new Fraction(numerator * other.denominator, denominator * other.numerator);
    }

    public Fraction negate() {
        return new Fraction(-numerator, denominator);
    }

    public Fraction square() {
        return multiply(this);
    }

    public double toDouble() {
        return (double) numerator / denominator;
    }

    @Override
    public String toString() {
        // Because the sign always sits on the numerator, -3/4 never prints as 3/-4.
        return denominator == 1 ? String.valueOf(numerator) : numerator + "/" + denominator;
    }
}
