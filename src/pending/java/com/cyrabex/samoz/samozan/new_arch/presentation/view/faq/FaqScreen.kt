package com.cyrabex.samoz.samozan.new_arch.presentation.view.faq

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.utils.pm.bindSearchView
import com.gnivts.selfemployed.R
import unnamed.ActivityFaqBinding
import unnamed.LoadFailureListener
import unnamed.EmptyTextConsumer
import unnamed.EmptyVisibilityConsumer
import unnamed.FragmentResultLauncher
import unnamed.LaunchCallback
import unnamed.LaunchContract
import unnamed.WindowInsetsApplier4
import unnamed.PermissionChecker
import unnamed.ResultLauncher
import unnamed.SpacingDecoration
import unnamed.InsetsListener
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.ViewInsetsKt.applyInsetsPadding
import unnamed.attachTo
import unnamed.bindStateTo
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class FaqScreen : Screen<FaqPM>() {

    companion object

    val binding: ActivityFaqBinding by viewBinding(FaqBindingFunction)

    private val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(FaqScreen::class)
    )
    /**
     * The adapter is resolved from the screen scope when the screen is constructed, before any
     * view exists. The same instance later receives the item lists.
     */
    private val adapter: PermissionChecker = scope.get(PermissionChecker::class, null, null)

    private val launcher = d(LaunchContract(20), LaunchCallback(2)) as FragmentResultLauncher

    override val layoutRes = R.layout.activity_faq

    override fun onDestroy() {
        // Closing the scope also drops the adapter and the model resolved from it.
        scope.close()
        super.onDestroy()
    }


    override fun providePresentationModel(): FaqPM = scope.get(FaqPM::class, null, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsetsPadding(binding.appBarLayout, LoadFailureListener(25, this))
        applyInsetsPadding(binding.recyclerView, WindowInsetsApplier4(10))
        applyInsetsPadding(binding.supportBtn, InsetsListener(5))

        // The adapter is attached here when the view is created; its items arrive later through
        // the items state binding.
        binding
            .recyclerView
            .apply {
                this.adapter = this@FaqScreen.adapter
                // Vertical gap between items, using margin_6 converted to pixels for the current
                // screen density.
                addItemDecoration(
                    SpacingDecoration(
                        spaceHalfVertical = resources.getDimensionPixelSize(R.dimen.margin_6)
                    )
                )
            }
    }

    override fun onBindPresentationModel(model: FaqPM) {
        super.onBindPresentationModel(model)

        // Every launch event from the model is passed to launcher.launch.
        model.launchEvents.attachTo(
            FaqLaunchFunction(1, launcher, ResultLauncher::class.java, "launch", "launch(Ljava/lang/Object;)V", 0)
        )
        // The search item's action view must be a SearchView, or the cast throws.
        model.searchControl.bindSearchView(binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView)
        // Each new items list is submitted to the adapter created above.
        model.items.bindStateTo(
            FaqSubmitListFunction(1, adapter, PermissionChecker::class.java, "submitList", "submitList(Ljava/util/List;)V", 0)
        )

        model.emptyVisible.bindStateTo(EmptyVisibilityConsumer(15, this))
        model.emptyText.bindStateTo(EmptyTextConsumer(16, this))

        binding.toolbar.navigationClicks() bindTo model.result
        binding.supportBtn.clicks() bindTo model.supportAction
        // Clicks on the offline curtain card are delivered to navigatorLazy.
        binding.offlineCurtain.cardContent.clicks() bindTo model.navigatorLazy
    }
}
