/*
 * Backs a fragment pager with a public mutable fragment list. Each add call replaces the whole
 * list and then notifies the pager.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

@Suppress("OverridingDeprecatedMember")
@Deprecated("use new banner adapter instead")
class BannerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

    val fragments: MutableList<Fragment> = mutableListOf()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * Fragments that are no longer in the list report POSITION_NONE, so the pager removes them
     * after a replace. Fragments still present keep their index.
     */
    override fun getItemPosition(item: Any): Int {
        val index = fragments.indexOf(item as Fragment)
        return if (index < 0) POSITION_NONE else index
    }

    /**
     * Returning null means the pager saves no state.
     */
    override fun saveState(): Parcelable? = null

    fun addFragments(banners: List<Fragment>) {
        fragments.clear()
        fragments.addAll(banners)
        notifyDataSetChanged()
    }

    /**
     * Despite the name, this replaces the list, which then holds only this fragment.
     */
    fun addFragment(fragment: Fragment) {
        fragments.clear()
        fragments.add(fragment)
        notifyDataSetChanged()
    }
}
