/*
 * Opens URLs externally after an availability check and reports in-app WebView support.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.webResolver

interface IWebResolver {
    fun isOpenInAnotherBrowserAvailable(url: String): Boolean
    fun openInAnotherBrowser(url: String)
    fun isInAppWebViewAvailable(): Boolean
}
