/*
 * Presents checking-account operations as RxJava types backed by coroutine blocks. The account
 * list comes back as a Single from rxSingle, while deletion and marking as favorite are
 * Completables from CompletableFactory. All three get the provider's default dispatcher and a
 * fresh block object, built per call, that captures this instance.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checkingAccounts;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.CompletableFactory;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.CheckingAccountsInteractor;
import unnamed.CheckingAccountsRepository;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;

/**
 * actual implementation of [CheckingAccountsInteractor]
 *
 * @param dispatcherProvider provides appropriate coroutine dispatchers
 */
public final class CheckingAccountsInteractorImpl implements CheckingAccountsInteractor {

    public final CheckingAccountsRepository repository;
    public final DispatcherProvider dispatcherProvider;

    public CheckingAccountsInteractorImpl(CheckingAccountsRepository repository, DispatcherProvider dispatcherProvider) {
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final io.reactivex.Single getCheckingAccounts() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new CheckingAccountsInteractor$getCheckingAccounts$1(this, null));
    }

    @Override
    public final io.reactivex.Completable deleteCheckingAccount(String paymentId) {
        // paymentId is null-checked when the method is called, so a null fails immediately rather
        // than when the Completable is subscribed.
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        return CompletableFactory.createCompletable(dispatcherProvider.getDefault(), new CheckingAccountsInteractor$deleteCheckingAccount$1(this, paymentId, null));
    }

    @Override
    public final io.reactivex.Completable makeCheckingAccountFavorite(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        // Same shape as deleteCheckingAccount; only the block type differs, again capturing this
        // and paymentId.
        return CompletableFactory.createCompletable(dispatcherProvider.getDefault(),  new CheckingAccountsInteractor$makeCheckingAccountFavorite$1(this, paymentId, null));
    }

}
