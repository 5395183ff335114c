/*
 * Builds a self-contained HTML receipt page from one fixed template by swapping its {{...}}
 * placeholders for values taken from either a saved income or a pending new-sale request, plus the
 * tax payer's data. Each public entry point runs a chain of String.replace calls. Each call
 * returns a new string that is passed to the next step, ending in private bind helpers. These
 * helpers fill the service rows and either fill or hide the optional cancellation, customer and
 * partner blocks. A block is hidden by writing an inline display:none style into its opening tag.
 * The QR image is embedded as a base64 PNG data URI.
 */
package com.cyrabex.samoz.samozan.utils.main.incomes

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Base64

import com.cyrabex.samoz.samozan.server.IncomeType
import com.cyrabex.samoz.samozan.server.PaymentType
import com.cyrabex.samoz.samozan.server.model.CancelationInfo
import com.cyrabex.samoz.samozan.server.model.Client
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.utils.main.DateHelper

import java.io.ByteArrayOutputStream
import java.util.Date

/**
 * A stateless singleton. The templates are only read and every call works on its own string, so
 * concurrent calls do not share any mutable result.
 */
object BillToHtmlFormatter {
    /**
     * Side length in pixels of the square QR bitmap passed to QRCodeGenerator.
     */
    private const val QR_CODE_WIDTH_HEIGHT = 99

    /**
     * Renders a stored income. displayName and inn on taxPayer must be non-null, or the !!
     * operators throw NullPointerException before any HTML is returned. billUrl is the text
     * encoded into the QR code.
     */
    fun incomeToHtmlString(
        income: Income, taxPayer: TaxPayer, billUrl: String
    ): String {
        // Strings are immutable, so reassigning html never changes the shared template. Each call
        // starts again from the pristine text.
        var html = bill_html
        // toString() is applied whatever the type, so a null approvedReceiptUuid would show up as
        // the text null in the title.
        html = html.replace(
            "{{receiptId}}", income.approvedReceiptUuid.toString()
        )
        // If parseServerDate cannot read operationTime it returns null, and the date falls back to
        // the current moment. The time and timezone below still come straight from the raw string.
        html = html.replace(
            "{{billDate}}", DateHelper.formatToDayMonthYear(
                DateHelper.parseServerDate(income.operationTime) ?: Date()
            )
        )
        html = html.replace(
            "{{billTime}}", DateHelper.formatToHourMunuteSecondsOrigTimeZone(
                income.operationTime
            )
        )
        html = html.replace(
            "{{billTimezone}}", DateHelper.formatTimeZoneOrigTimeZone(income.operationTime)
        )
        // The name is HTML-escaped, so characters such as < or & in it cannot break the markup.
        html = html.replace("{{fio}}", TextUtils.htmlEncode(taxPayer.displayName!!))
        // Only PaymentType.CASH gets the cash label. Every other value, including null, is shown
        // as electronic payment.
        html = html.replace(
            "{{payType}}", if (income.paymentType == PaymentType.CASH) "Наличный расчет"
            else "Электронная оплата"
        )
        // The INN is inserted without escaping, unlike the name above.
        html = html.replace("{{inn}}", taxPayer.inn!!)
        // Formats with two decimals in the default locale. For example, 1500.5 becomes 1500.50, or
        // 1500,50 under a locale that uses a comma separator.
        html = html.replace(
            "{{fullPrice}}", String.format(
                "%.2f", income.totalAmount
            )
        )
        // If QR generation fails, the img src becomes empty and the image is not shown.
        html = html.replace(
            "{{qrUrl}}",
            generateQRCode(billUrl) ?: ""
        )
        // The bind helpers each touch their own placeholders, so the remaining template gaps are
        // filled here.
        html = bindServicesInfo(income, html)
        html = bindCancellationInfo(income.cancellationInfo, html)
        html = bindCustomerFromIncome(income, html)
        html = bindPartnerFromIncome(income, html)
        return html
    }

