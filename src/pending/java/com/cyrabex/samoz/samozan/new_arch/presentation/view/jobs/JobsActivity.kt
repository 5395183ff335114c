/*
 * Shows a searchable, tabbed list of jobs that the user can select and submit, with the logic held
 * in a JobsPM presentation model. The PM is built from the preselected job ids in the launch
 * intent. The activity forwards UI events into PM consumers: tab changes, clicks, adapter
 * selection changes and emptiness. It renders PM state: items, the rollback dialog, the empty
 * message, online state and selection counts. Search text filters only inside the adapter. Back
 * presses are intercepted until the PM emits goBack.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.adapter.JobsViewAdapter
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.utils.main.offline.manager.isOffline
import com.cyrabex.samoz.samozan.view.observable.selectedTab
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

@SuppressLint("CheckResult")
@Suppress("DEPRECATION")
class JobsActivity : BaseRxActivity<JobsPM>(), JobsViewAdapter.Listener {
    /**
     * The ids come from the extra written by instance; getLongArrayExtra yields null when the
     * extra is absent.
     */
    override fun providePresentationModel(): JobsPM =
        get { parametersOf(intent.getLongArrayExtra(SELECTED_JOBS)) }


    companion object {
        private const val SELECTED_JOBS = "JobsExtra"

        /**
         * Puts the ids under SELECTED_JOBS, the key providePresentationModel reads back.
         */
        fun instance(context: Context, selected: LongArray) =
            Intent(context, JobsActivity::class.java).apply {
                putExtra(SELECTED_JOBS, selected)
            }
    }

    /**
     * The activity is both context and listener, so the adapter calls back into onSelectionChanged
     * and updateEmptyMessageVisibility.
     */
    private val jobsViewAdapter = JobsViewAdapter(this, this)

    /**
     * Registered at construction and tied to this activity's lifecycle. While enabled it takes
     * every back press, including toolbar navigation, which also goes through the dispatcher. An
     * expanded search is collapsed first; otherwise the PM decides.
     */
    private val callback = onBackPressedDispatcher.addCallback(this) {
        if (!searchView.isIconified) {
            toolbar.collapseActionView()
        } else {
            presentationModel.backAction.consumer.accept(Unit)
        }
    }

    private val toolbar: MaterialToolbar by lazy { findViewById(R.id.toolbar) }

    /**
     * Looked up on each access; the cast throws if the action_search item has no SearchView as its
     * action view.
     */
    private val searchView: SearchView
        get() = toolbar.menu.findItem(R.id.action_search).actionView as SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jobs)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Edge-to-edge drawing, so the inset listeners below must move views clear of the
            // system bars.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        findViewById<AppBarLayout>(R.id.app_bar_layout).setOnApplyWindowInsetsListenerCompat { insets, _, _ ->
            toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Keeps the toolbar below the status bar.
                topMargin = insets.topWindowSize
            }
        }
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        toolbar.menu
            .findItem(R.id.action_help)
            .setOnMenuItemClickListener {
                presentationModel.helpClick.consumer.accept(Unit)
                true
            }
        findViewById<Button>(R.id.submitButton).apply {
            setOnApplyWindowInsetsListenerCompat { insets, _, margin ->
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Adds the bottom inset to the margin value passed in, e.g. a 48px inset and
                    // 16px margin give 64px.
                    bottomMargin = insets.bottomWindowSize + margin.bottom
                }
            }
        }
        findViewById<RecyclerView>(R.id.jobsRecycler).apply {
            setOnApplyWindowInsetsListenerCompat { insets, padding, _ ->
                updatePadding(bottom = insets.bottomWindowSize + padding.bottom)
            }
        }
        // Filtering stays in the adapter; returning false on submit leaves default submit handling
        // in place.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String): Boolean {
                jobsViewAdapter.applySearchPhrase(newText)
                return true
            }
        })
        findViewById<RecyclerView>(R.id.jobsRecycler).adapter = jobsViewAdapter
    }

    override fun onBindPresentationModel(pm: JobsPM) {
        super.onBindPresentationModel(pm)
        // The dialog cannot be cancelled, so the user must choose: continue sends a Unit result,
        // while cancel dismisses without sending one.
        pm.rollbackDialog.bindTo { _, dc ->
            MaterialDialog.Builder(this)
                .title(R.string.jobs_rollback_popup_title)
                .content(R.string.jobs_rollback_popup_message_text)
                .positiveText(R.string.continue_button_text)
                .onPositive { _, _ ->
                    dc.sendResult(Unit)
                }
                .negativeText(R.string.cancellation_text)
                .onNegative { _, _ ->
                    dc.dismiss()
                }.negativeColorRes(R.color.orangeMain)
                .positiveColorRes(R.color.orangeMain)
                .cancelable(false)
                .build()
        }
        // Index 0 shows all jobs and 1 only the chosen ones; any other index throws, so adding a
        // tab needs a mapping here.
        pm.selectedTabIndex.bindTo { selectedIndex ->
            val type = when (selectedIndex) {
                0 -> SelectionType.FULL
                1 -> SelectionType.CHOSEN
                else -> throw IllegalStateException("Another tabs is not supported yet")
            }
            jobsViewAdapter.applySelectionType(type)
        }
        pm.isEmptyVisible.bindTo(findViewById<TextView>(R.id.emptyMessage).visibility())
        pm.goBack.bindTo {
            // Disabling the callback first lets the re-dispatched press skip the interception and
            // reach default back handling.
            callback.isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
        pm.appState.bindTo {
            // Submitting is allowed only in the Online state; the curtain shows whenever the state
            // is offline.
            findViewById<Button>(R.id.submitButton).isEnabled = it is AppState.Online
            findViewById<ConstraintLayout>(R.id.offline_curtain_container).isGone = !it.isOffline()
        }
        pm.selectedJobs.bindTo {
            // The second tab's badge shows totalSelected, but submit depends on selectedNow. For
            // example, totalSelected 3 and selectedNow 0 shows "3" and hides submit.
            findViewById<TabLayout>(R.id.tabs).getTabAt(1)?.customView?.apply {
                findViewById<TextView>(R.id.tab_badge).apply {
                    text = "${it.totalSelected}"
                    isVisible = true
                }
            }
            findViewById<Button>(R.id.submitButton).isVisible = it.selectedNow > 0
        }
        pm.items.bindTo(jobsViewAdapter::submitItems)
        // Outgoing bindings: tab choice, submit clicks and curtain taps feed PM actions.
        findViewById<TabLayout>(R.id.tabs).selectedTab().bindTo(pm.selectTab)
        findViewById<Button>(R.id.submitButton).clicks().bindTo(pm.confirmAction)
        findViewById<ConstraintLayout>(R.id.offline_curtain_container).clicks().bindTo(pm.showAutonomous)
    }

    override fun onSelectionChanged() {
        // Sends the adapter's whole current item list, not just the changed item.
        presentationModel.updateSelections.consumer.accept(jobsViewAdapter.items)
    }

    override fun updateEmptyMessageVisibility(isVisible: Boolean) {
        // The adapter reports whether its filtered list is empty, and the PM then drives
        // isEmptyVisible.
        presentationModel.emptyVisibility.consumer.accept(isVisible)
    }
}
