/*
 * Keeps loading and selected-only flags as LiveData and derives a color resource and a gravity
 * from the selected flag. refresh marks loading and flips the model's showSelected, and the
 * callback then clears loading and stores the reported flag.
 */
package com.cyrabex.samoz.samozan.viewModel.settings

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.model.settings.JobsModel
import com.cyrabex.samoz.samozan.model.settings.OnDataReadyCallback

class JobViewModel : ViewModel() {

    val _isLoading = MutableLiveData<Boolean>()
    val _showSelected = MutableLiveData<Boolean>()

    init {
        _isLoading.value = false
        _showSelected.value = false
    }


    /**
     * Orange only when the flag is true; false or null gives light gray.
     */
    val fullListColorId: Int
        get() = if (_showSelected.value == true) R.color.orangeMain else R.color.lightGray


    fun fullListColor() {

    }

    val gravityTest: Int
        get() =  if (_showSelected.value == true) Gravity.CENTER else Gravity.LEFT

    val jobsModel = MutableLiveData<JobsModel>()


    val onDataReadyCallback = object : OnDataReadyCallback {
        // Uses LiveData value assignment, so this must run on the main thread.
        override fun onDataReady(showSelected: Boolean) {
            _isLoading.value = false
            _showSelected.value = showSelected
        }
    }

    // Toggles the selected-only flag and re-posts the model so observers update
    fun refresh() {
        // Stays true until onDataReadyCallback runs.
        _isLoading.value = true
        jobsModel.value?.showSelected = !jobsModel.value!!.showSelected
        jobsModel.value = jobsModel.value
    }

}
