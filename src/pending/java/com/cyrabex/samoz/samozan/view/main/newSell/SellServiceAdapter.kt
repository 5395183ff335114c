/*
 * Renders the list of services for a sale as RecyclerView rows, each either an edit form with name
 * and cost fields or a read-only summary, chosen by the item's isEditing flag. Binding reads each
 * SellServiceItem's status, name and amount to pick the background, error text and hint colours,
 * and wires listeners that write back into the same items. Touching a summary row takes every item
 * out of edit mode, revalidates items already checked through ServiceStatusMapper, puts the
 * touched row into edit mode and rebinds all rows. Cost input is capped by the value passed to
 * setMaxCost, and each accepted cost is stored in data before costChanged is called.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.view.authorization.registration.CustomTextInputEditText
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity.ServiceStatus
import com.cyrabex.samoz.samozan.view.utils.DecimalFilter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * listener receives the tip, keyboard and cancel calls, costListener is told after an amount is
 * stored, and textListener is handed to every name field while it is in edit mode.
 */
class SellServiceAdapter(
    var data: ArrayList<SellServiceItem>,
    val listener: SellServiceAdapterListener,
    val costListener: OnCostChangedListener,
    val textListener: CustomTextInputEditText.OnTextWatcherEvent
    ) : RecyclerView.Adapter<SellServiceAdapter.ViewHolderPayments>() {

    /**
     * A null amount means no cost entered yet, which is kept apart from 0.0 (ZERO_COST); a null
     * status means not validated, so no error message shows; hasBeenChecked decides whether a
     * touch revalidates the item; isFocused mirrors the name field's focus.
     */
    class SellServiceItem(
        var amount: Double?,
        var name: String,
        var isEditing: Boolean,
        var status: NewSellActivity.ServiceStatus? = null,
        var hasBeenChecked: Boolean = false,
        var isFocused: Boolean = false
    )

    class ViewHolderPayments(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Set to true at the start of onBindViewHolder and back to false at its end.
     */
    var onBind = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPayments {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_new_sell_service_item, parent, false)
        return ViewHolderPayments(v)

    }

    /**
     * Defaults to 0.0, so until setMaxCost is called any positive cost is over the cap and gets
     * trimmed.
     */
    private var maxCost: Double = 0.0

    override fun onBindViewHolder(holder: ViewHolderPayments, position: Int) {
        synchronized(onBind) {
            with(holder.itemView) {
                onBind = true
                val item = data[position]
                findViewById<RelativeLayout>(R.id.service_layout).let {
                    // OK gives a plain white background, null gives a gray stroke only while
                    // editing, and every other status gives a red stroke.
                    it.background = ContextCompat.getDrawable(context, when (item.status) {
                        ServiceStatus.OK ->R.drawable.rounded_rect_white_solid_10dp
                        null -> {
                            if (item.isEditing) R.drawable.rounded_rect_white_solid_gray_stroke_10dp
                            else R.drawable.rounded_rect_white_solid_10dp
                        }
                        else ->R.drawable.rounded_rect_white_solid_red_stroke_10dp})
                }

                findViewById<TextView>(R.id.error_message).let {
                    it.visibility = if (item.status == null) View.GONE else View.VISIBLE
                }

                if (item.status != null) {
                    // The listed error statuses get their own string; any other status, such as
                    // OK, gets an empty string while the view stays visible.
                    findViewById<TextView>(R.id.error_message).text = when(item.status){
                        ServiceStatus.EMPTY_FIELDS -> context.resources.getString(R.string.new_sell_empty_fields_error)
                        ServiceStatus.EMPTY_NAME -> context.resources.getString(R.string.new_sell_empty_name_error)
                        ServiceStatus.EMPTY_COST -> context.resources.getString(R.string.new_sell_empty_cost_error)
                        ServiceStatus.ZERO_COST -> context.resources.getString(R.string.new_sell_zero_cost_error)
                        else -> ""
                    }
                }

                if (item.isEditing) {
                    findViewById<LinearLayout>(R.id.sell_edit_layout).let {
                        it.visibility = View.VISIBLE
                    }
                    findViewById<RelativeLayout>(R.id.info_layout).let {
                        it.visibility = View.GONE
                    }
                    findViewById<CustomTextInputEditText>(R.id.service_name).let {
                        it.setPosition(position)
                        it.setText(item.name)
                        it.setEmojiExcludeFilter(true)
                        it.setInputTypeText()
                        it.setOnTextWatcherEvent(textListener)
                        // The focus state is stored in the item so isNameFocused and
                        // getFocusedPosition can report it; gaining focus also calls showTips.
                        it.setOnFocusChangeListener { _, hasFocus ->
                            item.isFocused = hasFocus
                            if (hasFocus) {
                                listener.showTips()
                            }
                        }
                    }

                    // Each colour array below repeats one colour for all four state sets, so the
                    // resulting ColorStateList gives the same colour in every state.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_pressed)
                    )

                    //error color
                    val colorEmpty = ContextCompat.getColor(context, R.color.redAlerts)
                    val colorsEmpty = intArrayOf(
                        colorEmpty,
                        colorEmpty,
                        colorEmpty,
                        colorEmpty
                    )

                    //usual color
                    val colorFine = ContextCompat.getColor(context, R.color.grayText)
                    val colorsFine = intArrayOf(
                        colorFine,
                        colorFine,
                        colorFine,
                        colorFine
                    )

                    findViewById<TextInputEditText>(R.id.service_cost).let {
                        it.setOnFocusChangeListener { _, _ ->
                            listener.resetTips()
                        }
                        (it.getTag(R.id.service_cost) as? TextWatcher)?.let { old -> it.removeTextChangedListener(old) }
                        // The watcher stored in the tag has just been removed and the new one is
                        // not yet attached, so this setText on a recycled view fires no cost
                        // watcher and watchers do not pile up.
                        it.setText(item.amount?.toString() ?: "")
                        val costWatcher = object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                // position is captured when the row is bound, so this check skips
                                // edits that arrive after data has shrunk below it.
                                if (position >= data.size)
                                    return
                                // Empty or unparseable text counts as 0.0.
                                val newAmount: Double = s.toString().toDoubleOrNull() ?: 0.0

                                if (item.isEditing) {
                                    // Over the cap, the last character is dropped and the hint
                                    // shows the cap in red. Example with maxCost 100.0: "1000"
                                    // parses to 1000.0, the text becomes "100", and that setText
                                    // runs this watcher again with 100.0, which is not over the
                                    // cap, so the else branch stores 100.0 and restores the normal
                                    // hint.
                                    if (newAmount > maxCost) {
                                        holder.itemView.findViewById<TextInputEditText>(R.id.service_cost)?.let {
                                            val text = it.text.toString()
                                            val newText = text.substring(0, it.length() - 1)
                                            it.setText(newText)
                                            it.setSelection(it.length())
                                        }
                                        holder.itemView.findViewById<TextInputLayout>(R.id.service_cost_layout)?.hint =
                                            holder.itemView.context.resources.getString(R.string.new_sell_too_much_service_cost, CurrencyHelper.formatCurrency(maxCost, false))
                                        holder.itemView.findViewById<TextInputLayout>(R.id.service_cost_layout)?.setHintTextColor(ColorStateList(states, colorsEmpty))
                                    } else {
                                        holder.itemView.findViewById<TextInputLayout>(R.id.service_cost_layout)?.hint =
                                            holder.itemView.context.resources.getString(R.string.new_sell_service_cost_hint)
                                        holder.itemView.findViewById<TextInputLayout>(R.id.service_cost_layout)?.setHintTextColor(ColorStateList(states, colorsFine))
                                        // amount stays null only while it was null and the field
                                        // is empty; clearing a field that held 50.0 stores 0.0.
                                        data[position].amount = if (data[position].amount == null && s.isNullOrEmpty()) null else newAmount
                                        costListener.costChanged()
                                    }
                                }
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        }
                        it.addTextChangedListener(costWatcher)
                        // Keeping the watcher under the R.id.service_cost tag lets the next bind
                        // of this view find and remove it.
                        it.setTag(R.id.service_cost, costWatcher)
                        it.filters = arrayOf(DecimalFilter())
                        // Moves the cursor to the end of the text just set.
                        it.setSelection(it.length())
                    }

                    // EMPTY_FIELDS matches neither flag, so for that status the field hints keep
                    // their plain text and colour and only the error message and red border show.
                    val isEmptyName = item.status == ServiceStatus.EMPTY_NAME
                    val isEmptyCost = item.status == ServiceStatus.EMPTY_COST || item.status == ServiceStatus.ZERO_COST

                    findViewById<TextInputLayout>(R.id.service_name_layout).hint = context.resources.getString(
                        if (isEmptyName) R.string.new_sell_service_name_hint_with_star else R.string.new_sell_service_name_hint
                    )
                    findViewById<TextInputLayout>(R.id.service_name_layout).defaultHintTextColor = if (isEmptyName) ColorStateList(states, colorsEmpty) else ColorStateList(states, colorsFine)

                    findViewById<TextInputLayout>(R.id.service_cost_layout).hint = context.resources.getString(
                        if (isEmptyCost) R.string.new_sell_service_cost_hint_with_star else R.string.new_sell_service_cost_hint
                    )
                    findViewById<TextInputLayout>(R.id.service_cost_layout).defaultHintTextColor = if (isEmptyCost) ColorStateList(states, colorsEmpty) else ColorStateList(states, colorsFine)

                    // An editing row drops its own touch listener, so touches reach its fields
                    // instead of starting a switch of the editing row.
                    this.setOnTouchListener(null)
                } else {
                    findViewById<RelativeLayout>(R.id.info_layout).let {
                        it.visibility = View.VISIBLE
                    }
                    findViewById<LinearLayout>(R.id.sell_edit_layout).let {
                        it.visibility = View.GONE
                    }
                    val defName = item.name.trim()
                    // A name that is blank after trimming shows the placeholder string.
                    findViewById<TextView>(R.id.name).text = if (defName.isEmpty()) context.resources.getString(R.string.new_sell_name) else defName
                    // Only null shows the placeholder; 0.0 is still formatted as currency.
                    val textAmount =
                        if (item.amount == null) context.resources.getString(R.string.new_sell_cost)
                        else CurrencyHelper.formatCurrency(item.amount!!, true)
                    findViewById<TextView>(R.id.cost).text = textAmount

                    // This view may have been bound in edit mode before, so the listeners set then
                    // are cleared here.
                    findViewById<CustomTextInputEditText>(R.id.service_name).setOnFocusChangeListener(null)
                    findViewById<CustomTextInputEditText>(R.id.service_name).setOnTouchListener(null)
                    findViewById<TextInputEditText>(R.id.service_cost).setOnTouchListener(null)
                    // The listener returns false for every action, so touches still reach the
                    // view's normal handling.
                    this.setOnTouchListener { _, event ->
                        when (event.action) {
                            // Every item leaves edit mode; for each one that was editing, focus is
                            // cleared on the fields found in this row's view and the keyboard is
                            // hidden.
                            MotionEvent.ACTION_DOWN -> {
                                //for working only one editing
                                for (element in data) {
                                    if (element.isEditing) {
                                        findViewById<CustomTextInputEditText>(R.id.service_name).clearFocus()
                                        findViewById<TextInputEditText>(R.id.service_cost).clearFocus()
                                        listener.removeKeyboard()
                                    }
                                    element.isEditing = false

                                    if (element.hasBeenChecked) {
                                        // Example: amount null and name "  " give EMPTY_COST and
                                        // EMPTY_NAME, which map to EMPTY_FIELDS. Items never
                                        // checked keep their current status.
                                        val costStatus: ServiceStatus = if (element.amount == null) ServiceStatus.EMPTY_COST else if (element.amount == 0.0) ServiceStatus.ZERO_COST else ServiceStatus.OK
                                        val nameStatus: ServiceStatus = if (element.name.trim().isEmpty()) ServiceStatus.EMPTY_NAME else ServiceStatus.OK
                                        element.status = ServiceStatusMapper.mapStatuses(costStatus, nameStatus)
                                    }
                                }

                                // The touched row becomes the editing one and a full rebind
                                // redraws every row with its new mode.
                                item.isEditing = true
                                notifyDataSetChanged()
                            }
                            else -> {
                                return@setOnTouchListener false
                            }

                        }
                        false
                    }
                }

                //cancel button
                val isCancelShown = listener.isCancelShown(position)
                // Whether the cancel icon shows is decided per position by the listener on every
                // bind.
                findViewById<ImageView>(R.id.cancel_view).visibility = if (isCancelShown) View.VISIBLE else View.GONE
                if (isCancelShown) {
                    findViewById<ImageView>(R.id.cancel_view).isClickable = true
                    // ACTION_DOWN is passed on unhandled. Only ACTION_UP fires cancel.
                    findViewById<ImageView>(R.id.cancel_view).setOnTouchListener { _, event ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                return@setOnTouchListener false
                            }
                            MotionEvent.ACTION_UP -> {
                                // holder.position is read at touch time, so cancel gets the row's
                                // position at that moment rather than the one captured at bind.
                                listener.cancel(holder.position)
                                return@setOnTouchListener true
                            }
                            else -> {
                                return@setOnTouchListener false
                            }
                        }

                    }
                }

                // Cleared last, once all views and listeners of this row are set.
                onBind = false
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Appends a blank item already in edit mode with no amount, then notifies the RecyclerView so
     * the new row is bound.
     */
    fun addNewItem(){
        data.add(SellServiceItem(null, "",true))
        notifyDataSetChanged()
        notifyItemInserted(data.size - 1)
    }

    fun isNameFocused(): Boolean {
        // True when any item has its name field focused.
        return data.firstOrNull { it.isFocused } != null
    }

    fun getFocusedPosition(): Int {
        // Returns -1 when no item is focused.
        return data.indexOfFirst { it.isFocused }
    }

    /**
     * No rebind happens here; the new cap applies from the next cost edit.
     */
    fun setMaxCost(cost: Double) {
        maxCost = cost
    }

    /**
     * In this adapter, showTips is called when a name field gains focus, resetTips on any focus
     * change of a cost field, removeKeyboard when a touch ends an item's editing, isCancelShown on
     * each bind and cancel on ACTION_UP over the cancel icon.
     */
    interface SellServiceAdapterListener {
        fun edit(position: Int)
        fun cancel(position: Int)
        fun isCancelShown(position: Int): Boolean
        fun showTips()
        fun resetTips()
        fun removeKeyboard()
    }

    /**
     * Called after each cost change that is accepted and stored.
     */
    interface OnCostChangedListener {
        fun costChanged()
    }


}
