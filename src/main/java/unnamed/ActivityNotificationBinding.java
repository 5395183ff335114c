/*
 * Gives typed access to the notification screen's views: an app bar, a toolbar, a scrolling area
 * and several text labels. inflate builds the tree and passes its root to bind. bind checks eight
 * required children by id in order and throws a NullPointerException naming the first one it
 * cannot find. The offline curtain child is wrapped in an OfflineCurtainBinding as soon as it is
 * found, before the toolbar lookup. The finished instance is returned only when every lookup
 * succeeds.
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
 * Binds the views of R.layout.activity_notification, each found by its id.
 */
public final class ActivityNotificationBinding implements ViewBinding {
    /**
     * Cast from the view handed to bind, so the layout root must be a LinearLayout or bind throws
     * ClassCastException.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final TextView part;
    public final NestedScrollView scrollableContent;
    /**
     * part, text, title, time and link are all plain TextViews, told apart only by their ids.
     */
    public final TextView text;
    public final TextView title;
    public final TextView time;
    public final TextView link;
    /**
     * Nested binding around the offline_curtain_container child, giving typed access to the
     * curtain's own views.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final Toolbar toolbar;

    /**
     * Private; bind is the only caller and passes references it has already checked for null.
     */
    private ActivityNotificationBinding(LinearLayout rootView, AppBarLayout appBarLayout, TextView part, NestedScrollView scrollableContent, TextView text, TextView title, TextView time, TextView link, OfflineCurtainBinding offlineCurtainContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.part = part;
        this.scrollableContent = scrollableContent;
        this.text = text;
        this.title = title;
        this.time = time;
        this.link = link;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
        // Convenience overload with no parent; the result is detached and must be attached by the
        // caller.
        return inflate(inflater, null, false);
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root; attaching is done by addView,
        // so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityNotificationBinding bind(View view) {
        int id;
        // id is updated before each lookup, so breaking out of this block leaves it on the first
        // view that was absent.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.part;
            TextView part = ViewBindings.findChildViewById(view, id);
            if (part == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(view, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.link;
            TextView link = ViewBindings.findChildViewById(view, id);
            if (link == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // Built before the toolbar lookup, so this binding is created even when the toolbar
            // then turns out to be missing; anything OfflineCurtainBinding.bind throws surfaces
            // here.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityNotificationBinding((LinearLayout) view, appBarLayout, part, scrollableContent, text, title, time, link, offlineCurtainContainer, toolbar);
        }
        // Example: if title is the first missing view, id holds R.id.title and getResourceName
        // puts that full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
