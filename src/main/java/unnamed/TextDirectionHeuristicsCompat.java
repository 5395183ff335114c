/*
 * Decides whether text reads right to left. Each FixedHeuristic pairs an optional Analyzer with a
 * fallback direction. isRtlText asks the analyzer about the leading characters, and uses the
 * fallback when there is no analyzer or no strong character is found. LTR and RTL have no
 * analyzer, while both FIRSTSTRONG heuristics share the DefaultDirectionAnalyzer singleton and
 * differ only in their fallback.
 */
package unnamed;

public final class TextDirectionHeuristicsCompat {
    public static final FixedHeuristic FIRSTSTRONG_LTR;
    public static final FixedHeuristic FIRSTSTRONG_RTL;
    public static final FixedHeuristic LTR = new FixedHeuristic(null, false);
    public static final FixedHeuristic RTL = new FixedHeuristic(null, true);

    static {
        DefaultDirectionAnalyzer isFirstStrong = DefaultDirectionAnalyzer.INSTANCE;
        FIRSTSTRONG_LTR = new FixedHeuristic(isFirstStrong, false);
        FIRSTSTRONG_RTL = new FixedHeuristic(isFirstStrong, true);
    }

    public static abstract class TextDirectionHeuristicImpl {
        public final Analyzer analyzer;

        public TextDirectionHeuristicImpl(Analyzer analyzer) {
            this.analyzer = analyzer;
        }

        public abstract boolean isRtl();

        /**
         * A null text, a negative len or a len greater than the text length throws
         * IllegalArgumentException.
         */
        public final boolean isRtlText(int len, CharSequence start) {
            if (start == null || len < 0 || start.length() - len < 0) {
                throw new IllegalArgumentException();
            }
            if (this.analyzer == null) {
                return isRtl();
            }
            int res = this.analyzer.analyze(len, start);
            // A result of 0 means right to left and 1 means left to right; any other result falls
            // back to the fixed direction.
            if (res == 0) {
                return true;
            }
            if (res == 1) {
                return false;
            }
            return isRtl();
        }
    }

    public static final class FixedHeuristic extends TextDirectionHeuristicImpl {
        public final boolean rtl;

        public FixedHeuristic(Analyzer analyzer, boolean rtl) {
            super(analyzer);
            this.rtl = rtl;
        }

        @Override
        public final boolean isRtl() {
            return this.rtl;
        }

    }

    public interface Analyzer {
        int analyze(int len, CharSequence text);
    }

    public static final class DefaultDirectionAnalyzer implements Analyzer {
        public static final DefaultDirectionAnalyzer INSTANCE = new DefaultDirectionAnalyzer();

        @Override
        public final int analyze(int len, CharSequence text) {
            // Stops at the first strong character and stays 2 if there is none, including when len
            // is 0. For "1a" the digit gives 2 so the scan goes on, then 'a' gives 1, so even
            // FIRSTSTRONG_RTL answers false.
            int result = 2;
            for (int i = 0; i < len && result == 2; i++) {
                result = Character.getDirectionality(text.charAt(i));
                // Left-to-right directionality classes (0, 14, 15) map to 1, right-to-left ones
                // (1, 2, 16, 17) map to 0, and everything else maps to 2.
                result = (result == 0 || result == 14 || result == 15) ? 1 : (result == 1 || result == 2 || result == 16 || result == 17) ? 0 : 2;

            }

            return result;
        }
    }
}
