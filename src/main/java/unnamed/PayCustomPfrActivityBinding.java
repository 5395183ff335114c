package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.pay_custom_pfr_activity, each found by its id.
 */
public final class PayCustomPfrActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView inputMessage;
    public final Button payCustomButton;
    public final EditText pfrSumEditText;
    public final AppBarLayout appBar;
    public final NestedScrollView scrollableContent;
    public final Toolbar toolbar;

    private PayCustomPfrActivityBinding(LinearLayout rootView, TextView inputMessage, Button payCustomButton, EditText pfrSumEditText, AppBarLayout appBar, NestedScrollView scrollableContent, Toolbar toolbar) {
        this.rootView = rootView;
        this.inputMessage = inputMessage;
        this.payCustomButton = payCustomButton;
        this.pfrSumEditText = pfrSumEditText;
        this.appBar = appBar;
        this.scrollableContent = scrollableContent;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PayCustomPfrActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PayCustomPfrActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pay_custom_pfr_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PayCustomPfrActivityBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.input_message;
            TextView inputMessage = ViewBindings.findChildViewById(view, id);
            if (inputMessage == null) {
                break missingId;
            }
            id = R.id.pay_custom_button;
            Button payCustomButton = ViewBindings.findChildViewById(view, id);
            if (payCustomButton == null) {
                break missingId;
            }
            id = R.id.pfr_sum_edit_text;
            EditText pfrSumEditText = ViewBindings.findChildViewById(view, id);
            if (pfrSumEditText == null) {
                break missingId;
            }
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new PayCustomPfrActivityBinding((LinearLayout) view, inputMessage, payCustomButton, pfrSumEditText, appBar, scrollableContent, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
