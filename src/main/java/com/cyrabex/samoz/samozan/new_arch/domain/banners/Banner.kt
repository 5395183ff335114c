/*
 * Models the banners of one sealed family, where each subclass is an immutable data holder for one
 * kind of banner. Every subclass overrides the seven shared properties and passes the same values
 * up to the base constructor, so code holding a plain Banner reads the same values as code holding
 * the subtype. The fields that belong to one kind only (amounts, counts, dates, texts, styling)
 * can only be reached after matching the subtype. The whole family implements Serializable, so a
 * Banner can go through Java serialization as long as each of its property types is serializable
 * too.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.banners

import com.cyrabex.samoz.samozan.new_arch.data.responses.BannerStyle
import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerIconStyle
import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerInformerType
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * The class is sealed, so a when over a Banner that covers every subclass needs no else branch,
 * and adding a subclass turns such a when into a compile error until the new case is handled. The
 * base holds only the informer fields, hidden, bannerName and id. The base does not declare
 * hideable, although every subclass declares it, so code must match on the subtype to read it.
 */
sealed class Banner(
    open val bannerInformerType: BannerInformerType,
    open val informerHeader: String?,
    open val informerText: String?,
    open val informerUrl: String?,
    open val hidden: Boolean,
    open val bannerName: String?,
    open val id: Int
): Serializable {

    /**
     * This is the only subclass that carries a BannerStyle and a BannerIconStyle. Its bannerText
     * is non-null and its bannerHeader is nullable. Because it is a data class, equals and
     * hashCode cover all twelve constructor properties, so two Info values that differ only in id
     * are not equal.
     */
    data class Info(override val id: Int,
                    val hideable: Boolean,
                    override val hidden: Boolean,
                    val style: BannerStyle,
                    val icon: BannerIconStyle,
                    val bannerHeader: String?,
                    val bannerText: String,
                    override val bannerInformerType: BannerInformerType,
                    override val informerHeader: String?,
                    override val informerText: String?,
                    override val informerUrl: String?,
                    override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * The bonusAmount is a BigDecimal, and BigDecimal.equals compares scale as well as value, so a
     * Bonus with 1.0 is not equal to one with 1.00. Code that relies on equality, such as list
     * diffing, sees those two as different banners.
     */
    data class Bonus(override val id: Int,
                     val hideable: Boolean,
                     override val hidden: Boolean,
                     val bonusAmount: BigDecimal,
                     override val bannerInformerType: BannerInformerType,
                     override val informerHeader: String?,
                     override val informerText: String?,
                     override val informerUrl: String?,
                     override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * Apart from the shared fields and hideable, it holds one non-null bannerText. Its properties
     * have the same types in the same order as TaxPayerUnregistered and
     * TaxPayerUnregisteringProcess, but data-class equals also checks the class, so values of
     * those types with identical fields never compare equal.
     */
    data class SpecialTaxMode(override val id: Int,
                              val hideable: Boolean,
                              override val hidden: Boolean,
                              val bannerText: String,
                              override val bannerInformerType: BannerInformerType,
                              override val informerHeader: String?,
                              override val informerText: String?,
                              override val informerUrl: String?,
                              override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * It holds a payment total and an autopayment flag but no due date. NewTax takes the same
     * fields in the same order, then adds a nullable dueDate just before bannerInformerType, so
     * the two positional argument lists are not interchangeable.
     */
    data class ClearTax(override val id: Int,
                        val hideable: Boolean,
                        override val hidden: Boolean,
                        val totalForPayment: BigDecimal,
                        val isAutoPaymentEnabled: Boolean,
                        override val bannerInformerType: BannerInformerType,
                        override val informerHeader: String?,
                        override val informerText: String?,
                        override val informerUrl: String?,
                        override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * The dueDate is nullable, so any code that formats or compares it must handle null.
     */
    data class NewTax(override val id: Int,
                      val hideable: Boolean,
                      override val hidden: Boolean,
                      val totalForPayment: BigDecimal,
                      val isAutoPaymentEnabled: Boolean,
                      val dueDate: LocalDate?,
                      override val bannerInformerType: BannerInformerType,
                      override val informerHeader: String?,
                      override val informerText: String?,
                      override val informerUrl: String?,
                      override val bannerName: String?,
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * It has three separate BigDecimal amounts: totalForPayment, debt and penalty. Nothing here
     * relates them, so the class does not derive one from the others or check any sum. As with
     * NewTax, dueDate may be null.
     */
    data class TaxWithDebt(override val id: Int,
                           val hideable: Boolean,
                           override val hidden: Boolean,
                           val totalForPayment: BigDecimal,
                           val debt: BigDecimal,
                           val penalty: BigDecimal,
                           val isAutoPaymentEnabled: Boolean,
                           val dueDate: LocalDate?,
                           override val bannerInformerType: BannerInformerType,
                           override val informerHeader: String?,
                           override val informerText: String?,
                           override val informerUrl: String?,
                           override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * It carries no fields beyond the shared ones and hideable, so the subclass type is its only
     * payload.
     */
    data class Pfr(override val id: Int,
                   val hideable: Boolean,
                   override val hidden: Boolean,
                   override val bannerInformerType: BannerInformerType,
                   override val informerHeader: String?,
                   override val informerText: String?,
                   override val informerUrl: String?,
                   override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * Its properties have the same types and order as Pfr. A Partner and a Pfr built from
     * identical arguments are still unequal, because data-class equals also checks the class.
     */
    data class Partner(override val id: Int,
                       val hideable: Boolean,
                       override val hidden: Boolean,
                       override val bannerInformerType: BannerInformerType,
                       override val informerHeader: String?,
                       override val informerText: String?,
                       override val informerUrl: String?,
                       override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * It has the same shape as SpecialTaxMode, with a non-null bannerText.
     */
    data class TaxPayerUnregistered(override val id: Int,
                          val hideable: Boolean,
                          override val hidden: Boolean,
                          val bannerText: String,
                          override val bannerInformerType: BannerInformerType,
                          override val informerHeader: String?,
                          override val informerText: String?,
                          override val informerUrl: String?,
                          override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * It has the same shape as TaxPayerUnregistered, so callers must tell the two apart by class,
     * not by content.
     */
    data class TaxPayerUnregisteringProcess(override val id: Int,
                          val hideable: Boolean,
                          override val hidden: Boolean,
                          val bannerText: String,
                          override val bannerInformerType: BannerInformerType,
                          override val informerHeader: String?,
                          override val informerText: String?,
                          override val informerUrl: String?,
                          override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * Its nullability is the reverse of Info: bannerHeader is required and bannerText may be null.
     * A renderer that assumes a text body must handle null here.
     */
    data class ImportantFnsMessage(override val id: Int,
                           val hideable: Boolean,
                           override val hidden: Boolean,
                           val bannerHeader: String,
                           val bannerText: String?,
                           override val bannerInformerType: BannerInformerType,
                           override val informerHeader: String?,
                           override val informerText: String?,
                           override val informerUrl: String?,
                           override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * Both bannerHeader and bannerText are non-null, unlike Info and ImportantFnsMessage where one
     * of them may be null.
     */
    data class Faq(override val id: Int,
                                   val hideable: Boolean,
                                   override val hidden: Boolean,
                                   val bannerHeader: String,
                                   val bannerText: String,
                                   override val bannerInformerType: BannerInformerType,
                                   override val informerHeader: String?,
                                   override val informerText: String?,
                                   override val informerUrl: String?,
                                   override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * It pairs an Int invoiceCount with a BigDecimal totalAmount. Nothing here ties the two
     * together, so a count of zero with a non-zero total is not rejected.
     */
    data class UnpaidInvoice(override val id: Int,
                           val hideable: Boolean,
                           override val hidden: Boolean,
                           val invoiceCount: Int,
                           val totalAmount: BigDecimal,
                           override val bannerInformerType: BannerInformerType,
                           override val informerHeader: String?,
                           override val informerText: String?,
                           override val informerUrl: String?,
                           override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * It holds only an invoiceCount and has no amount, unlike UnpaidInvoice.
     */
    data class PaidAcquirerInvoice(override val id: Int,
                                   val hideable: Boolean,
                                   override val hidden: Boolean,
                                   val invoiceCount: Int,
                                   override val bannerInformerType: BannerInformerType,
                                   override val informerHeader: String?,
                                   override val informerText: String?,
                                   override val informerUrl: String?,
                                   override val bannerName: String?
    ) : Banner(bannerInformerType, informerHeader, informerText, informerUrl, hidden, bannerName, id), Serializable

    /**
     * Here lastComplaintId sits between hideable and hidden, which is a different position from
     * where every other subclass puts its extra fields. A positional call copied from another
     * subclass would put an Int where a Boolean is expected and fail to compile, while named
     * arguments avoid the issue.
     */
    data class Complaint(
        override val id: Int,
        val hideable: Boolean,
        val lastComplaintId: Int,
        override val hidden: Boolean,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String?
    ) : Banner(
        bannerInformerType,
        informerHeader,
        informerText,
        informerUrl,
        hidden,
        bannerName,
        id
    ), Serializable

}
