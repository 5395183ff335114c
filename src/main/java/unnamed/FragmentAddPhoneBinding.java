/*
 * Turns the inflated R.layout.fragment_add_phone tree into an object holding its LinearLayout
 * root, a save button, an AutoCompleteTextView, two TextInputLayout containers, the toolbar and
 * the app bar. Callers inflate through one of two inflate methods, or bind an existing root. bind
 * checks six ids in order and builds the object only when all of them are present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.AutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_add_phone, each found by its id.
 */
public final class FragmentAddPhoneBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Button btnSavePhone;
    public final AutoCompleteTextView tietBankName;
    public final Toolbar toolbar;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout tilBankName;

    private FragmentAddPhoneBinding(LinearLayout rootView, AppBarLayout appBarLayout, Button btnSavePhone, AutoCompleteTextView tietBankName, Toolbar toolbar, TextInputLayout phoneLayout, TextInputLayout tilBankName) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnSavePhone = btnSavePhone;
        this.tietBankName = tietBankName;
        this.toolbar = toolbar;
        this.phoneLayout = phoneLayout;
        this.tilBankName = tilBankName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating without a parent leaves the root without container layout params. With false, the
     * null parent is never touched.
     */
    public static FragmentAddPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because parent.addView is called on
     * it.
     */
    public static FragmentAddPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root that bind expects,
        // instead of the parent.
        View view = inflater.inflate(R.layout.fragment_add_phone, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The first null lookup jumps to the throw. The remaining ids are not checked and no binding
     * is created.
     */
    public static FragmentAddPhoneBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.btn_save_phone;
            Button btnSavePhone = ViewBindings.findChildViewById(view, id);
            if (btnSavePhone == null) {
                break missingId;
            }
            id = R.id.tiet_bank_name;
            AutoCompleteTextView tietBankName = ViewBindings.findChildViewById(view, id);
            if (tietBankName == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.phone_layout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(view, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.til_bank_name;
            TextInputLayout tilBankName = ViewBindings.findChildViewById(view, id);
            if (tilBankName == null) {
                break missingId;
            }
            return new FragmentAddPhoneBinding((LinearLayout) view, appBarLayout, btnSavePhone, tietBankName, toolbar, phoneLayout, tilBankName);
        }
        // For example, if til_bank_name, the last id checked, is missing, the five views before it
        // were found. The message then names til_bank_name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
