package unnamed

import com.gnivts.selfemployed.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Turns the access keys into the rows of their list: until when each is active, or that it is annulled. */
class AccessKeysFeature(private val resources: ResourceProvider2) {
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneId.systemDefault())

    fun mapItems(keys: List<AccessKeyModel>): List<AccessKeyItem> = keys.map { key ->
        val status = when {
            !key.enabled -> resources.getString(R.string.access_key_annulled_text)
            key.expiry == null -> resources.getString(R.string.access_key_active_to_unlimited)
            else -> resources.getString(R.string.access_key_active_to_formatted, dateFormatter.format(key.expiry))
        }
        AccessKeyItem(key.id, key.name, status, resources.getColor(if (key.enabled) R.color.green else R.color.grayText))
    }
}
