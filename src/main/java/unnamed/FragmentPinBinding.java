package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_pin, each found by its id.
 */
public final class FragmentPinBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView header;
    public final TextView keyboard;
    public final TextView userName;
    public final Toolbar toolbar;
    public final TextView pinView;
    public final TextView title;

    private FragmentPinBinding(LinearLayout rootView, TextView header, TextView keyboard, TextView userName, Toolbar toolbar, TextView pinView, TextView title) {
        this.rootView = rootView;
        this.header = header;
        this.keyboard = keyboard;
        this.userName = userName;
        this.toolbar = toolbar;
        this.pinView = pinView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_pin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentPinBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.keyboard;
            TextView keyboard = ViewBindings.findChildViewById(view, id);
            if (keyboard == null) {
                break missingId;
            }
            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(view, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.pin_view;
            TextView pinView = ViewBindings.findChildViewById(view, id);
            if (pinView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            return new FragmentPinBinding((LinearLayout) view, header, keyboard, userName, toolbar, pinView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
