/*
 * Carries a list of GroupConflicts in a Serializable wrapper; the list starts empty and can be
 * replaced.
 */
package com.cyrabex.samoz.samozan.utils.registration

import com.cyrabex.samoz.samozan.server.model.GroupConflicts
import java.io.Serializable

class ConflictHolder : Serializable {

    var conflicts: ArrayList<GroupConflicts> = ArrayList()

}
