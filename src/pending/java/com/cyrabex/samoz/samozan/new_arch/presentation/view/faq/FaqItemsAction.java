/*
 * Turns a Pair whose first element is a query String into a Single of mapped FAQ items. The
 * model's faqInteractor loads the FAQ for the query, and faqMapper.map converts the resulting
 * list.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.faq;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.Pair;

import unnamed.FaqMapper;
import kotlin.jvm.functions.Function1;
import unnamed.MappingFunction;
import unnamed.ProgressBinding;

public final class FaqItemsAction implements Function1 {
    public final FaqPM pm;

    public FaqItemsAction(FaqPM pm) {
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object o) {
        Pair pair = (Pair) o;
        // Only the first element of the pair is read; the second is ignored.
        String query = (String) pair.getFirst();
        FaqPM faqPm = pm;
        io.reactivex.Single request = faqPm.faqInteractor.loadFaq(query);
        FaqPM$items$1$3$1 mapReference = new FaqPM$items$1$3$1(1, faqPm.faqMapper, FaqMapper.class, "map",
                "map(Ljava/util/List;)Ljava/util/List;", 0);
        MappingFunction mapper = new MappingFunction(6, mapReference);
        io.reactivex.internal.operators.single.SingleMap mapped = new io.reactivex.internal.operators.single.SingleMap<>(request, mapper);
        // With skipProgress set, the mapped Single is returned bare; otherwise bindProgress wraps
        // it with the model's progress state.
        if (faqPm.skipProgress) {
            return mapped;
        }
        return ProgressBinding.bindProgress(mapped, faqPm.progress);
    }
}
