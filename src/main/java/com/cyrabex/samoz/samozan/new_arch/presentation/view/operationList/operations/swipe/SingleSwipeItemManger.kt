/*
 * Tracks swipe layouts by integer id and closes every other registered layout whenever one starts
 * opening. A layout must go through attachTo before the shared listener can record its open and
 * close events in the set of open positions. openItem, closeItem and the close-all methods change
 * both that set and the layouts, while the query methods answer from the set.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.swipe

import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes

class SingleSwipeItemManger : SwipeItemMangerInterface {

    private val mode = Attributes.Mode.Single

    /**
     * Keyed by the id given to attachTo. A layout reattached under a new id also stays in the map
     * under its old id.
     */
    private val layouts = hashMapOf<Int, SwipeLayout>()

    /**
     * A HashSet, so the open ids have no defined order.
     */
    private val mOpenPositions = hashSetOf<Int>()

    private val swipeListener = object : SimpleSwipeListener() {
        override fun onStartOpen(layout: SwipeLayout) {
            closeAllExcept(layout)
        }

        override fun onOpen(layout: SwipeLayout) {
            // Finds the key by identity and takes the first match. Layouts that were never
            // attached are ignored.
            val position = layouts.entries.firstOrNull { it.value === layout }?.key ?: return
            if (layouts[position] != null) {
                mOpenPositions.add(position)
            }
        }

        override fun onClose(layout: SwipeLayout) {
            val position = layouts.entries.firstOrNull { it.value === layout }?.key ?: return
            if (layouts[position] != null) {
                mOpenPositions.remove(position)
            }
        }
    }

    override fun getMode(): Attributes.Mode = mode

    override fun removeShownLayouts(layout: SwipeLayout) {
        throw NotImplementedError("Will not be implemented")
    }

    override fun setMode(mode: Attributes.Mode) {
        throw NotImplementedError("Will not be implemented")
    }

    fun attachTo(id: Int, layout: SwipeLayout) {
        // The listener is added only once per layout instance, so reattaching a recycled view does
        // not stack duplicate listeners.
        if (!layouts.containsValue(layout)) {
            layout.addSwipeListener(swipeListener)
        }
        layouts[id] = layout
    }

    override fun openItem(position: Int) {
        // add returns false for an id already marked open, so that id is not reopened. An id with
        // no layout is still added to the set.
        if (mOpenPositions.add(position)) {
            layouts[position]?.open(true, false)
        }
    }

    override fun closeItem(position: Int) {
        if (mOpenPositions.remove(position)) {
            layouts[position]?.close(true, false)
        }
    }

    /**
     * Smoothly closes every registered layout except the given one and drops their ids from the
     * open set. The given layout's own entry is left as it is.
     */
    override fun closeAllExcept(layout: SwipeLayout) {
        layouts
            .filter { it.value !== layout }
            .forEach {
                mOpenPositions.remove(it.key)
                it.value.close(true, false)
            }
    }

    override fun closeAllItems() {
        layouts.forEach {
            mOpenPositions.remove(it.key)
            it.value.close(false, false)
        }
    }

    override fun getOpenItems() = mOpenPositions.toList()

    /**
     * Open ids with no attached layout are skipped.
     */
    override fun getOpenLayouts(): List<SwipeLayout> = mOpenPositions.mapNotNull {
        layouts[it]
    }

    override fun isOpen(position: Int) =
        when (mode) {
            // mode is fixed to Single, so only the Single branch runs. It reports open only for
            // the first element the set yields, which is the open id when exactly one is open.
            Attributes.Mode.Multiple -> mOpenPositions.contains(position)
            Attributes.Mode.Single -> when {
                mOpenPositions.isEmpty() -> false
                else -> mOpenPositions.first() == position
            }
        }
}
