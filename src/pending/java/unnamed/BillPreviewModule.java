/*
 * Builds, once at class load, the Koin module that the static field exposes, holding a single
 * definition for BillPreviewPm inside the scope named by the BillPreviewScreen class.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.BillPreviewScreen;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.module.Module;

public final class BillPreviewModule {
  public static final Module module;
  
  static {
    // Registers the BillPreviewScreen scope with a factory for BillPreviewPm.
    Module module1 = new Module(false);
    TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(BillPreviewScreen.class));
    PresentationModelFactory factory = new PresentationModelFactory(7);
    // Kind.Factory makes Koin build a new BillPreviewPm for every request in the scope.
    Kind kind = Kind.Factory;
    EmptyList emptyList = EmptyList.INSTANCE;
    // The definition is indexed under the BillPreviewPm class and the screen's scope qualifier,
    // with an empty list of secondary types.
    module1.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BillPreviewPm.class), null, factory, kind, emptyList)));
    // Adding the qualifier to the module's scope set declares that scope next to its definition.
    module1.getScopes().add(qualifier);
    Unit unit = Unit.INSTANCE;
    // The field is set only after registration is done.
    module = module1;
  }
}
