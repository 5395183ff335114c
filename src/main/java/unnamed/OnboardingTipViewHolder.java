package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of the redesigned home onboarding: contentView is the view of the home screen under it
 * that the page points at; bind places the page's views by it.
 */
public abstract class OnboardingTipViewHolder extends RecyclerView.ViewHolder {
    public final View contentView;

    public OnboardingTipViewHolder(View itemView, View contentView) {
        super(itemView);
        this.contentView = contentView;
    }

    public abstract void bind(LayoutState layoutState);
}
