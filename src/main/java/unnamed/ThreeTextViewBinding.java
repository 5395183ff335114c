/*
 * Holds three text views for callers that already have them, and reports the first one as the
 * binding root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

public final class ThreeTextViewBinding implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextViewBinding(TextView textView, TextView textView2, TextView textView3) {
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
    /**
     * No separate container exists, so firstText is returned as the root.
     */
    @Override public android.view.View getRoot() { return firstText; }
}
