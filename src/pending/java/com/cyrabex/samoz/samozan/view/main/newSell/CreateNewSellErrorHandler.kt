/*
 * Handles an ApiError from creating a new sale, using a NewSellActivity receiver. It first clears
 * needsRetry and closes the loading dialog, then chooses how to show the error by its code. An
 * exceeded total-income limit gets a dialog built by DialogFactory and stored in activity.dialog,
 * and any other code goes to showError. Both paths fall back to a default string resource when the
 * message is null.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import com.gnivts.selfemployed.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ActionLambda
import unnamed.ApiError
import unnamed.DialogDismissAction
import unnamed.DialogFactory

internal class CreateNewSellErrorHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<ApiError, Unit> {
    override fun invoke(p1: ApiError) {
        val activity = (receiver as NewSellActivity).apply {
            needsRetry = false
            dismissLoadingDialog()
        }

        if (p1.code == "taxpayer.max.total.income.exceeded") {
            val message = p1.message ?: activity.getString(R.string.new_sell_default_error_message)
            val successAction = DialogDismissAction(17, activity)
            // The current dialog is dismissed before the new one replaces it in activity.dialog.
            activity.dismissDialog()
            val dialog = DialogFactory.create(activity, ActionLambda(1, message, successAction))
            activity.dialog = dialog
            dialog.show()
        } else {
            val message = p1.message ?: activity.getString(R.string.new_sell_default_error_message)
            activity.showError(message)
        }
    }
}
