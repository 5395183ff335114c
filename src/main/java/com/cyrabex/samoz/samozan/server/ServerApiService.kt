/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls: configuration, support
 * tickets and complaints, sign-in and the registration workflow, taxpayer data, incomes, taxes and
 * payments, partners, notifications and saved payment types. Retrofit builds the implementation
 * from the annotations. Each method maps its arguments into path segments, query parameters, JSON
 * bodies or multipart parts. The return type sets how the call runs: a Call runs only when
 * executed or enqueued, Single and Completable run on subscription, and suspend functions run
 * inside a coroutine. Several paths appear twice with different wrappers or arguments, so
 * Call-based and reactive callers can share one endpoint.
 */
package com.cyrabex.samoz.samozan.server

import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.responses.AcquirersResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.AddPaymentTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.BankInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.BannersResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckingAccountsResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.FavoritePaymentsResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.PhonesResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.UpdatePaymentTypeResponse
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.BillTemplateResponse
import com.cyrabex.samoz.samozan.server.model.JobItem
import com.cyrabex.samoz.samozan.server.model.AddCheckingAccountRequest
import com.cyrabex.samoz.samozan.server.model.ArchiveCards
import com.cyrabex.samoz.samozan.server.model.ComplaintAnswer
import com.cyrabex.samoz.samozan.server.model.ComplaintFirstAnswer
import com.cyrabex.samoz.samozan.server.model.Configuration
import com.cyrabex.samoz.samozan.server.model.DeletePaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.GrandsPartnerResponse
import com.cyrabex.samoz.samozan.server.model.IncomeReceiptType
import com.cyrabex.samoz.samozan.server.model.IncomesSummary
import com.cyrabex.samoz.samozan.server.model.MakeFavoritePaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.NewCheckRequest
import com.cyrabex.samoz.samozan.server.model.Notification
import com.cyrabex.samoz.samozan.server.model.PartnerNewList
import com.cyrabex.samoz.samozan.server.model.PassportData
import com.cyrabex.samoz.samozan.server.model.PassportDataForInn
import com.cyrabex.samoz.samozan.server.model.PaymentBindings
import unnamed.PfrSummaryResponse as PfrSummary
import com.cyrabex.samoz.samozan.server.model.Profile
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.model.UpdateBannersRequest
import com.cyrabex.samoz.samozan.server.model.UpdateCheckingAccountRequest
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.server.request.AcquirerConnectLinkRequest
import com.cyrabex.samoz.samozan.server.request.AddJobRequest
import com.cyrabex.samoz.samozan.server.request.AuthEsiaRequest
import com.cyrabex.samoz.samozan.server.request.BindCardRequest
import com.cyrabex.samoz.samozan.server.request.CancelRequest
import com.cyrabex.samoz.samozan.server.request.ConfirmPartnerRequest
import com.cyrabex.samoz.samozan.server.request.DisconnectAcquirerRequest
import com.cyrabex.samoz.samozan.server.request.EmptyRequest
import com.cyrabex.samoz.samozan.server.request.FaqRequest
import com.cyrabex.samoz.samozan.server.request.GetEsiaUrlRequest
import com.cyrabex.samoz.samozan.server.request.GetPaymentsResponse
import com.cyrabex.samoz.samozan.server.request.InfoIncomesExtendedRequest
import com.cyrabex.samoz.samozan.server.request.InfoIncomesRequest
import com.cyrabex.samoz.samozan.server.request.InfoRegistrationRequestExtended
import com.cyrabex.samoz.samozan.server.request.InnRequest
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.request.PaymentsAutoRequest
import com.cyrabex.samoz.samozan.server.request.PetitionRequest
import com.cyrabex.samoz.samozan.server.request.ProcessMultiplePaymentRequest
import com.cyrabex.samoz.samozan.server.request.PutTaxPayerRequest
import com.cyrabex.samoz.samozan.server.request.RefreshTokenRequest
import com.cyrabex.samoz.samozan.server.request.SendSmsRequest
import com.cyrabex.samoz.samozan.server.request.SetSettingsRequest
import com.cyrabex.samoz.samozan.server.request.SmsStartRequest
import com.cyrabex.samoz.samozan.server.request.SubmitPhoneRequest
import com.cyrabex.samoz.samozan.server.request.SubmitSmsCodeRequest
import com.cyrabex.samoz.samozan.server.request.UnbindRequest
import com.cyrabex.samoz.samozan.server.request.UnregisterRequest
import com.cyrabex.samoz.samozan.server.request.UpdateSmsRequest
import com.cyrabex.samoz.samozan.server.response.AcquirerConnectLinkResponse
import com.cyrabex.samoz.samozan.server.response.AddJobResponse
import com.cyrabex.samoz.samozan.server.response.AgreementTextResponse
import com.cyrabex.samoz.samozan.server.response.CancelSellResponse
import com.cyrabex.samoz.samozan.server.response.ChallengeResponse
import com.cyrabex.samoz.samozan.server.response.ComplaintDetail
import com.cyrabex.samoz.samozan.server.response.ComplaintsCount
import com.cyrabex.samoz.samozan.server.response.ComplaintsResponse
import com.cyrabex.samoz.samozan.server.response.DisconnectAcquirerResponse
import com.cyrabex.samoz.samozan.server.response.FaqItem
import com.cyrabex.samoz.samozan.server.response.GetBindRequestResponse
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import com.cyrabex.samoz.samozan.server.response.GetEsiaUrlResponse
import com.cyrabex.samoz.samozan.server.response.GetHistoryTaxDataResponse
import com.cyrabex.samoz.samozan.server.response.GetIncomesResponse
import com.cyrabex.samoz.samozan.server.response.GetJobsListResponse
import com.cyrabex.samoz.samozan.server.response.GetKeysResponse
import com.cyrabex.samoz.samozan.server.response.HideCanceledReceiptResponse
import com.cyrabex.samoz.samozan.server.response.HistoryStatus
import com.cyrabex.samoz.samozan.server.response.GetNotificationsResponse
import com.cyrabex.samoz.samozan.server.response.GetStatisticResponse
import com.cyrabex.samoz.samozan.server.response.GetUnacknowledgedCount
import com.cyrabex.samoz.samozan.server.response.InnResponse
import com.cyrabex.samoz.samozan.server.response.InnSearchResponse
import com.cyrabex.samoz.samozan.server.response.NewSellResponse
import com.cyrabex.samoz.samozan.server.response.PayAutoResponse
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse
import com.cyrabex.samoz.samozan.server.response.ProcessMultiplePaymentResponse
import com.cyrabex.samoz.samozan.server.response.RefreshTokenResponse
import com.cyrabex.samoz.samozan.server.response.RegionHistoryResponce
import com.cyrabex.samoz.samozan.server.response.RegionsResponse
import com.cyrabex.samoz.samozan.server.response.RegistrationRetryStatus
import com.cyrabex.samoz.samozan.server.response.SearchInnResponse
import com.cyrabex.samoz.samozan.server.response.SendIncomesResponse
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo

