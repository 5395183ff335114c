/*
 * Shows a dead-end registration screen with a back arrow and one action that resets local user
 * state. That action wipes the stored token, the name fields kept on App and the PIN settings,
 * then opens SelfemployedDescriptionActivity and closes this screen. A boolean intent extra only
 * changes the action's label.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.load.SelfemployedDescriptionActivity
import org.koin.android.ext.android.inject

class OtherRegionActivity : BaseActivity() {
    /**
     * Both are injected lazily by Koin, so they resolve on first use in the cancel handler, not at
     * construction.
     */
    private val tokenHolder: TokenHolder by inject()
    private val pinCodeRepository: IPinCodeRepository by inject()

    companion object {
        // Key of a boolean intent extra; when it is absent getBooleanExtra yields false and the
        // default label stays.
        var SETTINGS_EXTRA: String = "settingsExtra"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_region)

        val toolbar: Toolbar = findViewById(com.gnivts.selfemployed.R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The tint is applied only from API 21, where statusBarColor returns darkBlue; the !!
        // relies on setNavigationIcon above having set a drawable.
        if (Build.VERSION.SDK_INT >= 21) {
            toolbar.navigationIcon!!.setTint(statusBarColor())
        }

        val settingsExtra = intent.getBooleanExtra(SETTINGS_EXTRA, false)
        if (settingsExtra) {
            // When opened from settings only the button's text changes; its click action is the
            // same reset.
            findViewById<TextView>(R.id.cancel_text).text = "Вернуться к настройкам"
        }

        findViewById<RelativeLayout>(R.id.cancel_registration).setOnClickListener {
            startSelfemployedDescriptionActivity()
        }
    }

    private fun statusBarColor(): Int {
        return if (Build.VERSION.SDK_INT >= 21) {
            ContextCompat.getColor(this, R.color.darkBlue)
        } else {
            Color.BLACK
        }
    }

    private fun startSelfemployedDescriptionActivity() {
        // Every store is cleared before the next screen starts, so it opens without the old token,
        // names or PIN. The blank names are also persisted through saveUserData, not just reset in
        // memory.
        tokenHolder.clear()
        (application as App).also {
            it.name = ""
            it.surname = ""
            it.fatherName = ""
        }.saveUserData(this)
        pinCodeRepository.clearPinSettings()

        startActivity(
            Intent(
                this@OtherRegionActivity,
                SelfemployedDescriptionActivity::class.java
            )
        )
        // finish removes this screen from the back stack, so pressing back on the description
        // screen does not return here.
        finish()
    }
}
