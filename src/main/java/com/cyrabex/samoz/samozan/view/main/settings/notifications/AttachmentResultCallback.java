/*
 * Handles the result of a file-picking request in the new-ticket screen. When a Uri comes back,
 * its string form goes to the screen's GetFile use case, and the resulting stream is observed on
 * the main thread. Errors are logged, and a successful value goes to a TicketDialogHandler bound
 * to the activity. The subscription is stored in the activity's start disposables so it is
 * released together with them.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications;

import android.net.Uri;

import com.cyrabex.samoz.samozan.domain.usecase.GetFile;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

import timber.log.Timber;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.reflect.KProperty;
import unnamed.TicketDialogHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;

public final class AttachmentResultCallback implements ActivityResultCallback {

    public final NewTicketActivity activity;

    public AttachmentResultCallback(NewTicketActivity newTicketActivity) {
        this.activity = newTicketActivity;
    }

    @Override // unnamed.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        // A null result means no file was chosen, so no work is started.
        if (uri == null) {
            return;
        }
        NewTicketActivity activity = this.activity;
        GetFile getFile = activity.getViewModel();
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
        // Completion without a value does nothing; only the success branch reaches the dialog
        // handler.
        Disposable observer = SubscribersKt.subscribeBy(getFile.execute(uri2).observeOn(AndroidSchedulers.mainThread()), e -> { Timber.e((Throwable) e); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new TicketDialogHandler(activity, 1));
        CompositeDisposable compositeDisposable = activity.getStartDisposables();
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(observer);
    }
}
