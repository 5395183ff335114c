/*
 * Offers three Rx Single entry points for bank account records: adding one, updating one by its
 * SBP id, and looking up bank details by BIK, each running its coroutine on the default
 * dispatcher.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addCheckingAccount;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.AddCheckingAccountDataSource;
import unnamed.AddCheckingAccountUseCase;
import unnamed.DispatcherProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.rx2.RxSingleKt;
/**
 * Wraps the data source calls in Rx Singles on the default dispatcher. Required arguments are
 * checked when the call is made, not when subscribed.
 */
public final class AddCheckingAccountInteractor implements AddCheckingAccountUseCase {
    public final AddCheckingAccountDataSource repository;
    public final DispatcherProvider dispatchers;

    public AddCheckingAccountInteractor(
        AddCheckingAccountDataSource repository,
        DispatcherProvider dispatchers
    ) {
        this.repository = repository;
        this.dispatchers = dispatchers;
    }

    @Override
    public final io.reactivex.Single updateCheckingAccount(String bankAccountSbpId, String bankName, String bankBik, String bankAccount, String corrAccount) {
        // bankName, bankBik and corrAccount must be non-null, but bankAccountSbpId and bankAccount
        // are not checked, so either may reach the coroutine as null.
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankBik, "bankBik");
        Intrinsics.checkNotNullParameter(corrAccount, "corrAccount");
        // All five values are Strings, so passing them in the wrong order here would still
        // compile; keep it matching the method signature.
        return RxSingleKt.rxSingle(dispatchers.getDefault(), new AddCheckingAccountInteractor$updateCheckingAccount$1(this, bankAccountSbpId, bankName, bankBik, bankAccount, corrAccount, null));
    }

    @Override
    public final io.reactivex.Single addCheckingAccount(String bankName, String bankBik, String bankAccount, String corrAccount) {
        // Same checks as the update, without the id; a null bankAccount is passed on.
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankBik, "bankBik");
        Intrinsics.checkNotNullParameter(corrAccount, "corrAccount");
        return RxSingleKt.rxSingle(dispatchers.getDefault(), new AddCheckingAccountInteractor$addCheckingAccount$1(this, bankName, bankBik, bankAccount, corrAccount, null));
    }

    @Override
    public final io.reactivex.Single getBankInfo(String bankBik) {
        Intrinsics.checkNotNullParameter(bankBik, "bankBik");
        // Each subscription repeats the lookup for the same BIK, so a Single subscribed more than
        // once does the work more than once.
        return RxSingleKt.rxSingle(dispatchers.getDefault(), new AddCheckingAccountInteractor$getBankInfo$1(this, bankBik, null));
    }
}
