/*
 * Shows a rights screen whose text comes from three string resources, each rendered as HTML, with
 * a custom font on the title and the approve button. Pressing approve sets RESULT_OK and then
 * leaves through the back path, so a caller that started this screen for a result sees OK. Leaving
 * by the back arrow sets no result. A boolean extra stored under NEXT_ACTIVITY_EXTRA is read into
 * a field when the screen is created.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.R

class RightsActivity : AppCompatActivity() {

    private var nextActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rights)
        val approve = findViewById<TextView>(R.id.approve)
        approve.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        findViewById<TextView>(R.id.title).typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        findViewById<ImageView>(com.gnivts.selfemployed.R.id.back_button).setOnClickListener { onBackPressed() }
        nextActivity = intent.getBooleanExtra(NEXT_ACTIVITY_EXTRA, false)
        val tv_part1 = findViewById<TextView>(R.id.tv_rights_part1)
        val tv_part2 = findViewById<TextView>(R.id.tv_rights_part2)
        val tv_part3 = findViewById<TextView>(R.id.tv_rights_part3)
        // The two-argument Html.fromHtml with a mode flag exists only from API 24 (N), so older
        // devices fall back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_part1.text = Html.fromHtml(
                resources.getString(R.string.text_rights_part1),
                Html.FROM_HTML_MODE_LEGACY
            )
            tv_part2.text = Html.fromHtml(
                resources.getString(R.string.text_rights_part2),
                Html.FROM_HTML_MODE_LEGACY
            )
            tv_part3.text = Html.fromHtml(
                resources.getString(R.string.text_rights_part3),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            tv_part1.text = Html.fromHtml(resources.getString(R.string.text_rights_part1))
            tv_part2.text = Html.fromHtml(resources.getString(R.string.text_rights_part2))
            tv_part3.text = Html.fromHtml(resources.getString(R.string.text_rights_part3))
        }

        approve.setOnClickListener {
            // The result has to be set before onBackPressed finishes the activity; otherwise the
            // caller would not receive OK.
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }
    }

    companion object {
        /**
         * Key for the boolean extra read in onCreate; if the extra is absent, the field stays
         * false.
         */
        const val NEXT_ACTIVITY_EXTRA = "NextActivity"
    }
}
