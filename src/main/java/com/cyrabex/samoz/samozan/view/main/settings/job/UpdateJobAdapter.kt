/*
 * Shows jobs as tappable cards in a RecyclerView with a text filter. The full list stays in data,
 * while shownItems holds the visible subset of the same JobItem objects. filter rebuilds that
 * subset, and tapping a row flips isSelected on the shared object, so the change also holds in
 * data. After each toggle the row is rebound and the listener is called so its owner can react to
 * the new selection.
 */
package com.cyrabex.samoz.samozan.view.main.settings.job

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import java.util.Locale

class UpdateJobAdapter(
        var context: Context,
        var data: java.util.ArrayList<JobItem>,
        var listener: UpdateSelectionListener
) : RecyclerView.Adapter<UpdateJobAdapter.ViewHolderJob>() {
    /**
     * Visible subset of data, holding the same JobItem objects. It is filled with every item at
     * construction and rebuilt only by filter, so later edits to the data list appear only after
     * filter runs.
     */
    private var shownItems = ArrayList<JobItem>()

    init {
        shownItems.addAll(data)
    }

    interface UpdateSelectionListener {
        fun onUpdateSelection()
    }

    private var filterText: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderJob {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.jobs_item, parent, false)
        return ViewHolderJob(v)
    }

    /**
     * Selected rows get the orange-stroked background and a visible icon. Unselected rows hide the
     * icon with INVISIBLE, not GONE, so it keeps its space and the row layout stays the same.
     */
    override fun onBindViewHolder(holder: ViewHolderJob, position: Int) {
        val item = shownItems[position]
        if (item.isSelected) {
            holder.layout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.round_rect_white_solid_orange_stroke))
            holder.icon.visibility = View.VISIBLE
        } else {
            holder.layout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.round_rect_white_solid))
            holder.icon.visibility = View.INVISIBLE
        }
        holder.name.text = item.name
        holder.layout.setOnClickListener {
            // The toggle is written to the shared JobItem, so the selection survives a later
            // filter and is visible through data.
            item.isSelected = !item.isSelected
            notifyItemChanged(position)
            listener.onUpdateSelection()
        }
    }


    /**
     * Case-insensitive substring match in the default locale: "dev" keeps "Web Developer" but
     * drops "Designer". Empty text restores the full list in its original order.
     */
    fun filter(text: String) {
        val text = text.toLowerCase(Locale.getDefault())
        shownItems.clear()
        if (text.isEmpty()) {
            shownItems.addAll(data)
        } else {
            for (item: JobItem in data) {
                if (item.name.toLowerCase(Locale.getDefault()).contains(text)) {
                    shownItems.add(item)
                }
            }
        }
        filterText = text
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return shownItems.size
    }


    class ViewHolderJob(view: View) : RecyclerView.ViewHolder(view) {
        var layout = view.findViewById<LinearLayout>(R.id.job_layout)
        var name = view.findViewById<TextView>(R.id.job_name)
        var icon = view.findViewById<ImageView>(R.id.job_selected)
    }
}
