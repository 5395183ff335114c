package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.databinding.ActivityAutoPaymentBinding
import com.cyrabex.samoz.samozan.server.request.PaymentsAutoRequest
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import unnamed.ConfirmDialogBinding
import unnamed.DialogFactory
import unnamed.RequestHandler
import unnamed.SharedPrefsStorage
import unnamed.WindowInsetsApplier3
import unnamed.viewBinding

/**
 * The tax auto-payment: the saved cards, the one it takes the tax from marked. Choosing another
 * card and saving turns it on with that card; it can also be turned off here. The current card's
 * id comes in the "currentAutoPaymentCard" extra, absent (-1) while auto-payment is off.
 */
class AutoPaymentActivity :
    BaseActivity(),
    ChooseAutoPaymentCardAdapter.ChooseCardListener {

    val binding by viewBinding(ActivityAutoPaymentBinding::inflate)
    lateinit var cardsAdapter: ChooseAutoPaymentCardAdapter
    var currentAutoPaymentCard = -1

    // ScreenValueSupplier's case 17.
    override fun createRetryAction(): () -> Unit = {
            loadInitialData()
    }

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        setContentView(binding.root)

        // LoadFailureListener's case 6.
        binding.toolbar.applyInsetsPadding { insets, _, _ ->
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
                Unit
        }
        binding.buttonsLayout.applyInsetsPadding(WindowInsetsApplier3(15))
        // ViewClickListener's case 1.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        currentAutoPaymentCard = intent.getIntExtra("currentAutoPaymentCard", -1)
        val bindings = SharedPrefsStorage.getPaymentBindings(this)?.bindings ?: emptyList()
        cardsAdapter = ChooseAutoPaymentCardAdapter(ArrayList(bindings), currentAutoPaymentCard, this, this)
        binding.cardsRecyclerView.adapter = cardsAdapter

        binding.saveButton.setOnClickListener { setAutoPayment(true, cardsAdapter.selectedItem) }
        binding.disableButton.visibility = if (currentAutoPaymentCard == -1) View.GONE else View.VISIBLE
        binding.disableButton.setOnClickListener {
            val ref = Ref.ObjectRef<AlertDialog>()
            ref.element = DialogFactory.create(this) {
                // ActionLambda's case 0: asks before auto-payment is turned off.
                val activity = this@AutoPaymentActivity
                val builder: androidx.appcompat.app.AlertDialog.Builder = this
                val binding = ConfirmDialogBinding.inflate(LayoutInflater.from(activity))
                (binding.descriptionText as TextView).text = activity.getString(R.string.disable_autopayment_text)
                (binding.questionText as TextView).text = activity.getString(R.string.disable_autopayment_question)
                val confirmButton = binding.confirmButton as MaterialButton
                confirmButton.text = activity.getString(R.string.confirm_text)
                (binding.cancelButton as MaterialButton).setOnClickListener { ref.element?.dismiss() }
                confirmButton.setOnClickListener { ref.element?.dismiss(); setAutoPayment(false, null) }
                builder.setView(binding.root)
            }
            showDialog(ref.element)
        }
    }

    /**
     * The chosen card is marked; saving is offered only for a card other than the current one.
     */
    override fun onCardChoosen(id: Int) {
        cardsAdapter.notifyDataSetChanged()
        binding.saveButton.visibility = if (id == currentAutoPaymentCard) View.GONE else View.VISIBLE
    }

    /**
     * Sends the settings to the server. Turned on, a dialog tells from which month it takes the tax
     * and closes the screen; turned off, the screen closes at once.
     */
    fun setAutoPayment(enabled: Boolean, cardRef: Int?) {
        val request = PaymentsAutoRequest().apply {
            this.enabled = enabled
            this.cardRef = cardRef
        }
        showLoadingDialog()
        RequestHandler.observeNoFallback(
            lifecycle,
            request,
            repository::setPaymentsAuto,
            { _: ResponseBody ->
                dismissLoadingDialog()
                if (!enabled) {
                    finish()
                } else {
                    val json = getSharedPreferences("selfemployed", Context.MODE_PRIVATE).getString("auto_payment", "")
                    val autopaymentResponse = if (json.isNullOrEmpty()) null else Gson().fromJson(json, PaymentsAutoResponse::class.java)
                    showDialog(DialogFactory.create(this) {
                        // DispatchingLambda's case 0; a payment already made this month moves the
                        // start to the next one.
                        setTitle(R.string.enabling_autopayment)
                        setMessage(
                            if (autopaymentResponse?.autoPaymentPerformed == true) {
                                R.string.next_month_autopayment_connected_successful_message
                            } else {
                                R.string.current_month_autopayment_connected_successful_message
                            }
                        )
                        DialogFactory.positiveButton(this, R.string.understood_text) { finish() }
                    })
                }
            },
            { message: String -> showMessageDialog(message) },
        )
    }
}
