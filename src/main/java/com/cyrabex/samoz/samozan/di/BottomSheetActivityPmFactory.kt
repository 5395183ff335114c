/*
 * Koin definition that constructs a BottomSheetActivityPm with no arguments, ignoring both the
 * scope and the passed parameters.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.BottomSheetActivityPm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BottomSheetActivityPmFactory : Function2<Scope, ParametersHolder, BottomSheetActivityPm> {

	override fun invoke(scope: Scope, it: ParametersHolder): BottomSheetActivityPm = BottomSheetActivityPm(

	)
}
