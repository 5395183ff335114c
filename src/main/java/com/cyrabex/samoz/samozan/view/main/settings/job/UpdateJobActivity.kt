/*
 * Shows a server-loaded list of jobs that the user can filter, check, extend with a custom job,
 * and save to the tax payer record. onCreate reads the preselected ids and requests the list.
 * onSuccessfullGetJobs builds the adapter, and the adapter reports check changes through
 * onUpdateSelection. Approving sends the checked ids, then leaves the screen. Adding a job creates
 * it on the server and reloads the list, keeping the current checks. jobAdapter stays null until
 * the first load, so every handler that uses it checks for null.
 */
package com.cyrabex.samoz.samozan.view.main.settings.job

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.request.PutTaxPayerRequest
import com.cyrabex.samoz.samozan.server.response.AddJobResponse
import com.cyrabex.samoz.samozan.server.response.GetJobsListResponse
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

/**
 * Activity that updates the tax payer's jobs.
 */

class UpdateJobActivity : BaseActivity(), UpdateJobAdapter.UpdateSelectionListener {
    /**
     * Ids checked at start, read in onCreate; only the first list load uses them, and later
     * reloads take the selection from the adapter.
     */
    private lateinit var selectedJobsArray: LongArray

    /**
     * The adapter calls this when a check changes, and it also runs after each load. It shows the
     * approve button only while some item is checked, so unchecking the last item hides it. Before
     * the first load it does nothing.
     */
    override fun onUpdateSelection() {
        val adapter = jobAdapter ?: return
        approveTextView.visibility = if (adapter.data.any { it.isSelected }) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Intent key under which callers pass a LongArray of the job ids already chosen.
         */
        var JOBS_EXTRA = "JobsExtra"
    }

    private lateinit var recycleView: RecyclerView
    private lateinit var approveTextView: TextView
    private lateinit var filterJobs: EditText
    private lateinit var addNewJob: LinearLayout

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_job)
        var toolbar: Toolbar = findViewById(com.gnivts.selfemployed.R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        recycleView = findViewById(R.id.jobs_recycle)
        approveTextView = findViewById(R.id.select_job)
        approveTextView.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")
        filterJobs = findViewById(R.id.filter_jobs)
        addNewJob = findViewById(R.id.add_new_job)

        val toolbarTitle = findViewById<TextView>(com.gnivts.selfemployed.R.id.toolbar_title)
        toolbarTitle.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        // The `!!` makes the extra a precondition: starting the activity without a LongArray under
        // JOBS_EXTRA throws here.
        selectedJobsArray = intent.getLongArrayExtra(JOBS_EXTRA)!!


        filterJobs.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Until the list has loaded the adapter is null, so text typed by then is dropped
                // rather than applied later.
                jobAdapter?.filter(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        approveTextView.setOnClickListener { approveSelection() }
        addNewJob.setOnClickListener { addNewJob() }

        // The progress indicator stays up until onSuccessfullGetJobs or onFailure hides it.
        showProgress()
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getJobList,
                ::onSuccessfullGetJobs,
                ::onFailure,
                ::onFailure)

        findViewById<View>(com.gnivts.selfemployed.R.id.help).setOnClickListener {
            DialogHelpFragment
                    .newInstance("Вид деятельности", "В данном разделе Вы можете указать один или несколько видов деятельности, которые Вы осуществляете. ")
                    .show(supportFragmentManager, "help")
        }
    }

    private fun approveSelection() {

        // If no list has loaded, this returns without sending a request.
        val selected = jobAdapter?.data?.filter { it.isSelected }?.map { it.id } ?: return

        val request = PutTaxPayerRequest()
        request.jobIds = selected
        showProgress()
        ServerHelper.sendRequestWithTokenResponse0CheckRefresh(
                request,
                serverApiService::putTaxPayerInfo,
                ::onSuccessfullPutTaxPayer,
                ::onFailure,
                ::onFailure)
    }

    /**
     * Leaves the screen once the server has accepted the new job ids.
     */
    private fun onSuccessfullPutTaxPayer() {
        hideProgress()
        onBackPressed()
    }

    /**
     * Opens a dialog that can't be dismissed by tapping outside. Its input callback makes the save
     * button clickable only while the entered name is non-empty.
     */
    private fun addNewJob() {
        MaterialDialog.Builder(this)
                .title("Свой вид деятельности")
                .content("Введите название для\nдобавления своего вида\nдеятельности")
                .positiveText("СОХРАНИТЬ")
                .input("", "") { materialDialog, charSequence ->
                    materialDialog.getActionButton(DialogAction.POSITIVE).setClickable(charSequence.isNotEmpty()  )
                }
                .onPositive { materialDialog, _ ->
                    sendNewJob(materialDialog.inputEditText?.text.toString())
                }
                .negativeText("ОТМЕНИТЬ")
                .onNegative { materialDialog, _ ->
                    materialDialog.dismiss()
                }
                .cancelable(false)
                .build()
                .show()
    }

    /**
     * No progress is shown while the job is being created; the indicator only starts in
     * onSuccessefullyAddJob when the list is reloaded.
     */
    private fun sendNewJob(title: String) {
        val request = com.cyrabex.samoz.samozan.server.request.AddJobRequest()
        request.name = title

        ServerHelper.sendRequestWithTokenCheckRefresh(
                request,
                serverApiService::addJob,
                ::onSuccessefullyAddJob,
                ::onFailure,
                ::onFailure)
    }

    /**
     * The response body is not read. The whole list is fetched again so the new job appears, and
     * current checks survive because onSuccessfullGetJobs reads them from the existing adapter.
     */
    private fun onSuccessefullyAddJob(addjobResponse: AddJobResponse) {
        showProgress()
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getJobList,
                ::onSuccessfullGetJobs,
                ::onFailure,
                ::onFailure)
    }

    /**
     * Replaced with a new instance on every successful list load.
     */
    private var jobAdapter: UpdateJobAdapter? = null


    private fun onSuccessfullGetJobs(getJobsListResponse: GetJobsListResponse) {
        hideProgress()
        // Jobs are preselected from the current adapter state once the list has loaded, otherwise
        // from the ids passed in JOBS_EXTRA.
        val selectedIds = jobAdapter?.data?.filter { it.isSelected }?.map { it.id } ?: selectedJobsArray.toList()
        // Each server item becomes a JobItem, checked when its id is in selectedIds; ids [3, 7]
        // with selection [7] yield items checked false and true.
        val items = getJobsListResponse.items.map{ JobItem( it.id, it.name, selectedIds.contains(it.id))}
        jobAdapter = UpdateJobAdapter(this, ArrayList(items), this)
        recycleView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycleView.adapter = jobAdapter

        // Brings the approve button in line with the selection the new list starts with.
        onUpdateSelection()
    }



    /**
     * One failure handler serves every request here: it hides progress and shows the given message
     * with an OK button.
     */
    private fun onFailure(string: String) {
        hideProgress()
        showFailWithOkButton(string)
    }
}
