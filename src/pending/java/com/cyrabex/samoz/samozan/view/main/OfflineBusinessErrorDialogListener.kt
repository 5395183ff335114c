/*
 * Answers a dialog about a queued offline sale in one of two ways. Ignoring trims the saved list
 * to its first entry, persists it, and resends request with the restriction flag set, routing
 * success, failures and business errors back to the activity. Declining drops the first entry,
 * persists the rest and, once nothing is left, sets stopOffline and reloads incomes.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity

class OfflineBusinessErrorDialogListener(private val request: NewSellRequest, private val offlineSells: ArrayList<NewSellRequest>,
                                         private val activity: OperationListActivity)
    : BaseActivity.OnDialogIgnoreListener {

    override fun onIgnore() {
        request.ignoreMaxTotalIncomeRestriction = true

        // Keeps only the first queued sale, so three entries become one; the list must hold at
        // least one, since an empty list makes removeAt(-1) throw.
        while (offlineSells.size != 1) {
            offlineSells.removeAt(offlineSells.size - 1)
        }
        OfflineHelper.saveIncomes(activity, offlineSells)

        ServerHelper.sendRequestWithTokenCheckRefresh(request, OnIgnoreSellRequest(activity.serverApiService),
                OnIgnoreSuccessAddOfflineIncome(activity), OnIgnoreFailureOffline(activity), OnIgnoreFailureOfflineAgain(activity),
                OnIgnoreOfflineBusinessError(activity))
    }

    override fun onNegative() {
        offlineSells.removeAt(0)
        OfflineHelper.saveIncomes(activity, offlineSells)
        // The activity leaves offline sending and reloads incomes only after the last queued sale
        // has been dropped.
        if (offlineSells.size == 0) {
            activity.stopOffline = true
            activity.showProgress()
            activity.startIncomesDataLoader()
        }
        activity.isCurrentRequest(false)
    }
}
