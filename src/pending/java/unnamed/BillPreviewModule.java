package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.BillPreviewScreen;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class BillPreviewModule {
  public static final Module module;
  
  static {
    // Registers the BillPreviewScreen scope with a factory for BillPreviewPm.
    Module module1 = new Module(0);
    TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(BillPreviewScreen.class));
    PresentationModelFactory factory = new PresentationModelFactory(7);
    // Kind.Factory makes Koin build a new BillPreviewPm for every request in the scope.
    Kind kind = Kind.Factory;
    EmptyList emptyList = EmptyList.INSTANCE;
    SwitchedDelegate.registerObserver(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BillPreviewPm.class), null, factory, kind, emptyList), module1);
    module1.scopes.add(qualifier);
    Unit unit = Unit.INSTANCE;
    module = module1;
  }
}
