/*
 * Singleton marker row that stands for an operation list with no entries.
 */
package com.cyrabex.samoz.samozan.view.main.recycler.items.emptyOperationList

import com.cyrabex.samoz.samozan.view.main.recycler.items.MainRecyclerItem

object EmptyOperationsListRecyclerItem : MainRecyclerItem()
