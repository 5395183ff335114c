/*
 * Builds five Koin modules once, when the class is loaded, and exposes them as static fields. The
 * first four are filled in order by invoking ModuleDeclaration and ActionDispatcher3, each with
 * code 17 and then code 18, on a fresh Module(false). The fifth registers AcquirerConnectPM as a
 * scoped definition inside the scope keyed by AcquirerConnectScreen's type, and
 * DefinitionFactory(3) builds the instance.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectScreen;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.module.Module;

public final class AcquirerConnectModules {
    public static final Module firstModule;
    public static final Module secondModule;
    public static final Module thirdModule;
    public static final Module fourthModule;
    public static final Module acquirerConnectModule;

    static {
        ModuleDeclaration declaration = new ModuleDeclaration(17);
        Module module = new Module(false);
        // invoke fills the module it is given in place, so the module is complete before it is
        // published in the static field.
        declaration.invoke(module);
        firstModule = module;
        ActionDispatcher3 dispatcher = new ActionDispatcher3(17);
        Module module2 = new Module(false);
        dispatcher.invoke(module2);
        secondModule = module2;
        ModuleDeclaration declaration2 = new ModuleDeclaration(18);
        Module module3 = new Module(false);
        declaration2.invoke(module3);
        thirdModule = module3;
        ActionDispatcher3 dispatcher2 = new ActionDispatcher3(18);
        Module module4 = new Module(false);
        dispatcher2.invoke(module4);
        fourthModule = module4;
        // scope of AcquirerConnectScreen holding a scoped AcquirerConnectPM
        Module scopedModule = new Module(false);
        TypeQualifier screenQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(AcquirerConnectScreen.class));
        DefinitionFactory definition = new DefinitionFactory(3);
        Kind kind = Kind.Scoped;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The qualifier is null and there are no secondary types, so within the screen scope
        // AcquirerConnectPM is looked up by its own type only.
        BeanDefinition beanDefinition = new BeanDefinition<>(screenQualifier, Reflection.getOrCreateKotlinClass(AcquirerConnectPM.class), null, definition, kind, secondaryTypes);
        // Indexing registers the factory under the primary type. Kind.Scoped gives one
        // AcquirerConnectPM per live scope of the screen.
        scopedModule.indexPrimaryType(new ScopedInstanceFactory<>(beanDefinition));
        // Adding the screen qualifier to the module's scopes declares that scope when the module
        // is loaded.
        scopedModule.getScopes().add(screenQualifier);
        Unit unit = Unit.INSTANCE;
        acquirerConnectModule = scopedModule;
    }
}
