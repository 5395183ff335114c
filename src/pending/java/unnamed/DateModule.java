package unnamed;

import java.time.format.DateTimeFormatter;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.module.Module;

/**
 * Registers a factory definition in the root scope for a DateTimeFormatter qualified as
 * "periodYearMonthFormatter", with no secondary types.
 */
public final class DateModule {
    public static final Module module;

    static {
        Module newModule = new Module(false);
        StringQualifier constantValue = new StringQualifier("periodYearMonthFormatter");
        PresentationModelFactory definition = new PresentationModelFactory(16);
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        KClass formatterClass = Reflection.getOrCreateKotlinClass(DateTimeFormatter.class);
        StringQualifier constantValue2 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition<DateTimeFormatter> beanDefinition = new BeanDefinition<>(constantValue2, formatterClass, constantValue, definition, kind, emptyList);
        newModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));
        Unit unit = Unit.INSTANCE;
        module = newModule;

    }
}
