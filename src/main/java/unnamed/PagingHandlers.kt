package unnamed

import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl
import com.cyrabex.samoz.samozan.paging.Paging
import io.reactivex.functions.Consumer

/**
 * Sends each action it accepts to the paging (refresh, forced refresh, next page).
 */
class InvalidateHandler(private val paging: LimitOffsetPagingImpl<*>) : Consumer<Paging.Action> {
    override fun accept(action: Paging.Action) = paging.actionSubject.onNext(action)
}

/**
 * Loads the paging's next page whenever it accepts a value.
 */
class LoadingHandler(private val paging: LimitOffsetPagingImpl<*>) : Consumer<Any> {
    override fun accept(value: Any) = paging.actionSubject.onNext(Paging.Action.LOAD_NEXT_PAGE)
}
