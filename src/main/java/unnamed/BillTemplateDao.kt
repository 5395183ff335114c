/*
 * Suspend calls that store a BillTemplate and read one back, or null.
 */
package unnamed

import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate

interface BillTemplateDao {
  public suspend fun insertTemplate(billTemplate: BillTemplate)

  public suspend fun getTemplate(): BillTemplate?
}
