package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_change_pin, each found by its id.
 */
public final class ActivityChangePinBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final TextView done;
    public final EditText oldPinInput;
    public final TextView alert1;
    public final EditText newPinInput;
    public final EditText repeatNewPinInput;
    public final TextView alert2;
    public final Toolbar toolbar;

    private ActivityChangePinBinding(LinearLayout rootView, AppBarLayout appBarLayout, TextView done, EditText oldPinInput, TextView alert1, EditText newPinInput, EditText repeatNewPinInput, TextView alert2, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.done = done;
        this.oldPinInput = oldPinInput;
        this.alert1 = alert1;
        this.newPinInput = newPinInput;
        this.repeatNewPinInput = repeatNewPinInput;
        this.alert2 = alert2;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChangePinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangePinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_change_pin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityChangePinBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.done;
            TextView done = ViewBindings.findChildViewById(view, id);
            if (done == null) {
                break missingId;
            }
            id = R.id.old_pin_input;
            EditText oldPinInput = ViewBindings.findChildViewById(view, id);
            if (oldPinInput == null) {
                break missingId;
            }
            id = R.id.alert1;
            TextView alert1 = ViewBindings.findChildViewById(view, id);
            if (alert1 == null) {
                break missingId;
            }
            id = R.id.new_pin_input;
            EditText newPinInput = ViewBindings.findChildViewById(view, id);
            if (newPinInput == null) {
                break missingId;
            }
            id = R.id.repeat_new_pin_input;
            EditText repeatNewPinInput = ViewBindings.findChildViewById(view, id);
            if (repeatNewPinInput == null) {
                break missingId;
            }
            id = R.id.alert2;
            TextView alert2 = ViewBindings.findChildViewById(view, id);
            if (alert2 == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityChangePinBinding((LinearLayout) view, appBarLayout, done, oldPinInput, alert1, newPinInput, repeatNewPinInput, alert2, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