    /**
     * Renders a sale that has not been stored yet. It has the same taxPayer preconditions as
     * incomeToHtmlString, but there is no partner data and no cancellation.
     */
    fun newSellToHtmlString(
        newSell: NewSellRequest, taxPayer: TaxPayer, billUrl: String
    ): String {
        // Starts from the same shared template as the income path.
        var html = bill_html
        html = html.replace("{{receiptId}}", newSell.receiptUuid.toString())
        html = html.replace(
            "{{billDate}}", DateHelper.formatToDayMonthYear(
                DateHelper.parseServerDate(newSell.operationTime) ?: Date()
            )
        )
        html = html.replace(
            "{{billTime}}", DateHelper.formatToHourMunuteSecondsOrigTimeZone(
                newSell.operationTime
            )
        )
        html = html.replace(
            "{{billTimezone}}", DateHelper.formatTimeZoneOrigTimeZone(newSell.operationTime)
        )
        html = html.replace("{{fio}}", TextUtils.htmlEncode(taxPayer.displayName!!))
        html = html.replace(
            "{{payType}}", if (newSell.paymentType == PaymentType.CASH) "Наличный расчет"
            else "Электронная оплата"
        )
        html = html.replace("{{inn}}", taxPayer.inn!!)
        // totalAmount is already a string, so it is inserted as given, with no number formatting.
        html = html.replace("{{fullPrice}}", newSell.totalAmount)
        html = html.replace(
            "{{qrUrl}}",
            generateQRCode(billUrl) ?: ""
        )
        // The partner row is always hidden here. Its {{partner}} and {{partnerInn}} tokens are
        // left in the hidden row.
        html = html.replace("{{partnerSection}}", HIDDEN_SECTION)
        // Fills the service rows through the NewSellRequest overload of bindServicesInfo.
        html = bindServicesInfo(newSell, html)
        html = bindServicesInfo(newSell, html)
        // Passing null takes the branch that hides the cancellation block, because an unsaved sale
        // has no cancellation.
        html = bindCancellationInfo(null, html)
        // Shows or hides the buyer block depending on whether the request carries a client.
        html = bindCustomerFromNewSell(newSell, html)
        return html
    }

    /**
     * Returns a data URI string for an img src, or null on any exception. Callers replace the null
     * with an empty src.
     */
    private fun generateQRCode(url: String): String? {
        try {

            // The third argument names the image format for QRCodeGenerator. The bitmap returned
            // is then compressed below.
            val qr = QRCodeGenerator.generateQRCodeImage(url, QR_CODE_WIDTH_HEIGHT, "png")

            val bos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 90 has no effect on the output.
            qr.compress(Bitmap.CompressFormat.PNG, 90, bos)
            // The prefix marks the bytes as a base64 PNG. Base64.DEFAULT wraps long output across
            // lines, and the string goes straight into the src attribute.
            return "data:image/png;base64, " + Base64.encodeToString(bos.toByteArray(), android.util.Base64.DEFAULT)

        } catch (e: Exception) {
            // Swallows every exception, so a QR failure never stops the receipt from rendering.
            return null
        }

    }

    /**
     * With a CancelationInfo, the text is filled with the annulment date and the escaped comment.
     * Without one, the block's opening tag gets the hidden style.
     */
    private fun bindCancellationInfo(cancelledReceipt: CancelationInfo?, templated: String): String {

        var temp = templated
        // The comment is turned into text with toString(), so a null comment shows as null. The
        // newline between date and comment renders as a plain space in HTML.
        if (cancelledReceipt != null) {
            temp = temp.replace(
                "{{cancellationInfo}}",
                "(аннулирован " + DateHelper.formatToDayMonthYear(
                    DateHelper.parseServerDate(cancelledReceipt.operationTime)
                        ?: Date()
                ) + ")" + "\n" + TextUtils.htmlEncode(cancelledReceipt.comment.toString())
            )
        } else {
            // Only the section attribute is replaced here. The {{cancellationInfo}} token stays
            // inside a div that is no longer displayed.
            temp = temp.replace(
                "{{cancellationInfoSection}}",
                HIDDEN_SECTION
            )
        }
        return temp
    }

    /**
     * Hides the buyer block for IncomeType.FROM_INDIVIDUAL. Every other type shows it with text
     * from getCustomerDataFromIncome.
     */
    private fun bindCustomerFromIncome(receipt: Income, templated: String): String {
        var temp = templated
        // A null incomeType also counts as not FROM_INDIVIDUAL, so it shows the block with the
        // no-data label.
        if (receipt.incomeType != IncomeType.FROM_INDIVIDUAL) {
            temp = temp.replace(
                "{{customer}}",
                TextUtils.htmlEncode(getCustomerDataFromIncome(receipt))
            )
            // Replacing the section token with an empty string leaves a bare opening tag, which
            // keeps the row visible.
            temp = temp.replace("{{customerSection}}", "")
        } else
            temp = temp.replace("{{customerSection}}", HIDDEN_SECTION)
        return temp
    }

