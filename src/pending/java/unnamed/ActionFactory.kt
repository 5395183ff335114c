/*
 * Runs many of the partner-detail presentation model's RxJava callbacks from one function object,
 * with kind choosing the branch. Branch 0 turns a primary-button press into a reactive chain
 * picked by connection status. Branches 1, 2, 10 and 11 serve as filters and mappers, branches 3
 * to 7 build dialog data and track granted permission codes, and branches 8 and 9 wire throttled
 * click streams. The last branch stores a loaded partner in pm.partnerInfo and passes its fields
 * to PresentationModel.A. Branches 5, 6 and 7 read pm.partnerInfo and fail if it is still null, so
 * here they depend on that last branch having run first.
 */
package unnamed
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap

import com.cyrabex.samoz.samozan.domain.model.PartnerConnectionStatus
import com.cyrabex.samoz.samozan.domain.model.PartnerPermission
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.ActionFlatMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoPM
import com.gnivts.selfemployed.R
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable
import io.reactivex.internal.operators.mixed.MaybeFlatMapObservable
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable
import me.soldavio.rxpm.PresentationModel

/** Callbacks of [PartnerInfoPM]; [kind] selects the one this instance performs. */
class ActionFactory(val pm: PartnerInfoPM, val kind: Int) : (Any?) -> Any? {
    /**
     * The value is cast to whatever the chosen branch expects, so passing any other type fails
     * with ClassCastException at the cast or at first use; the return type also differs per
     * branch.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val scheduler = pm.scheduler
                val partnerInfo = value as PartnerInfo
                val partnerId = partnerInfo.id
                // The when has no else, so each connection status needs its own case here, in
                // branch 3 and in the last branch.
                when (val status = partnerInfo.status) {
                    is PartnerConnectionStatus.Connected -> {
                        // Disconnecting waits for the confirmation dialog; if its Maybe completes
                        // without a value, the resulting Observable completes empty and the
                        // follow-up mapper never runs.
                        val confirmation = pm.disconnectDialog.showForResult(Unit)
                        MaybeFlatMapObservable(confirmation, FunctionAdapter(PartnerIdActions(16, pm, partnerId), 15))
                    }
                    PartnerConnectionStatus.NotConnected -> {
                        // The connection request is a Completable wrapped with pm.errorHandler,
                        // and observeOn moves its completion to pm.scheduler.
                        val request = RxExtensions.withErrorHandling(
                            pm.interactor.requestConnection(partnerId),
                            pm.errorHandler
                        ).observeOn(scheduler)
                        // A single Unit is emitted only after the request completes, so a failed
                        // request emits no Unit.
                        CompletableAndThenObservable(request, Observable.just(Unit))
                    }
                    is PartnerConnectionStatus.OfferToConnect -> {
                        // Only Selectable items are checked; the one-element list passes
                        // ItemsFilter and then branch 10, which stops the offer when any switch is
                        // off.
                        val items = pm.permissionItems.b().filterIsInstance<PermissionItem.Selectable>()
                        val filtered = ObservableFilter(Observable.just(items), FunctionAdapter(ItemsFilter(26), 16))
                        val allowed = ObservableFilter(filtered, FunctionAdapter(ActionFactory(pm, 10), 17))
                        // The handler gets the OfferToConnect status that was current when the
                        // button was pressed.
                        allowed.flatMap(FunctionAdapter(OfferToConnectHandler(status, pm), 18)).observeOn(scheduler)
                    }
                }
            }
            1 -> pm.partnerInfo?.status != null
            // Throws IllegalArgumentException when no status is loaded, so it suits streams
            // already gated by a check such as branch 1.
            2 -> requireNotNull(pm.partnerInfo?.status)
            3 -> {
                val resources = pm.resourceProvider
                // Example: a NotConnected status picks partner_info_helper_message, while all
                // three statuses share the partner_info_helper_title title.
                val messageRes = when (value as PartnerConnectionStatus) {
                    is PartnerConnectionStatus.Connected -> R.string.partner_grants_helper_message
                    PartnerConnectionStatus.NotConnected -> R.string.partner_info_helper_message
                    is PartnerConnectionStatus.OfferToConnect -> R.string.partner_request_grants_helper_message
                }
                val title = resources.getString(R.string.partner_info_helper_title)
                val message = resources.getString(messageRes)
                InfoDialog.Data(title, message, null)
            }
            4 -> {
                // Checking adds permission.code to pm.grantedPermissions and unchecking removes
                // it; the Unit result only marks that the update is done.
                val granted = pm.grantedPermissions
                val (permission, checked) = value as Pair<PartnerPermission, Boolean>
                if (checked) {
                    granted.add(permission.code)
                } else {
                    granted.remove(permission.code)
                }
                Unit
            }
            5 -> {
                // Rebuilds the items from the partner and the current granted codes; partnerInfo!!
                // throws NullPointerException before any partner is loaded.
                PresentationModel.A(pm.permissionItems, pm.itemsMapper.createItems(pm.partnerInfo!!, pm.grantedPermissions))
                Unit
            }
            6 -> {
                val (item, checked) = value as Pair<PermissionItem.Switch, Boolean>
                // The cast fails when the status is null or not OfferToConnect, so this branch
                // fits only switch toggles on an offer.
                val status = pm.partnerInfo?.status as PartnerConnectionStatus.OfferToConnect
                Triple(status, item, checked)
            }
            7 -> {
                val (text, permission, checked) = value as Triple<String?, PartnerPermission, Boolean>
                // A confirmation dialog appears only when a switch is turned on and has a text;
                // turning a switch off, or a missing text, yields the pair at once.
                if (checked && text != null) {
                    val dialog = pm.permissionConfirmDialog
                    val title = permission.title
                    val info = pm.partnerInfo!!
                    val result = dialog.showForResult(PermissionConfirmation(title, text, info.name))
                    io.reactivex.internal.operators.maybe.MaybeMap(result, FunctionAdapter(PermissionResultMapper(13, permission), 14))
                } else {
                    io.reactivex.Maybe.just(Pair(permission, checked))
                }
            }
            8 -> {
                // throttleClicks is applied before the mapping and the flatMap, so only clicks
                // that pass it reach ActionFlatMapper.
                val throttled = (value as Observable<*>).throttleClicks()
                val mapped = ObservableMap(throttled, OperatorAdapter(14, PartnerInfoActions(pm, 5)))
                mapped.flatMap(FunctionAdapter(ActionFlatMapper(pm), 12))
            }
            9 -> {
                val throttled = (value as Observable<*>).throttleClicks()
                val filtered = ObservableFilter(throttled, OperatorAdapter(11, PartnerInfoActions(pm, 0)))
                val mapped = ObservableMap(filtered, OperatorAdapter(12, PartnerInfoActions(pm, 1)))
                // This Completable finishes only when the click stream itself completes and every
                // inner Completable has finished.
                val completable = ObservableFlatMapCompletableCompletable(mapped, OperatorAdapter(13, PartnerInfoActions(pm, 2)))
                // So the single Unit comes at the end of the whole stream, not once per click.
                CompletableAndThenObservable(completable, Observable.just(Unit))
            }
            10 -> {
                val uiPermissions = value as List<PermissionItem.Selectable>
                // every switch has to be checked, other items always pass
                val allChecked = uiPermissions.all { if (it is PermissionItem.Switch) it.checked else true }
                // Emitting the command lets the view react, while the returned false makes branch
                // 0's filter drop the offer; for example, one Switch with checked false gives
                // false.
                if (!allChecked) {
                    pm.uncheckedPermissionsCommand.emit(Unit)
                }
                allChecked
            }
            // True only when pm.screenState.b() is ScreenState.Loaded.
            11 -> pm.screenState.b() is ScreenState.Loaded
            else -> {
                val info = value as PartnerInfo
                // Stored first because branches 5, 6 and 7 read pm.partnerInfo later.
                pm.partnerInfo = info
                val secondaryButtonText = pm.secondaryButtonText
                val primaryButtonText = pm.primaryButtonText
                val primaryButtonVisible = pm.primaryButtonVisible
                val resources = pm.resourceProvider
                PresentationModel.A(pm.partnerDescription, info.description)
                PresentationModel.A(pm.partnerName, info.name)
                PresentationModel.A(pm.permissionItems, pm.itemsMapper.createInitialItems(info))
                val status = info.status
                // The note shows only for NotConnected with a non-null, non-empty note.
                PresentationModel.A(
                    pm.noteVisible,
                    status is PartnerConnectionStatus.NotConnected && !info.note.isNullOrEmpty()
                )
                when (status) {
                    is PartnerConnectionStatus.Connected -> {
                        PresentationModel.A(primaryButtonVisible, true)
                        PresentationModel.A(primaryButtonText, resources.getString(R.string.disconnect_text))
                        PresentationModel.A(secondaryButtonText, resources.getString(R.string.close))
                    }
                    is PartnerConnectionStatus.OfferToConnect -> {
                        PresentationModel.A(primaryButtonVisible, true)
                        PresentationModel.A(primaryButtonText, resources.getString(R.string.fingerprint_allow_to_use_allow))
                        PresentationModel.A(secondaryButtonText, resources.getString(R.string.fingerprint_refuse_to_use_allow))
                    }
                    PartnerConnectionStatus.NotConnected -> {
                        // Example: a NotConnected partner with hasPendingRequest true hides the
                        // button even when canConnect is true.
                        PresentationModel.A(primaryButtonVisible, !info.hasPendingRequest && info.canConnect)
                        PresentationModel.A(primaryButtonText, resources.getString(R.string.connect_request_text))
                        PresentationModel.A(secondaryButtonText, resources.getString(R.string.close))
                    }
                }
                val statusText = when (status) {
                    is PartnerConnectionStatus.Connected -> resources.getString(R.string.partner_binded)
                    is PartnerConnectionStatus.OfferToConnect -> resources.getString(R.string.partner_request_text)
                    else -> null
                }
                // NotConnected gives a null text, so the label's second value is false.
                PresentationModel.A(pm.statusLabel, StatusLabel(statusText, statusText != null))
                Unit
            }
        }
    }
}
