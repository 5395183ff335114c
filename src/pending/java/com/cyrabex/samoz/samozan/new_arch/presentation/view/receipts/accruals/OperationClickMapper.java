/*
 * Turns a clicked operation into a Single that loads its receipt. Online operations load by key
 * through loadOnlineReceipt and offline ones through loadOfflineReceipt. Each loaded value then
 * passes through a mapper wrapping a presenter lambda. The presenter's click action applies this
 * per throttled click inside flatMapSingle.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals;

import com.cyrabex.samoz.samozan.new_arch.data.Operation;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter3;
import kotlin.jvm.internal.Intrinsics;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import unnamed.ResultMapper;

public final class OperationClickMapper implements Function1 {
    public final ReceiptsForAccrualsPM presenter;

    public OperationClickMapper(ReceiptsForAccrualsPM receiptsForAccrualsPM) {
        this.presenter = receiptsForAccrualsPM;
    }

    @Override
    public final Object invoke(Object obj) {
        // The interactor is read from the presenter on each click, not stored here.
        ICheckInteractor checkRepository = this.presenter.checkRepository;
        Operation operation = (Operation) obj;
        Intrinsics.checkNotNullParameter(operation, "it");
        // Only the Online and Offline subtypes are handled; any other Operation throws
        // NoWhenBranchMatchedException instead of returning a Single.
        if (operation instanceof Operation.Online) {
            io.reactivex.Single singleCreate = checkRepository.loadOnlineReceipt(((Operation.Online) operation).operationKey);
            return new SingleMap<>(singleCreate, new ResultMapper(1, ReceiptsForAccrualsPM$operationClickAction$1$1$1.INSTANCE));
        }
        if (operation instanceof Operation.Offline) {
            io.reactivex.Single singleCreate = checkRepository.loadOfflineReceipt(((Operation.Offline) operation).operationKey);
            return new SingleMap<>(singleCreate, new FunctionAdapter3(0, ReceiptsForAccrualsPM$operationClickAction$1$1$2.INSTANCE));
        }
        throw new NoWhenBranchMatchedException();
    }
}
