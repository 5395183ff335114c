/*
 * Runs a two-step PIN change screen: a four-digit field is checked against the stored PIN, then an
 * eight-digit field takes the new PIN typed twice. Each field is read by a TextWatcher that paints
 * a row of indicator views filled or empty, one per typed character. Once the current PIN reaches
 * four characters it is validated through IPinCodeRepository, and only a SUCCESS result reveals
 * the second step. Once the second field reaches eight characters, its two halves are compared
 * and, if equal, the new PIN is stored and the success layout replaces the form. Pending
 * validation subscriptions are held in a CompositeDisposable that is cleared in onStop.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.domain.pin.PinValidationResult
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.getKoin

import timber.log.Timber

class ChangePinActivity : BaseActivity() {

    /**
     * Resolved lazily from Koin, so the repository is first fetched when the first PIN check or
     * store runs, not at construction.
     */
    private val pinCodeRepository: IPinCodeRepository by lazy { getKoin().get<IPinCodeRepository>() }

    /**
     * Dispose consumer after leaving screen with use composite disposable & onStop
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * alert1 reports a wrong current PIN and alert2 a mismatched repeat; both are hidden again by
     * either watcher as soon as its field holds at least one character.
     */
    private lateinit var alert1: TextView
    private lateinit var alert2: TextView

    private lateinit var done: TextView
    private lateinit var nameTitle: TextView

    private lateinit var linearAreaOld: LinearLayout
    private lateinit var linearBottom: LinearLayout

    private lateinit var relative1: RelativeLayout
    private lateinit var success: RelativeLayout

    /**
     * pinText collects the current PIN and pinTextFinal collects the new PIN followed by its
     * repeat; the indicator views only mirror how many characters each holds.
     */
    private lateinit var pinText: EditText
    private lateinit var pinTextFinal: EditText

    /**
     * view1 to view4 mark the four current-PIN digits, and view5 to view12 mark the eight digits
     * of the new PIN entered twice.
     */
    private lateinit var view1: View
    private lateinit var view2: View
    private lateinit var view3: View
    private lateinit var view4: View
    private lateinit var view5: View
    private lateinit var view6: View
    private lateinit var view7: View
    private lateinit var view8: View
    private lateinit var view9: View
    private lateinit var view10: View
    private lateinit var view11: View
    private lateinit var view12: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_pin)

        alert1 = findViewById(com.cyrabex.samoz.samozan.R.id.alert1)
        alert2 = findViewById(com.cyrabex.samoz.samozan.R.id.alert2)
        linearBottom = findViewById(com.cyrabex.samoz.samozan.R.id.linearBottom)
        relative1 = findViewById(com.cyrabex.samoz.samozan.R.id.relative1)
        success = findViewById(com.cyrabex.samoz.samozan.R.id.successLayout)
        done = findViewById(com.cyrabex.samoz.samozan.R.id.done)
        nameTitle = findViewById(com.gnivts.selfemployed.R.id.name)

        linearAreaOld = findViewById(com.cyrabex.samoz.samozan.R.id.linear1)

        // Tapping a PIN row asks for the soft keyboard on the field that row stands for, so entry
        // can resume after the keyboard was dismissed.
        linearAreaOld.setOnClickListener {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(pinText, InputMethodManager.SHOW_IMPLICIT)
        }

        linearBottom.setOnClickListener {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(pinTextFinal, InputMethodManager.SHOW_IMPLICIT)
        }

        done.setOnClickListener {
            val backendSettingsIntent = BottomNavigationActivity.instance(this, false)
            // CLEAR_TASK together with NEW_TASK empties the task first, so Back from the next
            // screen cannot return to this one.
            backendSettingsIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(backendSettingsIntent)
        }

        pinText = findViewById(com.cyrabex.samoz.samozan.R.id.digitTaker)
        pinTextFinal = findViewById(com.cyrabex.samoz.samozan.R.id.pinTextFinal)

        view1 = findViewById(R.id.view1)
        view2 = findViewById(R.id.view2)
        view3 = findViewById(R.id.view3)
        view4 = findViewById(R.id.view4)

        view5 = findViewById(R.id.view5)
        view6 = findViewById(R.id.view6)
        view7 = findViewById(R.id.view7)
        view8 = findViewById(R.id.view8)
        view9 = findViewById(R.id.view9)
        view10 = findViewById(R.id.view10)
        view11 = findViewById(R.id.view11)
        view12 = findViewById(R.id.view12)

        findViewById<View>(R.id.toolbar_back).setOnClickListener { onBackPressed() }

        // Order matters: index i lights up once the text is longer than i, so the array order is
        // the order in which the indicators fill.
        val firstStepViews: Array<View> = arrayOf(view1, view2, view3, view4)
        val finalStepViews: Array<View> = arrayOf(
            view5,
            view6,
            view7,
            view8,
            view9,
            view10,
            view11,
            view12
        )

        pinText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(st: Editable?) {
                val s = st.toString()
                if (s.isNotEmpty()) {
                    alert1.visibility = View.GONE
                    alert2.visibility = View.GONE
                    relative1.setBackgroundColor(ContextCompat.getColor(this@ChangePinActivity, android.R.color.white))
                }
                for (i in firstStepViews.indices) {

                    // For example, with "12" typed, indices 0 and 1 get pin_filled and indices 2
                    // and 3 get pin_empty.
                    if (s.length > i) {
                        firstStepViews[i].setBackgroundDrawable(resources.getDrawable(R.drawable.pin_filled))
                    } else {
                        firstStepViews[i].setBackgroundDrawable(resources.getDrawable(R.drawable.pin_empty))
                    }
                    // This check runs inside the indicator loop, so it is evaluated on every pass
                    // while the text has exactly four characters.
                    if (s.length == 4) {
                        firstStepCheckReactive(s)
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        pinTextFinal.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(st: Editable?) {
                val s = st.toString()
                if (s.isNotEmpty()) {
                    alert1.visibility = View.GONE
                    alert2.visibility = View.GONE
                    linearBottom.setBackgroundColor(ContextCompat.getColor(this@ChangePinActivity, android.R.color.white))
                }
                for (i in finalStepViews.indices) {
                    if (s.length > i) {
                        finalStepViews[i].setBackgroundDrawable(resources.getDrawable(R.drawable.pin_filled))
                    } else {
                        finalStepViews[i].setBackgroundDrawable(resources.getDrawable(R.drawable.pin_empty))
                    }
                    // The second step starts its comparison only at exactly eight characters, that
                    // is, the new PIN plus its repeat.
                    if (s.length == 8) {
                        initFinalProcessingPin(s)
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        pinText.requestFocus()
    }


    /**
     * Validates the first four characters on an IO thread and handles the result on the main
     * thread, since the handlers change views; errors are ignored by the empty consumer.
     */
    private fun firstStepCheckReactive(currentPinText: String) {
        val actualPinCode = currentPinText.substring(0, 4)

        compositeDisposable.add(
            pinCodeRepository.validatePin(actualPinCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pinValidationResult ->
                        when (pinValidationResult) {
                            // Only on SUCCESS does the second step become visible and take focus,
                            // which is the only way to reach initFinalProcessingPin.
                            PinValidationResult.SUCCESS -> {
                                // Success
                                relative1.visibility = View.GONE
                                linearBottom.visibility = View.VISIBLE
                                pinTextFinal.requestFocus()
                            }
                            PinValidationResult.WRONG_PIN -> {
                                // Handle pin error
                                relative1.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.red_alert_pin
                                    )
                                )
                                alert1.visibility = View.VISIBLE
                                // Clearing re-fires the watcher with an empty string, which
                                // empties the indicators but skips the hide branch, so alert1 and
                                // the red background stay until the next digit is typed.
                                pinText.text.clear()
                                val firstSteP = arrayOf(view1, view2, view3, view4)
                                for (i in firstSteP.indices) {
                                    firstSteP[i].setBackgroundDrawable(resources.getDrawable(R.drawable.pin_empty))
                                }
                            }
                            else -> {
                                // Nothing to do in any other case
                            }
                        }
                    },
                    {}
                )
        )
    }

    /**
     * Splits the eight characters into the new PIN and its repeat; for example, "12341234" gives
     * "1234" twice and is stored, while "12345678" gives "1234" and "5678" and is rejected.
     */
    private fun initFinalProcessingPin(st: String) {
        val repOld = st.substring(0, 4)
        val repNew = st.substring(4)

        Timber.d("initFinalProcessingPin")
        Timber.d("initFinalProcessingPin repNew")

        if (repOld == repNew) {
            // This subscription is not added to compositeDisposable, so clearing in onStop does
            // not affect it.
            pinCodeRepository.storePin(repNew).subscribe()

            Timber.d("initFinalProcessingPin done")

            linearBottom.visibility = View.GONE
            success.visibility = View.VISIBLE
            nameTitle.visibility = View.GONE

            // The keyboard can only be hidden through a focused view's window token, so nothing is
            // done when no view has focus.
            val view: View? = currentFocus
            if (view != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }

            // Hiding both fields stops further input from reaching the watchers once the success
            // layout is shown.
            pinText.visibility = View.GONE
            pinTextFinal.visibility = View.GONE
        } else {
            linearBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.red_alert_pin))
            alert2.visibility = View.VISIBLE
            // As in the first step, clearing re-triggers the watcher with empty text while alert2
            // and the red background remain visible.
            pinTextFinal.text.clear()

            val secondStep = arrayOf(
                view5,
                view6,
                view7,
                view8,
                view9,
                view10,
                view11,
                view12
            )
            for (i in secondStep.indices) {
                secondStep[i].setBackgroundDrawable(resources.getDrawable(R.drawable.pin_empty))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes the held subscriptions but keeps the container usable, so checks
        // started after the activity restarts can still be added.
        compositeDisposable.clear()
    }
}
