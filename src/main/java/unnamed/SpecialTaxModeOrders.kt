package unnamed

import com.cyrabex.samoz.samozan.data.server.response.OtherRegimeResponse
import java.time.LocalDate

/** GET /api/v1/special-tax-mode/order: the order drafted for the taxpayer and regime. */
class OrderInfo(val inn: String, val fullName: String, val authorityCode: String, val taxModeEndDate: LocalDate)

/** POST /api/v1/special-tax-mode/order: the regime whose order is submitted. */
class OrderRequest(val regime: OtherRegimeResponse)

/** The submitted order's id. */
class OrderResponse(val orderId: String)

/** What the termination screen shows of the order. */
class ScreenStateData(val fio: String, val inn: String, val taxAuthorityCode: String, val date: LocalDate)
