package unnamed;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ScreenViewHolder implements ViewBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    /**
     * The parameter order differs from the field order: title, button, then root layout.
     */
    public ScreenViewHolder(TextView textView, MaterialButton materialButton, ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
        this.titleView = textView;
        this.actionButton = materialButton;
    }
}
