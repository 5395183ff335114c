/*
 * RecyclerView adapter that shows job entries as section headers followed by their job items,
 * filtered by a text query. rows holds the full list of section and item rows, and updateRows
 * walks it against query. Along the way it may expand sections and insert matching item rows, and
 * it copies what should show into visibleRows, the only list the adapter counts and binds.
 * setSelectionType rebuilds rows from items, either as collapsed headers only or as expanded
 * sections of selected jobs, then calls updateRows. After each rebuild, the presentation model is
 * told whether the visible list is empty.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.SelectionType;
import com.gnivts.selfemployed.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JobsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Full list of section and item rows, built by setSelectionType and extended or trimmed by
     * updateRows.
     */
    public final ArrayList<JobRow> rows;
    /**
     * Rows currently displayed; positions given to the adapter callbacks index this list.
     */
    public final ArrayList<JobRow> visibleRows;
    /**
     * Records the query used by the last updateRows.
     */
    public String appliedQuery;
    public final JobsScreen screen;
    /**
     * Current filter text, matched against job names and row titles with case ignored.
     */
    public String query;
    public List<JobEntry> items;
    public SelectionType selectionType;

    public JobsAdapter(JobsScreen screen) {
        this.screen = screen;
        this.items = EmptyList.INSTANCE;
        rows = new ArrayList<>();
        visibleRows = new ArrayList<>();
        appliedQuery = "";
        query = "";
        selectionType = SelectionType.FULL;
    }

    @Override
    public final int getItemCount() {
        return visibleRows.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // 0 for item rows and 1 for anything else; onCreateViewHolder picks the layout by this
        // value.
        return !((JobRow) visibleRows.get(position) instanceof JobItemRow) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList<JobRow> visibleRows = this.visibleRows;
        JobRow row = visibleRows.get(position);
        Intrinsics.checkNotNullExpressionValue(row, "get(...)");
        JobRow row2 = row;

        if (row2 instanceof JobItemRow) {
            JobItemViewHolder itemViewHolder = (JobItemViewHolder) holder;
            ItemBinding3 binding3 = itemViewHolder.binding;
            View itemView = itemViewHolder.itemView;

            ((TextView) binding3.jobTitle).setText(row2.title);

            Object selectionCircle = binding3.selectionCircle;
            CheckBox checkBox = (CheckBox) selectionCircle;
            JobItemRow itemRow = (JobItemRow) row2;
            checkBox.setChecked(itemRow.checked);

            // updateRows always puts a section header ahead of the first visible item of a
            // section, so position - 1 exists here.
            boolean afterSection = visibleRows.get(position - 1) instanceof JobSectionRow;

            boolean isLast = position == visibleRows.size() - 1
                    || visibleRows.get(position + 1) instanceof JobSectionRow;

            // Rounded corners mark the first and last item of a section
            if (afterSection && isLast) {
                // Example: rows [section, A, B, section] give A the top-rounded background and B
                // the bottom-rounded one; an item alone between two headers gets all four corners
                // rounded.
                itemView.setBackgroundResource(R.drawable.rounded_rect_light_gray_8dp);
            } else if (afterSection) {
                itemView.setBackgroundResource(R.drawable.rounded_rect_light_gray_8dp_top);
            } else if (isLast) {
                itemView.setBackgroundResource(R.drawable.rounded_rect_light_gray_8dp_bottom);
            } else {
                itemView.setBackgroundResource(R.drawable.rect_light_gray);
            }

            itemView.setOnClickListener(new ActionClickListener(itemRow, itemViewHolder, this, 2));
        } else if (row2 instanceof JobSectionRow) {
            JobSectionViewHolder sectionViewHolder = (JobSectionViewHolder) holder;
            BannerControlBinding binding = sectionViewHolder.binding;
            View itemView = sectionViewHolder.itemView;

            ((TextView) binding.sectionTitle).setText(row2.title);

            // The first enum constant shows the arrow (up when expanded, down when collapsed) and
            // makes the header clickable. The second hides the arrow with INVISIBLE, which keeps
            // its space, and removes the click listener. Any other ordinal throws.
            int ordinal = selectionType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }

                ((ImageView) binding.sectionArrow).setVisibility(4);
                itemView.setOnClickListener(null);
            } else {
                ((ImageView) binding.sectionArrow).setVisibility(0);

                ImageView arrowImage = (ImageView) binding.sectionArrow;
                JobSectionRow sectionRow = (JobSectionRow) row2;
                int imgRes = sectionRow.expanded ? R.drawable.ic_arrow_up
                        : R.drawable.ic_arrow_down;
                arrowImage.setImageResource(imgRes);

                itemView.setOnClickListener(new ClickRouter(3, sectionRow, this));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 inflates the item layout; any other type inflates the section layout.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.job_item, parent, false);

            // id holds the child looked up last, so the exception names whichever required view
            // was not found.
            int id = R.id.jobTitle;
            TextView jobTitle = (TextView) ViewBindings.findChildViewById(view, R.id.jobTitle);
            if (jobTitle != null) {
                id = R.id.selectionCircle;
                CheckBox selectionCircle = (CheckBox) ViewBindings.findChildViewById(view, R.id.selectionCircle);
                if (selectionCircle != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;

                    ItemBinding3 binding = new ItemBinding3(layout, jobTitle, selectionCircle);
                    return new JobItemViewHolder(binding);
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        } else {
            View view = inflater.inflate(R.layout.job_item_section, parent, false);

            int id = R.id.sectionArrow;
            ImageView sectionArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.sectionArrow);
            if (sectionArrow != null) {
                id = R.id.sectionTitle;
                TextView sectionTitle = (TextView) ViewBindings.findChildViewById(view, R.id.sectionTitle);
                if (sectionTitle != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;

                    BannerControlBinding binding2 = new BannerControlBinding(layout, sectionArrow, sectionTitle);
                    return new JobSectionViewHolder(binding2);
                }
            }

            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
    }

    /**
     * Rebuilds rows from items for the new mode, then refreshes the visible list without forcing.
     */
    public final void setSelectionType(SelectionType type) {
        this.selectionType = type;

        ArrayList<JobRow> rows = this.rows;
        rows.clear();

        // Full mode lists every entry as a collapsed header with no item rows; updateRows inserts
        // items later when the query matches.
        if (type == SelectionType.FULL) {
            for (JobEntry entry : items) {
                rows.add(new JobSectionRow(entry.name, entry.id, false, entry));
            }

            updateRows(false);
        } else {
            // Other modes keep only entries with at least one selected job, each as an expanded
            // header followed by checked item rows for its selected jobs.
            for (JobEntry entry : items) {
                ArrayList<JobItem> jobItems = entry.jobItems;
                ArrayList arrayList = new ArrayList();
                Iterator iterator = jobItems.iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (((JobItem) obj).selected) {
                        arrayList.add(obj);
                    }
                }

                if (!arrayList.isEmpty()) {
                    rows.add(new JobSectionRow(entry.name, entry.id, true, entry));

                    for (Object obj2 : arrayList) {
                        JobItem item = (JobItem) obj2;
                        rows.add(new JobItemRow(item.name, item.id, true, item));
                    }
                }
            }

            updateRows(false);
        }
    }

    /**
     * Deletes item rows from position up to the next section header or the end of rows; the index
     * stays the same because each removal shifts the rest down.
     */
    public final void removeChildRows(int position) {
        while (true) {
            ArrayList<JobRow> rows = this.rows;
            if (position >= rows.size()) {
                return;
            } else if (rows.get(position) instanceof JobSectionRow) {
                return;
            } else {
                rows.remove(position);
            }
        }
    }

    /**
     * Rebuilds visibleRows from rows against query. With force false, collapsed sections that have
     * matching jobs are expanded and their matches inserted into rows. With force true in full
     * mode, sections are collapsed and their item rows removed instead.
     */
    public final void updateRows(boolean force) {
        appliedQuery = query;

        ArrayList<JobRow> visibleRows = this.visibleRows;
        visibleRows.clear();

        int i = 0;
        boolean sectionAdded = false;
        JobSectionRow lastSection = null;

        ArrayList<JobRow> rows = this.rows;
        while (true) {
            if (i < rows.size()) {
                Object obj = rows.get(i);
                JobSectionRow section = null;

                if (obj instanceof JobSectionRow) {
                    section = (JobSectionRow) obj;
                }

                if (section != null) {
                    // Trimmed only for this emptiness test; the matching below uses query
                    // untrimmed, so a query of only spaces counts as empty here.
                    String nonEmpty = StringsKt.trim(query).toString();

                    if (nonEmpty.length() != 0) {
                        if (!section.expanded) {
                            // Collapsed sections are expanded with the items matching the query
                            ArrayList<JobItem> jobItems = section.entry.jobItems;
                            ArrayList arrayList = new ArrayList();
                            Iterator iterator = jobItems.iterator();
                            while (iterator.hasNext()) {
                                Object obj2 = iterator.next();
                                // Example: query "pa" against jobs Paint and Plumb keeps only
                                // Paint, since case is ignored.
                                if (StringsKt.contains(((JobItem) obj2).name, query, true)) {
                                    arrayList.add(obj2);
                                }
                            }

                            sectionAdded = !arrayList.isEmpty() && StringsKt.trim(query).toString().length() > 0;
                            if (sectionAdded) {
                                if (!force) {
                                    section.expanded = true;
                                }

                                visibleRows.add(section);

                                if (!force) {
                                    Iterator iterator2 = arrayList.iterator();
                                    while (iterator2.hasNext()) {
                                        Object obj3 = iterator2.next();
                                        JobItem item = (JobItem) obj3;

                                        ++i;
                                        // Matches are inserted right after the section, and i
                                        // advances with each one so the loop does not visit them
                                        // again; for example [S] becomes [S, Paint].
                                        rows.add(i,
                                                new JobItemRow(item.name, item.id, item.selected, item));
                                        visibleRows.add(rows.get(i));
                                    }
                                }
                            }
                        } else {
                            // An already expanded section is not shown yet; its header is added
                            // later, just before its first matching item row.
                            sectionAdded = false;
                        }
                    } else {
                        // With an empty query every header is shown and marked as added, and every
                        // item also matches, since any title contains an empty string.
                        visibleRows.add(section);
                        sectionAdded = true;
                    }

                    if (force) {
                        if (selectionType == SelectionType.FULL) {
                            section.expanded = false;

                            // Collapsing removes the section's item rows from rows, so the item
                            // branch never reaches them.
                            removeChildRows(i + 1);
                        }
                    }

                    ++i;
                    // Kept so a later matching item can bring in its header.
                    lastSection = section;
                } else {
                    Object current = rows.get(i);
                    JobItemRow itemRow = null;

                    if (current instanceof JobItemRow) {
                        itemRow = (JobItemRow) current;
                    }

                    // A row that is neither a section nor an item throws here.
                    Intrinsics.checkNotNull(itemRow);

                    if (StringsKt.contains(itemRow.title, query, true)) {
                        // In a forced refresh outside the chosen mode, matching item rows are
                        // skipped instead of shown.
                        if (selectionType != SelectionType.CHOSEN && force) {
                            ++i;
                        } else {
                            if (!sectionAdded) {
                                // An item row that comes before any section would throw here,
                                // since the header it needs is null.
                                Intrinsics.checkNotNull(lastSection);

                                visibleRows.add(lastSection);
                                sectionAdded = true;
                            }

                            visibleRows.add(itemRow);

                            ++i;
                        }
                    } else {
                        ++i;
                    }
                }
            } else {
                break;
            }
        }

        boolean empty = visibleRows.isEmpty();

        // Reports to the presentation model whether nothing is visible, then rebinds everything,
        // since rows may have been inserted or removed anywhere.
        JobsPM pm = (JobsPM) screen.getPresentationModel();
        pm.emptyVisibilityAction.getConsumer().accept(empty);
        notifyDataSetChanged();
    }

    /**
     * Holder for item rows, keeping the binding that holds the title and checkbox.
     */
    public static final class JobItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding3 binding;

        public JobItemViewHolder(ItemBinding3 binding3) {
            super((ConstraintLayout) binding3.rootView);
            this.binding = binding3;
        }
    }

    /**
     * Holder for section header rows, keeping the binding that holds the title and arrow.
     */
    public static final class JobSectionViewHolder extends RecyclerView.ViewHolder {
        public final BannerControlBinding binding;

        public JobSectionViewHolder(BannerControlBinding binding2) {
            super((ConstraintLayout) binding2.rootView);
            this.binding = binding2;
        }
    }
}
