package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.new_ticket_activity, each found by its id.
 */
public final class NewTicketActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView collapsingToolbar;
    public final AppBarLayout appBarLayout;
    public final NestedScrollView scrollableContent;
    public final LinearLayout chatTitleHintContainer;
    public final EditText titleText;
    public final LinearLayout chatMessageHintContainer;
    public final EditText messageText;
    public final TextView chatMessageCount;
    public final TextView chatTitleCount;
    public final RecyclerView filesList;

    private NewTicketActivityBinding(LinearLayout rootView, Toolbar toolbar, TextView collapsingToolbar, AppBarLayout appBarLayout, NestedScrollView scrollableContent, LinearLayout chatTitleHintContainer, EditText titleText, LinearLayout chatMessageHintContainer, EditText messageText, TextView chatMessageCount, TextView chatTitleCount, RecyclerView filesList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
        this.chatTitleHintContainer = chatTitleHintContainer;
        this.titleText = titleText;
        this.chatMessageHintContainer = chatMessageHintContainer;
        this.messageText = messageText;
        this.chatMessageCount = chatMessageCount;
        this.chatTitleCount = chatTitleCount;
        this.filesList = filesList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewTicketActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewTicketActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.new_ticket_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NewTicketActivityBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.collapsing_toolbar;
            TextView collapsingToolbar = ViewBindings.findChildViewById(view, id);
            if (collapsingToolbar == null) {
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
            id = R.id.chat_title_hint_container;
            LinearLayout chatTitleHintContainer = ViewBindings.findChildViewById(view, id);
            if (chatTitleHintContainer == null) {
                break missingId;
            }
            id = R.id.title_text;
            EditText titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.chat_message_hint_container;
            LinearLayout chatMessageHintContainer = ViewBindings.findChildViewById(view, id);
            if (chatMessageHintContainer == null) {
                break missingId;
            }
            id = R.id.message_text;
            EditText messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.chat_message_count;
            TextView chatMessageCount = ViewBindings.findChildViewById(view, id);
            if (chatMessageCount == null) {
                break missingId;
            }
            id = R.id.chat_title_count;
            TextView chatTitleCount = ViewBindings.findChildViewById(view, id);
            if (chatTitleCount == null) {
                break missingId;
            }
            id = R.id.files_list;
            RecyclerView filesList = ViewBindings.findChildViewById(view, id);
            if (filesList == null) {
                break missingId;
            }
            return new NewTicketActivityBinding((LinearLayout) view, toolbar, collapsingToolbar, appBarLayout, scrollableContent, chatTitleHintContainer, titleText, chatMessageHintContainer, messageText, chatMessageCount, chatTitleCount, filesList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
