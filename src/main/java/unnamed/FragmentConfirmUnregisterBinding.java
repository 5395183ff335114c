/*
 * Holds typed references to the views of the confirm-unregister screen: app bar, toolbar, profile
 * image, name, INN number, message text, and the approve and cancel text views. Both inflate
 * methods funnel into bind. bind looks up all eight views in a fixed order and stops at the first
 * one that is absent, so a binding is built only when every field can be non-null. Callers read
 * the public final fields directly after binding.
 */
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the views of R.layout.fragment_confirm_unregister, each found by its id.
 */
public final class FragmentConfirmUnregisterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final TextView name;
    public final TextView unregisterCancel;
    public final TextView innNumber;
    public final TextView message;
    public final Toolbar toolbar;
    public final TextView unregisterApprove;
    public final ShapeableImageView profileImage;

    /**
     * Private; bind is the only caller, and it passes arguments already checked for null.
     */
    private FragmentConfirmUnregisterBinding(LinearLayout rootView, AppBarLayout appBarLayout, TextView name, TextView unregisterCancel, TextView innNumber, TextView message, Toolbar toolbar, TextView unregisterApprove, ShapeableImageView profileImage) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.name = name;
        this.unregisterCancel = unregisterCancel;
        this.innNumber = innNumber;
        this.message = message;
        this.toolbar = toolbar;
        this.unregisterApprove = unregisterApprove;
        this.profileImage = profileImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflate that does not attach; the caller adds getRoot() to a container itself.
     */
    public static FragmentConfirmUnregisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConfirmUnregisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and attaching, when asked for, happens through addView
        // afterwards, so attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_confirm_unregister, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentConfirmUnregisterBinding bind(View view) {
        int id;
        // The order of the lookups decides which id the error names. If both app_bar_layout and
        // toolbar were absent, the message would name app_bar_layout, because that lookup runs
        // first.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.unregister_cancel;
            TextView unregisterCancel = ViewBindings.findChildViewById(view, id);
            if (unregisterCancel == null) {
                break missingId;
            }
            id = R.id.inn_number;
            TextView innNumber = ViewBindings.findChildViewById(view, id);
            if (innNumber == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.unregister_approve;
            TextView unregisterApprove = ViewBindings.findChildViewById(view, id);
            if (unregisterApprove == null) {
                break missingId;
            }
            id = R.id.profile_image;
            // The profile image is the last lookup, so it is reported only when all seven earlier
            // views were found.
            ShapeableImageView profileImage = ViewBindings.findChildViewById(view, id);
            if (profileImage == null) {
                break missingId;
            }
            // The constructor's argument order differs from the field declaration order only in
            // naming; each value goes to the field of the same name.
            return new FragmentConfirmUnregisterBinding((LinearLayout) view, appBarLayout, name, unregisterCancel, innNumber, message, toolbar, unregisterApprove, profileImage);
        }
        // getResourceName returns the full "package:id/entry" form, so the message shows, for
        // example, id/unregister_cancel with its package prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
