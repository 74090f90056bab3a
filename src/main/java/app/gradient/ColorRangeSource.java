package app.gradient;

import app.lazy.Pair2;

public interface ColorRangeSource {

    Pair2<Float, Float> getRange();

    void refresh();

    /**
     * Creates a {@link Pair2} with both values unset.
     */
    final class PairFactory {
        /**
         * Both values are null, so unboxing either as a float throws.
         */
        public static Pair2 create() {
            return new Pair2<>(null, null);
        }
    }
}
