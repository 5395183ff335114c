/*
 * Holds the attachment row's root and its two text views. The single inflate method creates the
 * layout without a parent and checks both children before building the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;

/**
 * Binds the views of R.layout.chat_attachment: a file of a chat message, its name and where it is
 * kept (ChatMessageAdapter).
 */
public final class ChatAttachmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView displayName;
    public final TextView path;

    private ChatAttachmentBinding(LinearLayout root, TextView displayName, TextView path) {
        this.root = root;
        this.displayName = displayName;
        this.path = path;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ChatAttachmentBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not resolved against a container and
        // the view is never attached here.
        View view = inflater.inflate(R.layout.chat_attachment, null, false);
        TextView displayName = ViewBindings.findChildViewById(view, R.id.display_name);
        TextView path = ViewBindings.findChildViewById(view, R.id.path);
        // Both lookups run before the check. When both views are missing, the message names
        // display_name, because that one is tested first.
        if (displayName == null || path == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(displayName == null ? R.id.display_name : R.id.path)));
        }
        return new ChatAttachmentBinding((LinearLayout) view, displayName, path);
    }
}
