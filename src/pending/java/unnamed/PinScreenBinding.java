package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyrabex.samoz.samozan.widget.pinview.PinCodeRoundView;
import com.cyrabex.samoz.samozan.widget.pinview.PinKeyboardView;
import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed view holder for the PIN screen. Build it with bind, which checks every child before
 * constructing.
 */
public final class PinScreenBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final TextView nameView;
    public final TextView pinHintView;
    public final PinCodeRoundView pinIndicator;
    public final PinKeyboardView pinKeyboard;
    public final ShapeableImageView selfieImage;
    public final MaterialToolbar toolbar;

    public PinScreenBinding(AppBarLayout appBarLayout, TextView textView, TextView textView2, PinCodeRoundView pinCodeRoundView, PinKeyboardView pinKeyboardView, ShapeableImageView shapeableImageView, MaterialToolbar materialToolbar) {
        this.appBar = appBarLayout;
        this.nameView = textView;
        this.pinHintView = textView2;
        this.pinIndicator = pinCodeRoundView;
        this.pinKeyboard = pinKeyboardView;
        this.selfieImage = shapeableImageView;
        this.toolbar = materialToolbar;
    }

    /**
     * Looks up children in a fixed order and stops at the first one missing. The root must be a
     * CoordinatorLayout.
     */
    public static PinScreenBinding bind(View view) {
        int i;
        AppBarLayout appBarLayout = (AppBarLayout) Preconditions2.findChildViewById(view, R.id.app_bar_layout);
        if (appBarLayout != null) {
            TextView textView = (TextView) Preconditions2.findChildViewById(view, R.id.name);
            if (textView != null) {
                TextView textView2 = (TextView) Preconditions2.findChildViewById(view, R.id.pin_hint);
                if (textView2 != null) {
                    PinCodeRoundView pinCodeRoundView = (PinCodeRoundView) Preconditions2.findChildViewById(view, R.id.pinIndicator);
                    if (pinCodeRoundView != null) {
                        PinKeyboardView pinKeyboardView = (PinKeyboardView) Preconditions2.findChildViewById(view, R.id.pinKeyboardView);
                        if (pinKeyboardView != null) {
                            ShapeableImageView shapeableImageView = (ShapeableImageView) Preconditions2.findChildViewById(view, R.id.selfie);
                            if (shapeableImageView != null) {
                                MaterialToolbar materialToolbar = (MaterialToolbar) Preconditions2.findChildViewById(view, R.id.toolbar);
                                if (materialToolbar != null) {
                                    // This cast comes only after all lookups succeed. A root of
                                    // another type throws ClassCastException, not the missing-view
                                    // error.
                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                    return new PinScreenBinding(appBarLayout, textView, textView2, pinCodeRoundView, pinKeyboardView, shapeableImageView, materialToolbar);
                                }
                                i = R.id.toolbar;
                            } else {
                                i = R.id.selfie;
                            }
                        } else {
                            i = R.id.pinKeyboardView;
                        }
                    } else {
                        i = R.id.pinIndicator;
                    }
                } else {
                    i = R.id.pin_hint;
                }
            } else {
                i = R.id.name;
            }
        } else {
            i = R.id.app_bar_layout;
        }
        // The message names only the first missing id in lookup order. If both name and toolbar
        // are absent, it reports name. getResourceName throws if i cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
