/*
 * Presentation model for a captcha screen: it publishes the captcha page HTML, read once from a
 * bundled asset, as UI state, and turns each URL the page reports into a token hand-off,
 * dismissing the screen first.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.captcha

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha.ICaptchaInteractor
import com.cyrabex.samoz.samozan.utils.pm.assetProvider.IAssetProvider
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.State
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class CaptchaPM(
    private val assetProvider: IAssetProvider,
    private val captchaInteractor: ICaptchaInteractor
) : ScreenPresentationModel() {

    //UI State
    //Captcha html source
    val captchaHtmlSource: State<String> = state(
        assetProvider.readFileFromAsset(CAPTCHA_HTML_FILE_PATH)
    )

    //UI Actions
    //Redirection to inner token
    val redirectionAction: Action<String> = action<String> {
        // For example "cb?token=abc" splits into ["cb", "abc"], so element 1 is the token; a URL
        // without the marker yields one element and is ignored.
        this.doOnNext { url ->
            val list = url.split(CAPTCHA_TOKEN_PREFIX)
            if (list.size >= 2) {
                // If the marker repeats, only the text between its first and second occurrences is
                // taken.
                val token = list[1]
                sendMessage(NavCommand.Dismissed.INSTANCE)
                captchaInteractor.handleToken(token)
            }
        }
    }

    companion object {
        private const val CAPTCHA_HTML_FILE_PATH = "html/captcha.html"
        private const val CAPTCHA_TOKEN_PREFIX = "?token="
    }
}
