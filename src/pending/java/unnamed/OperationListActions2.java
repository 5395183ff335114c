/*
 * Packs the reactive callbacks of OperationListPM into one Function1 whose id selects a branch.
 * Several branches create new instances with other ids and wrap them in adapters, so the ids chain
 * into pipelines. They cover tip display, filter reset and refresh, operation loading, the title,
 * unread counts, throttled action clicks, offset paging and check cancellation. Shared state lives
 * on pm, including loaded, offset, the settings, connection and profile states, and paging.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.data.AppTips;
import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckFilter;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM;
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl;
import com.cyrabex.samoz.samozan.paging.Paging;
import com.cyrabex.samoz.samozan.paging.PagingExtensionsKt;
import com.gnivts.selfemployed.R;

import io.reactivex.internal.operators.single.SingleMap;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callbacks of the operation list screen; {@link #id} selects which one runs. */
public final class OperationListActions2 implements Function1 {
    /**
     * Values 0 to 18 select a case; any other value, including the 19 used by the paging branch,
     * falls through to the slice branch.
     */
    public final int id;
    public final OperationListPM pm;

    public OperationListActions2(OperationListPM operationListPM, int i) {
        this.id = i;
        this.pm = operationListPM;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0: {
                Unit unit = (Unit) arg;
                // Once set, this flag changes the result of branch 8.
                this.pm.loaded = true;
                return Unit.INSTANCE;
            }
            case 1: {
                Unit unit = (Unit) arg;
                OperationListPM operationListPM = this.pm;
                ResourceProvider2 resourceProvider2 = operationListPM.resources;
                String title = resourceProvider2.getString(R.string.default_helper_title);
                String message = resourceProvider2.getString(R.string.main_screen_helper_message);
                AppTips.Operations operations = null;
                // The current operation settings travel with the tip only when tipsAvailable is
                // true; otherwise the tip carries null.
                if (operationListPM.tipsAvailable) {
                    OperationSettings operationSettings = operationListPM.settingsState.b();
                    operations = new AppTips.Operations(operationSettings.period, operationSettings.type, operationSettings.status, operationSettings.sort, operationSettings.query);
                }
                operationListPM.navigate(new NavCommand.TipShown(title, message, operations));
                return Unit.INSTANCE;
            }
            case 2: {
                Unit it = (Unit) arg;
                OperationListPM operationListPM = this.pm;
                // The order matters: the reset comes first, then the new filter, then the refresh,
                // so the refresh runs against the new filter.
                operationListPM.resetRelay.onNext(Unit.INSTANCE);
                operationListPM.filterRelay.onNext(new CheckFilter.MonthClientFilter(null, 3));
                operationListPM.refreshRelay.onNext(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                Unit it = (Unit) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // When the load succeeds, branch 10 resets pm.offset to 0.
                return this.pm.operationsLoader.loadOperations().doOnSuccess(new IndexedConsumer(13, new OperationListActions2(this.pm, 10)));
            }
            case 4: {
                Boolean canShow = (Boolean) arg;
                Intrinsics.checkNotNullParameter(canShow, "canShow");
                StateObservable settingsObservable = this.pm.settingsState.a();
                BannerActionFunction bannerActionFunction = new BannerActionFunction(9, canShow);
                // Each settings emission is mapped through BannerActionFunction, which carries the
                // canShow value.
                return new ObservableMap(settingsObservable, new EventSource(29, bannerActionFunction));
            }
            case 5: {
                Pair pair = (Pair) arg;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                Boolean component1 = (Boolean) pair.getFirst();
                Intrinsics.checkNotNullExpressionValue(component1, "component1(...)");
                // Both the pair's first value and tipsAvailable must be true; for example, (true,
                // …) with tipsAvailable false gives false.
                return Boolean.valueOf(component1.booleanValue() && this.pm.tipsAvailable);
            }
            case 6: {
                Pair pair = (Pair) arg;
                TaxPayerResponse taxPayerResponse = (TaxPayerResponse) pair.getFirst();
                String str = (String) pair.getSecond();
                String displayName = taxPayerResponse.getDisplayName();
                // A non-empty display name wins. Otherwise the pair's second string becomes the
                // title, and checkNotNull throws if that string is null too.
                if (displayName != null && displayName.length() != 0) {
                    str = displayName;
                }
                Intrinsics.checkNotNull(str);
                TextValue title = new TextValue(str);
                PresentationModel.A(this.pm.titleState, title);
                return Unit.INSTANCE;
            }
            case 7: {
                Pair pair = (Pair) arg;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                TaxPayerResponse taxPayerResponse = (TaxPayerResponse) pair.getFirst();
                OperationListPM operationListPM = this.pm;
                // Branch 11 maps the count response into a pair of the response and the current
                // connection state. The tax payer and pm are then used when the result arrives.
                SingleMap countSingle = new SingleMap(operationListPM.notificationsLoader.getUnacknowledgedCount(), new LambdaAdapter3(1, new OperationListActions2(this.pm, 11)));
                return countSingle.doOnSuccess(new IndexedConsumer(14, new DispatchingLambda(14, taxPayerResponse, operationListPM)));
            }
            case 8: {
                Pair pair = (Pair) arg;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                // Example: before loading has finished, the result is true whatever the count;
                // afterwards only a count below 1 gives true.
                return Boolean.valueOf(!this.pm.loaded || ((Number) pair.getSecond()).intValue() < 1);
            }
            case 9: {
                OperationSettings operationSettings = (OperationSettings) arg;
                OperationListPM operationListPM = this.pm;
                PresentationModel.A(operationListPM.settingsState, operationSettings);
                // The settings are stored before REFRESH is sent, so the refresh sees the new
                // settings.
                operationListPM.paging.actionHandler.accept(Paging.Action.REFRESH);
                return Unit.INSTANCE;
            }
            case 10: {
                List operations = (List) arg;
                // Ignores the loaded list and only sets pm.offset back to 0.
                this.pm.offset = 0;
                return Unit.INSTANCE;
            }
            case 11: {
                GetUnacknowledgedCountResponse response = (GetUnacknowledgedCountResponse) arg;
                Intrinsics.checkNotNullParameter(response, "it");
                return new Pair(response, this.pm.connectionState.b());
            }
            case 12: {
                Observable<Unit> action = (Observable) arg;
                Intrinsics.checkNotNullParameter(action, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                OperationListPM operationListPM = this.pm;
                // Clicks within 300 ms of an accepted click are dropped. The rest pass only when
                // branch 15 finds the connection online. Branch 16 maps them to whether the
                // profile icon differs from ic_sandbox, and branch 17 handles that boolean.
                ObservableFilter filteredObservable = new ObservableFilter(action.throttleFirst(300L, timeUnit), new LambdaAdapter3(3, new OperationListActions2(operationListPM, 15)));
                ObservableMap mapObservable = new ObservableMap(filteredObservable, new LambdaAdapter3(4, new OperationListActions2(this.pm, 16)));
                return mapObservable.doOnNext(new IndexedConsumer(15, new OperationListActions2(this.pm, 17)));
            }
            case 13: {
                Observable<Unit> action = (Observable) arg;
                Intrinsics.checkNotNullParameter(action, "$this$action");
                // Each emission runs branch 2's reset, filter and refresh sequence.
                return action.doOnNext(new IndexedConsumer(10, new OperationListActions2(this.pm, 2)));
            }
            case 14: {
                Observable<Integer> action = (Observable) arg;
                Intrinsics.checkNotNullParameter(action, "$this$action");
                OperationListPM operationListPM = this.pm;
                LimitOffsetPagingImpl limitOffsetPagingImpl = operationListPM.paging;
                // Each requested offset first goes to the pager's page handler. switchMap then
                // starts the default slice branch and drops any earlier slice still running when a
                // newer offset arrives. Results are mapped by ModuleLambda and fed back to the
                // pager's action handler.
                Observable pages = action.doOnNext(limitOffsetPagingImpl.pageHandler).switchMap(new LambdaAdapter3(8, new OperationListActions2(operationListPM, 19)));
                return new ObservableMap(pages, new LambdaAdapter3(9, new ModuleLambda(7))).doOnNext(limitOffsetPagingImpl.actionHandler);
            }
            case 15: {
                Unit it = (Unit) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // True only when the connection state is a ConnectionState.Online instance.
                return Boolean.valueOf(this.pm.connectionState.b() instanceof ConnectionState.Online);
            }
            case 16: {
                Unit it = (Unit) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(this.pm.profileState.b().iconRes != R.drawable.ic_sandbox);
            }
            case 17: {
                Boolean isOnline = (Boolean) arg;
                OperationListPM operationListPM = this.pm;
                operationListPM.analytics.logEvent(OperationListEvent.ACTION_CLICKED);
                Intrinsics.checkNotNull(isOnline);
                // The boolean here is branch 16's profile-icon result, which this branch passes
                // straight into ToggleNavigation.
                operationListPM.navigate(new NavCommand.ToggleNavigation(isOnline.booleanValue(), new NavOptions(13)));
                return Unit.INSTANCE;
            }
            case 18: {
                CancelReason reason = (CancelReason) arg;
                Intrinsics.checkNotNullParameter(reason, "it");
                // Hands the reason's id and text to the repository and returns its result
                // unchanged.
                return this.pm.checksRepository.cancelCheck(reason.cancelId, reason.cancelReason);
            }
            default: {
                Integer offset = (Integer) arg;
                Intrinsics.checkNotNullParameter(offset, "it");
                // Example: offset 40 becomes slice(paging, 40, 20); the 20 is the same for every
                // offset.
                return PagingExtensionsKt.slice(this.pm.paging, offset, 20);
            }
        }
    }
}
