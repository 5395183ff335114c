/*
 * Shows the user's profile screen and connects it to a ProfilePM presentation model through RxPM
 * bindings. State streams from the model fill in texts, checkboxes, visibility and enabled flags,
 * and click streams from views feed the model's actions. A Koin scope tied to this activity
 * supplies both the model and the ChooseImageFlow, and it is closed in onDestroy. The layout is
 * drawn edge to edge, so the toolbar and the unregister button add the system bar insets to their
 * margins themselves. Email input comes back through the dialog listener and is passed on to the
 * model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat
import com.cyrabex.samoz.samozan.utils.main.setAvatar
import unnamed.ConnectionState as AppState
import com.cyrabex.samoz.samozan.view.main.settings.EmailInputDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.LazyThreadSafetyMode

import me.soldavio.rxpm.bindTo

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class ProfileActivity : BaseRxActivity<ProfilePM>(), EmailInputDialog.OnConfirmEmailListener {

    /**
     * One scope per activity instance, created at construction and closed in onDestroy; anything
     * resolved from it must not be used after that.
     */
    private val scope = getKoin().createScope<ProfileActivity>()

    /**
     * Created on first access, which is the addObserver call in onCreate, with this activity
     * passed as the Koin parameter.
     */
    private val chooseImageFlow: ChooseImageFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<ChooseImageFlow> { parametersOf(this) }
    }

    /**
     * Hook through which the base class gets its model; the activity is handed to the Koin
     * definition as a parameter.
     */
    override fun providePresentationModel(): ProfilePM = scope.get<ProfilePM> { parametersOf(this) }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_activity)
        // Lets the flow follow the activity lifecycle; this is also the line that forces the lazy
        // instance to be built.
        lifecycle.addObserver(chooseImageFlow)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content now draws under the system bars, and the two inset listeners below put the
            // spacing back.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        // Keep the toolbar below the status bar
        findViewById<AppBarLayout>(R.id.app_bar_layout).setOnApplyWindowInsetsListenerCompat { insets, _, _ ->
            findViewById<MaterialToolbar>(R.id.toolbar).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The margin equals the top inset, so a 24 px status bar gives a 24 px margin.
                topMargin = insets.topWindowSize
            }
        }
        findViewById<MaterialButton>(R.id.unregister).setOnApplyWindowInsetsListenerCompat { insets, _, margin ->
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Adds the bottom inset to the margin the listener passes in, e.g. a 48 px
                // navigation bar and a 16 px margin give 64.
                bottomMargin = insets.bottomWindowSize + margin.bottom
            }
        }
    }

    override fun onBindPresentationModel(pm: ProfilePM) {
        super.onBindPresentationModel(pm)
        pm.appState bindTo {
            // The offline curtain covers the screen for every app state except Online.
            findViewById<ConstraintLayout>(R.id.offline_curtain_container).isVisible = (it !is AppState.Online)
        }
        pm.userName bindTo findViewById<TextView>(R.id.name)::setText
        pm.userIcon bindTo { findViewById<CircleImageView>(R.id.profile_image).setAvatar() }
        pm.passNumber bindTo {
            findViewById<TextView>(R.id.passport).text = it.value
            // Each row state carries display text plus an enabled flag; a disabled card stops
            // handling the taps bound below.
            findViewById<CardView>(R.id.passport_detail).isEnabled = it.isEnabled
        }
        pm.inn bindTo {
            findViewById<TextView>(R.id.inn).text = it.value
            findViewById<CardView>(R.id.inn_layout).isEnabled = it.isEnabled
        }
        pm.region bindTo {
            findViewById<TextView>(R.id.region).text = it.value
            findViewById<CardView>(R.id.region_layout).isEnabled = it.isEnabled
        }
        pm.works bindTo {
            findViewById<TextView>(R.id.type_work).text = it.value
            // actionVisible shows or hides only the add link, not the whole row.
            findViewById<TextView>(R.id.add_job).isVisible = it.actionVisible
            findViewById<CardView>(R.id.jobs_layout).isEnabled = it.isEnabled
        }
        pm.snils bindTo findViewById<TextView>(R.id.snils)::setText
        pm.email bindTo {
            findViewById<TextView>(R.id.email).text = it.value
            findViewById<TextView>(R.id.add_email).isVisible = it.actionVisible
            findViewById<CardView>(R.id.email_layout).isEnabled = it.isEnabled
        }
        pm.phone bindTo {
            findViewById<TextView>(R.id.phone).text = it.value
            findViewById<TextView>(R.id.change_phone).isVisible = it.actionVisible
            findViewById<CardView>(R.id.phone_id).isEnabled = it.isEnabled
        }
        pm.displayCanceledOperations bindTo {
            findViewById<MaterialCheckBox>(R.id.rb_show_canceled_incomes).isChecked = it.value
            findViewById<CardView>(R.id.show_canceled_incomes).isEnabled = it.isEnabled
        }
        pm.postNotification bindTo {
            findViewById<MaterialCheckBox>(R.id.rb_enable_push_notifications).isChecked = it.value
            // Here actionVisible hides the entire push notification card.
            findViewById<CardView>(R.id.enable_push_notifications).isVisible = it.actionVisible
        }
        pm.isUnregisterEnabled bindTo findViewById<MaterialButton>(R.id.unregister)::setEnabled
        // From here on the bindings run the other way: view events are sent into the model's
        // actions.
        findViewById<MaterialToolbar>(R.id.toolbar).navigationClicks() bindTo pm.backAction
        findViewById<ImageView>(R.id.edit_photo_icon).clicks() bindTo pm.changePhoto
        findViewById<CardView>(R.id.passport_detail).clicks() bindTo pm.clickPassportDetail
        findViewById<CardView>(R.id.inn_layout).clicks() bindTo pm.clickInn
        findViewById<CardView>(R.id.region_layout).clicks() bindTo pm.clickRegion
        findViewById<CardView>(R.id.jobs_layout).clicks() bindTo pm.clickJobs
        findViewById<CardView>(R.id.email_layout).clicks() bindTo pm.clickEmail
        findViewById<CardView>(R.id.phone_id).clicks() bindTo pm.clickPhone
        findViewById<CardView>(R.id.show_canceled_incomes).clicks() bindTo pm.clickShowCanceled
        findViewById<CardView>(R.id.enable_push_notifications).clicks() bindTo pm.clickPostNotification
        findViewById<MaterialButton>(R.id.unregister).clicks() bindTo pm.clickUnregister
        findViewById<ConstraintLayout>(R.id.offline_curtain_container).clicks() bindTo pm.showAutonomous
        // Each updateAvatar emission registers the callbacks again. Granted results go to
        // saveAvatar, and a denial shows the model's error dialog.
        pm.updateAvatar bindTo { chooseImageFlow.setPermissionCallbacks(granted = pm.saveAvatar.consumer::accept, denied = pm.errorDialog::show) }

        pm.openAppSettings bindTo {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
            // Opens the app's system details page in a new task that is kept out of history and
            // out of recents.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            // Any exception from startActivity is dropped, e.g. when no activity handles the
            // settings intent.
            runCatching {
                startActivity(intent)
            }
        }
    }

    override fun onConfirmEmail(input: String) {
        // Called by EmailInputDialog on confirm; the raw text goes straight to the model's
        // onNewEmail action.
        presentationModel.onNewEmail.consumer.accept(input)
    }

    override fun onDestroy() {
        // The scope is closed before super.onDestroy, so the scoped model and image flow are
        // released as the activity ends.
        scope.close()
        super.onDestroy()
    }
}
