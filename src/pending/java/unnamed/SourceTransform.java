/*
 * Base for reactive sources that emit R derived from an upstream source of T.
 */
package unnamed;

public abstract class SourceTransform<T, R> extends ReactiveSource<R> {
    public final ReactiveSource<T> source;

    public SourceTransform(ReactiveSource<T> source) {
        this.source = source;
    }
}
