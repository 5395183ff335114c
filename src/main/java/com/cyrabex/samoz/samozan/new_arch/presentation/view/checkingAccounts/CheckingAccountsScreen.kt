/*
 * Shows the checking accounts as a fragment whose presentation model comes from Koin,
 * parameterised by the two-payment-types flag in its arguments. After the view is created, it
 * applies window insets and builds a FastAdapter with two sections, account rows then an add
 * button, routing row and button events into model actions. Binding the model fills the account
 * section from state, requests the initial load, and forwards toolbar and help clicks. It also
 * shows or closes a delete-confirmation dialog driven by the model's DialogControl, subscribed
 * until unbind.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import io.reactivex.internal.operators.observable.ObservableDoFinally
import kotlin.jvm.internal.Ref
import unnamed.AccountDelegate
import com.mikepenz.fastadapter.FastAdapter
import unnamed.AddButtonItem
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import unnamed.CheckingAccountItem
import com.mikepenz.fastadapter.GenericItem
import me.soldavio.rxpm.passTo
import unnamed.ConstraintBinder
import androidx.core.view.updateLayoutParams
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.jakewharton.rxbinding3.view.clicks
import com.mikepenz.fastadapter.adapters.ItemAdapter as ModelAdapter
import io.reactivex.internal.functions.Functions
import unnamed.PaymentCheckBoxDelegate
import android.view.ViewGroup
import org.koin.core.parameter.parametersOf
import unnamed.TextViewHolderAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.WindowInsetsApplier3
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

// Список счетов
class CheckingAccountsScreen :
    Screen<CheckingAccountsPM>() {

    companion object {

        /**
         * Stores the flag under ARG_IS_TWO_PAYMENT_TYPES. providePresentationModel reads it with
         * requireArguments, so an instance made without this factory fails there with
         * IllegalStateException.
         */
        fun newInstance(isTwoPaymentTypes: Boolean) =
            CheckingAccountsScreen().apply {
                arguments = bundleOf(
                    "ARG_IS_TWO_PAYMENT_TYPES" to isTwoPaymentTypes
                )
            }

    }

    val binding by viewBinding(CheckingAccountsBinder)

    override val layoutRes: Int = R.layout.fragment_checking_accounts_list

    override fun providePresentationModel(): CheckingAccountsPM {
        // The flag reaches the CheckingAccountsPM definition through parametersOf when Koin
        // resolves it.
        val parameters = { parametersOf(requireArguments().getBoolean("ARG_IS_TWO_PAYMENT_TYPES")) }
        return getKoin().get(CheckingAccountsPM::class, null, parameters) as CheckingAccountsPM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar's insets listener pushes the toolbar down by insets.topWindowSize as a top
        // margin; the other two listener arguments are ignored.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        binding.rvCheckingAccounts.applyInsetsPadding(WindowInsetsApplier3(23))

        val recyclerView = binding.rvCheckingAccounts
        // topItems and bottomItems are declared below but are property initializers. They already
        // exist when onViewCreated runs.
        val itemHolders = FastAdapter.with<GenericItem>(listOf(topItems, bottomItems))
        // The order of this list sets the section order, with account items before the add-button
        // item.
        // This runs after the loop, so every section is attached and numbered before sizes are
        // cached.
        // All event hooks are registered before the adapter is set on the RecyclerView.
        itemHolders.addEventHook(ConstraintBinder { item: CheckingAccountItem -> item.paymentInfo passTo presentationModel.itemClick })
        // ConstraintBinder passes the item's paymentInfo. PaymentCheckBoxDelegate and
        // AccountDelegate each pass a String id, and TextViewHolderAdapter passes Unit. Each feeds
        // a different model action.
        itemHolders.addEventHook(PaymentCheckBoxDelegate { id: String -> id passTo presentationModel.itemFavoriteCLick })
        itemHolders.addEventHook(AccountDelegate { id: String -> id passTo presentationModel.itemCrossClick })
        itemHolders.addEventHook(TextViewHolderAdapter { Unit passTo presentationModel.goToAddScreenAction })
        recyclerView.adapter = itemHolders
    }

    /**
     * Account section. Every checkingAccountsState emission replaces its whole content.
     */
    private val topItems = ModelAdapter<CheckingAccountItem>()

    /**
     * Add-button section. In this file it is added to only when empty, so it holds at most one
     * item.
     */
    private val bottomItems = ModelAdapter<AddButtonItem>()

    override fun onBindPresentationModel(pm: CheckingAccountsPM) {
        super.onBindPresentationModel(pm)

        // For example, a list of 3 accounts yields 3 CheckingAccountItem rows, and the add button
        // is appended on the first emission only. An empty list still shows the button.
        pm.checkingAccountsState bindTo { accounts ->
            topItems.set(accounts.map(::CheckingAccountItem))
            // Offer the "add account" button only when it is not shown yet
            if (bottomItems.adapterItemCount == 0) bottomItems.add(AddButtonItem(getString(R.string.add_checking_account)))
        }
        // Sent after the state binding is in place, so state produced by this request reaches the
        // adapter.
        Unit passTo pm.getCheckingAccounts

        binding.toolbar.navigationClicks() bindTo pm.resultLazy

        val helpItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_help)
        // The AlwaysTrue predicate marks every help-item click as handled and emits it.
        helpItem.clicks(AlwaysTrue) bindTo pm.informerClick

        // Manual dialog wiring: dialogRef holds the currently shown dialog and is shared by the
        // consumer that creates it and by DismissDialogAction, which closes it.
        val dialogControl = pm.deleteCheckingAccountDialog
        val dialogRef = Ref.ObjectRef<Dialog?>()
        dialogRef.element = null
        val dismissAction = DismissDialogAction(dialogRef)
        // Display events are moved to the main thread because the consumer builds and shows
        // dialogs.
        val observable = dialogControl.displayed.observable.observeOn(AndroidSchedulers.mainThread())
        // doFinally runs DismissDialogAction on completion, error or disposal, so a dialog still
        // open at that point is closed and dialogRef is emptied. Errors go to
        // Functions.ERROR_CONSUMER, which forwards them to RxJavaPlugins.onError.
        val observer = ObservableDoFinally(observable, DismissRunnable(dismissAction))
            .subscribe(
                ShowAccountDialogConsumer(dialogControl, dialogRef, dismissAction, this),
                Functions.ERROR_CONSUMER,
                Functions.EMPTY_ACTION
            )
        // The subscription is handed to untilUnbind in the model's scope; its disposal triggers
        // the doFinally above.
        with(pm) { observer.untilUnbind() }
    }

}
