package app.gradient;

import kotlin.Pair;

public interface ColorRangeSource {

    /**
     * By default both values are unset.
     */
    default Pair<Float, Float> getRange() {
        return PairFactory.create();
    }

    void refresh();

    /**
     * Creates a {@link Pair} with both values unset.
     */
    final class PairFactory {
        /**
         * Both values are null, so unboxing either as a float throws.
         */
        public static Pair create() {
            return new Pair<>(null, null);
        }
    }
}
