/*
 * Builds an ACTION_VIEW intent for a URL and asks the package manager whether any activity can
 * handle it. The availability check and the launch each build their own intent from the same URL.
 * Callers are expected to call isOpenInAnotherBrowserAvailable first, because openInAnotherBrowser
 * throws IllegalArgumentException when nothing resolves.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.webResolver

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

class WebResolver(
    private val context: Context
) : IWebResolver {
    override fun isInAppWebViewAvailable() = Build.VERSION.SDK_INT >= 23

    override fun isOpenInAnotherBrowserAvailable(url: String): Boolean {
        val intent = createIntentForBrowser(url)
        return intent.resolveActivity(context.packageManager) != null
    }

    override fun openInAnotherBrowser(url: String) {
        val intent = createIntentForBrowser(url)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            throw IllegalArgumentException("Necessary check availability function with isOpenInAnotherBrowserAvailable")
        }
    }

    private fun createIntentForBrowser(url: String): Intent {
        val uri = Uri.parse(url)
        return Intent(Intent.ACTION_VIEW).also {
            it.data = uri
            // NEW_TASK is needed because startActivity runs on a plain Context, which need not be
            // an Activity.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
