/*
 * Fragment that shows the FAQ list. Its presentation model and list adapter come from a Koin scope
 * owned by this instance and closed on destroy, and a result launcher is registered when the
 * fragment is built. After the view is created, insets and list spacing are set. On binding, model
 * states drive the list, the search view and the empty views, and clicks go to the model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.faq

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.utils.pm.bindTo as bindSearchView
import com.gnivts.selfemployed.R
import unnamed.ActivityFaqBinding
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import androidx.core.view.updateLayoutParams
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import unnamed.IntentContract
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import unnamed.PermissionChecker
import unnamed.SpacingDecoration
import unnamed.InsetsListener
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo as attachTo
import me.soldavio.rxpm.bindTo as bindStateTo
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class FaqScreen : Screen<FaqPM>() {

    companion object

    val binding: ActivityFaqBinding by viewBinding(ActivityFaqBinding::bind)

    private val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(FaqScreen::class)
    )
    /**
     * This is resolved during construction, which works only because scope is declared above it.
     * Moving this field higher would read a scope that is not yet initialised.
     */
    private val adapter: PermissionChecker = scope.get(PermissionChecker::class, null, null)

    /**
     * The launcher is registered at construction because the result API requires registration
     * before the fragment starts; the result is ignored.
     */
    private val launcher = registerForActivityResult(IntentContract(2)) { } as ActivityResultLauncher<Unit>

    override val layoutRes = R.layout.activity_faq

    override fun onDestroy() {
        scope.close()
        super.onDestroy()
    }


    override fun providePresentationModel(): FaqPM = scope.get(FaqPM::class, null, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        // Keeps the left, top and right padding and sets the bottom to the inset plus the
        // listener's bottom padding, so the last item clears the system bar.
        binding.recyclerView.applyInsetsPadding { insets, padding, _ -> setPadding(paddingLeft, paddingTop, paddingRight, insets.bottomWindowSize + padding.bottom) }
        binding.supportBtn.applyInsetsPadding(InsetsListener(5))

        binding
            .recyclerView
            .apply {
                this.adapter = this@FaqScreen.adapter
                addItemDecoration(
                    SpacingDecoration(
                        spaceHalfVertical = resources.getDimensionPixelSize(R.dimen.margin_6)
                    )
                )
            }
    }

    override fun onBindPresentationModel(model: FaqPM) {
        super.onBindPresentationModel(model)

        // Each launch event opens the registered launcher with Unit.
        model.launchEvents.attachTo(
            { launcher.launch(Unit) }
        )
        // The cast throws if the search item's action view is not a SearchView.
        model.searchControl.bindSearchView(binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView)
        model.items.bindStateTo(
            { adapter.submitList(it) }
        )

        // When true, the offline view and its text are shown and the scroll view is disabled; when
        // false, the reverse happens.
        model.emptyVisible.bindStateTo { empty -> binding.offlineState.isVisible = empty; binding.offlineStateTextView.isVisible = empty; binding.scrollView.isEnabled = !empty }
        model.emptyText.bindStateTo { binding.offlineStateTextView.text = it }

        binding.toolbar.navigationClicks() bindTo model.resultLazy
        binding.supportBtn.clicks() bindTo model.supportAction
        // Taps on the offline curtain go to the model's navigator, and toolbar navigation goes to
        // its result.
        binding.offlineCurtain.root.clicks() bindTo model.navigatorLazy
    }
}
