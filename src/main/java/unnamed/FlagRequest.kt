package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The request that switches the redesigned screens on or off for the user
 * (RedesignConfigurationRepository.set sends the user's choice).
 */
data class FlagRequest(@SerializedName("enabled") val enabled: Boolean)
