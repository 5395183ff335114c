/*
 * Turns the inflated R.layout.fragment_acquirer_connect tree into one object holding its
 * LinearLayout root and eight child views as final fields. Both inflate methods end in bind, and
 * bind also accepts a root inflated elsewhere. bind looks up the children by id in a fixed order
 * and builds the object only when every one is found. The first missing id stops the search and is
 * named in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_acquirer_connect, each found by its id.
 */
public final class FragmentAcquirerConnectBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final CheckBox btnAgreementCheck;
    public final Button btnAgree;
    public final Button btnDisagree;
    public final AppBarLayout appBarLayout;
    public final NestedScrollView scrollableContent;
    public final LinearLayout buttonGroup;
    public final TextView textAgreementCheck;

    private FragmentAcquirerConnectBinding(LinearLayout rootView, Toolbar toolbar, CheckBox btnAgreementCheck, Button btnAgree, Button btnDisagree, AppBarLayout appBarLayout, NestedScrollView scrollableContent, LinearLayout buttonGroup, TextView textAgreementCheck) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnAgreementCheck = btnAgreementCheck;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
        this.buttonGroup = buttonGroup;
        this.textAgreementCheck = textAgreementCheck;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAcquirerConnectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because parent.addView is then called on
     * it.
     */
    public static FragmentAcquirerConnectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With true it would return the parent instead
        // of the layout's root, and bind would then search and cast the wrong view. Passing parent
        // still lets the root take layout params suited to that container.
        View view = inflater.inflate(R.layout.fragment_acquirer_connect, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a LinearLayout containing all eight ids. Any other root type fails the cast
     * below with a ClassCastException, but only after every lookup has passed.
     */
    public static FragmentAcquirerConnectBinding bind(View view) {
        int id;
        // A failed lookup breaks straight out of this labeled block to the throw, and id still
        // holds the id that was being searched for.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.btn_agreement_check;
            CheckBox btnAgreementCheck = ViewBindings.findChildViewById(view, id);
            if (btnAgreementCheck == null) {
                break missingId;
            }
            id = R.id.btn_agree;
            Button btnAgree = ViewBindings.findChildViewById(view, id);
            if (btnAgree == null) {
                break missingId;
            }
            id = R.id.btn_disagree;
            Button btnDisagree = ViewBindings.findChildViewById(view, id);
            if (btnDisagree == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.button_group;
            LinearLayout buttonGroup = ViewBindings.findChildViewById(view, id);
            if (buttonGroup == null) {
                break missingId;
            }
            id = R.id.text_agreement_check;
            TextView textAgreementCheck = ViewBindings.findChildViewById(view, id);
            if (textAgreementCheck == null) {
                break missingId;
            }
            return new FragmentAcquirerConnectBinding((LinearLayout) view, toolbar, btnAgreementCheck, btnAgree, btnDisagree, appBarLayout, scrollableContent, buttonGroup, textAgreementCheck);
        }
        // For example, if btn_agree is absent, the three lookups before it pass and id holds
        // R.id.btn_agree. The message then ends with that resource name, of the form
        // package:id/btn_agree. The views after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
