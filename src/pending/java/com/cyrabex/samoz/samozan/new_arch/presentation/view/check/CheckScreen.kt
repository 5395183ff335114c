package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.data.server.response.CheckStatusResponse
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerContract
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import unnamed.CheckPickerContract
import unnamed.CompositeItemAdapter
import unnamed.FragmentCheckBinding
import unnamed.ModelAdapter
import unnamed.SellServiceItem
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import com.jakewharton.rxbinding3.view.clicks
import unnamed.dismisses
import unnamed.get
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.core.parameter.parametersOf
import unnamed.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.viewBinding

class CheckScreen : Screen<CheckPM>() {
    override val layoutRes: Int = R.layout.fragment_check

    val binding by viewBinding(FragmentCheckBinding::bind)

    private val adapter: ModelAdapter<SellServiceItem> = ModelAdapter()

    /**
     * A null or empty id means nothing was picked, so the check content is opened only for a
     * non-empty id.
     */
    private val checkPickerLauncher =
        registerLauncher({ checkId ->
            if (checkId != null && checkId.isNotEmpty()) {
                presentationModel.openCheckContent(checkId)
            }
        }, CheckPickerContract())

    private val datePickerLauncher =
        registerLauncher(
            { date -> presentationModel.setDate(date) },
            DatePickerContract()
        )

    /**
     * Built lazily on first access because it needs the context and binding.menuButton, which
     * exist only once the view is created. NONE is used because it is only reached from the main
     * thread.
     */
    private val popupMenu: PopupMenu by lazy(LazyThreadSafetyMode.NONE) {
        PopupMenu(
            requireContext(),
            binding.menuButton,
            Gravity.NO_GRAVITY
        ).also { popupMenu ->
            popupMenu.setForceShowIcon(true)
            popupMenu.inflate(R.menu.bill_with_service)
        }
    }

    /**
     * The icon goes on the start side, which follows layout direction. The zeros clear the other
     * three compound drawables.
     */
    private fun applyStatusStyle(@ColorRes color: Int, @DrawableRes icon: Int) {
        binding.content.status.also { status ->
            status.setTextColor(requireContext().getColor(color))
            status.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        }

    }

    /**
     * Sets dark status-bar icons when the screen is attached. onStart runs after this and turns
     * them light again, so the onStart value is what shows while the screen is started.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val window = requireActivity().window
        val decorView = window.decorView
        val impl = WindowInsetsControllerCompat(window, decorView)

        impl.isAppearanceLightStatusBars = false
        // Light navigation bars are only requested from API 27 (O_MR1) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            impl.isAppearanceLightNavigationBars = true
        }
    }

    /**
     * Registered in onCreate, before any view exists, so a result sent under this key is still
     * delivered. The key must match the one used by the sender.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("GET_UPDATED_CHECK_REQUEST_KEY") { _, _ ->
            presentationModel.getUpdatedCheck()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = requireActivity().window
        val decorView = window.decorView
        val impl = WindowInsetsControllerCompat(window, decorView)

        impl.isAppearanceLightStatusBars = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            impl.isAppearanceLightNavigationBars = true
        }
    }

    /**
     * The presentation model receives this fragment's arguments. requireArguments throws if the
     * screen was created without them.
     */
    override fun providePresentationModel(): CheckPM =
        get { parametersOf(requireArguments()) }

