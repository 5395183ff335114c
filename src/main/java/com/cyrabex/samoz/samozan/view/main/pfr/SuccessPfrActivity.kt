/*
 * Shows the outcome of a submitted application: the registration number and date passed in the
 * launching intent. Insets padding keeps the app bar below the status bar, and keeps the content
 * and back button above the navigation bar. The help menu item opens support, and both the toolbar
 * navigation and the back button return to the main screen.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.os.Bundle
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.DateUtilsKt as DateParser
import unnamed.SuccesPfrActivityBinding
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.viewBinding

class SuccessPfrActivity : BaseActivity() {

    /**
     * The inflated layout is set as the content view before any view in it is used.
     */
    val binding by viewBinding(SuccesPfrActivityBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        binding.appBarLayout.applyInsetsPadding { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        }
        binding.scrollableContent.applyInsetsPadding { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        }
        binding.backButton.applyInsetsPadding { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        }

        binding.toolbar.menu.findItem(R.id.action_help).apply {
            setOnMenuItemClickListener { showSupportScreenAction(false) }
        }
        binding.toolbar.setNavigationOnClickListener { showMainAction() }

        // Either extra may be absent. The number then shows empty, and the date shows empty
        // through orEmpty.
        val regNumAndDate = intent.getStringExtra("applregno") to intent.getStringExtra("applregdate")
        binding.backButton.setOnClickListener { showMainAction() }
        // If parseIsoDateTimeLenient returns null, the date view is left blank. Otherwise the date
        // is shown as two-digit day, month and year.
        binding.numView.text = regNumAndDate.first.orEmpty()
        // the date arrives with '+' of the zone offset turned into a space
        binding.dateView.text = DateParser.parseIsoDateTimeLenient(
            regNumAndDate.second.orEmpty().replace(" ", "+")
        )?.let { date ->
            SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(date)
        }.orEmpty()
    }
}
