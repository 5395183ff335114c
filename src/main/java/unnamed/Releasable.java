/*
 * Holds a volatile released flag; checkNotReleased throws IllegalStateException once the flag is
 * set.
 */
package unnamed;

public abstract class Releasable {

    public static final class ReleasableState extends Releasable {
        public volatile boolean released;

        public final void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
