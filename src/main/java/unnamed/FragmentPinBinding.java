/*
 * Holds typed references to the views of the PIN screen layout: app bar, keyboard, user name,
 * toolbar, PIN indicator, hint text and selfie image. Unlike the other bindings, bind walks an id
 * array in a loop, stores each found view by index, and casts the views into the constructor by
 * position. The array order and the cast positions must stay in step.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import ru.obdetec.pinview.PinCodeRoundView;
import ru.obdetec.pinview.PinKeyboardView;

/**
 * Binds the views of R.layout.fragment_pin, each found by its id, under the names the PIN login
 * screen uses (PinScreenBinding binds the same layout for the PIN creation screen).
 */
public final class FragmentPinBinding implements ViewBinding {
    /**
     * Root of the layout, cast from the inflated view in bind.
     */
    public final CoordinatorLayout rootView;
    public final AppBarLayout header;
    public final PinKeyboardView keyboard;
    public final TextView userName;
    public final MaterialToolbar toolbar;
    public final PinCodeRoundView pinView;
    public final TextView title;
    public final ShapeableImageView selfie;

    /**
     * Private; bind passes views already checked for null and cast by index.
     */
    private FragmentPinBinding(CoordinatorLayout rootView, AppBarLayout header, PinKeyboardView keyboard, TextView userName, MaterialToolbar toolbar, PinCodeRoundView pinView, TextView title, ShapeableImageView selfie) {
        this.rootView = rootView;
        this.header = header;
        this.keyboard = keyboard;
        this.userName = userName;
        this.toolbar = toolbar;
        this.pinView = pinView;
        this.title = title;
        this.selfie = selfie;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflate without attaching.
     */
    public static FragmentPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params only, and attaching is done by addView when requested;
     * that needs a non-null parent.
     */
    public static FragmentPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_pin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentPinBinding bind(View view) {
        // Index i in ids becomes views[i] and is cast at that position below, so 0 is the app bar,
        // 1 the keyboard, 2 the name text, 3 the toolbar, 4 the indicator, 5 the hint and 6 the
        // selfie.
        int[] ids = {R.id.app_bar_layout, R.id.pinKeyboardView, R.id.name, R.id.toolbar, R.id.pinIndicator, R.id.pin_hint, R.id.selfie};
        View[] views = new View[ids.length];
        // The loop stops at the first null, so later ids are never looked up once one is absent.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The message names ids[i], the first id in array order that returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Reordering ids without reordering these casts would assign the wrong view or throw
        // ClassCastException.
        return new FragmentPinBinding((CoordinatorLayout) view, (AppBarLayout) views[0], (PinKeyboardView) views[1], (TextView) views[2], (MaterialToolbar) views[3], (PinCodeRoundView) views[4], (TextView) views[5], (ShapeableImageView) views[6]);
    }
}
