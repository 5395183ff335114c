/*
 * RecyclerView holder that keeps a BannerControlBinding and passes the binding's root, cast to
 * ConstraintLayout, to the base class as the item view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final BannerControlBinding binding;

    public BindingViewHolder(BannerControlBinding bannerControlBinding) {
        super((ConstraintLayout) bannerControlBinding.rootView);
        this.binding = bannerControlBinding;
    }
}
