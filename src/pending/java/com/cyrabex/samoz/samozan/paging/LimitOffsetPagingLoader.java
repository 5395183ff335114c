package com.cyrabex.samoz.samozan.paging;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import unnamed.ByteGrid;
import io.reactivex.Single;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KindedMapper;
import unnamed.MatchPersonsSimilarityUseCase;
import unnamed.Observable;
import unnamed.ObservableSwitch;
import unnamed.OnErrorReturnObservable;

public final class LimitOffsetPagingLoader implements Function1 {
    public final LimitOffsetPagingImpl pagingImpl;

    public LimitOffsetPagingLoader(LimitOffsetPagingImpl limitOffsetPagingImpl) {
        this.pagingImpl = limitOffsetPagingImpl;
    }

    @Override
    public final Object invoke(Object p1) {
        Function2 limitOffset = pagingImpl.pageLoader;
        ByteGrid dataSource = pagingImpl.dataSource;
        Pair pair = (Pair) p1;
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        Paging.Action action = (Paging.Action) pair.first;
        Intrinsics.checkNotNullExpressionValue(action, "component1(...)");
        Paging.PageSnapshot pageSnapshot = (Paging.PageSnapshot) pair.second;

        int ordinal = action.ordinal();
        // Ordinals 0 and 1 reload from the start. Ordinal 2 appends a page after the items already
        // loaded.
        if (ordinal == 0 || ordinal == 1) {
            // Without loaded items the request starts from zero
            int size = LimitOffsetPagingImpl.ActionSwitchMap.$SwitchMap$com$crpt$samoz$samozan$paging$Paging$Action[action.ordinal()] != 3 && pageSnapshot.items != null ? ((Number) ((Function1) dataSource.rotate).invoke(this.pagingImpl.pageCount - pageSnapshot.offsetShift)).intValue() : 0;
            // LoadingState is emitted before any result. Its flag is true only for FORCE_REFRESH.
            Observable stateSwitchMap = new ObservableSwitch(((Single) limitOffset.invoke(dataSource.width, Integer.valueOf(size))).toObservable(), new KindedMapper(15, LimitOffsetPagingImpl$3$1.INSTANCE)).startWith(new LimitOffsetPagingImpl.PageState.LoadingState(action == Paging.Action.FORCE_REFRESH));
            // An error ends this inner stream with a mapped state instead of propagating, so later
            // actions still get processed.
            Observable mapped = new OnErrorReturnObservable(stateSwitchMap, new MatchPersonsSimilarityUseCase(13, LimitOffsetPagingImpl$3$2.INSTANCE));
            return mapped;
        } else if (ordinal == 2) {
            List list = pageSnapshot.items;
            // The request offset is the loaded item count minus offsetShift, with null items
            // counting as 0. Example: 40 items with shift 2 gives offset 38. It starts with
            // IdleState instead of a loading state.
            Observable withIdleStateOnError = new OnErrorReturnObservable(new ObservableSwitch(((Single) limitOffset.invoke(dataSource.loadMoreKey, Integer.valueOf((list != null ? list.size() : 0) - pageSnapshot.offsetShift))).toObservable(), new KindedMapper(16, LimitOffsetPagingImpl$3$3.INSTANCE)).startWith(LimitOffsetPagingImpl.PageState.IdleState.INSTANCE), new MatchPersonsSimilarityUseCase(14, LimitOffsetPagingImpl$3$4.INSTANCE));
            return withIdleStateOnError;
        } else {
            // Any enum constant added without a branch here fails at runtime.
            throw new NoWhenBranchMatchedException();
        }
    }
}
