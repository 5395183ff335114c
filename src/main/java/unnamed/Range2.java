/*
 * Immutable range with a start, an end, a step and a label. The two constructors differ in
 * argument order, and the label-first one gives no step and stores -1.
 */
package unnamed;

public final class Range2 {
    public final int end;
    public final String label;
    public final int step;
    public final int start;

    public Range2(int start, int end, int step, String label) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.step = step;
    }

    public Range2(String label, int start, int end) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.step = -1;
    }
}
