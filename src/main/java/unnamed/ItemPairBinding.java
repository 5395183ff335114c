/*
 * Inflates the pair row with the parent's layout params but does not attach it. Its root is cast
 * to FrameLayout, and the title and value views are found by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.item_pair, a row of PairItemAdapter: a title and its value.
 */
public final class ItemPairBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView titleView;
    public final TextView valueView;

    private ItemPairBinding(FrameLayout rootView, TextView titleView, TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemPairBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pair, parent, false);
        // The two views are fetched right here rather than in a bind method, so a binding comes
        // only from a fresh inflation; the constructor is private.
        return new ItemPairBinding((FrameLayout) view,
                ViewBindings.findChildViewById(view, R.id.titleView),
                ViewBindings.findChildViewById(view, R.id.valueView));
    }
}
