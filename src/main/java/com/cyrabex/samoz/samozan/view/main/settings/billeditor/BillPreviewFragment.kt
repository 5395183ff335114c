/*
 * Shows a server-rendered preview of a bill template. The template travels in the fragment
 * arguments, so instances must come from create. Once the view exists, the template is mapped to
 * the server format, paired with the current date and sent through ServerHelper. Glide then draws
 * the returned image bytes into the bill container. A failed request, like the close button, goes
 * back in the fragment manager.
 */
package com.cyrabex.samoz.samozan.view.main.settings.billeditor

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.mapper.BillTemplateResponseMapper
import com.cyrabex.samoz.samozan.new_arch.extensions.back
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.request.PrintBillSampleRequest
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.main.isValidContextForGlide

import java.util.Date

import okhttp3.ResponseBody

import org.koin.android.ext.android.inject

class BillPreviewFragment : Fragment(R.layout.fragment_bill_preview) {

    /**
     * Read lazily on first use in requestBillPreview; it throws if the fragment was built without
     * create, because the arguments or the parcelable would be missing.
     */
    private val billTemplate : BillTemplate by lazy {
        requireArguments().getParcelable<BillTemplate>(TEMPLATE_KEY)!!
    }
    private val apiService: ServerApiService by inject()

    companion object {

        private const val TEMPLATE_KEY = "TEMPLATE_KEY"

        fun create(templateResponse: BillTemplate): BillPreviewFragment {
            val fragment = BillPreviewFragment()
            fragment.arguments = bundleOf(TEMPLATE_KEY to templateResponse)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener {
            requireActivity().supportFragmentManager.back()
        }
        requestBillPreview()
    }

    private fun requestBillPreview() {
        val date = DateHelper.formatToServerDate(Date())
        val receiptMap = BillTemplateResponseMapper.mapToServerTemplate(billTemplate)
        val billPreviewRequest = PrintBillSampleRequest(date, receiptMap)
        ServerHelper.sendRequestWithTokenCheckRefresh(billPreviewRequest,
                apiService::getBillPreview,
                ::onSuccessGetBillPreview,
                ::onFailed)
    }

    /**
     * The message is ignored; activity is null-checked because the reply may arrive after the
     * fragment has left its activity.
     */
    private fun onFailed(message: String) {
        activity?.supportFragmentManager?.back()
    }

    /**
     * The whole body is read into memory with bytes() and handed to Glide as a byte array; nothing
     * is loaded without a valid context.
     */
    private fun onSuccessGetBillPreview(responseBody: ResponseBody) {
        if(context != null && context.isValidContextForGlide()) {
            Glide.with(requireContext())
                    .load(responseBody.bytes())
                    .into(requireView().findViewById<ImageView>(R.id.bill_container))
        }
    }
}
