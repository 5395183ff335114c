package unnamed

/**
 * A remote configuration entry's repository (RemoteConfigurationRepositoryResolver maps each entry
 * class to one): get loads the entry, configure stores one.
 */
interface Collector2<T : BaseEntity> {
    suspend fun get(): T

    suspend fun configure(data: T): Any?
}
