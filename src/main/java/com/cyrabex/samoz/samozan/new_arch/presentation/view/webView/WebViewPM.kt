/*
 * Keeps a web page's URL as screen state and checks each loaded URL through urlLoading. A success
 * match sends a flagged text message, then a completion command; a failure match sends a reset
 * command; any other URL has no effect.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.webView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.State
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class WebViewPM(
    private val url: String? = null,
    private val resourceProvider: ResourceProvider,
) : ScreenPresentationModel() {
    companion object {
        private const val CONNECT_ACQUIRER_SUCCESS = "http://pay.example/bind_acquirer/success"
        private const val CONNECT_ACQUIRER_FAILURE = "http://pay.example/bind_acquirer/failure"
    }


    /**
     * A null url becomes an empty string, so this state never holds null.
     */
    val currentUrl = state(url ?: "")

    // Reacts to the redirect pages that finish acquirer binding
    val urlLoading = action<String> {
        doOnNext { url ->
            when (url) {
                CONNECT_ACQUIRER_SUCCESS -> {
                    sendMessage(
                        NavCommand.TextWithFlag(
                            resourceProvider.getString(R.string.connect_acquirer_success_message),
                            true
                        )
                    )
                    sendMessage(NavCommand.Completed.INSTANCE)
                }
                CONNECT_ACQUIRER_FAILURE -> {
                    sendMessage(
                        NavCommand.ResetWithOptions()
                    )

                }
            }
        }
    }

}
