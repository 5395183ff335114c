/*
 * Opens this app's own store listing by appending the package name to a URI prefix. It first tries
 * the market scheme; if starting that activity throws, it retries with the web URL, and a failure
 * there is swallowed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update

import android.content.Context
import android.content.Intent
import android.net.Uri

class GooglePlayStoreExecutor(
    private val context: Context,
) : IPlayStoreExecutor {

    override fun invoke() {
        val packageName = context.packageName
        val uri = Uri.parse(NEW_MARKET_URI_PATH + packageName)
        val intent = newViewIntent(uri)
        runCatching {
            context.startActivity(intent)
        }.onFailure {
            val oldUri = Uri.parse(OLD_MARKET_URI_PATH + packageName)
            val oldIntent = newViewIntent(oldUri)
            runCatching {
                context.startActivity(oldIntent)
            }
        }
    }

    /**
     * NEW_TASK is required because context may not be an Activity. CLEAR_TASK, which works only
     * together with NEW_TASK, clears the target task before the activity starts.
     */
    private fun newViewIntent(uri: Uri): Intent =
        Intent(
            Intent.ACTION_VIEW,
            uri
        ).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }

    companion object {

        private const val NEW_MARKET_URI_PATH = "market://details?id="
        private const val OLD_MARKET_URI_PATH = "http://play.google.com/store/apps/details?id="

    }

}
