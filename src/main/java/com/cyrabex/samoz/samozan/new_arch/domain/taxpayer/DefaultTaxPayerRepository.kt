/*
 * Implements the taxpayer repository and data source on top of the remote PartnerApi and the local
 * CheckRemoteSource, running each api and storage call inside withContext on dispatchers.io().
 * Fetches of the taxpayer, registration info and payment bonus write the server result to storage
 * before returning it, so later local reads such as getStoredTaxPayer can be answered without the
 * network. Several reads catch any Throwable: retryable errors turn into stored data, an EMPTY
 * value or an empty list, while all other errors are rethrown. Saving a region refetches the
 * taxpayer, stores it and then posts a ScreenEvent on the shared events flow.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.taxpayer

import com.cyrabex.samoz.samozan.data.server.response.PFRRegInfoResponse
import java.io.File
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.AvailableIncome
import unnamed.CheckRemoteSource
import unnamed.ContactRequest
import unnamed.DateUtilsKt as DateUtils
import unnamed.DispatcherProvider
import unnamed.PartnerApi
import unnamed.PaymentBonus
import unnamed.RegionOfActivity
import unnamed.ScreenEvent
import unnamed.TaxInfo
import unnamed.TaxPayerDataSource
import unnamed.TaxPayerRepository
import unnamed.TaxPayerResponse
import unnamed.UnregistrationRecord
import unnamed.isRetryable

/**
 * Центр, в котором сохраняются данные о пользователе:
 * 1) Информация о налогоплательщике
 * 2) Аватар пользователя
 * 3) Регионы со списком деятельностей
 */
