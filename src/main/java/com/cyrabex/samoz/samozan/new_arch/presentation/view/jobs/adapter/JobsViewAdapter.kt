/*
 * Shows job groups as a RecyclerView list of section headers, each followed by its job rows, with
 * tap-to-select on jobs and expand/collapse on sections. submitItems or applySelectionType builds
 * availableList, the full row model; updateFilteredList then walks it, applies the search phrase
 * and the open or closed state, and copies the visible rows into filteredList, which is what the
 * RecyclerView binds. In FULL mode all groups start closed and job rows are inserted when a
 * section opens; in any other mode only groups with selected jobs appear, already expanded. Each
 * change to rows, search or mode ends in updateFilteredList, which redraws the whole list and
 * reports to the Listener whether it is empty.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.SelectionType
import com.cyrabex.samoz.samozan.view.base.OrangeRadioButton

class JobsViewAdapter(var context: Context, val listener: Listener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View types returned by getItemViewType and used by onCreateViewHolder to pick the job or
     * section layout.
     */
    private val TYPE_ITEM = 0
    private val TYPE_SECTION = 1

    var items: List<JobItemGroup> = emptyList()
    /**
     * Full row model in display order: each section followed by the job rows currently inserted
     * under it; rows are inserted and removed in place as sections open or close and as a search
     * runs.
     */
    val availableList = ArrayList<RecyclerJobItemParent>()

    /**
     * Rows actually bound, rebuilt from availableList by updateFilteredList; positions in
     * onBindViewHolder index into this list.
     */
    val filteredList = ArrayList<RecyclerJobItemParent>()
    /**
     * Phrase used in the last rebuild; applySearchPhrase compares it with the new phrase to detect
     * a cleared search, and any change resets collapsedInSearch.
     */
    var lastFilterString = ""

    var filterString = ""

    /**
     * Current mode, set by applySelectionType; it decides whether sections can be toggled and how
     * a search treats open sections.
     */
    var selectionType = SelectionType.FULL;

    /** Sections closed during the current search; the search leaves them closed. */
    private val collapsedInSearch = ArrayList<RecyclerJobSection>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_ITEM) {
            val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.job_item, parent, false)
            viewHolder = ViewHolderJob(view)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.job_item_section, parent, false)
            viewHolder = ViewHolderSection(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = filteredList[position]
        if (item is RecyclerJobItem) {
            val viewHolderJob = holder as ViewHolderJob

            viewHolderJob.title.text = item.name
            viewHolderJob.selection.setCheckedState(item.isSelected)

            // Rows are rounded by group: an item is first if a section sits just before it
            // (updateFilteredList puts a section ahead of every item, so position - 1 exists) and
            // last if it ends the list or a section follows. A lone job under its section is both,
            // so all its corners are rounded.
            val prevItemIsSection: Boolean = filteredList[position - 1] is RecyclerJobSection
            val isLastItem: Boolean = position == itemCount - 1
                    || filteredList[position + 1] is RecyclerJobSection

            when {
                prevItemIsSection && isLastItem -> {
                    viewHolderJob.itemView.setBackgroundResource(R.drawable.rounded_rect_light_gray_8dp)
                }
                prevItemIsSection -> {
                    viewHolderJob.itemView.setBackgroundResource(R.drawable.rounded_rect_light_gray_8dp_top)
                }
                isLastItem -> {
                    viewHolderJob.itemView.setBackgroundResource(R.drawable.rounded_rect_light_gray_8dp_bottom)
                }
                else -> {
                    viewHolderJob.itemView.setBackgroundResource(R.drawable.rect_light_gray)
                }
            }

            // Toggles both the row and its JobItem, so the choice survives later rebuilds that
            // read the JobItem, then flips the radio button without a rebind.
            viewHolderJob.itemView.setOnClickListener {
                item.isSelected = !item.isSelected
                item.jobItem.isSelected = !item.jobItem.isSelected
                viewHolderJob.selection.changeCheckedState()
                listener.onSelectionChanged()

                // In CHOSEN mode a deselected job must disappear, so the rows are rebuilt from
                // selected jobs only; a group left with none drops out too.
                if (selectionType == SelectionType.CHOSEN && !item.isSelected) {
                    applySelectionType(SelectionType.CHOSEN)
                }
            }
        } else if (item is RecyclerJobSection) {
            val viewHolderSection = holder as ViewHolderSection

            viewHolderSection.title.text = item.name

            // Only FULL mode lets a section expand or collapse; in CHOSEN mode the arrow is hidden
            // and taps on the header do nothing.
            when (selectionType) {
                SelectionType.FULL -> {
                    viewHolderSection.arrow.visibility = View.VISIBLE
                    viewHolderSection.arrow.setImageResource(
                            if ((item as RecyclerJobSection).isOpened)
                                R.drawable.ic_arrow_up
                            else
                                R.drawable.ic_arrow_down
                    )

                    viewHolderSection.itemView.setOnClickListener {
                        val sectionItem = (item as RecyclerJobSection)
                        if (sectionItem.isOpened) {
                            closeSection(sectionItem)
                        } else if (!sectionItem.isOpened) {
                            openSection(sectionItem)
                        }
                    }
                }
                SelectionType.CHOSEN -> {
                    viewHolderSection.arrow.visibility = View.INVISIBLE
                    viewHolderSection.itemView.setOnClickListener(null)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Any row that is not a RecyclerJobItem is drawn as a section.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return if (filteredList[position] is RecyclerJobItem) {
            TYPE_ITEM
        } else {
            TYPE_SECTION
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    /**
     * Holders keep the looked-up views, so binding only sets text, images and listeners.
     */
    class ViewHolderSection(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = itemView.findViewById(R.id.sectionTitle)
        var arrow: ImageView = itemView.findViewById(R.id.sectionArrow)
    }

    class ViewHolderJob(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = itemView.findViewById(R.id.jobTitle)
        var selection: OrangeRadioButton = itemView.findViewById(R.id.selectionCircle)
    }

    /**
     * Rebuilds availableList from items for the given mode, then refreshes. FULL adds every group
     * as a closed section with no job rows. Any other mode adds, for each group with at least one
     * selected job, an open section followed by only its selected jobs; groups with none are left
     * out.
     */
    fun applySelectionType(selectionType: SelectionType) {
        this.selectionType = selectionType

        availableList.clear()

        when (selectionType) {
            SelectionType.FULL -> {
                for (group in items) {
                    availableList.add(
                            RecyclerJobSection(group.name, group.id, false, group)
                    )
                }

                updateFilteredList()
            }

            else -> {
                for (group in items) {
                    // Selection is read from the JobItem, which job taps keep in step with the
                    // row.
                    val subItems = group.jobItems.filter { item ->
                        item.isSelected
                    }

                    if (subItems.isNotEmpty()) {
                        availableList.add(
                                RecyclerJobSection(group.name, group.id, true, group)
                        )

                        subItems.forEach { item ->
                            availableList.add(
                                    RecyclerJobItem(
                                            item.name,
                                            item.id,
                                            true,
                                            item.isActive,
                                            item
                                    )
                            )
                        }
                    }
                }

                updateFilteredList()
            }
        }
    }

    /**
     * lastFilterString still holds the previous phrase here, because only updateFilteredList
     * overwrites it. Example: going from "pai" to "" passes true, going from "" to "pai" passes
     * false.
     */
    fun applySearchPhrase(text: String) {
        filterString = text
        // collapse opened sections once the search phrase has been cleared
        updateFilteredList(lastFilterString.trim()
                .isNotEmpty() && filterString.trim()
                .isEmpty())
    }

    /**
     * Expands a section: removes it from collapsedInSearch so a running search may show it again,
     * drops any job rows already under it, then inserts its jobs right after the section.
     */
    private fun openSection(item: RecyclerJobSection) {
        item.isOpened = true
        collapsedInSearch.removeAll { it === item }

        // The first row with this id is taken as the section, so a section id must not match any
        // earlier row's id.
        var startPos = availableList.indexOfFirst { i -> i.id == item.id }
        startPos++

        removeNestedItems(startPos)

        item.jobItem.jobItems.forEach { jobSection ->
            if (!jobSection.isActive &&
                            (selectionType != SelectionType.CHOSEN ||
                                    !jobSection.isSelected)
            ) {
                // inactive items are shown only when chosen and selected
            } else {
                availableList.add(
                        startPos,
                        RecyclerJobItem(
                                jobSection.name,
                                jobSection.id,
                                jobSection.isSelected,
                                jobSection.isActive,
                                jobSection
                        )
                )
                // Advancing the insert point keeps the jobs in their group order.
                startPos++
            }
        }

        updateFilteredList()
    }

    /**
     * Deletes job rows from startPos up to the next section or the end; the index is not advanced
     * because each removal shifts the next row into place.
     */
    private fun removeNestedItems(startPos: Int) {
        var startPos1 = startPos
        while (startPos1 < availableList.size && availableList[startPos1] !is RecyclerJobSection) {
            availableList.removeAt(startPos1)
        }
    }

    /**
     * Collapses a section and records it in collapsedInSearch, so updateFilteredList will not
     * reopen it while the same phrase stays.
     */
    private fun closeSection(item: RecyclerJobSection) {
        item.isOpened = false
        collapsedInSearch.add(item)

        val startPos = availableList.indexOfFirst { i -> i.id == item.id } + 1

        removeNestedItems(startPos)

        updateFilteredList()
    }

    /**
     * Rebuilds filteredList from availableList in one pass. With an empty phrase every row is
     * copied. With a phrase, a closed section, or any section in FULL mode, has its job rows
     * replaced by its active jobs whose names contain the phrase, ignoring case, and is shown only
     * if there are any. Rows under an open section in other modes are filtered by name, and their
     * section is added before the first match. closeSectionsIfOpened, set when a search is
     * cleared, closes FULL sections and strips their rows.
     */
    fun updateFilteredList(closeSectionsIfOpened: Boolean = false) {
        // A new phrase forgets the sections closed during the previous search.
        if (filterString != lastFilterString) collapsedInSearch.clear()
        lastFilterString = filterString
        filteredList.clear()

        var jobSection: RecyclerJobSection? = null
        // Tracks whether the current section is already in filteredList, so the item branch adds
        // it only once, before its first matching job.
        var hasItemsAdded = false
        var i = 0
        while (i < availableList.size) {
            if (availableList[i] is RecyclerJobSection) {
                jobSection = availableList[i] as RecyclerJobSection

                if (filterString.trim().isNotEmpty()) {
                    // A closed section, or any section in FULL mode, is rebuilt during the search:
                    // its matching active jobs are inserted after it in availableList. ++i moves
                    // past each one so it is not visited again. A section closed during this search
                    // stays closed.
                    if (!jobSection.isOpened || selectionType == SelectionType.FULL) {
                        removeNestedItems(i + 1)
                        val availableSubItems =
                                jobSection.jobItem.jobItems.filter { item ->
                                    item.isActive && item.name.contains(filterString, true)
                                }

                        val isCollapsed = collapsedInSearch.any { it === jobSection }
                        if (availableSubItems.isNotEmpty() && filterString.trim().isNotEmpty()) {
                            // After the search is cleared, or if the user closed this section
                            // during the search, the section is shown without its jobs.
                            if (!closeSectionsIfOpened && !isCollapsed) {
                                jobSection.isOpened = true
                            }

                            filteredList.add(jobSection)
                            if (!closeSectionsIfOpened && !isCollapsed) {
                                availableSubItems.forEach { item ->
                                    availableList.add(
                                            ++i,
                                            RecyclerJobItem(
                                                    item.name,
                                                    item.id,
                                                    item.isSelected,
                                                    item.isActive,
                                                    item
                                            )
                                    )
                                    filteredList.add(availableList[i])
                                }
                            }

                            hasItemsAdded = true
                        } else {
                            hasItemsAdded = false
                        }
                    } else {
                        // Open section in a non-FULL mode: its own rows are filtered below, and
                        // the section is added only on a match. Example: with phrase "pa" and rows
                        // Painter and Welder, the section and Painter are shown, Welder is not.
                        hasItemsAdded = false
                    }
                } else {
                    filteredList.add(availableList[i])
                    hasItemsAdded = true
                }

                // Clearing a search in FULL mode closes each section and deletes its rows, so the
                // loop meets the next section at i + 1.
                if (closeSectionsIfOpened && selectionType == SelectionType.FULL) {
                    jobSection.isOpened = false
                    val startPos = i + 1
                    removeNestedItems(startPos)
                }
            } else {
                // Each non-section row in availableList is a RecyclerJobItem and follows a
                // section, so jobSection is already set when used below.
                val item = (availableList[i] as? RecyclerJobItem)!!

                if (item.name.contains(filterString, true)) {
                    if (!closeSectionsIfOpened || selectionType == SelectionType.CHOSEN) {
                        if (!hasItemsAdded) {
                            filteredList.add(jobSection!!)
                            hasItemsAdded = true
                        }

                        filteredList.add(item)
                    }
                }
            }
            i++
        }
        // The Listener gets true when no row is visible; then the whole list is redrawn.
        listener.updateEmptyMessageVisibility(filteredList.isEmpty())
        notifyDataSetChanged()
    }

    /**
     * Replaces the groups and resets to FULL mode, with every section closed.
     */
    fun submitItems(items: List<JobItemGroup>) {
        this.items = items
        applySelectionType(SelectionType.FULL)
    }

    /**
     * Callbacks to the host: emptiness after each rebuild, and a notice after each job tap.
     */
    interface Listener {
        fun updateEmptyMessageVisibility(isVisible: Boolean)
        fun onSelectionChanged()
    }
}
