/*
 * Serves configuration queries as cold Singles, each running a per-method coroutine block on the
 * provider's default dispatcher with access to the injected config storage. A static helper
 * decides whether a date is stale relative to the device clock. Only canShowOperationsOnboarding
 * also moves subscription onto a computation scheduler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.util.Calendar;
import java.util.Date;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.RxSchedulers;
import unnamed.Logger6;
import unnamed.ConfigStorage;
import unnamed.DispatcherProvider;

/**
 * actual implementation of [Logger6]
 */
public final class ConfigurationInteractorImpl implements Logger6 {

    public final ConfigStorage configStorage;
    public final DispatcherProvider dispatcherProvider;

    public ConfigurationInteractorImpl(ConfigStorage configStorage, DispatcherProvider dispatcherProvider) {
        this.configStorage = configStorage;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Returns true when the given date lies at least 30 minutes in the past.
     */
    public static final boolean isDateOutOfSync(ConfigurationInteractorImpl interactor, Date date) {
        // The millisecond difference divided by 60000 truncates toward zero. A date 45 minutes ago
        // gives -45 and returns true, and 30.5 minutes ago gives -30 and true. 29.9 minutes ago
        // gives -29 and false, and any future date gives a positive value and false.
        return (date.getTime() - Calendar.getInstance().getTime().getTime()) / 60000 <= -30L;
    }

    @Override
    public final io.reactivex.Single getAcquirersConfigInfo() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new ConfigurationInteractorImpl$getAcquirersConfigInfo$1(this, null));
    }

    @Override
    public final io.reactivex.Single isPostNotificationEnabled() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new ConfigurationInteractorImpl$isPostNotificationEnabled$1(this, null));
    }

    @Override
    public final SingleSubscribeOn canShowOperationsOnboarding() {
        // subscribeOn only changes the thread that subscribes; the coroutine body still runs on
        // the default dispatcher passed to rxSingle.
        return (SingleSubscribeOn) RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new ConfigurationInteractorImpl$canShowOperationsOnboarding$1(this, null)).subscribeOn(RxSchedulers.COMPUTATION);
    }

    @Override
    public final io.reactivex.Single isOutOfSyncDate() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new ConfigurationInteractorImpl$isOutOfSyncDate$1(this, null));
    }

    @Override
    public final io.reactivex.Single getKeys() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new ConfigurationInteractorImpl$getKeys$1(this, null));
    }

    @Override
    public final io.reactivex.Single loadConfiguration() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new ConfigurationInteractorImpl$loadConfiguration$1(this, null));
    }

}
