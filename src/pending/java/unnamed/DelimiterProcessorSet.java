/*
 * Groups delimiter processors that share one delimiter character and picks one per call by run
 * length. addProcessor keeps the list sorted by minimum length from largest to smallest, and
 * process and getDelimiterUse both take the first processor whose minimum fits the length, falling
 * back to the first one when none fits.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public final class DelimiterProcessorSet implements DelimiterProcessor {
    public final char delimiterChar;
    /**
     * Set only when a processor is appended at the end, which the descending order makes the
     * smallest, so it tracks the smallest minimum held.
     */
    public int minLength = 0;
    public final LinkedList<DelimiterProcessor> processors = new LinkedList<>();

    public DelimiterProcessorSet(char c) {
        this.delimiterChar = c;
    }

    @Override
    public final void process(LiteralExpr emphasizer, LiteralExpr delimiter, int length) {
        DelimiterProcessor delimiterProcessor = null;
        Iterator<DelimiterProcessor> it = this.processors.iterator();
        while (true) {
            if (it.hasNext()) {
                DelimiterProcessor p = it.next();
                // The descending order makes this the largest minimum that fits: with minimums 3
                // and 1, a length of 2 picks the 1 processor, and a length of 0 matches none so
                // the 3 one is used; an empty set makes getFirst throw NoSuchElementException.
                if (p.getMinLength() <= length) {
                    delimiterProcessor = p;
                    break;
                }
            } else {
                break;
            }
        }
        if (delimiterProcessor == null) {
            delimiterProcessor = this.processors.getFirst();
        }
        delimiterProcessor.process(emphasizer, delimiter, length);
    }

    @Override
    public final char getOpeningCharacter() {
        return this.delimiterChar;
    }

    @Override
    public final int getMinLength() {
        return this.minLength;
    }

    @Override
    public final int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
        DelimiterProcessor delimiterProcessor = null;
        int openingRunLength = opener.length;
        Iterator<DelimiterProcessor> it = this.processors.iterator();
        while (true) {
            if (it.hasNext()) {
                DelimiterProcessor p = it.next();
                // Same choice as process, keyed on the opener's run length.
                if (p.getMinLength() <= openingRunLength) {
                    delimiterProcessor = p;
                    break;
                }
            } else {
                break;
            }
        }
        if (delimiterProcessor == null) {
            delimiterProcessor = this.processors.getFirst();
        }
        return delimiterProcessor.getDelimiterUse(opener, closer);
    }

    @Override
    public final char getClosingCharacter() {
        return this.delimiterChar;
    }

    public final void addProcessor(DelimiterProcessor dp) {
        int newMinLength = dp.getMinLength();
        LinkedList<DelimiterProcessor> processors = this.processors;
        ListIterator<DelimiterProcessor> it = processors.listIterator();
        while (it.hasNext()) {
            int itMinLength = it.next().getMinLength();
            if (newMinLength > itMinLength) {
                // Steps back so the new processor goes before the first one with a smaller
                // minimum, keeping the order descending; an equal minimum is rejected below.
                it.previous();
                it.add(dp);
                return;
            } else if (newMinLength == itMinLength) {
                throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiterChar + "' and minimum length " + newMinLength);
            }
        }
        processors.add(dp);
        this.minLength = newMinLength;
    }
}
