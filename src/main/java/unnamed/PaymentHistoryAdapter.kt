/*
 * Binds PaymentHistoryRow values into item_ens_payment views. submitList diffs each new list
 * against the old one through DiffCallback: rows match by key, and a row is rebound only when its
 * data-class equality fails.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gnivts.selfemployed.R

/**
 * The rows of the ENS payments tab (EnsPaymentHistoryScreen); a row keeps its place by its key.
 */
class PaymentHistoryAdapter : ListAdapter<PaymentHistoryRow, PaymentHistoryAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ens_payment, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Every field is written on each bind, so a recycled view keeps no text from its previous
        // row.
        fun bind(row: PaymentHistoryRow) = with(itemView) {
            findViewById<ImageView>(R.id.payment_icon).setImageResource(row.iconRes)
            findViewById<TextView>(R.id.payment_status).text = row.status
            findViewById<TextView>(R.id.payment_sum).text = row.amount
            findViewById<TextView>(R.id.payment_date).text = row.date
            findViewById<TextView>(R.id.payment_purpose).text = row.purpose
            findViewById<TextView>(R.id.payment_kbk).text = row.kbk
            findViewById<TextView>(R.id.payment_receiver).text = row.receiver
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<PaymentHistoryRow>() {
        /**
         * Rows with the same key count as one row, so an update animates as a change, not a remove
         * and insert.
         */
        override fun areItemsTheSame(oldItem: PaymentHistoryRow, newItem: PaymentHistoryRow) = oldItem.key == newItem.key

        /**
         * Data-class equality compares all eight fields, including the icon resource.
         */
        override fun areContentsTheSame(oldItem: PaymentHistoryRow, newItem: PaymentHistoryRow) = oldItem == newItem
    }
}
