package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.banner_control, each found by its id.
 */
public final class BannerControlBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView primaryView;
    public final TextView secondaryView;
    public final TextView sectionTitle;
    public final ImageView sectionArrow;
    public final TextView message;
    public final TextView time;
    public final LinearLayout fileContainer;
    public final TextView text;
    public final TextView label;
    public final TextView control;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final TextView titleView;
    public final CheckBox checkBox;
    public final TextView actions;
    public final ItemContentBinding content;
    public final TextView shortLabel;

    private BannerControlBinding(LinearLayout rootView, TextView primaryView, TextView secondaryView, TextView sectionTitle, ImageView sectionArrow, TextView message, TextView time, LinearLayout fileContainer, TextView text, TextView label, TextView control, Guideline topGuideline, Guideline bottomGuideline, TextView titleView, CheckBox checkBox, TextView actions, ItemContentBinding content, TextView shortLabel) {
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.sectionTitle = sectionTitle;
        this.sectionArrow = sectionArrow;
        this.message = message;
        this.time = time;
        this.fileContainer = fileContainer;
        this.text = text;
        this.label = label;
        this.control = control;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.actions = actions;
        this.content = content;
        this.shortLabel = shortLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BannerControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.banner_control, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BannerControlBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.primary_view;
            TextView primaryView = ViewBindings.findChildViewById(view, id);
            if (primaryView == null) {
                break missingId;
            }
            id = R.id.secondary_view;
            TextView secondaryView = ViewBindings.findChildViewById(view, id);
            if (secondaryView == null) {
                break missingId;
            }
            id = R.id.section_title;
            TextView sectionTitle = ViewBindings.findChildViewById(view, id);
            if (sectionTitle == null) {
                break missingId;
            }
            id = R.id.section_arrow;
            ImageView sectionArrow = ViewBindings.findChildViewById(view, id);
            if (sectionArrow == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(view, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.file_container;
            LinearLayout fileContainer = ViewBindings.findChildViewById(view, id);
            if (fileContainer == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.control;
            TextView control = ViewBindings.findChildViewById(view, id);
            if (control == null) {
                break missingId;
            }
            id = R.id.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(view, id);
            if (topGuideline == null) {
                break missingId;
            }
            id = R.id.bottom_guideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(view, id);
            if (bottomGuideline == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.actions;
            TextView actions = ViewBindings.findChildViewById(view, id);
            if (actions == null) {
                break missingId;
            }
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(view, id);
            if (contentView == null) {
                break missingId;
            }
            ItemContentBinding content = ItemContentBinding.bind(contentView);
            id = R.id.short_label;
            TextView shortLabel = ViewBindings.findChildViewById(view, id);
            if (shortLabel == null) {
                break missingId;
            }
            return new BannerControlBinding((LinearLayout) view, primaryView, secondaryView, sectionTitle, sectionArrow, message, time, fileContainer, text, label, control, topGuideline, bottomGuideline, titleView, checkBox, actions, content, shortLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
