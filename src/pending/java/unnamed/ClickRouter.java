/*
 * Routes a click to one of five handlers, picked by the action code fixed at construction: opening
 * a check from the bill screen, choosing an auto-payment card, forwarding an item click to a
 * listener, expanding or collapsing a job section, and calling a swipe row's repeat listener.
 * target and _this carry the two objects a branch needs and are cast to that branch's types, so a
 * code paired with the wrong objects fails with ClassCastException on the first click.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.SelectionType;
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity;
import com.cyrabex.samoz.samozan.view.main.settings.AutoPaymentActivity;
import com.daimajia.swipe.SwipeLayout;
import com.gnivts.selfemployed.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Codes 0 to 3 select the branches below; any other value falls through to the swipe branch.
     */
    public final int action;
    public final Object target;
    public final Object _this;

    public ClickRouter(int action, Object activity, Object view) {
        this.action = action;
        this.target = activity;
        this._this = view;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                BillActivity activity = (BillActivity) target;
                final CheckResponse response = (CheckResponse) _this;
                activity.navigate(new NavCommand.CheckNavigation(response, false, activity.navigationOrigin, new NavOptions(13)));
                return;
            }
            case 1: {
                AutoPaymentAdapter adapter = (AutoPaymentAdapter) target;
                PaymentBindingResponse response = (PaymentBindingResponse) _this;
                // The choice is stored both in the clicked adapter and in the activity's
                // cardsAdapter before that adapter is refreshed.
                adapter.selectedId = response.getId();
                AutoPaymentActivity autoPaymentActivity = adapter.activity;
                long selectedId = response.getId();
                AutoPaymentAdapter autoPaymentAdapter = autoPaymentActivity.cardsAdapter;
                if (autoPaymentAdapter != null) {
                    autoPaymentAdapter.selectedId = selectedId;
                    autoPaymentAdapter.h();
                    long j = autoPaymentActivity.currentAutoPaymentCard;
                    // The save button is hidden (8, GONE) when the tapped card is already the
                    // auto-payment card or that card is -1, and shown (0, VISIBLE) otherwise; with
                    // card 5 current, tapping 5 hides it and tapping 7 shows it.
                    if (j == selectedId || j == -1) {
                        autoPaymentActivity.getBinding().saveButton.setVisibility(8);
                        return;
                    } else {
                        autoPaymentActivity.getBinding().saveButton.setVisibility(0);
                        return;
                    }
                } else {
                    // A cardsAdapter that was never set throws Kotlin's uninitialized-property
                    // exception instead of being skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("cardsAdapter");
                    throw null;
                }
            }
            case 2: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) target;
                et $this$attachToView$receiver = (et) _this;
                Intrinsics.checkNotNullParameter($this$attachToView$receiver, "$this_attachToView");
                View view2 = viewHolder.a_4;
                // The adapter and item come from tags on the holder's view; a missing tag, a tag
                // of another type or a position of -1 drops the click silently.
                Object tag = view2.getTag(R.id.fastadapter_item_adapter);
                Bu adapter = tag instanceof Bu ? (Bu) tag : null;
                if (adapter != null) {
                    int position = viewHolder.c();
                    if (position != -1) {
                        Object tag2 = view2.getTag(R.id.fastadapter_item);
                        OE item = tag2 instanceof OE ? (OE) tag2 : null;
                        if (item != null) {
                            Si base = (Si) $this$attachToView$receiver;
                            Intrinsics.checkNotNullExpressionValue(view, "v");
                            // The listener gets the clicked view, not the holder's view, along
                            // with the position, adapter and item.
                            base.c(view, position, adapter, item);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                JobSectionRow jobSectionRow = (JobSectionRow) target;
                JobsAdapter adapter2 = (JobsAdapter) _this;
                ArrayList<JobRow> arrayList = adapter2.rows;
                long jobId = jobSectionRow.id;
                int index = 0;
                int position2 = -1;
                if (jobSectionRow.expanded) {
                    jobSectionRow.expanded = false;
                    // Finds the first row whose id equals the section id; if none matches,
                    // position2 stays -1 and removal starts at index 0.
                    Iterator<JobRow> iterator = arrayList.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            if (iterator.next().id == jobId) {
                                position2 = index;
                                break;
                            }
                            index++;
                        } else {
                            break;
                        }
                    }
                    adapter2.removeChildRows(position2 + 1);
                    adapter2.updateRows(false);
                    return;
                }
                if (jobSectionRow.expanded) {
                    throw new NoWhenBranchMatchedException();
                }
                jobSectionRow.expanded = true;
                Iterator<JobRow> iterator2 = arrayList.iterator();
                while (true) {
                    if (iterator2.hasNext()) {
                        if (iterator2.next().id == jobId) {
                            position2 = index;
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
                int index2 = position2 + 1;
                // Child rows after the section are removed before new ones are inserted at that
                // same index.
                adapter2.removeChildRows(index2);
                int position3 = index2;
                Iterator<JobItem> iterator3 = jobSectionRow.group.items.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator3, "iterator(...)");
                while (iterator3.hasNext()) {
                    Object next = iterator3.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    JobItem item2 = (JobItem) next;
                    // An item is shown when it is visible, or when the adapter is in CHOSEN mode
                    // and the item is chosen. For example, with the section at index 2 and items A
                    // visible, B hidden and unchosen and C hidden but chosen in CHOSEN mode, rows
                    // 3 and 4 become A and C.
                    if (item2.visible || (adapter2.selectionType == SelectionType.CHOSEN && item2.chosen)) {
                        arrayList.add(position3, new JobItemRow(item2.title, item2.subtitle, item2.chosen, item2));
                        position3++;
                    }
                }
                adapter2.updateRows(false);
                return;
            }
            default: {
                SwipeLayout container = (SwipeLayout) target;
                final SwipeAdapter.SwipeViewHolder holder = (SwipeAdapter.SwipeViewHolder) _this;
                // The repeat listener fires only when the swipe layout reports Close, so a tap on
                // an open row does nothing.
                if (container.getOpenStatus() == SwipeLayout.Status.Close) {
                    holder.repeatListener.invoke(holder.c());
                }
                return;
            }
        }
    }
}
