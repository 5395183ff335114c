/*
 * Bundles many small single-argument functions into one class, and the id fixed at construction
 * chooses which one invoke runs. They map stream events to navigation commands or screen events,
 * reduce paging snapshots to flags or item lists, compute a wrapped index, build tax summaries,
 * register dependency definitions in a Koin module, and look up partner permissions. Ids with no
 * case of their own, such as 8 and 27, fall through to the default branch, which tests for the
 * offline state like id 25. The constructor that takes an OperationListPM ignores it and always
 * sets id 1.
 */
package unnamed;

import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.data.server.response.TotalTaxInfoResponse;
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter;
import com.cyrabex.samoz.samozan.domain.model.OperationState;
import com.cyrabex.samoz.samozan.domain.model.PartnerPermission;
import com.cyrabex.samoz.samozan.new_arch.data.AppTips;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoScreen;
import com.cyrabex.samoz.samozan.paging.Paging;

import java.time.LocalDate;
import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.module.Module;

public final class ModuleLambda implements Function1 {
    /**
     * Fixed for the life of the instance, so every call to invoke runs the same branch.
     */
    public final int id;

    public ModuleLambda(int i) {
        this.id = i;
    }

    public ModuleLambda(OperationListPM operationListPM) {
        this.id = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.id) {
            case 0:
                // Ignores the Unit value and returns a new home navigation command on each call.
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return new NavCommand.HomeNavigation(new NavOptions(14), 1);
            case 1:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                // Only the second element of the pair is used; the first is neither read nor
                // checked.
                Object second = pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
                OperationSettings settings = (OperationSettings) second;
                return new NavCommand.TipSelected(new AppTips.Operations(settings.firstAmount, settings.firstTax, settings.secondAmount, settings.secondTax, settings.totalTax));
            case 2:
                Triple tuple = (Triple) obj;
                Intrinsics.checkNotNullParameter(tuple, "<destruct>");
                CheckSummary checkSummary = (CheckSummary) tuple.getFirst();
                CheckSummary checkSummary2 = (CheckSummary) tuple.getSecond();
                TotalTaxInfoResponse taxInfo = (TotalTaxInfoResponse) tuple.getThird();
                // Each net amount is total minus refunds; for example, total 1000 with refunds 150
                // gives 850 before formatting. The two tax values and the overall tax amount are
                // formatted as they are, each with the true flag.
                return new OperationSettings(CurrencyHelper.INSTANCE.formatCurrency(checkSummary.getTotal() - checkSummary.getRefunds(), true), CurrencyHelper.INSTANCE.formatCurrency(checkSummary.getTax(), true), CurrencyHelper.INSTANCE.formatCurrency(checkSummary2.getTotal() - checkSummary2.getRefunds(), true), CurrencyHelper.INSTANCE.formatCurrency(checkSummary2.getTax(), true), CurrencyHelper.INSTANCE.formatCurrency(taxInfo.getTaxAmount(), true));
            case 3:
                // Steps back 20 without going below zero: 45 gives 25, and 15 gives 0.
                return Integer.valueOf(Math.max(0, ((Integer) obj).intValue() - 20));
            case 4:
                Pair indexAndCount = (Pair) obj;
                Intrinsics.checkNotNullParameter(indexAndCount, "<destruct>");
                int intValue = ((Number) indexAndCount.getFirst()).intValue();
                int intValue2 = ((Number) indexAndCount.getSecond()).intValue();
                // Advances an index with wrap-around, where the last index is count - 1, or 0 when
                // count is 0 or less. With count 3, index 1 gives 2 and index 2 gives 0; with
                // count 0, index 0 gives 0. An index already past the last one is still
                // incremented.
                return Integer.valueOf(intValue == (intValue2 > 0 ? intValue2 - 1 : 0) ? 0 : intValue + 1);
            case 5:
                Pair offsets = (Pair) obj;
                Intrinsics.checkNotNullParameter(offsets, "<destruct>");
                int intValue3 = ((Number) offsets.getFirst()).intValue();
                int intValue4 = ((Number) offsets.getSecond()).intValue();
                // True when the magnitude of the first value reaches the second: -30 against 20 is
                // true, and 10 against 20 is false.
                if (Math.abs(intValue3) >= intValue4) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 6:
                ResultState it2 = (ResultState) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // A Value unwraps into a one-item Observable and None into an empty one. Any other
                // ResultState throws NoWhenBranchMatchedException.
                if (it2 instanceof ResultState.Value) {
                    return Observable.just(((ResultState.Value) it2).value);
                }
                if (it2.equals(ResultState.None.INSTANCE)) {
                    return ObservableEmpty.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            case 7:
                Intrinsics.checkNotNullParameter((Integer) obj, "it");
                // Every page number maps to the same load-next-page action.
                return Paging.Action.LOAD_NEXT_PAGE;
            case 9:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return new NavCommand.InitialNavigation(new NavOptions(13));
            case 10:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return NavCommand.Retried.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return MenuItemEvent.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return new NavCommand.ReturnWithOptions(new NavOptions(13));
            case 13:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return LogoutEvent.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return ShareAppEvent.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return OpenPartnersFormEvent.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // Discards the error and returns Unit in its place.
                return Unit.INSTANCE;
            case 17:
                Paging.PageSnapshot it3 = (Paging.PageSnapshot) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // True only when items are present and the snapshot is the last page; a null item
                // list gives false even on the last page.
                if (it3.items == null || !it3.lastPage) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 18:
                Paging.PageSnapshot it4 = (Paging.PageSnapshot) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                List list = it4.items;
                // A null list gives false, so only a present but empty list reports true.
                if (list != null) {
                    z = list.isEmpty();
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 19:
                Paging.PageSnapshot it5 = (Paging.PageSnapshot) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                List list2 = it5.items;
                // True whenever the snapshot carries a list, whether empty or not.
                if (list2 == null) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 20:
                Paging.PageSnapshot it6 = (Paging.PageSnapshot) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                List list3 = it6.items;
                // A null list throws IllegalArgumentException here; id 19 gives the matching
                // non-null test.
                if (list3 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return list3;
            case 21:
                LocalDateTime it7 = (LocalDateTime) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                // The range runs from the date part of the given time to five days before today,
                // and the status filter is set to funds received.
                return new NavCommand.InvoiceFilterApplied(new DateRange(it7.toLocalDate(), LocalDate.now().minusDays(5L)), InvoiceStatusFilter.FUND_RECEIVED, new NavOptions(14), 1);
            case 22:
                Module module2 = (Module) obj;
                // Registers three factory definitions, for ActionHandler, PartnerInfoMapper and
                // PartnerInfoPM, all scoped under the PartnerInfoScreen type qualifier, then
                // records that qualifier in the module's scopes.
                Intrinsics.checkNotNullParameter(module2, "$this$module");
                TypeQualifier typeQualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PartnerInfoScreen.class));
                ServiceFactory2 serviceFactory22 = new ServiceFactory2(19);
                // Factory kind yields a new instance on each lookup, and the empty list binds no
                // secondary types.
                Kind kind3 = Kind.Factory;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                module2.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(typeQualifier2, Reflection.getOrCreateKotlinClass(ActionHandler.class), null, serviceFactory22, kind3, emptyList2)));
                ServiceDefinitionFactory serviceDefinitionFactory2 = new ServiceDefinitionFactory(24);
                module2.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(typeQualifier2, Reflection.getOrCreateKotlinClass(PartnerInfoMapper.class), null, serviceDefinitionFactory2, kind3, emptyList2)));
                ServiceFactory2 serviceFactory24 = new ServiceFactory2(20);
                module2.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(typeQualifier2, Reflection.getOrCreateKotlinClass(PartnerInfoPM.class), null, serviceFactory24, kind3, emptyList2)));
                module2.getScopes().add(typeQualifier2);
                return Unit.INSTANCE;
            case 23:
                Pair itemAndValue = (Pair) obj;
                Intrinsics.checkNotNullParameter(itemAndValue, "<destruct>");
                PartnerItem.Permission item = (PartnerItem.Permission) itemAndValue.getFirst();
                // True when the requested value differs from the item's current enabled flag, that
                // is, when there is a change to apply.
                if (item.enabled != ((Boolean) itemAndValue.getSecond()).booleanValue()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 24:
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(triple, "<destruct>");
                OperationState.Snapshot snapshot = (OperationState.Snapshot) triple.getFirst();
                PartnerItem.Permission permissionItem = (PartnerItem.Permission) triple.getSecond();
                Boolean isDsagnEnabledRemote = (Boolean) triple.getThird();
                // getClass forces a NullPointerException here if the third element is null.
                isDsagnEnabledRemote.getClass();
                ArrayList items = snapshot.items;
                int size = items.size();
                Object found = null;
                // Linear search for the first permission whose id equals the item's id;
                // checkNotNull below throws when none matches.
                for (int index = 0; index < size; index++) {
                    Object next = items.get(index);
                    if (Intrinsics.areEqual(((PartnerPermission) next).id, permissionItem.id)) {
                        found = next;
                        break;
                    }
                }
                Intrinsics.checkNotNull(found);
                PartnerPermission partnerPermission = (PartnerPermission) found;
                // The first element is whatever snapshot.lookup returns for the permission's
                // groupKey, paired with the found permission and the remote flag.
                return new Triple<>(snapshot.lookup.get(partnerPermission.groupKey), partnerPermission, isDsagnEnabledRemote);
            case 25:
                ConnectionState it9 = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                // True only for the offline state; the default branch repeats the same test.
                return Boolean.valueOf(it9 instanceof ConnectionState.OfflineState);
            case 26:
                List it10 = (List) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                // Turns presence into a flag: any non-empty list gives true.
                return Boolean.valueOf(!it10.isEmpty());
            case 28:
                String it11 = (String) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                // Likewise for text: any string of length one or more gives true, and the empty
                // string gives false.
                if (it11.length() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                ConnectionState it12 = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                return Boolean.valueOf(it12 instanceof ConnectionState.OfflineState);
        }
    }
}
