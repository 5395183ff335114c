package com.cyrabex.samoz.samozan.di;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import unnamed.DefinitionChecks;
import unnamed.NavigationRouter;

/**
 * The NavigationHandler that each activity takes from Koin with itself as the parameter: the
 * NavigationRouter for that activity (moved from the compiled ServiceFactoryLambdaH, case 9).
 */
public final class NavigationRouterDefinition implements Function2<Scope, ParametersHolder, NavigationRouter> {
    @Override
    public NavigationRouter invoke(Scope scope, ParametersHolder params) {
                // The AppCompatActivity must be parameter 0. The remote configuration use case
                // comes from the scope, not from the parameters.
                return new NavigationRouter((AppCompatActivity) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", AppCompatActivity.class)), (com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration.class), null, null));
    }
}
