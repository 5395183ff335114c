/*
 * One Function1 class dispatches on caseId to serve several lambdas of the jobs presenter. Cases
 * 0, 2, 3 and 4 read the presenter's current selection count, connection state or job list. Case 1
 * passes straight through when nothing changed and otherwise shows the discard dialog for a
 * result. Case 5 builds a tip navigation command from string resources, and any other caseId
 * recounts selections from a job list argument.
 */
package unnamed;
import io.reactivex.Maybe;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsPM;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class JobsFunction implements Function1 {
   public final int caseId;
   public final JobsPM presenter;

   public JobsFunction(JobsPM presenter, int caseId) {
      this.caseId = caseId;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object p1) {
      Object result;

      // Any caseId outside 0 to 5 falls to the default recount branch, which expects p1 to be a
      // List of JobEntry.
      switch(this.caseId) {
      case 0:
         result = (SelectedJobsCount)this.presenter.selectionCount.getValue();
         break;
      case 1:
         SelectedJobsCount count = (SelectedJobsCount)p1;
         // A count with zero changes emits VoidValue at once; otherwise the Maybe yields whatever
         // the discard dialog returns.
         result = count.changedCount == 0 ? Maybe.just(VoidValue.INSTANCE) : this.presenter.discardDialog.showForResult(VoidValue.INSTANCE);
         break;
      case 2:
         // True once at least one item differs from its initial selection, so a changedCount of 0
         // gives false.
         result = this.presenter.selectionCount.getValue().changedCount > 0;
         break;
      case 3:
         result = this.presenter.connectionState.getValue() instanceof ConnectionState.Online;
         break;
      case 4:
         result = (List<JobEntry>)this.presenter.jobs.getValue();
         break;
      case 5:
         ResourceProvider resources = this.presenter.resources;
         result = new NavCommand.TipShown(resources.getString(com.gnivts.selfemployed.R.string.jobs_title),
                 resources.getString(com.gnivts.selfemployed.R.string.jobs_hint), null);
         break;
      default:
         List list = (List)p1;
         Iterable iterable = (Iterable)list;
         // items whose selection differs from the initial one
         int changedAll = 0;

         // Sums over all entries the items whose selected flag differs from initiallySelected. For
         // example, entry A with items (selected, initially unselected) and (selected, initially
         // selected) plus entry B with (unselected, initially selected) gives 2.
         for(JobEntry entry : (Iterable<JobEntry>)iterable) {
            ArrayList<JobItem> items = entry.items;
            int changed;
            if (items != null && items.isEmpty()) {
               changed = 0;
            } else {
               int size = items.size();
               changed = 0;

               for(int i = 0; i < size; ++i) {
                  JobItem item = (JobItem)items.get(i);
                  if (item.selected != item.initiallySelected) {
                     ++changed;
                     // An int counter that wraps past Integer.MAX_VALUE turns negative, so the
                     // overflow is reported through throwCountOverflow instead of returning a
                     // wrong total.
                     if (changed < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                     }
                  }
               }
            }

            changedAll += changed;
         }

         int selectedAll = 0;

         // This second pass counts the items currently selected, whatever their initial state; the
         // earlier example gives 2.
         for(JobEntry entry : (Iterable<JobEntry>)iterable) {
            ArrayList<JobItem> items = entry.items;
            int selected;
            if (items != null && items.isEmpty()) {
               selected = 0;
            } else {
               int size = items.size();
               selected = 0;

               for(int i = 0; i < size; ++i) {
                  JobItem item = (JobItem)items.get(i);
                  if (item.selected) {
                     ++selected;
                     if (selected < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                     }
                  }
               }
            }

            selectedAll += selected;
         }

         SelectedJobsCount current = this.presenter.selectionCount.getValue();
         // For the earlier example this builds SelectedJobsCount(2, 2).
         result = new SelectedJobsCount(changedAll, selectedAll);
      }

      return result;
   }
}
