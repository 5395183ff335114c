/*
 * Turns the three dialog controls of the presentation model into Android dialogs: a confirmation
 * with no data, an amount and a message. Each control gets the same handling. Its display state is
 * observed on the main thread. Displayed builds and shows a dialog, and Absent closes it. When the
 * user closes the dialog, its dismiss listener calls the control's dismiss, which feeds Absent
 * back through the same stream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.app.Dialog
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import unnamed.AutoPaymentDialogBuilder
import unnamed.DialogFactory
import unnamed.MessageViewConfigurer
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.InfoDialogFactory as UnitDialogBuilder

abstract class TaxBannerScreen(layoutId: Int) : OnlineBannerScreen<TaxBannerScreenPM>(layoutId) {

    override fun onBindPresentationModel(pm: TaxBannerScreenPM) {
        super.onBindPresentationModel(pm)

        val openPayRelay = pm.openPayRelay
        var unitDialog: Dialog? = null
        // The listener is cleared before dismissing, so closing from code does not report back to
        // the relay. Nulling the field makes a repeated Absent do nothing.
        val dismissAction = { unitDialog?.also { it.setOnDismissListener(null); it.dismiss() }; unitDialog = null }
        openPayRelay
            .displayed
            .observable
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissAction() }
            .subscribe {
                when (it) {
                    is DialogControl.Display.Displayed<*> -> {
                        // Unit is passed as the dialog's data, and openPayRelay lets the dialog
                        // report its result back.
                        unitDialog = UnitDialogBuilder.create(this, Unit, openPayRelay)
                            .also { it.setOnDismissListener { openPayRelay.dismiss() } }
                        unitDialog?.show()
                    }
                    DialogControl.Display.Absent -> dismissAction()
                }
            }.also { openPayRelay.unbindDisposables.add(it) }

        val amountRelay = pm.amountRelay
        var amountDialog: Dialog? = null
        val dismissAmountDialog =
                { amountDialog?.also { it.setOnDismissListener(null); it.dismiss() }; amountDialog = null }
        amountRelay
            .displayed
            .observable
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissAmountDialog() }
            .subscribe {
                when (it) {
                    is DialogControl.Display.Displayed<*> -> {
                        // The data is cast to Double, which matches the amount control's data
                        // type. The dialog then shows that amount.
                        amountDialog = DialogFactory.create(
                            context = requireContext(),
                            themeResId = R.style.AppTheme_M2_Dialog,
                            block = AutoPaymentDialogBuilder(it.data as Double, amountRelay)
                        ).also { it.setOnDismissListener { amountRelay.dismiss() } }
                        amountDialog?.show()
                    }
                    DialogControl.Display.Absent -> dismissAmountDialog()
                }
            }.also { amountRelay.unbindDisposables.add(it) }

        val messageRelay = pm.messageRelay
        var messageDialog: Dialog? = null
        val dismissMessageDialog =
                { messageDialog?.also { it.setOnDismissListener(null); it.dismiss() }; messageDialog = null }
        messageRelay
            .displayed
            .observable
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissMessageDialog() }
            .subscribe {
                when (it) {
                    is DialogControl.Display.Displayed<*> -> {
                        // The data must be a String, such as an error text, for this cast to
                        // succeed.
                        messageDialog = DialogFactory.create(
                            context = requireContext(),
                            themeResId = R.style.AppTheme_M2_Dialog,
                            block = MessageViewConfigurer(
                                it.data as String,
                                messageRelay
                            )
                        ).also { it.setOnDismissListener { messageRelay.dismiss() } }
                        messageDialog?.show()
                    }
                    DialogControl.Display.Absent -> dismissMessageDialog()
                }
            }.also { messageRelay.unbindDisposables.add(it) }
    }
}
