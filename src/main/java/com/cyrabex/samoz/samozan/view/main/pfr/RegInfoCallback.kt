/*
 * Retrofit callback for PFRMainActivity's registration lookup. On success it saves regnum and
 * regtoken to the "selfemployed" preferences and opens PfrCalculatorActivity. On an error status
 * it parses the body as ErrorPfr, saves its token, sends the details to pfrErrorHandler and shows
 * an error dialog. If anything in that error path throws, only the short report with url and code
 * is made. Transport failures show the dialog without any report.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.content.Intent
import com.cyrabex.samoz.samozan.server.PFRRegInfo as PFRRegInfoResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.DialogFactory
import com.cyrabex.samoz.samozan.server.model.ErrorPfr as ErrorResponse
import com.gnivts.selfemployed.R

class RegInfoCallback(private val activity: PFRMainActivity) : Callback<PFRRegInfoResponse> {

    override fun onResponse(call: Call<PFRRegInfoResponse>, response: Response<PFRRegInfoResponse>) {

        // Read first because only the error branch reports it.
        val code = response.code()
        if (response.isSuccessful) {
            // A body is assumed on success; a null one throws from !! and nothing on this path
            // catches it.
            val body = response.body()!!
            // Mode 0 is Context.MODE_PRIVATE.
            val regnumEditor = activity.getSharedPreferences("selfemployed", 0).edit()
            regnumEditor.putString("regnum", body.regnum)
            regnumEditor.commit()
            // regtoken holds the fund's token, which its forms take as the bearer. Each commit
            // writes to "selfemployed" synchronously.
            val tokenEditor = activity.getSharedPreferences("selfemployed", 0).edit()
            tokenEditor.putString("regtoken", body.token)
            tokenEditor.commit()
            activity.startActivity(Intent(activity, PfrCalculatorActivity::class.java))
        } else {
            val url = call.request().url
            try {
                val gson = Gson()
                // An OkHttp error body can be read only once. Gson returns null for an empty body,
                // and a null err or additionalInfo then throws into the catch below.
                val err = gson.fromJson(
                    response.errorBody()!!.string(),
                    TypeToken.get(ErrorResponse::class.java)
                )
                // The error body still carries a token to keep
                val s = err.additionalInfo.TOKEN
                val editor = activity.getSharedPreferences("selfemployed", 0).edit()
                editor.putString("regtoken", s)
                editor.commit()
                activity.pfrErrorHandler.handlePfrErrorEventExtended(url, code, err.additionalInfo.PFR_CODE, err.message)
                DialogFactory.show(activity) { setTitle(R.string.pfr_error_message); setMessage(R.string.something_went_wrong_try_again); DialogFactory.positiveButton(this, R.string.ok_text) }
            } catch (t: Throwable) {
                // Reached for any throwable in the try, even after the token was already saved;
                // this path reports only url and code and shows no dialog.
                activity.pfrErrorHandler.handlePfrErrorEvent(
                    url, code
                )
            }
        }
    }

    // Transport failures are shown to the user
    override fun onFailure(call: Call<PFRRegInfoResponse>, t: Throwable) {
        DialogFactory.show(activity) { setTitle(R.string.pfr_error_message); setMessage(R.string.something_went_wrong_try_again); DialogFactory.positiveButton(this, R.string.ok_text) }
    }
}
