/*
 * Shows the details of one INN passed in the launching Intent: its number, the current authority,
 * a history list and an offline curtain. The presentation model comes from a Koin scope created
 * with the activity and closed in onDestroy. Toolbar clicks are pushed into the model's consumers
 * in onCreate, and the model's streams are bound to views and the history adapter in
 * onBindPresentationModel.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.adapter.HistoryAdapter
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility

import me.soldavio.rxpm.bindTo

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class InnDetailsActivity : BaseRxActivity<InnDetailsPM>() {

    private val historyAdapter = HistoryAdapter()

    // Koin scope bound to this activity's lifetime, closed in onDestroy
    private val scope: Scope = getKoin().createScope<InnDetailsActivity>()

    /**
     * Resolves the model from this activity's scope, with the INN extra as its parameter; if the
     * Intent was not built by instance(), that extra may be null.
     */
    override fun providePresentationModel(): InnDetailsPM = scope.get {
        parametersOf(intent.getStringExtra(INN_EXTRA_KEY))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inn_details)

        // Turning off system-window fitting lets content draw under the status bar, so the inset
        // listener below sets the toolbar's top margin from the inset's topWindowSize to keep it
        // visible.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)

        toolbar.setOnApplyWindowInsetsListenerCompat { inset, _, _ ->
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = inset.topWindowSize
            }
        }

        // Returning true marks the help item's click as handled.
        toolbar.menu.findItem(R.id.action_help).setOnMenuItemClickListener {
            presentationModel.helpClick.consumer.accept(Unit)
            true
        }

        toolbar.setNavigationOnClickListener {
            presentationModel.backAction.consumer.accept(Unit)
        }

        findViewById<RecyclerView>(R.id.recycler_view).adapter = historyAdapter
    }

    override fun onBindPresentationModel(pm: InnDetailsPM) {
        super.onBindPresentationModel(pm)
        pm.userInn.bindTo(findViewById<TextView>(R.id.inn_number)::setText)
        pm.authority.bindTo(findViewById<TextView>(R.id.authority_current)::setText)
        // The authority value and its title are always shown or hidden together, so the title
        // never stands alone.
        pm.authorityVisible.bindTo {
            findViewById<TextView>(R.id.authority_current).visibility = if (it) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.authority_current_title).visibility = if (it) View.VISIBLE else View.GONE
        }
        pm.isHistoryLoading.bindTo(findViewById<CircularProgressIndicator>(R.id.progress).visibility())
        pm.historyItems.bindTo(historyAdapter::submitList)

        pm.appState.bindTo { state ->
            findViewById<ConstraintLayout>(R.id.offline_curtain_container).run {
                // Every state other than AppState.Online shows the curtain, and clicks on the
                // curtain are forwarded to pm.showAutonomous.
                visibility = if (state is AppState.Online) View.GONE else View.VISIBLE
            }
        }
        findViewById<ConstraintLayout>(R.id.offline_curtain_container).run {
            clicks().bindTo(pm.showAutonomous)
        }
    }

    override fun onDestroy() {
        // The scope is closed before the base teardown runs.
        scope.close()
        super.onDestroy()
    }

    companion object {
        private const val INN_EXTRA_KEY = "InnExtra"
        /**
         * Builds the launching Intent; the extra key is private, so this factory is the way to
         * supply the INN that providePresentationModel reads.
         */
        fun instance(context: Context, inn: String): Intent = Intent(context, InnDetailsActivity::class.java)
            .putExtra(INN_EXTRA_KEY, inn)
    }
}
