/*
 * One function object serving three lambdas of the partners presentation model, chosen by index,
 * all working on the model's shared itemsBuffer. The default case replaces the buffer with a new
 * partner list, recounts the two badges, passes selectedTab its current value and sets
 * isRefreshing. Case 0 filters the buffer for a (tab index, query) pair and returns a new list.
 * Case 1 builds the partners request and combines it with progressVisible.b through
 * ViewFinder.combine while isRefreshing is false. Case 0 only sees a new list after the default
 * case has refilled the buffer.
 */
package unnamed;
import io.reactivex.Single;

import com.cyrabex.samoz.samozan.domain.model.OperationState;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersPM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.soldavio.rxpm.PresentationModel;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PartnersFunction implements Function1 {
    public final int index;
    public final PartnersPM presentationModel;

    public PartnersFunction(PartnersPM presentationModel, int index) {
        this.index = index;
        this.presentationModel = presentationModel;
    }


    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0: {
                ArrayList itemsBuffer = this.presentationModel.itemsBuffer;
                ArrayList arrayList;
                Pair pair = (Pair) p1;
                int tabIndex = ((Number) pair.component1()).intValue();
                // The query is lowercased with Locale.ROOT, as the names are below, so matching
                // ignores case the same way in every locale.
                String lowerCase = ((String) pair.component2()).toLowerCase(Locale.ROOT);

                // Only tab indexes 0 and 1 are handled. Any other index throws
                // IllegalStateException.
                if (tabIndex != 0) {
                    if (tabIndex != 1) {
                        throw new IllegalStateException("Another page is not supported yet");
                    }
                    arrayList = new ArrayList();
                    Iterator it = itemsBuffer.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        PartnerDetailView partnerDetailView = (PartnerDetailView) next;
                        // Tab 1 keeps partners whose state is ItemsLoaded and whose name contains
                        // the query.
                        if (partnerDetailView.state instanceof OperationState.ItemsLoaded) {
                            String str = partnerDetailView.name;
                            String lowerCase2 = str.toLowerCase(Locale.ROOT);
                            if (StringsKt.contains(lowerCase2, lowerCase, false)) {
                                arrayList.add(next);
                            }
                        }
                    }
                } else {
                    arrayList = new ArrayList();
                    Iterator it = itemsBuffer.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        PartnerDetailView partnerDetailView = (PartnerDetailView) next;
                        OperationState state = partnerDetailView.state;
                        // Tab 0 keeps partners whose state is a Snapshot or the Empty singleton.
                        // All other states are skipped before the name test.
                        if (!(state instanceof OperationState.Snapshot) && !state.equals(OperationState.Empty.INSTANCE)) {
                            continue;
                        }
                        String str = partnerDetailView.name;
                        String lowerCase2 = str.toLowerCase(Locale.ROOT);
                        // ignoreCase is false, but both sides are already lowercase, so letter
                        // case still does not affect the match.
                        if (StringsKt.contains(lowerCase2, lowerCase, false)) {
                            arrayList.add(next);
                        }
                    }
                }
                // Builds a new list on each call. itemsBuffer itself is left unchanged, and the
                // result keeps its order.
                return arrayList;
            }
            case 1: {
                Single newValue = this.presentationModel.partnersUseCase.get();
                // While isRefreshing is false, the request goes through ViewFinder.combine with
                // progressVisible.b. Once the default case has set the flag to true, the bare
                // request is returned.
                return !this.presentationModel.isRefreshing ? ViewFinder.combine(newValue, this.presentationModel.progressVisible.b)
                        : newValue;
            }
            default: {
                List it = (List) p1;
                ArrayList itemsBuffer = this.presentationModel.itemsBuffer;
                // The buffer is cleared and refilled in place, so the next case 0 call filters the
                // new list.
                itemsBuffer.clear();

                itemsBuffer.addAll(it);

                me.soldavio.rxpm.a<Integer> tabIndexBadge = this.presentationModel.badgeTabIndex;
                // Counts tab 0 partners, meaning those in Snapshot or Empty state. For example,
                // states Snapshot, ItemsLoaded and Empty give 2.
                int notLoading = 0;
                boolean matches = true;
                Iterable iterable = (Iterable) it;
                boolean isCollection = iterable instanceof Collection;
                // For an empty collection the loop is skipped and the count stays 0.
                if (!isCollection || !((Collection) iterable).isEmpty()) {

                    Iterator icIterator = iterable.iterator();
                    while (icIterator.hasNext()) {
                        PartnerDetailView partner = (PartnerDetailView) icIterator.next();
                        OperationState state = partner.state;
                        matches = state instanceof OperationState.Snapshot || state.equals(OperationState.Empty.INSTANCE);
                        if (matches) {
                            ++notLoading;
                            // An increment past Integer.MAX_VALUE turns negative.
                            // throwCountOverflow then throws, so the following throw null is never
                            // reached.
                            if (notLoading < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }

                // The tab-0 count goes to badgeTabIndex through PresentationModel.A.
                PresentationModel.A(tabIndexBadge, notLoading);

                me.soldavio.rxpm.a<Integer> badgeCount = this.presentationModel.badgeCount;
                // The counter is reused for tab 1 partners in ItemsLoaded state. With the example
                // states above this gives 1.
                notLoading = 0;
                if (!isCollection || !((Collection) iterable).isEmpty()) {
                    Iterator icIterator = iterable.iterator();
                    while (icIterator.hasNext()) {
                        PartnerDetailView it2 = (PartnerDetailView) icIterator.next();
                        matches = it2.state instanceof OperationState.ItemsLoaded;
                        if (matches) {
                            ++notLoading;
                            if (notLoading < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }

                }
                PresentationModel.A(badgeCount, notLoading);

                me.soldavio.rxpm.a<Integer> selectedTabState = this.presentationModel.selectedTab;
                // selectedTab receives its own current value through PresentationModel.A, after
                // the buffer already holds the new list.
                PresentationModel.A(selectedTabState, (Integer) selectedTabState.b());
                // From now on, case 1 returns the request without the combine step.
                this.presentationModel.isRefreshing = true;
                return Unit.INSTANCE;
            }
        }
    }
}
