/*
 * Diff callback that matches items by equals and treats any matched pair as having identical
 * contents, so DiffUtil never reports a content change for a matched pair.
 */
package unnamed;

public final class ItemDiffCallback<T> extends androidx.recyclerview.widget.DiffUtil.ItemCallback<T> {
    @Override
    public final boolean areContentsTheSame(T t, T t2) {
        return true;
    }

    @Override
    public final boolean areItemsTheSame(T t, T t2) {
        return t.equals(t2);
    }
}
