/*
 * Completes an offline-signed sale by stamping the helper's hash code and receipt UUID onto the
 * activity's pending request. It appends the request to the stored incomes, sorts them by
 * operation time, consumes the first offline key and saves both lists as JSON in the
 * "selfemployed" preferences. It then notifies receipt and banner listeners. It opens BillActivity
 * unless the settings state is offline, in which case it opens BillNoInternetActivity, and finally
 * finishes the activity.
 */
package unnamed
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor as OperationRepository2

import android.util.Base64
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineHelper
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineKeyArray
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineRequestHelper
import com.cyrabex.samoz.samozan.utils.main.offline.NewSellRequestArray
import com.cyrabex.samoz.samozan.server.model.OfflineKey
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity
import com.cyrabex.samoz.samozan.view.main.newSell.BillNoInternetActivity
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.ArrayList
import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.Ref

class SellSubmitAction(val activity: NewSellActivity, val keyProvider: OfflineKey, val request: NewSellRequest, val uuid: String, val offlineKeys: Ref.ObjectRef<List<OfflineKey>>) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        // OfflineRequestHelper has signed the sale with the offline key (ReceiptCalcHelper).
        val response = o as OfflineRequestHelper
        // Uses the activity's pending request, not the constructor's request field; if none is
        // pending, nothing is saved and the screen stays open.
        val request = activity.pendingRequest ?: return
        val hashCode = response.incomeHashCode
        val receiptUuid = response.receiptUuid

        val newRequest = request.copy(receiptUuid = receiptUuid, incomeHashCode = hashCode)
        activity.pendingRequest = newRequest

        // --- save as Income ---
        val currentIncomes = ArrayList(OfflineHelper.readIncomes(activity))
        currentIncomes.add(newRequest)
        // Lenient parsing keeps incomes in chronological order; a single entry needs no sort.
        if (currentIncomes.size > 1) currentIncomes.sortBy { DateUtilsKt.parseIsoDateTimeLenient(it.operationTime) }

        (offlineKeys.element as MutableList<OfflineKey>).removeAt(0)

        // commit writes synchronously, so both lists are stored before the notifications and
        // navigation below run.
        activity.getSharedPreferences("selfemployed", Context.MODE_PRIVATE).edit().apply {
            remove("incomes")
            putString("incomes", Gson().toJson(NewSellRequestArray().apply { sellArray = currentIncomes }))
            commit()
        }
        val keys = offlineKeys.element
        activity.getSharedPreferences("selfemployed", Context.MODE_PRIVATE).edit().apply {
            remove("offlineKeys")
            putString("offlineKeys", Gson().toJson(OfflineKeyArray().apply { keysArray = keys }))
            commit()
        }

        activity.checkInteractor.notifyReceiptsChanges()
        activity.prefsStore.notifyBannersChanges()

        val currentState = activity.appStateUseCase.repository.getSettings()
        val prevScreen = activity.previousScreen
        if (currentState !is ConnectionState.OfflineState) {
            BillActivity.startNewSell(activity, newRequest, prevScreen)
        } else {
            val intent = Intent(activity, BillNoInternetActivity::class.java)
            intent.putExtra("NEW_SELL_EXTRA_KEY", newRequest)
            // Falls back to "NewSellActivity" when no previous screen name was recorded.
            intent.putExtra("PREVIOUS_ACTIVITY_NAME_KEY", prevScreen.ifEmpty { "NewSellActivity" })
            activity.startActivity(intent)
        }
        activity.finish()
    }
}
