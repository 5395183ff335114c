package com.cyrabex.samoz.samozan.view.main.settings.payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

/**
 * Logs an error of the SoftPOS block's chain (a reference to the receiver's Timber.Forest.e), as
 * EnableSwitchListener builds it.
 */
public final class EnableErrorReference extends FunctionReferenceImpl implements Function1 {

    public EnableErrorReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object error) {
        ((Timber.Forest) receiver).e((Throwable) error);
        return Unit.INSTANCE;
    }
}
