/*
 * Holds many unrelated small lambdas in one Function1 class, chosen by switching_field. They
 * include Koin module setups for the access key and face analysis screens, predicates over events
 * and values, and mappers from Unit or data to commands and messages. Others configure dialogs or
 * do nothing. invoke casts its argument to the type the chosen branch expects, so an argument of
 * another type fails with ClassCastException. Branches that check their argument also fail on
 * null. Variants above 28, and negative ones, fall to the default branch.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.module.Module;

public final class SwitchLambda implements Function1 {
    /**
     * The variant is fixed at construction; each value from 0 to 28 names one branch of invoke,
     * and any other value runs the default branch.
     */
    public final int switching_field;

    public SwitchLambda(int i) {
        switching_field = i;
    }

    /**
     * The dialog argument is not used; this constructor always selects variant 18, which accepts
     * an AlertDialog and returns Unit.
     */
    public SwitchLambda(DialogDismissAction dialogDismissAction) {
        switching_field = 18;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = switching_field;
        // The boolean branches return this true value when their test passes and false otherwise.
        boolean z = true;
        switch (variant) {
            case 0:
                {
                    // access key screens and their presentation models
                    Module module = (Module) object;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Each screen class becomes a TypeQualifier. It is the first BeanDefinition
                    // argument, so the definitions built with it are bound to that screen's scope,
                    // and it is added to the module's scopes after them.
                    TypeQualifier createScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(CreateAccessKeyScreen.class));
                    ScreenModelDefinitions createDefinition = new ScreenModelDefinitions(0);
                    // Factory kind with FactoryInstanceFactory makes Koin build a new instance on
                    // every request inside the scope.
                    Kind kind = Kind.Factory;
                    // No secondary types, so each definition can be looked up only by its primary
                    // class.
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(createScope, Reflection.getOrCreateKotlinClass(CreateAccessKeyPM.class), null, createDefinition, kind, secondaryTypes)));
                    AbstractCollection scopes = module.getScopes();
                    scopes.add(createScope);
                    TypeQualifier createdScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(CreatedAccessKeyScreen.class));
                    ScreenScopeDefinitions createdDefinition = new ScreenScopeDefinitions(0);
                    BeanDefinition created = new BeanDefinition<>(createdScope, Reflection.getOrCreateKotlinClass(CreatedAccessKeyPM.class), null, createdDefinition, kind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(created));
                    scopes.add(createdScope);
                    TypeQualifier listScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(AccessKeysScreen.class));
                    ScreenModelDefinitions dependencyDefinition = new ScreenModelDefinitions(1);
                    // The access keys list scope gets three factory definitions:
                    // AccessKeysDependency, AccessKeysHelper and AccessKeysPM, all resolved within
                    // one screen scope.
                    BeanDefinition dependency = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(AccessKeysDependency.class), null, dependencyDefinition, kind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(dependency));
                    ScreenScopeDefinitions helperDefinition = new ScreenScopeDefinitions(1);
                    BeanDefinition helper = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(AccessKeysHelper.class), null, helperDefinition, kind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(helper));
                    ScreenModelDefinitions listDefinition = new ScreenModelDefinitions(2);
                    BeanDefinition list = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(AccessKeysPM.class), null, listDefinition, kind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(list));
                    scopes.add(listScope);
                    TypeQualifier actionsScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(AccessKeyActionsScreen.class));
                    ScreenScopeDefinitions actionsDefinition = new ScreenScopeDefinitions(2);
                    BeanDefinition actions = new BeanDefinition<>(actionsScope, Reflection.getOrCreateKotlinClass(AccessKeyActionsPM.class), null, actionsDefinition, kind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(actions));
                    scopes.add(actionsScope);
                    return Unit.INSTANCE;
                }
            case 1:
                Intrinsics.checkNotNullParameter((ActionEvent) object, "it");
                // Every ActionEvent maps to the same Command with a null argument.
                return new Command(null);
            case 2:
                {
                    ScreenEvent event = (ScreenEvent) object;
                    Intrinsics.checkNotNullParameter(event, "it");
                    // True for every screen event except Closed.
                    return !(event instanceof ScreenEvent.Closed);
                }
            case 3:
                {
                    List list = (List) object;
                    // Accepts a list and returns Unit without reading it.
                    return Unit.INSTANCE;
                }
            case 4:
                Intrinsics.checkNotNullParameter((Unit) object, "it");
                // Any non-null Unit maps to the shared DefaultCommand instance.
                return DefaultCommand.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((Unit) object, "it");
                return new Command(null);
            case 6:
                {
                    Metadata metadata = (Metadata) object;
                    Intrinsics.checkNotNullParameter(metadata, "metadata");
                    // Wraps the metadata's content value in a MetadataResult with a second
                    // argument of 0.
                    return new MetadataResult(metadata.content.value, 0);
                }
            case 7:
                {
                    AcquirerPM.DialogResult result = (AcquirerPM.DialogResult) object;
                    Intrinsics.checkNotNullParameter(result, "it");
                    // True only for CONTINUE; every other dialog result gives false.
                    return result != AcquirerPM.DialogResult.CONTINUE ? false : z;
                }
            case 8:
                {
                    Integer integer = (Integer) object;
                    Intrinsics.checkNotNullParameter(integer, "it");
                    // False only when the value is exactly 1; for example, 0 and 2 both give true.
                    return integer.intValue() == 1 ? false : z;
                }
            case 9:
                {
                    CharSequence sequence = (CharSequence) object;
                    Intrinsics.checkNotNullParameter(sequence, "it");
                    // True only for text of exactly nine characters; "12345678" gives false, and
                    // so does a ten-character string.
                    return sequence.length() != 9 ? false : z;
                }
            case 10:
                {
                    Pair pair = (Pair) object;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // True only when both elements of the pair are true: (true, true) gives true
                    // and (true, false) gives false. A null element fails on unboxing.
                    return !((Boolean) pair.getFirst()).booleanValue() || !((Boolean) pair.getSecond()).booleanValue() ? false : z;
                }
            case 11:
                Intrinsics.checkNotNullParameter((Unit) object, "it");
                // Any Unit maps to a message that opens the screen given by ScreenProvider(5).
                return new OpenScreenMessage(new ScreenProvider(5));
            case 12:
                {
                    // face analysis screens and their presentation models
                    Module module = (Module) object;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    Module[] included = {SharedModules.module};
                    // SharedModules.module is added to this module's included modules, so Koin
                    // loads its definitions along with the face screens.
                    CollectionsHelper.addAll(module.getIncludedModules(), included);
                    TypeQualifier introScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(AnalyzeFaceIntroScreen.class));
                    ScreenModelDefinitions introDefinition = new ScreenModelDefinitions(4);
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(introScope, Reflection.getOrCreateKotlinClass(AnalyzeFaceIntroPM.class), null, introDefinition, kind, secondaryTypes)));
                    AbstractCollection scopes = module.getScopes();
                    scopes.add(introScope);
                    TypeQualifier analyzeScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(AnalyzeFaceScreen.class));
                    ScreenScopeDefinitions dependencyDefinition = new ScreenScopeDefinitions(3);
                    // AnalyzeFaceDependency is the only Scoped definition here.
                    // ScopedInstanceFactory creates it once per AnalyzeFaceScreen scope and hands
                    // back that same instance for the rest of the scope's life, while the
                    // presentation models next to it are built anew on each request.
                    Kind scopedKind = Kind.Scoped;
                    BeanDefinition dependency = new BeanDefinition<>(analyzeScope, Reflection.getOrCreateKotlinClass(AnalyzeFaceDependency.class), null, dependencyDefinition, scopedKind, secondaryTypes);
                    module.indexPrimaryType(new ScopedInstanceFactory<>(dependency));
                    ScreenModelDefinitions analyzeDefinition = new ScreenModelDefinitions(5);
                    BeanDefinition analyze = new BeanDefinition<>(analyzeScope, Reflection.getOrCreateKotlinClass(AnalyzeFacePM.class), null, analyzeDefinition, kind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(analyze));
                    scopes.add(analyzeScope);
                    TypeQualifier errorScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(AnalyzeFaceErrorScreen.class));
                    ScreenScopeDefinitions errorDefinition = new ScreenScopeDefinitions(4);
                    BeanDefinition error = new BeanDefinition<>(errorScope, Reflection.getOrCreateKotlinClass(AnalyzeFaceErrorPM.class), null, errorDefinition, kind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(error));
                    scopes.add(errorScope);
                    return Unit.INSTANCE;
                }
            case 13:
                Intrinsics.checkNotNullParameter((Unit) object, "it");
                // Any Unit maps to an error-screen message for the Liveness error type.
                return new ErrorScreenMessage(ErrorType.Liveness.INSTANCE);
            case 14:
                {
                    Boolean it = (Boolean) object;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Returns the non-null Boolean unchanged.
                    return it;
                }
            case 15:
                {
                    Metadata metadata = (Metadata) object;
                    Intrinsics.checkNotNullParameter(metadata, "it");
                    // Returns only the content value of the metadata.
                    return metadata.content.value;
                }
            case 16:
                Intrinsics.checkNotNullParameter((Unit) object, "it");
                // Any Unit maps to the ACCOUNT payment type.
                return PaymentType.ACCOUNT;
            case 17:
                {
                    MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) object;
                    int mode = BaseActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildDialog");
                    // The builder gets progress content and is made non-cancelable, so back
                    // presses and outside taps cannot close the dialog.
                    DialogFactory.setProgressContent(builder);
                    builder.setCancelable(false);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    AlertDialog dialog = (AlertDialog) object;
                    int mode = BaseActivity.DEFAULT_MODE;
                    // A dialog callback that checks its argument and does nothing else; the
                    // DialogDismissAction constructor selects it.
                    Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    AlertDialog dialog = (AlertDialog) object;
                    int mode = BaseActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(dialog, "it");
                    // Same as variant 18: the dialog is checked for null and Unit is returned.
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    FormState it = (FormState) object;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Maps a form state to the name returned by ClassNameCache.nameOf.
                    return ClassNameCache.nameOf(it);
                }
            case 21:
                {
                    BillTemplate it = (BillTemplate) object;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Copies the six template fields, in this order, into BillTemplateArgs and
                    // wraps them in a bill preview navigation command.
                    return new NavCommand.BillPreview(new BillTemplateArgs(it.profession, it.professionVisible, it.emailVisible, it.phoneVisible, it.textBlockVisible, it.text));
                }
            case 22:
                Intrinsics.checkNotNullParameter((Unit) object, "it");
                // Any Unit maps to a MessageShown command with a null argument.
                return new NavCommand.MessageShown(null);
            case 23:
                {
                    Boolean it = (Boolean) object;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Returns the non-null Boolean unchanged, like variant 14.
                    return it;
                }
            case 24:
                {
                    PaymentsAutoResponse it = (PaymentsAutoResponse) object;
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Throwable it = (Throwable) object;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) object;
                    KProperty<Object>[] delegatedProperties = CardsActivity.delegatedProperties;
                    Intrinsics.checkNotNullParameter(builder, "$this$showDialog");
                    // Builds the card-added success dialog: a title, a message, and an understood
                    // button whose action is ActionDispatcher3(13).
                    builder.setTitle(com.gnivts.selfemployed.R.string.add_new_card_text);
                    builder.setMessage(com.gnivts.selfemployed.R.string.successful_add_new_card_message);
                    DialogFactory.positiveButton(builder, com.gnivts.selfemployed.R.string.understood_text, new ActionDispatcher3(13));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) object;
                    KProperty<Object>[] delegatedProperties = CardsActivity.delegatedProperties;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildDialog");
                    // Builds the dialog saying that autopayment needs a bound bank card, with an
                    // OK button using the same ActionDispatcher3(13) action as variant 26.
                    builder.setTitle(com.gnivts.selfemployed.R.string.enabling_autopayment);
                    builder.setMessage(com.gnivts.selfemployed.R.string.require_bind_bank_card_for_autopayment);
                    DialogFactory.positiveButton(builder, com.gnivts.selfemployed.R.string.ok_text, new ActionDispatcher3(13));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    String it = (String) object;
                    KProperty<Object>[] delegatedProperties = CardsActivity.delegatedProperties;
                    // Checks the string for null and returns Unit.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return Unit.INSTANCE;
                }
            default:
                {
                    String it = (String) object;
                    KProperty<Object>[] delegatedProperties = CardsActivity.delegatedProperties;
                    // Every variant not matched above lands here; like variant 28, it only checks
                    // the string for null.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return Unit.INSTANCE;
                }
        }
    }
}
