/*
 * Builds SoftposRepository for Koin by resolving its four dependencies from the same scope, and
 * returns it as ISoftposRepository.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository.ISoftposRepository
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository.SoftposRepository
import com.cyrabex.samoz.samozan.new_arch.data.remote.SoftposApiService
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A definition for the SoftposRepository element that creates a new instance of the ISoftposRepository interface
 */
internal object SoftposRepositoryDefinition : (Scope, ParametersHolder) -> ISoftposRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): ISoftposRepository {
        // The explicit types on these locals tell scope.get which definition to resolve. The
        // fourth argument's type is inferred from the constructor's parameter.
        val context: Context = scope.get()
        val handler: IPreferencesHandler = scope.get()
        val service: SoftposApiService = scope.get()
        // The argument order follows the constructor, which takes the service before the handler.
        return SoftposRepository(context, service, handler, scope.get())
    }
}
