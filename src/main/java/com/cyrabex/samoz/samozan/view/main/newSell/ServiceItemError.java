/*
 * Closed set of validation results for one service row. All but TooMuchServiceCostError are
 * stateless singletons, which the view holder matches by equals against INSTANCE (identity, since
 * equals is not overridden) or by instanceof. TooMuchServiceCostError is built per use, carries
 * the maximum cost as text, and is matched only by type.
 */
package com.cyrabex.samoz.samozan.view.main.newSell;

public interface ServiceItemError {
    final class TooMuchServiceCostError implements ServiceItemError {
        public final String maxCost;

        public TooMuchServiceCostError(final String maxCost) {
            this.maxCost = maxCost;
        }
    }

    final class MinLengthNameError implements ServiceItemError {
        public static final MinLengthNameError INSTANCE = new MinLengthNameError();
    }

    final class EmptyFieldsError implements ServiceItemError {
        public static final EmptyFieldsError INSTANCE = new EmptyFieldsError();
    }

    final class EmptyCostError implements ServiceItemError {
        public static final EmptyCostError INSTANCE = new EmptyCostError();
    }

    final class ZeroCostError implements ServiceItemError {
        public static final ZeroCostError INSTANCE = new ZeroCostError();
    }

    final class EmptyNameError implements ServiceItemError {
        public static final EmptyNameError INSTANCE = new EmptyNameError();
    }

    /**
     * NoError and a null error are treated the same by every check in the adapter and view holder.
     */
    final class NoError implements ServiceItemError {
        public static final NoError INSTANCE = new NoError();
    }
}
