/*
 * Packs many two-argument functions into one class, with kind choosing which body invoke runs.
 * Most kinds are dependency-injection factories: p0 is a Koin Scope, p1 its ParametersHolder, and
 * the body resolves collaborators with scope.get by class, sometimes with a StringQualifier, or
 * reads the first caller-supplied parameter, then builds and returns one object. Kinds 0, 17 and
 * 18 instead act as fold steps taking an accumulator and a coroutine context element, and any
 * unmatched kind reports a string message. Each body casts its arguments to the types it expects,
 * so pairing a kind with the wrong arguments ends in a ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.data.server.response.RegionTaxResponse;
import com.cyrabex.samoz.samozan.data.server.response.TotalTaxInfoResponse;
import com.cyrabex.samoz.samozan.data.storage.SmzDatabase;
import com.cyrabex.samoz.samozan.data.storage.doss.DataStoreDossDao;
import com.cyrabex.samoz.samozan.data.storage.pin.ReactivePinMigrationHelper;
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.new_arch.data.TicketType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result.ScanDocumentResultPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.SubmitTerminationOtherTaxRegimePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailScreePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance.TaxBalancePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.UnregisterPM;
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper;

import java.time.format.DateTimeFormatter;

import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

public final class ServiceFactories implements Function2 {
    /**
     * Selects the case that invoke runs.
     */
    public final int kind;

    /**
     * Any int is accepted; a value with no matching case runs the default branch.
     */
    public ServiceFactories(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case casts p0 and p1 itself; the switch does no type checking of its own.
        int i = this.kind;
        switch (i) {
            // Ignores the element and adds one, so folding a context from 0 counts its elements:
            // three elements give 3.
            case 0: {
                int count = (Integer) p0;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                return count + 1;
            }
            case 1: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                // These null checks only label error messages with the receiver and parameter
                // names; both arguments must be non-null.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Resolved from the scope on each call, so the helper wraps whatever Context the
                // scope provides.
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ContextHelper(context);
            }
            case 2: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                // The first parameter passed at resolution must be a Fragment, and the adapter is
                // built only from that parameter.
                return new PermissionRequestAdapter((Fragment) parameters.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$scoped", parameters, "<destruct>", Fragment.class)));
            }
            case 3: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                // Five collaborators are resolved, one per scope.get, and passed in lookup order
                // to the screen model.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ResourceProvider2 resources = (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
                // Only this engine lookup carries the "smartEngine" qualifier, so it selects the
                // definition registered under that name rather than an unqualified SmartEngine.
                SmartEngine smartEngine = (SmartEngine) scope.get(Reflection.getOrCreateKotlinClass(SmartEngine.class), new StringQualifier("smartEngine"), null);
                SmartEngineProvider smartEngineProvider = (SmartEngineProvider) scope.get(Reflection.getOrCreateKotlinClass(SmartEngineProvider.class), null, null);
                PassportDateValidator dateValidator = (PassportDateValidator) scope.get(Reflection.getOrCreateKotlinClass(PassportDateValidator.class), null, null);
                com.cyrabex.samoz.samozan.domain.usecase.GetSavedPassportPhoto getSavedPassportPhoto = (com.cyrabex.samoz.samozan.domain.usecase.GetSavedPassportPhoto) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.GetSavedPassportPhoto.class), null, null);
                return new ScanDocumentResultPM(resources, smartEngine, smartEngineProvider, dateValidator, getSavedPassportPhoto);
            }
            case 4: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                // The check labels read $this$single, but only error message text depends on them;
                // the object is built the same way as the factory kinds.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ContextPreferences(context);
            }
            case 5: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                PinStorage pinStorage = (PinStorage) scope.get(Reflection.getOrCreateKotlinClass(PinStorage.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                // The migration helper gets the Context, the pin storage and the dispatcher
                // provider, all resolved unqualified from the same scope.
                return new ReactivePinMigrationHelper(context, pinStorage, dispatcherProvider);
            }
            case 6: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Needs nothing from the scope; each invocation builds a fresh cache.
                return new InMemoryCache();
            }
            // case 7 (DataStoreDossDao) is LaunchDefinitions.DOSS_REGISTRATION_STORAGE.
            case 8: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Like kinds 1 and 4, it needs only the Context from the scope and wraps it in a
                // new storage object.
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ContextStorage(context);
            }
            case 10: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                // Returns a DAO obtained from the database resolved in the scope rather than
                // constructing one, so the DAO comes from whatever database instance the scope
                // holds.
                return ((SmzDatabase) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", parameters, "it", SmzDatabase.class), null, null)).getBillTemplateDao();
            }
            case 11: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                // Callers must pass the termination regime as the first parameter; the four
                // services are then resolved from the scope and passed after it.
                OnlineBanner.OtherTaxModeTermination.Regime regime = (OnlineBanner.OtherTaxModeTermination.Regime) parameters.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", parameters, "<destruct>", OnlineBanner.OtherTaxModeTermination.Regime.class));
                ResourceProvider2 resources = (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
                com.cyrabex.samoz.samozan.domain.usecase.GetOtherTaxRegimeOrder getOrder = (com.cyrabex.samoz.samozan.domain.usecase.GetOtherTaxRegimeOrder) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.GetOtherTaxRegimeOrder.class), null, null);
                com.cyrabex.samoz.samozan.domain.usecase.SubmitOtherTaxRegimeOrder submitOrder = (com.cyrabex.samoz.samozan.domain.usecase.SubmitOtherTaxRegimeOrder) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.SubmitOtherTaxRegimeOrder.class), null, null);
                GetAppStateUseCase getAppState = (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                return new SubmitTerminationOtherTaxRegimePM(regime, resources, getOrder, submitOrder, getAppState);
            }
            case 12: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                // The tax totals come from the caller as the first parameter, the screen's
                // services from the scope.
                TotalTaxInfoResponse totalTaxInfoResponse = (TotalTaxInfoResponse) parameters.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", parameters, "<destruct>", TotalTaxInfoResponse.class));
                ResourceProvider2 resources = (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
                GetAppStateUseCase getAppState = (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                com.cyrabex.samoz.samozan.domain.usecase.GetRegionsWithAccruals getRegions = (com.cyrabex.samoz.samozan.domain.usecase.GetRegionsWithAccruals) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.GetRegionsWithAccruals.class), null, null);
                return new TaxDetailScreePM(totalTaxInfoResponse, resources, getAppState, getRegions);
            }
            case 13: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // The formatter is looked up under the "periodYearMonthFormatter" qualifier, so a
                // differently named DateTimeFormatter in the scope is not used here.
                DateTimeFormatter formatter = (DateTimeFormatter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeFormatter.class), new StringQualifier("periodYearMonthFormatter"), null);
                return new TaxHistoryItemMapper(context, formatter);
            }
            case 14: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                // Takes the region's response as its first parameter and needs only the resource
                // provider besides.
                RegionTaxResponse regionTaxResponse = (RegionTaxResponse) parameters.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", parameters, "<destruct>", RegionTaxResponse.class));
                ResourceProvider2 resources = (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
                return new TaxBalancePM(regionTaxResponse, resources);
            }
            case 15: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Builds a new screen state on every invocation, with no dependencies.
                return new ScreenState();
            }
            case 16: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                // The resource provider's class comes through DefinitionChecks.checkedClass, which
                // also receives the scope and parameters, while the other services use Reflection
                // directly.
                ResourceProvider2 resources = (ResourceProvider2) scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", parameters, "it", ResourceProvider2.class), null, null);
                PaymentRepository2 paymentRepository = (PaymentRepository2) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository2.class), null, null);
                PartnerRepository partnerRepository = (PartnerRepository) scope.get(Reflection.getOrCreateKotlinClass(PartnerRepository.class), null, null);
                com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration getRemoteConfiguration = (com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration.class), null, null);
                GetAppStateUseCase getAppState = (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                // The constructor takes the partner repository before the payment repository, the
                // reverse of their lookup order, and the remote configuration last; keep this
                // pairing when editing.
                return new TaxesScreenPM(resources, partnerRepository, paymentRepository, getAppState, getRemoteConfiguration);
            }
            case 17: {
                // counts the resumable handlers of a context; a zero count yields the handler itself
                Object value = p0;
                CoroutineContext.Element continuation = (CoroutineContext.Element) p1;
                if (continuation instanceof ResumableHandler) {
                    Object result = continuation;
                    // Elements that are not a ResumableHandler pass the value through untouched.
                    // Starting from 0, the first handler makes count 0, so the handler itself
                    // becomes the value; a later handler then finds a non-Integer value, treats it
                    // as 1 and yields 2, and the next yields 3.
                    Integer boxed = value instanceof Integer ? (Integer) value : null;
                    int count = boxed != null ? boxed : 1;
                    if (count != 0) {
                        result = Integer.valueOf(count + 1);
                    }
                    value = result;
                }
                return value;
            }
            case 18: {
                // stores each handler together with its state at the next free index
                HandlerState state = (HandlerState) p0;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                // Requires both arrays to have room for every handler in the context; values and
                // handlers share state.index, so values[k] is the state created for handlers[k].
                if (element instanceof ResumableHandler) {
                    ((Object[]) state.values)[state.index] = ((ResumableHandler) element).createState(state.context);
                    ((ResumableHandler[]) state.handlers)[state.index] = (ResumableHandler) element;
                    // The index advances only for handlers, so other elements leave no gaps.
                    state.index++;
                }
                return state;
            }
            // cases 19 and 20 (the ticket screen's model and chat adapter) moved into di/TicketChatDefinitions.
            case 21: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ResourceProvider2 resources = (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
                // Only the resource provider is resolved; the unregister model is created anew
                // each call.
                return new UnregisterPM(resources);
            }
            // Every kind not matched above lands here: p0 is the message passed to
            // WorkflowStatusCheckHelper.showError, and p1 must be a non-null String even though it
            // is ignored; Unit is returned because the function has no result.
            default: {
                String message = (String) p0;
                String unused = (String) p1;
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                WorkflowStatusCheckHelper.showError(message);
                return Unit.INSTANCE;
            }
        }
    }
}
