package unnamed;

public final class ItemDiffCallback<T> extends androidx.recyclerview.widget.r.e<T> {
    @Override
    public final boolean a(T t, T t2) {
        return true;
    }

    @Override
    public final boolean b(T t, T t2) {
        return t.equals(t2);
    }
}
