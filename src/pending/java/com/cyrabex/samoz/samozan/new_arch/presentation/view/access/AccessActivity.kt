/*
 * Access settings screen that shows the access key, PIN and fingerprint options and greys out key
 * actions while the app is not online. A presentation model from a per-activity Koin scope
 * supplies state streams, which drive the views, and the views' click streams are fed back into
 * its actions. The layout is inflated in onCreate, which also moves the toolbar below the status
 * bar. The bindings are set in onBindPresentationModel, and the scope is closed in onDestroy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.access

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.TextViewCompat

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyrabex.samoz.samozan.view.base.OrangeRadioButton
import com.google.android.material.appbar.AppBarLayout

import me.soldavio.rxpm.bindTo

import org.koin.android.ext.android.getKoin

import java.util.UUID

class AccessActivity : BaseRxActivity<AccessPM>() {
    /**
     * Each view property calls findViewById on every read, so it works only after setContentView
     * has run in onCreate.
     */
    private val access_key_summary_text_view: TextView get() = findViewById(R.id.access_key_summary_text_view)
    private val access_keys_container: LinearLayout get() = findViewById(R.id.access_keys_container)
    private val access_management_help_view: TextView get() = findViewById(R.id.access_management_help_view)
    private val app_bar_layout: AppBarLayout get() = findViewById(R.id.app_bar_layout)
    private val change_pin: TextView get() = findViewById(R.id.change_pin)
    private val create_access_key_button: Button get() = findViewById(R.id.create_access_key_button)
    private val offline_curtain_container: View get() = findViewById(R.id.offline_curtain_container)
    private val orange_radio: OrangeRadioButton get() = findViewById(R.id.orange_radio)
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    private val touch_id: TextView get() = findViewById(R.id.touch_id)


    companion object {
        fun instance(context: Context) = Intent(context, AccessActivity::class.java)
    }

    /**
     * A random UUID as the scope id gives every activity instance its own scope, so scoped objects
     * such as the presentation model are not shared between instances.
     */
    private val scope = getKoin().createScope<AccessActivity>(UUID.randomUUID().toString())

    /**
     * The model is resolved from this activity's scope, so it lives only as long as that scope.
     */
    override fun providePresentationModel(): AccessPM = scope.get()

    @SuppressLint("RestrictedApi", "InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.access_activity)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The content is drawn behind the system bars, and on older versions this step is
            // skipped.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        // Because the app bar now sits under the status bar, the toolbar's top margin is set to
        // the top inset. The params are assigned back so the new margin is applied.
        app_bar_layout.setOnApplyWindowInsetsListenerCompat { _, windowInsets, _, _ ->
            with(toolbar.layoutParams as ViewGroup.MarginLayoutParams) {
                topMargin = windowInsets.topWindowSize
                toolbar.layoutParams = this
            }
        }
    }

    @SuppressLint("RxLeakedSubscription")
    override fun onBindPresentationModel(pm: AccessPM) {
        super.onBindPresentationModel(pm)

        // Any state other than AppState.Online (for example offline) shows the curtain, greys the
        // summary text and its icons with disabled_menu, and disables the create button. Online
        // hides the curtain and restores darkBlue.
        pm.appState.bindTo {
            offline_curtain_container.visibility =
                if (it is AppState.Online) View.GONE else View.VISIBLE
            ContextCompat
                .getColor(
                    this,
                    if (it is AppState.Online) R.color.darkBlue
                    else R.color.disabled_menu
                )
                .also { color ->
                    access_key_summary_text_view.setTextColor(color)
                    // The compound drawables are tinted the same colour so the icons match the
                    // text.
                    TextViewCompat.setCompoundDrawableTintList(
                        access_key_summary_text_view,
                        ColorStateList.valueOf(color)
                    )
                }
            create_access_key_button.isEnabled = it is AppState.Online
        }

        pm.fingerprintControl.bindTo {
            orange_radio.isChecked = it
        }

        // When fingerprintSupported emits false, the fingerprint row is hidden through the
        // RxBinding visibility consumer.
        pm.fingerprintSupported bindTo touch_id.visibility()

        pm.accessKeyEnabled bindTo access_keys_container::setEnabled

        pm.accessKeyText bindTo access_key_summary_text_view::setText

        // The pair's first element is the start drawable and its second is the end drawable. They
        // are relative, so they swap sides in right-to-left layouts.
        pm.accessKeyDrawables.bindTo {
            access_key_summary_text_view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                it.first,
                null,
                it.second,
                null
            )
        }


        // From here on the direction is reversed: UI events are sent as actions to the
        // presentation model.
        toolbar.navigationClicks() bindTo pm.backAction
        change_pin.clicks() bindTo pm.changePinAction
        touch_id.clicks() bindTo pm.fingerprintAction
        access_keys_container.clicks() bindTo pm.accessAction
        create_access_key_button.clicks() bindTo pm.createAccessAction
        access_management_help_view.clicks() bindTo pm.helpAccessAction
        // The curtain is visible only when not online, so this action can fire only in that state.
        offline_curtain_container.clicks() bindTo pm.showAutonomous
    }

    override fun onDestroy() {
        // The scope is closed before super so the objects it created are released with this
        // instance.
        scope.close()
        super.onDestroy()
    }
}
