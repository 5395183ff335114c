package unnamed

import com.cyrabex.samoz.samozan.domain.usecase.RequestDossRegistrationInfoUseCase
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM
import com.gnivts.selfemployed.R
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl

/**
 * The home's DOSS banner (DossBannerScreen). A tap asks the fund for the taxpayer's registration
 * and keeps it: a registered taxpayer gets the DOSS main screen; one not yet connected is offered
 * the application and, agreed, the connection on the fund's page with the fund's token.
 */
class DossBannerScreenPM(
    banner: OnlineBanner.Doss,
    private val resources: ResourceProvider2,
    private val requestDossRegistrationInfo: RequestDossRegistrationInfoUseCase
) : OnlineBannerScreenPM(banner) {

    val applicationDialog = dialogControl<DossDialogData, Unit>()
    val redirectDialog = dialogControl<Unit, Unit>()

    private val connectClick = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .switchMapMaybe {
                @Suppress("UNCHECKED_CAST")
                (requestDossRegistrationInfo.requestDossRegistrationInfo() as Single<RegistrationInfo>).toMaybe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(errorConsumer)
                    .onErrorComplete()
            }
            .switchMapMaybe { info ->
                if (info.regNum.isNotEmpty()) {
                    Maybe.just<AmountRangeSpec>(DossMainMessage(NavOptions(13)))
                } else {
                    applicationDialog.showForResult(DossDialogData(resources.getString(R.string.doss_banner_title), resources.getString(R.string.doss_connect_hind_description), false))
                        .flatMap { redirectDialog.showForResult(Unit) }
                        .map<AmountRangeSpec> { DossMessage(info.token, NavOptions(13)) }
                }
            }
            .doOnNext(::sendMessage)
    }

    override fun onBannerClicked() {
        connectClick.accept(Unit)
    }
}
