/*
 * Introduces the passport-scan step of registration with a step counter, a help dialog and a Next
 * button that opens ScanDocumentActivity. Next stays disabled while the configuration is requested
 * from the server. On success, the selfie and passport values are stored on the App object, the
 * server time is saved to preferences and the registration workflow status moves to waiting for a
 * passport. On failure, only the progress indicator is hidden. Both outcomes enable Next, so the
 * user can go on even when the request fails.
 */
package com.cyrabex.samoz.samozan.view.scanDocument

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.Configuration
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

class PassportIntroActivity : BaseActivity() {
    private lateinit var next: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, otherwise it
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_passport_intro)
        setSupportActionBar(findViewById(com.gnivts.selfemployed.R.id.toolbar))

        findViewById<ImageView>(R.id.backButton).setOnClickListener { onBackPressed() }
        // The span covers only index 0 (the end is exclusive), so only the current step "4" is
        // colored.
        val string = SpannableString("4 / 5")
        string.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.orangeMain)), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.toolbarTitle).text = string

        findViewById<TextView>(R.id.description_title).typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        next = findViewById(com.gnivts.selfemployed.R.id.next)
        // Enabled only when the configuration request finishes, in either of its callbacks.
        next.isEnabled = false
        next.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        next.setOnClickListener {
            startActivity(Intent(this, ScanDocumentActivity::class.java))
        }

        //Configuration
        showProgress()
        // The same onFailure handles both failure callbacks that the helper takes.
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getConfiguration, ::onSuccessGetConfiguration, ::onFailure, ::onFailure)
        findViewById<View>(com.gnivts.selfemployed.R.id.help).setOnClickListener {
            DialogHelpFragment.newInstance("Паспортные данные",
                    "Приложение может запросить доступ к камере Вашего мобильного телефона. Для продолжения регистрации необходимо нажать на экране кнопку «Разрешить». Для улучшения качества распознавания программа получит с камеры несколько изображений. " +
                            "Постарайтесь, чтобы на паспорте во время сканирования не было бликов.").show(supportFragmentManager, "help")
        }
    }

    private fun onSuccessGetConfiguration(resp: Configuration) {
        // Ends the progress shown before the request was sent.
        hideProgress()
        (application as App).selfieCheckRatio = resp.selfieCheckRatio
        (application as App).passportQuality = resp.passportQuality
        SharedPrefsHellper.saveTime(this, resp.time)
        next.isEnabled = true

        // Only the success path moves the workflow status forward; a failure leaves it as it was.
        TokenHelper.registrationWorkflowStatus = (WorkflowStatus.WorkflowStatusType.WAITING_ADD_PASSPORT)
    }

    /**
     * No configuration is stored on this path, so the App fields keep their previous values.
     */
    private fun onFailure(error: String) {
        hideProgress()
        next.isEnabled = true
    }
}
