/*
 * Koin definition building a HelpDialogPM from three positional parameters: two strings followed
 * by an AppTips value.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.AppTips
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HelpDialogPMFactory : Function2<Scope, ParametersHolder, HelpDialogPM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): HelpDialogPM = HelpDialogPM(

		parameters.elementAt(0, String::class),

		parameters.elementAt(1, String::class),

		parameters.elementAt(2, AppTips::class)
	)
}
