/*
 * Plain value holder pairing a banner id and name with whether that banner is hidden.
 */
package com.cyrabex.samoz.samozan.new_arch.data

data class BannerInfo(val id: Int, val name: String, val hidden: Boolean)
