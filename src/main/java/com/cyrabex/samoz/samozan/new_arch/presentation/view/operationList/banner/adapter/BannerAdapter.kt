/*
 * Feeds banner pages to a ViewPager2 as fragments. Lists given to submitData are diffed by
 * AsyncListDiffer, which computes the changes off the main thread and then notifies this adapter.
 * Every read goes through differ.currentList. The stable ids from BannerPageItem.itemId back both
 * getItemId and containsItem, which FragmentStateAdapter uses to decide which saved fragments to
 * keep. Each fragment is built by BannerFragmentMapper, which is told whether the host activity is
 * the redesigned bottom navigation.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.banner.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.RedesignedBottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.banner.mapper.BannerFragmentMapper
import timber.log.Timber

class BannerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    // The redesigned home is the one the redesigned bottom navigation shows.
    private val useRedesign = fragment.activity is RedesignedBottomNavigationScreen

    private val differ =
        AsyncListDiffer(
            this,
            object : DiffUtil.ItemCallback<BannerPageItem>() {
                override fun areItemsTheSame(oldItem: BannerPageItem, newItem: BannerPageItem) =
                    oldItem.itemId == newItem.itemId

                override fun areContentsTheSame(
                    oldItem: BannerPageItem,
                    newItem: BannerPageItem
                ): Boolean {
                    // A pair where either banner is not a Bonus always counts as unchanged. Since
                    // && binds tighter than ||, only two Bonus banners are compared field by
                    // field; for example, a changed bonusAmount makes them differ.
                    return oldItem.banner !is OnlineBanner.Bonus || newItem.banner !is OnlineBanner.Bonus
                            || (oldItem.banner as OnlineBanner.Bonus).canHidden == (newItem.banner as OnlineBanner.Bonus).canHidden
                            && (oldItem.banner as OnlineBanner.Bonus).isHidden == (newItem.banner as OnlineBanner.Bonus).isHidden
                            && (oldItem.banner as OnlineBanner.Bonus).bonusAmount == (newItem.banner as OnlineBanner.Bonus).bonusAmount
                            && (oldItem.banner as OnlineBanner.Bonus).bannerInformerType == (newItem.banner as OnlineBanner.Bonus).bannerInformerType
                            && (oldItem.banner as OnlineBanner.Bonus).informerHeader == (newItem.banner as OnlineBanner.Bonus).informerHeader
                            && (oldItem.banner as OnlineBanner.Bonus).informerText == (newItem.banner as OnlineBanner.Bonus).informerText
                            && (oldItem.banner as OnlineBanner.Bonus).informerUrl == (newItem.banner as OnlineBanner.Bonus).informerUrl
                            && (oldItem.banner as OnlineBanner.Bonus).bannerName == (newItem.banner as OnlineBanner.Bonus).bannerName

                }
            }
        )


    /**
     * Ids come from the items, not the positions, so containsItem must answer from the same ids;
     * otherwise FragmentStateAdapter would drop or keep the wrong fragments.
     */
    override fun getItemId(position: Int) = getItem(position).itemId

    override fun containsItem(itemId: Long): Boolean =
        differ.currentList.any { it.itemId == itemId }

    override fun getItemCount() = differ.currentList.size

    override fun createFragment(position: Int): Fragment {
        Timber.tag("BannerAdapter").d("create fragment for position $position")
        return BannerFragmentMapper.mapBanner(getItem(position).banner, useRedesign)
    }

    /**
     * Diffing runs asynchronously, so getItemCount and getItem show the new list only after the
     * differ has applied it.
     */
    fun submitData(banners: List<BannerPageItem>) {
        differ.submitList(banners)
    }

    private fun getItem(position: Int) = differ.currentList[position]
}
