/*
 * Holds typed references to the views of one layout, found by id under a root CoordinatorLayout.
 * inflate creates the layout and hands it to bind, and bind looks the children up one at a time in
 * a fixed order, building the binding only once every lookup has succeeded. The offline curtain
 * container is wrapped in its own OfflineCurtainBinding, and the sum header text must exist even
 * though no field keeps it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class PfrPayBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    public final TextView inputMessage;
    public final OfflineCurtainBinding offlineCurtain;
    public final MaterialButton payCustomButton;
    public final EditText pfrSumEditText;
    public final ConstraintLayout scrollableContent;
    public final MaterialToolbar toolbar;

    public PfrPayBinding(CoordinatorLayout rootView, AppBarLayout appBar, TextView inputMessage, OfflineCurtainBinding offlineCurtain, MaterialButton payCustomButton, EditText pfrSumEditText, ConstraintLayout scrollableContent, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.inputMessage = inputMessage;
        this.offlineCurtain = offlineCurtain;
        this.payCustomButton = payCustomButton;
        this.pfrSumEditText = pfrSumEditText;
        this.scrollableContent = scrollableContent;
        this.toolbar = toolbar;
    }

    /** Inflates R.layout.pay_custom_pfr_activity without a parent and binds it. */
    public static PfrPayBinding inflate(LayoutInflater inflater) {
        // With no parent the root's own layout parameters from the XML are not applied and the
        // view is in no hierarchy, so the caller must attach getRoot() itself.
        return bind(inflater.inflate(R.layout.pay_custom_pfr_activity, null, false));
    }

    public static PfrPayBinding bind(View rootView) {
        // id is set before each lookup, so when one returns null the nested checks fall through to
        // the throw with id still naming the view that was missing.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.input_message_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.input_message_text_view);
            if (textView != null) {
                id = R.id.offline_curtain_container;
                View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.offline_curtain_container);
                if (findChildViewById != null) {
                    // The curtain's inner views are reached through this nested binding rather
                    // than through fields of this class.
                    OfflineCurtainBinding offlineCurtainBinding = OfflineCurtainBinding.bind(findChildViewById);
                    id = R.id.pfr_pay_custom_button;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.pfr_pay_custom_button);
                    if (materialButton != null) {
                        id = R.id.pfr_sum_edit_text;
                        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.pfr_sum_edit_text);
                        if (editText != null) {
                            id = R.id.scrollable_content;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.scrollable_content);
                            if (constraintLayout != null) {
                                id = R.id.sum_header_text;
                                // This view only has to be present; it is not passed to the
                                // constructor.
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.sum_header_text)) != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                    if (materialToolbar != null) {
                                        // The root is cast to CoordinatorLayout, so a layout with
                                        // another root type fails here with ClassCastException.
                                        return new PfrPayBinding((CoordinatorLayout) rootView, appBarLayout, textView, offlineCurtainBinding, materialButton, editText, constraintLayout, materialToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first missing id, e.g. the toolbar's when
        // every other view was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
