package unnamed;

import java.time.format.DateTimeFormatter;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.reflect.KClass;

/**
 * Registers a factory definition in the root scope for a DateTimeFormatter qualified as
 * "periodYearMonthFormatter", with no secondary types.
 */
public final class DateModule {
    public static final Module module;

    static {
        Module newModule = new Module(0);
        ConstantValue constantValue = new ConstantValue("periodYearMonthFormatter");
        PresentationModelFactory definition = new PresentationModelFactory(16);
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.a;
        KClass formatterClass = Reflection.getOrCreateKotlinClass(DateTimeFormatter.class);
        ConstantValue constantValue2 = ScopeRegistry2.ROOT;
        BeanDefinition<DateTimeFormatter> beanDefinition = new BeanDefinition<>(constantValue2, formatterClass, constantValue, definition, kind, emptyList);
        SwitchedDelegate.registerObserver(beanDefinition, newModule);
        Unit unit = Unit.a;
        module = newModule;

    }
}
