/*
 * Declares the app's HTTP endpoints for Retrofit, which builds a client from these annotations at
 * runtime. Each call returns an RxJava Single or Completable that sends its request when
 * subscribed to, then emits the converted reply or an error. The endpoints cover phone binding,
 * income receipts and their cancellation, invoices ("checks") and payment types, taxes and
 * payments, public access keys, dictionaries, receipt templates and the taxpayer profile. The
 * interface holds no state. Kotlin default arguments fill in query values before Retrofit builds
 * the request.
 */
package com.cyrabex.samoz.samozan.server

import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.cyrabex.samoz.samozan.new_arch.data.responses.AcquirersResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.AddPaymentTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.BanksResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.ChecksListResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.FavoritePaymentsResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.MonthTotalCheckInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.SoftposConfigResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.UpdatePaymentTypeResponse
import com.cyrabex.samoz.samozan.server.model.AccessItemsResponse
import com.cyrabex.samoz.samozan.server.model.AccessKey
import com.cyrabex.samoz.samozan.server.model.AccessToken
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.AddPhoneRequest
import com.cyrabex.samoz.samozan.server.model.AnnulledAccessItem
import com.cyrabex.samoz.samozan.server.model.BillTemplateResponse
import com.cyrabex.samoz.samozan.server.model.ChecksListRequest
import com.cyrabex.samoz.samozan.server.model.Configuration
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.IncomeReceiptType
import com.cyrabex.samoz.samozan.server.model.IncomesSummary
import com.cyrabex.samoz.samozan.server.model.NewCheckRequest
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.model.UpdateCheckPaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.UpdatePhoneRequest
import com.cyrabex.samoz.samozan.server.request.CancelRequest
import com.cyrabex.samoz.samozan.server.request.CreateAccessKeyRequest
import com.cyrabex.samoz.samozan.server.request.CreateIncomeRequest
import com.cyrabex.samoz.samozan.server.request.DocsRequest
import com.cyrabex.samoz.samozan.server.request.MonthTotalCheckInfoRequest
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.request.OktmoStPay
import com.cyrabex.samoz.samozan.server.request.PetitionRequest
import com.cyrabex.samoz.samozan.server.request.PostBillSampleRequest
import com.cyrabex.samoz.samozan.server.request.PrintBillSampleRequest
import com.cyrabex.samoz.samozan.server.request.PutTaxPayerRequest
import com.cyrabex.samoz.samozan.server.request.SendChecksToEmailRequest
import com.cyrabex.samoz.samozan.server.request.SmsStartRequest
import com.cyrabex.samoz.samozan.server.request.UnregisterRequest
import com.cyrabex.samoz.samozan.server.request.UpdateSmsRequest
import com.cyrabex.samoz.samozan.server.response.CancelSellResponse
import com.cyrabex.samoz.samozan.server.response.ChallengeResponse
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import com.cyrabex.samoz.samozan.server.response.GetIncomesResponse
import com.cyrabex.samoz.samozan.server.response.GetKeysResponse
import com.cyrabex.samoz.samozan.server.response.HideCanceledReceiptResponse
import com.cyrabex.samoz.samozan.server.response.HistoryStatus
import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import com.cyrabex.samoz.samozan.server.response.NewSellResponse
import com.cyrabex.samoz.samozan.server.response.PayAutoResponse
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse
import com.cyrabex.samoz.samozan.server.response.PaymentsRecordResponse
import com.cyrabex.samoz.samozan.server.response.StopWordsResponse
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * With Retrofit's RxJava adapter, replies with a non-2xx status reach subscribers as errors rather
 * than as emitted values, so each onSuccess here only sees a successful reply.
 */
interface RxApiService {

    /**
     * This path ends in start and the one below ends in finish, so they pair up: the challenge
     * obtained here comes before the SMS code is sent to updatePhoneVerifySms.
     */
    @POST("/api/v2/user/identifiers/attach/phone/start")
    fun updatePhoneChallengeSmsStart(@Body smsStart: SmsStartRequest): Single<ChallengeResponse>

    /**
     * Single<Unit> carries no value, so a subscriber learns only whether the call succeeded or
     * failed.
     */
    @POST("/api/v1/user/identifiers/attach/phone/finish")
    fun updatePhoneVerifySms(@Body sms: UpdateSmsRequest): Single<Unit>

    @POST("/api/v1/taxpayer/unregister")
    fun unregister(@Body request: UnregisterRequest): Single<Unit>

    @POST("/api/v1/income")
    fun addIncome(@Body newSell: NewSellRequest): Single<NewSellResponse>

    @POST("/api/v1/cancel")
    fun cancelSellV2(@Body request: CancelRequest): Single<CancelSellResponse>

    /**
     * This path has no leading slash, so Retrofit resolves it against the path of the base URL.
     * Paths that start with a slash begin at the host root instead. checkId is URL-encoded into
     * its segment.
     */
    @POST("api/v1/invoice/{checkId}/cancel")
    fun cancelCheck(@Path("checkId") checkId: String): Single<CheckResponse>

