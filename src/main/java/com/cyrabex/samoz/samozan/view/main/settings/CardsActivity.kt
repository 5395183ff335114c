/*
 * Runs the settings screen for the user's saved bank cards, auto-payment, favourite checking
 * account and phone, and bound acquirers. Card data flows from loadPaymentCards into
 * onSuccessGetPaymentBindings, which makes sure one binding is the default. It then caches the
 * bindings under "payment_bindings" in the "selfemployed" preferences, refreshes the list, and
 * fetches the auto-payment settings into "auto_payment". The click handlers, updateCardsList and
 * onCardSelected read these cached values when they run, not the values held at bind time. Adding,
 * archiving or changing auto-payment always ends with loadPaymentCards, so the cache and the
 * screen are rebuilt the same way.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus as AcquirerStatusResponse
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import org.koin.android.ext.android.get
import com.cyrabex.samoz.samozan.new_arch.data.responses.AcquirersResponse
import unnamed.ActivityCardsBinding
import com.cyrabex.samoz.samozan.server.request.BindCardRequest
import unnamed.DialogFactory
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.server.model.PaymentBinding as PaymentBindingResponse
import com.cyrabex.samoz.samozan.server.model.PaymentBindings as PaymentBindingsResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckingAccountsResponse
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse
import unnamed.RequestHandler
import unnamed.SharedPrefsStorage
import unnamed.WindowInsetsApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.ViewInsetsKt.getNavigationBarBottomInset as bottomInset
import unnamed.CommonUtils.cardBrand
import unnamed.DialogFactory.create as createDialog
import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString
import unnamed.DialogFactory.show as showSuccessDialog
import unnamed.viewBinding
import com.cyrabex.samoz.samozan.new_arch.data.responses.PhonesResponse
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.server.model.ArchiveCards
import com.cyrabex.samoz.samozan.server.request.PaymentsAutoRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.google.android.material.button.MaterialButton
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import unnamed.BannerLayoutHolder
import com.cyrabex.samoz.samozan.view.main.settings.payments.SoftposPaymentFragment
import unnamed.SoftposState

/**
 * The adapter reports a tapped card back through CardSelectListener, and onCardSelected turns that
 * tap into a delete confirmation.
 */
