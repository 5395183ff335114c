/*
 * Koin module that declares how BillEditorPM is created. It is a factory definition scoped to
 * BillEditorScreen, so each request inside that screen's scope builds a new presenter.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorScreen;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;

public final class BillEditorModule {

    public static final Module module;

    static {
        Module module2 = new Module(false);
        TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(BillEditorScreen.class));
        // Instance creation is delegated to KoinDefinitionFactory variant 7.
        KoinDefinitionFactory koinDefinitionFactory = new KoinDefinitionFactory(7);
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // No secondary types are bound, so the definition is registered under its primary type
        // only.
        module2.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(BillEditorPM.class), null, koinDefinitionFactory, kind, emptyList)));
        // Registers the scope qualifier with the module as well.
        module2.getScopes().add(scopeQualifier);
        module = module2;
    }

}
