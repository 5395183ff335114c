/*
 * Runs a banner screen's presentation model. A banner click loads registration info from the
 * interactor. If a registration number is present, it records analytics and sends a no-op
 * navigation message. If not, it shows a submission dialog and, once confirmed, hands the info to
 * the connect flow, which asks again and then sends the token as a navigation command. HTTP
 * failures from the lookup go to handleError, whose dialogs can loop back into the connect,
 * more-info or retry actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.text.TextUtils
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import com.cyrabex.samoz.samozan.server.PFRRegInfo
import com.cyrabex.samoz.samozan.server.model.ErrorPfr
import com.google.gson.Gson
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl
import retrofit2.HttpException

class PFRBannerScreenPM(
    banner: OnlineBanner.Pfr,
    private val taxPayerInteractor: ITaxPayerInteractor,
    private val pfrErrorEventHandler: PfrErrorEventHandler
) : OnlineBannerScreenPM(banner) {

    val submissionDialog = dialogControl<Unit, Unit>()
    val connectPfrDialog = dialogControl<Unit, Unit>()
    val serverErrorDialog = dialogControl<String, Unit>()
    val otherErrorDialog = dialogControl<Unit, Unit>()
    val inProgressErrorDialog = dialogControl<Unit, Unit>()
    /**
     * Its result says which of the two follow-ups the user picked; handleError acts on it.
     */
    val commonDialog = dialogControl<Unit, CommonDialogActions>()
    val moreInfoDialog = dialogControl<Unit, Unit>()

    /**
     * Retry feeds a click back into pfrBannerClicked, so the whole lookup runs again;
     * throttleFirst drops taps within 300 ms of the last accepted one, e.g. taps at 0 and 200 ms
     * give one retry.
     */
    private val retryClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext { pfrBannerClicked.accept(it) }
    }

    private val moreClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                moreInfoDialog.show(it)
            }
    }

    private val connectClick = action<PFRRegInfo> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .switchMapMaybe { pfrRegInfo ->
                connectPfrDialog.showForResult(Unit).map { pfrRegInfo }
            }
            .map {
                Analytics.Pfr.openReg()
                sendMessage(NavCommand.TokenReceived(it.token))
            }
    }

    private val pfrBannerClicked = action<Unit> {
        // switchMap drops an in-flight lookup, and any dialog it opened, when a new click arrives.
        switchMap { taxPayerInteractor.getPFRRegInfo().toObservable()
            .switchMapMaybe { pfrRegInfo ->
                if (!TextUtils.isEmpty(pfrRegInfo.regnum)) {
                    Maybe.fromCallable {
                        Analytics.Pfr.openMainForm()
                        sendMessage(NavCommand.NoOp.INSTANCE)
                    }
                } else {
                    submissionDialog.showForResult(Unit)
                        .doOnSuccess { connectClick.accept(pfrRegInfo) }
                }
            }
            .onErrorResumeNext { error: Throwable ->
                when (error) {
                    is HttpException -> handleError(error)
                    else -> Observable.error(error)
                }
            }
        }
    }

    override fun onBannerClicked() {
        pfrBannerClicked.accept(Unit)
    }

    // Parses the PFR error body, reports it and shows the dialog matching its PFR code
    private fun handleError(exception: HttpException): Observable<Unit> {
        // Read up front so both reporting paths below can use the same URL and status.
        val response = requireNotNull(exception.response())
        val url = requireNotNull(response.raw().request.url)

        return Observable.just(response)
            .map { Triple(it.code(), url, Gson().fromJson(requireNotNull(it.errorBody()).charStream(), ErrorPfr::class.java)) }
            .doOnError { pfrErrorEventHandler.handlePfrErrorEvent(url, response.code()) }
            .doOnNext { pfrErrorEventHandler.handlePfrErrorEventExtended(it.second, it.first, it.third.additionalInfo.PFR_CODE, it.third.code) }
            .map { it.third }
            .switchMapMaybe { error ->
                when (error.additionalInfo.PFR_CODE) {
                    IN_PROGRESS_PFR_CODE -> inProgressErrorDialog.showForResult(Unit)
                    REGNUM_NOT_FOUND_PFR_CODE -> commonDialog.showForResult(Unit)
                        .map {
                            when(it) {
                                CommonDialogActions.RequestMoreInfo -> moreClick.accept(Unit)
                                CommonDialogActions.Submit -> {
                                    // The connect flow receives a fresh PFRRegInfo holding only
                                    // the token taken from the error body.
                                    val pfrRegInfo = PFRRegInfo()
                                    pfrRegInfo.token = error.additionalInfo.TOKEN
                                    connectClick.accept(pfrRegInfo)
                                }
                            }
                        }
                    // For these four codes the server's message is shown, and confirming opens
                    // FIND_OFFICE_LINK.
                    SNILS_INCORRECT_PFR_CODE,
                    INN_INCORRECT_PFR_CODE,
                    PERSON_NOT_FOUND_PFR_CODE,
                    SNILS_NOT_MATCH_PFR_CODE -> serverErrorDialog.showForResult(error.message)
                        .doOnSuccess { sendMessage(NavCommand.OpenLink(FIND_OFFICE_LINK)) }
                    else -> otherErrorDialog.showForResult(Unit).doOnSuccess { retryClick.accept(Unit) }
                }
            }
    }

    /**
     * The two choices the common dialog can return.
     */
    sealed class CommonDialogActions {
        object RequestMoreInfo : CommonDialogActions()
        object Submit : CommonDialogActions()
    }

    companion object {
        private const val FIND_OFFICE_LINK = "https://es.pfrf.ru/findOffice/"
        /**
         * Compared as strings against additionalInfo.PFR_CODE from the parsed error body.
         */
        private const val SNILS_INCORRECT_PFR_CODE = "33115"
        private const val INN_INCORRECT_PFR_CODE = "33116"
        private const val PERSON_NOT_FOUND_PFR_CODE = "33120"
        private const val IN_PROGRESS_PFR_CODE = "33125"
        private const val SNILS_NOT_MATCH_PFR_CODE = "33325"
        private const val REGNUM_NOT_FOUND_PFR_CODE = "33320"
    }
}
