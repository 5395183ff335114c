package unnamed

import com.google.gson.Gson

/**
 * The JSON mapper on the app's Gson.
 */
class JsonMapper(private val gson: Gson) : AnalyticsTracker2 {

    override fun serialize(value: Any): String = gson.toJson(value)

    override fun <T> parse(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
