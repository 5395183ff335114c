package unnamed

import com.cyrabex.samoz.samozan.new_arch.presentation.view.faq.FaqPM
import com.gnivts.selfemployed.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import me.soldavio.rxpm.Command
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.command

/**
 * The events that open the support's new ticket from a screen.
 */
fun PresentationModel.openLaunch(): Command<Unit> = command()

/**
 * The FAQ screen's empty state: [mode] 0 tells whether the list is empty, 1 the text shown then.
 */
class FaqStateSource<T>(private val pm: FaqPM, private val mode: Int) : () -> Observable<T> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Observable<T> = when (mode) {
        0 -> pm.items.observable.map { it.isEmpty() }
        else -> pm.items.observable.filter { it.isEmpty() }.map {
            val searched = pm.searchControl.query.valueOrNull.orEmpty().isNotBlank()
            pm.resourceProvider.getString(if (searched) R.string.faq_empty_search else R.string.faq_empty)
        }
    } as Observable<T>
}

/**
 * The FAQ screen's questions: loaded again on each refresh and on each search text, as the
 * older FAQ screen searched (more than two characters, or none for the whole list).
 */
class FaqItemsSource(private val pm: FaqPM, private val mode: Int) : () -> Observable<List<FormattedItem>> {

    override fun invoke(): Observable<List<FormattedItem>> =
        Observable.combineLatest(pm.refreshRelay, pm.searchControl.query.observable, BiFunction { _: Unit, query: String -> query })
            .filter { it.trim().length > 2 || it.isBlank() }
            .switchMap { query ->
                (pm.faqUseCase.execute(query) as Single<*>).toObservable()
                    .map { pm.faqItemsMapper.mapFaq(it as List<*>) }
                    .doOnError(pm.errorConsumer)
                    .onErrorResumeNext(Observable.empty<List<FormattedItem>>())
            }
}

/**
 * The FAQ screen's app state: back online, the questions are loaded again.
 */
class FaqStateConsumer(private val pm: FaqPM, private val mode: Int) : Consumer<ConnectionState> {

    override fun accept(state: ConnectionState) {
        if (state is ConnectionState.Online) pm.refreshRelay.onNext(Unit)
    }
}
