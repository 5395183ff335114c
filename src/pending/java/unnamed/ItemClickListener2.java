/*
 * One click listener serves three view holder types, and kind picks the cast and the callback.
 * Kind 0 and the default branch forward the value from b() only when it is not negative. Kind 1
 * forwards it every time, paired with TRUE.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder viewHolder;

    /**
     * 0 expects a TaxHistoryViewHolder, 1 a DecisionViewHolder, and any other kind a
     * ServiceItemViewHolder. A holder of another type throws ClassCastException on click.
     */
    public ItemClickListener2(RecyclerView.ViewHolder viewHolder2, int i) {
        this.kind = i;
        this.viewHolder = viewHolder2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TaxHistoryViewHolder taxHistoryViewHolder = (TaxHistoryViewHolder) this.viewHolder;
                // b() is called again for the callback, so the value passed is the one read after
                // the check.
                if (taxHistoryViewHolder.b() >= 0) {
                    taxHistoryViewHolder.callbacks.invoke(Integer.valueOf(taxHistoryViewHolder.b()));
                    return;
                }
                return;
            case 1:
                DecisionViewHolder decisionViewHolder = (DecisionViewHolder) this.viewHolder;
                // Unlike the other branches, a negative value is passed on too.
                decisionViewHolder.listener.invoke(Integer.valueOf(decisionViewHolder.b()), Boolean.TRUE);
                return;
            default:
                com.cyrabex.samoz.samozan.view.main.newSell.ServiceItemViewHolder serviceItemViewHolder = (com.cyrabex.samoz.samozan.view.main.newSell.ServiceItemViewHolder) this.viewHolder;
                Integer num = null;
                int adapterPosition = serviceItemViewHolder.b();
                // A negative value leaves num null, so a click with b() returning -1 does nothing.
                if (adapterPosition >= 0) {
                    num = Integer.valueOf(adapterPosition);
                }
                if (num != null) {
                    serviceItemViewHolder.listener.onPositionSelected(num.intValue());
                    return;
                }
                return;
        }
    }
}
