/*
 * Builds a Koin module once, when the class is initialized, and publishes it through the static
 * field. The module declares a factory for DateFilterScreenModel, tied to FilterCalendarActivity's
 * scope. The factory lambda resolves a ResourceProvider2 from the requesting scope and hands it to
 * the model's constructor. Some loaded module must therefore declare ResourceProvider2, or the
 * lookup fails each time a model is requested.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter.FilterCalendarActivity;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.instance.FactoryInstanceFactory;

public final class DateFilterModule {
    public static final Module module;

    static {
        // The module's scope types are collected here as definitions are added.
        Module moduleDefinition = new Module(false);
        // One qualifier, built from the activity's class, serves both as the definition's scope
        // and as the entry added to the module's scopes, so both refer to the same type.
        TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(FilterCalendarActivity.class));
        Function2 definition = (o, o2) -> {
        Scope scope = (Scope) o;
        ParametersHolder params = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Passing null for the qualifier and the parameters means an unqualified lookup of
        // ResourceProvider2 with no extra arguments.
        ResourceProvider2 resourceProvider = (ResourceProvider2)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
        return new DateFilterScreenModel(resourceProvider);
        };
        // Factory kind makes Koin build a new DateFilterScreenModel each time one is requested.
        Kind kind = Kind.Factory;
        // The definition is indexed under DateFilterScreenModel's class. The empty list gives it
        // no secondary types, so a request for a supertype or interface of the model finds nothing
        // here.
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DateFilterScreenModel.class), null, definition, kind, EmptyList.INSTANCE)));
        // Records the FilterCalendarActivity qualifier as a type this module declares.
        moduleDefinition.getScopes().add(qualifier);
        Unit unit = Unit.INSTANCE;
        // Assigned last, after the definition and the scope entry are both in place on the module.
        module = moduleDefinition;
    }
}
