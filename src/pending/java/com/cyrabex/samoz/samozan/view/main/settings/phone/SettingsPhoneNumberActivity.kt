/*
 * Lets the user view and change the phone number tied to the tax payer account. The initial call
 * loads the tax payer, keeps the formatted phone as the last confirmed number and shows it
 * read-only. A first click on the action view switches to editing mode, which is held in
 * isEditingNow and drives resetView. A second click, allowed only once the phone mask is complete,
 * sends an SMS start request, going through a captcha screen first when the captcha interactor
 * requires it. A returned challenge token hands off to ConfirmChangedPhoneActivity, while a
 * failure drops back to read-only mode with the last number restored.
 */
package com.cyrabex.samoz.samozan.view.main.settings.phone

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha.ICaptchaInteractor
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.request.SmsStartRequest
import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.phoneEditText.PhoneEditText

import io.reactivex.disposables.Disposable

import org.koin.android.ext.android.inject

class SettingsPhoneNumberActivity : BaseActivity() {

    /**
     * Runs the first load: progress stays visible until onSuccessGetTaxPayer or the failure lambda
     * hides it.
     */
    override fun getInitialCall(): () -> Unit
        = {
            showProgress()
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getTaxPayerInfo,
                this::onSuccessGetTaxPayer,
                { hideProgress() }
            )
        }

    private lateinit var changeNumberView: TextView
    private lateinit var phoneEdit: PhoneEditText
    private val captchaInteractor by inject<ICaptchaInteractor>()
    private var captchaResultDisposable: Disposable? = null
    
    /**
     * Read once from the launching intent; false when the extra is absent.
     */
    private val isAfterChange by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { intent.getBooleanExtra(IS_AFTER_CHANGE_KEY, false) }

    companion object {
        private const val IS_AFTER_CHANGE_KEY = "IS_AFTER_CHANGE_KEY"
        
        /**
         * Passing true makes the new screen show a toast confirming the phone change from
         * onCreate.
         */
        fun start(from: Activity, isStartedAfterPhoneChange: Boolean) {
            val intent = Intent(from, SettingsPhoneNumberActivity::class.java).apply {
                putExtra(IS_AFTER_CHANGE_KEY, isStartedAfterPhoneChange)
            }
            from.startActivity(intent)
        }
    }

    /**
     * Formatted number from the server, put back whenever editing is left; empty until the tax
     * payer load succeeds.
     */
    private var lastCorrectPhoneNumber = ""
    /**
     * Chooses between read-only mode and editing mode in both the click handler and resetView.
     */
    private var isEditingNow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_phone_number)
        setSupportActionBar(findViewById<Toolbar>(com.gnivts.selfemployed.R.id.toolbar))
        findViewById<ImageView>(com.gnivts.selfemployed.R.id.back_button).setOnClickListener { onBackPressed() }
        changeNumberView = findViewById(R.id.change_number)
        phoneEdit = findViewById(com.gnivts.selfemployed.R.id.phone_edit)
        
        findViewById<TextView>(com.gnivts.selfemployed.R.id.toolbar_title).typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        changeNumberView.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        
        changeNumberView.setOnClickListener { processChangeNumberClick() }
        
        // Keeps the confirm button disabled until the mask is fully filled, and disables it again
        // as soon as the input becomes partial.
        phoneEdit.setOnMaskInputComplete(object : PhoneEditText.OnMaskInputComplete {
            override fun onComplete() {
                changeNumberView.isEnabled = true
            }

            override fun onProgress() {
                changeNumberView.isEnabled = false
            }
        })
        
        if (isAfterChange) {
            Toast.makeText(this, getString(R.string.phone_has_been_changed_text), Toast.LENGTH_SHORT).show()
        }
    }

    internal fun onSuccessGetTaxPayer(taxPayer: TaxPayer) {
        hideProgress()
        // When the server sends no phone, the view is not reset and keeps its layout defaults.
        taxPayer.phone?.let {
            lastCorrectPhoneNumber = it.toFormattedPhoneString()
            resetView()
        }
    }

    public override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        // Re-enables the button on reconnect without checking whether the mask is complete.
        changeNumberView.isEnabled = true
    }

    public override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        changeNumberView.isEnabled = false
    }

    private fun processChangeNumberClick() {
        if (isEditingNow) {
            // значит был клик по кнопке подтверждения новго введенного номера
            showProgress()
            if (captchaInteractor.isCaptchaRequired()) {
                // Subscribes before launching the captcha screen so the token emitted from it is
                // not missed.
                subscribeForCaptchaResult()
                startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.Captcha.INSTANCE, null, 12))
            } else {
                sendPhoneUpdateRequest(null)
            }
        } else if (!isEditingNow) {
            // значит был клик по кнопке "изменить номер"
            isEditingNow = true

            resetView()
        }
    }

    private fun resetView() {
        if (isEditingNow) {
            // Starts the new number from the country prefix; the button stays disabled until the
            // mask listener reports completion.
            phoneEdit.setText("+7")
            phoneEdit.isEnabled = true
            changeNumberView.text = "Подтвердить номер"
            changeNumberView.isEnabled = false
        } else if (!isEditingNow) {
            phoneEdit.isEnabled = false
            changeNumberView.text = "изменить номер"
            changeNumberView.isEnabled = true
            phoneEdit.setText(lastCorrectPhoneNumber)
        }
    }

    private fun subscribeForCaptchaResult() {
        captchaResultDisposable = captchaInteractor.getObservableToken()
                .subscribe({
                    sendPhoneUpdateRequest(it)
                    captchaResultDisposable?.dispose()
                }, {
                    System.out.print(it)
                    onFailure(it.localizedMessage ?: it.toString())
                    captchaResultDisposable?.dispose()
                })
    }

    private fun sendPhoneUpdateRequest(captchaToken: String?) {
        // strip the input mask characters, leaving only digits
        val phone = phoneEdit.text.toString().replace(Regex("[() \\-+]"), "")
        val request = SmsStartRequest(phone, captchaToken)
        // On success this screen finishes and the confirmation screen receives the bare digits and
        // the challenge token; a response without a challenge token triggers neither step.
        ServerHelper.sendRequestWithTokenCheckRefresh(
                request,
                serverApiService::updatePhoneChallengeSmsStart,
                { resp -> resp.challengeToken?.let { finish() ; ConfirmChangedPhoneActivity.start(this, phone, it) } },
                this::onFailure
        )
    }

    internal fun onFailure(error: String) {
        hideProgress()
        showFailWithOkButton(error)
        // Leaving editing mode before resetView puts back lastCorrectPhoneNumber and the read-only
        // button.
        isEditingNow = false
        resetView()
    }

    override fun onDestroy() {
        // Drops a pending captcha subscription so its callbacks cannot act on this destroyed
        // screen.
        captchaResultDisposable?.dispose()
        super.onDestroy()
    }
}
