package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.data.server.response.AcquirerStatusResponse
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.settings.payments.SoftposPaymentFragment
import com.gnivts.selfemployed.R
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import org.koin.android.ext.android.get
import unnamed.AcquirersResponse
import unnamed.ActionLambda
import unnamed.ActivityCardsBinding
import unnamed.BindCardRequest
import unnamed.CardDialogBuilder
import unnamed.CardResultCallback
import unnamed.CardsClickListener
import unnamed.CardsItemClickListener
import unnamed.CardsResponseHandler
import unnamed.CardsResultHandler
import unnamed.DialogAction
import unnamed.LoadFailureListener
import unnamed.MenuItemClickListener
import unnamed.PaymentBindingResponse
import unnamed.PaymentBindingsResponse
import unnamed.PaymentInfoListResponse
import unnamed.PaymentsAutoResponse
import unnamed.RequestHandler
import unnamed.SharedPrefsStorage
import unnamed.SoftposState
import unnamed.SwitchLambda
import unnamed.WindowInsetsApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.WindowInsetsApplier3
import unnamed.CommonUtils.cardBrand
import unnamed.createDialog
import unnamed.formatPhone
import unnamed.showSuccessDialog
import unnamed.viewBinding

class CardsActivity :
    BaseActivity(),
    CardsAdapter.CardSelectListener {

    val binding by viewBinding(ActivityCardsBinding::inflate)
    var autoPaymentInfo: PaymentsAutoResponse? = null
    lateinit var cardsAdapter: CardsAdapter
    var favoritePhone: PaymentInfoResponse? = null
    var favoriteCheckingAccount: PaymentInfoResponse? = null

    /**
     * Retrying reloads the favorite phone, the favorite account and the card list together, each
     * as its own request.
     */
    override fun createRetryAction(): () -> Unit {
        return { ->
            setFavoritePhone()
            setFavoriteCheckingAccount()
            loadPaymentCards()
        }
    }

    fun addCard() {
        val apiRequest = BindCardRequest()
        showLoadingDialog()
        RequestHandler.observeNoFallback(
            lifecycle,
            apiRequest,
            repository::bindNewCard,
            CardsResponseHandler(this, 0),
            CardsResultHandler(this, 0),
        )
    }

    /**
     * The loading dialog is dismissed before the error message is shown.
     */
    fun onFailure(message: String) {
        dismissLoadingDialog()
        showMessageDialog(message, SwitchLambda(19))
    }

    fun loadPaymentCards() {
        RequestHandler.observeValueSimple(
            lifecycle,
            repository::getPaymentBindings,
            ::onSuccessGetPaymentBindings,
            ::onFailure,
        )
    }

    fun onSuccessGetPaymentBindings(paymentBindingList: PaymentBindingsResponse) {
        var defaultBinding = paymentBindingList.items.firstOrNull { obj: PaymentBindingResponse -> obj.isDefaultBinding }
        if (defaultBinding == null) {
            defaultBinding = paymentBindingList.items.firstOrNull()
        }
        // When no binding is flagged default, the first one is made default on the server and the
        // list is fetched again, so the cache and the auto-payment block are only refreshed once a
        // default exists or the list is empty.
        if (defaultBinding == null || defaultBinding.isDefaultBinding) {
            dismissLoadingDialog()
            val sharedPreferences1 = this.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
            // commit() writes synchronously, so updateCardsList on the next line already reads
            // this list back from the preferences.
            sharedPreferences1.edit().putString("payment_bindings", Gson().toJson(paymentBindingList)).commit()
            updateCardsList()
            RequestHandler.observeValue(
                lifecycle,
                repository::getPaymentsAuto,
                { paymentsAuto: PaymentsAutoResponse ->
                    dismissLoadingDialog()
                    val sharedPreferences = this.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
                    sharedPreferences.edit().putString("auto_payment", Gson().toJson(paymentsAuto)).commit()
                    val paymentBindingList1 = SharedPrefsStorage.getPaymentBindings(this)
                    if (paymentBindingList1 != null && paymentBindingList1.items.isNotEmpty()) {
                        autoPaymentInfo = paymentsAuto
                        if (paymentsAuto.isEnabled && paymentsAuto.cardRef != null) {
                            // Binding ids are converted with toInt() to match cardRef; if no card
                            // matches, showAutoPaymentInfo is not called and the block keeps its
                            // previous state.
                            val cardSelectedList = paymentBindingList1.items.filter { obj: PaymentBindingResponse -> obj.id.toInt() == paymentsAuto.cardRef }

                            if (cardSelectedList.isNotEmpty()) {
                                showAutoPaymentInfo(cardBrand(cardSelectedList[0].maskedPan))
                            }
                        } else {
                            showAutoPaymentInfo(null)
                        }
                    } else {
                        showAutoPaymentInfo(null)
                    }
                },
                {
                    dismissLoadingDialog()
                    showMessageDialog(
                        it,
                        SwitchLambda(19),
                    )
                },
                {
                    dismissLoadingDialog()
                    showMessageDialog(
                        it,
                        SwitchLambda(19),
                    )
                },
            )
        } else {
            showLoadingDialog()
            // After the server accepts the new default, the success dialog is shown and the list
            // is reloaded, which then takes the first branch.
            RequestHandler.observePath(
                lifecycle,
                defaultBinding.id.toString(),
                repository::setDefaultBinding,
                { _: ResponseBody ->
                    showSuccessDialog(this, DialogAction(29))
                    loadPaymentCards()
                },
                ::onFailure,
            )
        }
    }

    override fun onCardSelected(binding: PaymentBindingResponse) {
        val json = this.getSharedPreferences(
            "selfemployed",
            Context.MODE_PRIVATE,
        ).getString("auto_payment", "")
        val responseItem = if (json.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(json, PaymentsAutoResponse::class.java)
        }
        // Uses the cached auto-payment settings, so a card counts as the auto-payment card only if
        // it matched when they were last saved.
        if (responseItem?.cardRef != null &&
            responseItem.cardRef == binding.id.toInt()
        ) {
            // The dialog builder dismisses the dialog through this reference
            val dialogRef = Ref.ObjectRef<AlertDialog>()
            val cardDialog = createDialog(this, CardDialogBuilder(1, binding, this, dialogRef))
            dialogRef.element = cardDialog
            showDialog(cardDialog)
        } else {
            dialog = createDialog(this, ActionLambda(6, this, binding))
            dialog?.show()
        }
    }

    /**
     * A null type means no auto-payment card: the add button replaces the info block. Otherwise
     * the type text is shown as the block title.
     */
    fun showAutoPaymentInfo(type: String?) {
        if (type == null) {
            binding.autoPayment.visibility = View.GONE
            binding.addAutoPayment.visibility = View.VISIBLE
            binding.addAutoPayment.setOnClickListener(CardsClickListener(this, 0))
        } else {
            binding.autoPayment.visibility = View.VISIBLE
            binding.addAutoPayment.visibility = View.GONE
            binding.autoPaymentTitle.text = type
            binding.autoPayment.setOnClickListener(CardsItemClickListener(this, 0))
        }
    }

    /**
     * Renders from the cached JSON, not from a response; a missing, empty or itemless cache hides
     * the list. Must run after cardsAdapter is assigned, or the lateinit access throws.
     */
    fun updateCardsList() {
        val sharedPreferences = getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
        val paymentBindings =
            sharedPreferences.getString("payment_bindings", "").let { json ->
                if (json.isNullOrEmpty()) null
                else {
                    Gson().fromJson(json, PaymentBindingsResponse::class.java)
                }
            }
        if (paymentBindings == null || paymentBindings.items.isEmpty()) {
            binding.cardRecyclerView.visibility = View.GONE
        } else {
            binding.cardRecyclerView.visibility = View.VISIBLE
            cardsAdapter.submitList(paymentBindings.items)
        }
    }

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        setContentView(binding.root)

        binding.appBarLayout.applyInsetsPadding(
            LoadFailureListener(10, this),
        )
        binding.scrollableContent.applyInsetsPadding(
            WindowInsetsApplier3(20),
        )

        val data = this.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
        val report =
            data.getString("ACQUIRERS_CONFIG_INFO", "").let { json ->
                if (!json.isNullOrEmpty()) {
                    Gson().fromJson(json, PaymentAggregatorConfigResponse::class.java)
                }
                else {
                    null
                }
            }

        // A missing cached config, or one whose availability is not true, hides the acquirers
        // section and skips the request.
        val acquirersAvaliable =
            report.let {
                it?.getIsAvailable() == true
            }

        binding.acquirersLayout.visibility = if (acquirersAvaliable) View.VISIBLE else View.GONE
        if (acquirersAvaliable) {
            RequestHandler.observeValueSimple(
                lifecycle,
                { repository.getBindedAcquirers(AcquirerStatusResponse.BINDED) },
                { acquirers: AcquirersResponse ->
                    val isNoAcquirers = acquirers.acquirers.isEmpty()
                    binding.ivChooseAcquirers.isVisible = isNoAcquirers
                    binding.tvChooseAcquirers.isVisible = isNoAcquirers
                    binding.ivAcquirer.isVisible = !isNoAcquirers
                    binding.tvAcquirersNumber.isVisible = !isNoAcquirers
                    // With no bound acquirers the count text is cleared and the choose prompt is
                    // shown instead. For three acquirers, the string resource receives 3.
                    binding.tvAcquirersNumber.text =
                        if (isNoAcquirers) null
                        else {
                            getString(R.string.binded_acquirers_count, acquirers.acquirers.size)
                        }
                },
                ::onFailure,
            )
        }

        binding.toolbar.setNavigationOnClickListener(CardsClickListener(this, 1))
        binding.toolbar.menu.findItem(R.id.action_help)
            .setOnMenuItemClickListener(MenuItemClickListener(this, 1))
        binding.ivInformerReceivingFunds.setOnClickListener(CardsItemClickListener(this, 1))
        binding.acquirersLayout.setOnClickListener(CardsClickListener(this, 2))
        binding.checkingAccountsLayout.setOnClickListener(CardsItemClickListener(this, 2))
        binding.phonesLayout.setOnClickListener(CardsClickListener(this, 3))
        binding.addCardLayout.setOnClickListener(CardsItemClickListener(this, 3))

        // The adapter has to exist before updateCardsList below.
        cardsAdapter = CardsAdapter(this)
        binding.cardRecyclerView.adapter = cardsAdapter

        updateCardsList()

        // Starts in the no-auto-payment state until loaded settings say otherwise.
        showAutoPaymentInfo(null)

        // Show SoftPOS payment fragment if available
        if (softposState.value.cards.isNotEmpty() && softposState.value.isReady) {
            val softposPaymentFragment = SoftposPaymentFragment.create()
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.softpos_payment_container,
                    softposPaymentFragment,
                    SoftposPaymentFragment::class.java.simpleName,
                )
                .commit()
        }
    }

    private fun setFavoriteCheckingAccount() {
        RequestHandler.observeValueSimple(
            lifecycle,
            { repository.getPaymentAccounts(PaymentTypeModeResponse.ACCOUNT, true) },
            { response: PaymentInfoListResponse ->
                if (response.items.isNotEmpty()) {
                    // The first returned account is treated as the favorite; an empty list clears
                    // the stored favorite and shows the fill-in prompt.
                    favoriteCheckingAccount = response.items.first()
                    binding.ivFillRequisites.isVisible = false
                    binding.tvFillRequisites.isVisible = false
                    binding.ivCard.isVisible = true
                    binding.tvCardNumber.isVisible = true
                    binding.tvCardNumber.text = favoriteCheckingAccount?.accountNumber
                    binding.tvCardInfo.isVisible = true
                    binding.tvCardInfo.text = favoriteCheckingAccount?.bankName
                } else {
                    favoriteCheckingAccount = null
                    binding.ivCard.isVisible = false
                    binding.tvCardNumber.isVisible = false
                    binding.tvCardNumber.text = null
                    binding.tvCardInfo.isVisible = false
                    binding.tvCardInfo.text = null
                    binding.ivFillRequisites.isVisible = true
                    binding.tvFillRequisites.isVisible = true
                }
            },
            ::onFailure,
        )
    }

    private fun setFavoritePhone() {
        RequestHandler.observeValueSimple(
            lifecycle,
            { repository.getPaymentPhones(PaymentTypeModeResponse.PHONE, true) },
            { response: PaymentInfoListResponse ->
                if (response.items.isNotEmpty()) {
                    // The first returned phone is treated as the favorite; an empty list clears it
                    // and shows the add prompt.
                    favoritePhone = response.items.first()
                    binding.ivAddPhone.isVisible = false
                    binding.tvAddPhone.isVisible = false
                    binding.ivCardPhone.isVisible = true
                    binding.tvPhone.isVisible = true
                    // A null phone is formatted as an empty string.
                    binding.tvPhone.text = formatPhone(favoritePhone?.phone ?: "")
                    binding.tvPhoneInfo.isVisible = true
                    binding.tvPhoneInfo.text = favoritePhone?.bankName
                } else {
                    favoritePhone = null
                    binding.ivCardPhone.isVisible = false
                    binding.tvPhone.isVisible = false
                    binding.tvPhone.text = null
                    binding.tvPhoneInfo.isVisible = false
                    binding.tvPhoneInfo.text = null
                    binding.ivAddPhone.isVisible = true
                    binding.tvAddPhone.isVisible = true
                }
            },
            ::onFailure,
        )
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as registerForActivityResult requires.
     */
    val cardResultLauncher =
        registerForActivityResult(AddCardContract(),
            CardResultCallback(8, this),
        )
    /**
     * Resolved from Koin on first access, which is in onCreate.
     */
    val softposState = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SoftposState>() }
}