import io.reactivex.Completable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Holds no state. A path that starts with a slash resolves against the host root of the base URL
 * and drops any path the base URL carries. A path without the slash is appended to the base URL's
 * own path.
 */
interface ServerApiService {

    /**
     * Same endpoint as getConfig. This form returns an unstarted Call that the caller must execute
     * or enqueue, and a Call can run only once unless it is cloned.
     */
    @GET("/api/v1/configuration")
    fun getConfiguration(): Call<Configuration>

    /**
     * Reactive form of getConfiguration. The request is sent on each subscription, and the Single
     * emits the parsed configuration once, or an error for a failed or non-2xx response.
     */
    @GET("/api/v1/configuration")
    fun getConfig(): Single<Configuration>

    @GET("/api/v1/ticket")
    fun getTicket(): Call<ArrayList<Ticket>>

    /**
     * The id fills the {id} segment and is URL-encoded, so an id containing a slash stays one
     * segment.
     */
    @GET("/api/v1/ticket/appeal/{id}")
    fun getAppeal(@Path("id") id: String): Call<Appeal>

    @Multipart
    @POST("/api/v1/ticket/appeal/{id}/msg/")
    fun sendAppealPost(
        @Path("id") id: String,
        @Part message: MultipartBody.Part
    ): Call<AppealResp>

    /**
     * Same path as sendAppealPost, with attachments added. Each element of files becomes its own
     * part, and message is sent as a part named message. An empty files list sends the text part
     * alone.
     */
    @Multipart
    @POST("/api/v1/ticket/appeal/{id}/msg/")
    fun sendAppealOneParam(
        @Path("id") id: String,
        @Part files: ArrayList<MultipartBody.Part>,
        @Part("message") message: RequestBody
    ): Call<AppealResp>

    /**
     * Downloads an attachment as a raw, unparsed body. The three arguments fill the path in order:
     * appeal, message, attachment. The caller must close the ResponseBody after reading it so the
     * connection is released.
     */
    @GET("/api/v1/ticket/appeal/{appealId}/msg/{messageId}/attach/{attachId}")
    fun getFileAppeal(
        @Path("appealId") id: String,
        @Path("messageId") messageId: String,
        @Path("attachId") attachId: String
    ): Call<ResponseBody>

