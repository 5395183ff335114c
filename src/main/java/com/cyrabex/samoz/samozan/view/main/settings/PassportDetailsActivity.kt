/*
 * Shows a passport series and number, read-only, under a toolbar whose back arrow acts like the
 * system back action. The values arrive as string extras on the launching intent under the
 * companion keys. A missing extra reads as null, and its field then shows no text. A help icon
 * opens a dialog fragment with a fixed title and a fixed text about camera access and avoiding
 * glare while scanning.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

class PassportDetailsActivity : AppCompatActivity() {

    /**
     * Intent extra keys that callers must use when starting this screen; the values are read with
     * getStringExtra, so they must be put as strings.
     */
    companion object {
        val PASSPORT_SERIES_EXTRA = "PassportSeriesExtra"
        val PASSPORT_NUMBER_EXTRA = "PassportNumberExtra"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passport_details)
        val toolbar = findViewById<Toolbar>(com.gnivts.selfemployed.R.id.toolbar)
        setSupportActionBar(toolbar)
        // The non-null assertions rely on setSupportActionBar above having just installed the
        // toolbar as the action bar, so these calls must stay after it.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val title = findViewById<TextView>(com.gnivts.selfemployed.R.id.toolbar_title)
        // The font is loaded from the app's assets each time the screen is created; the file must
        // exist under assets/fonts or createFromAsset fails.
        title.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        val series = intent.getStringExtra(PASSPORT_SERIES_EXTRA)
        val number = intent.getStringExtra(PASSPORT_NUMBER_EXTRA)
        findViewById<TextView>(R.id.series).text = series
        findViewById<TextView>(R.id.number).text = number

        findViewById<View>(com.gnivts.selfemployed.R.id.help).setOnClickListener {
            // This local title shadows the toolbar TextView of the same name, so the string goes
            // only to the dialog.
            val title = "Паспортные данные"
            val text = "Приложение может запросить доступ к камере Вашего мобильного телефона. " +
                    "Для продолжения регистрации необходимо нажать на экране кнопку «Разрешить». " +
                    "Для улучшения качества распознавания программа получит с камеры несколько изображений. " +
                    "Постарайтесь, чтобы на паспорте во время сканирования не было бликов. "
            val dialogHelpFragment = DialogHelpFragment.newInstance(title, text)
            // "help" is the tag under which the dialog fragment is added to the support fragment
            // manager.
            dialogHelpFragment.show(supportFragmentManager, "help")
        }
    }

}
