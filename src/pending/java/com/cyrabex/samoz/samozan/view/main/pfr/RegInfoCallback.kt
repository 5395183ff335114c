package com.cyrabex.samoz.samozan.view.main.pfr

import android.content.Intent
import com.cyrabex.samoz.samozan.data.server.response.PFRRegInfoResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.DialogFactory
import unnamed.ErrorResponse
import unnamed.InfoDialogSetup

/**
 * On success saves regnum and regtoken and opens the calculator; on error reports through
 * pfrErrorHandler.
 */
class RegInfoCallback(private val activity: PFRMainActivity) : Callback<PFRRegInfoResponse> {

    override fun onResponse(call: Call<PFRRegInfoResponse>, response: Response<PFRRegInfoResponse>) {

        val code = response.code()
        if (response.isSuccessful) {
            // A successful response must carry a body; a null body throws here.
            val body = response.body()!!
            val regnumEditor = activity.getSharedPreferences("selfemployed", 0).edit()
            regnumEditor.putString("regnum", body.regnum)
            regnumEditor.commit()
            // regtoken holds regStartDate here. Each commit writes to "selfemployed"
            // synchronously.
            val tokenEditor = activity.getSharedPreferences("selfemployed", 0).edit()
            tokenEditor.putString("regtoken", body.regStartDate)
            tokenEditor.commit()
            activity.startActivity(Intent(activity, PfrCalculatorActivity::class.java))
        } else {
            val url = call.request().url
            // Any failure to read or parse the error body, including missing details, ends in the
            // web error report with only url and code.
            try {
                val gson = Gson()
                val err = gson.fromJson(
                    response.errorBody()!!.string(),
                    TypeToken.get(ErrorResponse::class.java)
                )
                // The error body still carries a token to keep
                val s = err.details.token
                val editor = activity.getSharedPreferences("selfemployed", 0).edit()
                editor.putString("regtoken", s)
                editor.commit()
                activity.pfrErrorHandler.handlePfrErrorEvent(url, code, err.details.regnum, err.message)
                // The info dialog appears only after the error body was parsed and saved.
                DialogFactory.show(activity, InfoDialogSetup(19))
            } catch (t: Throwable) {
                activity.pfrErrorHandler.handlePfrWebErrorEvent(
                    url, code
                )
            }
        }
    }

    // Transport failures are not reported
    override fun onFailure(call: Call<PFRRegInfoResponse>, t: Throwable) {
    }
}
