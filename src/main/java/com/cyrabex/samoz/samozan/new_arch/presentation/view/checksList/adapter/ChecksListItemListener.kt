package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.adapter

import com.daimajia.swipe.SwipeLayout

interface ChecksListItemListener {

    /**
     * Called when a row's swipe menu finishes opening; the layout may be null.
     */
    fun onChecksListItemSwiped(swipeLayout: SwipeLayout?)

}