internal class DefaultTaxPayerRepository(
    private val api: PartnerApi,
    private val storage: CheckRemoteSource,
    private val dispatchers: DispatcherProvider
) : TaxPayerRepository, TaxPayerDataSource {

    /**
     * Built with the default SharedFlow settings (no replay, no extra buffer), so the Initial
     * value given to tryEmit here is not kept for collectors that subscribe later.
     */
    override val events: MutableSharedFlow<ScreenEvent> =
        MutableSharedFlow<ScreenEvent>().apply { tryEmit(ScreenEvent.Initial) }

    override suspend fun unregister(reason: String, date: Date) {
        val formattedDate: String = DateUtils.formatIsoDate(date)
        // Two different dates go into the record: docDate is the current moment with its offset,
        // while formattedDate is the caller's unregistration date as an ISO date.
        val docDate: String = DateUtils.formatIsoWithOffset(Date())
        val unregistrationRecord: UnregistrationRecord = UnregistrationRecord(
            docDate,
            formattedDate,
            reason
        )
        withContext(dispatchers.io()) {
            api.unregister(unregistrationRecord)
        }
    }

    override suspend fun getPFRRegInfo(): PFRRegInfoResponse = withContext(dispatchers.io()) {
        val info: PFRRegInfoResponse = api.getPFRRegInfo()
        // The registration info is stored before it is returned, so a failure in saveRegistration
        // fails the whole call even though the server answered.
        storage.saveRegistration(info)
        return@withContext info
    }

    override suspend fun getPassportInfo(): String? = withContext(dispatchers.io()) {
        return@withContext storage.getNationalId()
    }

    override suspend fun getPaymentBonus(): PaymentBonus = try {
        withContext(dispatchers.io()) {
            // The try covers both the request and the save, so a retryable error from either one
            // falls into the fallback below.
            api.getPaymentBonus().also { data ->
                storage.saveBonusData(data)
            }
        }
    } catch (cause: Throwable) {
        if (cause.isRetryable()) {
            withContext(dispatchers.io()) {
                // Falls back to the last saved bonus, and to AvailableIncome.EMPTY when nothing is
                // stored; both paths yield a value whose amount is wrapped into PaymentBonus.
                storage.getBonusData()
            } ?: AvailableIncome.EMPTY
        } else {
            throw cause
        }
    }.let { PaymentBonus(it.amount) }

    /**
     * 1. Сохранить регион на сервере.
     * 2. Получить TaxPayer с сервера.
     * 3. Сохранить данные на устройстве.
     * 4. Отослать в [events] событие.
     */
    override suspend fun saveRegion(region: String) {
        // Only the region is filled in; the other two fields of the request stay null.
        val contactRequest: ContactRequest = ContactRequest(
            null,
            region,
            null
        )
        withContext(dispatchers.io()) {
            api.saveRegion(contactRequest)
            val customer: TaxPayerResponse = api.getTaxPayer()
            storage.saveTaxPayer(customer)
            // Because events has no buffer, this emit suspends until every current collector has
            // taken the event, and it returns at once when there are none.
            events.emit(ScreenEvent.RegionSaved)
        }
    }

    override suspend fun getRegionsOfActivity(): List<RegionOfActivity> = try {
        withContext(dispatchers.io()) {
            // A retryable failure gives an empty list, so an offline caller cannot tell it apart
            // from a user who has no regions.
            api.getRegionsOfActivity().history
        }
    } catch (cause: Throwable) {
        if (cause.isRetryable()) {
            emptyList()
        } else {
            throw cause
        }
    }.map { RegionOfActivity(it.code, it.name, it.from, it.to) }

    override suspend fun getTaxPayer(): TaxPayerResponse = withContext(dispatchers.io()) {
        val customer: TaxPayerResponse = api.getTaxPayer()
        storage.saveTaxPayer(customer)
        return@withContext customer
    }

    override suspend fun getAvatar(): Serializable? = withContext(dispatchers.io()) {
        // The bytes call runs after withContext returns, so it executes on the caller's context
        // rather than on the IO dispatcher.
        return@withContext api.getAvatar()
    }.bytes()

    /**
     * 1. Получить TaxPayer из [storage].
     * 2. Если сохранённых данных нет, получить TaxPayer с сервера.
     * 3. При отсутствии интернета будет возвращен [TaxPayerResponse.EMPTY].
     */
    override suspend fun getStoredTaxPayer(): TaxPayerResponse {
        val stored: TaxPayerResponse? = withContext(dispatchers.io()) {
            return@withContext storage.getTaxPayer()
        }
        // Only a null stored value triggers the network fetch; getTaxPayer saves what it gets, so
        // the next call is served locally.
        return stored ?: try {
            getTaxPayer()
        } catch (cause: Throwable) {
            if (cause.isRetryable()) {
                TaxPayerResponse.EMPTY
            } else {
                throw cause
            }
        }
    }

    override suspend fun saveAvatar(uri: String): Unit = withContext(dispatchers.io()) {
        storage.saveUriPhoto(uri)
    }

    override suspend fun savePassportInfo(passportInfo: String): Unit = withContext(dispatchers.io()) {
        storage.saveNationalId(passportInfo)
    }

    override suspend fun updateAvatar(imgFile: File) {
        val format: String = "image/jpg"
        // The file is sent as-is under the image/jpg media type, whatever its real format.
        val imgRequestBody: RequestBody = imgFile.asRequestBody(format.toMediaType())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            name = "avatar",
            filename = imgFile.name,
            body = imgRequestBody
        )
        withContext(dispatchers.io()) {
            api.updateAvatar(body)
            // The local path is saved only after the upload returns, so a failed upload leaves the
            // previously stored photo path unchanged.
            storage.saveUriPhoto(imgFile.toString())
        }
    }

    /**
     * 1. Получить список регионов с сервера.
     * 2. При отсутствии интернета получить пустой список [emptyList].
     */
    override suspend fun getRegionsWithAccruals(): List<TaxInfo> = try {
        withContext(dispatchers.io()) {
            // Each item is later reduced to its id and name; retryable errors produce an empty
            // list, as in getRegionsOfActivity.
            api.getRegionsWithAccruals().items
        }
    } catch (cause: Throwable) {
        if (cause.isRetryable()) {
            emptyList()
        } else {
            throw cause
        }
    }.map { TaxInfo(it.id, it.name) }
}
