package com.cyrabex.samoz.samozan.view.main.recycler.items

/**
 * Common base type for every row that the main list's adapter holds; it carries no state.
 */
abstract class MainRecyclerItem()
