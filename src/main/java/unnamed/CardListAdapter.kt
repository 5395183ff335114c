package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.view.main.ViewHolderBinding
import com.gnivts.selfemployed.R

/**
 * The rows of the payment method list (CardBankListBuilder's ListItems): the new card row, the
 * saved cards, the title of the banks and the banks. A tap on the new card row, a card or a bank
 * goes to [addCard], [cardClick] (the card's id) or [bankClick] (the bank's id).
 */
class CardListAdapter(
    private val addCard: () -> Unit,
    private val cardClick: (Long) -> Unit,
    private val bankClick: (String) -> Unit,
) : RecyclerView.Adapter<ViewHolderBinding>() {

    private var items: List<ListItem> = emptyList()

    fun submitList(list: List<ListItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolderBinding(LayoutInflater.from(parent.context).inflate(R.layout.choose_card_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolderBinding, position: Int) {
        val item = items[position]
        holder.icon.setImageDrawable(null)
        holder.itemView.setOnClickListener(null)
        when (item) {
            is ListItem.Header -> {
                holder.icon.setImageResource(R.drawable.ic_add_card_blue)
                holder.text.setText(R.string.payment_method_new_card)
                holder.itemView.setOnClickListener { addCard() }
            }
            is ListItem.CardEntry -> {
                holder.text.text = item.cardText
                holder.itemView.setOnClickListener { cardClick(item.id) }
            }
            is ListItem.Footer -> holder.text.setText(R.string.payment_method_banks_title)
            is ListItem.NamedEntry -> {
                holder.text.text = item.name
                holder.itemView.setOnClickListener { bankClick(item.id) }
            }
        }
    }
}
