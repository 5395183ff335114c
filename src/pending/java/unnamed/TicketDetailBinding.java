/*
 * View binding for a ticket detail screen rooted in a CoordinatorLayout. bind looks up seven
 * children by id under the given view and builds the binding only when all of them are found. The
 * constructor only stores the references, with the root kept in rootView.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class TicketDetailBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialButton backButton;
    public final TextView dateView;
    public final TextView numView;
    public final LinearLayout scrollableContent;
    public final TextView subtitleView;
    public final MaterialToolbar toolbar;
    public final CoordinatorLayout rootView;

    public TicketDetailBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, MaterialButton backButton, TextView date, TextView num, LinearLayout scrollableContent, TextView subtitle, MaterialToolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.dateView = date;
        this.numView = num;
        this.scrollableContent = scrollableContent;
        this.subtitleView = subtitle;
        this.toolbar = toolbar;
    }

    /**
     * i always holds the id being looked up, so when a lookup returns null the nested checks fall
     * through and the exception names that id. For example, if R.id.date is missing, i is
     * R.id.date and the message ends with its resource name, of the form package:id/date.
     */
    public static TicketDetailBinding bind(View view) {
        int i = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout);
        if (appBarLayout != null) {
            i = R.id.back;
            MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.back);
            if (backButton != null) {
                i = R.id.date;
                TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.date);
                if (date != null) {
                    i = R.id.num;
                    TextView num = (TextView) ViewBindings.findChildViewById(view, R.id.num);
                    if (num != null) {
                        i = R.id.scrollable_content;
                        LinearLayout scrollableContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.scrollable_content);
                        if (scrollableContent != null) {
                            i = R.id.subtitle;
                            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                            if (subtitle != null) {
                                i = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    // The root itself must be a CoordinatorLayout; any other view
                                    // type fails here with ClassCastException instead of the
                                    // missing-view exception.
                                    return new TicketDetailBinding((CoordinatorLayout) view, appBarLayout, backButton, date, num, scrollableContent, subtitle, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. Lookups stop at the first missing view, so later ids
        // are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
