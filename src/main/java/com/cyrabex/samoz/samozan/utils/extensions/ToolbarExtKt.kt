/*
 * Gets a toolbar menu item's badge, creating and attaching one on the first call and caching it in
 * the toolbar's tags under the menu id.
 */
package com.cyrabex.samoz.samozan.utils.extensions

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

fun MaterialToolbar.getOrCreateBadge(menuId: Int): BadgeDrawable {
    var badge = getTag(menuId) as? BadgeDrawable
    if (badge == null) {
        badge = BadgeDrawable.create(context)
        BadgeUtils.attachBadgeDrawable(badge, this, menuId)
        setTag(menuId, badge)
    }
    return badge
}
