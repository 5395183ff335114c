/*
 * Koin definition for a SoftposHelper bound to an activity and its lifecycle, which the caller
 * must pass as parameters.
 */
package com.cyrabex.samoz.samozan.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.cyrabex.samoz.samozan.new_arch.helper.softpos.ISoftposHelper
import com.cyrabex.samoz.samozan.new_arch.helper.softpos.SoftposHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SoftposHelperDefinition : Function2<Scope, ParametersHolder, ISoftposHelper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ISoftposHelper {
        // Order matters: index 0 must be the AppCompatActivity and index 1 the Lifecycle, and a
        // missing or mistyped element throws.
        val activity = parametersHolder.elementAt<AppCompatActivity>(0, AppCompatActivity::class)
        val lifecycle = parametersHolder.elementAt<Lifecycle>(1, Lifecycle::class)
        return SoftposHelper(
            activity = activity,
            lifecycle = lifecycle
        )
    }
}
