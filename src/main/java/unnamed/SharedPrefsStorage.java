/*
 * Static helpers that read and write app state kept as JSON strings and flags in the private
 * "selfemployed" SharedPreferences file. Readers fetch one key, treat the empty-string default as
 * absent (null or an empty list), and otherwise parse the JSON with a new Gson instance. Writers
 * set flags or remove registration keys and commit synchronously. Nothing is cached, so every call
 * reads the preferences again.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrabex.samoz.samozan.view.base.BaseActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.cyrabex.samoz.samozan.server.model.PaymentBindings;
import com.cyrabex.samoz.samozan.server.response.GetIncomesResponse;
import com.cyrabex.samoz.samozan.utils.main.offline.NewSellRequestArray;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;

public final class SharedPrefsStorage {


    public static TaxPayerResponse getTaxPayer(BaseActivity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("selfemployed", Context.MODE_PRIVATE);
        String json = prefs.getString("taxPayer", "");

        // A missing key yields the "" default, so null is returned; malformed JSON is not caught
        // here, and Gson's exception reaches the caller.
        if (json != null && json.isEmpty()) {
            return null;
        }
        TaxPayerResponse taxpayers = new Gson().fromJson(json, TaxPayerResponse.class);
        return taxpayers;
    }

    public static PaymentBindings getPaymentBindings(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE);
        String json = prefs.getString("payment_bindings", "");
        if (json != null && json.isEmpty()) {
            return null;
        }
        PaymentBindings bindings = new Gson().fromJson(json, PaymentBindings.class);
        return bindings;
    }

    public static List getIncomes(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE);
        String json = prefs.getString("incomes", "");
        if (json != null && json.isEmpty()) {
            // Unlike the other readers, an absent key gives a new empty list rather than null.
            return new ArrayList<>();
        }
        NewSellRequestArray incomes = new Gson().fromJson(json, NewSellRequestArray.class);

        return incomes.getSellArray();
    }

    public static AvailableIncome getBonusData(NewSellActivity context) {
        SharedPreferences prefs = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE);
        String json = prefs.getString("bonus_data", "");
        if (json != null && json.isEmpty()) {
            return null;
        }
        AvailableIncome bonus = new Gson().fromJson(json, AvailableIncome.class);
        return bonus;

    }

    public static List getRemoteIncomes(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE);
        Object failureValue = null;
        // The default here is null rather than "", so only a truly absent key skips parsing; a
        // stored empty string parses to null, getContent then throws, and that also ends in the
        // empty list below.
        String json = prefs.getString("remote_incomes", null);
        List incomes;
        if (json != null) {
            Object result;
            try {
                result = new Gson().fromJson(json, TypeToken.get(GetIncomesResponse.class)).getContent();
            } catch (Throwable e) {
                // Any throwable, whether a parse error or a null dereference, becomes a Kotlin
                // Result failure instead of propagating.
                result = ResultKt.createFailure(e);
            }
            // A parsing failure falls back to the empty list below
            incomes = (List) (!(result instanceof Result.Failure) ? result : failureValue);
            // A successful parse whose content is null also falls through to the shared empty
            // list.
            if (incomes != null) {
                return incomes;
            }
        }
        // EmptyList.INSTANCE is Kotlin's immutable empty list, so callers cannot add to this
        // result.
        incomes = EmptyList.INSTANCE;
        return incomes;
    }

    public static void setRegistrationInnPendingState(Context context, boolean state) {
        SharedPreferences prefs = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("registration_inn_pending_state", state);
        // commit writes synchronously, so the flag is stored before the method returns.
        editor.commit();
    }

    public static void clearRegistrationPendingState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // This resets registration_pending_state, a different key from the
        // registration_inn_pending_state flag written above.
        editor.putBoolean("registration_pending_state", false);
        editor.commit();
    }

    public static void clearRegistrationData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // All five registration keys are removed through one editor, so they disappear together on
        // commit.
        editor.remove("registration_oktmo");
        editor.remove("SIMILARITY");
        editor.remove("registration_selfie_name");
        editor.remove("registration_passport_photo_name");
        editor.remove("registration_descriptor");
        editor.commit();
    }
}
