package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.navArgs.BillTemplateArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze.AnalyzeFacePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze.AnalyzeFaceScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.AnalyzeFaceErrorPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.AnalyzeFaceErrorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.ErrorType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions.AccessKeyActionsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions.AccessKeyActionsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created.CreatedAccessKeyPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created.CreatedAccessKeyScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysScreen;
import com.cyrabex.samoz.samozan.view.base.BaseActivity;
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

/**
 * One function object whose behaviour is picked by switching_field. Each case casts its argument
 * to a different type, so the value given at construction fixes what invoke accepts. A mismatched
 * argument throws ClassCastException.
 */
public final class SwitchLambda implements UnaryFunction {
    public final int switching_field;

    public SwitchLambda(int i) {
        switching_field = i;
    }

    /**
     * The argument is not stored or read; this constructor always selects variant 18.
     */
    public SwitchLambda(DialogDismissAction dialogDismissAction) {
        switching_field = 18;
    }

    /**
     * Most cases null-check their argument before use, so a null input fails there with the
     * parameter label, not later.
     */
    @Override
    public final Object invoke(Object object) {
        int variant = switching_field;
        // z is never reassigned, so each "? false : z" below is a plain boolean test.
        boolean z = true;
        switch (variant) {
            case 0:
                {
                    // access key screens and their presentation models
                    DiModule module = (DiModule) object;
                    NullChecks.checkParameter(module, "$this$module");
                    // Each screen gets its own scope qualifier. The scope is added to
                    // module.scopes only after that screen's definitions are registered against
                    // it.
                    ScopeQualifier createScope = new ScopeQualifier(ClassReferences.of(CreateAccessKeyScreen.class));
                    ScreenModelDefinitions createDefinition = new ScreenModelDefinitions(0);
                    // Factory kind means every resolution builds a new instance; all presentation
                    // models in this module use it.
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    ModuleDefinitions.addFactory(new InstanceDefinition<>(createScope, ClassReferences.of(CreateAccessKeyPM.class), null, createDefinition, kind, secondaryTypes), module);
                    AbstractCollection scopes = module.scopes;
                    scopes.add(createScope);
                    ScopeQualifier createdScope = new ScopeQualifier(ClassReferences.of(CreatedAccessKeyScreen.class));
                    ScreenScopeDefinitions createdDefinition = new ScreenScopeDefinitions(0);
                    InstanceDefinition created = new InstanceDefinition<>(createdScope, ClassReferences.of(CreatedAccessKeyPM.class), null, createdDefinition, kind, secondaryTypes);
                    module.register(new FactoryProvider<>(created, 0));
                    scopes.add(createdScope);
                    ScopeQualifier listScope = new ScopeQualifier(ClassReferences.of(AccessKeysScreen.class));
                    // The list screen scope holds three definitions: a dependency, a helper and
                    // the presentation model. The integer given to ScreenModelDefinitions and
                    // ScreenScopeDefinitions is never reused across registrations in this class.
                    ScreenModelDefinitions dependencyDefinition = new ScreenModelDefinitions(1);
                    InstanceDefinition dependency = new InstanceDefinition<>(listScope, ClassReferences.of(AccessKeysDependency.class), null, dependencyDefinition, kind, secondaryTypes);
                    module.register(new FactoryProvider<>(dependency, 0));
                    ScreenScopeDefinitions helperDefinition = new ScreenScopeDefinitions(1);
                    InstanceDefinition helper = new InstanceDefinition<>(listScope, ClassReferences.of(AccessKeysHelper.class), null, helperDefinition, kind, secondaryTypes);
                    module.register(new FactoryProvider<>(helper, 0));
                    ScreenModelDefinitions listDefinition = new ScreenModelDefinitions(2);
                    InstanceDefinition list = new InstanceDefinition<>(listScope, ClassReferences.of(AccessKeysPM.class), null, listDefinition, kind, secondaryTypes);
                    module.register(new FactoryProvider<>(list, 0));
                    scopes.add(listScope);
                    ScopeQualifier actionsScope = new ScopeQualifier(ClassReferences.of(AccessKeyActionsScreen.class));
                    ScreenScopeDefinitions actionsDefinition = new ScreenScopeDefinitions(2);
                    InstanceDefinition actions = new InstanceDefinition<>(actionsScope, ClassReferences.of(AccessKeyActionsPM.class), null, actionsDefinition, kind, secondaryTypes);
                    module.register(new FactoryProvider<>(actions, 0));
                    scopes.add(actionsScope);
                    return UnitValue.INSTANCE;
                }
            case 1:
                NullChecks.checkParameter((ActionEvent) object, "it");
                return new Command(null);
            case 2:
                {
                    ScreenEvent event = (ScreenEvent) object;
                    NullChecks.checkParameter(event, "it");
                    // True for every event except Closed, so a Closed event yields false.
                    return !(event instanceof ScreenEvent.Closed);
                }
            case 3:
                {
                    List list = (List) object;
                    return UnitValue.INSTANCE;
                }
            case 4:
                NullChecks.checkParameter((UnitValue) object, "it");
                return DefaultCommand.INSTANCE;
            case 5:
                NullChecks.checkParameter((UnitValue) object, "it");
                return new Command(null);
            case 6:
                {
                    Metadata metadata = (Metadata) object;
                    NullChecks.checkParameter(metadata, "metadata");
                    return new MetadataResult(metadata.content.value, 0);
                }
            case 7:
                {
                    AcquirerPM.DialogResult result = (AcquirerPM.DialogResult) object;
                    NullChecks.checkParameter(result, "it");
                    // True only when the dialog result is CONTINUE; every other result yields
                    // false.
                    return result != AcquirerPM.DialogResult.CONTINUE ? false : z;
                }
            case 8:
                {
                    Integer integer = (Integer) object;
                    NullChecks.checkParameter(integer, "it");
                    // False only for the value 1; every other integer, including 0 and negatives,
                    // yields true.
                    return integer.intValue() == 1 ? false : z;
                }
            case 9:
                {
                    CharSequence sequence = (CharSequence) object;
                    NullChecks.checkParameter(sequence, "it");
                    // True only for exactly 9 characters. For example, "123456789" passes, while 8
                    // or 10 characters fail.
                    return sequence.length() != 9 ? false : z;
                }
            case 10:
                {
                    Pair pair = (Pair) object;
                    NullChecks.checkParameter(pair, "it");
                    // True only when both components are true. Each component must be a Boolean:
                    // another type throws ClassCastException and a null one throws on unboxing.
                    return !((Boolean) pair.getFirst()).booleanValue() || !((Boolean) pair.getSecond()).booleanValue() ? false : z;
                }
            case 11:
                NullChecks.checkParameter((UnitValue) object, "it");
                return new OpenScreenMessage(new ScreenProvider(5));
            case 12:
                {
                    // face analysis screens and their presentation models
                    DiModule module = (DiModule) object;
                    NullChecks.checkParameter(module, "$this$module");
                    // The shared module is included before this module's own definitions are
                    // added.
                    DiModule[] included = {SharedModules.module};
                    CollectionsHelper.addAll(module.includedModules, included);
                    ScopeQualifier introScope = new ScopeQualifier(ClassReferences.of(AnalyzeFaceIntroScreen.class));
                    ScreenModelDefinitions introDefinition = new ScreenModelDefinitions(4);
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    ModuleDefinitions.addFactory(new InstanceDefinition<>(introScope, ClassReferences.of(AnalyzeFaceIntroPM.class), null, introDefinition, kind, secondaryTypes), module);
                    AbstractCollection scopes = module.scopes;
                    scopes.add(introScope);
                    ScopeQualifier analyzeScope = new ScopeQualifier(ClassReferences.of(AnalyzeFaceScreen.class));
                    ScreenScopeDefinitions dependencyDefinition = new ScreenScopeDefinitions(3);
                    // Unlike the factory-kind models, the face dependency is scoped: one instance
                    // per AnalyzeFaceScreen scope, shared by everything resolved in that scope.
                    Kind scopedKind = Kind.Scoped;
                    InstanceDefinition dependency = new InstanceDefinition<>(analyzeScope, ClassReferences.of(AnalyzeFaceDependency.class), null, dependencyDefinition, scopedKind, secondaryTypes);
                    module.register(new ScopedProvider<>(dependency));
                    ScreenModelDefinitions analyzeDefinition = new ScreenModelDefinitions(5);
                    InstanceDefinition analyze = new InstanceDefinition<>(analyzeScope, ClassReferences.of(AnalyzeFacePM.class), null, analyzeDefinition, kind, secondaryTypes);
                    module.register(new FactoryProvider<>(analyze, 0));
                    scopes.add(analyzeScope);
                    ScopeQualifier errorScope = new ScopeQualifier(ClassReferences.of(AnalyzeFaceErrorScreen.class));
                    ScreenScopeDefinitions errorDefinition = new ScreenScopeDefinitions(4);
                    InstanceDefinition error = new InstanceDefinition<>(errorScope, ClassReferences.of(AnalyzeFaceErrorPM.class), null, errorDefinition, kind, secondaryTypes);
                    module.register(new FactoryProvider<>(error, 0));
                    scopes.add(errorScope);
                    return UnitValue.INSTANCE;
                }
            case 13:
                NullChecks.checkParameter((UnitValue) object, "it");
                return new ErrorScreenMessage(ErrorType.Liveness.INSTANCE);
            case 14:
                {
                    Boolean it = (Boolean) object;
                    NullChecks.checkParameter(it, "it");
                    // Passes the Boolean through unchanged once it is known to be non-null.
                    return it;
                }
            case 15:
                {
                    Metadata metadata = (Metadata) object;
                    NullChecks.checkParameter(metadata, "it");
                    return metadata.content.value;
                }
            case 16:
                NullChecks.checkParameter((UnitValue) object, "it");
                return PaymentType.ACCOUNT;
            case 17:
                {
                    DialogBuilder builder = (DialogBuilder) object;
                    int mode = BaseActivity.DEFAULT_MODE;
                    NullChecks.checkParameter(builder, "$this$buildDialog");
                    DialogFactory.setProgressContent(builder);
                    // Set after applyDefaults so the defaults cannot make the dialog cancelable
                    // again.
                    builder.params.cancelable = false;
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    AlertDialog dialog = (AlertDialog) object;
                    int mode = BaseActivity.DEFAULT_MODE;
                    // The label is only the name reported by the null check; the dialog itself is
                    // not used.
                    NullChecks.checkParameter(dialog, "<unused var>");
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    AlertDialog dialog = (AlertDialog) object;
                    int mode = BaseActivity.DEFAULT_MODE;
                    NullChecks.checkParameter(dialog, "it");
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    FormState it = (FormState) object;
                    NullChecks.checkParameter(it, "it");
                    return ClassNameCache.nameOf(it);
                }
            case 21:
                {
                    BillTemplate it = (BillTemplate) object;
                    NullChecks.checkParameter(it, "it");
                    // The six template fields are copied positionally, so their order must match
                    // the BillTemplateArgs constructor.
                    return new NavCommand.BillPreview(new BillTemplateArgs(it.profession, it.professionVisible, it.emailVisible, it.phoneVisible, it.textBlockVisible, it.text));
                }
            case 22:
                NullChecks.checkParameter((UnitValue) object, "it");
                return new NavCommand.MessageShown(null);
            case 23:
                {
                    Boolean it = (Boolean) object;
                    NullChecks.checkParameter(it, "it");
                    return it;
                }
            case 24:
                {
                    PaymentsAutoResponse it = (PaymentsAutoResponse) object;
                    return UnitValue.INSTANCE;
                }
            case 25:
                {
                    Throwable it = (Throwable) object;
                    return UnitValue.INSTANCE;
                }
            case 26:
                {
                    DialogBuilder builder = (DialogBuilder) object;
                    PropertyReference<Object>[] delegatedProperties = CardsActivity.delegatedProperties;
                    NullChecks.checkParameter(builder, "$this$showDialog");
                    // Confirmation shown after a card is added; the positive button uses the same
                    // ActionDispatcher3 variant as the autopayment dialog below.
                    builder.setTitleResource(com.gnivts.selfemployed.R.string.add_new_card_text);
                    builder.setMessageResource(com.gnivts.selfemployed.R.string.successful_add_new_card_message);
                    DialogFactory.positiveButton(builder, com.gnivts.selfemployed.R.string.understood_text, new ActionDispatcher3(13));
                    return UnitValue.INSTANCE;
                }
            case 27:
                {
                    DialogBuilder builder = (DialogBuilder) object;
                    PropertyReference<Object>[] delegatedProperties = CardsActivity.delegatedProperties;
                    NullChecks.checkParameter(builder, "$this$buildDialog");
                    builder.setTitleResource(com.gnivts.selfemployed.R.string.enabling_autopayment);
                    builder.setMessageResource(com.gnivts.selfemployed.R.string.require_bind_bank_card_for_autopayment);
                    DialogFactory.positiveButton(builder, com.gnivts.selfemployed.R.string.ok_text, new ActionDispatcher3(13));
                    return UnitValue.INSTANCE;
                }
            case 28:
                {
                    String it = (String) object;
                    PropertyReference<Object>[] delegatedProperties = CardsActivity.delegatedProperties;
                    NullChecks.checkParameter(it, "it");
                    return UnitValue.INSTANCE;
                }
            // Every value not listed above, including 29, lands here and requires a String
            // argument.
            default:
                {
                    String it = (String) object;
                    PropertyReference<Object>[] delegatedProperties = CardsActivity.delegatedProperties;
                    NullChecks.checkParameter(it, "it");
                    return UnitValue.INSTANCE;
                }
        }
    }
}
