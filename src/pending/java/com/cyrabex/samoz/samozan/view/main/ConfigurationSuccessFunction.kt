/*
 * Passes a received Configuration to the activity's onSuccessGetConfiguration, as a function for
 * code that only accepts callbacks.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.model.Configuration

class ConfigurationSuccessFunction(
    private val activity: OperationListActivity
) : (Configuration) -> Unit {
    override fun invoke(configuration: Configuration) {
        activity.onSuccessGetConfiguration(configuration)
    }
}
