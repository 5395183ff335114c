/*
 * One row of the region list: type 1 is a selectable region, and other types are letter headers.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import com.cyrabex.samoz.samozan.server.model.Region

class RegionItem(
    var region: Region,
    var isSelected: Boolean = false,
    var isDisabled: Boolean = false,
    var type: Int = 1
) {
}
