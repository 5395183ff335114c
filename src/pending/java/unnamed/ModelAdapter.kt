/*
 * Keeps adapter items built from raw models and reports changes to an ItemHolders observer. Each
 * model passes through the interceptor, which can drop it by returning null, and then gets an
 * identifier from the id distributor before it is written into itemList. Positions are shifted by
 * the item count of adapters ordered before this one. setItems and applyItems replace the whole
 * list and derive change, insert and remove notifications from the old and new sizes.
 */
package unnamed

import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.utils.InterceptorUtil
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong

class ModelAdapter<Item : AdapterItem<out RecyclerView.ViewHolder>> : ItemProvider<Any?> {
    var observer: ItemHolders<Any?>? = null
    /**
     * Order of this adapter among the observer's adapters, set by setOrder; -1 until then.
     */
    var offset = -1

    @JvmField
    val itemList = FactoryRegistry(5, false).apply { items = ArrayList<Any?>() }
    val interceptor: Function1<Any?, Any?> = InterceptorUtil.DEFAULT as Function1<Any?, Any?>
    val enabled = true
    val idDistributor: DialogDismissAction = Identifiable.defaultIdDistributor
    val identifyItems = true
    val itemFilter = AdapterItemFilter<Any, Any>(this)

    override fun getAdapterItem(position: Int): AdapterItem<*> {
        return getItemAt(position)
    }

    override fun setOrder(order: Int) {
        offset = order
    }

    override fun attachObserver(holders: ItemHolders<Any?>?) {
        val list = itemList
        // Only a default item list is given the observer, so its own notifications reach the
        // holders.
        if (ItemListChecks.isDefaultItemList(list)) {
            list.observer = holders
        }
        observer = holders
    }

    fun add(vararg models: Any) {
        val newItems = toItems(models.toList()) as List<AdapterItem<*>>
        if (identifyItems) {
            idDistributor.assignIdentifiers(newItems)
        }
        if (observer != null) {
            // Inserts after all items of adapters ordered before this one; with no observer, items
            // go to index 0.
            val index = observer!!.preItemCountByOrder(offset)
            itemList.addItems(newItems, index)
        } else {
            itemList.addItems(newItems, 0)
        }
    }

    fun toItems(models: List<Any>): ArrayList<AdapterItem<*>> {
        val arrayList = ArrayList<AdapterItem<*>>()
        for (model in models) {
            // Models the interceptor maps to null are skipped, so the result can be shorter than
            // the input.
            val item = interceptor(model) as AdapterItem<*>?
            if (item != null) {
                arrayList.add(item)
            }
        }
        return arrayList
    }

    operator fun set(position: Int, model: Any?) {
        val newItem2 = interceptor(model) as AdapterItem<*>?
        if (newItem2 != null) {
            if (identifyItems) {
                val distributor2 = idDistributor
                // Only items without an identifier (-1) get one, taken by decrementing the
                // distributor's counter.
                if (newItem2.identifier == -1L) {
                    newItem2.setIdentifier((distributor2.idCounter as AtomicLong).decrementAndGet())
                }
            }
            var prefix = 0
            if (observer != null) {
                val total = observer!!.globalSize
                if (total != 0) {
                    val sizes: SparseArray<ItemProvider<Any?>> = observer!!.adapterSizes
                    // Converts the global position to an index in this list by subtracting the key
                    // found by floorIndex; e.g. key 10 and position 12 write index 2.
                    prefix = sizes.keyAt(ItemHolders.floorIndex(sizes, position))
                }
            }
            val list = itemList
            (list.items as MutableList<Any>)[position - prefix] = newItem2
            val holders = list.observer as ItemHolders<*>?
            holders?.notifyAdapterItemRangeChanged(position, 1, null)
        }
    }

    override fun getItemCount(): Int {
        return if (enabled) {
            (itemList.items as List<*>).size
        } else {
            0
        }
    }

    override fun getItemAt(position: Int): AdapterItem<*> {
        return (itemList.items as List<Any?>)[position] as AdapterItem<*>?
            ?: throw RuntimeException("A normal ModelAdapter does not allow null items.")
    }

    fun setItems(items: List<Any>) {
        applyItems(toItems(items) as List<Any>, true)
    }

    fun applyItems(items: List<Any>, filter: Boolean) {
        if (identifyItems) {
            idDistributor.assignIdentifiers(items)
        }
        if (filter && itemFilter.originalItems != null) {
            // Re-runs filtering with a null constraint when a filter is active, before the list is
            // replaced.
            itemFilter.performFiltering(null)
        }
        if (observer != null) {
            for (extension in observer!!.extensions.values) {
                (extension as AdapterExtension).onItemsSet(items)
            }
        }
        val index = if (observer != null) {
            observer!!.preItemCountByOrder(offset)
        } else {
            0
        }
        val list = itemList
        val newSize = items.size
        val current = list.items as MutableList<Any>
        val oldSize = current.size

        // When the caller passes the backing list itself, it is kept rather than cleared, which
        // would otherwise empty both.
        if (items !== current) {
            if (current.isNotEmpty()) {
                current.clear()
            }
            current.addAll(items)
        }

        val holders = list.observer as ItemHolders<*>?
        if (holders == null) {
            return
        }
        // Example at index 0: old 3 and new 5 report 0..2 changed and 3..4 inserted; old 5 and new
        // 3 report 0..2 changed and 3..4 removed; new 0 removes every old item.
        if (newSize > oldSize) {
            if (oldSize > 0) {
                holders.notifyAdapterItemRangeChanged(index, oldSize, null)
            }
            holders.notifyAdapterItemRangeInserted(index + oldSize, newSize - oldSize)
        } else if (newSize > 0) {
            holders.notifyAdapterItemRangeChanged(index, newSize, null)
            if (newSize < oldSize) {
                holders.notifyAdapterItemRangeRemoved(index + newSize, oldSize - newSize)
            }
        } else if (newSize == 0) {
            holders.notifyAdapterItemRangeRemoved(index, oldSize)
        } else {
            holders.cacheSizes()
            holders.notifyDataSetChanged()
        }
    }


}
