/*
 * Wraps the softpos layout: a root LinearLayout with a check box, name and inn texts, a print
 * button, an installed badge text and an image. Both inflate forms end in bind, which finds the
 * six children by id in a fixed order and throws on the first absent one. The constructor is
 * private, so bind is the only way in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.softpos, each found by its id.
 */
public final class SoftposBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox checkBox;
    public final TextView nameText;
    public final TextView innText;
    public final Button printButton;
    public final TextView installedBadge;
    public final ImageView imageView;

    private SoftposBinding(LinearLayout rootView, CheckBox checkBox, TextView nameText, TextView innText, Button printButton, TextView installedBadge, ImageView imageView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.innText = innText;
        this.printButton = printButton;
        this.installedBadge = installedBadge;
        this.imageView = imageView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SoftposBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout params from XML are dropped, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static SoftposBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.softpos, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SoftposBinding bind(View view) {
        int id;
        // id is reassigned before each lookup, so when a view is missing the break carries exactly
        // its id out; a layout without installed_badge reports that name after check_box through
        // print_button were found.
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.inn_text;
            TextView innText = ViewBindings.findChildViewById(view, id);
            if (innText == null) {
                break missingId;
            }
            id = R.id.print_button;
            Button printButton = ViewBindings.findChildViewById(view, id);
            if (printButton == null) {
                break missingId;
            }
            id = R.id.installed_badge;
            TextView installedBadge = ViewBindings.findChildViewById(view, id);
            if (installedBadge == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            // The cast applies to the inflated view itself, not a found child, so a root that is
            // not a LinearLayout throws ClassCastException rather than the missing-view error.
            return new SoftposBinding((LinearLayout) view, checkBox, nameText, innText, printButton, installedBadge, imageView);
        }
        // Only a break from the block gets here; getResourceName gives the id's package-qualified
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
