/*
 * Two message shapes under one interface: PairMessage carries a pair of strings and TipMessage a
 * single tip, each kept in immutable public fields set once by its constructor.
 */
package com.cyrabex.samoz.samozan.view.main.newSell;

public interface ServiceErrorMessage {
    final class PairMessage implements ServiceErrorMessage {
        public final String first;
        public final String second;

        public PairMessage(final String first, final String second) {
            this.first = first;
            this.second = second;
        }
    }

    final class TipMessage implements ServiceErrorMessage {
        public final String tip;

        public TipMessage(final String tip) {
            this.tip = tip;
        }
    }
}
