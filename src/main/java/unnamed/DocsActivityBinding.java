/*
 * Exposes the app bar, toolbar and two text views of R.layout.docs_activity as fields, found once.
 * inflate inflates the layout without attaching it and hands the root to bind. bind checks the
 * four ids in field order and returns a holder only when every one is present; otherwise it
 * throws, naming the first id that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.docs_activity, each found by its id.
 */
public final class DocsActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final TextView initDoc;
    public final TextView incomeDoc;

    private DocsActivityBinding(LinearLayout rootView, AppBarLayout appBarLayout, Toolbar toolbar, TextView initDoc, TextView incomeDoc) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.initDoc = initDoc;
        this.incomeDoc = incomeDoc;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater builds no LayoutParams for the root from its layout attributes;
     * whatever the view is later added to supplies them.
     */
    public static DocsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DocsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.docs_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * bind also serves a view inflated elsewhere, as long as it contains all four ids; nothing is
     * inflated here.
     */
    public static DocsActivityBinding bind(View view) {
        int id;
        missingId: {
            // The lookup order decides which id the error reports. If both toolbar and init_doc
            // are absent, the message names toolbar, because the checks stop at the first null.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.init_doc;
            TextView initDoc = ViewBindings.findChildViewById(view, id);
            if (initDoc == null) {
                break missingId;
            }
            id = R.id.income_doc;
            TextView incomeDoc = ViewBindings.findChildViewById(view, id);
            if (incomeDoc == null) {
                break missingId;
            }
            return new DocsActivityBinding((LinearLayout) view, appBarLayout, toolbar, initDoc, incomeDoc);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows a
        // readable id rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
