/*
 * Inflates the header row's layout and pairs its root with the text view found under the id date,
 * throwing if that view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;

/**
 * Binds the views of R.layout.chat_item_header: the separator text of a chat (its date view).
 */
public final class ChatItemHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView text;

    /**
     * Public, so a holder can also be built from existing views without inflating.
     */
    public ChatItemHeaderBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ChatItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The field is called text but is looked up by the id date; a rename on either side must
        // keep the two matched.
        TextView text = ViewBindings.findChildViewById(view, R.id.date);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.date)));
        }
        return new ChatItemHeaderBinding((LinearLayout) view, text);
    }
}
