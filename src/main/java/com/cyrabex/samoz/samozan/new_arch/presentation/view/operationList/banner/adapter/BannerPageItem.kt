/*
 * One banner page: the banner with the stable id that BannerAdapter uses for item identity.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.banner.adapter

import com.cyrabex.samoz.samozan.new_arch.data.Banner

data class BannerPageItem(val itemId: Long, val banner: Banner)
