/*
 * Helpers over Paging and Listing. Three derive streams from paging.getState(): slice and
 * refreshes pass it through an ObservableSwitch and drop consecutive duplicates, while snapshots
 * chains a map and a switch before wrapping the result in a PagedObservable. The other two rebuild
 * a Listing's items, grouped or mapped, into a PagedResult whose offset counts how many more
 * elements the result has than the source list.
 */
package com.cyrabex.samoz.samozan.paging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.CollectionAppender;
import kotlin.collections.CollectionsKt;
import unnamed.DispatchFunction2;
import unnamed.FunctionWrapper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaAdapter3;
import unnamed.Listing;
import unnamed.MappingObservable;
import unnamed.ModuleLambda;
import unnamed.Observable;
import unnamed.ObservableSwitch;
import unnamed.PagedObservable;
import unnamed.PagedResult;
import unnamed.SelectorFunction;
import unnamed.ServiceFactoryLambda;
import unnamed.WithinWindowPredicate;

public final class PagingExtensionsKt {
    public static final PagedObservable slice(Paging paging, int start, int count) {
        Intrinsics.checkNotNullParameter(paging, "<this>");
        Observable switchSnapshots = new ObservableSwitch(paging.getState(), new SelectorFunction(9, new DispatchFunction2(22)));
        // start and count are handed to WithinWindowPredicate, which the mapping stage applies to
        // each switched value.
        Observable withinWindow = new MappingObservable(switchSnapshots, new SelectorFunction(10, new WithinWindowPredicate(start, count)));
        // distinctUntilChanged drops any value equal to the one just emitted.
        return withinWindow.distinctUntilChanged();
    }

    public static final PagedObservable snapshots(Paging paging) {
        Intrinsics.checkNotNullParameter(paging, "<this>");
        Observable snapshotsOnly = new ObservableSwitch(new MappingObservable(paging.getState(), new LambdaAdapter3(28, new ModuleLambda(19))), new LambdaAdapter3(29, new ModuleLambda(20)));
        PagedObservable distinctSnapshots = new PagedObservable(snapshotsOnly, new FunctionWrapper(new ServiceFactoryLambda(23), 0));
        return distinctSnapshots;
    }

    public static final PagedResult groupAndFlatMap(Listing listing, Function1 toKey, Function1 selectorM) {
        Intrinsics.checkNotNullParameter(listing, "<this>");
        Iterable groups = (Iterable) listing.getItems();
        // LinkedHashMap keeps groups in the order their key first appears: items a1, b1, a2 keyed
        // by first letter give a with a1, a2, then b with b1.
        LinkedHashMap map = new LinkedHashMap();

        for (Object next : groups) {
            Object selector = toKey.invoke(next);
            List value = (List) map.get(selector);
            if (value == null) {
                value = new ArrayList();
                map.put(selector, value);
            }
            value.add(next);
        }

        ArrayList result = new ArrayList();
        Iterator iterator2 = map.entrySet().iterator();

        while (iterator2.hasNext()) {
            // selectorM receives each map entry, key with its list, and must return an Iterable
            // whose elements are all appended to the result.
            Object mapping = selectorM.invoke(iterator2.next());
            CollectionAppender.addAll(result, (Iterable) mapping);
        }

        boolean isEmpty = listing.isEmpty();
        // If selectorM adds one header per group to those three items, the result has 5 elements
        // and the offset is 2; a shorter result clamps to 0.
        int offset = Math.max(0, result.size() - ((List) listing.getItems()).size());
        PagedResult pagedResult = new PagedResult(offset, result, isEmpty);
        return pagedResult;
    }

    public static final PagedObservable refreshes(Paging paging) {
        Intrinsics.checkNotNullParameter(paging, "<this>");
        Observable refreshSnapshots = new ObservableSwitch(paging.getState(), new SelectorFunction(7, new DispatchFunction2(20)));
        return refreshSnapshots.distinctUntilChanged();
    }

    public static final PagedResult mapItems(Listing listing, Function1 mapper) {
        Intrinsics.checkNotNullParameter(listing, "<this>");
        Iterable list = (Iterable) listing.getItems();

        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object next : list) {
            Object mapped = mapper.invoke(next);
            destination.add(mapped);
        }

        boolean isEmpty = listing.isEmpty();
        // mapper yields one element per item, so the offset is 0 whenever getItems returns the
        // same list both times.
        int offset = Math.max(0, destination.size() - ((List) listing.getItems()).size());
        PagedResult pagedResult = new PagedResult(offset, destination, isEmpty);
        return pagedResult;
    }
}
