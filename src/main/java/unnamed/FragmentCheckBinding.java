/*
 * Turns the inflated R.layout.fragment_check tree into an object holding its ConstraintLayout root
 * and nine children. The child with id check is not kept as a plain view; CheckBinding.bind wraps
 * it into a nested binding. inflate creates the views and calls bind. bind checks the ids in a
 * fixed order and throws a NullPointerException naming the first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import unnamed.CheckBinding;

/**
 * Binds the views of R.layout.fragment_check, each found by its id.
 */
public final class FragmentCheckBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout buttonGroup;
    public final CheckBinding mh;
    public final Guideline guideline;
    public final ImageView ivOptions;
    public final MaterialToolbar toolbar;
    public final MaterialButton tvClose;
    public final MaterialButton tvCreatePdf;
    public final MaterialCardView tvNewCheck;

    /**
     * The constructor is public and does no null checks. Only bind guarantees that every child
     * passed in was found.
     */
    public FragmentCheckBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, LinearLayout buttonGroup, CheckBinding mh, Guideline guideline, ImageView ivOptions, MaterialToolbar toolbar, MaterialButton tvClose, MaterialButton tvCreatePdf, MaterialCardView tvNewCheck) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonGroup = buttonGroup;
        this.mh = mh;
        this.guideline = guideline;
        this.ivOptions = ivOptions;
        this.toolbar = toolbar;
        this.tvClose = tvClose;
        this.tvCreatePdf = tvCreatePdf;
        this.tvNewCheck = tvNewCheck;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This three-argument inflate is the only one here. attachToParent true requires a non-null
     * parent, since parent.addView is called on it.
     */
    public static FragmentCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout's own ConstraintLayout
        // root rather than parent.
        View view = inflater.inflate(R.layout.fragment_check, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a ConstraintLayout, or the cast in the return fails after all nine lookups
     * have passed.
     */
    public static FragmentCheckBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.button_group;
            LinearLayout buttonGroup = ViewBindings.findChildViewById(view, id);
            if (buttonGroup == null) {
                break missingId;
            }
            id = R.id.check;
            // This child is found as a plain View, because its contents are bound through
            // CheckBinding rather than stored as fields of this class.
            View mhView = ViewBindings.findChildViewById(view, id);
            if (mhView == null) {
                break missingId;
            }
            // CheckBinding.bind runs before the remaining six lookups. If one of those later
            // fails, this nested binding is discarded and the throw below still happens.
            // Exceptions from CheckBinding.bind are not caught here.
            CheckBinding mh = CheckBinding.bind(mhView);
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(view, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.iv_options;
            ImageView ivOptions = ViewBindings.findChildViewById(view, id);
            if (ivOptions == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_close;
            MaterialButton tvClose = ViewBindings.findChildViewById(view, id);
            if (tvClose == null) {
                break missingId;
            }
            id = R.id.tv_create_pdf;
            MaterialButton tvCreatePdf = ViewBindings.findChildViewById(view, id);
            if (tvCreatePdf == null) {
                break missingId;
            }
            id = R.id.tv_new_check;
            MaterialCardView tvNewCheck = ViewBindings.findChildViewById(view, id);
            if (tvNewCheck == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned non-null views.
            return new FragmentCheckBinding((ConstraintLayout) view, appBarLayout, buttonGroup, mh, guideline, ivOptions, toolbar, tvClose, tvCreatePdf, tvNewCheck);
        }
        // For example, if tv_create_pdf is absent, the seven lookups before it and the nested bind
        // have run. id then holds R.id.tv_create_pdf, and the message names it; tv_new_check is
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
