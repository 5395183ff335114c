/*
 * Binds the PIN entry screen's inflated layout to typed fields. The static bind method looks up
 * seven child views by resource ID in a fixed order. If any view is missing, it stops at the first
 * one and throws with that ID's resource name; otherwise it builds the binding and stores the root
 * view. The constructor only copies view references, and bind attaches the root afterwards.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.obdetec.pinview.PinCodeRoundView;
import ru.obdetec.pinview.PinKeyboardView;
import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class PinScreenBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final TextView nameView;
    public final TextView pinHintView;
    public final PinCodeRoundView pinIndicator;
    public final PinKeyboardView pinKeyboard;
    public final ShapeableImageView selfieImage;
    public final MaterialToolbar toolbar;
    /**
     * Set only by bind after construction, since the constructor takes no root; getRoot returns
     * this value.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Copies the seven view references as given and performs no null checks of its own.
     */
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
     * Each lookup is nested under the previous success, so the first absent view decides which ID
     * is reported, and later IDs are never searched.
     */
    public static PinScreenBinding bind(View view) {
        // ID of the first missing view, used only to build the exception message; for example, if
        // app_bar_layout resolves but name does not, it holds R.id.name.
        int i;
        AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.app_bar_layout);
        if (appBarLayout != null) {
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
            if (textView != null) {
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pin_hint);
                if (textView2 != null) {
                    PinCodeRoundView pinCodeRoundView = (PinCodeRoundView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pinIndicator);
                    if (pinCodeRoundView != null) {
                        PinKeyboardView pinKeyboardView = (PinKeyboardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pinKeyboardView);
                        if (pinKeyboardView != null) {
                            ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.selfie);
                            if (shapeableImageView != null) {
                                MaterialToolbar materialToolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (materialToolbar != null) {
                                    // The view passed in must itself be a CoordinatorLayout, or
                                    // this cast throws ClassCastException.
                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                    PinScreenBinding binding = new PinScreenBinding(appBarLayout, textView, textView2, pinCodeRoundView, pinKeyboardView, shapeableImageView, materialToolbar);
                                    binding.root = root;
                                    return binding;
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
        // Reached only when a lookup returned null; the message ends with the full resource name
        // of ID i, resolved through the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
