/*
 * Logs the export-checks analytics event and ignores the string it receives.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics

internal object ExportChecksAnalyticsHandler : (String) -> Unit {
    override fun invoke(p1: String) {
        Analytics.Checks.exportChecks()
    }
}
