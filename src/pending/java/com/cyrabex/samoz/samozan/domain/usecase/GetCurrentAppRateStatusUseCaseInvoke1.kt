/*
 * Works out the app-rate status: None unless preferences ask for a rating and the store is
 * enabled, otherwise Shown or Pending depending on what flush returns.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.AppRateStatus

internal class GetCurrentAppRateStatusUseCaseInvoke1(
    private val useCase: GetCurrentAppRateStatus,
) {

    suspend operator fun invoke(): AppRateStatus {
        if (!useCase.preferences.shouldAskForRate()) return AppRateStatus.None
        if (!useCase.appRateStore.isEnabled()) return AppRateStatus.None
        val status = if (useCase.appRateStore.flush()) {
            AppRateStatus.Shown
        } else {
            AppRateStatus.Pending
        }
        // Refresh runs after flush for both Shown and Pending, but is skipped on either early None
        // return.
        useCase.appRateStore.refresh()
        return status
    }
}
