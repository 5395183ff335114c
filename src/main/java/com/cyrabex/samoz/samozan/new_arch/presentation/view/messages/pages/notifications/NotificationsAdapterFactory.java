/*
 * Builds a Koin parameter holder for the notifications adapter. Its one parameter is a Function1
 * that passes each Long id to the held screen's onClick and returns Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

public final class NotificationsAdapterFactory implements Function0 {
    public final NotificationsScreen screen;

    public NotificationsAdapterFactory(NotificationsScreen notificationsScreen) {
        this.screen = notificationsScreen;
    }

    @Override
    public final Object invoke() {
        NotificationsScreen.Companion companion = NotificationsScreen.Companion;
        // Each invoke call creates a new holder and a new lambda.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf((kotlin.jvm.functions.Function1<Long, kotlin.Unit>) id -> { this.screen.onClick(id); return kotlin.Unit.INSTANCE; });
    }
}
