/*
 * Inflates or wraps ticket_info_activity and gathers its fourteen required views, two of which are
 * included layouts wrapped in their own bindings, ChatInputBinding and OfflineCurtainBinding. bind
 * looks the views up one by one in field order and either returns a binding or throws, so every
 * view it searches for is present in the result. The two inflate methods only produce the root
 * view and hand it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.ticket_info_activity, each found by its id.
 */
public final class TicketInfoActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    /**
     * The included chat input layout, reached through its own binding rather than as a plain View.
     */
    public final ChatInputBinding inputChatLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView titleHint;
    public final TextView num;
    public final ImageView logo;
    public final TextView alert;
    public final TextView status;
    public final LinearLayout titleLayout;
    public final ImageView arrow;
    /**
     * Likewise the offline curtain's included layout, wrapped in OfflineCurtainBinding.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final ProgressBar progress;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private TicketInfoActivityBinding(LinearLayout rootView, AppBarLayout appBarLayout, Toolbar toolbar, ChatInputBinding inputChatLayout, RecyclerView recyclerView, TextView titleText, TextView titleHint, TextView num, ImageView logo, TextView alert, TextView status, LinearLayout titleLayout, ImageView arrow, OfflineCurtainBinding offlineCurtainContainer, ProgressBar progress) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.inputChatLayout = inputChatLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.titleHint = titleHint;
        this.num = num;
        this.logo = logo;
        this.alert = alert;
        this.status = status;
        this.titleLayout = titleLayout;
        this.arrow = arrow;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.progress = progress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TicketInfoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself, which bind casts to LinearLayout;
        // passing true would return the parent instead. A non-null parent is needed when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.ticket_info_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TicketInfoActivityBinding bind(View view) {
        // Holds the id being searched; each step overwrites it before the lookup, so after a break
        // it names the first view that was missing.
        int id;
        missingId: {
            // Lookups run in field order; the first null stops the whole search.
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
            id = R.id.input_chat_layout;
            // Fetched as a plain View and then passed to ChatInputBinding.bind, which builds the
            // nested binding from it.
            View inputChatLayoutView = ViewBindings.findChildViewById(view, id);
            if (inputChatLayoutView == null) {
                break missingId;
            }
            ChatInputBinding inputChatLayout = ChatInputBinding.bind(inputChatLayoutView);
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.title_hint;
            TextView titleHint = ViewBindings.findChildViewById(view, id);
            if (titleHint == null) {
                break missingId;
            }
            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(view, id);
            if (num == null) {
                break missingId;
            }
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(view, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.alert;
            TextView alert = ViewBindings.findChildViewById(view, id);
            if (alert == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(view, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(view, id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(view, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            // Same two steps as the chat input: find the included root, then wrap it in
            // OfflineCurtainBinding.
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            // The root is cast only here, after all lookups; a root that is not a LinearLayout
            // throws ClassCastException.
            return new TicketInfoActivityBinding((LinearLayout) view, appBarLayout, toolbar, inputChatLayout, recyclerView, titleText, titleHint, num, logo, alert, status, titleLayout, arrow, offlineCurtainContainer, progress);
        }
        // Example: if title_hint is absent but app_bar_layout through title_text were found, id
        // still equals R.id.title_hint, and the message reads Missing required view with ID:
        // followed by that id's resource name. Later views are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
