package unnamed

interface BillTemplateDao {
  public suspend fun insertTemplate(billTemplate: BillTemplate)

  /**
   * Nullable, so callers must handle the case where no template is stored.
   */
  public suspend fun getTemplate(): BillTemplate?
}
