/*
 * Builds the SMS reading helper from the FragmentActivity the caller passes in, returning it as
 * IReadSmsHelper.
 */
package com.cyrabex.samoz.samozan.di

import androidx.fragment.app.FragmentActivity
import com.cyrabex.samoz.samozan.new_arch.helper.sms.GMSReadSmsHelper
import com.cyrabex.samoz.samozan.new_arch.helper.sms.IReadSmsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReadSmsHelperDefinition : (Scope, ParametersHolder) -> IReadSmsHelper {
    override fun invoke(scope: Scope, definition: ParametersHolder): IReadSmsHelper {
        // The activity must be parameter 0 of the request, otherwise elementAt throws before any
        // helper is made.
        val activity = definition.elementAt<FragmentActivity>(0, FragmentActivity::class)
        // The same activity serves as context, lifecycle source and caller, so the helper lives no
        // longer than that screen.
        return GMSReadSmsHelper(
            context = activity,
            lifecycle = activity.lifecycle,
            caller = activity
        )
    }
}
