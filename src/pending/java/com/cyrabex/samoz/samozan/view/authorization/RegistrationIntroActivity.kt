/*
 * Introduces registration. The next label opens PersonalDataAgreementActivity and reports an
 * analytics event, and the link label opens an external site in a browser. redirectToNpd first
 * checks that some activity can handle the view intent, and if none can it shows an error through
 * showFailWithOkButton from BaseActivity.
 */
package com.cyrabex.samoz.samozan.view.authorization

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.yandex.metrica.YandexMetrica

class RegistrationIntroActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_intro)

        // title
        findViewById<TextView>(R.id.success_title).typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        // next
        val next = findViewById<TextView>(com.gnivts.selfemployed.R.id.next)
        next.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        next.setOnClickListener {
            startPersonalDataAgreementActivity()
            //Send statistics to YandexAppMetrica
            YandexMetrica.reportEvent("event_NPDRegistration")
        }

        val npdLink = findViewById<TextView>(com.gnivts.selfemployed.R.id.link)
            npdLink.isClickable = true
            // LinkMovementMethod makes link spans in the text respond to taps, and the click
            // listener also opens the site through redirectToNpd.
            npdLink.movementMethod = LinkMovementMethod.getInstance()
            npdLink.setOnClickListener {
                redirectToNpd()
            }
    }

    private fun redirectToNpd() {
        val uri = Uri.parse("https://npd.nalog.ru")
        val redirectIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "text/html")
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
        // resolveActivity returns null when no installed app handles a browsable HTML view;
        // startActivity would then throw ActivityNotFoundException, so the error message is shown
        // instead.
        if (redirectIntent.resolveActivity(packageManager) != null) {
            startActivity(redirectIntent)
        } else {
            val errorMessage = getString(R.string.unable_to_manage_redirect_error)
            showFailWithOkButton(errorMessage)
        }
    }

    private fun startPersonalDataAgreementActivity() {
        // No flags are set, so this screen stays in the back stack beneath the agreement screen.
        startActivity(Intent(this, PersonalDataAgreementActivity::class.java))
    }

}
