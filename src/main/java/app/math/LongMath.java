/*
 * Exact long arithmetic: division under a chosen RoundingMode, a binary greatest common divisor,
 * and multiplication that clamps to Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping. The
 * three methods work on bits and signs and do not call one another.
 */
package app.math;

import java.math.RoundingMode;

public final class LongMath {
    public static long divide(long dividend, long divisor, RoundingMode roundingMode) {
        // A null mode throws NullPointerException before any work; a zero divisor throws
        // ArithmeticException on the next line.
        roundingMode.getClass();
        long quotient = dividend / divisor;
        long remainder = dividend - (divisor * quotient);
        // Exact results return here for every mode, so Long.MIN_VALUE / -1 comes back wrapped as
        // Long.MIN_VALUE.
        if (remainder == 0) {
            return quotient;
        }
        boolean increment = true;
        // +1 or -1, the sign of the exact quotient
        int signum = ((int) ((dividend ^ divisor) >> 63)) | 1;
        switch (roundingMode) {
            case UNNECESSARY:
                if (remainder != 0) throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                increment = false;
                break;
            case DOWN:
                increment = false;
                break;
            // Example: -7 / 2 gives quotient -3 and signum -1, so FLOOR steps to -4 while CEILING
            // keeps -3.
            case FLOOR:
                if (signum >= 0) {
                    increment = false;
                }
                break;
            case UP:
                break;
            case CEILING:
                if (signum <= 0) {
                    increment = false;
                }
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long abs = Math.abs(remainder);
                // This is 2|r| - |d|, zero at an exact tie: 7 / 2 ties and HALF_EVEN moves the odd
                // quotient 3 to 4, while 5 / 2 keeps 2.
                long comparison = abs - (Math.abs(divisor) - abs);
                if (comparison != 0) {
                    if (comparison <= 0) {
                        increment = false;
                    }
                } else if (!(roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN && (1 & quotient) != 0))) {
                    increment = false;
                }
                break;
            }
            default:
                throw new AssertionError();
        }
        return increment ? quotient + signum : quotient;
    }

    public static long gcd(long a, long b) {
        // Negative arguments throw IllegalArgumentException; a zero argument returns the other, so
        // gcd(0, 0) is 0.
        com.google.common.base.Preconditions.checkArgument(a >= 0, "a (%s) must be >= 0", a);
        com.google.common.base.Preconditions.checkArgument(b >= 0, "b (%s) must be >= 0", b);
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        int aTwos = Long.numberOfTrailingZeros(a);
        long oddA = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long oddB = b >> bTwos;
        // binary GCD on the odd parts
        while (oddA != oddB) {
            long delta = oddA - oddB;
            // This is delta when negative, else 0, so oddB takes the smaller odd part; gcd(12, 18)
            // runs 3 and 9 down to 3, then shifts left by 1 to 6.
            long minDeltaOrZero = (delta >> 63) & delta;
            long absDelta = (delta - minDeltaOrZero) - minDeltaOrZero;
            oddB += minDeltaOrZero;
            oddA = absDelta >> Long.numberOfTrailingZeros(absDelta);
        }
        return oddA << Math.min(aTwos, bTwos);
    }

    public static long saturatedMultiply(long a, long b) {
        int leadingZerosA = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a);
        int leadingZerosAB = Long.numberOfLeadingZeros(b) + leadingZerosA;
        int leadingZeros = Long.numberOfLeadingZeros(~b) + leadingZerosAB;
        // A leading-run sum above 65 proves the product fits: 3 * 5 sums to 123, while 2^32 * 2^32
        // sums to 62 and saturates.
        if (leadingZeros > 65) {
            return a * b;
        }
        // Long.MAX_VALUE, or Long.MIN_VALUE when the signs differ
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        boolean bIsMinValue = b == Long.MIN_VALUE;
        boolean aNegative = a < 0;
        // -1 * Long.MIN_VALUE is caught here because the division check below would pass it, as
        // Long.MIN_VALUE / -1 wraps back to Long.MIN_VALUE.
        if ((leadingZeros < 64) | (bIsMinValue & aNegative)) {
            return limit;
        }
        long result = a * b;
        return (a == 0 || result / a == b) ? result : limit;
    }
}
