/*
 * Screen where the user picks a reason and confirms leaving, wired to an UnregisterPM presentation
 * model taken from Koin. In onCreate, toolbar navigation and the help menu item push Unit into the
 * model's actions. onBindPresentationModel binds the model's dialog, the selected reason and the
 * approve clicks. The layout must be set in onCreate before any of the view getters are used.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo

import org.koin.android.ext.android.getKoin

class UnregisterActivity : BaseRxActivity<UnregisterPM>() {
    /**
     * Each getter calls findViewById on every access, so these work only after setContentView and
     * are not cached.
     */
    private val choose_lost: RadioButton get() = findViewById(R.id.choose_lost)
    private val choose_refuse: RadioButton get() = findViewById(R.id.choose_refuse)
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    private val unregister_approve: TextView get() = findViewById(R.id.unregister_approve)
    private val unregister_choose: RadioGroup get() = findViewById(R.id.unregister_choose)


    companion object {
        // Builds a plain launch Intent with no extras.
        fun instance(context: Context): Intent {
            val intent = Intent(context, UnregisterActivity::class.java)
            return intent
        }
    }

    override fun providePresentationModel(): UnregisterPM {
        return getKoin().get<UnregisterPM>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unregister)

        toolbar.setNavigationOnClickListener { presentationModel.backAction.consumer.accept(Unit) }
        toolbar.menu.findItem(R.id.action_help).setOnMenuItemClickListener {
            presentationModel.helpClick.consumer.accept(Unit)
            true
        }
    }

    override fun onBindPresentationModel(pm: UnregisterPM) {
        super.onBindPresentationModel(pm)

        // The model decides when the dialog shows. Its single OK button sends Unit back as the
        // result, and cancelable(false) stops back presses and outside taps from dismissing it.
        pm.unregisterDialog.bindTo { _, dialogControl ->
            MaterialDialog.Builder(this)
                .content(R.string.unregister_dialog_text)
                .positiveText(R.string.ok_text)
                .onPositive { _, _ ->
                    dialogControl.sendResult(Unit)
                }
                .positiveColorRes(R.color.orangeMain)
                .cancelable(false)
                .build()
        }

        // Each checked id is turned into that radio button's visible text, which becomes the
        // reason sent to the model.
        unregister_choose.checkedChanges()
            .map {
                when (it) {
                    com.gnivts.selfemployed.R.id.choose_lost -> choose_lost.text.toString()
                    com.gnivts.selfemployed.R.id.choose_refuse -> choose_refuse.text.toString()
                    else -> throw IllegalStateException("Another chooses is not  supported yet")
                }
            }
            .bindTo(pm.selectedReason)

        // Each tap on the approve text is forwarded to the model's unregisterAction.
        unregister_approve.clicks()
            .bindTo(pm.unregisterAction)
    }
}
