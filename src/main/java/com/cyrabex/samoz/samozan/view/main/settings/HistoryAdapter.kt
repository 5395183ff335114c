package com.cyrabex.samoz.samozan.view.main.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.base.BaseActivity

/**
 * Binds a list of date and name strings into history_item rows, one row per entry, with no click
 * handling.
 */
class HistoryAdapter(var context: BaseActivity, var data: ArrayList<HistoryItem>) :
    RecyclerView.Adapter<HistoryAdapter.ViewHolderHistory>() {
    /**
     * Holds already formatted strings, which are shown as they are.
     */
    class HistoryItem(val date: String, val name: String)
    class ViewHolderHistory(view: View) : RecyclerView.ViewHolder(view) {
        var date: TextView = itemView.findViewById(com.gnivts.selfemployed.R.id.date_history)
        /**
         * The name goes into the view with id date_authority.
         */
        var name: TextView = itemView.findViewById(com.gnivts.selfemployed.R.id.date_authority)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHistory {

        // Inflates from the parent's context, not from the context property.
        var inflater = LayoutInflater.from(parent.context)
        return ViewHolderHistory(inflater.inflate(R.layout.history_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolderHistory, position: Int) {
        var item = data[position]
        holder.date.text = item.date
        holder.name.text = item.name
    }
    /**
     * Count comes straight from data, so outside changes to the list need a notify call to show.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
