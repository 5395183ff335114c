/*
 * Stores and reads a StopWordDictionary in the stop_words table through Room's connection API. On
 * write, the word list is flattened into one comma-joined text column, and on read
 * listStringConverter rebuilds the list. Each operation runs in performSuspending, reads as
 * read-only and writes in a transaction. A write replaces any row it conflicts with on a key.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.StopWordDictionary
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.listStringConverter

class StopWordDaoImpl(
  val __db: RoomDatabase
) : DatabaseDao {
  /**
   * Created once and reused by every insert call, which runs the adapter's query and bind on the
   * connection.
   */
  val __insertAdapter: StopWordInsertAdapter = StopWordInsertAdapter()

  override suspend fun getState(): StopWordDictionary? =
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM stop_words")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfStopWords: Int = getColumnIndexOrThrow(_stmt, "stopWords")
          if (_stmt.step()) {
            val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
            // The stored text is a single comma-separated string: "a,b" becomes a two-element list, "" none.
            val _tmpStopWords: List<String> = listStringConverter().toList(_stmt.getText(_columnIndexOfStopWords))
            StopWordDictionary(_tmpId, _tmpStopWords)
          } else {
            null
          }
        } finally {
          _stmt.close()
        }
      }

  override suspend fun insert(stopWords: StopWordDictionary) {
    performSuspending(__db, false, true) { _connection -> __insertAdapter.insert(_connection, stopWords) }
  }

  class StopWordInsertAdapter : EntityInsertAdapter<StopWordDictionary>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `stop_words` (`id`,`stopWords`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: StopWordDictionary) {
      statement.bindLong(1, entity.id.toLong())
      // Words are joined as they are, so ["a", "b"] is stored as "a,b" and an empty list as an
      // empty string.
      val _tmp: String = entity.stopWords.joinToString(",")
      statement.bindText(2, _tmp)
    }
  }
}