    @POST("api/v1/invoice/{checkId}/approve")
    fun makeCheckPaidWithoutReceipt(@Path("checkId") checkId: String): Single<CheckResponse>

    @POST("/api/v1/invoice")
    fun createNewCheck(@Body request: NewCheckRequest): Single<CheckResponse>

    @GET("api/v1/invoice/{checkId}")
    fun getCheckInfoById(@Path("checkId") checkId: String): Single<CheckResponse>

    @POST("api/v1/invoice/{checkId}/receipt")
    fun createIncomeForCheck(@Path("checkId") checkId: String, @Body request: CreateIncomeRequest): Single<CheckResponse>

    @POST("api/v1/invoice/table")
    fun getChecksList(@Body checksListRequest: ChecksListRequest?): Single<ChecksListResponse>

    @POST("api/v1/invoice/sum")
    fun getMonthTotalCheckInfo(@Body request: MonthTotalCheckInfoRequest): Single<MonthTotalCheckInfoResponse>

    @GET("api/v1/invoice/{checkId}/pdf/print")
    fun getCheckPdf(@Path("checkId") checkId: String): Single<okhttp3.ResponseBody>

    /**
     * A call with no argument sends ?favorite=true, because Kotlin fills in the default before
     * Retrofit sees it. Passing false sends favorite=false.
     */
    @GET("api/v1/payment-type/table")
    fun getFavoritePaymentsForCheck(@Query("favorite") favorite: Boolean = true): Single<FavoritePaymentsResponse>

    /**
     * addPhone and updatePhone share this path and differ only in HTTP method and body type.
     */
    @POST("/api/v1/payment-type")
    fun addPhone(@Body phone: AddPhoneRequest): Single<AddPaymentTypeResponse>

    @PUT("/api/v1/payment-type")
    fun updatePhone(@Body phone: UpdatePhoneRequest): Single<UpdatePaymentTypeResponse>

    @POST("/api/v1/invoice/update-payment-info")
    fun updateCheckPaymentType(@Body request: UpdateCheckPaymentTypeRequest): Single<CheckResponse>

    /**
     * Returns the raw image bytes without conversion, buffered in memory like getCheckPdf.
     */
    @GET("/api/v1/taxpayer/avatar")
    fun getAvatar(): Single<okhttp3.ResponseBody>

    @Multipart
    @POST("/api/v1/taxpayer/avatar")
    fun updateAvatar(@Part avatar: MultipartBody.Part?): Completable

    @GET("/api/v2/payments/auto")
    fun getPaymentsAuto(): Single<PaymentsAutoResponse>

    @GET("/api/v1/taxes")
    fun getTotalInfoTaxes(): Single<TotalTaxInfo>

    @POST("/api/v1/taxes/payments")
    fun getPaymentHistory(@Body request: OktmoStPay?): Single<PaymentsRecordResponse>

    /** The accruals of one region (OKTMO code), for the accruals tab of the tax details. */
    @POST("/api/v1/taxes/history")
    fun getHistoryTax(@Body oktmo: OktmoSt): Single<HistoryTaxResp>

    @GET("/api/v1/taxpayer/pfr/regInfo")
    fun getPFRRegInfo(): Single<PFRRegInfo>

    @GET("/api/v1/keys")
    fun getKeys(): Single<GetKeysResponse>

    @POST("/api/v1/public-access/create")
    fun postAccessKey(@Body request: CreateAccessKeyRequest): Single<AccessKey>

    @GET("/api/v1/public-access/list")
    fun getAccessItems(): Single<AccessItemsResponse>

    /**
     * keyId goes into the query string. For example, getAccessTokenById(42) requests
     * /api/v1/public-access/token?id=42.
     */
    @GET("/api/v1/public-access/token")
    fun getAccessTokenById(@Query("id") keyId: Long): Single<AccessToken>

    /**
     * The bare Long becomes the whole request body, serialized by the configured converter rather
     * than wrapped in an object. With Gson, 42 is sent as the JSON number 42.
     */
    @POST("/api/v1/public-access/deactivate")
    fun annulAccessItem(@Body keyId: Long): Single<AnnulledAccessItem>

    /**
     * Relative path, resolved against the base URL's path as described for cancelCheck.
     */
    @GET("api/v1/dict/bank-name")
    fun getBanks(): Single<BanksResponse>

    @GET("/api/v1/dict/blacklist/servicename")
    fun getStopWords(): Single<StopWordsResponse>

    @GET("/api/v1/configuration")
    fun loadConfiguration(): Single<Configuration>

    @GET("/api/v1/taxpayer/receipt-template")
    fun getBillTemplate(): Single<BillTemplateResponse>

    @POST("/api/v1/taxpayer/receipt-template")
    fun postBillTemplate(@Body data: PostBillSampleRequest): Single<BillTemplateResponse>

