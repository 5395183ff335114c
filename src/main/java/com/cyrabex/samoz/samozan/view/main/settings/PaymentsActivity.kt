/*
 * Shows the payment settings screen: whether auto-payment is on and which saved card is current.
 * Each start reads the cached auto-payment state, makes both rows open the card list, then
 * requests the payment bindings from the server. A successful reply is cached and rendered; a
 * failure shows an error dialog, while a no-connection failure renders the last cached bindings
 * instead.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.PaymentBindings
import com.cyrabex.samoz.samozan.utils.CardsHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.base.BaseActivity

class PaymentsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payments_activity)
        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * This runs on every return to the screen, such as coming back from CardsActivity, so the
     * auto-pay mark and card row are refreshed each time.
     */
    override fun onStart() {
        super.onStart()

        val response = SharedPrefsHellper.readAutoPayment(this)
        val autoPayTurned = findViewById<ImageView>(R.id.auto_pay_turned)
        autoPayTurned.visibility = if(response != null && response.enabled) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.auto).setOnClickListener {
            val intent = Intent(this, CardsActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.card_layout).setOnClickListener {
            val intent = Intent(this, CardsActivity::class.java)
            startActivity(intent)
        }


        // Each of the three outcome callbacks calls hideProgress before doing anything else.
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getPaymentBindings,
            ::onSuccessGetPaymentBindings,
            ::onFailedGetPaymentBindings,
            ::onFailedGetPaymentBindingsNoInternet
        )
    }

    // Without a connection the cached bindings are shown instead
    private fun onFailedGetPaymentBindingsNoInternet(error: String) {
        hideProgress()
        updateCardViewWithBindings(SharedPrefsHellper.readPaymentBindings(this))
    }

    private fun onFailedGetPaymentBindings(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    private fun onSuccessGetPaymentBindings(bindings: PaymentBindings){
        hideProgress()
        // Saving before rendering makes this reply the fallback that the no-internet callback
        // reads later.
        SharedPrefsHellper.savePaymentBindings(this, bindings)
        updateCardViewWithBindings(bindings)
    }

    /**
     * A null value comes from the cache path when nothing was saved; null and an empty list both
     * fall through to the add label.
     */
    private fun updateCardViewWithBindings(bindings: PaymentBindings?) {
        if (bindings != null && bindings.bindings.isNotEmpty()) {

            // With several cards, prefer the default one
            var binding = bindings.bindings[0]
            // If there are two cards A and B and B is the default, B is shown; if neither is the
            // default, A stays.
            if (bindings.bindings.size > 1) {
                bindings.bindings.firstOrNull { it.defaultBinding }?.let {
                    binding = it
                }
            }

            CardsHelper.getCardIconByMask(binding.maskedPan)?.let {
                findViewById<ImageView>(R.id.card_icon).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.card_icon).setImageResource(it)
            } ?: run {
                // INVISIBLE rather than GONE keeps the icon's space, so the card text does not
                // shift.
                findViewById<ImageView>(R.id.card_icon).visibility = View.INVISIBLE
            }

            // A masked number ending in 1234 shows as "*1234"; a string shorter than four
            // characters is shown whole.
            findViewById<TextView>(R.id.card).text = "*" + binding.maskedPan.takeLast(4)

        } else {
            findViewById<TextView>(R.id.card).text =       "Добавить"
        }
    }

}
