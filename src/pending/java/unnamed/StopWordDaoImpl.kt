package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class StopWordDaoImpl(
  val __db: RoomDatabase
) : DatabaseDao {
  val __insertAdapter: StopWordInsertAdapter = StopWordInsertAdapter()

  override suspend fun getState(): StopWordsList =
      performSuspending(__db, true, false, DaoReadLambda(23, this))

  override suspend fun insert(stopWords: StopWordsList) {
    performSuspending(__db, false, true, DaoWriteLambda(22, this, stopWords))
  }

  class StopWordInsertAdapter : oo0<StopWordsList>() {
    /**
     * A row with the same id is replaced, not duplicated.
     */
    override fun E(): String =
        "INSERT OR REPLACE INTO `stop_words` (`id`,`stopWords`) VALUES (?,?)"

    override fun w(statement: T60, entity: StopWordsList) {
      statement.b(1, entity.id)
      // The whole list goes into one comma-joined text column. An empty list stores an empty
      // string.
      val _tmp: String = entity.stopWords.joinToString(",")
      statement.M(2, _tmp)
    }
  }
}
