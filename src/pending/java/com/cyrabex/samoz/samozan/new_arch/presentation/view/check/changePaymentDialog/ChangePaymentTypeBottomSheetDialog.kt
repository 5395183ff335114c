/*
 * Bottom sheet where the user picks a new payment type for a check, using a check, a
 * favorite-payment list and a bound-acquirer list passed as arguments by instance(). Those
 * arguments go to a presentation model from Koin. Button clicks flow into the model as streams.
 * The model's outputs show or hide the acquirer button, publish an updated check as a fragment
 * result, or close the sheet. A check returned by the acquirer screen is passed on under the same
 * result key before the sheet closes.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check.changePaymentDialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.jakewharton.rxbinding3.view.clicks
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class ChangePaymentTypeBottomSheetDialog : BottomSheetScreen<ChangePaymentTypePM>() {

    private val screenLayout = R.layout.bottom_sheet_change_payment_type
    override val layoutResId: Int get() {
        return screenLayout
    }

    /**
     * The three values are passed by position, so their order must match the Koin definition of
     * ChangePaymentTypePM; requireArguments throws if the sheet was not built through instance().
     */
    override fun providePresentationModel(): ChangePaymentTypePM = getKoin().get {
        parametersOf(
            requireArguments().getParcelable(ARG_CHECK_INFO),
            requireArguments().getParcelableArrayList<PaymentInfo>(ARG_FAVORITE_PAYMENTS),
            requireArguments().getParcelableArrayList<AcquirerInfo>(ARG_BINDED_ACQUIRERS),
        )
    }

    override fun onBindPresentationModel(pm: ChangePaymentTypePM) {
        super.onBindPresentationModel(pm)

        requireView().findViewById<View>(R.id.btn_phone).clicks() bindTo pm.phoneClicks

        requireView().findViewById<View>(R.id.btn_checking_account).clicks() bindTo pm.checkingAccountClicks

        requireView().findViewById<View>(R.id.btn_acquirer).clicks() bindTo pm.acquirersClick

        requireView().findViewById<View>(R.id.btn_cancel).clicks() bindTo pm.cancelClicks

        // The acquirer button is shown only when at least one bound acquirer exists; an empty list
        // sets it to GONE, so it takes no space in the layout.
        pm.bindedAcquirersList.bindTo { list ->
            if (list.isNotEmpty())
                requireView().findViewById<View>(R.id.btn_acquirer).visibility = View.VISIBLE
            else
                requireView().findViewById<View>(R.id.btn_acquirer).visibility = View.GONE
        }

        // Callers read the check under GET_UPDATED_CHECK_BUNDLE_KEY from a result sent with
        // GET_UPDATED_CHECK_REQUEST_KEY.
        pm.sendCheckInfo.bindTo {
            setFragmentResult(
                GET_UPDATED_CHECK_REQUEST_KEY,
                bundleOf(GET_UPDATED_CHECK_BUNDLE_KEY to it)
            )
        }

        pm.dismiss.bindTo {
            dismiss()
        }

    }

    /**
     * The listener is registered in onCreate rather than when the view is bound, so it follows the
     * fragment's lifecycle instead of the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pass a check updated by the acquirer screen on to the caller and close
        setFragmentResultListener(GET_UPDATED_ACQUIRER_CHECK_REQUEST_KEY) { _, bundle ->
            val result: CheckResponse? = bundle.getParcelable(GET_UPDATED_ACQUIRER_CHECK_BUNDLE_KEY)
            // A bundle without a check is ignored, and the sheet stays open.
            if (result != null) {
                setFragmentResult(
                    GET_UPDATED_CHECK_REQUEST_KEY,
                    bundleOf(GET_UPDATED_CHECK_BUNDLE_KEY to result)
                )
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_CHECK_INFO = "ARG_CHECK_INFO"
        private const val ARG_FAVORITE_PAYMENTS = "ARG_FAVORITE_PAYMENTS"
        private const val ARG_BINDED_ACQUIRERS = "ARG_BINDED_ACQUIRERS"

        private const val GET_UPDATED_CHECK_REQUEST_KEY = "GET_UPDATED_CHECK_REQUEST_KEY"
        private const val GET_UPDATED_CHECK_BUNDLE_KEY = "GET_UPDATED_CHECK_BUNDLE_KEY"

        /**
         * The acquirer screen must send its result with this exact request key and bundle key for
         * the listener in onCreate to receive it.
         */
        private const val GET_UPDATED_ACQUIRER_CHECK_REQUEST_KEY = "GET_UPDATED_ACQUIRER_CHECK_REQUEST_KEY"
        private const val GET_UPDATED_ACQUIRER_CHECK_BUNDLE_KEY = "GET_UPDATED_ACQUIRER_CHECK_BUNDLE_KEY"

        /**
         * The lists are ArrayLists so bundleOf stores them in a form that getParcelableArrayList
         * in providePresentationModel can read back.
         */
        fun instance(
            checkInfo: CheckResponse,
            paymentInfoList: ArrayList<PaymentInfo>,
            bindedAcquirers: ArrayList<AcquirerInfo>
        ): ChangePaymentTypeBottomSheetDialog {
            return ChangePaymentTypeBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_CHECK_INFO to checkInfo,
                    ARG_FAVORITE_PAYMENTS to paymentInfoList,
                    ARG_BINDED_ACQUIRERS to bindedAcquirers
                )
            }
        }
    }
}
