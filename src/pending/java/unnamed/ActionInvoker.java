/*
 * Maps one input value to one result, with the branch fixed by the integer given at construction.
 * Most branches cast the argument, reject null, and turn it into a screen message, navigation
 * command, boolean test, extracted field or constant. Others do side work: they add Koin
 * definitions to a module, read one bill template row through a SQLite connection, or set up an
 * alert dialog builder. The only state is the immutable case number, so an instance can be reused
 * for every emission or call without setup. Any exception raised inside a branch escapes through a
 * helper that rethrows it without wrapping.
 */
package unnamed;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.view.MenuItem;

import com.cyrabex.samoz.samozan.server.model.AcquirerInfo;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BaseBottomNavigationScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg.AccessKeyArg;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationPM;
import com.cyrabex.samoz.samozan.view.main.settings.AutoPaymentActivity;
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity;
import com.gnivts.selfemployed.R;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;

/**
 * Behavior is picked by caseId: 0 to 28 select a case, and any other value falls to the
 * dialog-builder branch.
 */
public final class ActionInvoker implements Function1 {

    /**
     * Set once in the constructor and read only by invoke, so a given instance always runs the
     * same branch for every argument it receives.
     */
    public final int caseId;

    /**
     * Accepts any int without a range check; a number with no matching case shows up only at
     * invoke time, when the argument is cast for the dialog branch.
     */
    public ActionInvoker(int i) {
        this.caseId = i;
    }

