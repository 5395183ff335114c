/*
 * Declares suspend calls that load bindings and profile and fetch or send BillTemplate invoices.
 */
package unnamed

import java.io.Serializable

interface RequestApi {

    suspend fun loadPaymentBindings(): Any?

    suspend fun fetchInvoices(params: BillTemplate): Serializable

    suspend fun sendInvoice(params: BillTemplate): Any?

    suspend fun loadProfile(): Any?
}
