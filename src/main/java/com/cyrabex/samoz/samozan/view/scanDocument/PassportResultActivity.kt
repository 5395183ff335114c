/*
 * Shows the passport rows that MainResultStore collected as a vertical list. It offers a button to
 * scan again and a button to approve. Scanning again opens ScanDocumentActivity and closes this
 * screen. The list comes from the store's passportResultFields, so setPasspotrResult must have run
 * first.
 */
package com.cyrabex.samoz.samozan.view.scanDocument

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.base.BaseActivity

class PassportResultActivity : BaseActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var approveButton: Button
    private lateinit var resetButton: Button
    private lateinit var adapter: PassportResultAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passport_result)
        recyclerView = findViewById(R.id.recycler)
        // statusBarColor exists only from API 21 (Lollipop), so older devices keep their default
        // color.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP)
            window.statusBarColor = ContextCompat.getColor(this, R.color.blueMain)
        resetButton = findViewById(R.id.repeatScanPassport)
        resetButton.setOnClickListener {
            startScanDocumentActivity()
        }
        approveButton = findViewById(R.id.approvePassport)
        approveButton.setOnClickListener{
            processApproveButton()
        }

    }

    override fun onStart() {
        super.onStart()
        // The adapter is rebuilt on every start, so returning to this screen shows the store's
        // rows as they are at that moment.
        adapter = PassportResultAdapter(MainResultStore.instance.passportResultFields, this)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
    }

    private fun processApproveButton(){
    }

    private fun startScanDocumentActivity(){
        startActivity(Intent(this, ScanDocumentActivity::class.java))
        // Finishing this screen means back navigation from the new scan does not return to the old
        // result.
        finish()
    }

    fun getDefaultStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.blueMain)
    }

}
