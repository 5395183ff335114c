/*
 * Gives typed access to the widgets of the phone-number entry screen. Either inflate overload
 * produces the view tree and passes its root to bind. bind checks six required children by id in
 * order and returns a binding only when every one is present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.activity_enter_phone_number, each found by its id.
 */
public final class ActivityEnterPhoneNumberBinding implements ViewBinding {
    /**
     * Cast from the view handed to bind, so the layout root must be a LinearLayout or bind fails
     * with ClassCastException.
     */
    public final LinearLayout rootView;
    public final NestedScrollView scrollContainer;
    public final Button nextButton;
    public final LinearLayout contentContainer;
    public final Toolbar toolbar;
    public final TextView stepTextView;
    /**
     * Declared as a plain TextView, so only TextView methods are reachable through this field,
     * whatever subclass the layout declares.
     */
    public final TextView phoneEditText;

    private ActivityEnterPhoneNumberBinding(LinearLayout rootView, NestedScrollView scrollContainer, Button nextButton, LinearLayout contentContainer, Toolbar toolbar, TextView stepTextView, TextView phoneEditText) {
        this.rootView = rootView;
        this.scrollContainer = scrollContainer;
        this.nextButton = nextButton;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
        this.stepTextView = stepTextView;
        this.phoneEditText = phoneEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEnterPhoneNumberBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the view is left detached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityEnterPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the inflated root itself. Attaching,
        // when requested, is done by addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_enter_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityEnterPhoneNumberBinding bind(View view) {
        int id;
        // id is assigned before each lookup, so breaking out of this block leaves it holding the
        // id of the view that was not found.
        missingId: {
            id = R.id.scroll_container;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(view, id);
            if (scrollContainer == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(view, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.step_text_view;
            TextView stepTextView = ViewBindings.findChildViewById(view, id);
            if (stepTextView == null) {
                break missingId;
            }
            id = R.id.phone_edit_text;
            TextView phoneEditText = ViewBindings.findChildViewById(view, id);
            if (phoneEditText == null) {
                break missingId;
            }
            return new ActivityEnterPhoneNumberBinding((LinearLayout) view, scrollContainer, nextButton, contentContainer, toolbar, stepTextView, phoneEditText);
        }
        // Example: if scroll_container is found but next_button is absent, id holds
        // R.id.next_button and the message names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
