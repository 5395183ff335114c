/*
 * A single Function1 whose work depends on mode, with both branches using the same presentation
 * model's selectedAcquirers list. Mode 0 takes a selected tab index and returns the matching
 * acquirer items from that list. Any other mode takes an AcquirersListInfo, refills the list with
 * one AcquirerItem per response, then passes the all and binded counts to the tab counts subject.
 * Last, it passes the page subject's current value back to that subject. The list that mode 0
 * reads is the one the other mode refills in place.
 */
package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.AcquirerStatusResponse;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.AcquirersListPM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class AcquirersDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: 0 filters by tab, and any other value loads a new list.
     */
    public final int mode;
    public final AcquirersListPM pm;


    public AcquirersDispatcher(AcquirersListPM pmDispatchPointer, int dispatchMode) {
        this.mode = dispatchMode;
        this.pm   = pmDispatchPointer;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {

            case 0:
                // Despite its name, this is the presentation model's own list and not a copy.
                ArrayList copy = this.pm.selectedAcquirers;
                Integer tabIndex = (Integer)value;
                Intrinsics.checkNotNullParameter(tabIndex, "selectedTabIndex");
                switch(tabIndex) {
                    case 0:
                        // Tab 0 returns every selected acquirer in a new mutable list, so callers
                        // do not share the model's list.
                        return CollectionsKt.toMutableList((Collection)copy);
                    case 1:
                        Iterable<Object> filteringInput = (Iterable)copy;
                        Collection<Object> outputList = (Collection)(new ArrayList());
                        Iterator iterator = filteringInput.iterator();

                        // Tab 1 keeps, in order, only the items whose status is BINDED; for
                        // example, statuses BINDED, other and BINDED give the first and third
                        // items.
                        while(true) {
                            Object element;
                            do {
                               if (!iterator.hasNext()) return (List)outputList;
                               element = iterator.next();

                            } while((((AcquirerItem) element).acquirerInfo.getStatus()) != AcquirerStatusResponse.BINDED);

                            outputList.add(element);
                        }
                    default:
                        // Any tab index other than 0 or 1 throws.
                        throw new IllegalStateException("Another page is not supported yet");
                }

            default:
                AcquirersListInfo info = (AcquirersListInfo)value;
                Intrinsics.checkNotNullParameter(info, "it");

                ArrayList<AcquirerItem> acquirerItems = this.pm.selectedAcquirers;
                // The list is cleared and refilled in place, so it holds only this info's
                // acquirers and stays the same object that mode 0 reads.
                acquirerItems.clear();

                Iterable responses = (Iterable)info.acquirers;
                // Capacity is the size of responses when it is a Collection, and 10 otherwise.
                Collection items = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10)));

                for(Iterator responseIterator = responses.iterator(); responseIterator.hasNext(); ) {
                    AcquirerInfoResponse response = (AcquirerInfoResponse)responseIterator.next();
                    items.add(new AcquirerItem(response));
                }
                acquirerItems.addAll(items);

                // The pair holds the count of all acquirers first and then the count of binded
                // ones.
                Pair counts = new Pair(info.allAcquirersCount, info.bindedAcquirersCount);
                PresentationModel.A(this.pm.tabCountsSubject, counts);

                me.soldavio.rxpm.a<Integer> page = this.pm.pageSubject;
                // The value from page.b() goes back through PresentationModel.A to the same page
                // subject, after the list has been refilled.
                PresentationModel.A(page, page.b());

                return Unit.INSTANCE;
        }
    }
}
