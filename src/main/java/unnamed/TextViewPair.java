/*
 * Wraps two TextViews as a ViewBinding and uses the first one as the binding's root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

public final class TextViewPair implements ViewBinding {
    public final TextView firstView;
    public final TextView secondView;

    public TextViewPair(TextView textView, TextView textView2) {
        this.firstView = textView;
        this.secondView = textView2;
    }
    /**
     * Only firstView is the root, so secondView is reachable only through its field.
     */
    @Override public android.view.View getRoot() { return firstView; }
}
