/*
 * Shows a bottom sheet with three bill sharing actions, sending a link, sending an image or saving
 * an image, and forwards the chosen one to a Listener before closing.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.content.Context
import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.BillShareBottomSheetLayoutBinding
import com.gnivts.selfemployed.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber
import by.kirich1409.viewbindingdelegate.viewBinding

class BillShareBottomSheetDialog : BottomSheetDialogFragment(R.layout.bill_share_bottom_sheet_layout) {
    interface Listener{
        fun onSendLink()
        fun onSendImage()
        fun onSaveImage()
    }
    private val binding by viewBinding(BillShareBottomSheetLayoutBinding::bind)

    var listener: Listener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host context does not implement Listener, the cast throws and the message is only
        // logged. listener then keeps its previous value, which is null unless it was set from
        // outside.
        try { listener = context as Listener } catch (e: Throwable){ Timber.d("please make context impl BillShareDialogClickListener") }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each button calls the listener only when one is set, then dismisses the sheet either
        // way.
        binding.sendBillLinkButton.setOnClickListener { listener?.onSendLink(); dismiss() }
        binding.sendBillImageButton.setOnClickListener { listener?.onSendImage(); dismiss() }
        binding.saveBillImageButton.setOnClickListener { listener?.onSaveImage(); dismiss() }
    }
}
