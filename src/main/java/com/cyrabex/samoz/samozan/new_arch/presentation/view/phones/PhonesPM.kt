/*
 * Presentation model for a list of phone payment entries, where each view action drives a reactive
 * chain. The phones state loads only when getPhones fires, and the delete and favorite chains fire
 * getPhones again after the server succeeds, so the list reloads. Load, delete and favorite errors
 * go to errorConsumer. A failed load shows an empty list. The delete chain reads the current
 * phones.value to pick its warning text, so it depends on the list having loaded.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.phones

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.phones.IPhonesInteractor
import com.cyrabex.samoz.samozan.server.model.DeletePaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.MakeFavoritePaymentTypeRequest
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.State
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.widget.dialogControl

/**
 * isTwoPaymentTypes only affects which confirmation text the delete dialog shows.
 */
class PhonesPM(
    private val isTwoPaymentTypes: Boolean,
    private val phonesInteractor: IPhonesInteractor,
    private val resourceProvider: ResourceProvider
) :
    ScreenPresentationModel() {

    /**
     * The delete chain goes on only for DELETE; CANCEL results are filtered out.
     */
    enum class DialogResult {
        DELETE, CANCEL
    }

    //================== START Phones list =====================================================

    val getPhones: Action<Unit> = action<Unit>()

    val phones: State<List<PaymentInfo>> = state<List<PaymentInfo>>() {
        getPhones.observable
            .switchMapSingle {
                // onErrorReturn turns a failed load into an empty list instead of an error, so the
                // state stream survives and later getPhones calls still work.
                phonesInteractor.phones
                    .map { it.items }
                    .doOnError(errorConsumer)
                    .onErrorReturn { emptyList() }
            }
    }

    //================== END Phones list =====================================================

    // ================== START ADD PHONE CLICK =====================================================

    val goToAddPhoneScreen: Action<Unit> = action<Unit> {
        this.doOnNext {
            // Sent without an entry, unlike itemClick, which passes the tapped phone.
            sendMessage(NavCommand.PaymentInfoRefreshed())
        }
    }

    // ================== END ADD PHONE CLICK =====================================================

    // ================== START INFORMER CLICK =====================================================

    val informerClick: Action<Unit> = action<Unit> {
        // Only the first tap in each 300 ms window passes, so taps at 0, 100 and 350 ms show the
        // tip twice, for the first and third taps.
        this
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext {
                sendMessage(
                    NavCommand.TipShown(
                        resourceProvider.getString(R.string.phones_informer_title),
                        resourceProvider.getString(R.string.phones_informer_message), null
                    )
                )
            }
    }

    // ================== END INFORMER CLICK =====================================================

    // ================== START ITEM DELETE CLICK ===================================================

    val deletePhoneDialog: DialogControl<String, DialogResult> = dialogControl<String, DialogResult>()

    /**
     * The dialog result is paired with the payment id so the id is still there after confirmation.
     * With isTwoPaymentTypes false and one phone in the list, the "last" warning is shown; with
     * two phones, the normal text is shown.
     */
    val itemDeleteClick: Action<String> = action<String> {
        this
            .switchMapMaybe { paymentId ->
                // the last remaining phone gets a separate warning unless two payment types are in use
                deletePhoneDialog.showForResult(
                    if (!isTwoPaymentTypes && phones.value.size <= 1)
                        resourceProvider.getString(R.string.delete_phone_message_last)
                    else
                        resourceProvider.getString(R.string.delete_phone_message)
                )
                    .map { Pair(it, paymentId) }
            }
            .filter { it.first == DialogResult.DELETE }
            .switchMapCompletable { dResult ->
                phonesInteractor.deletePhone(DeletePaymentTypeRequest(dResult.second))
                    .doOnError(errorConsumer)
                    .doOnComplete {
                        // These steps run only after the server confirms the delete.
                        deletePhoneDialog.dismiss()
                        sendMessage(
                            NavCommand.TextWithFlag(
                                resourceProvider.getString(R.string.delete_phone_success), false
                            )
                        )
                        // Fires the load chain again, so the deleted entry drops out of phones.
                        getPhones.accept(Unit)
                    }
            }
            .toObservable<Any>()
    }

    // ================== END ITEM DELETE CLICK ===================================================


    // ================== START ITEM FAVORITE CLICK ===================================================

    val itemFavoriteClick: Action<String> = action<String> {
        // switchMapCompletable drops an unfinished favorite request when another item is tapped.
        this
            .switchMapCompletable { id ->
                phonesInteractor.makePhoneFavorite(MakeFavoritePaymentTypeRequest(id))
                    .doOnError(errorConsumer)
                    .doOnComplete {
                        sendMessage(NavCommand.TextWithFlag(resourceProvider.getString(R.string.favorite_changed), false))
                        // Reloads the list so the new favorite shows.
                        getPhones.accept(Unit)
                    }
            }
            .toObservable<Any>()
    }

    // ================== END ITEM FAVORITE CLICK ===================================================

    // ================== START ITEM CLICK ===================================================

    val itemClick: Action<PaymentInfo> = action<PaymentInfo> {
        // The tapped entry goes with the message.
        this
            .doOnNext { phone ->
                sendMessage(NavCommand.PaymentInfoRefreshed(phone))
            }
    }

    // ================== END ITEM CLICK ===================================================
}
