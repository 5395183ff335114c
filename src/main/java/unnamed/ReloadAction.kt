package unnamed

import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.AccountTarget
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountPM
import com.gnivts.selfemployed.R
import io.reactivex.Observable

/**
 * What the DOSS account page hands back (AccountLinkProcessor: an HTTP error or an error
 * redirect): the error dialog, and once it is closed with its return button, the way back.
 */
class ReloadAction(private val pm: DossAccountPM) : (Observable<AccountTarget>) -> Observable<*> {
    override fun invoke(targets: Observable<AccountTarget>): Observable<*> = targets.switchMapMaybe {
        pm.dialogState.showForResult(DialogModel(pm.dataStore.getString(R.string.pfr_error_message), pm.dataStore.getString(R.string.something_went_wrong_try_again)))
            .doOnComplete { pm.sendMessage(NavCommand.Dismissed.INSTANCE) }
    }
}
