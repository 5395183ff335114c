/*
 * Exposes notification operations as RxJava types: one shared Observable of notification updates
 * and a Single per request. Each Single is a cold rxSingle on the default dispatcher that calls a
 * static per-operation helper with this instance. Work therefore begins only on subscription and
 * stops if the subscriber disposes.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.notification;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxConvertKt;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.NotificationRepository;
import unnamed.NotificationStore;
import unnamed.DispatcherProvider;

public final class NotificationInteractorImpl implements NotificationRepository {
    public final NotificationStore repository;
    public final DispatcherProvider dispatcherProvider;

    public final io.reactivex.Observable notificationUpdates;

    public NotificationInteractorImpl(NotificationStore repository, DispatcherProvider dispatcherProvider) {
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
        // Converted once in the constructor, so observeNotifications returns this same cold
        // Observable to every caller. Each subscriber collects observeNotifications on the default
        // dispatcher.
        this.notificationUpdates = RxConvertKt.asObservable(repository.observeNotifications(), dispatcherProvider.getDefault());
    }

    @Override
    public final io.reactivex.Observable observeNotifications() {
        return notificationUpdates;
    }

    @Override
    public final io.reactivex.Single loadNotifications(int page, int pageSize) {
        // page and pageSize are forwarded unchanged; this class applies no range or zero check to
        // them.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> NotificationInteractorImplLoadNotificationsKt.loadNotificationsRequest(this, page, pageSize, continuation));
    }

    @Override
    public final io.reactivex.Single loadArchivedNotifications(int page, int pageSize) {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> NotificationInteractorImplLoadArchivedNotificationsKt.loadArchivedNotificationsRequest(this, page, pageSize, continuation));
    }

    @Override
    public final io.reactivex.Single getNotificationAndRead(long notificationId) {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> NotificationInteractorImplGetNotificationAndReadKt.getNotificationAndReadRequest(this, notificationId, continuation));
    }

    @Override
    public final io.reactivex.Single deleteNotification(long notificationId) {
        // Each subscription to the returned Single runs the delete request again, so resubscribing
        // repeats the call.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> NotificationInteractorImplDeleteNotificationKt.deleteNotificationRequest(this, notificationId, continuation));
    }

}
