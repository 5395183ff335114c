/*
 * Mail button state: the badge counts unacknowledged messages, and the icon turns red for unread
 * appeals.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList

import androidx.annotation.DrawableRes

data class TopBarActionsViewState(
    val mailVisible: Boolean,
    val badgeVisible: Boolean,
    val badgeText: Int,
    @DrawableRes val mailIconRes: Int
)
