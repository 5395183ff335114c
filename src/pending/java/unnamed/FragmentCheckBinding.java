package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_check, each found by its id.
 */
public final class FragmentCheckBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button menuButton;
    public final TextView content;
    public final Toolbar toolbar;
    public final TextView closeFrame;
    public final TextView amountTv;
    public final TextView details;
    public final Button closeButton;
    public final TextView dateTv;
    public final LinearLayout toolbarContainer;
    public final TextView keyboardCloser;

    private FragmentCheckBinding(LinearLayout rootView, Button menuButton, TextView content, Toolbar toolbar, TextView closeFrame, TextView amountTv, TextView details, Button closeButton, TextView dateTv, LinearLayout toolbarContainer, TextView keyboardCloser) {
        this.rootView = rootView;
        this.menuButton = menuButton;
        this.content = content;
        this.toolbar = toolbar;
        this.closeFrame = closeFrame;
        this.amountTv = amountTv;
        this.details = details;
        this.closeButton = closeButton;
        this.dateTv = dateTv;
        this.toolbarContainer = toolbarContainer;
        this.keyboardCloser = keyboardCloser;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_check, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCheckBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.menu_button;
            Button menuButton = ViewBindings.findChildViewById(view, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.close_frame;
            TextView closeFrame = ViewBindings.findChildViewById(view, id);
            if (closeFrame == null) {
                break missingId;
            }
            id = R.id.amount_tv;
            TextView amountTv = ViewBindings.findChildViewById(view, id);
            if (amountTv == null) {
                break missingId;
            }
            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(view, id);
            if (details == null) {
                break missingId;
            }
            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(view, id);
            if (dateTv == null) {
                break missingId;
            }
            id = R.id.toolbar_container;
            LinearLayout toolbarContainer = ViewBindings.findChildViewById(view, id);
            if (toolbarContainer == null) {
                break missingId;
            }
            id = R.id.keyboard_closer;
            TextView keyboardCloser = ViewBindings.findChildViewById(view, id);
            if (keyboardCloser == null) {
                break missingId;
            }
            return new FragmentCheckBinding((LinearLayout) view, menuButton, content, toolbar, closeFrame, amountTv, details, closeButton, dateTv, toolbarContainer, keyboardCloser);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
