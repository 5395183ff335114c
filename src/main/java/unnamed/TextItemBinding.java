/*
 * Wraps a text_item layout whose root is itself a MaterialTextView, so the binding's only view is
 * that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the views of R.layout.text_item, each found by its id.
 */
public final class TextItemBinding implements ViewBinding {
    public final MaterialTextView rootView;

    public TextItemBinding(MaterialTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public MaterialTextView getRoot() {
        return rootView;
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root, which bind casts; a true
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.text_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TextItemBinding bind(View view) {
        // No lookup is done here; the cast throws ClassCastException if the given view is not a
        // MaterialTextView.
        return new TextItemBinding((MaterialTextView) view);
    }
}
