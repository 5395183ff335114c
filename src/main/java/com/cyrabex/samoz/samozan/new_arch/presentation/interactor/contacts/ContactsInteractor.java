package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.contacts;

import android.content.ContentResolver;
import android.net.Uri;

import io.reactivex.internal.operators.single.SingleCreate;

import android.database.Cursor;
import android.provider.ContactsContract;
import com.cyrabex.samoz.samozan.new_arch.data.Contact;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

/**
 * phone books repository impl
 *
 * @param contentResolver [ContentResolver] required for interaction with contacts
 */
public final class ContactsInteractor implements IContactsInteractor {

    public final ContentResolver contentResolver;

    public ContactsInteractor(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override
    public final io.reactivex.Single<Contact> getContact(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Nothing is queried until the Single is subscribed. SingleCreate runs the handler again
        // for every subscriber.
        // The contact's id and name come from the picked uri, its first phone number from the
        // phone table; a uri that finds no contact ends with ContactNotFoundException.
        SingleOnSubscribe<Contact> re = emitter -> {
            String id;
            String name;
            try (Cursor cursor = contentResolver.query(uri, projection, null, null, null)) {
                if (cursor == null || !cursor.moveToFirst()) {
                    emitter.onError(new ContactNotFoundException("No contact for " + uri));
                    return;
                }
                id = cursor.getString(0);
                name = cursor.getString(1);
            }
            String phone = null;
            try (Cursor phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] {id}, null)) {
                if (phones != null && phones.moveToFirst()) {
                    phone = phones.getString(0);
                }
            }
            emitter.onSuccess(new Contact(name, phone));
        };
        return new SingleCreate<>(re);
    }

    /**
     * error meaning that there is no contact with the requested uri
     */
    public static final class ContactNotFoundException extends Exception {
        public ContactNotFoundException(String msg) {
            super(msg);
        }
    }

    /**
     * Only the contact id and display name columns are requested, so any other column must be
     * added here before it can be read.
     */
    public static final String[] projection = {"_id", "display_name"};

}
