/*
 * Shows FAQ question and answer pairs in fragment_information_qa_item rows. Items are diffed by
 * the string form of their texts. Each bind starts the row collapsed and sets a header click
 * listener that flips the body's visibility and the arrow icon together through setExpanded.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gnivts.selfemployed.R

/**
 * The FAQ screen's list: each question opens and closes its answer on a tap of its header.
 */
class PermissionChecker : ListAdapter<FormattedItem, PermissionChecker.ViewHolder>(
    object : DiffUtil.ItemCallback<FormattedItem>() {
        /**
         * Compares string forms rather than the objects, so distinct question objects with the
         * same text match as one item.
         */
        override fun areItemsTheSame(oldItem: FormattedItem, newItem: FormattedItem) =
            oldItem.question.toString() == newItem.question.toString()

        /**
         * Only the answer is compared, since areItemsTheSame has already matched the question.
         */
        override fun areContentsTheSame(oldItem: FormattedItem, newItem: FormattedItem) =
            oldItem.answer.toString() == newItem.answer.toString()
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.fragment_information_qa_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.question.text = item.question
        holder.answer.text = item.answer
        // Collapsing on every bind stops a recycled holder from keeping the previous row's open
        // state. An open answer also closes when its row is rebound.
        holder.setExpanded(false)
        // The current body visibility decides the toggle: GONE expands, and VISIBLE collapses.
        holder.header.setOnClickListener { holder.setExpanded(holder.body.visibility != View.VISIBLE) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: LinearLayout = view.findViewById(R.id.llInformationQAItemHeader)
        val body: LinearLayout = view.findViewById(R.id.llInformationQAItemBody)
        val arrow: ImageView = view.findViewById(R.id.ivInformationQAItemIconArrow)
        val question: TextView = view.findViewById(R.id.tvInformationQAItemQuestion)
        val answer: TextView = view.findViewById(R.id.tvInformationQAItemAnswer)

        fun setExpanded(expanded: Boolean) {
            body.visibility = if (expanded) View.VISIBLE else View.GONE
            arrow.setImageResource(if (expanded) R.drawable.ic_faq_up else R.drawable.ic_faq_down)
        }
    }
}
