/*
 * Base RecyclerView holder for onboarding tips that keeps both the row view and a separate content
 * view; each subclass fills them in bind for one OnboardingTip.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.view.onboarding.OnboardingTip;

public abstract class OnboardingViewHolder extends RecyclerView.ViewHolder {
    public final View contentView;

    public OnboardingViewHolder(View itemView, View contentView) {
        super(itemView);
        this.contentView = contentView;
    }

    public abstract void bind(OnboardingTip onboardingTip);
}
