/*
 * Keeps the user from reaching login until two consents are given: the personal-data agreement and
 * the rights. Each consent has a radio row and a button that opens its detail screen. Tapping a
 * row toggles its radio, and a RESULT_OK from PersonalDataInfoActivity or RightsActivity marks the
 * matching radio checked, using the request codes in the companion object. After each change,
 * refreshNextButton enables the agree button only when both radios are checked. setContentView
 * must run before init, because init looks up views in the inflated layout.
 */
package com.cyrabex.samoz.samozan.view.authorization

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.authorization.registration.RightsActivity
import com.cyrabex.samoz.samozan.view.base.OrangeRadioButton

class PersonalDataAgreementActivity : AppCompatActivity() {

    private lateinit var tvTitleAgreement : TextView
    private lateinit var rbAgreement : OrangeRadioButton
    private lateinit var llRadioButtonAgreement : LinearLayout
    private lateinit var llBtnAgreement : LinearLayout

    private lateinit var tvTitleRights : TextView
    private lateinit var rbRights : OrangeRadioButton
    private lateinit var llRadioButtonRights : LinearLayout
    private lateinit var llBtnRights : LinearLayout

    private lateinit var next : TextView

    /**
     * Binds the lateinit view fields; reading any of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    private fun init() {
        setSupportActionBar(findViewById<Toolbar>(com.gnivts.selfemployed.R.id.toolbar))

        rbAgreement = findViewById(R.id.rb_agreement)
        tvTitleAgreement = findViewById(R.id.tv_title_agreement)
        llRadioButtonAgreement = findViewById(R.id.ll_radio_button_agreement)
        llBtnAgreement = findViewById(R.id.ll_btn_agreement)

        rbRights = findViewById(R.id.rb_rights)
        tvTitleRights = findViewById(R.id.tv_title_rights)
        llRadioButtonRights = findViewById(R.id.ll_radio_button_rights)
        llBtnRights = findViewById(R.id.ll_btn_rights)

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_data_agreement)
        // Must come before initAgreementItem and initRightsItem, because both read the fields
        // bound here.
        init()

        findViewById<ImageView>(com.gnivts.selfemployed.R.id.back_button).setOnClickListener { onBackPressed() }

        // title
        findViewById<TextView>(R.id.title).typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        // agree
        next = findViewById(R.id.agree)
        next.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        next.setOnClickListener { startLoginActivity() }
        // linear layouts
        initAgreementItem()
        initRightsItem()
    }

    private fun initAgreementItem() {

        tvTitleAgreement.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        // Tapping anywhere on the row flips the radio, then the agree button is checked again
        // against both consents.
        llRadioButtonAgreement.setOnClickListener {
            rbAgreement.changeCheckedState()
            refreshNextButton()
        }
        // The result comes back in onActivityResult under AGREEMENT_REQUEST, and only RESULT_OK
        // checks the radio.
        llBtnAgreement.setOnClickListener {
            val intent = Intent(this, PersonalDataInfoActivity::class.java)
            startActivityForResult(intent, AGREEMENT_REQUEST)
        }

    }

    private fun initRightsItem() {

        tvTitleRights.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        llRadioButtonRights.setOnClickListener { rbRights.changeCheckedState()
            refreshNextButton()
        }
        llBtnRights.setOnClickListener {
            val intent = Intent(this, RightsActivity::class.java)
            startActivityForResult(intent, RIGHTS_REQUEST)
        }

    }

    private fun refreshNextButton() {
        // For example, agreement checked and rights unchecked gives true && false, so the button
        // is disabled; it is enabled only when both are checked.
        next.isEnabled = rbAgreement.isCheckedState() && rbRights.isCheckedState()
    }

    /**
     * Opens KitKatPassportActivity only on the first call on API 19 or lower when os.arch is
     * neither x86_64 nor i686; every other case opens LoginActivity.
     */
    private fun startLoginActivity() {

        // Checks if the processor is an Intel processor.
        val isIntelProcessor = System.getProperty("os.arch").let { it == "x86_64" || it == "i686" }
        // The flag is read before it is saved below, so the first call sees the earlier value;
        // swapping these two steps would mean the passport screen never opens.
        val shownBefore = SharedPrefsHellper.readKitKatShown(this)

        //save shown kitkat passport flag
        SharedPrefsHellper.saveKitKatShown(this, true)

        val klass = if (Build.VERSION.SDK_INT <= 19 && !shownBefore && !isIntelProcessor) {
            KitKatPassportActivity::class.java
        } else {
         LoginActivity::class.java
        }

        startActivity( Intent(this, klass).apply {
            // CLEAR_TASK with NEW_TASK removes this screen and the rest of the task, so back
            // cannot return to the consents.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        } )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A detail screen closed with back or cancelled leaves its radio as it was.
        if (resultCode != Activity.RESULT_OK)
            return

        // Unknown request codes change nothing, and a returned OK only ever sets a radio to
        // checked, never clears it.
        when (requestCode) {
            AGREEMENT_REQUEST -> rbAgreement.setCheckedState(true)
            RIGHTS_REQUEST -> rbRights.setCheckedState(true)

        }

        refreshNextButton()
    }


    /**
     * These request codes tie each detail screen's result to its own radio, so the two values must
     * stay distinct.
     */
    companion object {
        const val AGREEMENT_REQUEST = 1
        const val RIGHTS_REQUEST = 2
    }

}
