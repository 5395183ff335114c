/*
 * Wraps one TextView as a ViewBinding, and that same view is also the root returned by getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

public final class TextViewHolder implements ViewBinding {

    public final TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }
    @Override public android.view.View getRoot() { return textView; }
}
