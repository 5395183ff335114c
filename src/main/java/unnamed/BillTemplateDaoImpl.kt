/*
 * Implements BillTemplateDao over Room's SQLite connection API. Reads map columns of the
 * bill_template table into a BillTemplate by name, and writes go through a nested insert adapter
 * that binds the entity's seven fields to one INSERT OR REPLACE statement. Both paths run inside
 * performSuspending: reads are read-only without a transaction, and writes run in a transaction.
 * Boolean flags are stored as 0 or 1 integers and read back by comparing with zero.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate

class BillTemplateDaoImpl(
  val __db: RoomDatabase
) : BillTemplateDao {
  /**
   * One adapter is created per DAO and reused by every insertTemplate call. It supplies the SQL
   * and the binding, and EntityInsertAdapter.insert prepares and runs them on the given
   * connection.
   */
  val __insertAdapter: BillTemplateInsertAdapter = BillTemplateInsertAdapter()

  override suspend fun getTemplate(): BillTemplate? =
      performSuspending(__db, true, false) { _connection ->
        // Only the first row is read, and an empty table returns null. Columns are looked up by name.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM bill_template")
        try {
          // Each lookup throws if the column is absent from the result, so a table without any of
          // these seven columns fails before a row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfProfession: Int = getColumnIndexOrThrow(_stmt, "profession")
          val _columnIndexOfProfessionActive: Int = getColumnIndexOrThrow(_stmt, "professionActive")
          val _columnIndexOfEmailActive: Int = getColumnIndexOrThrow(_stmt, "emailActive")
          val _columnIndexOfPhoneActive: Int = getColumnIndexOrThrow(_stmt, "phoneActive")
          val _columnIndexOfTextBlockActive: Int = getColumnIndexOrThrow(_stmt, "textBlockActive")
          val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
          if (_stmt.step()) {
            val _tmpProfession: String? =
                if (_stmt.isNull(_columnIndexOfProfession)) null else _stmt.getText(_columnIndexOfProfession)
            // Arguments follow the BillTemplate constructor order. Any nonzero flag reads as true,
            // so a stored 2 becomes true. The id keeps only the low 32 bits of the stored long.
            BillTemplate(
                _stmt.getLong(_columnIndexOfId).toInt(),
                _tmpProfession,
                _stmt.getLong(_columnIndexOfProfessionActive).toInt() != 0,
                _stmt.getLong(_columnIndexOfEmailActive).toInt() != 0,
                _stmt.getLong(_columnIndexOfPhoneActive).toInt() != 0,
                _stmt.getLong(_columnIndexOfTextBlockActive).toInt() != 0,
                _stmt.getText(_columnIndexOfText)
            )
          } else {
            null
          }
        } finally {
          // Closing in finally releases the statement even when a column lookup or a read throws.
          _stmt.close()
        }
      }

  override suspend fun insertTemplate(billTemplate: BillTemplate) {
    // The last flag asks for a transaction, so the insert and its binding run as one unit on a
    // writable connection.
    performSuspending(__db, false, true) { _connection -> __insertAdapter.insert(_connection, billTemplate) }
  }

  class BillTemplateInsertAdapter : EntityInsertAdapter<BillTemplate>() {
    /**
     * Seven placeholders, bound by index 1 to 7 in bind. Column order here and in bind must match.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `bill_template` (`id`,`profession`,`professionActive`,`emailActive`,`phoneActive`,`textBlockActive`,`text`) VALUES (?,?,?,?,?,?,?)"

    /**
     * Indices 1 to 7 follow the column list in createQuery. Profession is the only field that may
     * be bound as SQL NULL, and each flag is bound as 1 for true or 0 for false.
     */
    override fun bind(statement: SQLiteStatement, entity: BillTemplate) {
      statement.bindLong(1, entity.id.toLong())
      val _tmpProfession = entity.profession
      if (_tmpProfession == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpProfession)
      }
      val _tmpProfessionActive = if (entity.professionActive) 1 else 0
      statement.bindLong(3, _tmpProfessionActive.toLong())
      val _tmpEmailActive = if (entity.emailActive) 1 else 0
      statement.bindLong(4, _tmpEmailActive.toLong())
      val _tmpPhoneActive = if (entity.phoneActive) 1 else 0
      statement.bindLong(5, _tmpPhoneActive.toLong())
      val _tmpTextBlockActive = if (entity.textBlockActive) 1 else 0
      statement.bindLong(6, _tmpTextBlockActive.toLong())
      statement.bindText(7, entity.text)
    }
  }
}
