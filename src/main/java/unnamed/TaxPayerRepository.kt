package unnamed

import com.cyrabex.samoz.samozan.data.server.response.PFRRegInfoResponse
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.flow.SharedFlow

/**
 * The taxpayer's data on the server and on the device: the profile, the passport data, the
 * avatar (uploaded as TaxPayerDataSource does), the regions of activity and the payment bonus
 * (DefaultTaxPayerRepository).
 */
interface TaxPayerRepository : TaxPayerDataSource {

    /**
     * [ScreenEvent.RegionSaved] after [saveRegion] has stored the new taxpayer.
     */
    val events: SharedFlow<ScreenEvent>

    suspend fun unregister(reason: String, date: Date)

    suspend fun getPFRRegInfo(): PFRRegInfoResponse

    /**
     * The encrypted passport data saved by [savePassportInfo], or null.
     */
    suspend fun getPassportInfo(): String?

    suspend fun getPaymentBonus(): PaymentBonus

    suspend fun saveRegion(region: String)

    suspend fun getRegionsOfActivity(): List<RegionOfActivity>

    suspend fun getTaxPayer(): TaxPayerResponse

    suspend fun getAvatar(): Serializable?

    /**
     * The stored taxpayer, else the server's; TaxPayerResponse.EMPTY without the Internet.
     */
    suspend fun getStoredTaxPayer(): TaxPayerResponse

    suspend fun saveAvatar(uri: String)

    suspend fun savePassportInfo(passportInfo: String)

    suspend fun getRegionsWithAccruals(): List<TaxInfo>
}
