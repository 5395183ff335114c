/*
 * Wraps the bottom navigation screen's CoordinatorLayout root and its one required child, a
 * BottomNavigationView. inflate always goes through bind, which throws if that child's id cannot
 * be found. The constructor is public and there is no one-argument inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds the views of R.layout.activity_redesigned_bottom_navigation, each found by its id.
 */
public final class ActivityRedesignedBottomNavigationBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final BottomNavigationView bottomNavigation;

    public ActivityRedesignedBottomNavigationBinding(CoordinatorLayout rootView, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityRedesignedBottomNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is added to it by hand when
        // attachToParent is true, and then parent must not be null.
        View view = inflater.inflate(R.layout.activity_redesigned_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRedesignedBottomNavigationBinding bind(View view) {
        // With a single lookup, id can only be R.id.bottom_navigation when the break reaches the
        // throw.
        int id;
        missingId: {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(view, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            // The root is cast to CoordinatorLayout, so a layout with another top element fails
            // here.
            return new ActivityRedesignedBottomNavigationBinding((CoordinatorLayout) view, bottomNavigation);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
