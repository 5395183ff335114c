/*
 * Inflates a chat message row and holds typed references to its root and its three required child
 * views. inflateFromUser and inflateToUser differ only in the layout they inflate. Both look up
 * file_conteiner, message and time in that order, and build the binding only when all three exist.
 * The view is inflated with attachToRoot false, so the caller is the one that adds it to parent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gnivts.selfemployed.R;

public final class ChatItemBinding implements ViewBinding {
    /**
     * The inflated layout's root, also returned by getRoot. The cast used when building the
     * binding needs each layout's root to be a LinearLayout.
     */
    public final LinearLayout root;
    public final LinearLayout fileContainer;
    public final TextView message;
    public final TextView time;

    public ChatItemBinding(LinearLayout root, LinearLayout fileContainer, TextView message, TextView time) {
        this.root = root;
        this.fileContainer = fileContainer;
        this.message = message;
        this.time = time;
    }

    public static ChatItemBinding inflateFromUser(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.chat_item_from_user, parent, false);
        // viewId is moved to each id just before that id's lookup, so when a lookup returns null
        // it still names that view. For example, a missing message view gives an exception naming
        // the message id, and time is never looked up.
        int viewId = R.id.file_conteiner;
        LinearLayout fileContainer = (LinearLayout)ViewBindings.findChildViewById(inflatedView, R.id.file_conteiner);
        if (fileContainer != null) {
            viewId = R.id.message;
            TextView message = (TextView)ViewBindings.findChildViewById(inflatedView, R.id.message);
            if (message != null) {
                viewId = R.id.time;
                TextView time = (TextView)ViewBindings.findChildViewById(inflatedView, R.id.time);
                if (time != null) {
                    return new ChatItemBinding((LinearLayout)inflatedView, fileContainer, message, time);
                }
            }
        }
        // Reached only when a required view is missing. The resource name of the first missing id
        // goes into the NullPointerException message.
        String resourceName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ChatItemBinding inflateToUser(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.chat_item_to_user, parent, false);
        int viewId = R.id.file_conteiner;
        LinearLayout fileContainer = (LinearLayout)ViewBindings.findChildViewById(inflatedView, R.id.file_conteiner);
        if (fileContainer != null) {
            viewId = R.id.message;
            TextView message = (TextView)ViewBindings.findChildViewById(inflatedView, R.id.message);
            if (message != null) {
                viewId = R.id.time;
                TextView time = (TextView)ViewBindings.findChildViewById(inflatedView, R.id.time);
                if (time != null) {
                    return new ChatItemBinding((LinearLayout)inflatedView, fileContainer, message, time);
                }
            }
        }
        String resourceName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
