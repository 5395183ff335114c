/*
 * Wraps the inflated access-key creation screen so callers reach its widgets through typed final
 * fields instead of repeated lookups. inflate turns the layout resource into a view tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks up eight required
 * children by id in a fixed order and builds the instance only when all are found; otherwise it
 * throws, naming the first id it could not find. The offline curtain is stored as its own
 * OfflineCurtainBinding, not as a raw view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views of R.layout.activity_create_access_key, each found by its id.
 */
public final class ActivityCreateAccessKeyBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the passed view to CoordinatorLayout, so any other
     * root type fails there with ClassCastException.
     */
    public final CoordinatorLayout rootView;
    public final TextInputEditText expireEditText;
    public final TextInputLayout accessKeyExpireLayout;
    public final AppBarLayout appBarLayout;
    public final TextInputLayout contractorTitleLayout;
    public final MaterialButton createAccessKeyButton;
    public final SwitchMaterial endlessKeySwitch;
    /**
     * Nested binding built by OfflineCurtainBinding.bind from the offline_curtain_container child,
     * not the child view itself.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final MaterialToolbar toolbar;

    /**
     * Only stores references and checks nothing; when built through bind, every argument has
     * already been checked as non-null.
     */
    public ActivityCreateAccessKeyBinding(CoordinatorLayout rootView, TextInputEditText expireEditText, TextInputLayout accessKeyExpireLayout, AppBarLayout appBarLayout, TextInputLayout contractorTitleLayout, MaterialButton createAccessKeyButton, SwitchMaterial endlessKeySwitch, OfflineCurtainBinding offlineCurtainContainer, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.expireEditText = expireEditText;
        this.accessKeyExpireLayout = accessKeyExpireLayout;
        this.appBarLayout = appBarLayout;
        this.contractorTitleLayout = contractorTitleLayout;
        this.createAccessKeyButton = createAccessKeyButton;
        this.endlessKeySwitch = endlessKeySwitch;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityCreateAccessKeyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // while still using the parent for layout params. Attaching is done by hand below, so
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.activity_create_access_key, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityCreateAccessKeyBinding bind(View view) {
        int id;
        // Each step sets id before its lookup, so a break out of this labelled block leaves id on
        // the first view that was not found, and the throw below can name it.
        missingId: {
            id = R.id.access_key_expire_edit_text;
            TextInputEditText expireEditText = ViewBindings.findChildViewById(view, id);
            if (expireEditText == null) {
                break missingId;
            }
            id = R.id.access_key_expire_layout;
            TextInputLayout accessKeyExpireLayout = ViewBindings.findChildViewById(view, id);
            if (accessKeyExpireLayout == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.contractor_title_layout;
            TextInputLayout contractorTitleLayout = ViewBindings.findChildViewById(view, id);
            if (contractorTitleLayout == null) {
                break missingId;
            }
            id = R.id.create_access_key_button;
            MaterialButton createAccessKeyButton = ViewBindings.findChildViewById(view, id);
            if (createAccessKeyButton == null) {
                break missingId;
            }
            id = R.id.endless_key_switch;
            SwitchMaterial endlessKeySwitch = ViewBindings.findChildViewById(view, id);
            if (endlessKeySwitch == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainView == null) {
                break missingId;
            }
            // The curtain binding is built before the toolbar is looked up, so it is created even
            // in a call that then fails on a missing toolbar.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityCreateAccessKeyBinding((CoordinatorLayout) view, expireEditText, accessKeyExpireLayout, appBarLayout, contractorTitleLayout, createAccessKeyButton, endlessKeySwitch, offlineCurtainContainer, toolbar);
        }
        // getResourceName returns the full package:type/entry name; for example, if only the
        // toolbar is missing, the message ends with id/toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