    @POST("/api/v1/receipt/print-sample")
    fun getBillPreview(@Body data: PrintBillSampleRequest): Single<ResponseBody>

    /**
     * JobInfo is this file's import alias for model.JobItem. The reply body is a list itself, not
     * a wrapper object.
     */
    @GET("/api/v1/job/info")
    fun getJobInfo(): Single<List<JobInfo>>

    @GET("/api/v2/taxpayer/statusHistory")
    fun getStatusHistory(): Single<List<HistoryStatus>>

    /**
     * Retrofit leaves null query arguments out of the URL. So getIncomes(limit = 20) requests
     * /api/v1/incomes?limit=20, and adding offset = 40 appends &offset=40. receiptType is turned
     * into text by the converter's string conversion, or by toString() when the converter has
     * none.
     */
    @GET("/api/v1/incomes")
    fun getIncomes(
            @Query("limit") limit: Int,
            @Query("receiptType") receiptType: IncomeReceiptType? = null,
            @Query("from") from: String? = null,
            @Query("to") to: String? = null,
            @Query("offset") offset: Int? = null,
            @Query("buyerType") buyerType: String? = null,
    ): Single<GetIncomesResponse>

    /**
     * One page of the receipts (incomes) that a tax accrual was charged on, of one kind of buyer
     * (null: any), as ServerApiService.getReceiptsForPeriod asks for them.
     */
    @GET("/api/v1/taxes/receipts")
    fun getReceiptsForAccrual(
            @Query("krsbTaxChargeId") taxId: Long,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?,
            @Query("buyerType") buyerType: String? = null,
    ): Single<com.cyrabex.samoz.samozan.server.PeriodReceiptsResponse>

    @GET("/api/v1/incomes/summary")
    fun getIncomesSummary(): Single<IncomesSummary>

    /**
     * Both values are URL-encoded into their own path segments, and the path is relative like
     * cancelCheck's.
     */
    @GET("api/v1/receipt/{inn}/{approvedReceiptUuid}/json")
    fun getIncomeInfo(
            @Path("inn") inn: String,
            @Path("approvedReceiptUuid") receiptId: String,
    ): Single<Income>

    @POST("/api/v1/taxpayer/hide-cancel-receipt")
    fun updateHideCanceledReceipt(): Single<HideCanceledReceiptResponse>

    /**
     * Unit reply: success or error is the whole result.
     */
    @POST("/api/v2/taxpayer/partner/bind/petition")
    fun petitionPartner(@Body partnerCode: PetitionRequest): Single<Unit>

    @GET("/api/v1/taxpayer/bonus")
    fun getBonus(): Single<GetBonusResponse>

    /**
     * ANDROID is a fixed path segment and only inn and oktmo vary. For example, inn "123" and
     * oktmo "456" give /api/v1/soft-pos/config/ANDROID/123/456.
     */
    @GET("/api/v1/soft-pos/config/ANDROID/{inn}/{oktmo}")
    fun getSoftposConfiguration(
            @Path("inn") inn: String,
            @Path("oktmo") oktmo: String,
    ): Single<SoftposConfigResponse>

    /**
     * The document comes back as an unconverted body, fully buffered in memory, and the caller
     * interprets its bytes.
     */
    @POST("/api/v1/docs/registration/actions/get/extended")
    fun getInfoRegistrationExtended(@Body request: DocsRequest): Single<ResponseBody>

    /**
     * Same body and reply handling as getInfoRegistrationExtended, on the income documents path.
     */
    @POST("/api/v1/docs/income/actions/get/extended")
    fun getInfoIncomesExtended(@Body request: DocsRequest): Single<ResponseBody>

    /**
     * A null status leaves the query parameter out, so a call with no argument sends no status at
     * all.
     */
    @GET("api/v1/payment-aggregator/acquirer/table")
    fun getAcquirersByStatus(
            @Query("status") status: AcquirerStatus? = null
    ): Single<AcquirersResponse>

    @GET("api/v1/payment-aggregator/config")
    fun getAcquirersConfigInfo(): Single<AcquirersConfigInfo>

    /**
     * An empty-bodied POST, like updateHideCanceledReceipt.
     */
    @POST("/api/v1/taxes/pay/auto")
    fun payAuto(): Single<PayAutoResponse>

    @GET("/api/v1/taxpayer")
    fun getTaxPayerInfo(): Single<TaxPayer>

    /**
     * The reply body is discarded as Unit, so only the outcome of the PUT matters.
     */
    @PUT("/api/v1/taxpayer")
    fun putTaxPayerInfo(@Body taxPayer: PutTaxPayerRequest): Single<Unit>

    /**
     * Completable ignores any reply body and signals only completion or error.
     */
    @POST("api/v1/invoice/table/send-to-email")
    fun sendChecksToEmail(@Body request: SendChecksToEmailRequest): Completable
}
