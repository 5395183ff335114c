package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of the tickets list; a tap hands the row's adapter position to onClick.
 */
public final class TicketViewHolder extends RecyclerView.ViewHolder {
    public final TicketItemBinding binding;
    public final Function1<Integer, Unit> onClick;

    public TicketViewHolder(TicketItemBinding binding, Function1<Integer, Unit> onClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = onClick;
    }
}
