/*
 * Inflates or wraps ticket_item and collects its ConstraintLayout root plus ten required children:
 * icons, texts and a MaterialDivider. bind searches for each child in a fixed order and throws on
 * the first one it cannot find, so every field of a binding it returns has been found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.divider.MaterialDivider;

/**
 * Binds the views of R.layout.ticket_item, each found by its id.
 */
public final class TicketItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView alertIcon;
    public final TextView closeText;
    public final ImageView extraIcon;
    public final ImageView extraRespIcon;
    public final ImageView icon;
    public final TextView lastMessage;
    public final TextView opponent;
    public final MaterialDivider redLine;
    public final TextView time;
    public final TextView title;

    /**
     * Public, so a binding can also be built directly from views obtained elsewhere; then none of
     * bind's checks run.
     */
    public TicketItemBinding(ConstraintLayout rootView, ImageView alertIcon, TextView closeText, ImageView extraIcon, ImageView extraRespIcon, ImageView icon, TextView lastMessage, TextView opponent, MaterialDivider redLine, TextView time, TextView title) {
        this.rootView = rootView;
        this.alertIcon = alertIcon;
        this.closeText = closeText;
        this.extraIcon = extraIcon;
        this.extraRespIcon = extraRespIcon;
        this.icon = icon;
        this.lastMessage = lastMessage;
        this.opponent = opponent;
        this.redLine = redLine;
        this.time = time;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TicketItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns the ConstraintLayout root; attaching, if
        // asked, follows and needs a non-null parent.
        View view = inflater.inflate(R.layout.ticket_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TicketItemBinding bind(View view) {
        // Records the id of the view being searched, so the exception after a break names it.
        int id;
        missingId: {
            // Order of lookup: alert_icon, close_text, extra_icon, extra_resp_icon, icon,
            // last_message, opponent, red_line, time, title; the first null breaks out.
            id = R.id.alert_icon;
            ImageView alertIcon = ViewBindings.findChildViewById(view, id);
            if (alertIcon == null) {
                break missingId;
            }
            id = R.id.close_text;
            TextView closeText = ViewBindings.findChildViewById(view, id);
            if (closeText == null) {
                break missingId;
            }
            id = R.id.extra_icon;
            ImageView extraIcon = ViewBindings.findChildViewById(view, id);
            if (extraIcon == null) {
                break missingId;
            }
            id = R.id.extra_resp_icon;
            ImageView extraRespIcon = ViewBindings.findChildViewById(view, id);
            if (extraRespIcon == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.last_message;
            TextView lastMessage = ViewBindings.findChildViewById(view, id);
            if (lastMessage == null) {
                break missingId;
            }
            id = R.id.opponent;
            TextView opponent = ViewBindings.findChildViewById(view, id);
            if (opponent == null) {
                break missingId;
            }
            id = R.id.red_line;
            // The found view is assigned to MaterialDivider, so a view of another class carrying
            // this id fails with ClassCastException.
            MaterialDivider redLine = ViewBindings.findChildViewById(view, id);
            if (redLine == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(view, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // Only after all ten children exist is the root cast; a root of another class throws
            // ClassCastException.
            return new TicketItemBinding((ConstraintLayout) view, alertIcon, closeText, extraIcon, extraRespIcon, icon, lastMessage, opponent, redLine, time, title);
        }
        // Example: with every view present except time, the break happens at time's check, id
        // equals R.id.time, and title is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
