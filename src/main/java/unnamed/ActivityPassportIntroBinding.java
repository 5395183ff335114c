/*
 * Gives the passport intro screen typed access to its app bar, next text view, scrollable content,
 * toolbar title and toolbar, under a root LinearLayout. Both inflate methods end in bind, which
 * looks up the five required ids one after another and throws on the first one missing, so each
 * looked-up field is non-null in a returned binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_passport_intro, each found by its id.
 */
public final class ActivityPassportIntroBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    /**
     * Declared as a TextView, so here the next control is a plain text view, unlike the
     * MaterialButton the face-scan intro binding uses.
     */
    public final TextView next;
    public final NestedScrollView scrollableContent;
    public final TextView toolbarTitle;
    public final Toolbar toolbar;

    private ActivityPassportIntroBinding(LinearLayout rootView, AppBarLayout appBarLayout, TextView next, NestedScrollView scrollableContent, TextView toolbarTitle, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.next = next;
        this.scrollableContent = scrollableContent;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPassportIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPassportIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment happens afterwards by hand when
        // attachToParent is true, and then parent must not be null.
        View view = inflater.inflate(R.layout.activity_passport_intro, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPassportIntroBinding bind(View view) {
        // Tracks the id of the lookup in progress so the throw after the labeled block can report
        // which view was absent. For example, it holds R.id.toolbar_title when the fourth lookup
        // returns null.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.next;
            TextView next = ViewBindings.findChildViewById(view, id);
            if (next == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The passed view becomes the root, so the layout's top element must be a LinearLayout
            // or this cast throws ClassCastException.
            return new ActivityPassportIntroBinding((LinearLayout) view, appBarLayout, next, scrollableContent, toolbarTitle, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
