package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.new_settings_activity, each found by its id.
 */
public final class NewSettingsActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView name;
    public final ImageView editPhotoIcon;
    public final TextView versionApp;
    public final TextView versionSystem;
    public final Toolbar toolbar;
    public final TextView profile;
    public final TextView statistics;
    public final TextView payments;
    public final TextView docs;
    public final TextView pfr;
    public final TextView doss;
    public final TextView partners;
    public final TextView access;
    public final TextView billEditor;
    public final TextView productCatalog;
    public final TextView bannersControl;
    public final TextView faq;
    public final TextView shareApp;
    public final TextView quit;
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final AppBarLayout appBarLayout;
    public final NestedScrollView scrollableContent;

    private NewSettingsActivityBinding(LinearLayout rootView, TextView name, ImageView editPhotoIcon, TextView versionApp, TextView versionSystem, Toolbar toolbar, TextView profile, TextView statistics, TextView payments, TextView docs, TextView pfr, TextView doss, TextView partners, TextView access, TextView billEditor, TextView productCatalog, TextView bannersControl, TextView faq, TextView shareApp, TextView quit, OfflineCurtainBinding offlineCurtainContainer, AppBarLayout appBarLayout, NestedScrollView scrollableContent) {
        this.rootView = rootView;
        this.name = name;
        this.editPhotoIcon = editPhotoIcon;
        this.versionApp = versionApp;
        this.versionSystem = versionSystem;
        this.toolbar = toolbar;
        this.profile = profile;
        this.statistics = statistics;
        this.payments = payments;
        this.docs = docs;
        this.pfr = pfr;
        this.doss = doss;
        this.partners = partners;
        this.access = access;
        this.billEditor = billEditor;
        this.productCatalog = productCatalog;
        this.bannersControl = bannersControl;
        this.faq = faq;
        this.shareApp = shareApp;
        this.quit = quit;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewSettingsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewSettingsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.new_settings_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NewSettingsActivityBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.edit_photo_icon;
            ImageView editPhotoIcon = ViewBindings.findChildViewById(view, id);
            if (editPhotoIcon == null) {
                break missingId;
            }
            id = R.id.version_app;
            TextView versionApp = ViewBindings.findChildViewById(view, id);
            if (versionApp == null) {
                break missingId;
            }
            id = R.id.version_system;
            TextView versionSystem = ViewBindings.findChildViewById(view, id);
            if (versionSystem == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.profile;
            TextView profile = ViewBindings.findChildViewById(view, id);
            if (profile == null) {
                break missingId;
            }
            id = R.id.statistics;
            TextView statistics = ViewBindings.findChildViewById(view, id);
            if (statistics == null) {
                break missingId;
            }
            id = R.id.payments;
            TextView payments = ViewBindings.findChildViewById(view, id);
            if (payments == null) {
                break missingId;
            }
            id = R.id.docs;
            TextView docs = ViewBindings.findChildViewById(view, id);
            if (docs == null) {
                break missingId;
            }
            id = R.id.pfr;
            TextView pfr = ViewBindings.findChildViewById(view, id);
            if (pfr == null) {
                break missingId;
            }
            id = R.id.doss;
            TextView doss = ViewBindings.findChildViewById(view, id);
            if (doss == null) {
                break missingId;
            }
            id = R.id.partners;
            TextView partners = ViewBindings.findChildViewById(view, id);
            if (partners == null) {
                break missingId;
            }
            id = R.id.access;
            TextView access = ViewBindings.findChildViewById(view, id);
            if (access == null) {
                break missingId;
            }
            id = R.id.bill_editor;
            TextView billEditor = ViewBindings.findChildViewById(view, id);
            if (billEditor == null) {
                break missingId;
            }
            id = R.id.product_catalog;
            TextView productCatalog = ViewBindings.findChildViewById(view, id);
            if (productCatalog == null) {
                break missingId;
            }
            id = R.id.banners_control;
            TextView bannersControl = ViewBindings.findChildViewById(view, id);
            if (bannersControl == null) {
                break missingId;
            }
            id = R.id.faq;
            TextView faq = ViewBindings.findChildViewById(view, id);
            if (faq == null) {
                break missingId;
            }
            id = R.id.share_app;
            TextView shareApp = ViewBindings.findChildViewById(view, id);
            if (shareApp == null) {
                break missingId;
            }
            id = R.id.quit;
            TextView quit = ViewBindings.findChildViewById(view, id);
            if (quit == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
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
            return new NewSettingsActivityBinding((LinearLayout) view, name, editPhotoIcon, versionApp, versionSystem, toolbar, profile, statistics, payments, docs, pfr, doss, partners, access, billEditor, productCatalog, bannersControl, faq, shareApp, quit, offlineCurtainContainer, appBarLayout, scrollableContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
