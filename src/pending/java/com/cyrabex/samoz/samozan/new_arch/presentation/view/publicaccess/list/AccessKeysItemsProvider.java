/*
 * Builds the list-items stream from the model's selected tab. Each tab value is mapped through an
 * ItemsLoader around AccessKeysFunction bound to the model. That result is then mapped through an
 * IndexedMapper around a reference to itemMapper's map, which takes and returns a List.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list;

import kotlin.jvm.functions.Function0;
import unnamed.AccessKeysFunction;
import unnamed.ItemsLoader;
import unnamed.AccessKeysFeature;
import unnamed.IndexedMapper;
import io.reactivex.internal.operators.observable.ObservableMap;

public final class AccessKeysItemsProvider implements Function0 {
    public final AccessKeysPM pm;

    public AccessKeysItemsProvider(AccessKeysPM pm) {
        this.pm = pm;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        AccessKeysPM pm = this.pm;
        // Nothing runs until the stream is subscribed, and each invoke creates a fresh chain on
        // selectedTab's source.
        return new ObservableMap<>(new ObservableMap<>(pm.selectedTab.source(), new ItemsLoader(3, new AccessKeysFunction(pm, 3))), new IndexedMapper(0, new AccessKeysPM$items$1$2(1, pm.itemMapper, AccessKeysFeature.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0)));
    }
}
