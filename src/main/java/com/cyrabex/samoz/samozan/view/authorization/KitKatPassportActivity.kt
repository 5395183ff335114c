/*
 * Shows a screen whose title and continue button use fonts bundled in assets. Tapping continue
 * opens RegistrationActivity as a new task.
 */
package com.cyrabex.samoz.samozan.view.authorization

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.base.BaseActivity

class KitKatPassportActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kit_kat_passport)

        // The title id comes from the rxpm R class, not the app's own R.
        findViewById<TextView>(me.soldavio.rxpm.R.id.title).typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        val cont = findViewById<TextView>(R.id.continue_to_main)
        cont.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")
        cont.setOnClickListener {
            startLoginActivity()
        }
    }

    private fun startLoginActivity() {
        val intent = Intent(this, RegistrationActivity::class.java)
        // Clearing the task with NEW_TASK makes RegistrationActivity the only activity left, so
        // Back does not return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
