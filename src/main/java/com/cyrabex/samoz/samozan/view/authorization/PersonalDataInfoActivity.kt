/*
 * Shows the personal-data information screen with a toolbar, a back arrow and a styled title.
 * Tapping the read label sets RESULT_OK and closes the screen, and the caller uses that result as
 * the sign that the text was read.
 */
package com.cyrabex.samoz.samozan.view.authorization

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.cyrabex.samoz.samozan.R

class PersonalDataInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_data_info)

        setSupportActionBar(findViewById<Toolbar>(com.gnivts.selfemployed.R.id.toolbar))
        findViewById<ImageView>(com.gnivts.selfemployed.R.id.back_button).setOnClickListener { onBackPressed() }

        // title
        findViewById<TextView>(R.id.title).typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        // read
        val read = findViewById<TextView>(R.id.read)
        read.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        read.setOnClickListener {
            // The result must be set before closing; the back arrow closes without it, so the
            // caller leaves its radio unchecked.
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }

    }

}
