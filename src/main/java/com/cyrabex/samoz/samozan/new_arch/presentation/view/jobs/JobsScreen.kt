/*
 * Shows a searchable list of jobs with two tabs, a submit button, an offline curtain and a
 * rollback confirmation dialog, all driven by a presentation model. The job ids arrive as a
 * LongArray in the arguments and are passed to the model that Koin resolves. onViewCreated sets up
 * the window insets, the search filter and the adapter. bindPresentationModel then links the
 * model's streams to the views and the view events to the model's actions. The adapter calls back
 * through the Listener methods to send selection changes and empty-message visibility to the
 * model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.databinding.ActivityJobsBinding
import com.gnivts.selfemployed.R
import io.reactivex.functions.Consumer
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.widget.DialogControl
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import androidx.core.os.bundleOf
import unnamed.CommonUtils
import unnamed.DialogFactory
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import unnamed.InsetsListener
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.adapter.JobsViewAdapter as JobsAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.adapter.JobItemGroup
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import me.soldavio.rxpm.bindTo
import androidx.core.view.updateLayoutParams
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.jakewharton.rxbinding3.material.selections
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding3.view.visibility
import org.koin.core.parameter.parametersOf
import android.widget.TextView
import androidx.core.view.isVisible
import unnamed.ConnectionState
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.ViewInsetsKt.applyInsetsPadding
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.getKoin
import android.graphics.Rect
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout

class JobsScreen : Screen<JobsPM>(), JobsAdapter.Listener {

    val binding: ActivityJobsBinding by viewBinding(ActivityJobsBinding::bind)

    /**
     * Lazy, so requireContext runs only on first access, which happens in onViewCreated once the
     * screen is attached.
     */
    private val adapter: JobsAdapter by lazy { JobsAdapter(requireContext(), this) }
    private val layoutId: Int = R.layout.activity_jobs

    companion object Factory {

        /**
         * The ids are stored under "JobsExtra", the same key providePresentationModel reads, so
         * the two keys must stay identical.
         */
        fun newInstance(ls: LongArray): JobsScreen {
            return JobsScreen().apply {
                arguments = bundleOf("JobsExtra" to ls)
            }
        }

    }

    override fun providePresentationModel(): JobsPM {
        // The lambda delays reading the arguments until Koin builds the parameters; requireNotNull
        // throws if the screen was created without the "JobsExtra" array.
        val parameters = { parametersOf(requireNotNull(requireArguments().getLongArray("JobsExtra"))) }
        val koinScope = getKoin()
        return koinScope.get(JobsPM::class, null, parameters) as JobsPM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The toolbar's top margin becomes the top inset, so the toolbar sits below the status
            // bar while the app bar stays underneath the status bar.
            applyInsetsPadding(
                appBarLayout,
                { _: AppBarLayout, insets: WindowInsetsCompat, _: Rect, _: Rect -> toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
            )
            // The bottom margin is the bottom inset plus the bottom of the Rect passed fourth,
            // e.g. an inset of 48 and a value of 16 give 64.
            applyInsetsPadding(
                submitButton,
                { button: View, insets: WindowInsetsCompat, _: Rect, margin: Rect -> button.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = insets.bottomWindowSize + margin.bottom } }
            )
            applyInsetsPadding(
                jobsRecycler,
                InsetsListener(8)
            )
            // The cast throws if the action_search item has no SearchView as its action view.
            val actionView =
                toolbar.menu.findItem(R.id.action_search).actionView as SearchView

            actionView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to the SearchView; filtering happens only
                // on text changes.
                override fun onQueryTextSubmit(s: String): Boolean = false
                override fun onQueryTextChange(newText: String): Boolean {
                    adapter.filterString = newText
                    // True only when the previous filter had non-blank text and the new text is
                    // blank, i.e. the search was cleared: "abc" to "" gives true, while "" to "a"
                    // or "ab" to "a" give false.
                    val changed = if (adapter.lastFilterString.trim().length > 0
                        && newText.trim().isEmpty()
                    ) {
                        true
                    } else false
                    adapter.updateFilteredList(changed)
                    // Returning true marks the change as handled by this listener.
                    return true
                }
            })
            jobsRecycler.adapter = adapter
        }
    }

    override val layoutRes: Int get() {
        return layoutId
    }


    /**
     * Binds through bindPresentationModel.
     */
    override fun onBindPresentationModel(model: JobsPM) {
        bindPresentationModel(model as JobsPM)
    }

    /**
     * The base binding runs first; dialog is a local var captured by the lambdas below, so each
     * binding tracks its own dialog.
     */
    fun bindPresentationModel(pm: JobsPM) {
        super.onBindPresentationModel(pm)
        var dialog: Dialog? = null

        // The dismiss listener is removed before dismissing so that closing the dialog from code
        // does not call rollbackSource.dismiss() back into the model.
        val dismissDialog: () -> Unit = {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
        }
        val rollbackSource = pm.resultControl
        // Shows the rollback confirmation dialog while the relay is in the shown state
        with(pm) {
            // doFinally closes any open dialog when the subscription ends through untilUnbind, so
            // the dialog never outlives the binding.
            rollbackSource.displayed.observable
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissDialog() }
                .subscribe(object : Consumer<DialogControl.Display> {
                    override fun accept(state: DialogControl.Display) {
                        when (state) {
                            is DialogControl.Display.Displayed<*> -> {
                                val data = state.data as Unit
                                dialog = DialogFactory.buildDialog(
                                    this@JobsScreen,
                                    R.style.AppTheme_M2_Dialog
                                ) {
                                    setTitle(R.string.jobs_rollback_popup_title)
                                    setMessage(R.string.jobs_rollback_popup_message_text)
                                    DialogFactory.positiveButton(
                                        this,
                                        R.string.continue_button_text,
                                        JobsDialogResultAction(rollbackSource)
                                    )
                                    DialogFactory.negativeButton(
                                        this,
                                        R.string.cancellation_text,
                                        JobsDialogCancelAction(rollbackSource)
                                    )
                                    // Not cancelable, so only the two buttons or the model's
                                    // Absent state can close it.
                                    setCancelable(false)
                                }

                                val dialog = dialog
                                // The listener is attached only after the dialog is built; a
                                // dismiss that comes from a button reports back to the control.
                                dialog?.setOnDismissListener { rollbackSource.dismiss() }

                                dialog?.show()
                            }
                            // Absent closes the dialog through dismissDialog, which clears the
                            // listener first, so no dismiss goes back to the control.
                            DialogControl.Display.Absent -> dismissDialog()
                        }
                    }
                }).untilUnbind()
        }
        // Index 0 shows the full list; any other index shows only the chosen jobs.
        pm.selectedTabIndex.bindTo { index -> adapter.applySelectionType(if (index == 0) SelectionType.FULL else SelectionType.CHOSEN) }
        pm.emptyState.bindTo(binding.emptyMessage.visibility())
        // Any emission on screenControl triggers back navigation through the activity's
        // dispatcher.
        pm.screenControl.bindTo { requireActivity().onBackPressedDispatcher.onBackPressed() }
        pm.appState.bindTo { state ->
            // Saving needs the server: offline, the button is off and the offline curtain shows.
            binding.submitButton.isEnabled = state is ConnectionState.Online
            binding.offlineCurtainContainer.root.isVisible = state !is ConnectionState.Online
        }
        // totalSelected sets the label of the tab at index 1, while selectedNow decides whether
        // the submit button shows, e.g. totalSelected 3 with selectedNow 0 shows "3" and hides the
        // button.
        pm.maxSelectionAllowed.bindTo { count ->
            // The second tab counts the jobs chosen; saving shows once a choice changed.
            binding.tabs.getTabAt(1)?.text = getString(R.string.jobs_chosen_count_tab, count.totalSelected)
            binding.submitButton.isVisible = count.selectedNow > 0
        }
        // Each new list replaces the adapter items and resets the adapter to FULL, whichever tab
        // is selected at that moment.
        pm.state.bindTo { list ->
            adapter.items = list
            adapter.applySelectionType(SelectionType.FULL)
        }
        (
            binding.tabs.selections().map { it.position }).bindTo(
            pm.selectTab
        )
        (
            binding.submitButton.clicks()).bindTo(
            pm.helpAction
        )
        (
            binding.offlineCurtainContainer.root.clicks()).bindTo(
            pm.navigatorLazy
        )
        (
            binding.toolbar.navigationClicks()).bindTo(
            pm.backAction
        )
        (
            (
                binding.toolbar.menu.findItem(R.id.action_help)).clicks(
                AlwaysTrue
            )).bindTo(pm.confirmAction
        )
    }

    /**
     * Each selection change sends the whole current item list to the model, not only the changed
     * item.
     */
    override fun onSelectionChanged() {
        presentationModel.updateSelections.consumer.accept(adapter.items)
    }

    /**
     * The adapter reports this visibility to the model instead of changing the view, and the
     * model's emptyState binding drives emptyMessage.
     */
    override fun updateEmptyMessageVisibility(isVisible: Boolean) {
        presentationModel.emptyVisibility.consumer.accept(isVisible)
    }
}
