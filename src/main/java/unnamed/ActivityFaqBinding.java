/*
 * Gives typed access to the FAQ screen's widgets, including a list, a support button and offline
 * indicators. inflate builds the tree and calls bind, which looks up eight required children by id
 * in a fixed order. If any child is absent, bind jumps to a throw that names that id. Only when
 * all are found is the offline curtain view wrapped in an OfflineCurtainBinding and every
 * reference passed to the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_faq, each found by its id.
 */
public final class ActivityFaqBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind; a root that is not a LinearLayout makes bind throw
     * ClassCastException.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RecyclerView recyclerView;
    public final Button supportBtn;
    public final Toolbar toolbar;
    /**
     * Nested binding rather than a view; created from the offline_curtain child at the end of
     * bind.
     */
    public final OfflineCurtainBinding offlineCurtain;
    public final ConstraintLayout offlineState;
    public final TextView offlineStateTextView;
    public final NestedScrollView scrollView;

    /**
     * Private, so instances come only through bind or inflate, which supply a non-null reference
     * for every field.
     */
    private ActivityFaqBinding(LinearLayout rootView, AppBarLayout appBarLayout, RecyclerView recyclerView, Button supportBtn, Toolbar toolbar, OfflineCurtainBinding offlineCurtain, ConstraintLayout offlineState, TextView offlineStateTextView, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.supportBtn = supportBtn;
        this.toolbar = toolbar;
        this.offlineCurtain = offlineCurtain;
        this.offlineState = offlineState;
        this.offlineStateTextView = offlineStateTextView;
        this.scrollView = scrollView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, then attaches it
        // manually; a null parent with attachToParent true throws at addView.
        View view = inflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityFaqBinding bind(View view) {
        int id;
        // id tracks the lookup in progress, so every break lands on the throw below with the id of
        // the first absent view.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.support_btn;
            Button supportBtn = ViewBindings.findChildViewById(view, id);
            if (supportBtn == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.offline_curtain;
            // Held as a plain View for now; it is wrapped only after the three lookups that follow
            // have also succeeded.
            View offlineCurtain = ViewBindings.findChildViewById(view, id);
            if (offlineCurtain == null) {
                break missingId;
            }
            id = R.id.offline_state;
            ConstraintLayout offlineState = ViewBindings.findChildViewById(view, id);
            if (offlineState == null) {
                break missingId;
            }
            id = R.id.offline_state_text_view;
            TextView offlineStateTextView = ViewBindings.findChildViewById(view, id);
            if (offlineStateTextView == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            // OfflineCurtainBinding.bind runs while building the arguments, so any exception it
            // raises comes from this line rather than from the missing-view throw.
            return new ActivityFaqBinding((LinearLayout) view, appBarLayout, recyclerView, supportBtn, toolbar, OfflineCurtainBinding.bind(offlineCurtain), offlineState, offlineStateTextView, scrollView);
        }
        // Example: if offline_state is the first absent view, id holds R.id.offline_state and the
        // message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
