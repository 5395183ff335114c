/*
 * Holds typed references to the app bar, pager, tab strip and toolbar of the checks-and-invoices
 * screen. Both inflate methods end in bind, which looks up each required child in a fixed order.
 * It either returns a binding whose fields are all non-null or throws, naming the first id it
 * could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of R.layout.fragment_checks_and_invoices, each found by its id.
 */
public final class FragmentChecksAndInvoicesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentChecksAndInvoicesBinding(LinearLayout rootView, AppBarLayout appBarLayout, ViewPager2 pager, TabLayout tabLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentChecksAndInvoicesBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so layout params written on the root in XML have no parent to be
        // resolved against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentChecksAndInvoicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the parent is
        // used only to build layout params. The view is then added by hand, which means attaching
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_checks_and_invoices, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentChecksAndInvoicesBinding bind(View view) {
        int id;
        // Each step sets id before its lookup, so a null result breaks out with id still holding
        // the id that was not found, ready for the message below.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root itself is cast to LinearLayout; a layout with another root type fails here
            // with ClassCastException.
            return new FragmentChecksAndInvoicesBinding((LinearLayout) view, appBarLayout, pager, tabLayout, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
