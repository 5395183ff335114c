/*
 * Shows a list of banks as rows with each bank's name, and filters them by a case-insensitive
 * substring match on that name. submitList replaces both the full list allBanks and the shown list
 * filteredBanks. getCount, getItem and getView read only filteredBanks. A filter pass scans
 * allBanks and, when something matches, replaces filteredBanks with the matches before notifying.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import com.gnivts.selfemployed.R
import com.cyrabex.samoz.samozan.server.model.AddPhoneBankInfo as BankInfo

class BankAdapter(context: Context) : BaseAdapter(), Filterable {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val allBanks = mutableListOf<BankInfo>()
    val filteredBanks = mutableListOf<BankInfo>()

    /** Takes the banks that the model offers now; they are shown until the field filters them. */
    fun submitList(banks: List<BankInfo>) {
        // Both lists get the same banks, so no filter result from before this call stays on
        // screen.
        allBanks.clear()
        allBanks.addAll(banks)
        filteredBanks.clear()
        filteredBanks.addAll(banks)
        notifyDataSetChanged()
    }

    override fun getCount() = filteredBanks.size

    override fun getItem(position: Int) = filteredBanks[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is rebound; otherwise item_bank is inflated without attaching, because
        // the list adds the row to parent itself.
        val holder = if (convertView != null) {
            BankItemHolder.bind(convertView)
        } else {
            BankItemHolder.bind(
                inflater.inflate(
                    R.layout.item_bank,
                    parent,
                    false
                )
            )
        }

        filteredBanks[position].let { bank ->
            holder.nameView.text = bank.bankName
        }

        return holder.root
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any?): CharSequence {
            return (resultValue as? BankInfo)?.bankName ?: ""
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return FilterResults().apply {
                // A null constraint leaves count 0 and values null. For text "ban", a bank named
                // "First Bank" matches.
                if (constraint != null) {
                    allBanks
                        .filter { it.bankName.contains(constraint, ignoreCase = true) }
                        .let {
                            values = it
                            count = it.size
                        }
                }
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredBanks.apply {
                // With count 0 the previous filteredBanks stay unchanged and the data set is only
                // invalidated.
                if (results?.count ?: 0 > 0) {
                    clear()
                    @Suppress("UNCHECKED_CAST")
                    addAll(results?.values as List<BankInfo>)
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
