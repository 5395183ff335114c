package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.passport.detail.PassportDetailPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.passport.detail.PassportDetailScreen;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.module.Module;

public final class PassportDetailModule {
    public static final Module module;

    static {
        // Runs once when the class loads; the PassportDetailPM definition uses Kind.Factory,
        // giving a new instance per request, with no secondary types.
        Module moduleN = new Module(false);
        TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(PassportDetailScreen.class));
        ServiceDefinitionFactory factory = new ServiceDefinitionFactory(29);
        Kind kind = Kind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        moduleN.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PassportDetailPM.class), null, factory, kind, secondaryTypes)));
        // Records the PassportDetailScreen qualifier in the module as well.
        moduleN.getScopes().add(qualifier);
        Unit unit = Unit.INSTANCE;
        module = moduleN;
    }
}
