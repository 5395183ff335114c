/*
 * Shows passport data taken from a scanned document as editable fields beside the scanned photo,
 * and links them to a presentation model. The model comes from a Koin scope that the screen opens
 * when it is constructed and closes when it is destroyed. Once the view exists, the screen applies
 * window insets, date masks and upper-case filters to the views. Binding the model then connects
 * each field's text and error, the loader and the buttons to the model's state and actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

import com.cyrabex.samoz.samozan.databinding.PassportDataActivity1Binding
import com.cyrabex.samoz.samozan.new_arch.base.Screen

import com.gnivts.selfemployed.R

import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks

import me.soldavio.rxpm.widget.InputControl
import me.soldavio.rxpm.widget.bindTo
import me.soldavio.rxpm.bindTo

import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsets
import by.kirich1409.viewbindingdelegate.viewBinding

class ScanDocumentResultScreen : Screen<ScanDocumentResultPM>() {

    val binding by viewBinding(PassportDataActivity1Binding::bind)
    /**
     * Each instance gets its own scope with a generated id, so two screens never share one
     * presentation model.
     */
    private val scope : Scope
    override val layoutRes : Int = R.layout.passport_data_activity_1

    /**
     * The scope is created during construction so that it already exists when
     * providePresentationModel asks it for the model.
     */
    init {
        scope = getKoin().createScope(
            KoinPlatformTools.generateId(),
            TypeQualifier(ScanDocumentResultScreen::class)
        )
    }

    override fun onDestroy() {
        // The scope is closed before the superclass teardown runs, which releases the objects it
        // holds for this screen.
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): ScanDocumentResultPM {
        return scope.get<ScanDocumentResultPM>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar takes the top inset as a margin. The button group takes the bottom inset, so
        // the scrolling content only needs side padding.
        binding.appBarLayout.applyInsets { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.systemWindowInsetTop
                marginStart = insets.systemWindowInsetLeft
                marginEnd = insets.systemWindowInsetRight
            }
        }

        binding.buttonGroup.applyInsets { view, insets ->
            view.updatePadding(
                left = insets.systemWindowInsetLeft,
                bottom = insets.systemWindowInsetBottom,
                right = insets.systemWindowInsetRight
            )
        }

        binding.scrollableContent.applyInsets { view, insets ->
            view.updatePadding(
                left = insets.systemWindowInsetLeft,
                right = insets.systemWindowInsetRight
            )
        }

        // Each underscore becomes a digit slot and each dot a fixed slot, so typing 01012000 shows
        // as 01.01.2000.
        val DATE_MASK_ARRAY =
            "__.__.____".map { c -> if (c == '_') PredefinedSlots.digit() else PredefinedSlots.hardcodedSlot(c) }.toTypedArray()

        // A terminated mask accepts no characters past its last slot, which caps each date at
        // eight digits.
        val dateMaskImpl = MaskImpl.createTerminated(DATE_MASK_ARRAY)
        MaskFormatWatcher(dateMaskImpl).installOn(binding.passportIssueDate)
        MaskFormatWatcher(dateMaskImpl).installOn(binding.passportBirthDate)

        // Assigning the array replaces each field's entire filter list with this single upper-case
        // filter.
        val inputFilters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.passportSurname.filters = inputFilters
        binding.passportName.filters = inputFilters
        binding.passportFatherName.filters = inputFilters
        binding.passportBirthPlace.filters = inputFilters
    }

    override fun onBindPresentationModel(pm: ScanDocumentResultPM) {
        super.onBindPresentationModel(pm)

        // A null URI leaves whatever image is already shown.
        pm.imageUri.bindTo { imageUri ->
            imageUri?.let {
                binding.passportPhoto.setImageURI(it)
            }
        }

        //passport
        bindInputField(pm.issueDate, binding.passportIssueDate)
        bindInputField(pm.issuerCode, binding.passportIssuerCode)
        bindInputField(pm.series, binding.passportSeries)
        bindInputField(pm.number, binding.passportNumber)
        bindInputField(pm.surname, binding.passportSurname)
        bindInputField(pm.name, binding.passportName)
        bindInputField(pm.fatherName, binding.passportFatherName)
        bindInputField(pm.birthDate, binding.passportBirthDate)
        bindInputField(pm.birthPlace, binding.passportBirthPlace)

        // The loader follows each loading value, shown for true and dismissed for false.
        pm.loading.bindTo { loading ->
            if (loading) showLoader() else dismissLoader()
        }

        binding.toolbar.navigationClicks().bindTo(pm.backAction)

        val helpMenuItem = binding.toolbar.menu.findItem(R.id.action_help)
        helpMenuItem.clicks().bindTo(pm.helpAction)
        binding.passportNext.clicks().bindTo(pm.continueAction)
        // The repeat button sends the same back action as the toolbar's navigation icon.
        binding.passportRepeat.clicks().bindTo(pm.backAction)
    }

    companion object {

        // Binds the control's text to the field and shows the control's error on it.
        fun bindInputField(control: InputControl, editText: EditText) {
            control.bindTo(editText)
            control.error.bindTo { message -> editText.error = message }
        }
    }

}
