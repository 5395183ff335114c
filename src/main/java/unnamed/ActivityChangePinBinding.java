/*
 * Inflates or wraps the change-PIN screen's layout and resolves 12 child views by id, in the order
 * bind checks them; the first one missing aborts with a NullPointerException naming it. The
 * constructor receives those 12 plus the root and also sets pinInput, which is not looked up
 * itself but is the same EditText as oldPinInput. Fields are final and filled once, so the binding
 * reflects the hierarchy when bind ran.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_change_pin, each found by its id. pinInput is the field the
 * keyboard goes to first, the old PIN's.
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
    public final TextView changePinDescription;
    public final RelativeLayout relative1;
    public final LinearLayout linearBottom;
    public final RelativeLayout successLayout;
    /**
     * Not a separate view; it refers to the same object as oldPinInput, so text, focus or
     * listeners set through either field act on one EditText.
     */
    public final EditText pinInput;

    /**
     * Takes 13 parameters, one fewer than there are fields, because pinInput is derived from
     * oldPinInput instead of being passed in.
     */
    private ActivityChangePinBinding(LinearLayout rootView, AppBarLayout appBarLayout, TextView done, EditText oldPinInput, TextView alert1, EditText newPinInput, EditText repeatNewPinInput, TextView alert2, Toolbar toolbar, TextView changePinDescription, RelativeLayout relative1, LinearLayout linearBottom, RelativeLayout successLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.done = done;
        this.oldPinInput = oldPinInput;
        this.alert1 = alert1;
        this.newPinInput = newPinInput;
        this.repeatNewPinInput = repeatNewPinInput;
        this.alert2 = alert2;
        this.toolbar = toolbar;
        this.changePinDescription = changePinDescription;
        this.relative1 = relative1;
        this.linearBottom = linearBottom;
        this.successLayout = successLayout;
        // Must stay after oldPinInput is assigned from the parameter; it reuses that reference, so
        // a change to which view counts as the old PIN field changes pinInput too.
        this.pinInput = oldPinInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChangePinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the returned view is the layout root, not parent; it is added by
     * hand, which requires a non-null parent when attachToParent is true.
     */
    public static ActivityChangePinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_change_pin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id stays outside the labelled block so the throw can report the lookup that failed.
     */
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
            // If app_bar_layout and done are found but old_pin_input is absent, id holds
            // R.id.old_pin_input when the block breaks, and the message names it.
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
            id = R.id.change_pin_description;
            TextView changePinDescription = ViewBindings.findChildViewById(view, id);
            if (changePinDescription == null) {
                break missingId;
            }
            id = R.id.relative1;
            RelativeLayout relative1 = ViewBindings.findChildViewById(view, id);
            if (relative1 == null) {
                break missingId;
            }
            // These ids use camelCase names in the layout, unlike the others; the lookup only
            // needs them to match the generated constants.
            id = R.id.linearBottom;
            LinearLayout linearBottom = ViewBindings.findChildViewById(view, id);
            if (linearBottom == null) {
                break missingId;
            }
            id = R.id.successLayout;
            RelativeLayout successLayout = ViewBindings.findChildViewById(view, id);
            if (successLayout == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a LinearLayout; pinInput is
            // set inside the constructor, not here.
            return new ActivityChangePinBinding((LinearLayout) view, appBarLayout, done, oldPinInput, alert1, newPinInput, repeatNewPinInput, alert2, toolbar, changePinDescription, relative1, linearBottom, successLayout);
        }
        // Only the first missing id in lookup order is named, even if later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
