/*
 * Wraps the activity_bottom_navigation layout, whose LinearLayout root holds a single bottom
 * navigation view found by the bottom_navigation id. The one-argument inflate delegates with no
 * parent, and inflate hands the new view to bind. bind either returns the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.activity_bottom_navigation, each found by its id.
 */
public final class ActivityBottomNavigationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView bottomNavigation;

    private ActivityBottomNavigationBinding(LinearLayout rootView, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBottomNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBottomNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With only one lookup, a missing bottom_navigation always produces the exception for that id;
     * a root that is not a LinearLayout fails instead with a ClassCastException at the cast below.
     */
    public static ActivityBottomNavigationBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(view, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            return new ActivityBottomNavigationBinding((LinearLayout) view, bottomNavigation);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
