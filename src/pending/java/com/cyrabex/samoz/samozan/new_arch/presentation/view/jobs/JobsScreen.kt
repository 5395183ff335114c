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
import unnamed.BundleFactory
import unnamed.CommonUtils
import unnamed.DialogFactory
import com.jakewharton.rxbinding3.internal.AlwaysTrue as IdentityMapper
import unnamed.InsetsListener
import unnamed.JobsAdapter
import unnamed.JobsScreenEventBinder
import unnamed.JobsScreenStateBinder
import com.jakewharton.rxbinding3.view.clicks
import me.soldavio.rxpm.bindTo
import unnamed.ScreenArgsProvider
import unnamed.SwitchSupplier
import unnamed.TabSelectionObservable
import unnamed.ToolbarInsetsListener
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding3.view.visibility
import unnamed.WindowInsetsApplier4
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.ViewInsetsKt.applyInsetsPadding
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.getKoinScope

class JobsScreen : Screen() {

    val binding: ActivityJobsBinding by viewBinding(ActivityJobsBinding::bind)

    private val adapter: JobsAdapter = JobsAdapter(this)
    private val lazyModel = lazy(SwitchSupplier(13, this))
    private val layoutId: Int = R.layout.activity_jobs

    companion object Factory {

        /**
         * The ids are stored in the arguments under "JobsExtra".
         */
        fun newInstance(ls: LongArray): JobsScreen {
            return JobsScreen().apply {
                arguments = BundleFactory.create("JobsExtra" to ls)
            }
        }

    }

    override fun providePresentationModel(): PresentationModel {
        val parameters = ScreenArgsProvider(26, this)
        val koinScope = getKoinScope()
        // The model comes from the Koin scope of this screen, with the screen parameters passed
        // in.
        return koinScope.get(JobsPM::class, null, parameters) as JobsPM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            applyInsetsPadding(
                appBarLayout,
                ToolbarInsetsListener(0, this@JobsScreen)
            )
            applyInsetsPadding(
                submitButton,
                WindowInsetsApplier4(14)
            )
            applyInsetsPadding(
                jobsRecycler,
                InsetsListener(8)
            )
            val actionView =
                toolbar.menu.findItem(R.id.action_search).actionView as SearchView

            actionView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(s: String): Boolean = false
                override fun onQueryTextChange(newText: String): Boolean {
                    adapter.query = newText
                    // Forced only when a non-blank query had been applied and the new text is
                    // blank: applied "ab", new "  " gives true; applied "", new "" gives false.
                    val changed = if (adapter.appliedQuery.trim().length > 0
                        && newText.trim().isEmpty()
                    ) {
                        true
                    } else false
                    adapter.updateRows(changed)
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
     * Both overloads cast to JobsPM and bind through bindPresentationModel. A model of another
     * type throws ClassCastException.
     */
    override fun onBindPresentationModel(model: PresentationModel) {
        bindPresentationModel(model as JobsPM)
    }

    override fun onBindPresentationModel(model: ScreenPresentationModel) {
        bindPresentationModel(model as JobsPM)
    }

    fun bindPresentationModel(pm: JobsPM) {
        // The base class binding runs first, then the bindings of this screen.
        super.onBindPresentationModel(pm)
        var dialog: Dialog? = null

        // The dismiss listener is removed before dismissing, so closing the dialog from code does
        // not trigger it. Nulling the reference makes a second call do nothing.
        val dismissDialog: () -> Unit = {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
        }
        // When this subscription ends, doFinally closes any dialog still open, so it cannot
        // outlive the binding.
        val rollbackSource = pm.backRelay
        // Shows the rollback confirmation dialog while the relay is in the shown state
        rollbackSource.target.add(
            rollbackSource.source.observable()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissDialog() }
                .subscribe(object : Consumer<DialogControl.Display> {
                    override fun accept(state: DialogControl.Display) {
                        when (state) {
                            is DialogControl.Display.Displayed<*> -> {
                                // The relay carries no payload. Any data other than Unit makes
                                // this cast throw.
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
                                    // With cancelable off, back or an outside tap cannot close the
                                    // dialog. Only the two buttons can, and each reports to
                                    // rollbackSource.
                                    setCancelable(false)
                                }

                                // This local copy of the var lets the listener setup and show()
                                // act on the one dialog just built.
                                val dialog = dialog
                                dialog?.setOnDismissListener(JobsDismissListener(this))

                                dialog?.show()
                            }
                            // Hidden can arrive with no dialog open. dismissDialog then does
                            // nothing.
                            DialogControl.Display.Absent -> dismissDialog()
                        }
                    }
                })
        )
        pm.selectedTab.bindTo(JobsScreenStateBinder(this, 0))
        pm.emptyVisible.bindTo(binding.emptyMessage.visibility())
        pm.stateSource.bindTo(JobsScreenEventBinder(this, 0))
        pm.appState.bindTo(JobsScreenStateBinder(this, 1))
        pm.selectionRange.bindTo(JobsScreenEventBinder(this, 1))
        pm.jobs.bindTo { list ->
            adapter.items = list
            // Each new list from the model resets the selection type to FULL.
            adapter.setSelectionType(SelectionType.FULL)
        }
        (
            TabSelectionObservable(false, binding.tabs)).bindTo(
            pm.selectTabAction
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
                IdentityMapper
            )).bindTo(pm.confirmAction
        )
    }
}
