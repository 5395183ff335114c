/*
 * Turns check-related requests into cold RxJava Singles and maps a check response to a customer
 * contact string. getChecksForTips and createCheck each build a coroutine block that captures this
 * instance and all arguments; rxSingle runs it on the default dispatcher only when subscribed.
 * getCustomerIdentifier is a static mapper that picks e-mail or formatted phone from a check,
 * depending on the identification method.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.newCustomer;

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import com.cyrabex.samoz.samozan.new_arch.data.CheckType;
import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;
import com.cyrabex.samoz.samozan.new_arch.data.NewCustomerInfoType;

import io.reactivex.internal.operators.single.SingleCreate;

import java.math.BigDecimal;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.InvoiceRepository;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PhoneMaskUtilsKt;
import unnamed.NewCustomerInteractor;
import unnamed.DispatcherProvider;

/**
 * actual implementation of [NewCustomerInteractor]
 *
 * @param dispatcherProvider provides appropriate coroutine dispatchers
 */
public final class NewCustomerInteractorImpl implements NewCustomerInteractor {

    public final InvoiceRepository repository;
    public final DispatcherProvider dispatcherProvider;

    public NewCustomerInteractorImpl(InvoiceRepository repository, DispatcherProvider dispatcherProvider) {
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final io.reactivex.Single getChecksForTips(String customerName, NewCustomerInfoType customerType) {
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        // Only customerName is null-checked; customerType is passed into the block as given.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new NewCustomerInteractor$getChecksForTips$1(this, customerName, customerType, null));
    }

    @Override
    public final io.reactivex.Single createCheck(CheckType type, String externalId,
                                          PaymentType paymentType, String appUri, String appMethod, String issuerId,
                                          String paymentId,
                                          String customerName, ClientType clientType,
                                          String customerINNValue, String customerEmail, String customerPhone,
                                          String cashierName, BigDecimal totalAmount, List services) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(clientType, "clientType");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(services, "services");
        // Four arguments are null-checked above at call time. externalId, paymentType, the app and
        // issuer fields, paymentId, customerName and the customer contact fields may be null and
        // reach the block unchanged.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(),
                new NewCustomerInteractor$createCheck$1(this, type, externalId, paymentType, appUri, appMethod, issuerId, paymentId,
                customerName, clientType, customerINNValue, customerEmail, customerPhone, cashierName, totalAmount, services, null));
    }

    /**
     * Dispatches on the enum ordinal, so reordering NewCustomerInfoType's constants changes which
     * field is returned. A null method throws from ordinal() before currentCheck is read.
     */
    public static final String getCustomerIdentifier(NewCustomerInteractorImpl interactor,
                                                     NewCustomerInfoType customerIdentificationMethod,
                                                     CheckResponse currentCheck) {
        // first constant: e-mail, second constant: formatted phone
        switch (customerIdentificationMethod.ordinal()) {
            case 0:
                // The e-mail is returned as stored, null included.
                return currentCheck.getClientEmail();
            case 1:
                String clientPhone = currentCheck.getClientPhone();
                // A null phone returns null without formatting; otherwise the raw phone goes
                // through toFormattedPhone.
                return (clientPhone) != null ? PhoneMaskUtilsKt.toFormattedPhone(clientPhone) : null;
            default:
                // Any ordinal from 2 upward fails here instead of returning a value.
                throw new NoWhenBranchMatchedException();
        }
    }

}
