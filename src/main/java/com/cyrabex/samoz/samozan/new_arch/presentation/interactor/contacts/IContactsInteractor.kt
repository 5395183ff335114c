/*
 * Declares a contract that resolves a contact Uri into a Contact, emitted as a Single.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.contacts

import android.net.Uri
import com.cyrabex.samoz.samozan.new_arch.data.Contact
import io.reactivex.Single

interface IContactsInteractor {
    fun getContact(uri : Uri) : Single<Contact>
}
