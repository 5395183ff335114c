package unnamed

public interface ViewModelHost {
    public fun accept(state: ConnectionState): Boolean

    public suspend fun loadData(): Any?

    public val isReady: Boolean

    public fun reset()

    public abstract val handler: ConnectionState

    public val sink: kotlinx.coroutines.flow.Flow<*>

    public val config: NetworkConfig

    public abstract val interceptor: MutableValue

}
