/*
 * Hand-written view binding for a screen with a title, an action button and a ConstraintLayout
 * root. bind looks up all three views by id in the given view and stores them without checks.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ScreenViewHolder implements ViewBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public ScreenViewHolder(TextView textView, MaterialButton materialButton, ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
        this.titleView = textView;
        this.actionButton = materialButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /** Binds fragment_welcome's views, as a generated view binding does. */
    public static ScreenViewHolder bind(View view) {
        // The lookups are not null-checked, so a missing id leaves that field null instead of
        // failing here as generated bindings do. Because findViewById also matches the view
        // itself, passing the root layout resolves root_layout.
        return new ScreenViewHolder(view.findViewById(com.gnivts.selfemployed.R.id.title_view), view.findViewById(com.gnivts.selfemployed.R.id.action_button), view.findViewById(com.gnivts.selfemployed.R.id.root_layout));
    }
}
