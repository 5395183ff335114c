package com.cyrabex.samoz.samozan.view.main

import androidx.activity.result.ActivityResultCallback

/**
 * The payment page's result on the fund's pages: the page itself showed how the payment went, and
 * the fund's pages read their amounts again when they come back, so the result is not read here.
 */
class PaymentResultCallback : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {}
}
