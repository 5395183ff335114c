/*
 * Launches PaymentNewActivity with the TotalTaxInfo under PAY_DATA_KEY and yields true only when
 * the result code is 123 or PaymentNewActivity.REQUEST_CODE; the returned intent is ignored.
 */
package com.cyrabex.samoz.samozan.view.main

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo

class PaymentActivityContract: ActivityResultContract<TotalTaxInfo, Boolean>(){
    override fun createIntent(context: Context, input: TotalTaxInfo): Intent =
            Intent(context, PaymentNewActivity::class.java)
                    .putExtra(PaymentNewActivity.PAY_DATA_KEY, input)


    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            resultCode == 123 || resultCode == PaymentNewActivity.REQUEST_CODE


}