    /**
     * Reads a helpdesk thread into the same Appeal type that getAppeal returns.
     */
    @GET("/api/v1/ticket/helpdesk/{id}")
    fun getHelpdesk(@Path("id") id: String): Call<Appeal>

    /**
     * Helpdesk counterpart of sendAppealOneParam, with the same multipart layout: file parts plus
     * a text part named message.
     */
    @Multipart
    @POST("/api/v1/ticket/helpdesk/{id}/msg/")
    fun sendHelpOneParam(
        @Path("id") id: String,
        @Part files: ArrayList<MultipartBody.Part>,
        @Part("message") message: RequestBody
    ): Call<AppealResp>

    /**
     * Helpdesk counterpart of getFileAppeal. The first argument fills {helpdeskId}, and the raw
     * body must likewise be closed by the reader.
     */
    @GET("/api/v1/ticket/helpdesk/{helpdeskId}/msg/{messageId}/attach/{attachId}")
    fun getFileDeskl(
        @Path("helpdeskId") id: String,
        @Path("messageId") messageId: String,
        @Path("attachId") attachId: String
    ): Call<ResponseBody>

    @Multipart
    @POST("/api/v1/ticket/helpdesk")
    fun sendNewTicket(
        @Part files: ArrayList<MultipartBody.Part>,
        @Part mobileModel: MultipartBody.Part,
        @Part mobileApp: MultipartBody.Part,
        @Part mobileOs: MultipartBody.Part,
        @Part title: MultipartBody.Part,
        @Part message: MultipartBody.Part
    ): Call<AppealResp>

    @GET("/api/v1/payments")
    fun getPayments(): Call<GetPaymentsResponse>

    /**
     * This and getEsiaRedirectUrl post the same body type to the same path. Only the wrapper
     * differs: Call here, Single below.
     */
    @POST("/api/v1/auth/esia/url")
    fun getEsiaUrl(@Body esiaRequest: GetEsiaUrlRequest): Call<GetEsiaUrlResponse>

    @POST("/api/v1/auth/esia/url")
    fun getEsiaRedirectUrl(@Body esiaRequest: GetEsiaUrlRequest): Single<GetEsiaUrlResponse>

    /**
     * authLkFl, authEsia and verifySms all reply with the same InnResponse type, so one handler
     * can read any of these sign-in results.
     */
    @POST("/api/v1/auth/lkfl")
    fun authLkFl(@Body innData: InnRequest): Call<InnResponse>

    @POST("/api/v1/auth/esia")
    fun authEsia(@Body authRequest: AuthEsiaRequest): Call<InnResponse>

    @POST("/api/v1/auth/token")
    fun refreshToken(@Body request: RefreshTokenRequest): Call<RefreshTokenResponse>

    /**
     * Each workflow step replies with a WorkflowStatus. Start and cancel still send an
     * EmptyRequest object, because these POST endpoints are declared with a body.
     */
    @POST("/api/v1/registration/workflow/start")
    fun startWorkflow(@Body empty: EmptyRequest): Call<WorkflowStatus>

    @POST("/api/v1/registration/workflow/cancel")
    fun workflowCancel(@Body empty: EmptyRequest): Call<WorkflowStatus>

    @POST("/api/v1/registration/workflow/passport")
    fun workflowPassport(@Body passportData: PassportData): Call<WorkflowStatus>

    /**
     * Uploads two images in one multipart request, passport part first and avatar second. Both
     * parts must carry their own names.
     */
    @Multipart
    @POST("/api/v1/registration/workflow/passport_photo")
    fun workflowPassportPhoto(
        @Part passport: MultipartBody.Part,
        @Part avatar: MultipartBody.Part
    ): Call<WorkflowStatus>

    @POST("/api/v1/registration/workflow/settings")
    fun workflowSetSettings(@Body settings: SetSettingsRequest): Call<WorkflowStatus>

    /**
     * The retry flow has its own path and replies with RegistrationRetryStatus, not
     * WorkflowStatus.
     */
    @POST("/api/v1/registration_retry/workflow/start")
    fun workflowRetry(@Body empty: EmptyRequest): Call<RegistrationRetryStatus>

    /**
     * The phone step uses version 2 of the API, while the neighbouring workflow steps use version
     * 1.
     */
    @POST("/api/v2/registration/workflow/submit_phone")
    fun workflowSubmitPhone(@Body phone: SubmitPhoneRequest): Call<WorkflowStatus>

