/*
 * Builds the contacts interactor for Koin on an Android ContentResolver taken from the scope
 * rather than on a repository.
 */
package com.cyrabex.samoz.samozan.di

import android.content.ContentResolver
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.contacts.ContactsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.contacts.IContactsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactsInteractorFactory : Function2<Scope, ParametersHolder, IContactsInteractor> {
  /**
   * A ContentResolver definition must be reachable from this scope, or resolution throws before
   * the interactor is built.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): IContactsInteractor = ContactsInteractor(
    scope.get(ContentResolver::class, null, null)
  )
}