    /**
     * Same rules as bindCustomerFromIncome, except a missing client also hides the block.
     */
    private fun bindCustomerFromNewSell(receipt: NewSellRequest, templated: String): String {
        var temp = templated
        // The null check comes first, so the !! cannot throw here.
        if (receipt.client != null && receipt.client!!.incomeType != IncomeType.FROM_INDIVIDUAL) {
            temp = temp.replace(
                "{{customer}}",
                TextUtils.htmlEncode(getCustomerDataFromClient(receipt.client))
            )
            temp = temp.replace("{{customerSection}}", "")
        } else
            temp = temp.replace("{{customerSection}}", HIDDEN_SECTION)
        return temp
    }

    /**
     * Builds one table row per service, numbered from 1. For example, two services produce rows
     * numbered 1. and 2. An empty list yields an empty string, which leaves only the header row.
     */
    private fun bindServicesInfo(receipt: Income, templated: String): String {
        var temp = templated
        var serviceTable = ""
        var i = 1
        // Iterates in list order, so row numbers follow the order of receipt.services.
        for (serv in receipt.services) {
            // Null or empty names get a fixed untitled label. The !! below is therefore never
            // applied to null.
            val serviceName =
                if (serv.name == null || serv.name!!.isEmpty()) "Без названия" else serv.name
            // Names are HTML-escaped. Amounts are inserted as given and followed by the ruble sign
            // in the template. i++ hands out the current number and then advances it.
            serviceTable += service_row_template
                .replace("{{serviceName}}", TextUtils.htmlEncode(serviceName!!))
                .replace("{{servicePrice}}", serv.amount)
                .replace("{{serviceNumber}}", (i++).toString())
        }
        // Every service row is inserted at once into the single {{serviceTable}} slot inside the
        // services tbody.
        temp = temp.replace("{{serviceTable}}", serviceTable)
        return temp
    }

    /**
     * Does the same row building as the Income overload, but reads the services of a
     * NewSellRequest.
     */
    private fun bindServicesInfo(receipt: NewSellRequest, templated: String): String {
        var temp = templated
        var serviceTable = ""
        var i = 1
        for (serv in receipt.services) {
            val serviceName =
                if (serv.name == null || serv.name!!.isEmpty()) "Без названия" else serv.name
            serviceTable += service_row_template.replace(
                "{{serviceName}}",
                TextUtils.htmlEncode(serviceName!!)
            )
                .replace("{{servicePrice}}", serv.amount)
                .replace("{{serviceNumber}}", (i++).toString())
        }
        temp = temp.replace("{{serviceTable}}", serviceTable)
        return temp
    }

    /**
     * Maps the income type to the buyer text: a fixed label for a foreign organisation, the client
     * INN for a legal entity, and a no-data label for anything else.
     */
    private fun getCustomerDataFromIncome(receipt: Income): String {
        if (receipt.incomeType == IncomeType.FROM_FOREIGN_AGENCY) {
            return "Иностранная организация"
        }
        // For legal entities, a null clientInn formats as ИНН: null, because %s prints null
        // literally.
        return if (receipt.incomeType == IncomeType.FROM_LEGAL_ENTITY) {
            java.lang.String.format("ИНН: %s", receipt.clientInn)
        } else "нет данных"
    }

    /**
     * Uses the same mapping as getCustomerDataFromIncome, read from a Client. With a null client,
     * both checks fail and the result is the no-data label.
     */
    private fun getCustomerDataFromClient(client: Client?): String {
        if (client?.incomeType == IncomeType.FROM_FOREIGN_AGENCY) {
            return "Иностранная организация"
        }
        return if (client?.incomeType == IncomeType.FROM_LEGAL_ENTITY) {
            // Smart cast: reaching this branch means incomeType matched, so client is non-null
            // here.
            java.lang.String.format("ИНН: %s", client.inn)
        } else "нет данных"
    }

    /**
     * Shows the partner row only when both partnerDisplayName and partnerInn are non-null.
     * Otherwise it adds the hidden style to the row.
     */
    private fun bindPartnerFromIncome(income: Income?, templated: String): String {
        var temp = templated
        // Both values are checked here, so the ?: fallbacks to an empty string below never trigger
        // in this branch.
        temp = if (income?.partnerDisplayName != null && income.partnerInn != null) {
            temp.replace(
                "{{partner}}",
                TextUtils.htmlEncode(income.partnerDisplayName ?: "")
            )
                .replace("{{partnerInn}}", TextUtils.htmlEncode(income.partnerInn ?: ""))
                .replace("{{partnerSection}}", "")
        } else {
            // Only the section attribute is replaced. The partner tokens stay in the hidden row.
            temp.replace("{{partnerSection}}", HIDDEN_SECTION)
        }
        return temp
    }


