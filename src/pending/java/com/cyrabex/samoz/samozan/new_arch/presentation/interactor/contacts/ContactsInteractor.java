package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.contacts;

import android.content.ContentResolver;
import android.net.Uri;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.MultiTaskHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ContactsSource;

/**
 * phone books repository impl
 *
 * @param contentResolver [ContentResolver] required for interaction with contacts
 */
public final class ContactsInteractor implements ContactsSource {

    public final ContentResolver contentResolver;

    public ContactsInteractor(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override
    public final io.reactivex.Single getContactByUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Nothing is queried until the Single is subscribed. SingleCreate runs the handler again
        // for every subscriber.
        MultiTaskHandler re = new MultiTaskHandler(3, this, uri);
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
