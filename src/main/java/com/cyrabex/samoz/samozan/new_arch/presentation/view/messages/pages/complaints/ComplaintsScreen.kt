/*
 * A fragment that shows the complaints list and binds it to ComplaintsPM. A Koin scope created
 * with the fragment supplies both the presentation model and the adapter, and the adapter receives
 * onComplaintClick as its parameter. The scope is closed when the view is destroyed. Items go to
 * the adapter, the loading flag drives the progress view, and clicks are passed to the model's
 * click action.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.databinding.FragmentComplaintsListBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.passTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.view.main.settings.complaints.ComplaintsListItem as ComplaintItem
import unnamed.ComplaintsAdapter
import unnamed.InsetsApplier2
import unnamed.LinearItemDecoration
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import by.kirich1409.viewbindingdelegate.viewBinding

class ComplaintsScreen : Screen<ComplaintsPM>() {

    val scope = getKoin().createScope<ComplaintsScreen>()

    val binding by viewBinding(FragmentComplaintsListBinding::bind)

    /**
     * Resolved lazily on first use, after which the same adapter instance stays with this
     * fragment.
     */
    val complaintsAdapter: ComplaintsAdapter by scope.inject { parametersOf(::onComplaintClick) }

    override val layoutRes = R.layout.fragment_complaints_list

    override fun onDestroyView() {
        // Closing first releases the scope's instances, so a later first touch of
        // complaintsAdapter would resolve against a closed scope.
        scope.close()
        super.onDestroyView()
    }

    override fun providePresentationModel(): ComplaintsPM = scope.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.complaintsRv.apply {
            adapter = complaintsAdapter
            val listItemDecoration = LinearItemDecoration(context).apply {
                isEnabled = false
            }
            addItemDecoration(listItemDecoration)
            applyInsetsPadding(InsetsApplier2(8))
        }
    }

    override fun onBindPresentationModel(pm: ComplaintsPM) {
        super.onBindPresentationModel(pm)

        pm.items bindTo complaintsAdapter::submitList
        pm.isLoading bindTo { binding.progress.isVisible = it }
    }

    private fun onComplaintClick(item: ComplaintItem) {
        item passTo presentationModel.itemClickAction
    }

    companion object
}