    /**
     * One service row. Its {{serviceNumber}}, {{serviceName}} and {{servicePrice}} tokens are
     * filled per service by bindServicesInfo, and the rows are joined by plain concatenation.
     */
    private val service_row_template = " <tr>\n" +
            " <td class=\"services-item-td\">{{serviceNumber}}.</td>\n" +
            " <td class=\"services-item-td services-item-name-td-title\">{{serviceName}}</td>\n" +
            " <td class=\"services-item-td services-item-td-value price\">{{servicePrice}} ₽</td>\n" +
            " </tr>\n"

    /**
     * Attribute text that is dropped into an opening tag, for example turning <tr
     * {{partnerSection}}> into <tr style="display: none">.
     */
    private var HIDDEN_SECTION = "style=\"display: none\""

    /**
     * The full receipt page with inline CSS and a fixed 330px body width. Every {{...}} token in
     * it is meant to be replaced by the code above. String.replace swaps every occurrence, so a
     * repeated token is filled everywhere at once.
     */
    private var bill_html =
        "<!DOCTYPE html>\n" +
                "<html lang=\"ru\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\"/>\n" +
                "    <title>НС</title>\n" +
                "\n" +
                "    <style>\n" +
                "    body {\n" +
                "      margin: 0;\n" +
                "      width: 330px;\n" +
                "      font-family: Arial, sans-serif;\n" +
                "      font-size: 14px;\n" +
                "      color: #3A4350;\n" +
                "      line-height: 1.3;\n" +
                "    }\n" +
                "\n" +
                "    table {\n" +
                "      width: 100%;\n" +
                "      border-collapse: collapse;\n" +
                "      border-spacing: 0;\n" +
                "    }\n" +
                "\n" +
                "    td {\n" +
                "      padding: 0;\n" +
                "    }\n" +
                "\n" +
                "    .line {\n" +
                "      border-top: 1px solid #EBEBEB;\n" +
                "    }\n" +
                "\n" +
                "    .accent {\n" +
                "      font-weight: 600;\n" +
                "    }\n" +
                "\n" +
                "    .muted {\n" +
                "      color: #757575;\n" +
                "    }\n" +
                "\n" +
                "    .body {\n" +
                "      padding: 30px;\n" +
                "    }\n" +
                "\n" +
                "    .title {\n" +
                "      font-weight: bold;\n" +
                "      font-size: 20px;\n" +
                "      line-height: 1.2;\n" +
                "      padding-bottom: 10px;\n" +
                "    }\n" +
                "\n" +
                "    .date {\n" +
                "      padding-right: 8px\n" +
                "    }\n" +
                "\n" +
                "    .main-date {\n" +
                "      padding-bottom: 15px;\n" +
                "    }\n" +
                "\n" +
                "    .user {\n" +
                "      font-size: 16px;\n" +
                "      line-height: 1.4;\n" +
                "      padding-bottom: 10px;\n" +
                "    }\n" +
                "\n" +
                "    .about-item {\n" +
                "      padding-top: 4px;\n" +
                "      padding-bottom: 4px;\n" +
                "      line-height: 1.2;\n" +
                "    }\n" +
                "\n" +
                "    .sections-start {\n" +
                "      padding-top: 15px;\n" +
                "      padding-bottom: 18px;\n" +
                "    }\n" +
                "\n" +
                "    .section-line {\n" +
                "      margin-top: 18px;\n" +
                "      padding-bottom: 18px;\n" +
                "    }\n" +
                "\n" +
                "    .services-header {\n" +
                "      font-weight: 700;\n" +
                "    }\n" +
                "\n" +
                "    .services-item-td {\n" +
                "      padding-top: 12px;\n" +
                "      vertical-align: top;\n" +
                "    }\n" +
                "\n" +
                "    .services-item-td-value {\n" +
                "      text-align: right;\n" +
                "    }\n" +
                "\n" +
                "    .price {\n" +
                "      white-space: nowrap;\n" +
                "    }\n" +
                "\n" +
                "    .services-item-name-wrapper {\n" +
                "      padding-right: 4px;\n" +
                "    }\n" +
                "\n" +
                "    .services-item-name-td {\n" +
                "      vertical-align: top;\n" +
                "      padding-right: 5px;\n" +
                "    }\n" +
                "\n" +
                "    .services-item-name-td-title {\n" +
                "      display: inline-block;\n" +
                "      overflow-wrap: break-word;\n" +
                "      word-wrap: break-word;\n" +
                "      word-break: break-all;\n" +
                "      word-break: break-word;\n" +
                "    }\n" +
                "\n" +
                "    .total {\n" +
                "      font-weight: 700;\n" +
                "      font-size: 16px;\n" +
                "    }\n" +
                "\n" +
                "    .total-price {\n" +
                "      text-align: right;\n" +
                "      padding-left: 5px;\n" +
                "    }\n" +
                "\n" +
                "    .customer-title {\n" +
                "      font-weight: 700;\n" +
                "      padding-bottom: 3px;\n" +
                "    }\n" +
                "\n" +
                "    .customer-inn {\n" +
                "      white-space: nowrap;\n" +
                "    }\n" +
                "\n" +
                "    .qr-container {\n" +
                "      text-align: center;\n" +
                "    }\n" +
                "\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "<table>\n" +
                "    <tbody>\n" +
                "    <tr>\n" +
                "        <td class=\"body\">\n" +
                "            <table>\n" +
                "                <tbody>\n" +
                "                <tr>\n" +
                "                    <td>\n" +
                "                        <div class=\"title\">\n" +
                "                            Чек №{{receiptId}}\n" +
                "                            <div {{cancellationInfoSection}}>                                {{cancellationInfo}}\n" +
                "                            </div>\n" +
                "                        </div>\n" +
                "                    </td>\n" +
                "                </tr>\n" +
                "\n" +
                "                <tr>\n" +
                "                    <td class=\"main-date\">\n" +
                "                        <table>\n" +
                "                            <tbody>\n" +
                "                            <tr class=\"muted\">\n" +
                "                                <td class=\"date\">{{billDate}}</td>\n" +
                "                                <td>{{billTime}}({{billTimezone}})</td>\n" +
                "                            </tr>\n" +
                "                            </tbody>\n" +
                "                        </table>\n" +
                "                    </td>\n" +
                "                </tr>\n" +
                "\n" +
                "                <tr>\n" +
                "                    <td class=\"user\">\n" +
                "                        <div>{{fio}}</div>\n" +
                "                        <div>\n" +
                "                            ИНН: {{inn}}\n" +
                "                        </div>\n" +
                "                    </td>\n" +
                "                </tr>\n" +
                "\n" +
                "                <tr {{partnerSection}}>\n" +
                "                    <td class=\"about-item muted\">\n" +
                "                        Чек сформировал: {{partner}}<br />\n" +
                "                        ИНН: {{partnerInn}}\n" +
                "                    </td>\n" +
                "                </tr>\n" +
                "\n" +
                "                <tr>\n" +
                "                    <td class=\"about-item muted\">\n" +
                "                        Режим НО: НПД\n" +
                "                    </td>\n" +
                "                </tr>\n" +
                "\n" +
                "                <tr>\n" +
                "                    <td class=\"sections-start\">\n" +
                "                        <div class=\"line\"></div>\n" +
                "                    </td>\n" +
                "                </tr>\n" +
                "\n" +
                "                <tr>\n" +
                "                    <td class=\"section\">\n" +
                "                        <table>\n" +
                "                            <tbody>\n" +
                "                            <tr class=\"services-header\">\n" +
                "                                <td colspan=\"2\">Наименование</td>\n" +
                "                                <td class=\"services-item-td-value\">Сумма</td>\n" +
                "                            </tr>\n" +
                "                                {{serviceTable}}                            </tbody>\n" +
                "                        </table>\n" +
                "\n" +
                "                        <div class=\"section-line line\"></div>\n" +
                "                    </td>\n" +
                "                </tr>\n" +
                "                <tr>\n" +
                "                    <td class=\"section\">\n" +
                "                        <table class=\"total\">\n" +
                "                            <tr>\n" +
                "                                <td>\n" +
                "                                    Итого:\n" +
                "                                </td>\n" +
                "                                <td class=\"price total-price\">\n" +
                "                                    {{fullPrice}} ₽\n" +
                "                                </td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                        <div class=\"section-line line\"></div>\n" +
                "                    </td>\n" +
                "                </tr>\n" +
                "                <tr {{customerSection}}>\n" +
                "                    <td class=\"section\">\n" +
                "                        <div class=\"customer-title\">\n" +
                "                            Покупатель:\n" +
                "                        </div>\n" +
                "                        <div>\n" +
                "                            {{customer}}\n" +
                "                        </div>\n" +
                "                        <div class=\"section-line line\"></div>\n" +
                "                    </td>\n" +
                "                </tr>\n" +
                "                <tr>\n" +
                "                    <td class=\"qr-container\">\n" +
                "                        <img align=\"center\" src=\"{{qrUrl}}\"/>\n" +
                "                    </td>\n" +
                "                </tr>\n" +
                "                </tbody>\n" +
                "            </table>\n" +
                "        </td>\n" +
                "    </tr>\n" +
                "    </tbody>\n" +
                "</table>\n" +
                "</body>\n" +
                "</html>\n"
}