class CardsActivity :
    BaseActivity(),
    CardsAdapter.CardSelectListener {

    val binding by viewBinding(ActivityCardsBinding::inflate)
    /**
     * Set only when the auto-payment response arrives while cached bindings are non-empty; the
     * auto-payment block's click handler reads its cardRef to preselect a card.
     */
    var autoPaymentInfo: PaymentsAutoResponse? = null
    /**
     * Assigned in onCreate before the first updateCardsList call; updateCardsList must not run
     * earlier or the lateinit access throws.
     */
    lateinit var cardsAdapter: CardsAdapter
    /**
     * Holds the first item of the favourite-phone response, or null when there is none; together
     * with favoriteCheckingAccount it decides the flag passed to MainActivity's Phones and
     * CheckingAccounts start modes.
     */
    var favoritePhone: PaymentInfoResponse? = null
    var favoriteCheckingAccount: PaymentInfoResponse? = null

    /**
     * Each of the three calls starts its own independent request, so one failing does not stop the
     * others from running.
     */
    override fun createRetryAction(): () -> Unit {
        return { ->
            setFavoritePhone()
            setFavoriteCheckingAccount()
            loadPaymentCards()
        }
    }

    /**
     * Asks the server for a card-binding URL, then opens AddCardContract with it; the outcome
     * returns through cardResultLauncher.
     */
    fun addCard() {
        val apiRequest = BindCardRequest()
        showLoadingDialog()
        RequestHandler.observeNoFallback(
            lifecycle,
            apiRequest,
            repository::bindNewCard,
            { response -> dismissLoadingDialog(); cardResultLauncher.launch(AddCardContract.AddCardInput(response.url)) },
            ::onFailure,
        )
    }

    /**
     * Shared failure callback: it closes the loading dialog first so the spinner does not stay
     * over the error message.
     */
    fun onFailure(message: String) {
        dismissLoadingDialog()
        showMessageDialog(message, {})
    }

    /**
     * Does not show a loading dialog itself; callers such as removeCard and setAutoPayment show
     * it, and onSuccessGetPaymentBindings dismisses it.
     */
    fun loadPaymentCards() {
        RequestHandler.observeValueSimple(
            lifecycle,
            repository::getPaymentBindings,
            ::onSuccessGetPaymentBindings,
            ::onFailure,
        )
    }

    /**
     * Picks the binding flagged as default, or else the first one. If that binding is not flagged,
     * it is made default on the server and the list is loaded again. For example, bindings
     * [A(false), B(true)] pick B and go straight to caching. Bindings [A(false), B(false)] pick A
     * and send setDefaultBinding with A's id.
     */
    fun onSuccessGetPaymentBindings(paymentBindingList: PaymentBindingsResponse) {
        var defaultBinding = paymentBindingList.bindings.firstOrNull { obj: PaymentBindingResponse -> obj.defaultBinding }
        if (defaultBinding == null) {
            defaultBinding = paymentBindingList.bindings.firstOrNull()
        }
        // True for an empty list (defaultBinding stays null) or when a flagged default exists, so
        // only a list without any default takes the server branch.
        if (defaultBinding == null || defaultBinding.defaultBinding) {
            dismissLoadingDialog()
            val sharedPreferences1 = this.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
            // The cache must hold the new JSON before updateCardsList runs on the next line,
            // because that method reads the list from this key and not from the argument.
            sharedPreferences1.edit().putString("payment_bindings", Gson().toJson(paymentBindingList)).commit()
            updateCardsList()
            // The success lambda caches the auto-payment settings; the two remaining lambdas
            // handle failures in the same way, by closing the spinner and showing the message.
            RequestHandler.observeValue(
                lifecycle,
                repository::getPaymentsAuto,
                { paymentsAuto: PaymentsAutoResponse ->
                    dismissLoadingDialog()
                    val sharedPreferences = this.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
                    sharedPreferences.edit().putString("auto_payment", Gson().toJson(paymentsAuto)).commit()
                    // Reads back the bindings just cached; with none, the block falls back to the
                    // "add auto-payment" state even when auto-payment is enabled on the server.
                    val paymentBindingList1 = SharedPrefsStorage.getPaymentBindings(this)
                    if (paymentBindingList1 != null && paymentBindingList1.bindings.isNotEmpty()) {
                        autoPaymentInfo = paymentsAuto
                        if (paymentsAuto.enabled && paymentsAuto.cardRef != null) {
                            // Matches cardRef against each binding id converted to Int; when no
                            // cached card matches, the block is left as it was.
                            val cardSelectedList = paymentBindingList1.bindings.filter { obj: PaymentBindingResponse -> obj.id.toInt() == paymentsAuto.cardRef }

                            if (cardSelectedList.isNotEmpty()) {
                                // The block's title is the card brand derived from the masked
                                // number of the first matching card.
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
                        {},
                    )
                },
                {
                    dismissLoadingDialog()
                    showMessageDialog(
                        it,
                        {},
                    )
                },
            )
        } else {
            // The spinner opened here stays up through the reload and is closed at the start of
            // the next successful pass, or by onFailure.
            showLoadingDialog()
            RequestHandler.observePath(
                lifecycle,
                defaultBinding.id.toString(),
                repository::setDefaultBinding,
                { _: ResponseBody ->
                    showSuccessDialog(this) {
                        setMessage(R.string.successful_choose_default_card_message)
                        DialogFactory.positiveButton(this, R.string.understood_text)
                    }
                    // Reloading repeats the default check, so the cache and list are built only
                    // from a response that already has a default.
                    loadPaymentCards()
                },
                ::onFailure,
            )
        }
    }

    /**
     * Archives the card on the server; the list is then fetched again.
     */
    fun removeCard(card: PaymentBindingResponse) {
        // The archive request carries a single id, converted to text.
        val archiveRequest = ArchiveCards().apply { cardIds.add(card.id.toString()) }
        showLoadingDialog()
        RequestHandler.observeNoFallback(lifecycle, archiveRequest, repository::archiveCard, ::onSuccessArchive, ::onFailure)
    }

    /**
     * The response body is ignored; the reload rebuilds the cache and list and closes the spinner
     * from removeCard.
     */
    fun onSuccessArchive(response: ArchiveCards) {
        loadPaymentCards()
    }

    /**
     * Looks up the cached auto-payment settings to see whether the tapped card is the one
     * auto-payment points to. That card gets a confirmation naming its last four digits; any other
     * card gets a plain yes/no dialog. Both confirmations end in removeCard.
     */
    override fun onCardSelected(binding: PaymentBindingResponse) {
        val json = this.getSharedPreferences(
            "selfemployed",
            Context.MODE_PRIVATE,
        ).getString("auto_payment", "")
        // An empty or missing value yields null, so Gson is never asked to parse an empty string.
        val responseItem = if (json.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(json, PaymentsAutoResponse::class.java)
        }
        // Compares only cardRef with the card id and does not check the enabled flag, so a card
        // still referenced by disabled auto-payment also gets the detailed dialog.
        if (responseItem?.cardRef != null &&
            responseItem.cardRef == binding.id.toInt()
        ) {
            // The dialog builder dismisses the dialog through this reference
            val dialogRef = Ref.ObjectRef<AlertDialog>()
            val cardDialog = createDialog(this) {
                val dialogContent = BannerLayoutHolder.inflateConfirmationDialog(LayoutInflater.from(this@CardsActivity))
                // The confirmation layout's views: title, content (the message), submit and close.
                (dialogContent.titleText as TextView).setText(R.string.delete_card_text)
                (dialogContent.contentText as TextView).text = getString(R.string.delete_card_with_binding_question, binding.maskedPan.takeLast(4))
                val buttonDelete = dialogContent.submitButton as MaterialButton
                buttonDelete.text = getString(R.string.yes_text)
                buttonDelete.setOnClickListener { dialogRef.element?.dismiss(); removeCard(binding) }
                val buttonNo = dialogContent.closeButton as MaterialButton
                buttonNo.setText(R.string.no_text)
                buttonNo.setOnClickListener { dialogRef.element?.dismiss() }
                setView(dialogContent.root)
            }
            // The reference is filled after creation but before the dialog is shown, so the button
            // listeners, which can only fire after showing, find it set.
            dialogRef.element = cardDialog
            showDialog(cardDialog)
        } else {
            // This branch stores the dialog in the dialog property and shows it directly instead
            // of going through showDialog.
            dialog = createDialog(this) {
                setTitle(R.string.delete_card_text)
                setMessage(R.string.delete_card_question)
                DialogFactory.positiveButton(this, R.string.yes_text) { removeCard(binding) }
                DialogFactory.negativeButton(this, R.string.no_text)
            }
            dialog?.show()
        }
    }

    /**
     * Turns the auto-payment on with the card, or off; the cards and the auto-payment block are
     * then loaded again.
     */
    fun setAutoPayment(enabled: Boolean, card: PaymentBindingResponse?) {
        // A null card gives a null cardRef; setAutoPayment(false, null) uses that to turn
        // auto-payment off.
        val request = PaymentsAutoRequest().apply {
            this.enabled = enabled
            cardRef = card?.id?.toInt()
        }
        showLoadingDialog()
        // On success the full reload runs, which also fetches auto-payment again and closes the
        // spinner.
        RequestHandler.observeNoFallback(lifecycle, request, repository::setPaymentsAuto, { _: ResponseBody -> loadPaymentCards() }, ::onFailure)
    }

    /**
     * SwitchLambda's case 27: auto-payment needs a saved card first.
     */
    fun MaterialAlertDialogBuilder.bindCardFirst() {
        setTitle(R.string.enabling_autopayment)
        setMessage(R.string.require_bind_bank_card_for_autopayment)
        DialogFactory.positiveButton(this, R.string.ok_text)
    }

    /**
     * A null type shows the "add auto-payment" button; any other value shows the configured block
     * with that value as its title. Each listener reads the preferences cache at click time, so it
     * acts on the latest saved bindings and settings.
     */
    fun showAutoPaymentInfo(type: String?) {
        if (type == null) {
            binding.autoPayment.visibility = View.GONE
            binding.addAutoPayment.visibility = View.VISIBLE
            // CardsClickListener's case 0.
            binding.addAutoPayment.setOnClickListener {
                    // Mode 0 is the same as Context.MODE_PRIVATE used elsewhere.
                    val sp = getSharedPreferences("selfemployed", 0)
                    val autoPaymentJson = sp.getString("auto_payment", "")
                    val autoPayment: PaymentsAutoResponse? =
                        if (autoPaymentJson != null && autoPaymentJson.isEmpty()) {
                            null
                        } else {
                            Gson().fromJson(autoPaymentJson, PaymentsAutoResponse::class.java)
                        }

                    // When a partner name is present, only an informational dialog naming the
                    // partner appears, and no enabling path is offered.
                    if (autoPayment?.taxPayment?.partnerName != null) {
                        showDialog(DialogFactory.create(this) {
                            // It names the partner through which the tax is paid.
                            setTitle(R.string.autopayment_text)
                            setMessage(getString(R.string.autopayment_by_partner_message, autoPayment.taxPayment!!.partnerName))
                            DialogFactory.positiveButton(this, R.string.ok_text)
                        })
                    } else {
                        val paymentsBindings = SharedPrefsStorage.getPaymentBindings(this)
                        if (paymentsBindings != null && paymentsBindings.bindings.isNotEmpty()) {
                            // With exactly one card, the user confirms enabling on that card in
                            // place. With more than one, AutoPaymentActivity lets them choose.
                            if (paymentsBindings.bindings.size == 1) {
                                val binding = paymentsBindings.bindings[0] as PaymentBindingResponse

                                // The builder receives a reference that is filled with the dialog once it is created
                                val dialogRef = Ref.ObjectRef<androidx.appcompat.app.AlertDialog>()
                                val dialog = DialogFactory.create(this) {
                                    // CardDialogBuilder's case 0: asks to turn auto-payment on with the card.
                                    val activity = this@CardsActivity
                                    val card = binding
                                    val dialogBuilder = this
                val dialogContent = BannerLayoutHolder.inflateConfirmationDialog(LayoutInflater.from(activity))
                val messageText = dialogContent.contentText as TextView
                (dialogContent.titleText as TextView).setText(R.string.enabling_autopayment)
                messageText.text = activity.getString(R.string.autopayment_will_be_binded_to, card.maskedPan.takeLast(4))
                dialogContent.closeButton.setOnClickListener { dialogRef.element?.dismiss() }
                val buttonEnable = dialogContent.submitButton as MaterialButton
                buttonEnable.setText(R.string.enabled_autopayment)
                // The dialog is dismissed before the request, and the request's success reloads
                // cards and the auto-payment block.
                buttonEnable.setOnClickListener { dialogRef.element?.dismiss(); setAutoPayment(true, card) }
                dialogBuilder.setView(dialogContent.root)
                                }
                                dialogRef.element = dialog
                                showDialog(dialog)
                            } else {
                                val intent = Intent(this, AutoPaymentActivity::class.java)
                                // Started for a result with request code 321; the other branch
                                // further down uses startActivity instead.
                                startActivityForResult(intent, 321)
                            }
                        } else {
                            // No saved cards: the user is told to bind a card before enabling
                            // auto-payment.
                            showDialog(DialogFactory.create(this) { bindCardFirst() })
                        }
                    }
            }
        } else {
            binding.autoPayment.visibility = View.VISIBLE
            binding.addAutoPayment.visibility = View.GONE
            // The type string here is the card brand computed in onSuccessGetPaymentBindings.
            binding.autoPaymentTitle.text = type
            // CardsClickListener2's case 0.
            binding.autoPayment.setOnClickListener {
                val activity = this
                val pref = activity.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
                val paymentBindingsJson = pref.getString("payment_bindings", "")
                val paymentBindingsList = if (paymentBindingsJson != null && paymentBindingsJson.isEmpty()) {
                    null
                } else {
                    Gson().fromJson(paymentBindingsJson, PaymentBindingsResponse::class.java)
                }

                // A missing or empty cache leads to the same bind-a-card prompt as in the "add"
                // branch.
                if (paymentBindingsList == null || paymentBindingsList.bindings.isEmpty()) {
                    activity.showDialog(
                        DialogFactory.create(activity) { bindCardFirst() },
                    )

                } else if (paymentBindingsList.bindings.size == 1) {
                    // With one card, the only action offered is turning auto-payment off; the card
                    // is shown by its last four digits.
                    val binding = paymentBindingsList.bindings[0]
                    // The dialog content needs the dialog itself, so it gets it through a reference
                    val dialogRef = Ref.ObjectRef<androidx.appcompat.app.AlertDialog>()
                    val dialog = DialogFactory.create(
                        activity,
                    ) {
                        // MultiActionFunction's case 0: the card that has auto-payment, which can be turned off.
                        val card = binding
                        val dialogBuilder = this
                val dialogContent = BannerLayoutHolder.inflateConfirmationDialog(LayoutInflater.from(activity))
                (dialogContent.titleText as TextView).text = activity.getString(R.string.autopayment_text)
                (dialogContent.contentText as TextView).text = activity.getString(R.string.autopayment_binded_to, card.maskedPan.takeLast(4))
                val buttonDisable = dialogContent.submitButton as MaterialButton
                buttonDisable.setText(R.string.disable_autopayment_text)
                dialogContent.closeButton.setOnClickListener { dialogRef.element?.dismiss() }
                // Turning off sends enabled=false with no card reference.
                buttonDisable.setOnClickListener { dialogRef.element?.dismiss(); setAutoPayment(false, null) }
                dialogBuilder.setView(dialogContent.root)
                    }
                    dialogRef.element = dialog
                    activity.showDialog(dialog)

                } else {
                    // autoPaymentInfo is null until an auto-payment response has arrived with
                    // cached bindings present; then no preselection extra is sent.
                    val card = activity.autoPaymentInfo
                    val currentCard: Number? = if (card != null) {
                        card.cardRef
                    } else {
                        null
                    }
                    val i: Intent = Intent(activity, AutoPaymentActivity::class.java)
                    if (currentCard != null) {
                        // The extra is added only when a current card is known, so
                        // AutoPaymentActivity receives it only in that case.
                        i.putExtra("currentAutoPaymentCard", currentCard.toInt())
                    }

                    activity.startActivity(i)
                }
            }
        }
    }

    /**
     * Builds the list from the preferences cache only, so it can run before any network call, as
     * onCreate does.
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
        // A missing cache or an empty list hides the list rather than showing an empty one.
        if (paymentBindings == null || paymentBindings.bindings.isEmpty()) {
            binding.cardRecyclerView.visibility = View.GONE
        } else {
            binding.cardRecyclerView.visibility = View.VISIBLE
            cardsAdapter.submitList(paymentBindings.bindings)
        }
    }

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        setContentView(binding.root)

        // The toolbar gets a top margin equal to the top window inset, and the scrolling content
        // below gets a bottom padding equal to the navigation bar inset.
        binding.appBarLayout.applyInsetsPadding(
            { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } },
        )
        binding.scrollableContent.applyInsetsPadding(
            { insets, _, _ -> updatePadding(bottom = bottomInset(insets)) },
        )

        // The acquirer configuration is read from a cached value; when it is missing or empty, the
        // report is null and the acquirer block stays hidden.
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

        // True only when the config exists and isAvailable() returns true; a null report gives
        // false.
        val acquirersAvaliable =
            report.let {
                it?.isAvailable() == true
            }

        binding.acquirersLayout.visibility = if (acquirersAvaliable) View.VISIBLE else View.GONE
        if (acquirersAvaliable) {
            // Bound acquirers are fetched only when the block is visible. An empty list shows the
            // "choose" prompt; otherwise the count text is shown.
            RequestHandler.observeValueSimple(
                lifecycle,
                { repository.getBindedAcquirers(AcquirerStatusResponse.BINDED) },
                { acquirers: AcquirersResponse ->
                    val isNoAcquirers = acquirers.acquirersList.isEmpty()
                    binding.ivChooseAcquirers.isVisible = isNoAcquirers
                    binding.tvChooseAcquirers.isVisible = isNoAcquirers
                    binding.ivAcquirer.isVisible = !isNoAcquirers
                    binding.tvAcquirersNumber.isVisible = !isNoAcquirers
                    // The count is cleared when there are no acquirers, so an earlier count does
                    // not linger.
                    binding.tvAcquirersNumber.text =
                        if (isNoAcquirers) null
                        else {
                            getString(R.string.binded_acquirers_count, acquirers.acquirersList.size)
                        }
                },
                ::onFailure,
            )
        }

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.menu.findItem(R.id.action_help)
            .setOnMenuItemClickListener { navigateTo(NavCommand.TipShown(getString(R.string.cards_helper_title), getString(R.string.cards_helper_message), null)) }
        binding.ivInformerReceivingFunds.setOnClickListener { navigateTo(NavCommand.TipShown(getString(R.string.receiving_funds_text), getString(R.string.receiving_funds_helper_message), null)) }
        // Each layout opens MainActivity in a different start mode. The Phones and
        // CheckingAccounts modes get true only when both favourites have loaded.
        binding.acquirersLayout.setOnClickListener { startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.Acquirers.INSTANCE, null, 12)) }
        binding.checkingAccountsLayout.setOnClickListener { startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.CheckingAccounts(favoriteCheckingAccount != null && favoritePhone != null), null, 12)) }
        binding.phonesLayout.setOnClickListener { startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.Phones(favoriteCheckingAccount != null && favoritePhone != null), null, 12)) }
        // Starts the bind flow, whose result arrives through cardResultLauncher.
        binding.addCardLayout.setOnClickListener { addCard() }

        // The adapter must exist before updateCardsList on the following lines submits data to it.
        cardsAdapter = CardsAdapter(this)
        binding.cardRecyclerView.adapter = cardsAdapter

        // Shows cached cards straight away; fresh data arrives only through loadPaymentCards.
        updateCardsList()

        // Starts in the "add auto-payment" state until auto-payment data is loaded.
        showAutoPaymentInfo(null)

        // Show SoftPOS payment fragment if available
        if (softposState.value.cards.isNotEmpty() && softposState.value.isReady) {
            // Added only when SoftPOS reports cards and is ready; the fragment is tagged with its
            // class's simple name.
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

    /**
     * Shows the first favourite checking account from the response, with number and bank. An empty
     * response clears the field and the texts and shows the "fill requisites" prompt instead.
     */
    private fun setFavoriteCheckingAccount() {
        RequestHandler.observeValueSimple(
            lifecycle,
            { repository.getFavoriteCheckingAccount(PaymentTypeModeResponse.ACCOUNT, true) },
            { response: CheckingAccountsResponse ->
                if (response.items.isNotEmpty()) {
                    // Only the first item is kept; any further items are ignored.
                    favoriteCheckingAccount = response.items.first()
                    binding.ivFillRequisites.isVisible = false
                    binding.tvFillRequisites.isVisible = false
                    binding.ivCard.isVisible = true
                    binding.tvCardNumber.isVisible = true
                    binding.tvCardNumber.text = favoriteCheckingAccount?.currentAccount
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

    /**
     * Same pattern as setFavoriteCheckingAccount, for the favourite phone; an empty response shows
     * the "add phone" prompt.
     */
    private fun setFavoritePhone() {
        RequestHandler.observeValueSimple(
            lifecycle,
            { repository.getFavoritePhone(PaymentTypeModeResponse.PHONE, true) },
            { response: PhonesResponse ->
                if (response.items.isNotEmpty()) {
                    favoritePhone = response.items.first()
                    binding.ivAddPhone.isVisible = false
                    binding.tvAddPhone.isVisible = false
                    binding.ivCardPhone.isVisible = true
                    binding.tvPhone.isVisible = true
                    // A null phone is formatted as an empty string instead of passing null to the
                    // formatter.
                    binding.tvPhone.text = (favoritePhone?.phone ?: "").toFormattedPhoneString()
                    binding.tvPhoneInfo.isVisible = true
                    binding.tvPhoneInfo.text = favoritePhone?.bankName
                } else {
                    // Clearing the field also changes the flag later passed to MainActivity's
                    // Phones and CheckingAccounts start modes.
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
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED. A false result, when no card was added, does
     * nothing.
     */
    val cardResultLauncher =
        registerForActivityResult(AddCardContract(),
            { isAdded: Boolean ->
                if (isAdded) {
                    // Confirmation shown after a card is added, and the list is fetched again.
                    showSuccessDialog(this) {
                        setTitle(R.string.add_new_card_text)
                        setMessage(R.string.successful_add_new_card_message)
                        DialogFactory.positiveButton(this, R.string.understood_text)
                    }
                    // Reloading after a new card runs the default-card check again, which can pick
                    // the new card when it is the first in a list without any default.
                    loadPaymentCards()
                }
            },
        )

    /**
     * The SoftposState instance is resolved from Koin on the first access of value, which happens
     * in onCreate; the synchronized mode lets only one thread create it.
     */
    val softposState = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SoftposState>() }
}