    override fun onBindPresentationModel(presentationModel: CheckPM) {
        super.onBindPresentationModel(presentationModel)

        // The toolbar navigation button and closeButton both feed resultLazy, so either one leaves
        // the screen the same way.
        binding.toolbar.navigationClicks() bindTo presentationModel.resultLazy

        binding.closeFrame.clicks() bindTo presentationModel.closeClick

        binding.toolbar.menu.findItem(R.id.action_help).clicks() bindTo presentationModel.helpClick

        binding.content.backBtn.clicks() bindTo presentationModel.backClick

        presentationModel.statusLabel bindTo { status ->
            when (status) {
                CheckStatusResponse.CREATED -> {
                    applyStatusStyle(R.color.color_text_main, R.drawable.ic_check)
                }

                CheckStatusResponse.FUND_RECEIVED -> {
                    applyStatusStyle(R.color.color_text_main, R.drawable.ic_valid)
                }

                CheckStatusResponse.TO_PAYMENT -> {
                    applyStatusStyle(R.color.color_text_main, R.drawable.ic_check)
                }

                CheckStatusResponse.PAID_WITH_RECEIPT -> {
                    applyStatusStyle(R.color.color_accent, R.drawable.ic_valid)
                }

                CheckStatusResponse.PAID_WITHOUT_RECEIPT -> {
                    applyStatusStyle(R.color.color_accent, R.drawable.ic_valid)
                }

                CheckStatusResponse.CANCELLED -> {
                    applyStatusStyle(R.color.color_accent, R.drawable.ic_clear)
                }

                CheckStatusResponse.ERROR -> {
                    applyStatusStyle(R.color.color_red_text, R.drawable.ic_clear)
                }
            }
        }

        presentationModel.amountLabel bindTo {
            // The amount is always shown with the ruble sign.
            binding.amountTv.text = CurrencyFormatter.getFormattedPrice(it, buildSymbol = "₽")
        }

        presentationModel.subtitleLabel bindTo { subtitle ->
            binding.details.text = subtitle
        }

        // menuRelay gets both the menu-button clicks and the popup dismissals, so the presentation
        // model sees opening and closing through one stream.
        binding.menuButton.clicks() bindTo presentationModel.menuRelay

        popupMenu.dismisses() bindTo presentationModel.menuRelay

        presentationModel.commomItems bindTo { items -> adapter.set(items) }

        popupMenu.menu.findItem(R.id.action_change_payment).clicks() bindTo presentationModel.changePaymentAction

        popupMenu.menu.findItem(R.id.action_send_link).clicks() bindTo presentationModel.sendLinkAction

        popupMenu.menu.findItem(R.id.action_repeat).clicks() bindTo presentationModel.repeatAction

        popupMenu.menu.findItem(R.id.action_make_paid).clicks() bindTo presentationModel.makePaidAction

        popupMenu.menu.findItem(R.id.action_cancel).clicks() bindTo presentationModel.cancelAction

        popupMenu.menu.findItem(R.id.action_new).clicks() bindTo presentationModel.newAction

        presentationModel.noteDialog bindTo { (title, body, callback), _ ->
            DialogWithMessage.showNote(
                requireContext(), title, body, callback
            )
        }

        presentationModel.textDialog bindTo { (title, body, callback), _ ->
            DialogWithMessage.showText(
                requireContext(), title, body, callback
            )
        }

        presentationModel.showCheckDialog bindTo { (title, callback), _ ->
            DialogWithMessage.showCheck(
                requireContext(), title, callback
            )
        }

        presentationModel.annulReason bindTo { (title, items, callback), _ ->
            DialogWithMessage.chooseAnnulReason(
                requireContext(), title, items, callback
            )
        }

        presentationModel.plainDialog bindTo { (title, body, withCancel, callback), _ ->
            DialogWithMessage.showPlain(
                requireContext(), title, body, withCancel, callback
            )
        }

        presentationModel.modelDialog bindTo { dialogs, _ ->
            DialogWithMessage.selectDialog(
                requireContext(), dialogs
            ) { }
        }

        binding.closeButton.clicks() bindTo presentationModel.resultLazy

        binding.dateTv.clicks() bindTo presentationModel.openDate

        presentationModel.openDateAction bindTo { date ->
            datePickerLauncher.launch(date)
        }

        presentationModel.commentDialog bindTo { (text, hint, callback), _ ->
            DialogWithMessage.commentDialog(
                requireContext(), text, hint, callback
            )
        }

        presentationModel.openCheckContent bindTo { checkId ->
            checkPickerLauncher.launch(checkId)
        }

        presentationModel.cancelDialog bindTo { (items, callback), _ ->
            DialogWithMessage.cancelCheck(
                requireContext(), items, callback
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the toolbar below the status bar.
        binding.toolbarContainer.applyInsetsPadding { insets, _, _ ->

            updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)

        }

        // Pads the inner app bar below the caption bar.
        binding.content.appBarContainer.applyInsetsPadding { insets, _, _ ->

            updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.captionBar()).top)

        }

        // While the keyboard is shown, the bottom padding follows the IME inset immediately.
        binding.keyboardCloser.applyInsetsPadding { insets, _, _ ->
            val imeBottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

            if (imeVisible) {
                updatePadding(bottom = imeBottomInset)
            } else {
                val navigationBottomInset =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                val duration =
                    resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

                // The empty animation only serves as a delay of config_shortAnimTime. The padding
                // falls back to the navigation-bar inset after the keyboard has animated out, not
                // while it is still sliding away.
                animate().setDuration(duration).withEndAction {
                    updatePadding(bottom = navigationBottomInset)
                }
            }
        }

        // The item adapter is wrapped in CompositeItemAdapter rather than set on the list
        // directly.
        binding.content.rvItems.adapter = CompositeItemAdapter.with(adapter)

        // Assignment replaces every paint flag on the text, so underline is the only one left.
        binding.content.btnGetStat.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    companion object
}
