/*
 * Shows a list of access keys and wires it to an AccessKeysPM presentation model. In
 * onBindPresentationModel, model outputs drive the list, the empty and offline texts, the create
 * button and two confirmation dialogs, and view events are fed back as model inputs. Row actions
 * arrive through the OnActionsListener callbacks, and row taps arrive through onKeyClick; both are
 * forwarded to model inputs. The adapter and the model both come from one Koin scope per screen
 * instance, and that scope is closed in onDestroy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.ActivityAccessKeyListBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions.AccessKeyActionsScreen
import com.gnivts.selfemployed.R
import unnamed.AccessKeyAdapter
import unnamed.AccessKeyModel
import com.google.android.material.divider.MaterialDividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import unnamed.buildDialog
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.negativeButton
import org.koin.core.parameter.parametersOf
import me.soldavio.rxpm.passTo
import unnamed.positiveButton
import unnamed.ThemeResolver.resolveAttribute as resolveThemeAttribute
import com.jakewharton.rxbinding3.material.selections
import by.kirich1409.viewbindingdelegate.viewBinding

class AccessKeysScreen : Screen<AccessKeysPM>(), AccessKeyActionsScreen.OnActionsListener  {
    val binding: ActivityAccessKeyListBinding by viewBinding(ActivityAccessKeyListBinding::bind)
    /**
     * Each instance gets its own scope because of the generated id. This property must stay above
     * adapter, because initializers run in order and the adapter is resolved from this scope.
     */
    private val scope = getKoin().createScope(
            KoinPlatformTools.generateId(), TypeQualifier(AccessKeysScreen::class)
    )
    /**
     * The onKeyClick reference reads presentationModel only when a row is tapped, so taps are
     * handled only after a model is provided.
     */
    private val adapter: AccessKeyAdapter = scope.get { parametersOf(::onKeyClick) }

    override val layoutRes: Int = R.layout.activity_access_key_list

    companion object {
        // region Factory
        fun newInstance() = AccessKeysScreen()
        // endregion
    }

    override fun onBindPresentationModel(pm: AccessKeysPM) {
        super.onBindPresentationModel(pm)

        pm.accessKeys bindTo adapter::submitList
        pm.emptyListVisible bindTo { visible -> binding.emptyListTextView.isVisible = visible }
        pm.createButtonVisible bindTo { visible -> binding.createAccessKeyButton.isVisible = visible }

        // Warning shown before a key is shared
        pm.shareKeyDialog bindTo { _, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.warning_exclamation_text)
                setMessage(R.string.share_access_key_dialog_text)
                // Only the positive button sends a result, so the model acts only on confirmation.
                // Because the dialog is not cancelable, the negative button is the only other way
                // to close it.
                positiveButton(R.string.confirm_text) { dialogControl.sendResult(Unit) }
                negativeButton(R.string.cancellation_text)
                setCancelable(false)
            }
        }
        pm.annulKeyDialog bindTo { _, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setMessage(R.string.annul_key_question)
                positiveButton(R.string.annul_key_text) { dialogControl.sendResult(Unit) }
                negativeButton(R.string.cancellation_text)
                setCancelable(false)
            }
        }
        pm.offlineVisible bindTo { visible -> binding.offlineStateTextView.isVisible = visible }

        // Each selected tab is sent as its index; for example, tapping the second tab sends 1.
        binding.tabLayout.selections().map { it.position } bindTo pm.tabSelections
        binding.createAccessKeyButton.clicks() bindTo pm.createKeyClicks
        binding.toolbar.navigationClicks() bindTo pm.backClicks
        // The toolbar menu must contain action_help at this point, because a null result would
        // fail when assigned to the non-null MenuItem.
        val helpItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_help)
        helpItem.clicks() bindTo pm.helpClicks
        binding.offlineCurtainContainer.root.clicks() bindTo pm.offlineCurtainClicks
    }

    // region click listener
    override fun onDeactivate(accessKey: AccessKeyModel) = accessKey passTo presentationModel.annulKeyClicks
    override fun onShare(accessKey: AccessKeyModel) = accessKey passTo presentationModel.shareKeyClicks
    /**
     * The reissue action is routed to detailsKeyClicks rather than to an input of its own.
     */
    override fun onReissue(accessKey: AccessKeyModel) = accessKey passTo presentationModel.detailsKeyClicks

    private fun onKeyClick(id: Long) = id passTo presentationModel.keyClicks
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar is padded by the top inset, while the button and the list are padded by the
        // bottom inset, so neither sits under the system bars.
        binding.appBarLayout.applyInsetsPadding { target, insets -> target.updatePadding(top = insets.topWindowSize) }
        binding.createAccessKeyButton.applyInsetsPadding { target, insets -> target.updatePadding(bottom = insets.bottomWindowSize) }
        binding.accessItemsRecyclerView.applyInsetsPadding { target, insets -> target.updatePadding(bottom = insets.bottomWindowSize) }

        with(binding.accessItemsRecyclerView) {
            val divider = MaterialDividerItemDecoration(context, RecyclerView.VERTICAL)
            val margin = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
            divider.dividerInsetStart = margin
            divider.dividerInsetEnd = margin
            // The resolved attribute's data field supplies the divider colour.
            divider.dividerColor = resolveThemeAttribute(R.attr.colorDividerOnBackground, requireContext()).data
            addItemDecoration(divider)
            // The qualifier is needed because, inside with, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@AccessKeysScreen.adapter
        }
    }

    override fun onDestroy() {
        // Closing the scope before super releases the adapter and model instances resolved from
        // it.
        scope.close()
        super.onDestroy()
    }

    /**
     * The model is resolved from the same scope as the adapter.
     */
    override fun providePresentationModel(): AccessKeysPM = scope.get()
}
