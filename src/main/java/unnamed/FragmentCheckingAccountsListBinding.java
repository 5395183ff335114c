/*
 * Turns the inflated R.layout.fragment_checking_accounts_list tree into an object holding its
 * CoordinatorLayout root, the app bar, a RecyclerView and a MaterialToolbar. inflate creates the
 * view tree and hands its root to bind. bind checks the three ids in order and returns the binding
 * only when all three are found; otherwise it throws naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the views of R.layout.fragment_checking_accounts_list, each found by its id.
 */
public final class FragmentCheckingAccountsListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RecyclerView rvCheckingAccounts;
    public final MaterialToolbar toolbar;

    /**
     * The constructor is public and performs no checks. Children are guaranteed non-null only when
     * the object comes from bind.
     */
    public FragmentCheckingAccountsListBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, RecyclerView rvCheckingAccounts, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.rvCheckingAccounts = rvCheckingAccounts;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate here. Pass null and false when there is no container; true with a
     * null parent throws at parent.addView.
     */
    public static FragmentCheckingAccountsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the CoordinatorLayout root that bind
        // casts, not the parent.
        View view = inflater.inflate(R.layout.fragment_checking_accounts_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCheckingAccountsListBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.rv_checking_accounts;
            RecyclerView rvCheckingAccounts = ViewBindings.findChildViewById(view, id);
            if (rvCheckingAccounts == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentCheckingAccountsListBinding((CoordinatorLayout) view, appBarLayout, rvCheckingAccounts, toolbar);
        }
        // For example, if rv_checking_accounts is absent, the app bar lookup passes, toolbar is
        // never looked up, and the message names rv_checking_accounts.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
