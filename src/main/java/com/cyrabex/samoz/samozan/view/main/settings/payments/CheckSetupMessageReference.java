package com.cyrabex.samoz.samozan.view.main.settings.payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.AmountRangeSpec;
import unnamed.NavigationHandler;

/**
 * The setup check's message handed to the activity's navigation (a reference to the receiver's
 * NavigationHandler.handleMessage), as CheckSetupClickListener builds it.
 */
public final class CheckSetupMessageReference extends FunctionReferenceImpl implements Function1 {

    public CheckSetupMessageReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object message) {
        ((NavigationHandler) receiver).handleMessage((AmountRangeSpec) message);
        return Unit.INSTANCE;
    }
}