    /**
     * Returns Object because the branches yield unrelated kinds of value: messages, commands,
     * boxed Booleans, Unit, a database entity or null.
     */
    @Override 
    public final Object invoke(Object obj) {
        // Each case casts obj to its expected type; a wrong type throws ClassCastException and
        // null fails the not-null check, both passed on unchanged by the catch below.
        try {
            int i3 = this.caseId;
            switch (i3) {
                case 0:
                    AccessKeyModel accessKeyModel = (AccessKeyModel) obj;
                    Intrinsics.checkNotNullParameter(accessKeyModel, "it");
                    // Only the key's name goes into the message; the id, token, dates and flags
                    // used by case 2 are left out.
                    return new CreateAccessKeyMessage(accessKeyModel.getName());
                case 1:
                    // The Unit argument carries no data; the check only rejects null before a
                    // shared singleton is returned, and the other Unit cases follow the same
                    // pattern.
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    return ScreenEvent2.INSTANCE;
                case 2:
                    AccessKeyModel accessKeyModel2 = (AccessKeyModel) obj;
                    Intrinsics.checkNotNullParameter(accessKeyModel2, "it");
                    // Copies six values from the model into a new AccessKeyArg, so the navigation
                    // argument holds the values rather than a reference to the model.
                    return new AccessKeyActionsMessage(new AccessKeyArg(accessKeyModel2.getId(), accessKeyModel2.getName(), accessKeyModel2.getToken(), accessKeyModel2.getEnabled(), accessKeyModel2.getCreated(), accessKeyModel2.getExpiry()));
                case 3:
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    return NavCommand.Cancelled.INSTANCE;
                case 4:
                    // The event's contents are never read; any non-null event maps to the same
                    // Dismissed command.
                    Intrinsics.checkNotNullParameter((RejectPersDataSendEvent) obj, "it");
                    return NavCommand.Dismissed.INSTANCE;
                case 5:
                    AcquirerInfo acquirerInfoResponse = (AcquirerInfo) obj;
                    Intrinsics.checkNotNullParameter(acquirerInfoResponse, "it");
                    return new NavCommand.AcquirerInfoSelected(acquirerInfoResponse);
                case 6:
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    // Cases 6 and 12 differ only in the number passed to NavOptions, 9 here and 11
                    // there.
                    return new NavCommand.ReturnHome(new NavOptions(9));
                case 7:
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    return AnalyzeFaceMessage.INSTANCE;
                case 8:
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    // Always picks passport registration and pairs it with the same NavOptions
                    // value as case 6.
                    return new RegistrationMessage(RegistrationMethod.ByPassport.INSTANCE, new NavOptions(9));
                case 9:
                    LivenessState livenessState = (LivenessState) obj;
                    Intrinsics.checkNotNullParameter(livenessState, "it");
                    // Returns a boxed Boolean telling whether the state is Complete.
                    return livenessState instanceof LivenessState.Complete;
                case 10:
                    LivenessState livenessState2 = (LivenessState) obj;
                    Intrinsics.checkNotNullParameter(livenessState2, "it");
                    // Throws ClassCastException for any state other than Complete.
                    return (LivenessState.Complete) livenessState2;
                case 11:
                    Module module = (Module) obj;
                    // The check name shows the argument is the receiver of a Koin module block, so
                    // this branch runs while that module is being defined, not when beans are
                    // resolved.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Singleton kind with a SingleInstanceFactory means the
                    // PresentationModelFactory(6) lambda runs at most once in the root scope, on
                    // first resolution, and later lookups share that object.
                    Kind kind = Kind.Singleton;
                    // Registers three singletons in the root scope; only MetricsReporter carries a
                    // name qualifier, so the other two resolve by type alone.
                    BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Subscribable.class), null, new PresentationModelFactory(6), kind, EmptyList.INSTANCE);
                    // The null third argument to BeanDefinition leaves the bean without a name
                    // qualifier; indexPrimaryType files the factory under Subscribable so lookups
                    // by that type find it.
                    module.indexPrimaryType(new SingleInstanceFactory(beanDefinition2));
                    return Unit.INSTANCE;
                case 12:
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    return new NavCommand.ReturnHome(new NavOptions(11));
                case 13:
                    TaxPayerResponse taxPayerResponse = (TaxPayerResponse) obj;
                    Intrinsics.checkNotNullParameter(taxPayerResponse, "it");
                    String inn = taxPayerResponse.getInn();
                    String displayName = taxPayerResponse.getDisplayName();
                    // A missing display name becomes an empty string; inn is passed through as
                    // returned.
                    if (displayName == null) {
                        displayName = "";
                    }
                    return new AprooveRegistrationPM.RegistrationData(inn, displayName);
                case 14:
                    // Cases 14, 15 and 21 only null-check the argument and return Unit.
                    String str = (String) obj;
                    AutoPaymentActivity.Companion companion = AutoPaymentActivity.companion;
                    Intrinsics.checkNotNullParameter(str, "it");
                    return Unit.INSTANCE;
                case 15:
                    String str2 = (String) obj;
                    AutoPaymentActivity.Companion companion2 = AutoPaymentActivity.companion;
                    Intrinsics.checkNotNullParameter(str2, "it");
                    return Unit.INSTANCE;
                case 16:
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    // Any non-null signal maps to the phone payment type, whatever it carries.
                    return PaymentType.PHONE;
                case 17:
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    return NavCommand.Expanded.INSTANCE;
                case 18:
                    Intrinsics.checkNotNullParameter((Pair) obj, "it");
                    // Any non-null pair yields true.
                    return Boolean.TRUE;
                case 19:
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // True when the list has at least one element.
                    return Boolean.valueOf(!list.isEmpty());
                case 20:
                    MenuItem menuItem = (MenuItem) obj;
                    BillEditorScreen.Companion companion3 = BillEditorScreen.companion;
                    Intrinsics.checkNotNullParameter(menuItem, "it");
                    // Compares the clicked item's id with the help action's resource id, so every
                    // other menu item yields false.
                    return Boolean.valueOf(menuItem.getItemId() == R.id.action_help);
                case 21:
                    MenuItem menuItem2 = (MenuItem) obj;
                    BillEditorScreen.Companion companion4 = BillEditorScreen.companion;
                    Intrinsics.checkNotNullParameter(menuItem2, "it");
                    return Unit.INSTANCE;
                case 22:
                    SQLiteConnection statementSource = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(statementSource, "_connection");
                    // Only the first row is read, and an empty table returns null. Column
                    // positions are looked up by name, so the table's column order does not
                    // matter.
                    final SQLiteStatement statement = statementSource.prepare("SELECT * FROM bill_template");
                    try {
                        // Each lookup throws before any row is read if the named column is
                        // missing, so a schema mismatch fails outright instead of producing a
                        // partly filled template.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int professionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profession");
                        int professionActiveColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "professionActive");
                        int emailActiveColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "emailActive");
                        int phoneActiveColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneActive");
                        int textBlockActiveColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "textBlockActive");
                        int textColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                        if (statement.step()) {
                            // The id is read as a long and narrowed to int; a stored value outside
                            // the int range would wrap instead of failing.
                            int id = (int) statement.getLong(idColumn);
                            // Only profession is tested with isNull, so a SQL NULL in that column
                            // becomes a Java null in the entity.
                            String profession = statement.isNull(professionColumn) ? null : statement.getText(professionColumn);
                            // Flags are stored as integers; any non-zero value reads as true.
                            boolean professionActive = ((int) statement.getLong(professionActiveColumn)) != 0;
                            boolean emailActive = ((int) statement.getLong(emailActiveColumn)) != 0;
                            boolean phoneActive = ((int) statement.getLong(phoneActiveColumn)) != 0;
                            boolean textBlockActive = ((int) statement.getLong(textBlockActiveColumn)) != 0;
                            return new com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate(id, profession, professionActive, emailActive, phoneActive, textBlockActive, statement.getText(textColumn));
                        }
                        return null;
                    } finally {
                        // Closes the statement on every path, including the early return and any
                        // exception.
                        statement.close();
                    }
                case 23:
                    Module module2 = (Module) obj;
                    Intrinsics.checkNotNullParameter(module2, "$this$module");
                    // Both definitions are keyed to the BaseBottomNavigationScreen scope:
                    // AnalyzeFaceSession is one instance per scope, and BottomNavigationPM is
                    // built anew on each request.
                    TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(BaseBottomNavigationScreen.class));
                    Kind kind2 = Kind.Scoped;
                    BeanDefinition beanDefinition4 = new BeanDefinition(typeQualifier, Reflection.getOrCreateKotlinClass(AnalyzeFaceSession.class), null, new KoinDefinitionFactory(8), kind2, EmptyList.INSTANCE);
                    module2.indexPrimaryType(new ScopedInstanceFactory(beanDefinition4));
                    Kind kind3 = Kind.Factory;
                    BeanDefinition beanDefinition5 = new BeanDefinition(typeQualifier, Reflection.getOrCreateKotlinClass(BottomNavigationPM.class), null, new PresentationModelFactory(9), kind3, EmptyList.INSTANCE);
                    module2.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition5));
                    // Adding the qualifier to the module's scope set declares the
                    // BaseBottomNavigationScreen scope itself, next to the two definitions keyed
                    // to it.
                    module2.getScopes().add(typeQualifier);
                    return Unit.INSTANCE;
                case 24:
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(bool, "it");
                    // Negates the flag, so true becomes false and false becomes true; case 26
                    // passes the same kind of flag through unchanged.
                    return Boolean.valueOf(!bool.booleanValue());
                case 25:
                    ProfileResponse profileResponse = (ProfileResponse) obj;
                    Intrinsics.checkNotNullParameter(profileResponse, "it");
                    // Extracts only the status from the profile and drops the other fields of the
                    // response.
                    return profileResponse.getStatus();
                case 26:
                    Boolean bool2 = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(bool2, "it");
                    return bool2;
                case 27:
                    // Absorbs the throwable: it is only null-checked and Unit is returned, so the
                    // error is not passed on from this branch.
                    Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                    return Unit.INSTANCE;
                case 28:
                    ResultSealed resultSealed = (ResultSealed) obj;
                    Intrinsics.checkNotNullParameter(resultSealed, "it");
                    // Any result that is not a Success instance, whatever its other subtype,
                    // yields false.
                    return Boolean.valueOf(resultSealed instanceof ResultSealed.Success);
                // Reached for caseId 29 and any other value not listed above.
                default:
                    MaterialAlertDialogBuilder materialDialogBuilder = (MaterialAlertDialogBuilder) obj;
                    KProperty<Object>[] delegatedProperties = CardsActivity.delegatedProperties;
                    Intrinsics.checkNotNullParameter(materialDialogBuilder, "$this$showDialog");
                    // Shows the default-card success message with a single positive button.
                    materialDialogBuilder.setMessage(R.string.successful_choose_default_card_message);
                    // Only configures the builder given as the showDialog receiver;
                    // ActionDispatcher3(13) becomes the click handler, and building and showing
                    // the dialog are left to the caller of this block.
                    DialogFactory.positiveButton(materialDialogBuilder, R.string.understood_text, new ActionDispatcher3(13));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only lets this branch end without a value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes with its own type
        // and stack trace, and a checked exception needs no throws clause on invoke.
        throw (T) thrown;
    }
}
