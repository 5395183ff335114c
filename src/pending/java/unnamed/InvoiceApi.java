/*
 * Invoice service declaration. Each method names its endpoint path with ApiEndpoint, or
 * ApiPrintEndpoint for the PDF print call, and takes a request body marked BodyAnnotation and/or
 * an id marked PathParam. Each method is a Kotlin suspend function that returns its result through
 * a Continuation. Only printPdf wraps its result in retrofit2's Response, so its caller gets the
 * HTTP status and headers along with the body.
 */
package unnamed;

import retrofit2.Response;
import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InvoiceApi {
    @ApiEndpoint("/api/v1/invoice")
    Object createInvoice(@BodyAnnotation CreateInvoiceRequest createInvoiceRequest, Continuation<? super CheckResponse> continuation);

    @ApiEndpoint("api/v1/invoice/sum")
    Object calculateSum(@BodyAnnotation FilteredFaces filteredFaces, Continuation<? super MonthTotalCheckInfoResponse> continuation);

    @ApiEndpoint("api/v1/invoice/table/send-to-email")
    Object sendTableToEmail(@BodyAnnotation FilterState filterState, Continuation<? super Unit> continuation);

    @ApiEndpoint("api/v1/invoice/table")
    Object getInvoiceTable(@BodyAnnotation InvoiceTableRequest invoiceTableRequest, Continuation<? super ChecksListResponse> continuation);

    @ApiEndpoint("/api/v1/invoice/update-payment-info")
    Object updatePaymentInfo(@BodyAnnotation PaymentInfoModel paymentInfoModel, Continuation<? super CheckResponse> continuation);

    /**
     * The {invoiceId} placeholder matches the PathParam name of the first argument.
     */
    @ApiEndpoint("api/v1/invoice/{invoiceId}/receipt")
    Object printReceipt(@PathParam("invoiceId") String str, @BodyAnnotation PrintReceiptRequest printReceiptRequest, Continuation<? super CheckResponse> continuation);

    /**
     * The approve and cancel paths name their placeholder checkId, so the PathParam must use that
     * same name.
     */
    @ApiEndpoint("api/v1/invoice/{checkId}/approve")
    Object approveInvoice(@PathParam("checkId") String str, Continuation<? super CheckResponse> continuation);

    @ApiEndpoint("api/v1/invoice/{checkId}/cancel")
    Object cancelInvoice(@PathParam("checkId") String str, Continuation<? super CheckResponse> continuation);

    @ApiPrintEndpoint("api/v1/invoice/{checkId}/pdf/print")
    Object printPdf(@PathParam("checkId") String str, Continuation<? super Response<ReportsResponse>> continuation);
}
