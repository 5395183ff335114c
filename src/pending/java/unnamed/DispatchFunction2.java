/*
 * Maps one input value to a result, with the branch chosen by an integer fixed when the object is
 * built, so one class serves many unrelated callbacks. Its branches build navigation commands from
 * UI events, emit paging actions, filter or transform values for reactive streams, configure a
 * dialog and register dependency-injection definitions. invoke switches on callSiteIndex, casts
 * the argument to the type that branch expects and, in most branches, rejects a null argument
 * before using it. Nothing is shared between calls except the immutable index, so one instance
 * gives the same kind of result on every call.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.data.server.request.ClientRequest;
import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest;
import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;
import com.cyrabex.samoz.samozan.domain.usecase.GetPartnerProductsForProductCatalogUseCase;
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo;
import com.cyrabex.samoz.samozan.new_arch.data.Operation;
import com.cyrabex.samoz.samozan.new_arch.presentation.data.PartnerProductMode;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.PartnerProductDetailScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.navArgs.PartnerProductArg;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.navArgs.ProductConditionsArg;
import com.cyrabex.samoz.samozan.paging.Paging;
import com.gnivts.selfemployed.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.module.Module;

/**
 * One function object whose behaviour is chosen by callSiteIndex. Each index expects its own input
 * type, and a mismatched input fails the cast. Any index not listed below, for example 29, goes to
 * the StateChange check in the default branch.
 */
