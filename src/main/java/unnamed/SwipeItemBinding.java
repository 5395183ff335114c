package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;
import com.gnivts.selfemployed.R;

/**
 * Binds the views of R.layout.swipe_item, each found by its id.
 */
public final class SwipeItemBinding implements ViewBinding {
    public final SwipeLayout rootView;
    public final ConstraintLayout itemContent;
    public final ImageView checkIcon;
    public final SwipeResultBinding swipeResult;
    public final TextView clientText;
    public final TextView numberText;
    public final TextView sumText;
    public final TextView taxText;
    public final TextView timeText;

    public SwipeItemBinding(SwipeLayout rootView, ConstraintLayout itemContent, ImageView checkIcon, SwipeResultBinding swipeResult, TextView clientText, TextView numberText, TextView sumText, TextView taxText, TextView timeText) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.checkIcon = checkIcon;
        this.swipeResult = swipeResult;
        this.clientText = clientText;
        this.numberText = numberText;
        this.sumText = sumText;
        this.taxText = taxText;
        this.timeText = timeText;
    }

    @Override
    public SwipeLayout getRoot() {
        return rootView;
    }

    public static SwipeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.swipe_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SwipeItemBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.item_content;
            ConstraintLayout itemContent = ViewBindings.findChildViewById(view, id);
            if (itemContent == null) {
                break missingId;
            }
            id = R.id.check_icon;
            ImageView checkIcon = ViewBindings.findChildViewById(view, id);
            if (checkIcon == null) {
                break missingId;
            }
            id = R.id.swipe_result;
            View swipeResultView = ViewBindings.findChildViewById(view, id);
            if (swipeResultView == null) {
                break missingId;
            }
            SwipeResultBinding swipeResult = SwipeResultBinding.bind(swipeResultView);
            id = R.id.client_text;
            TextView clientText = ViewBindings.findChildViewById(view, id);
            if (clientText == null) {
                break missingId;
            }
            id = R.id.number_text;
            TextView numberText = ViewBindings.findChildViewById(view, id);
            if (numberText == null) {
                break missingId;
            }
            id = R.id.sum_text;
            TextView sumText = ViewBindings.findChildViewById(view, id);
            if (sumText == null) {
                break missingId;
            }
            id = R.id.tax_text;
            TextView taxText = ViewBindings.findChildViewById(view, id);
            if (taxText == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(view, id);
            if (timeText == null) {
                break missingId;
            }
            return new SwipeItemBinding((SwipeLayout) view, itemContent, checkIcon, swipeResult, clientText, numberText, sumText, taxText, timeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
