/*
 * Inflates one ticket file row and holds its three child views; inflate is the only way to get a
 * binding, since the constructor is private. The children are looked up by id in a fixed order,
 * and the first one not found ends the lookup with an exception that names it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;

/**
 * Binds the views of R.layout.ticket_file_item: a file picked for a ticket's answer, its name,
 * its path and the button that takes it off (ItemAdapter).
 */
public final class ItemBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final TextView nameText;
    public final TextView pathText;
    public final ImageView deleteButton;

    private ItemBinding2(LinearLayout root, TextView nameText, TextView pathText, ImageView deleteButton) {
        this.root = root;
        this.nameText = nameText;
        this.pathText = pathText;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The parent only supplies layout params: the row is inflated with attach false, so adding it
     * to the list is left to the caller. The root must be a LinearLayout for the final cast.
     */
    public static ItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.ticket_file_item, parent, false);
        int id;
        // id keeps the last id tried, so leaving this block through a break lets the throw name
        // the view that was not found; if path_text is missing, the message names it and
        // delete_button is never searched.
        missingId: {
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.path_text;
            TextView pathText = ViewBindings.findChildViewById(view, id);
            if (pathText == null) {
                break missingId;
            }
            id = R.id.delete_button;
            ImageView deleteButton = ViewBindings.findChildViewById(view, id);
            if (deleteButton == null) {
                break missingId;
            }
            return new ItemBinding2((LinearLayout) view, nameText, pathText, deleteButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
