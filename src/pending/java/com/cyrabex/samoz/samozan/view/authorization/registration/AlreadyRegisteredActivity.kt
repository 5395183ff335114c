/*
 * Signs in an already registered user either by phone and SMS code or through ESIA. On the phone
 * path, the masked input enables the send button only once the mask is complete. The request sends
 * the digits only, and a returned challenge token opens the SMS entry screen through an
 * activity-result launcher. That launcher's result is kept in previouslyEnteredData and reused
 * when the server reports that an earlier SMS verification has not expired. On the ESIA path, the
 * screen requests a login URL with a fixed redirect and opens LoginEsiaActivity with it; every
 * request shows progress first and hides it in its callbacks.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.AuthType
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.request.GetEsiaUrlRequest
import com.cyrabex.samoz.samozan.server.request.SmsStartRequest
import com.cyrabex.samoz.samozan.server.response.ChallengeResponse
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.authorization.LoginEsiaActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import android.widget.TextView

class AlreadyRegisteredActivity : BaseActivity() {
    /**
     * These getters call findViewById on every access, so they work only after setContentView in
     * onCreate.
     */
    private val esia: TextView get() = findViewById(R.id.esia)
    private val phone_edit: CustomEditText get() = findViewById(R.id.phone_edit)
    private val send_phone: TextView get() = findViewById(R.id.send_phone)
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)


    companion object {
        private const val SMS_VERIFICATION_NOT_EXPIRED_CODE = "registration.sms.verification.not.expired"
    }

    /**
     * Set only from the SMS screen's result, so it stays null until that screen has returned data
     * at least once.
     */
    private var previouslyEnteredData: EnterSmsData? = null
    private var phone = ""

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; a null result leaves the stored data unchanged.
     */
    private val enterSmsResultOnBackPressed: ActivityResultLauncher<EnterSmsData> =
        registerForActivityResult(EnterPhoneSmsContract()) { data ->
            data?.let { previouslyEnteredData = it }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_already_registered)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        phone_edit.setInputTypePhoneNumber(true)
        phone_edit.setMask("+7 (###) ###-##-##")
        phone_edit.setOnMaskInputComplete(object : CustomEditText.OnMaskInputComplete {
            override fun onComplete() {
                send_phone.isEnabled = true
            }

            override fun onProgress() {
                send_phone.isEnabled = false
            }
        })
        send_phone.setOnClickListener { requestSmsFromServer() }

        esia.setOnClickListener {
            Analytics.Auth.alreadyNpdAuth(AuthType.BY_ESIA)
            val request = GetEsiaUrlRequest()
            request.redirectUrl = "https://lknpd.nalog.ru/api/v1/auth/esia/back"
            showProgress()
            // Both failure callbacks hide progress and show the same no-access message; on success
            // the returned URL is passed to the login screen.
            ServerHelper.sendRequest(
                request,
                serverApiService::getEsiaUrl,
                {
                    hideProgress()
                    val intent = Intent(this, LoginEsiaActivity::class.java)
                    intent.putExtra(LoginEsiaActivity.URL_EXTRA, it.url)
                    startActivity(intent)
                },
                {
                    hideProgress()
                    showFailWithOkButton(getString(R.string.already_registered_no_access_to_gosuslugi))
                },
                {
                    hideProgress()
                    showFailWithOkButton(getString(R.string.already_registered_no_access_to_gosuslugi))
                }
            )
        }
    }

    private fun requestSmsFromServer() {
        Analytics.Auth.alreadyNpdAuth(AuthType.BY_CELL_PHONE)
        // Strip the input mask characters, leaving only digits
        phone = phone_edit.text.toString().replace("[() \\-+]".toRegex(), "")
        showProgress()
        val request = SmsStartRequest()
        request.phone = phone
        // Success goes to onSuccessChallengeStartSms, and no-connection and coded failures go to
        // their own handlers.
        ServerHelper.sendRequest(
            request,
            serverApiService::authChallengeSmsStart,
            this::onSuccessChallengeStartSms,
            {},
            this::onFailureNoInternetChallengeStartSms,
            this::onFailureWithCodeChallengeStartSms
        )
    }

    private fun onSuccessChallengeStartSms(resp: ChallengeResponse) {
        hideProgress()
        val challengeToken = resp.challengeToken
        // A response without a token cannot open the SMS screen, so the user sees a generic error
        // instead.
        if (challengeToken != null) {
            startEnterSmsActivity(challengeToken, resp.expireIn)
        } else {
            val string = getString(R.string.error_unknown_error_message)
            showFailWithOkButton(string)
        }
    }

    private fun onFailureWithCodeChallengeStartSms(error: String, errorCode: String) {
        // This code means an SMS is still valid, so the SMS screen is reopened with the earlier
        // token and expiry. A missing token becomes an empty string and a missing expiry becomes
        // 0. If nothing was stored, the server's error text is shown.
        if (errorCode == SMS_VERIFICATION_NOT_EXPIRED_CODE) {
            hideProgress()
            previouslyEnteredData?.let {
                startEnterSmsActivity(
                    it.challengeToken.orEmpty(),
                    it.expiresIn ?: 0L
                )
            } ?: showFailWithOkButton(error)
        } else {
            showError(error)
        }
    }

    private fun onFailureNoInternetChallengeStartSms(error: String) {
        showError(error)
    }

    /**
     * Shared by both failure paths so progress is always hidden before the message appears.
     */
    private fun showError(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    private fun startEnterSmsActivity(token: String, expiresIn: Long) {
        // When WorkflowStatusCheckHelper.isRunnedForInn() is true, only the phone is passed and
        // the token and expiry are dropped.
        val data = if (!WorkflowStatusCheckHelper.isRunnedForInn()) EnterSmsData(phone, token, expiresIn) else EnterSmsData(phone)
        enterSmsResultOnBackPressed.launch(data)
    }
}
