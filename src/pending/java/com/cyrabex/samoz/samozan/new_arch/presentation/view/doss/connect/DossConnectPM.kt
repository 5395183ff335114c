package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect

import com.cyrabex.samoz.samozan.domain.usecase.OpenLink
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import me.soldavio.rxpm.PresentationModel
import unnamed.ActionChains
import unnamed.ConnectAction
import unnamed.ConnectDialogModel
import unnamed.ConnectState
import unnamed.DataStoreSource
import unnamed.FunctionAdapter
import unnamed.PartnerRepository
import unnamed.StateMappers
import me.soldavio.rxpm.action
import unnamed.createDialogPipe
import me.soldavio.rxpm.state
import unnamed.zipper

/**
 * Screen model that builds its state once, in onCreate, from the token and the stored settings.
 */
class DossConnectPM(
    private val token: String,
    private val repository: PartnerRepository,
    private val settings: DataStoreSource,
    private val useCase: OpenLink
) : ScreenPresentationModel() {

    val stateRelay = state<ConnectState>()
    val dialogPipe = createDialogPipe<ConnectDialogModel, ConnectAction>()

    val helpAction = action(HelpActionChain(this))
    val linkAction = action(ActionChains(this, 3))

    override fun onCreate() {
        // If loading the settings fails, zip fails too, so onError gets the error and no state is
        // emitted.
        val zipped = Single.zip(Single.just(token), settings.load(), zipper)
        // maps the zipped token and stored data into the screen state
        val mapped = io.reactivex.internal.operators.single.SingleMap(zipped, FunctionAdapter(17, StateMappers(24)))
        val observer = mapped.subscribeBy(
            onError = errorConsumer::accept,
            onSuccess = PresentationModel.D(stateRelay)::accept
        )
        disposables.add(observer)
    }

    companion object {
        /**
         * The zone is read once, when this object is first loaded, so a later device zone change
         * is not seen.
         */
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault())
    }
}
