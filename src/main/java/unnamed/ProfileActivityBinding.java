/*
 * Holds the views of the profile_activity layout as fields, plus the offline curtain as a nested
 * OfflineCurtainBinding. inflate builds the view tree and passes it to bind. bind looks up each id
 * in a fixed order and builds the binding only when all of them are found. The first id it cannot
 * find ends the lookup with a NullPointerException naming that id. The layout's root is the
 * LinearLayout that getRoot returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.profile_activity, each found by its id.
 */
public final class ProfileActivityBinding implements ViewBinding {
    /**
     * The inflated view itself, not one of its children; bind casts it to LinearLayout.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final TextView unregister;
    /**
     * The offline_curtain_container view wrapped in its own binding, so the curtain's views are
     * reached through this field rather than looked up here.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final TextView name;
    public final TextView email;
    /**
     * addEmail and email are separate views with their own ids, and bind requires both.
     */
    public final TextView addEmail;
    public final TextView phone;
    public final TextView inn;
    public final TextView region;
    public final TextView snils;
    public final TextView typeWork;
    public final TextView passport;
    /**
     * These check boxes are distinct from the showCanceledIncomes and enablePushNotifications
     * cards below, which have their own ids and are found separately.
     */
    public final CheckBox rbEnablePushNotifications;
    public final CheckBox rbShowCanceledIncomes;
    public final Toolbar toolbar;
    public final TextView changePhone;
    public final CardView passportDetail;
    public final CardView innLayout;
    public final CardView regionLayout;
    public final CardView jobsLayout;
    public final CardView emailLayout;
    public final CardView phoneId;
    public final CardView showCanceledIncomes;
    public final CardView enablePushNotifications;

    /**
     * Private, so a binding only comes from bind, after every view it takes has been found.
     */
    private ProfileActivityBinding(LinearLayout rootView, AppBarLayout appBarLayout, TextView unregister, OfflineCurtainBinding offlineCurtainContainer, TextView name, TextView email, TextView addEmail, TextView phone, TextView inn, TextView region, TextView snils, TextView typeWork, TextView passport, CheckBox rbEnablePushNotifications, CheckBox rbShowCanceledIncomes, Toolbar toolbar, TextView changePhone, CardView passportDetail, CardView innLayout, CardView regionLayout, CardView jobsLayout, CardView emailLayout, CardView phoneId, CardView showCanceledIncomes, CardView enablePushNotifications) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.unregister = unregister;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.name = name;
        this.email = email;
        this.addEmail = addEmail;
        this.phone = phone;
        this.inn = inn;
        this.region = region;
        this.snils = snils;
        this.typeWork = typeWork;
        this.passport = passport;
        this.rbEnablePushNotifications = rbEnablePushNotifications;
        this.rbShowCanceledIncomes = rbShowCanceledIncomes;
        this.toolbar = toolbar;
        this.changePhone = changePhone;
        this.passportDetail = passportDetail;
        this.innLayout = innLayout;
        this.regionLayout = regionLayout;
        this.jobsLayout = jobsLayout;
        this.emailLayout = emailLayout;
        this.phoneId = phoneId;
        this.showCanceledIncomes = showCanceledIncomes;
        this.enablePushNotifications = enablePushNotifications;
    }

    @Override
    public LinearLayout getRoot() {
        // The same object that bind received as the layout's root.
        return rootView;
    }

    public static ProfileActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes that only a parent can turn into layout
        // parameters are dropped, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ProfileActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that its layout parameters apply to the root, while attaching is
        // left to the next step. attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.profile_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProfileActivityBinding bind(View view) {
        // id always holds the id currently being looked up, so the throw after the block can name
        // whichever one was missing.
        int id;
        // Each break leaves this labeled block and lands on the throw; only the return at the
        // block's end gets past it.
        missingId: {
            id = R.id.app_bar_layout;
            // findChildViewById searches the children of view and their descendants, not view
            // itself.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.unregister;
            TextView unregister = ViewBindings.findChildViewById(view, id);
            if (unregister == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            // Found as a plain View first, and wrapped by OfflineCurtainBinding.bind only once it
            // exists.
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // The curtain is bound before the name lookup, so this happens even when a later id
            // turns out to be missing and the whole bind throws.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(view, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.add_email;
            TextView addEmail = ViewBindings.findChildViewById(view, id);
            if (addEmail == null) {
                break missingId;
            }
            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(view, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.inn;
            TextView inn = ViewBindings.findChildViewById(view, id);
            if (inn == null) {
                break missingId;
            }
            id = R.id.region;
            TextView region = ViewBindings.findChildViewById(view, id);
            if (region == null) {
                break missingId;
            }
            id = R.id.snils;
            TextView snils = ViewBindings.findChildViewById(view, id);
            if (snils == null) {
                break missingId;
            }
            id = R.id.type_work;
            TextView typeWork = ViewBindings.findChildViewById(view, id);
            if (typeWork == null) {
                break missingId;
            }
            id = R.id.passport;
            TextView passport = ViewBindings.findChildViewById(view, id);
            if (passport == null) {
                break missingId;
            }
            // The check box ids are looked up before the toolbar and the card ids. This order
            // decides which missing id is reported when several are absent.
            id = R.id.rb_enable_push_notifications;
            CheckBox rbEnablePushNotifications = ViewBindings.findChildViewById(view, id);
            if (rbEnablePushNotifications == null) {
                break missingId;
            }
            id = R.id.rb_show_canceled_incomes;
            CheckBox rbShowCanceledIncomes = ViewBindings.findChildViewById(view, id);
            if (rbShowCanceledIncomes == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.change_phone;
            TextView changePhone = ViewBindings.findChildViewById(view, id);
            if (changePhone == null) {
                break missingId;
            }
            id = R.id.passport_detail;
            CardView passportDetail = ViewBindings.findChildViewById(view, id);
            if (passportDetail == null) {
                break missingId;
            }
            id = R.id.inn_layout;
            CardView innLayout = ViewBindings.findChildViewById(view, id);
            if (innLayout == null) {
                break missingId;
            }
            id = R.id.region_layout;
            CardView regionLayout = ViewBindings.findChildViewById(view, id);
            if (regionLayout == null) {
                break missingId;
            }
            id = R.id.jobs_layout;
            CardView jobsLayout = ViewBindings.findChildViewById(view, id);
            if (jobsLayout == null) {
                break missingId;
            }
            id = R.id.email_layout;
            CardView emailLayout = ViewBindings.findChildViewById(view, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.phone_id;
            CardView phoneId = ViewBindings.findChildViewById(view, id);
            if (phoneId == null) {
                break missingId;
            }
            id = R.id.show_canceled_incomes;
            CardView showCanceledIncomes = ViewBindings.findChildViewById(view, id);
            if (showCanceledIncomes == null) {
                break missingId;
            }
            id = R.id.enable_push_notifications;
            CardView enablePushNotifications = ViewBindings.findChildViewById(view, id);
            if (enablePushNotifications == null) {
                break missingId;
            }
            // Reached only when every lookup found a view. The cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ProfileActivityBinding((LinearLayout) view, appBarLayout, unregister, offlineCurtainContainer, name, email, addEmail, phone, inn, region, snils, typeWork, passport, rbEnablePushNotifications, rbShowCanceledIncomes, toolbar, changePhone, passportDetail, innLayout, regionLayout, jobsLayout, emailLayout, phoneId, showCanceledIncomes, enablePushNotifications);
        }
        // Example: if R.id.passport is missing, the lookups through type_work succeed and id is
        // left at R.id.passport. The message then ends with that id's full resource name, in the
        // package:id/passport form getResourceName gives.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
