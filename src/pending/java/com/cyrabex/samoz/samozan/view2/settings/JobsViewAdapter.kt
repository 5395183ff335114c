/*
 * Shows job sections with nested selectable jobs in a RecyclerView, filtered by a search phrase
 * and by whether all sections or only those with selected jobs are listed. applySelectionType
 * rebuilds availableList from items, and openSection and closeSection insert or remove a section's
 * children there. updateFilteredList then derives filteredList, the rows actually shown, from
 * availableList and the phrase, and during a search it also rewrites section children inside
 * availableList. Each section's children must sit directly after it in availableList, because
 * removal and filtering both rely on that order. Row clicks toggle selection on both the row and
 * its JobItem and report the change through Listener.
 */
package com.cyrabex.samoz.samozan.view2.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.base.OrangeRadioButton

class JobsViewAdapter(
    var context: Context,
    var items: ArrayList<JobSectionItem>,
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flattened rows, with each section followed directly by its loaded children;
     * removeNestedItems depends on this order.
     */
    val availableList: ArrayList<RecyclerJobItemParent> = arrayListOf()
    /**
     * The rows on screen; every adapter position indexes into this list.
     */
    val filteredList: ArrayList<RecyclerJobItemParent> = arrayListOf()
    /**
     * Set in init before anything reads it, starting in FULL mode.
     */
    var selectionType: JobsActivity.SelectionType
    /**
     * The phrase used by the previous refilter, which applySearchPhrase compares with to detect a
     * cleared search.
     */
    var lastFilterString = ""
    var filterString = ""
    /**
     * Sections the user closed while a phrase was active, compared by identity so a search does
     * not reopen them; cleared whenever the phrase changes.
     */
    private val collapsedInSearch: ArrayList<RecyclerJobSection> = arrayListOf()

    /**
     * Builds the initial collapsed list during construction, so listener is already called and
     * notifyDataSetChanged already runs here.
     */
    init {
        selectionType = JobsActivity.SelectionType.FULL
        applySelectionType(selectionType)
    }

    /**
     * updateEmptyMessageVisibility is called after each refilter, and onSelectionChanged after
     * each job row click.
     */
    interface Listener {
        fun updateEmptyMessageVisibility(isVisible: Boolean)
        fun onSelectionChanged()
    }

    companion object {
        /**
         * Gives true only for a RecyclerJobItem with a matching parentId; a section row gives
         * false.
         */
        private fun isChildItem(item: RecyclerJobItemParent, parentId: Int): Boolean {
            return (item as? RecyclerJobItem)?.parentId == parentId
        }
    }

    class ViewHolderJob(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = itemView.findViewById(R.id.jobTitle)
        var selection: OrangeRadioButton = itemView.findViewById(R.id.selectionCircle)
    }

    class ViewHolderSection(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = itemView.findViewById(R.id.sectionTitle)
        var arrow: ImageView = itemView.findViewById(R.id.sectionArrow)
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        // Type 0 marks job rows and 1 marks sections, the values onCreateViewHolder switches on.
        if (filteredList[position] is RecyclerJobItem) {
            return 0
        }

        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.job_item, parent, false)

            ViewHolderJob(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.job_item_section, parent, false)

            ViewHolderSection(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = filteredList[position]

        if (item is RecyclerJobItem) {
            val holderItem = holder as ViewHolderJob

            holderItem.title.text = item.name
            holderItem.selection.setCheckedState(item.isSelected)

            // A job row always has its section somewhere above it in filteredList, so position - 1
            // is in range here.
            val isPreviousTypeGroup = filteredList[position - 1] is RecyclerJobSection
            val isNextTypeGroup = if (position == itemCount - 1) {
                true // last one
            } else {
                filteredList[position + 1] is RecyclerJobSection
            }

            // The background rounds the ends of a run of children: a lone child between two
            // sections is fully rounded, the first of several is rounded on top, the last on the
            // bottom, and middle ones are square.
            if (isPreviousTypeGroup && isNextTypeGroup) {
                holderItem.itemView.setBackgroundResource(R.drawable.rounded_rect_light_gray_8dp)
            } else if (isPreviousTypeGroup) {
                holderItem.itemView.setBackgroundResource(R.drawable.rounded_rect_light_gray_8dp_top)
            } else if (isNextTypeGroup) {
                holderItem.itemView.setBackgroundResource(R.drawable.rounded_rect_light_gray_8dp_bottom)
            } else {
                holderItem.itemView.setBackgroundResource(R.drawable.rect_light_gray)
            }

            // Both copies are flipped, because rows are rebuilt from JobItem.isSelected whenever
            // sections reopen or the filter runs.
            holderItem.itemView.setOnClickListener {
                item.isSelected = !item.isSelected
                item.jobItem.isSelected = !item.jobItem.isSelected

                holderItem.selection.changeCheckedState()
                listener.onSelectionChanged()

                // In CHOSEN mode, deselecting rebuilds the list, so the row disappears, along with
                // its section if no other job in it is still selected.
                if (selectionType == JobsActivity.SelectionType.CHOSEN && !item.isSelected) {
                    applySelectionType(JobsActivity.SelectionType.CHOSEN)
                }
            }
        } else if (item is RecyclerJobSection) {
            val holderItem = holder as ViewHolderSection

            holderItem.title.text = item.name
            // The title is drawn dimmed while the section is collapsed.
            holderItem.title.setTextColor(ContextCompat.getColor(context, if (item.isOpened) R.color.darkBlue else R.color.darkBlueOpacity30))

            when (selectionType) {
                JobsActivity.SelectionType.FULL -> {
                    holderItem.arrow.visibility = View.VISIBLE
                    holderItem.arrow.setImageResource(if (item.isOpened) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down_opacity30)
                    // Toggling goes through closeSection or openSection, which change
                    // availableList and then refilter.
                    holderItem.itemView.setOnClickListener {
                        val isOpen = item.isOpened

                        when {
                            isOpen -> closeSection(item)
                            !isOpen -> openSection(item)
                        }
                    }
                }
                // In CHOSEN mode, sections stay open and ignore clicks.
                JobsActivity.SelectionType.CHOSEN -> {
                    holderItem.arrow.visibility = View.INVISIBLE
                    holderItem.itemView.setOnClickListener(null)
                }
                else -> {}
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    /**
     * FULL adds every section collapsed with no children. Any other mode adds, for each section
     * with at least one selected job, the section opened and followed by only those jobs. For
     * example, sections A (no selected jobs) and B (jobs x and y, with y selected) give [B, y].
     * The current phrase then filters the rebuilt list.
     */
    fun applySelectionType(selectionType: JobsActivity.SelectionType) {
        this.selectionType = selectionType
        availableList.clear()

        if (selectionType == JobsActivity.SelectionType.FULL) {
            items.forEach {
                availableList.add(RecyclerJobSection(it.name, it.id, jobItem = it))
            }

            updateFilteredList()
        } else {
            items.forEach { sectionItem ->
                val selectionExists = sectionItem.jobItems.filter { it.isSelected }

                if (selectionExists.isNotEmpty()) {
                    availableList.add(RecyclerJobSection(sectionItem.name, sectionItem.id, isOpened = true, jobItem = sectionItem))

                    selectionExists.forEach { item ->
                        availableList.add(
                            RecyclerJobItem(
                                item.name,
                                item.id,
                                item.parentId,
                                true,
                                item.isSelectedOriginal,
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

    fun applySearchPhrase(text: String) {
        // The collapse memory survives only repeated calls with the same phrase.
        if (text != filterString) collapsedInSearch.clear()
        filterString = text

        // True only when going from a non-blank phrase to a blank one. For example, "pa" followed
        // by " " gives true, which makes updateFilteredList collapse FULL-mode sections again.
        val lastIsEmpty = lastFilterString.trim().isNotEmpty() && filterString.trim().isEmpty()
        updateFilteredList(lastIsEmpty)
    }

    /**
     * Finds the section by id in availableList, clears any children already after it, and inserts
     * fresh rows for its active jobs. In CHOSEN mode it also includes selected jobs that are
     * inactive. The section's new state then shows through updateFilteredList.
     */
    private fun openSection(item: RecyclerJobSection) {
        item.isOpened = true
        collapsedInSearch.removeAll { it === item }
        val index = availableList.indexOfFirst { it.id == item.id }
        var nextIndex = index + 1

        // Clearing first keeps children that a search already inserted from being duplicated.
        removeNestedItems(nextIndex)

        item.jobItem.jobItems.forEach {
            if (it.isActive || selectionType == JobsActivity.SelectionType.CHOSEN && it.isSelected) {
                availableList.add(
                    nextIndex,
                    RecyclerJobItem(
                        it.name,
                        it.id,
                        it.parentId,
                        it.isSelected,
                        it.isSelectedOriginal,
                        it.isActive,
                        it
                    )
                )
                nextIndex++
            }
        }

        updateFilteredList()
    }

    /**
     * Deletes consecutive job rows from checkIndex up to the next section or the end. The index
     * never advances, because removeAt shifts the following rows down. For example, [S1, a, b, S2]
     * with checkIndex 1 removes a and b and stops at S2.
     */
    private fun removeNestedItems(checkIndex: Int) {
        var nextIndex = checkIndex
        var allowNext = true

        while (allowNext && nextIndex < availableList.size) {
            val next = availableList[nextIndex]

            if (next !is RecyclerJobSection) {
                availableList.removeAt(nextIndex)
            } else {
                allowNext = false
            }
        }
    }

    private fun closeSection(item: RecyclerJobSection) {
        item.isOpened = false
        // Recorded so that, while the current phrase is unchanged, updateFilteredList leaves this
        // section closed.
        collapsedInSearch.add(item)
        val index = availableList.indexOfFirst { it.id == item.id }

        removeNestedItems(index + 1)
        updateFilteredList()
    }


    // fromEmpty: the search phrase has just been cleared, so sections get collapsed again
    private fun updateFilteredList(fromEmpty: Boolean = false) {
        // Saved here so that the next applySearchPhrase can tell whether the phrase was just
        // cleared.
        lastFilterString = filterString
        filteredList.clear()

        var lastPool: RecyclerJobSection? = null
        var isNextAdded = false

        var index = 0

        while (index < availableList.size) {
            val item = availableList[index] as? RecyclerJobSection

            if (item != null) {
                if (filterString.trim().isNotEmpty() ) {
                    // Closed sections, and every section in FULL mode, get their matches written
                    // into availableList and are opened unless collapsed during this search.
                    // Open sections in CHOSEN mode are added lazily, with their first matching
                    // child.
                    if (!item.isOpened || selectionType == JobsActivity.SelectionType.FULL) {
                        removeNestedItems(index + 1)
                        // Matching is a case-insensitive substring test on active jobs only; for
                        // example, "pa" matches "Painter".
                        val nestedItemsInSearch = item.jobItem.jobItems.filter { it.isActive && it.name.contains(filterString, true) }
                        val isCollapsed = collapsedInSearch.any { it === item }

                        if (nestedItemsInSearch.isNotEmpty() && filterString.trim().isNotEmpty()) {
                            // A section the user collapsed during this search still shows as a
                            // header, but without children.
                            if (!fromEmpty && !isCollapsed) item.isOpened = true
                            lastPool = item
                            isNextAdded = true
                            filteredList.add(item)

                            if (!fromEmpty && !isCollapsed) {
                                nestedItemsInSearch.forEach {
                                    // The index is stepped before each insert, so the children
                                    // land right after the section in order, and the loop's final
                                    // increment moves past the last of them.
                                    index++
                                    availableList.add(
                                        index,
                                        RecyclerJobItem(
                                            it.name,
                                            it.id,
                                            it.parentId,
                                            it.isSelected,
                                            it.isSelectedOriginal,
                                            it.isActive,
                                            it
                                        )
                                    )
                                    filteredList.add(availableList[index])
                                }
                            }
                        } else {
                            // With no matching jobs, the section is hidden and its old children
                            // are already removed, so nothing from it is shown.
                            lastPool = item
                            isNextAdded = false
                        }
                    } else {
                        // Open CHOSEN sections keep their children in availableList, and the
                        // job-row branch below filters them one by one.
                        lastPool = item
                        isNextAdded = false
                    }
                } else {
                    // With a blank phrase, every section header is shown.
                    filteredList.add(item)
                    lastPool = item
                    isNextAdded = true
                }

                // After a search is cleared in FULL mode, each section is closed and its children
                // dropped, returning to the collapsed start state.
                if (fromEmpty && selectionType == JobsActivity.SelectionType.FULL) {
                    item.isOpened = false
                    removeNestedItems(index + 1)
                }
            } else {
                val item2 = availableList[index] as RecyclerJobItem

                // A blank phrase matches every name, since every string contains the empty string.
                // Right after a clear, only CHOSEN mode keeps job rows.
                if (item2.name.contains(filterString, true) && (selectionType == JobsActivity.SelectionType.CHOSEN || !fromEmpty)) {
                    if (!isNextAdded) {
                        // lastPool is set here because availableList always begins with a section
                        // before any job row.
                        filteredList.add(lastPool!!)
                        isNextAdded = true
                    }

                    filteredList.add(item2)
                }
            }

            index++
        }

        // The empty message is shown whenever no row survives the filter, and the whole list is
        // redrawn.
        listener.updateEmptyMessageVisibility(filteredList.isEmpty())
        notifyDataSetChanged()
    }
}
