/*
 * Builds the reactive load for one paging step: invoke takes a pair of action and current page
 * snapshot and returns an Observable of paging states. Ordinals 0 and 1 reload from position zero,
 * emitting a loading state first and turning a failure into an error state. Ordinal 2 requests the
 * next block after the items already held, emitting the idle state first. Both paths call the
 * loader function from pagingImpl with a start and a count.
 */
package com.cyrabex.samoz.samozan.paging;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import unnamed.ByteGrid;
import io.reactivex.Single;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class LimitOffsetPagingLoader implements Function1 {
    public final LimitOffsetPagingImpl pagingImpl;

    public LimitOffsetPagingLoader(LimitOffsetPagingImpl limitOffsetPagingImpl) {
        this.pagingImpl = limitOffsetPagingImpl;
    }

    @Override
    public final Object invoke(Object p1) {
        Function2 limitOffset = pagingImpl.getPageLoader();
        ByteGrid dataSource = pagingImpl.getPageSize();
        Pair pair = (Pair) p1;
        // A null argument throws here before anything is read.
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        Paging.Action action = (Paging.Action) pair.getFirst();
        Intrinsics.checkNotNullExpressionValue(action, "component1(...)");
        Paging.PageSnapshot pageSnapshot = (Paging.PageSnapshot) pair.getSecond();

        int ordinal = action.ordinal();
        // The count is the width unless items are held and the action is not FORCE_REFRESH; then
        // it is the larger of width and cells applied to items minus offset, e.g. 45 items with
        // offset 5 give max(width, cells(40)).
        if (ordinal == 0 || ordinal == 1) {
            // Without loaded items the request starts from zero
            int size = action != Paging.Action.FORCE_REFRESH && pageSnapshot.items != null ? Math.max(dataSource.width, ((Number) ((Function1) dataSource.cells).invoke(pageSnapshot.items.size() - pageSnapshot.offset)).intValue()) : dataSource.width;
            Observable stateSwitchMap = ((Single<Paging.Page>) limitOffset.invoke(Integer.valueOf(0), Integer.valueOf(size))).toObservable().map(new ToPageState()::invoke).startWith(new LimitOffsetPagingImpl.PagingState.LoadingState(action == Paging.Action.FORCE_REFRESH));
            Observable mapped = stateSwitchMap.onErrorReturn(error -> new ToErrorState().invoke((Throwable) error));
            return mapped;
        } else if (ordinal == 2) {
            List list = pageSnapshot.items;
            // The start is the held item count minus offset, e.g. 45 items and offset 5 request
            // from 40 with height as the count; with no items the start is minus the offset.
            Observable withIdleStateOnError = ((Single<Paging.Page>) limitOffset.invoke(Integer.valueOf((list != null ? list.size() : 0) - pageSnapshot.offset), Integer.valueOf(dataSource.height))).toObservable().map(new ToPageLoaded()::invoke).startWith(LimitOffsetPagingImpl.PagingState.IdleState.INSTANCE).onErrorReturn(error -> new ToErrorAction().invoke((Throwable) error));
            return withIdleStateOnError;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
