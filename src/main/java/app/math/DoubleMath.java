/*
 * Tests whether a double holds an exact whole number by checking that no set significand bit lies
 * below the binary point.
 */
package app.math;

public final class DoubleMath {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0d);
    }

    public static boolean isMathematicalInteger(double value) {
        // NaN and infinities report exponent 1024, so they fall through to false.
        if (Math.getExponent(value) <= 1023) {
            if (value == 0.0d) {
                return true;
            }
            com.google.common.base.Preconditions.checkArgument(Math.getExponent(value) <= 1023, "not a normal value");
            int exponent = Math.getExponent(value);
            long bits = Double.doubleToRawLongBits(value) & 4503599627370495L;
            // subnormal values have no implicit leading bit
            long significand = exponent == -1023 ? bits << 1 : 4503599627370496L | bits;
            // The lowest set bit lies 52 - trailingZeros places below the leading one; 2.5 has
            // exponent 1 but needs 2 fraction places and fails, while 3.0 needs 1 and passes.
            if (52 - Long.numberOfTrailingZeros(significand) <= Math.getExponent(value)) {
                return true;
            }
        }
        return false;
    }
}
