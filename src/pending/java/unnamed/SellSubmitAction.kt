package unnamed
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor as OperationRepository2

import android.util.Base64
import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest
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

class SellSubmitAction(val activity: NewSellActivity, val keyProvider: OfflineKey, val request: NewSellRequest, val uuid: String, val offlineKeys: Ref.ObjectRef<*>) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        val response = o as ConfigResponse
        // Without a pending request, nothing is saved and the screen stays open.
        val request = activity.pendingRequest ?: return
        val keyData = Base64.decode(keyProvider.getBase64Key(), Base64.DEFAULT)
        val serverReceiptId = response.payload.uuid
        val dto = this.request

        val acc = LatchHolder().apply {
            mac = AppUtils.createHmacSha256(ByteArray(1))
        }
        val mac = AppUtils.createHmacSha256(keyData)
        // acc switches to the Mac keyed with keyData, the same instance that mac.update and
        // doFinal use below.
        acc.mac = mac

        val requestTimeDate = DateFormats.parseIsoDateTimeStrict(dto.getRequestTime())
        val operationTimeDate = DateFormats.parseIsoDateTimeStrict(dto.getOperationTime())

        val clientInn = dto.getClient()?.getInn() ?: "0"

        // DOWN truncates, so 10.129 becomes 10.12 and the unscaled value fed to the Mac is 1012.
        val amountBd = BigDecimal(dto.getTotalAmount()).setScale(2, RoundingMode.DOWN)
        val amountStr = String.format("%.2f", amountBd)

        // The order of the fed fields is part of the hash; reordering them changes every code.
        acc.addString(uuid)
        acc.addDate(requestTimeDate)
        acc.addDate(operationTimeDate)
        acc.addString(clientInn)
        mac.update(amountBd.unscaledValue().toByteArray())
        acc.addString("0")
        acc.addString(serverReceiptId)

        val macResult = mac.doFinal()
        val hashRaw = BigInteger(macResult).toString(36)
        // The last six base-36 characters of the signed MAC value are kept.
        val hashCode = hashRaw.substring(hashRaw.length - 6)

        var seqStr = BigInteger.valueOf(keyProvider.getSequenceNumber().toLong()).toString(36)
        // The sequence is left-padded to four base-36 characters, so 37 gives "0011" and a
        // 10-character receiptUuid.
        while (seqStr.length < 4) seqStr = "0$seqStr"
        val receiptUuid = seqStr + hashCode

        val newRequest = request.copy(receiptUuid = receiptUuid, incomeHashCode = hashCode)
        activity.pendingRequest = newRequest

        // --- save as Income ---
        val currentIncomes = ArrayList(SharedPrefsStorage.getIncomes(activity))
        currentIncomes.add(request)
        if (currentIncomes.size > 1) currentIncomes.sortWith(ReceiptComparator(1))

        (offlineKeys.element as MutableList<*>).removeAt(0)

        // remove and put share one edit, and commit writes synchronously before the next screen
        // starts.
        activity.getSharedPreferences("selfemployed", Context.MODE_PRIVATE).edit().apply {
            remove("incomes")
            putString("incomes", Gson().toJson(IncomesHolder(currentIncomes)))
            commit()
        }
        val keys = offlineKeys.element as List<*>
        activity.getSharedPreferences("selfemployed", Context.MODE_PRIVATE).edit().apply {
            remove("offlineKeys")
            putString("offlineKeys", Gson().toJson(KeysArrayHolder(keys)))
            commit()
        }

        (activity.operationRepository.value as OperationRepository2).refresh()
        ((activity.itemStore.value as ItemStore)).clear()

        val currentState = activity.softposState
        val prevScreen = activity.previousScreen
        // Every state other than Offline opens BillActivity.
        if (currentState !is ConnectionState.Offline) {
            BillActivity.start(activity, request, prevScreen)
        } else {
            val intent = Intent(activity, BillNoInternetActivity::class.java)
            intent.putExtra("NEW_SELL_EXTRA_KEY", request)
            // An empty previous screen falls back to "NewSellActivity".
            intent.putExtra("PREVIOUS_ACTIVITY_NAME_KEY", prevScreen.ifEmpty { "NewSellActivity" })
            activity.startActivity(intent)
        }
        activity.finish()
    }
}
