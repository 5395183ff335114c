/*
 * Supplies the pages for a ViewPager2 of message screens. The page count follows items, but each
 * page's fragment is chosen by its position alone, not by the item at that position.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyrabex.samoz.samozan.view.main.settings.complaints.ComplaintsListFragment

import java.util.ArrayList

class MessageViewPagerAdapter (
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle ) {

    var items: List<MessageFragmentInstanceData> = ArrayList()
        set( param) {
            field = param
            // Assigning a new list redraws every page.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * Positions past 2 get an empty Fragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 ->NotificationFragment()
        1 -> TicketFragment()
        2 -> ComplaintsListFragment()
        else -> Fragment()
    }
}
