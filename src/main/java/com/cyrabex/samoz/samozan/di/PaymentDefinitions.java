/*
 * Two Koin definitions chained through CardStore. PAYMENT_REPOSITORY builds the PaymentRepository
 * that paymentModule binds as the single CardStore. GET_RECEIPT_FOR_PAYMENT's use case then
 * resolves that same CardStore, together with the file storage and the dispatchers.
 */
package com.cyrabex.samoz.samozan.di;

import com.cyrabex.samoz.samozan.data.repository.PaymentRepository;
import com.cyrabex.samoz.samozan.domain.usecase.GetReceiptForPayment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import unnamed.CardStore;
import unnamed.DispatcherProvider;
import unnamed.FileStore;
import unnamed.NotificationApi;
import unnamed.PaymentGateway;

/**
 * The tax payment's compiled definitions, each case moved here as it stood: the payment document's
 * use case (UseCaseFactory case 27) and the CardStore repository (AppDefinitions case 25, which
 * DispatchFunction case 5 registers as a single). paymentModule registers them.
 */
public final class PaymentDefinitions {

    /**
     * Static definitions only, so the class is never instantiated.
     */
    private PaymentDefinitions() {
    }

    // UseCaseFactory case 27.
    public static final Function2<Scope, ParametersHolder, GetReceiptForPayment> GET_RECEIPT_FOR_PAYMENT = (scope, params) -> {
                // The null checks name "$this$factory"; paymentModule registers this as a factory,
                // so each get builds a new use case around the shared CardStore.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new GetReceiptForPayment((CardStore) scope.get(Reflection.getOrCreateKotlinClass(CardStore.class), null, null),  (FileStore) scope.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
    };

    // AppDefinitions case 25.
    public static final Function2<Scope, ParametersHolder, CardStore> PAYMENT_REPOSITORY = (scope, params) -> {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Needs the Retrofit-created NotificationApi and PaymentGateway singles from
                // paymentModule. The result is typed as CardStore, so nothing can get it as
                // PaymentRepository.
                return new PaymentRepository((NotificationApi) scope.get(Reflection.getOrCreateKotlinClass(NotificationApi.class), null, null), (PaymentGateway) scope.get(Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
    };
}
