/*
 * Runs after a sale's check has been created, using a NewSellActivity receiver. It clears
 * needsRetry, increments a success counter in private preferences, and clears the analytics logger
 * and prefs store. It then stamps the receipt UUID onto the pending request. The remaining steps
 * run only when a pending request exists: the handler records the taxpayer's first receipt, then
 * queues a bonus lookup whose three outcomes each receive the updated request.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CheckCreationResult
import unnamed.LifecycleHelper
import unnamed.TaxPayerResponse

internal class CreateNewSellSuccessHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<CheckCreationResult, Unit> {
    override fun invoke(p1: CheckCreationResult) {
        val activity = (receiver as NewSellActivity).apply {
            needsRetry = false
        }

        val prefs = activity.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
        // getInt defaults to 0, so the first success stores 1. edit(true) commits synchronously,
        // before the steps that follow.
        val checkCount = prefs.getInt("SUCCEEDED_CHECK", 0) + 1
        prefs.edit(true) {
            putInt("SUCCEEDED_CHECK", checkCount)
        }

        activity.analyticsLogger.clearAll()
        activity.prefsStore.clear()

        // copy keeps every other field of the request. A null pendingRequest skips the
        // first-receipt and bonus steps.
        val request = activity.pendingRequest?.copy(receiptUuid = p1.receiptUuid())
            ?.also { activity.pendingRequest = it }
        if (request != null) {
            val taxPayer = activity.currentSession
            // Only a taxpayer with no first receipt date yet is rewritten to preferences as JSON.
            if (taxPayer != null && taxPayer.firstReceiptDate() == null) {
                val updatedTaxPayer = TaxPayerResponse.onFirstReceiptCreated(taxPayer)
                val pfrPrefs =
                    activity.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
                pfrPrefs.edit(true) { putString("taxPayer", Gson().toJson(updatedTaxPayer)) }
            }
            // Each of the three callbacks gets the stamped request, not the earlier
            // pendingRequest.
            LifecycleHelper.enqueue(
                activity.disposables,
                activity.repository::getBonus,
                { activity.onCheckBonusAvailable(request, it) },
                { activity.onCheckBonusUnavailable(request) },
                { activity.onCheckBonusError(request, it) }
            )
        }
    }
}
