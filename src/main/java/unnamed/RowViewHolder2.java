/*
 * Lets a RecyclerView item hold a ServiceItemBinding, using its root ConstraintLayout as the item
 * view and keeping the binding.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder2 extends RecyclerView.ViewHolder {

    public final ServiceItemBinding binding;

    public RowViewHolder2(ServiceItemBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
