/*
 * Shows one saved phone payment method as a row in a FastAdapter list. The row holds the formatted
 * phone number, the bank name and a radio button that reflects the item's isChecked flag. The item
 * carries its PhonePaymentInfo, and the nested ViewHolder reads that info each time a row is bound
 * or recycled.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.paymentPicker.adapter

import android.view.View
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo
import com.cyrabex.samoz.samozan.view.base.OrangeRadioButton
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class AcquirerPhonePaymentItem(
    val paymentInfo: PhonePaymentInfo
) : AbstractItem<AcquirerPhonePaymentItem.ViewHolder>() {

    override val layoutRes: Int = R.layout.item_acquirer_phone_payment

    override val type: Int = R.layout.item_acquirer_phone_payment

    /**
     * The identifier comes from paymentInfo.hashCode(), so two items whose infos hash equally get
     * the same id.
     */
    override var identifier: Long = paymentInfo.hashCode().toLong()

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(itemView: View): FastAdapter.ViewHolder<AcquirerPhonePaymentItem>(itemView) {

        override fun bindView(item: AcquirerPhonePaymentItem, payloads: List<Any>) {
            // A null phone leaves the number text empty rather than formatting anything.
            itemView.findViewById<TextView>(R.id.tv_phone_payment).text = item.paymentInfo.phone?.toFormattedPhoneString()
            itemView.findViewById<TextView>(R.id.tv_phone_payment_bank).text = item.paymentInfo.bankName
            // The radio state is set on every bind, so a recycled row always shows the current
            // item's selection.
            itemView.findViewById<OrangeRadioButton>(R.id.btn_phone_payment_check).setCheckedState(item.paymentInfo.isChecked)
        }

        // Only the two text fields are cleared here, and the radio button keeps its state until
        // the next bindView sets it again.
        override fun unbindView(item: AcquirerPhonePaymentItem) {
            itemView.findViewById<TextView>(R.id.tv_phone_payment).text = null
            itemView.findViewById<TextView>(R.id.tv_phone_payment_bank).text = null
        }
    }
}
