package com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro

import com.cyrabex.samoz.samozan.domain.usecase.SaveAvatarUseCase
import com.cyrabex.samoz.samozan.domain.usecase.TerminateRegistration
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import unnamed.DataStoreSource
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.ResourceProvider2
import unnamed.RegistrationMethodWrapper
import unnamed.TaxPayerResponse
import java.util.concurrent.TimeUnit

/**
 * The registration step that shows the taxpayer found for the entered data (INN, name and the
 * selfie) before the registration is sent. Continue opens the registration's result screen for
 * its method; cancel ends the registration and goes back to its start; a new selfie is saved as
 * the avatar and shown again. The taxpayer is asked for again on retry.
 */
class AprooveRegistrationPM(
    val registrationMethod: RegistrationMethod,
    val partnerRepository: ResourceProvider2,
    val userInteractor: IUserInteractor,
    val dataStoreSource: DataStoreSource,
    val inputUseCase: SaveAvatarUseCase,
    val helpUseCase: TerminateRegistration
) : ScreenPresentationModel() {

    /** The taxpayer's INN and name, as shown. */
    class RegistrationData(val inn: String, val displayName: String)

    val scheduler: Scheduler = AndroidSchedulers.mainThread()

    val registrationData = state<RegistrationData>()

    /** Emits after a new selfie is saved, so that the screen loads the avatar again. */
    val refreshSignal = command<Unit>()

    /** Asks for the taxpayer again after a failed request. */
    val retryAction = action<Unit> { doOnNext { loadRegistrationData() } }

    /** Continue: the result screen of the registration's method. */
    val continueAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { RegistrationMethodWrapper(registrationMethod) }
            .doOnNext(::sendMessage)
    }

    /** Cancel: the registration ends (unless it is being restarted) and its start screen opens. */
    val cancelAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .flatMapSingle {
                if (WorkflowStatusCheckHelper.isRestartPending) Single.just(Unit)
                else helpUseCase.execute().toSingleDefault(Unit).observeOn(scheduler)
            }
            .map { NavCommand.ReturnHome(NavOptions(11)) }
            .doOnNext(::sendMessage)
    }

    /** The selfie's new file: saved as the avatar, then shown. */
    val avatarAction = action<String> {
        flatMapCompletable { uri ->
            inputUseCase.saveAvatar(uri)
                .observeOn(scheduler)
                .doOnComplete { refreshSignal.accept(Unit) }
                .doOnError { stringDialog.show(it.message.orEmpty()) }
                .onErrorComplete()
        }.andThen(Observable.just(Unit))
    }

    override fun onCreate() {
        super.onCreate()
        loadRegistrationData()
    }

    private fun loadRegistrationData() {
        dataStoreSource.getTaxPayer()
            .map { response: TaxPayerResponse -> RegistrationData(response.inn, response.displayName ?: "") }
            .observeOn(scheduler)
            .subscribeBy(
                onSuccess = { data: RegistrationData -> registrationData.accept(data) },
                onError = errorConsumer::accept
            )
            .untilDestroy()
    }
}