    @POST("/api/v1/registration/workflow/submit_sms_code")
    fun workflowSubmitSmsCode(@Body phone: SubmitSmsCodeRequest): Call<WorkflowStatus>

    /**
     * Region submission reuses SetSettingsRequest, the body type of workflowSetSettings, but posts
     * it to a different step path.
     */
    @POST("/api/v1/registration/workflow/submit_region")
    fun workflowSubmitRegion(@Body settings: SetSettingsRequest): Call<WorkflowStatus>

    @GET("/api/v1/registration/workflow/status")
    fun getWorkflowStatus(): Call<WorkflowStatus>

    @GET("/api/v1/taxpayer/bonus")
    fun getBonus(): Call<GetBonusResponse>

    @GET("/api/v1/taxpayer")
    fun getTaxPayerInfo(): Call<TaxPayer>

    /**
     * Call<Void> ignores any response body, so success can only be read from the status code.
     */
    @PUT("/api/v1/taxpayer")
    fun putTaxPayerInfo(@Body taxPayer: PutTaxPayerRequest): Call<Void>

    @POST("/api/v1/taxpayer/unregister")
    fun unregister(@Body unregisterRequest: UnregisterRequest): Call<EmptyRequest>

    /**
     * This and getFaqWithSearch post to the same path. Only the body differs: an EmptyRequest
     * here, a FaqRequest below.
     */
    @POST("/api/v1/faq")
    fun getFaq(@Body emptyRequest: EmptyRequest): Call<ArrayList<FaqItem>>

    @POST("/api/v1/faq")
    fun getFaqWithSearch(@Body search: FaqRequest): Call<ArrayList<FaqItem>>

    @GET("/api/v1/job")
    fun getJobList(): Call<GetJobsListResponse>

    @POST("/api/v1/job")
    fun addJob(@Body request: AddJobRequest): Call<AddJobResponse>

    @POST("/api/v1/cancel")
    fun cancelSell(@Body cancelSellRequest: CancelRequest): Call<CancelSellResponse>


    @POST("/api/v1/income")
    fun addIncome(@Body newSell: NewSellRequest): Call<NewSellResponse>

    /**
     * Sends no query at all. getStatisticWithYear calls the same path with one year parameter
     * added.
     */
    @GET("/api/v1/statistics/get")
    fun getStatistic(): Call<GetStatisticResponse>

    @GET("/api/v1/statistics/get")
    fun getStatisticWithYear(@Query("year") year: String): Call<GetStatisticResponse>

    @GET("/api/v1/taxes")
    fun getTotalInfoTaxes(): Call<TotalTaxInfo>


    /**
     * Card binding replies with GetEsiaUrlResponse, the same type the sign-in URL endpoints
     * return.
     */
    @POST("/api/v1/payments/actions/bind")
    fun bindNewCard(@Body bindCardRequest: BindCardRequest): Call<GetEsiaUrlResponse>

    @POST("/api/v1/invoice")
    fun createAccount(@Body newCheck: NewCheckRequest): Call<CheckResponse>

    /**
     * One of three forms of the incomes summary endpoint. This one sends only taxPeriodId, the
     * next adds buyerType, and getIncomesSummary near the end sends no query.
     */
    @GET("/api/v1/incomes/summary")
    fun getIncomesSummaryForPeriod(@Query("taxPeriodId") taxPeriodId: String): Call<IncomesSummary>


    @GET("/api/v1/incomes/summary")
    fun getIncomesSummaryForPeriodWithBuyerType(
        @Query("taxPeriodId") taxPeriodId: String,
        @Query("buyerType") buyerType: String
    ): Call<IncomesSummary>

    /**
     * Unlike createAccount's slash-led path, this relative path is appended to the base URL's
     * path. The checkId fills the last segment.
     */
    @GET("api/v1/invoice/{checkId}")
    fun getCheckInfo(@Path("checkId") checkId: String): Call<CheckResponse>


    /**
     * Paged listing. from and to bound the range, while offset and limit select the page. For
     * example, offset 40 with limit 20 asks for the third page of twenty. This form adds
     * buyerType, which the next one leaves out.
     */
    @GET("/api/v1/incomes")
    fun getIncomesWithInnFilter(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("buyerType") buyerType: String
    ): Call<GetIncomesResponse>

