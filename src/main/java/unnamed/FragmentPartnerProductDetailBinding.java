/*
 * Holds typed references to the partner product detail screen: toolbar, app bar, a nested scroll
 * view, a conditions list, and text views for name, descriptions, license, phone, web site and
 * additional info. bind runs eleven lookups in a fixed order. It builds the binding only if every
 * lookup finds its view, and otherwise throws with the first id that was not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_partner_product_detail, each found by its id.
 */
public final class FragmentPartnerProductDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot and passed to the constructor as the cast
     * view from bind.
     */
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView fullName;
    public final TextView description;
    public final TextView license;
    public final TextView phone;
    public final TextView webSite;
    public final AppBarLayout appBarLayout;
    /**
     * Scroll container for the detail content.
     */
    public final NestedScrollView nested;
    /**
     * List view for the general conditions.
     */
    public final RecyclerView generalConditions;
    public final TextView shortDescription;
    public final TextView additionalInfo;

    /**
     * Private; the argument order follows the lookup order in bind, which differs from the
     * layout's visual order.
     */
    private FragmentPartnerProductDetailBinding(LinearLayout rootView, Toolbar toolbar, TextView fullName, TextView description, TextView license, TextView phone, TextView webSite, AppBarLayout appBarLayout, NestedScrollView nested, RecyclerView generalConditions, TextView shortDescription, TextView additionalInfo) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.fullName = fullName;
        this.description = description;
        this.license = license;
        this.phone = phone;
        this.webSite = webSite;
        this.appBarLayout = appBarLayout;
        this.nested = nested;
        this.generalConditions = generalConditions;
        this.shortDescription = shortDescription;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless, non-attaching inflate.
     */
    public static FragmentPartnerProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false, so the parent only supplies layout params, and then attaches
     * with addView if asked; attachToParent true needs a non-null parent.
     */
    public static FragmentPartnerProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_partner_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentPartnerProductDetailBinding bind(View view) {
        int id;
        // Eleven lookups share one id variable. Whichever returns null first breaks out, leaving
        // its id for the error message.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.full_name;
            TextView fullName = ViewBindings.findChildViewById(view, id);
            if (fullName == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.license;
            TextView license = ViewBindings.findChildViewById(view, id);
            if (license == null) {
                break missingId;
            }
            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(view, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.web_site;
            TextView webSite = ViewBindings.findChildViewById(view, id);
            if (webSite == null) {
                break missingId;
            }
            // The app bar is checked after the six views before it, so a layout without it reports
            // app_bar_layout only if those six were found.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.nested;
            NestedScrollView nested = ViewBindings.findChildViewById(view, id);
            if (nested == null) {
                break missingId;
            }
            // The RecyclerView lookup only confirms that the view exists; it sets no adapter or
            // layout manager.
            id = R.id.general_conditions;
            RecyclerView generalConditions = ViewBindings.findChildViewById(view, id);
            if (generalConditions == null) {
                break missingId;
            }
            id = R.id.short_description;
            TextView shortDescription = ViewBindings.findChildViewById(view, id);
            if (shortDescription == null) {
                break missingId;
            }
            // This is the final lookup; reaching the constructor means all eleven views were
            // found.
            id = R.id.additional_info;
            TextView additionalInfo = ViewBindings.findChildViewById(view, id);
            if (additionalInfo == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, which throws ClassCastException if the root
            // element is of another type.
            return new FragmentPartnerProductDetailBinding((LinearLayout) view, toolbar, fullName, description, license, phone, webSite, appBarLayout, nested, generalConditions, shortDescription, additionalInfo);
        }
        // Example: if web_site were absent, the lookups for toolbar through phone would succeed,
        // and the message would name the web_site id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
