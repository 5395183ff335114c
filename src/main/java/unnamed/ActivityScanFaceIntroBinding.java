/*
 * Gives the face-scan intro screen typed fields for its app bar, next button, scrollable content,
 * toolbar and title text under a LinearLayout root. Both inflate overloads call bind, which checks
 * the five ids one at a time and throws at the first missing one. The private constructor is
 * called only from bind, so it receives only views that were found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_scan_face_intro, each found by its id.
 */
public final class ActivityScanFaceIntroBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    /**
     * A MaterialButton here, so a layout that defines next as a plain TextView fails the
     * assignment inside bind with ClassCastException.
     */
    public final MaterialButton next;
    public final NestedScrollView scrollableContent;
    public final Toolbar toolbar;
    public final TextView titleText;

    private ActivityScanFaceIntroBinding(LinearLayout rootView, AppBarLayout appBarLayout, MaterialButton next, NestedScrollView scrollableContent, Toolbar toolbar, TextView titleText) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.next = next;
        this.scrollableContent = scrollableContent;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityScanFaceIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScanFaceIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation; attaching is done separately
        // and needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_scan_face_intro, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityScanFaceIntroBinding bind(View view) {
        // Remembers which id is being tried; the break skips the constructor and the throw reads
        // this value, for example R.id.title_text when the last of the five lookups fails.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.next;
            MaterialButton next = ViewBindings.findChildViewById(view, id);
            if (next == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            // The root view itself is cast, so a top element other than LinearLayout throws here
            // even after all lookups have passed.
            return new ActivityScanFaceIntroBinding((LinearLayout) view, appBarLayout, next, scrollableContent, toolbar, titleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