    @GET("/api/v1/incomes")
    fun getIncomesWithoutInnFilter(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Call<GetIncomesResponse>

    /**
     * Request and reply share the ArchiveCards type.
     */
    @POST("/api/v1/payments/actions/archiveCard")
    fun archiveCard(@Body request: ArchiveCards): Call<ArchiveCards>


    @GET("api/v1/payments/getBindings")
    fun getPaymentBindings(): Call<PaymentBindings>

    /**
     * A POST with no body: the id in the path alone picks the binding, and the raw reply is
     * returned without parsing.
     */
    @POST("api/v1/payments/actions/setDefaultBinding/{id}")
    fun setDefaultBinding(@Path("id") id: String): Call<ResponseBody>

    /**
     * The document comes back as a raw ResponseBody for the caller to stream or save; it is not
     * parsed as JSON.
     */
    @POST("/api/v1/docs/income/actions/get")
    fun getInfoIncomes(@Body req: InfoIncomesRequest): Call<ResponseBody>

    /**
     * A GET that puts all three values, the email included, in the query string, where each is
     * URL-encoded. None can be null, because the parameters are non-nullable.
     */
    @GET("/api/v1/incomes/send_to_email")
    fun sendIncomesToEmail(
        @Query("email") email: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Call<SendIncomesResponse>

    /**
     * Single form of an attachment download. The raw body is emitted on subscription and still
     * needs to be closed by the reader.
     */
    @GET("/api/v1/complaint/{id}/msg/{messageId}/attach/{attachId}")
    fun getComplaintMessageFile(
        @Path("id") complaintId: String,
        @Path("messageId") messageId: String,
        @Path("attachId") attachmentId: String
    ): Single<ResponseBody>

    /**
     * text is nullable, and Retrofit leaves out a null part, so a files-only message sends just
     * the file parts. With null text and an empty list, no part remains, and OkHttp refuses to
     * build a multipart body with no parts.
     */
    @Multipart
    @POST("/api/v1/complaint/{id}/msg")
    fun sendComplaintMessage(
        @Path("id") complaintId: String,
        @Part("text") text: RequestBody?,
        @Part files: ArrayList<MultipartBody.Part>
    ): Single<ComplaintAnswer>

    /**
     * answer is non-nullable and always sent, so this request always has at least one part, even
     * with null text and no files.
     */
    @Multipart
    @POST("/api/v1/complaint/{id}/answer")
    fun sendFirstComplaintAnswer(
        @Path("id") complaintId: String,
        @Part("answer") answer: RequestBody,
        @Part("text") text: RequestBody?,
        @Part files: ArrayList<MultipartBody.Part>
    ): Single<ComplaintFirstAnswer>

    /**
     * The argument is a plain String query value named context, unrelated to any Android object.
     */
    @GET("/api/v1/dict/bik-bank")
    fun getBankInfo(@Query("context") context:String): Single<BankInfoResponse>


    /**
     * Automatic-payment settings are read with GET and written with POST on one version 2 path.
     * The write returns the raw body.
     */
    @GET("/api/v2/payments/auto")
    fun getPaymentsAuto(): Call<PaymentsAutoResponse>

    @POST("/api/v2/payments/auto")
    fun setPaymentsAuto(@Body paymentsAutoRequest: PaymentsAutoRequest): Call<ResponseBody>

    @POST("api/v1/payments/actions/processMultiple")
    fun processMultiplePayments(@Body request: ProcessMultiplePaymentRequest): Call<ProcessMultiplePaymentResponse>

    //Taxes
    @GET("/api/v1/taxpayer/tp-oktmo-log-history")
    fun getRegionHistory(): Call<RegionHistoryResponce>

    @GET("/api/v1/region")
    fun getRegions(): Call<RegionsResponse>

    /**
     * History is requested by POST with an OktmoSt body, not by query parameters.
     */
    @POST("/api/v1/taxes/history")
    fun getHistoryTax(@Body oktmo: OktmoSt): Call<HistoryTaxResp>

    /**
     * from and to are path segments. They are non-nullable, because Retrofit rejects a null path
     * value.
     */
    @GET("/api/v1/taxpayer/taxReports/{from}/{to}")
    fun getHistoryTaxes(@Path("from") from:String,
                                @Path("to") to:String): Call<GetHistoryTaxDataResponse>

    /**
     * pay returns a parsed PaymentResp. pdf takes PayDataNew and returns the raw document body.
     */
    @POST("/api/v1/taxes/pay")
    fun pay(@Body payData: PayData): Call<PaymentResp>

    @POST("/api/v1/taxes/pdf")
    fun pdf(@Body payData: PayDataNew): Call<ResponseBody>

    //ПФР
    @GET("/api/v1/taxpayer/pfr/regInfo")
    fun getPFRRegInfo(): Call<PFRRegInfo>

    @GET("/api/v1/taxpayer/pfr/summary")
    fun getPfrSummary(): Call<PfrSummary>

    @GET("/api/v1/taxpayer/pfr/payments")
    fun getPfrHistory(): Call<unnamed.PaymentsResult>

    @POST("/api/v1/taxpayer/pfr/pay")
    fun getPfrPay(@Body data: com.cyrabex.samoz.samozan.data.server.request.PfrPaySummaryRequest): Call<com.cyrabex.samoz.samozan.data.server.response.PfrPaySummaryResponse>

//     Reports
    @GET("/api/v1/taxes/receipts")
    fun getReceiptsForPeriod(
        @Query("krsbTaxChargeId")
        taxId:Long,
        @Query("offset")
        offset:Int?,
        @Query("limit")
        limit:Int?,
        @Query("sortBy")
        sortBy:String,
        @Query("buyerType")
        buyerType:String,
        @Query("receiptType")
        receiptType:String):Call<PeriodReceiptsResponse>

    /**
     * Takes no body and no parameters; the path alone describes the request.
     */
    @POST("/api/v1/taxes/pay/auto")
    fun payAuto():Call<PayAutoResponse>

    //Bind
    @GET("/api/v1/dict/partner/groups")
    fun partnersGroups(): Call<PartnerGroupResp>

    @GET("/api/v1/dict/grants")
    fun getGrantsPartners(): Call<GrandsPartnerResponse>

    @POST("/api/v1/taxpayer/partner/unbind")
    fun unbindPartner(@Body unbindRequest: UnbindRequest): Call<Void>

    /**
     * Version 2 confirmation. Like unbindPartner, it returns Call<Void>, so only the status code
     * shows success.
     */
    @POST("/api/v2/taxpayer/partner/bind/confirm")
    fun confirmPartner2(@Body confirmReq: ConfirmPartnerRequest): Call<Void>

    /**
     * Still callable, but Kotlin callers get a deprecation warning that points to the path
     * getPartnersNew uses.
     */
    @Deprecated("use GET /api/v2/partners instead")
    @GET("/api/v1/taxpayer/partner/bind/requests")
    fun getBindRequests(): Call<GetBindRequestResponse>

    /**
     * Sends passport fields as a JSON body. searchNameByInn below does the reverse lookup, with
     * the inn in the query string.
     */
    @POST("/api/v1/services/search_inn")
    fun searchInn(@Body req: PassportDataForInn): Call<SearchInnResponse>

    @GET("/api/v1/services/ident/by_inn")
    fun searchNameByInn(@Query("inn") inn:String): Single<InnSearchResponse>

    @GET("/api/v2/partners")
    fun getPartnersNew(): Call<PartnerNewList>

    //Notification
    @GET("/api/v1/notifications")
    fun getNotifications(@Query("onlyUnacknowledged") onlyUnacknowledged: Boolean): Single<GetNotificationsResponse>

    /**
     * Despite its parameter name, the String fills {notificationId}. readNotification and
     * deleteNotification call the same two paths with a Long id as suspend functions.
     */
    @POST("/api/v1/notifications/{notificationId}/actions/acknowledge")
    fun acknowledgNotification(@Path("notificationId") documentIndex:String): Call<Notification>

    @POST("/api/v1/notifications/{notificationId}/actions/archive")
    fun archiveNotification(@Path("notificationId") documentIndex:String): Call<Notification>

    // The same notifications as the new screens read them (unnamed.NotificationStoreImpl): a page
    // of the given statuses, or the ones with the given ids; a parameter left null isn't sent.
    @GET("/api/v1/notifications")
    suspend fun fetchNotifications(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("status") statuses: List<@JvmSuppressWildcards com.cyrabex.samoz.samozan.data.server.response.NotificationStatusResponse>?,
        @Query("ids") ids: List<@JvmSuppressWildcards Long>?
    ): unnamed.ListNotificationsResponse

    /**
     * Suspend form: returns the parsed body directly instead of a wrapper. It throws an
     * HttpException for a non-2xx status or an IOException for a network failure.
     */
    @POST("/api/v1/notifications/{notificationId}/actions/acknowledge")
    suspend fun readNotification(@Path("notificationId") notificationId: Long): unnamed.NotificationResponse

    @POST("/api/v1/notifications/{notificationId}/actions/archive")
    suspend fun deleteNotification(@Path("notificationId") notificationId: Long): unnamed.NotificationResponse

    /**
     * A GET that returns the printable document as a raw body. documentIndex fills the segment
     * before /print.
     */
    @GET("/api/v1/payments/actions/process/{documentIndex}/print")
    fun printPaymentDocument(@Path("documentIndex") documentIndex:String): Call<ResponseBody>

    /**
     * Same endpoint as getUnacknowledgedCount near the end, which returns a Call instead of a
     * Single.
     */
    @GET("/api/v1/notifications/unacknowledged/count")
    fun getUnacknowledgedMessagesCount():Single<GetUnacknowledgedCount>

    @GET("/api/v1/complaint/count")
    fun getComplaintsCount():Single<ComplaintsCount>

    @GET("/api/v1/complaint/list")
    fun getComplaintsList(): Call<ComplaintsResponse>

    /**
     * The id is an Int here, while the message and attachment endpoints take it as a String.
     * Either way it becomes the same decimal path segment.
     */
    @GET("/api/v1/complaint/{id}")
    fun getComplaintDetail(@Path("id") complaintId: Int): Single<ComplaintDetail>

    /**
     * Start uses version 2 and returns a ChallengeResponse. verifySms uses version 1 and returns
     * an InnResponse.
     */
    @POST("/api/v2/auth/challenge/sms/start")
    fun authChallengeSmsStart(@Body smsStart: SmsStartRequest): Call<ChallengeResponse>

    @POST("/api/v1/auth/challenge/sms/verify")
    fun verifySms(@Body sms: SendSmsRequest): Call<InnResponse>

    //New Favorite Screens
    @GET("api/v1/payment-type/table")
    fun getFavoritePhone(
        @Query("type")
        type: PaymentType = PaymentType.PHONE,
        @Query("favorite")
        favorite: Boolean = true
    ):Call<PhonesResponse>

    /**
     * The defaults send type=ACCOUNT and favorite=true, so a bare Kotlin call asks for favourite
     * accounts. An enum value goes through the registered string converter, or toString() if there
     * is none.
     */
    @GET("/api/v1/payment-type/table")
    fun getFavoriteCheckingAccount(
        @Query("type")
        type: PaymentType = PaymentType.ACCOUNT,
        @Query("favorite")
        favorite: Boolean = true
    ):Call<CheckingAccountsResponse>

    /**
     * Sends only favorite and leaves type out of the query. The relative path is appended to the
     * base URL's path.
     */
    @GET("api/v1/payment-type/table")
    fun getFavoritePayments(
        @Query("favorite") favorite:Boolean = true
    ):Call<FavoritePaymentsResponse>

    /**
     * No favorite parameter here. This and getPhones send only the type and return Singles.
     */
    @GET("/api/v1/payment-type/table")
    fun getCheckingAccounts(
        @Query("type") type: PaymentType = PaymentType.ACCOUNT
    ):Single<CheckingAccountsResponse>

    @GET("/api/v1/payment-type/table")
    fun getPhones(
        @Query("type") type: PaymentType = PaymentType.PHONE
    ):Single<PhonesResponse>

    @POST("api/v1/payment-aggregator/bind")
    fun getAcquirerConnectLink(
        @Body acquirerConnectLinkRequest: AcquirerConnectLinkRequest
    ):Single<AcquirerConnectLinkResponse>

    /**
     * Defaults to status=BINDED. Pass another AcquirerStatus to list acquirers in that state.
     */
    @GET("api/v1/payment-aggregator/acquirer/table")
    fun getBindedAcquirers(
        @Query("status") status: AcquirerStatus = AcquirerStatus.BINDED
    ):Call<AcquirersResponse>

    @POST("api/v1/payment-aggregator/unbind")
    fun disconnectAcquirer(
        @Body disconnectAcquirerRequest: DisconnectAcquirerRequest
    ):Single<DisconnectAcquirerResponse>

    /**
     * A Completable completes on a 2xx reply and errors otherwise; any response body is discarded.
     */
    @POST("api/v1/banners/hide")
    fun updateBanners(
        @Body updateBannersRequest: UpdateBannersRequest
    ):Completable

    /**
     * Same endpoint as getBanners near the end, which returns a Call instead.
     */
    @GET("api/v2/banners")
    fun getBannersInfo():Single<BannersResponse>


    /**
     * Accounts are created with POST and changed with PUT on one path. The request and response
     * types differ between the two.
     */
    @POST("/api/v1/payment-type")
    fun addCheckingAccount(
        @Body checkingAccount: AddCheckingAccountRequest
    ):Single<AddPaymentTypeResponse>

    @PUT("/api/v1/payment-type")
    fun updateCheckingAccount(
        @Body checkingAccount: UpdateCheckingAccountRequest
    ):Single<UpdatePaymentTypeResponse>

    @POST("/api/v1/payment-type/add-to-favorite")
    fun makePaymentTypeFavorite(
        @Body paymentId: MakeFavoritePaymentTypeRequest
    ):Completable

    /**
     * Removal goes through an archive path with POST, not an HTTP DELETE, and like
     * makePaymentTypeFavorite it returns only completion or error.
     */
    @POST("api/v1/payment-type/archive")
    fun deletePaymentType(
        @Body paymentId: DeletePaymentTypeRequest
    ):Completable

    /**
     * The acquirerId fills the last path segment, and the Single emits the parsed agreement text
     * once.
     */
    @GET("api/v1/payment-aggregator/agreement/{acquirerId}")
    fun getAgreementText(
        @Path("acquirerId") acquirerId:String
    ):Single<AgreementTextResponse>

    @GET("api/v1/payment-aggregator/config")
    fun getAcquirersConfigInfo():Call<AcquirersConfigInfo>

    @GET("/api/v1/user")
    fun getUser():Call<Profile>

    /**
     * Call twins of RxApiService endpoints, for the screens that go through ServerHelper.
     */
    @GET("/api/v1/taxpayer/receipt-template")
    fun getBillTemplate(): Call<BillTemplateResponse>

    @GET("/api/v1/job/info")
    fun getJobInfo(): Call<ArrayList<JobItem>>

    @GET("/api/v1/keys")
    fun getKeys(): Call<GetKeysResponse>

    @GET("/api/v2/taxpayer/statusHistory")
    fun getStatusHistory(): Call<ArrayList<HistoryStatus>>

    /**
     * Takes no arguments. The reply is parsed into HideCanceledReceiptResponse.
     */
    @POST("/api/v1/taxpayer/hide-cancel-receipt")
    fun updateHideCanceledReceipt(): Call<HideCanceledReceiptResponse>

    /**
     * Phone change mirrors the SMS sign-in pair: start on version 2 with the same SmsStartRequest,
     * then finish on version 1 with UpdateSmsRequest, which returns a raw body.
     */
    @POST("/api/v2/user/identifiers/attach/phone/start")
    fun updatePhoneChallengeSmsStart(@Body smsStart: SmsStartRequest): Call<ChallengeResponse>

    @POST("/api/v1/user/identifiers/attach/phone/finish")
    fun updatePhoneVerifySms(@Body sms: UpdateSmsRequest): Call<ResponseBody>

    /**
     * Returns Call<Void>, so only the status code tells whether the petition was accepted.
     */
    @POST("/api/v2/taxpayer/partner/bind/petition")
    fun petitionPartner(@Body partnerCode: PetitionRequest): Call<Void>

    @GET("api/v2/banners")
    fun getBanners(): Call<BannersResponse>

    @GET("/api/v1/notifications/unacknowledged/count")
    fun getUnacknowledgedCount(): Call<GetUnacknowledgedCount>

    @GET("/api/v1/incomes/summary")
    fun getIncomesSummary(): Call<IncomesSummary>

    /**
     * limit is required. receiptType and offset default to null and are then left out of the
     * query. So getIncomes(20) sends only limit=20, while getIncomes(20, offset = 40) also sends
     * offset=40.
     */
    @GET("/api/v1/incomes")
    fun getIncomes(
        @Query("limit") perPage: Int,
        @Query("receiptType") receiptType: IncomeReceiptType? = null,
        @Query("offset") offset: Int? = null,
    ): Call<GetIncomesResponse>

    /**
     * Both extended document endpoints return the file as a raw ResponseBody, which the caller
     * reads and then closes.
     */
    @POST("/api/v1/docs/registration/actions/get/extended")
    fun getInfoRegistrationExtended(@Body request: InfoRegistrationRequestExtended): Call<ResponseBody>

    @POST("/api/v1/docs/income/actions/get/extended")
    fun getInfoIncomesExtended(@Body request: InfoIncomesExtendedRequest): Call<ResponseBody>

    /**
     * Call twins of RxApiService's getBillPreview and getPaymentHistory, for the older bill
     * preview and tax payments screens.
     */
    @POST("/api/v1/receipt/print-sample")
    fun getBillPreview(@Body data: com.cyrabex.samoz.samozan.server.request.PrintBillSampleRequest): Call<ResponseBody>

    @POST("/api/v1/taxes/payments")
    fun getPaymentsTax(@Body request: OktmoStPay): Call<PaymentsRecordResp>
}
