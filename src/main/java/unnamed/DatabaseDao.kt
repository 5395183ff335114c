package unnamed

import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.StopWordDictionary

/**
 * Room DAO of the stop_words table (StopWordDaoImpl is its generated implementation): the one
 * stored word list, read back as null while nothing has been saved.
 */
interface DatabaseDao {
  public suspend fun getState(): StopWordDictionary?

  public suspend fun insert(stopWords: StopWordDictionary)
}
