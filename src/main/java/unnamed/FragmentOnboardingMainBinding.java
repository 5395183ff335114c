/*
 * Holds typed references to the pager, the paging text and the exit button of the main onboarding
 * layout. The inflate methods delegate to bind, which checks the three views in order and throws
 * on the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_onboarding_main, each found by its id.
 */
public final class FragmentOnboardingMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager2 pager;
    public final TextView paging;
    public final Button exitButton;

    /**
     * Private; instances come only from bind after all three lookups succeed.
     */
    private FragmentOnboardingMainBinding(LinearLayout rootView, ViewPager2 pager, TextView paging, Button exitButton) {
        this.rootView = rootView;
        this.pager = pager;
        this.paging = paging;
        this.exitButton = exitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, leaving placement to the caller.
     */
    public static FragmentOnboardingMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is passed as false, and the view is added manually when attachToParent is set; a null
     * parent with attachToParent true cannot be added.
     */
    public static FragmentOnboardingMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_onboarding_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentOnboardingMainBinding bind(View view) {
        int id;
        // id is overwritten before each lookup, so at the break it names the view that was not
        // found.
        missingId: {
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.paging;
            TextView paging = ViewBindings.findChildViewById(view, id);
            if (paging == null) {
                break missingId;
            }
            id = R.id.exit_button;
            Button exitButton = ViewBindings.findChildViewById(view, id);
            if (exitButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, which fails if the layout's root is another type.
            return new FragmentOnboardingMainBinding((LinearLayout) view, pager, paging, exitButton);
        }
        // Thrown only after a break, never after a successful return.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
