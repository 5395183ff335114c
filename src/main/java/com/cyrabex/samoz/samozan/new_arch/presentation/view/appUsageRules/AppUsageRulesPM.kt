/*
 * Shows the app usage rules as three styled texts built from HTML string resources, and handles
 * two throttled buttons. Back sends a Dismissed navigation message. Approve first records the
 * agreement through the agreements interactor and then sends the same message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.appUsageRules

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor.IAgreementsInteractor
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import java.util.concurrent.TimeUnit

class AppUsageRulesPM(
    private val resourceProvider: ResourceProvider,
    private val agreementsInteractor: IAgreementsInteractor
) : ScreenPresentationModel() {
    /**
     * Picks the Html.fromHtml overload by API level. From Android N the legacy mode flag is
     * passed, while older releases only have the one-argument form, which is deprecated from N
     * onward.
     */
    private fun supportFromHtml(@StringRes resId: Int): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(resourceProvider.getString(resId), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(resourceProvider.getString(resId))
        }

    /**
     * throttleFirst keeps only the first click in each 300 ms window, so a quick double tap sends
     * a single message.
     */
    val backButtonClick = action<Unit> { throttleFirst(300, TimeUnit.MILLISECONDS)
        .doOnNext { sendMessage(NavCommand.Dismissed.INSTANCE) } }

    val approveButtonClick = action<Unit> { throttleFirst(300, TimeUnit.MILLISECONDS)
        .doOnNext {
            // The agreement is recorded before the dismiss message goes out, within the same
            // click.
            agreementsInteractor.setAppUsageRulesAgreeState(true)
            sendMessage(NavCommand.Dismissed.INSTANCE)
        } }

    /**
     * The three parts are parsed once, when the model is constructed, and held as initial state
     * values; nothing here updates them later.
     */
    val rulesPart1 = state<Spanned>(supportFromHtml(R.string.text_rights_part1))
    val rulesPart2 = state<Spanned>(supportFromHtml(R.string.text_rights_part2))
    val rulesPart3 = state<Spanned>(supportFromHtml(R.string.text_rights_part3))
}
