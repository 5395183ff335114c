/*
 * Loads FAQ entries from the server and shows them in an expandable list, with a search mode that
 * replaces the toolbar. The initial call, the search text watcher and the close-search button each
 * send a request through ServerHelper, and every answer goes to onSuccessGetFaq or onFailure. Both
 * callbacks replace the adapter's list contents in place or show the error, and then re-enable the
 * search button, which stays disabled while a request is pending. The offline state empties the
 * list, hides search mode and disables the button until the online state enables it again.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.request.EmptyRequest
import com.cyrabex.samoz.samozan.server.request.FaqRequest
import com.cyrabex.samoz.samozan.server.response.FaqItem
import com.cyrabex.samoz.samozan.utils.extensions.setColor
import com.cyrabex.samoz.samozan.view.base.BaseActivity

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar

/**
 * FAQ
 */
class FaqActivity : BaseActivity() {
    /**
     * Each property is a getter, so every access calls findViewById again; they only resolve after
     * setContentView in onCreate.
     */
    private val backButton: Button get() = findViewById(R.id.backButton)
    private val closeSearch: TextView get() = findViewById(R.id.closeSearch)
    private val editSearch: EditText get() = findViewById(R.id.editSearch)
    private val emptyMessage: TextView get() = findViewById(R.id.emptyMessage)
    private val offline_state_text_view: TextView get() = findViewById(R.id.offline_state_text_view)
    private val recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
    private val searchButton: ImageView get() = findViewById(R.id.searchButton)
    private val searchLayout: LinearLayout get() = findViewById(R.id.searchLayout)
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)


    /**
     * The adapter instance is never replaced; its filterData list is cleared and refilled in place
     * by the callbacks and the offline handler.
     */
    private var informationQaAdapter: InformationQAAdapter =
        InformationQAAdapter(ArrayList<FaqItem>())

    /**
     * The returned lambda asks for the unfiltered list with an empty request; results reach
     * onSuccessGetFaq or onFailure, and the last argument is a no-op lambda.
     */
    override fun getInitialCall(): () -> Unit = {
        val request = EmptyRequest()
        ServerHelper.sendRequestWithTokenCheckRefresh(
            request, serverApiService::getFaq,
            ::onSuccessGetFaq, ::onFailure, {}
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)
        // The adapter is attached while still empty so that later notifyDataSetChanged calls
        // refresh this list.
        recyclerView.adapter = informationQaAdapter
        editSearch.inputType = InputType.TYPE_CLASS_TEXT
        searchButton.setOnClickListener {
            toolbar.visibility = View.GONE
            searchLayout.visibility = View.VISIBLE
            openKeyboard()
            editSearch.requestFocus()
        }

        closeSearch.setOnClickListener {
            toolbar.visibility = View.VISIBLE
            // The button stays disabled until the refetch reaches onSuccessGetFaq or onFailure,
            // both of which re-enable it.
            searchButton.isEnabled = false
            ServerHelper.sendRequestWithTokenCheckRefresh(
                EmptyRequest(), serverApiService::getFaq,
                ::onSuccessGetFaq, ::onFailure, {})
            // The text is cleared while searchLayout is still visible, so afterTextChanged sees an
            // empty string and also sends a getFaqWithSearch request with an empty term.
            editSearch.text.clear()
            searchLayout.visibility = View.GONE
            closeKeyboard()
        }

        backButton.setOnClickListener {
            onBackPressed()
        }

        editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // This guard stops requests when text is cleared after the layout was hidden, as
                // setupOfflineStateUi does.
                if (searchLayout.visibility != View.VISIBLE) return
                val search = p0.toString()
                // The length check uses the trimmed text, but the untrimmed text is sent: "ab"
                // sends nothing, "abc" or "  abc" sends, and "   " trims to empty and sends the
                // three spaces.
                if (search.trim().length > 2 || search.trim().isEmpty()) {
                    searchButton.isEnabled = false
                    val request = FaqRequest()
                    request.search = search
                    ServerHelper.sendRequestWithTokenCheckRefresh(
                        request, serverApiService::getFaqWithSearch,
                        ::onSuccessGetFaq, ::onFailure, {}
                    )
                }
            }

        })
        // The button starts disabled and is only enabled by setupOnlineStateUi or a request
        // callback.
        searchButton.isEnabled = false
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        searchButton.setColor(R.color.enabled_menu)
        searchButton.isEnabled = true
        offline_state_text_view.visibility = View.GONE
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        informationQaAdapter.apply {
            // Because the list is cleared first, the emptiness check below always yields VISIBLE
            // for the offline text.
            filterData.clear()
            notifyDataSetChanged()
        }
        searchButton.setColor(R.color.disabled_menu)
        searchButton.isEnabled = false
        offline_state_text_view.visibility =
            if (informationQaAdapter.filterData.isEmpty()) View.VISIBLE else View.GONE

        toolbar.visibility = View.VISIBLE
        searchLayout.visibility = View.GONE
        editSearch.text.clear()
        closeKeyboard()
    }

    private fun closeKeyboard() {
        // Any exception from the hide call is swallowed, and a service that isn't an
        // InputMethodManager makes the call a no-op.
        runCatching {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    private fun openKeyboard() {
        // Unlike closeKeyboard, this uses a hard cast and does not catch exceptions.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }


    /**
     * Shared callback for the initial, refetch and search requests; it replaces the list contents
     * in place, and an empty response shows the fixed no-results text even for an unfiltered
     * fetch.
     */
    fun onSuccessGetFaq(resp: ArrayList<FaqItem>) {
        informationQaAdapter.apply {
            filterData.clear()
            filterData.addAll(resp)
            notifyDataSetChanged()
        }

        if (resp.isEmpty()) {
            emptyMessage.visibility = View.VISIBLE
            emptyMessage.text = "Нет результатов поиска"
        } else {
            emptyMessage.visibility = View.GONE
        }

        searchButton.isEnabled = true
    }

    fun onFailure(error: String) {
        // The list is left as it was before the failed request.
        showFailWithOkButton(error)
        searchButton.isEnabled = true
    }


    private inner class InformationQAAdapter(var filterData: ArrayList<FaqItem>) :
        RecyclerView.Adapter<InformationQAAdapter.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            // Returning the position makes each row its own view type, so a holder is only reused
            // for the same position; the second parameter of onCreateViewHolder is therefore the
            // view type, despite its name.
            return position
        }

        override fun onCreateViewHolder(
            viewGroup: ViewGroup, position: Int
        ): ViewHolder {
            val viewHolder = ViewHolder(
                LayoutInflater.from(
                    viewGroup.context
                )
                    .inflate(
                        R.layout.fragment_information_qa_item,
                        viewGroup, false
                    )
            )
            return viewHolder
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // This is an identity check: a holder rebound to a different FaqItem object collapses,
            // while rebinding the same object keeps its expanded state. A new response brings new
            // objects, so every row collapses.
            if (viewHolder.boundItem !== filterData[position]) {
                viewHolder.boundItem = filterData[position]
                viewHolder.llItemBody.visibility = View.GONE
                viewHolder.ivItemIconArrow.setImageResource(R.drawable.ic_faq_down)
            }
            viewHolder.tvQuestion.text = Html.fromHtml(filterData[position].question)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // "\\n" is the two-character text backslash plus n, which is turned into <br>; API
                // 24 and later use the legacy-mode overload, and older versions use the
                // single-argument one.
                viewHolder.tvAnswer.text = Html.fromHtml(
                    filterData[position].answer.replace("\\n", "<br>"),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                viewHolder.tvAnswer.text =
                    Html.fromHtml(filterData[position].answer.replace("\\n", "<br>"))
            }

            //Показываем выбранный элемент
            viewHolder.llItemHeader.setOnClickListener {
                // A new listener is set on every bind and replaces the previous one, so it always
                // acts on this holder.
                toggleItemBodyVisibility(
                    viewHolder
                )
            }
        }

        //Показываем или скрываем тело элемента
        private fun toggleItemBodyVisibility(holder: ViewHolder) {
            // The current visibility decides the toggle: a visible body collapses with the down
            // arrow, and anything else expands with the up arrow.
            if (holder.llItemBody.visibility == View.VISIBLE) {
                holder.llItemBody.visibility = View.GONE
                holder.ivItemIconArrow.setImageResource(R.drawable.ic_faq_down)
            } else {
                holder.llItemBody.visibility = View.VISIBLE
                holder.ivItemIconArrow.setImageResource(R.drawable.ic_faq_up)
            }
        }

        override fun getItemCount(): Int {
            return filterData.size
        }

        private inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val llItemHeader: LinearLayout = view.findViewById(R.id.llInformationQAItemHeader)
            val llItemBody: LinearLayout = view.findViewById(R.id.llInformationQAItemBody)
            val ivItemIconArrow: ImageView = view.findViewById(R.id.ivInformationQAItemIconArrow)
            val tvQuestion: TextView = view.findViewById(R.id.tvInformationQAItemQuestion)
            val tvAnswer: TextView = view.findViewById(R.id.tvInformationQAItemAnswer)
            val tvSource: TextView = view.findViewById(R.id.tvInformationQAItemSource)
            /**
             * This field is null at creation, so the first bind always collapses the body; it is
             * compared by reference in onBindViewHolder.
             */
            var boundItem: FaqItem? = null
        }
    }

}
