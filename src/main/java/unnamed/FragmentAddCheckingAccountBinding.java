/*
 * Turns the inflated R.layout.fragment_add_checking_account tree into an object holding its
 * LinearLayout root, a save button, two EditText fields, the toolbar, app bar and scroll
 * container. The inflate methods produce the view tree and pass its root to bind. bind finds each
 * of the six children by id in a fixed order. It returns the binding only when all six exist, and
 * otherwise throws naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_add_checking_account, each found by its id.
 */
public final class FragmentAddCheckingAccountBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The order of these fields matches the order of the lookups in bind and of the constructor's
     * parameters.
     */
    public final Button btnSaveCheckingAccount;
    public final EditText tietBankBik;
    public final Toolbar toolbar;
    public final EditText tietCheckingAccount;
    public final AppBarLayout appBarLayout;
    public final NestedScrollView scrollableContent;

    private FragmentAddCheckingAccountBinding(LinearLayout rootView, Button btnSaveCheckingAccount, EditText tietBankBik, Toolbar toolbar, EditText tietCheckingAccount, AppBarLayout appBarLayout, NestedScrollView scrollableContent) {
        this.rootView = rootView;
        this.btnSaveCheckingAccount = btnSaveCheckingAccount;
        this.tietBankBik = tietBankBik;
        this.toolbar = toolbar;
        this.tietCheckingAccount = tietCheckingAccount;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no container layout params and is never attached.
     */
    public static FragmentAddCheckingAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws a NullPointerException at parent.addView.
     */
    public static FragmentAddCheckingAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so this call returns the layout's root rather than parent.
        // Attaching, when requested, is then done explicitly so that getRoot and the view added to
        // parent are the same object.
        View view = inflater.inflate(R.layout.fragment_add_checking_account, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a LinearLayout. Lookups stop at the first id that is not found among the
     * root's children.
     */
    public static FragmentAddCheckingAccountBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.btn_save_checking_account;
            Button btnSaveCheckingAccount = ViewBindings.findChildViewById(view, id);
            if (btnSaveCheckingAccount == null) {
                break missingId;
            }
            id = R.id.tiet_bank_bik;
            EditText tietBankBik = ViewBindings.findChildViewById(view, id);
            if (tietBankBik == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tiet_checking_account;
            EditText tietCheckingAccount = ViewBindings.findChildViewById(view, id);
            if (tietCheckingAccount == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            // Every argument has passed its null check, so the binding never holds a null child.
            return new FragmentAddCheckingAccountBinding((LinearLayout) view, btnSaveCheckingAccount, tietBankBik, toolbar, tietCheckingAccount, appBarLayout, scrollableContent);
        }
        // For example, if tiet_bank_bik is absent, btn_save_checking_account is found first. id
        // then holds R.id.tiet_bank_bik, and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