public final class DispatchFunction2 implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always takes the same branch
     * of invoke. This value alone decides both the input type that is expected and the kind of
     * result.
     */
    public final int callSiteIndex;

    /**
     * Any int is accepted. An index with no case, such as 23 or a negative number, goes to the
     * default branch and so must receive a StateChange.
     */
    public DispatchFunction2(int index) {
        this.callSiteIndex = index;
    }

    /**
     * The result is returned as Object. Booleans from indexes 14, 20, 21 and the default branch,
     * and the int from index 22, come back boxed, so callers cast them to what their index
     * produces.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (callSiteIndex) {
            case 0:
                // The cast only checks the input type and the value is then ignored. Every
                // notification maps to the same dismissed command, and checkNotNullParameter
                // rejects a null input with an exception.
                Intrinsics.checkNotNullParameter((NotificationResponse) obj, "it");
                return NavCommand.Dismissed.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Indexes 1 and 5 behave the same way: each unit signal becomes a refresh action
                // for the paging source.
                return Paging.Action.REFRESH;
            case 2:
                { NewSellRequest request = (NewSellRequest)obj;
                    Intrinsics.checkNotNullParameter(request, "request");
                    List<SellServiceResponse> services = request.getServices();
                    ClientRequest client = request.getClient();
                    // With no client on the request, clientInfo stays null. A missing name or INN
                    // becomes "" rather than null.
                    ClientInfo clientInfo = null;
                    if (client != null) {
                        String displayName = client.getDisplayName();
                        if (displayName == null) {
                            displayName = "";
                        }
                        String inn = client.getInn();
                        String str = inn != null ? inn : "";
                        ClientType incomeType = client.getIncomeType();
                        clientInfo = new ClientInfo(displayName, str, incomeType);
                    }
                    // The last two arguments are always null and 12 here, whatever the request
                    // holds. Only the services and the client data vary.
                    return new NavCommand.SellServicesChosen(services, clientInfo, null, 12);
                }
            case 3:
                // Indexes 3 and 4 neither cast nor check their input, so any value, including
                // null, is accepted and mapped to Unit.
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return Paging.Action.REFRESH;
            case 6:
                { Operation operation = (Operation)obj;
                    Intrinsics.checkNotNullParameter(operation, "it");
                    String receiptUuid = operation.getReceiptUuid();
                    // If the operation has no receipt UUID, this yields an empty observable, so
                    // nothing flows downstream for it.
                    if (receiptUuid == null) {
                        return ObservableEmpty.INSTANCE;
                    }
                    // A present UUID becomes an observable that emits it once and then completes.
                    // Together with the empty case, each operation therefore yields zero or one
                    // value.
                    return Observable.just(receiptUuid);
                }
            case 7:
                { Pair pair = (Pair)obj;
                    Intrinsics.checkNotNullParameter(pair, "<destruct>");
                    // The first element must be non-null, because getDisplayName is called on it
                    // without a check. The second element is returned as it is, even if it is
                    // null.
                    TaxPayerResponse taxPayerResponse = (TaxPayerResponse)pair.getFirst();
                    String str = (String)pair.getSecond();
                    String displayName = taxPayerResponse.getDisplayName();
                    // The taxpayer's display name is preferred. A null or empty name falls back to
                    // the second value of the pair.
                    if (displayName != null && displayName.length() != 0) {
                        // Example: ("Shop", "abc") returns "Shop", and ("", "abc") returns "abc".
                        return displayName;
                    }
                    return str;
                }
            case 8:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Indexes 8, 9, 10, 12, 15 and 16 each build a new NavOptions from the same
                // constant, 13, and differ only in the command type. Each call therefore yields a
                // fresh options object.
                return new NavCommand.HomeWithOptions(new NavOptions(13));
            case 9:
                Intrinsics.checkNotNullParameter((RetryEvent) obj, "it");
                return new NavCommand.RetryWithOptions(new NavOptions(13));
            case 10:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return new NavCommand.DefaultNavigation(new NavOptions(13));
            case 11:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return OpenCheckEditorEvent.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter((OpenCheckEditorEvent) obj, "it");
                return new NavCommand.ExitWithOptions(new NavOptions(13));
            case 13:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return NavCommand.Resumed.INSTANCE;
            case 14:
                { Pair pair = (Pair)obj;
                    Intrinsics.checkNotNullParameter(pair, "<destruct>");
                    Object object = pair.getFirst();
                    // Each half of the pair is null-checked before its cast. A null component
                    // fails at once with a message naming component1 or component2, instead of
                    // failing later.
                    Intrinsics.checkNotNullExpressionValue(object, "component1(...)");
                    EnabledState enabledState = (EnabledState)object;
                    object = pair.getSecond();
                    Intrinsics.checkNotNullExpressionValue(object, "component2(...)");
                    TokenHelper.UserStatus profileStatusResponse = (TokenHelper.UserStatus)object;
                    // True only when the state is enabled and the profile is neither unregistering
                    // nor unregistered. If either check fails, the result is false.
                    if (enabledState.enabled && profileStatusResponse != TokenHelper.UserStatus.UNREGISTERING && profileStatusResponse != TokenHelper.UserStatus.UNREGISTERED) {
                        // Example: enabled with UNREGISTERED gives false, and a disabled state
                        // gives false whatever the status is.
                        return true;
                    }
                    return false;
                }
            case 15:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return new NavCommand.NavigateToRoot(new NavOptions(13));
            case 16:
                Intrinsics.checkNotNullParameter((OpenPartnersFormEvent) obj, "it");
                return new NavCommand.NavigateBack(new NavOptions(13));
            case 17:
                Unit unit = (Unit)obj;
                // The cast lets only a Unit (or null) through. The value is otherwise unused and
                // Unit is returned.
                return Unit.INSTANCE;
            case 18:
                Throwable th = (Throwable)obj;
                // The error is cast but not inspected, so any Throwable maps to Unit in the same
                // way.
                return Unit.INSTANCE;
            case 19:
                MaterialAlertDialogBuilder materialDialogBuilder = (MaterialAlertDialogBuilder)obj;
                Intrinsics.checkNotNullParameter(materialDialogBuilder, "$this$showDialog");
                // The builder is configured in place as the receiver. The branch returns Unit, not
                // the builder.
                materialDialogBuilder.setTitle(R.string.pfr_registration_status);
                materialDialogBuilder.setMessage(R.string.something_went_wrong_try_again);
                // The close and repeat buttons each get their own ActionDispatcher3, built with
                // indexes 13 and 14. What each button does is decided there.
                DialogFactory.negativeButton(materialDialogBuilder, R.string.close, new ActionDispatcher3(13));
                DialogFactory.positiveButton(materialDialogBuilder, R.string.repeat, new ActionDispatcher3(14));
                // Not cancelable, so the dialog can only be closed through the close or repeat
                // buttons.
                materialDialogBuilder.setCancelable(false);
                return Unit.INSTANCE;
            case 20:
                Paging.PageSnapshot pageSnapshot = (Paging.PageSnapshot)obj;
                Intrinsics.checkNotNullParameter(pageSnapshot, "it");
                // True only when the snapshot has no items list and paging has finished. An empty
                // but non-null list gives false.
                return pageSnapshot.items == null && pageSnapshot.finished ? true : false;
            case 21:
                Paging.PageSnapshot pageSnapshot2 = (Paging.PageSnapshot)obj;
                Intrinsics.checkNotNullParameter(pageSnapshot2, "it");
                Object object = pageSnapshot2.items;
                boolean bl = false;
                if (object != null) {
                    object = (List)object;
                    // True only for a non-null, non-empty items list. Null and empty lists both
                    // give false.
                    if (object instanceof Collection ? !((Collection)object).isEmpty() : (object instanceof Object[] ? ((Object[])object).length != 0 : true)) {
                        // Example: a list holding one item sets true, [] leaves false, and a null
                        // list skips this block, so the result stays false.
                        bl = true;
                    }
                }
                return bl;
            case 22:
                Paging.PageSnapshot pageSnapshot3 = (Paging.PageSnapshot)obj;
                Intrinsics.checkNotNullParameter(pageSnapshot3, "it");
                List items = pageSnapshot3.items;
                // A null items list counts as 0, so the size is never read from null.
                return items != null ? items.size() : 0;
            case 24:
                PartnerProductMode partnerProductMode = (PartnerProductMode)obj;
                Intrinsics.checkNotNullParameter(partnerProductMode, "it");
                GetPartnerProductsForProductCatalogUseCase.Mode mode;
                if (partnerProductMode instanceof PartnerProductMode.Category) {
                    mode = GetPartnerProductsForProductCatalogUseCase.Mode.CATEGORY;
                } else if (partnerProductMode instanceof PartnerProductMode.Partner) {
                    mode = GetPartnerProductsForProductCatalogUseCase.Mode.PARTNER;
                } else {
                    // Only Category and Partner are mapped. Any other subtype throws instead of
                    // picking a default mode.
                    throw new NoWhenBranchMatchedException();
                }
                String string = partnerProductMode.getId();
                // The id is taken unchanged from the mode. Example: a Category mode with id "5"
                // gives Pair(CATEGORY, "5").
                return new Pair<>(mode, string);
            case 25:
                ProductInfo2 productInfo2 = (ProductInfo2)obj;
                Intrinsics.checkNotNullParameter(productInfo2, "it");
                String string22 = productInfo2.partnerCode;
                long l = productInfo2.timestamp;
                String str22 = productInfo2.productCategory;
                String str2 = productInfo2.title;
                String string3 = productInfo2.partnerName;
                String string4 = productInfo2.shortDescription;
                String str3 = productInfo2.description;
                String string5 = productInfo2.productUrl;
                String str4 = productInfo2.contactEmail;
                String string6 = productInfo2.contactPhone;
                String str5 = productInfo2.license;
                String string7 = productInfo2.websiteUrl;
                ArrayList tags = productInfo2.tags;
                // The list is presized from the tags. Each tag becomes one ProductConditionsArg,
                // in the same order, so empty tags give empty conditions.
                ArrayList conditions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                int size = tags.size();
                int index = 0;
                while (index < size) {
                    Object next = tags.get(index);
                    index++;
                    // Each tag must be a NamedValue, otherwise the cast throws. Its id, name and
                    // value go into ProductConditionsArg in that order.
                    NamedValue namedValue = (NamedValue)next;
                    String string8 = namedValue.id;
                    String str6 = namedValue.name;
                    String string9 = namedValue.value;
                    conditions.add(new ProductConditionsArg(string8, str6, string9));
                }
                // The arguments are positional: the fields are passed in the order they were read
                // above, with the timestamp second and the conditions last. Reordering either side
                // would put fields in the wrong slots without any error.
                PartnerProductArg arg = new PartnerProductArg(string22, l, str22, str2, string3, string4, str3, string5, str4, string6, str5, string7, conditions);
                return new NavCommand.PartnerProductSelected(arg);
            case 26:
                Module module1 = (Module)obj;
                Intrinsics.checkNotNullParameter(module1, "$this$module");
                // In Koin, a Factory definition builds a new instance on every request, and a
                // Singleton builds one on first request and then reuses it. emptyList2 means that
                // no definition here is also bound to secondary types.
                ServiceDefinitionFactory factory27 = new ServiceDefinitionFactory(27);
                Kind factory2 = Kind.Factory;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                KClass scanPresenterClass = Reflection.getOrCreateKotlinClass(ScanPresenterFactory.class);
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // Every definition here sits in the root scope. Only AcquirerRepository2 is a
                // Singleton; the rest are Factory.
                BeanDefinition definition3 = new BeanDefinition<>(rootScope, scanPresenterClass, null, factory27, factory2, emptyList2);
                // indexPrimaryType registers the instance factory under the definition's class,
                // qualifier and scope. Resolving ScanPresenterFactory from the root scope reaches
                // this definition.
                module1.indexPrimaryType(new FactoryInstanceFactory<>(definition3));
                ServiceFactory2 serviceFactory24 = new ServiceFactory2(24);
                Kind singleton = Kind.Singleton;
                // Because this definition is a Singleton, every lookup of AcquirerRepository2
                // shares one instance, which ServiceFactory2 builds with index 24.
                BeanDefinition definition4 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AcquirerRepository2.class), null, serviceFactory24, singleton, emptyList2);
                module1.indexPrimaryType(new SingleInstanceFactory<>(definition4));
                // The provider and the service are both qualified "smartEngine". They stay apart
                // because their types differ.
                StringQualifier qualifier2 = new StringQualifier("smartEngine");
                ServiceDefinitionFactory factory28 = new ServiceDefinitionFactory(28);
                // Resolving SmartEngineProvider needs the "smartEngine" qualifier, because the
                // definition is registered with it and not unqualified.
                BeanDefinition definition6 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SmartEngineProvider.class), qualifier2, factory28, factory2, emptyList2);
                module1.indexPrimaryType(new FactoryInstanceFactory<>(definition6));
                StringQualifier qualifier4 = new StringQualifier("smartEngine");
                ServiceFactory2 serviceFactory25 = new ServiceFactory2(25);
                module1.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SmartEngineService.class), qualifier4, serviceFactory25, factory2, emptyList2)));
                return Unit.INSTANCE;
            case 27:
                ConfigResponse configResponse = (ConfigResponse)obj;
                Intrinsics.checkNotNullParameter(configResponse, "metadata");
                // data must be non-null, since its id is read without a check. A null id is passed
                // through as it is.
                String str7 = configResponse.data.id;
                // The config data id becomes the reference id, typed "ACCOUNT". The last two
                // arguments are null.
                return new TypedReference(str7, "ACCOUNT", null, null);
            case 28:
                FavoritePaymentsResult favoritePaymentsResult = (FavoritePaymentsResult)obj;
                Intrinsics.checkNotNullParameter(favoritePaymentsResult, "it");
                Iterable favoritePayments = (Iterable)favoritePaymentsResult.getPayments();
                // One PaymentInfoItem per favourite payment, in the same order. No favourites
                // gives an empty list.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(favoritePayments, 10));
                // Example: two favourite payments give a two-item list. If getPayments does not
                // return a Collection, the initial capacity falls back to 10, but the contents are
                // the same.
                Iterator iterator33 = favoritePayments.iterator();
                while (iterator33.hasNext()) {
                    PaymentInfoResponse paymentInfoResponse = (PaymentInfoResponse)iterator33.next();
                    PaymentInfoItem paymentInfoItem = new PaymentInfoItem(paymentInfoResponse);
                    arrayList.add(paymentInfoItem);
                }
                return arrayList;
            default:
                // Any input that is not a StateChange fails this cast, so a caller using an
                // unlisted index must pass a StateChange.
                StateChange stateChange = (StateChange)obj;
                Intrinsics.checkNotNullParameter(stateChange, "it");
                // Default branch: true only when the change equals StateChange.None.
                return stateChange.equals(StateChange.None.INSTANCE);
        }
    }
}
