package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter.FilterCalendarActivity;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class DateFilterModule {
    public static final ModuleDefinition module;

    static {
        // The module's scope types are collected here as definitions are added.
        ModuleDefinition moduleDefinition = new ModuleDefinition(0);
        TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(FilterCalendarActivity.class));
        KoinDefinitions definition = new KoinDefinitions(26);
        // Factory kind makes Koin build a new DateFilterScreenModel each time one is requested.
        Kind kind = Kind.Factory;
        ModuleRegistrar.registerObserver(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DateFilterScreenModel.class), null, definition, kind, EmptyList.INSTANCE), moduleDefinition);
        // Records the FilterCalendarActivity qualifier as a type this module declares.
        moduleDefinition.types.add(qualifier);
        Unit unit = Unit.INSTANCE;
        module = moduleDefinition;
    }
}
