/*
 * Packs many unrelated one-argument lambdas into a single Function1 class: the constructor stores
 * an int, and invoke switches on it to choose which body runs on its argument. Some bodies map
 * check results to navigation commands, integers to paging actions or clamped numbers, tab labels
 * to pairs of string resources and job lists to selected item ids. Others fill a Koin Module with
 * definitions or set up an alert dialog builder. Each kind expects its own argument type, and a
 * wrong type throws ClassCastException at that case's cast. Kinds 21 and 22 build kind-13
 * instances for their buttons.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo;
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.RedesignedInvoiceListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationScreen;
import com.cyrabex.samoz.samozan.paging.Paging;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity;
import com.gnivts.selfemployed.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;

public final class ActionDispatcher3 implements Function1 {
    /**
     * Chooses the case in invoke and is final, so one instance keeps one behaviour for its whole
     * life; negative values and values above 28 reach the default branch.
     */
    public final int kind;

    public ActionDispatcher3(int i) {
        this.kind = i;
    }

    /**
     * Reads kind once into cls, then casts p to the type its case needs. Most cases call
     * checkNotNullParameter first, so a null argument throws before any work. Cases 5, 19 and the
     * default have no such check and fail later, on unboxing or on the first getter call. Cases 23
     * to 25 ignore p entirely.
     */
    @Override
    public final Object invoke(Object p) {
        int cls = this.kind;
        // Shared by cases 1 and 3, which both read the response out of a CheckState.CheckResult.
        CheckResponse checkResponse;
        switch (cls) {
            case 0:
                ComplaintEvent complaintEvent = (ComplaintEvent) p;
                Intrinsics.checkNotNullParameter(complaintEvent, "it");
                // True for every event except ComplaintEvent.Online, and instanceof also matches
                // any subclass of Online.
                return Boolean.valueOf(!(complaintEvent instanceof ComplaintEvent.Online));
            case 1:
                CheckState.CheckResult checkViewModel = (CheckState.CheckResult) p;
                Intrinsics.checkNotNullParameter(checkViewModel, "it");
                checkResponse = checkViewModel.checkResponse;
                // Wraps the result's check response in a CheckNavigation whose origin is
                // InvoiceListScreen's simple class name; false and NavOptions(13) are the same on
                // every call.
                return new NavCommand.CheckNavigation(checkResponse, false, InvoiceListScreen.class.getSimpleName(), new NavOptions(13));
            case 2:
                Intrinsics.checkNotNullParameter((Integer) p, "it");
                // The integer only has to be non-null; its value is ignored, and the answer is
                // always LOAD_NEXT_PAGE, as in case 28.
                return Paging.Action.LOAD_NEXT_PAGE;
            case 3:
                CheckState.CheckResult invoiceInfo = (CheckState.CheckResult) p;
                Intrinsics.checkNotNullParameter(invoiceInfo, "it");
                checkResponse = invoiceInfo.checkResponse;
                List<SellServiceResponse> services = checkResponse.getServices();
                String clientName = checkResponse.getClientName();
                String clientInn = checkResponse.getClientInn();
                // A null client INN becomes an empty string, so ClientInfo never receives null for
                // it; the name and client type pass through as the response holds them.
                ClientInfo clientInfo = new ClientInfo(clientName, clientInn == null ? "" : clientInn, checkResponse.getClientType());
                // Hands the response's services list and the built client to SellServicesChosen,
                // with InvoiceListScreen as origin; 8 is passed as given.
                return new NavCommand.SellServicesChosen(services, clientInfo, InvoiceListScreen.class.getSimpleName(), 8);
            case 4:
                Intrinsics.checkNotNullParameter((NavCommand.TextWithFlag) p, "it");
                // Any non-null TextWithFlag yields false, boxed to Boolean.
                return false;
            case 5:
                // Subtracts 60 and clamps at zero, so 100 gives 40 and 45 gives 0. There is no
                // null check, so a null p throws NullPointerException on unboxing.
                return Math.max(0, ((Integer) p).intValue() - 60);
            case 6:
                Intrinsics.checkNotNullParameter((Integer) p, "it");
                // The value is ignored: any non-null integer asks for a refresh.
                return Paging.Action.REFRESH;
            case 7:
                String it1 = (String) p;
                Intrinsics.checkNotNullParameter(it1, "it");
                // A string of length 1 or more gives true and length 0 gives false; a string of
                // spaces counts as non-empty.
                return Boolean.valueOf(it1.length() > 0);
            case 8:
                Intrinsics.checkNotNullParameter((CancelInvoiceEvent) p, "it");
                // The event's content is not read: every non-null CancelInvoiceEvent yields the
                // same success message resource id, boxed to Integer.
                return R.string.cancel_invoice_with_receipt_success;
            case 9:
                PagingResult result = (PagingResult) p;
                Intrinsics.checkNotNullParameter(result, "it");
                // Mask 15 sets the bits of all three passed values, so under Kotlin's copy$default
                // convention each of them is taken from result and the nulls are ignored; the
                // return is a new PagingResult carrying result's values.
                return PagingResult.copy$default(result, null, null, null, 15);
            case 10:
                Module module = (Module) p;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                DefinitionFactory3 bVar = new DefinitionFactory3(1);
                // This local Kind shadows the int field kind within case 10; the switch already
                // copied the field into cls, so nothing here needs the field. The local is reused
                // for both Resolver definitions.
                Kind kind = Kind.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClass kClass = Reflection.getOrCreateKotlinClass(RedesignedInvoiceListScreen.class);
                // Qualifier named after RedesignedInvoiceListScreen: every definition up to the
                // getScopes call belongs to that screen's scope, not to the root scope.
                TypeQualifier qualifier2 = new TypeQualifier(kClass);
                // BeanDefinition takes the scope qualifier, the primary type, a name qualifier,
                // the factory, the kind and the secondary types. Null leaves the bean unnamed, and
                // the empty list means it is found only by its exact type.
                BeanDefinition beanDefinition = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(Resolver.class), null, bVar, kind, emptyList);
                // ScopedInstanceFactory keeps one Resolver per open scope instance, so the objects
                // in that scope that ask for it share the same one.
                module.indexPrimaryType(new ScopedInstanceFactory<>(beanDefinition));
                DefinitionFactory4 definitionFactory4 = new DefinitionFactory4(3);
                // With the Factory kind, Koin builds a new DividerDecoration2 on each request; the
                // same holds for the six Factory definitions after it in this scope.
                BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(DividerDecoration2.class), null, definitionFactory4, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition2));
                DefinitionFactory3 bVar2 = new DefinitionFactory3(5);
                BeanDefinition beanDefinition3 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(androidx.viewpager2.widget.MarginPageTransformer.class), null, bVar2, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition3));
                ServiceFactoryLambdaH moduleFactory2 = new ServiceFactoryLambdaH(26);
                BeanDefinition beanDefinition4 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(InvoiceListPM.class), null, moduleFactory2, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition4));
                ModuleFactory moduleFactory = new ModuleFactory(28);
                BeanDefinition beanDefinition5 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(InvoiceItem.Mapper.class), null, moduleFactory, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition5));
                ServiceFactoryLambdaH moduleFactory22 = new ServiceFactoryLambdaH(27);
                BeanDefinition beanDefinition6 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(InvoiceListAdapter.class), null, moduleFactory22, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition6));
                ModuleFactory moduleFactory3 = new ModuleFactory(29);
                BeanDefinition beanDefinition7 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(ModelAdapter.class), null, moduleFactory3, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition7));
                ServiceFactoryLambdaH moduleFactory23 = new ServiceFactoryLambdaH(28);
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(SwipeLayoutManager.class), null, moduleFactory23, Kind.Factory, emptyList)));
                // Records the qualifier in the module's scope set; the definitions above are
                // already indexed under it by indexPrimaryType.
                module.getScopes().add(qualifier2);
                KClass kClass2 = Reflection.getOrCreateKotlinClass(InvoiceListScreen.class);
                // InvoiceListScreen gets a scope with the same eight types and kinds, but each
                // comes from a different factory object, so the two screens can build them
                // differently.
                TypeQualifier qualifier4 = new TypeQualifier(kClass2);
                DefinitionFactory3 bVar3 = new DefinitionFactory3(0);
                // Reuses the local kind, which is Kind.Scoped, so this Resolver is also one per
                // scope instance.
                BeanDefinition beanDefinition8 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(Resolver.class), null, bVar3, kind, emptyList);
                module.indexPrimaryType(new ScopedInstanceFactory<>(beanDefinition8));
                ServiceFactoryLambdaH moduleFactory24 = new ServiceFactoryLambdaH(29);
                BeanDefinition beanDefinition9 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(DividerDecoration2.class), null, moduleFactory24, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition9));
                DefinitionFactory4 definitionFactory42 = new DefinitionFactory4(0);
                BeanDefinition beanDefinition10 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(androidx.viewpager2.widget.MarginPageTransformer.class), null, definitionFactory42, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition10));
                DefinitionFactory3 bVar4 = new DefinitionFactory3(2);
                BeanDefinition beanDefinition11 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(InvoiceListPM.class), null, bVar4, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition11));
                DefinitionFactory4 definitionFactory43 = new DefinitionFactory4(1);
                BeanDefinition beanDefinition12 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(InvoiceItem.Mapper.class), null, definitionFactory43, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition12));
                DefinitionFactory3 bVar5 = new DefinitionFactory3(3);
                BeanDefinition beanDefinition13 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(InvoiceListAdapter.class), null, bVar5, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition13));
                DefinitionFactory4 definitionFactory44 = new DefinitionFactory4(2);
                BeanDefinition beanDefinition14 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(ModelAdapter.class), null, definitionFactory44, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition14));
                DefinitionFactory3 bVar6 = new DefinitionFactory3(4);
                BeanDefinition beanDefinition15 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(SwipeLayoutManager.class), null, bVar6, Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition15));
                // Same bookkeeping as for the first scope; the block then returns Unit, like a
                // Kotlin DSL lambda.
                module.getScopes().add(qualifier4);
                return Unit.INSTANCE;
            case 11:
                List jobs = (List) p;
                Intrinsics.checkNotNullParameter(jobs, "jobs");
                // Collects the ids of selected items from all jobs into one flat list, in job
                // order and then item order. For example, job A with items 1 (selected) and 2, and
                // job B with item 3 (selected), gives [1, 3]. An empty job list gives an empty
                // list, and duplicate ids are kept.
                ArrayList flagToClear = new ArrayList();
                for (Object obj : jobs) {
                    JobEntryEntity jobEntryEntity = (JobEntryEntity) obj;
                    ArrayList arrayList = jobEntryEntity.items;
                    ArrayList it = new ArrayList();
                    int size = arrayList.size();
                    int i2 = 0;
                    while (i2 < size) {
                        Object obj2 = arrayList.get(i2);
                        i2++;
                        JobItem jobItem = (JobItem) obj2;
                        if (jobItem.selected) {
                            it.add(obj2);
                        }
                    }
                    ArrayList $this$map = it;
                    // Presizes the id list to the filtered count: the filtered list is a
                    // Collection, so collectionSizeOrDefault uses its size, and 10 is only the
                    // fallback for non-collections.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                    int size2 = $this$map.size();
                    int i4 = 0;
                    while (i4 < size2) {
                        Object obj4 = $this$map.get(i4);
                        i4++;
                        arrayList2.add(Long.valueOf(((JobItem) obj4).id));
                    }
                    // Appends this job's boxed Long ids to the flat result.
                    CollectionsKt.addAll(flagToClear, arrayList2);
                }
                return flagToClear;
            case 12:
                kotlinx.coroutines.CoroutineScope receiver = (kotlinx.coroutines.CoroutineScope) p;
                Intrinsics.checkNotNullParameter(receiver, "it");
                // Returns the coroutine context of the scope it is given.
                return receiver.getCoroutineContext();
            case 13:
                // No-op action that only checks that the dialog is non-null and returns Unit;
                // cases 21 and 22 pass kind 13 as their OK button callback.
                Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) p, "it");
                return Unit.INSTANCE;
            case 14:
                // Same no-op as case 13.
                Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) p, "it");
                return Unit.INSTANCE;
            case 15:
                // Accepts a non-null string and discards it.
                Intrinsics.checkNotNullParameter((String) p, "<unused var>");
                return Unit.INSTANCE;
            case 16:
                TabLabel tabLabel = (TabLabel) p;
                Intrinsics.checkNotNullParameter(tabLabel, "it");
                Pair pair;
                // Maps each tab label subtype to a Pair of two string resource ids, the second
                // being a helper or informer message: badge tabs map to complaints, flag tabs to
                // notifications, flagged-badge tabs to tickets and text tabs to the archive.
                if (tabLabel instanceof TabLabel.BadgeLabel) {
                    pair = new Pair(R.string.complaints_text, R.string.complaints_helper_message);
                } else if (tabLabel instanceof TabLabel.FlagLabel) {
                    pair = new Pair(R.string.notifications_helper_title, R.string.notifications_helper_message);
                } else if (tabLabel instanceof TabLabel.FlaggedBadgeLabel) {
                    pair = new Pair(R.string.tickets_helper_title, R.string.tickets_helper_message);
                } else if (!(tabLabel instanceof TabLabel.TextLabel)) {
                    // Any other subtype throws NoWhenBranchMatchedException, so a new TabLabel
                    // subtype needs its own branch here.
                    throw new NoWhenBranchMatchedException();
                } else {
                    pair = new Pair(R.string.message_archive_tab_title, R.string.archive_informer_message);
                }
                return pair;
            case 17:
                Module module2 = (Module) p;
                Intrinsics.checkNotNullParameter(module2, "$this$module");
                ServiceFactory serviceFactory = new ServiceFactory(6);
                // Root-scope Singleton definitions: Koin keeps one Callback3 and one
                // PfrErrorEventHandler for the whole container, shared by every requester.
                BeanDefinition beanDefinition17 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Callback3.class), null, serviceFactory, Kind.Singleton, EmptyList.INSTANCE);
                module2.indexPrimaryType(new SingleInstanceFactory<>(beanDefinition17));
                ServiceFactory serviceFactory2 = new ServiceFactory(7);
                BeanDefinition beanDefinition19 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PfrErrorEventHandler.class), null, serviceFactory2, Kind.Singleton, EmptyList.INSTANCE);
                module2.indexPrimaryType(new SingleInstanceFactory<>(beanDefinition19));
                return Unit.INSTANCE;
            case 18:
                Module module3 = (Module) p;
                Intrinsics.checkNotNullParameter(module3, "$this$module");
                KClass kClass3 = Reflection.getOrCreateKotlinClass(AgreementsScreen.class);
                // Scope for AgreementsScreen: LoadingController is scoped, one per scope instance,
                // while AgreementsPM, PaymentPickerModel and AgreementsScreenType are factories
                // built on every request.
                TypeQualifier qualifier6 = new TypeQualifier(kClass3);
                DefinitionFactory definitionFactory3 = new DefinitionFactory(27);
                BeanDefinition beanDefinition20 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(LoadingController.class), null, definitionFactory3, Kind.Scoped, EmptyList.INSTANCE);
                module3.indexPrimaryType(new ScopedInstanceFactory<>(beanDefinition20));
                DefinitionFactory definitionFactory6 = new DefinitionFactory(28);
                BeanDefinition beanDefinition21 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(AgreementsPM.class), null, definitionFactory6, Kind.Factory, EmptyList.INSTANCE);
                module3.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition21));
                ServiceFactory serviceFactory3 = new ServiceFactory(26);
                BeanDefinition beanDefinition22 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(PaymentPickerModel.class), null, serviceFactory3, Kind.Factory, EmptyList.INSTANCE);
                module3.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition22));
                DefinitionFactory definitionFactory5 = new DefinitionFactory(29);
                module3.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(AgreementsScreenType.class), null, definitionFactory5, Kind.Factory, EmptyList.INSTANCE)));
                // Registers the AgreementsScreen scope qualifier with the module.
                module3.getScopes().add(qualifier6);
                return Unit.INSTANCE;
            case 19:
                CheckResponse checkResponse2 = (CheckResponse) p;
                // Copies the client name, phone and email from the response into SellSucceeded;
                // with no null check, a null response throws on the first getter.
                return new SellSucceeded(checkResponse2.getClientName(), checkResponse2.getClientPhone(), checkResponse2.getClientEmail());
            case 20:
                Intrinsics.checkNotNullParameter((Throwable) p, "it");
                // Any non-null error becomes an empty list, so a failure yields no items instead
                // of propagating.
                return EmptyList.INSTANCE;
            case 21:
                MaterialAlertDialogBuilder showDialog = (MaterialAlertDialogBuilder) p;
                NewSellActivity.IntentFactory iFactory = NewSellActivity.companion;
                Intrinsics.checkNotNullParameter(showDialog, "$this$showDialog");
                showDialog.setMessage(R.string.connection_problem_retry_later_message);
                // Sets the connection problem message and an OK button whose callback is a new
                // kind-13 instance, which does nothing besides its null check; the block returns
                // Unit as a builder lambda.
                DialogFactory.positiveButton(showDialog, R.string.ok_text, new ActionDispatcher3(13));
                return Unit.INSTANCE;
            case 22:
                MaterialAlertDialogBuilder showDialog2 = (MaterialAlertDialogBuilder) p;
                NewSellActivity.IntentFactory iFactory2 = NewSellActivity.companion;
                Intrinsics.checkNotNullParameter(showDialog2, "$this$buildDialog");
                showDialog2.setMessage(R.string.fill_all_required_fields_and_repeat_error_message);
                DialogFactory.positiveButton(showDialog2, R.string.ok_text, new ActionDispatcher3(13));
                // Unlike kind 21, this dialog is not cancelable, so a back press or an outside tap
                // does not dismiss it.
                showDialog2.setCancelable(false);
                return Unit.INSTANCE;
            case 23:
                // Its lines (the new ticket's unsupported-file dialog) moved into TicketDialogHandler.
                return Unit.INSTANCE;
            case 24:
                // Its lines (the new ticket's send-failed dialog) moved into NewTicketCallback.
                return Unit.INSTANCE;
            case 25:
                // Its lines (the notification screen's scope: NotificationPM and its text formatter)
                // moved into App's notificationsModule.
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((Unit) p, "it");
                // Any Unit value yields a back navigation with NavOptions(13), the same options
                // used in cases 1 and 27.
                return new NavCommand.NavigateBack(new NavOptions(13));
            case 27:
                Long it2 = (Long) p;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Unboxes the Long and passes it unchanged as the delay of a DelayedNavigation
                // that carries the same NavOptions(13).
                return new NavCommand.DelayedNavigation(it2.longValue(), new NavOptions(13));
            case 28:
                Intrinsics.checkNotNullParameter((Integer) p, "it");
                return Paging.Action.LOAD_NEXT_PAGE;
            // Default for negative kinds and kinds of 29 and above: subtracts 20 and clamps at
            // zero, so 50 gives 30 and 15 gives 0. There is no null check, so a null p fails on
            // unboxing.
            default:
                return Math.max(0, ((Integer) p).intValue() - 20);
        }
    }
}
