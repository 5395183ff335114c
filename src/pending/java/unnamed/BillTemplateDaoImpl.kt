package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class BillTemplateDaoImpl(
  val __db: RoomDatabase
) : BillTemplateDao {
  val __insertAdapter: BillTemplateInsertAdapter = BillTemplateInsertAdapter()

  override suspend fun getTemplate(): BillTemplate? =
      performSuspending(__db, true, false, ReadLambda(22))

  override suspend fun insertTemplate(billTemplate: BillTemplate) {
    performSuspending(__db, false, true, DaoWriteLambda(5, this, billTemplate))
  }

  class BillTemplateInsertAdapter : oo0<BillTemplate>() {
    /**
     * Seven placeholders, bound by index 1 to 7 in w. Column order here and in w must match.
     */
    override fun E(): String =
        "INSERT OR REPLACE INTO `bill_template` (`id`,`profession`,`professionActive`,`emailActive`,`phoneActive`,`textBlockActive`,`text`) VALUES (?,?,?,?,?,?,?)"

    override fun w(statement: T60, entity: BillTemplate) {
      statement.b(1, entity.id)
      val _tmpProfession = entity.profession
      if (_tmpProfession == null) {
        statement.B()
      } else {
        statement.M(2, _tmpProfession)
      }
      // Each boolean is stored as 1 or 0, because the columns are bound as integers.
      val _tmpProfessionActive = if (entity.professionActive) 1 else 0
      statement.b(3, _tmpProfessionActive.toLong())
      val _tmpEmailActive = if (entity.emailActive) 1 else 0
      statement.b(4, _tmpEmailActive.toLong())
      val _tmpPhoneActive = if (entity.phoneActive) 1 else 0
      statement.b(5, _tmpPhoneActive.toLong())
      val _tmpTextBlockActive = if (entity.textBlockActive) 1 else 0
      statement.b(6, _tmpTextBlockActive.toLong())
      // text is bound with no null check, unlike profession.
      statement.M(7, entity.text)
    }
  }
}
