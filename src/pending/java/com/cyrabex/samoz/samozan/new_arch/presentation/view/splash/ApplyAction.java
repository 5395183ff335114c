/*
 * Applies a configuration response received during splash. A block that captures both the response
 * and the splash presentation model is passed to CompletableFactory with an empty coroutine
 * context, and whatever that factory builds is returned.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.splash;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.CompletableFactory;
import unnamed.ConfigurationResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyAction implements Function1 {
    public final SplashPM pm;

    public ApplyAction(SplashPM splashPM) {
        this.pm = splashPM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        ConfigurationResponse configurationResponse = (ConfigurationResponse) obj;
        Intrinsics.checkNotNullParameter(configurationResponse, "it");
        return CompletableFactory.createCompletable(EmptyCoroutineContext.INSTANCE, new SplashPM$apply$1$1(configurationResponse, this.pm, null));
    }
}
