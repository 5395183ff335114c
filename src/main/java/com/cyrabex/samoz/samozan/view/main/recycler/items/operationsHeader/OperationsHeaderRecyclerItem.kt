/*
 * Stateless singleton MainRecyclerItem; every use shares one instance.
 */
package com.cyrabex.samoz.samozan.view.main.recycler.items.operationsHeader

import com.cyrabex.samoz.samozan.view.main.recycler.items.MainRecyclerItem

object OperationsHeaderRecyclerItem: MainRecyclerItem()
