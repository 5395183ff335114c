/*
 * Binds an input panel that is already inflated and offers no inflate of its own. bind takes the
 * panel's root view, finds the text field, counter, file list and two buttons by id, and throws on
 * the first one missing, so every field of a returned binding is set.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;

/**
 * Binds the views of R.layout.ticket_chat_input (a ticket's answer: its text, the characters
 * left, the files, the attach and send buttons), included in the ticket screen.
 */
public final class ChatInputBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText messageInput;
    public final TextView chatCount;
    public final RecyclerView filesList;
    public final ImageView attachButton;
    public final ImageView sendButton;

    private ChatInputBinding(LinearLayout root, EditText messageInput, TextView chatCount, RecyclerView filesList, ImageView attachButton, ImageView sendButton) {
        this.root = root;
        this.messageInput = messageInput;
        this.chatCount = chatCount;
        this.filesList = filesList;
        this.attachButton = attachButton;
        this.sendButton = sendButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view passed in must be the panel's root LinearLayout, as the cast below requires; the
     * children are searched beneath it.
     */
    public static ChatInputBinding bind(View view) {
        int id;
        // Lookups run in a fixed order: message_input, chat_count, files_list, attach_button,
        // send_button. id holds the current one, so when several are absent only the first is
        // reported.
        missingId: {
            id = R.id.message_input;
            EditText messageInput = ViewBindings.findChildViewById(view, id);
            if (messageInput == null) {
                break missingId;
            }
            id = R.id.chat_count;
            TextView chatCount = ViewBindings.findChildViewById(view, id);
            if (chatCount == null) {
                break missingId;
            }
            id = R.id.files_list;
            // Each result is assigned to its declared type. An id that exists but names another
            // kind of view therefore fails with ClassCastException rather than the
            // NullPointerException below.
            RecyclerView filesList = ViewBindings.findChildViewById(view, id);
            if (filesList == null) {
                break missingId;
            }
            id = R.id.attach_button;
            ImageView attachButton = ViewBindings.findChildViewById(view, id);
            if (attachButton == null) {
                break missingId;
            }
            id = R.id.send_button;
            ImageView sendButton = ViewBindings.findChildViewById(view, id);
            if (sendButton == null) {
                break missingId;
            }
            return new ChatInputBinding((LinearLayout) view, messageInput, chatCount, filesList, attachButton, sendButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
