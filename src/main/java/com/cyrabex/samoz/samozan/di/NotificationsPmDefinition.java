/*
 * Builds a NotificationsPM from one caller-supplied flag plus a repository and a mapper from the
 * scope.
 */
package com.cyrabex.samoz.samozan.di;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsPM;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import unnamed.DefinitionChecks;
import unnamed.NotificationMapper;
import unnamed.NotificationRepository;

/**
 * Koin's definition of the notifications page's model (DefinitionFactory3's case 13): whether it
 * shows the archived ones comes as the first parameter.
 */
public final class NotificationsPmDefinition implements Function2<Scope, ParametersHolder, NotificationsPM> {

    @Override
    public NotificationsPM invoke(Scope scope, ParametersHolder params) {
                // The first parameter is cast to Boolean and unboxed, so the caller must pass it,
                // for example parametersOf(true) for the archived list. A null there throws
                // NullPointerException.
                return new NotificationsPM(((Boolean) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", Boolean.class))).booleanValue(), (NotificationRepository) scope.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null), (NotificationMapper) scope.get(Reflection.getOrCreateKotlinClass(NotificationMapper.class), null, null));
    }
}
