/*
 * Shows ResultDataItem rows in a RecyclerView and writes the user's edits of a row's value back
 * into that item's correctedValue. onCreateViewHolder inflates the row layout into a ViewHolder.
 * onBindViewHolder fills the title and value, showing "-" for empty text, and colours the value by
 * isAccepted. One TextWatcher per holder lives in the value view's tag, and it is detached while
 * the text is set.
 */
package com.cyrabex.samoz.samozan.view.scanDocument

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R

class PassportResultAdapter (
    val items: ArrayList<ResultDataItem>,
    val context: Context): RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.passport_result_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (TextUtils.isEmpty(items[position].title)) {
            holder.txtTitle?.text = "-"
        } else {
            holder.txtTitle?.text = items[position].title
        }

        // The watcher from an earlier bind is detached first. Otherwise setting the text below
        // would fire it and store the shown text, possibly "-", as the item's correctedValue.
        val previousWatcher = holder.txtValue?.tag as? TextWatcher
        if (previousWatcher != null) {
            holder.txtValue?.removeTextChangedListener(previousWatcher)
        }
        // An empty correctedValue falls back to value: with value "1234" and correctedValue "",
        // "1234" is shown.
        val shownValue = if (TextUtils.isEmpty(items[position].correctedValue)) items[position].value else items[position].correctedValue
        if (TextUtils.isEmpty(shownValue)) {
            holder.txtValue?.text = "-"
        } else {
            holder.txtValue?.text = shownValue
        }

        // The watcher is kept on the view, so one is attached per holder and it is detached
        // while the text is set; the flag is still recorded on the item.
        if (previousWatcher == null) {
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The position is read at edit time, not captured at bind, because a recycled
                    // holder may now show another item. NO_POSITION means the holder is unbound,
                    // so the edit is dropped.
                    val current = holder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) {
                        items[current].correctedValue = s.toString()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            holder.txtValue?.addTextChangedListener(watcher)
            holder.txtValue?.tag = watcher
        } else {
            // The watcher is re-attached only after the text is set, so only user edits reach the
            // item.
            holder.txtValue?.addTextChangedListener(previousWatcher)
        }
        items[position].hasTextWatcher = true

        // Accepted values are shown in blue and all others in orange.
        if (items[position].isAccepted) {
            holder.txtValue?.setTextColor(ContextCompat.getColor(context, R.color.blueMain))
        } else {
            holder.txtValue?.setTextColor(ContextCompat.getColor(context, R.color.orangeMain))
        }
    }
}
