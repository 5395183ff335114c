/*
 * Models each kind of banner as a sealed family of Parcelable data classes. Every variant
 * overrides the id, the two hide flags, the informer fields and bannerName declared on
 * OnlineBanner, and adds only the data its own banner needs, such as amounts, dates, counts or
 * texts. Three tax variants also implement the nested TaxBanner, which exposes a payment total and
 * an auto-payment flag. Because the interface is sealed, a when over OnlineBanner can cover every
 * variant without an else branch. Code that holds only the interface type calls copy(isHidden) to
 * get the same banner with a new hidden flag, and @Parcelize lets any variant be written to a
 * Parcel.
 */
package com.cyrabex.samoz.samozan.new_arch.data

import android.os.Parcelable

import com.cyrabex.samoz.samozan.new_arch.data.responses.BannerStyle
import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerIconStyle
import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerInformerType

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

/**
 * Being sealed, its implementations must sit in this module and package, so the set of variants is
 * fixed at compile time; TaxBanner, nested below, extends it as well.
 */
sealed interface OnlineBanner : Banner {
    /**
     * Every variant passes id through its copy(isHidden) unchanged, so showing or hiding a banner
     * keeps its id.
     */
    val id: Int
    val canHidden: Boolean
    /**
     * isHidden is the only field that copy(isHidden) changes; canHidden is kept as the constructor
     * received it.
     */
    val isHidden: Boolean
    val bannerInformerType: BannerInformerType
    /**
     * The three informer fields are nullable independently of each other, so any one may be absent
     * while the others are set.
     */
    val informerHeader: String?
    val informerText: String?
    val informerUrl: String?
    val bannerName: String

    /**
     * Lets callers that know only OnlineBanner show or hide a banner: each variant returns a new
     * instance equal to itself except for isHidden, and the receiver is left unchanged.
     */
    fun copy(isHidden: Boolean): OnlineBanner

    /**
     * Parcelize generates the parcel code from the primary constructor, so only constructor
     * properties are written and read back.
     */
    @Parcelize
    data class ClearTax(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        override val totalForPayment: BigDecimal,
        override val isAutoPaymentEnabled: Boolean,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, TaxBanner {
        /**
         * For example, a ClearTax with id 7 and isHidden false gives, through copy(true), a
         * ClearTax with id 7, the same totalForPayment and other fields, and isHidden true.
         */
        override fun copy(isHidden: Boolean): OnlineBanner {
            // Naming id, a parameter that only the generated data-class copy has, makes this call
            // resolve to that copy. With isHidden alone, the call could resolve back to this
            // override and recurse.
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    /**
     * Stores debt and penalty as separate amounts next to totalForPayment, with no sum worked out
     * here; dueDate may be null.
     */
    @Parcelize
    data class TaxWithDebt(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        override val totalForPayment: BigDecimal,
        val debt: BigDecimal,
        val penalty: BigDecimal,
        override val isAutoPaymentEnabled: Boolean,
        val dueDate: LocalDate?,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, TaxBanner {
        /**
         * This follows the same pattern as ClearTax: id is named only to pick the generated copy,
         * so debt, penalty and dueDate carry over.
         */
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    /**
     * Like TaxWithDebt but without debt and penalty; dueDate is nullable, so anything reading it
     * has to handle null.
     */
    @Parcelize
    data class NewTax(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        override val totalForPayment: BigDecimal,
        override val isAutoPaymentEnabled: Boolean,
        val dueDate: LocalDate?,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, TaxBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    /**
     * The amount here is bonusAmount and not part of TaxBanner, so code that matches on TaxBanner
     * does not see it.
     */
    @Parcelize
    data class Bonus(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        val bonusAmount: BigDecimal,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    /**
     * Info is the only variant with style and icon; its bannerHeader may be null, while bannerText
     * is always present.
     */
    @Parcelize
    data class Info(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        val style: BannerStyle,
        val icon: BannerIconStyle,
        val bannerHeader: String?,
        val bannerText: String,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    /**
     * Unlike Info, the header here is required and the text may be null; Faq below requires both.
     */
    @Parcelize
    data class ImportantFnsMessage(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        val bannerHeader: String,
        val bannerText: String?,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    @Parcelize
    data class Faq(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        val bannerHeader: String,
        val bannerText: String,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    /**
     * invoiceCount and totalAmount are independent values; the type does not derive the total from
     * the count.
     */
    @Parcelize
    data class UnpaidInvoice(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        val invoiceCount: Int,
        val totalAmount: BigDecimal,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    /**
     * Carries only a count and no amount, unlike UnpaidInvoice.
     */
    @Parcelize
    data class PaidAcquirerInvoice(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        val invoiceCount: Int,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    /**
     * lastComplaintId sits between canHidden and isHidden, unlike in the other variants, so
     * positional constructor calls must pass it third. Since both it and id are Int, swapping them
     * compiles without error, which named arguments avoid.
     */
    @Parcelize
    data class Complaint(
        override val id: Int,
        override val canHidden: Boolean,
        val lastComplaintId: Int,
        override val isHidden: Boolean,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        /**
         * lastComplaintId carries over too; only isHidden differs in the result.
         */
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    @Parcelize
    data class TaxPayerUnregistered(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        val bannerText: String,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    /**
     * Has the same fields as TaxPayerUnregistered, so only the type tells the two apart, for
     * example in a when branch.
     */
    @Parcelize
    data class TaxPayerUnregisteringProcess(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        val bannerText: String,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    /**
     * Partner, Pfr and Doss add no fields of their own, so their type alone selects how they are
     * handled. Generated equals also checks the class, so two of them with equal shared fields are
     * still not equal.
     */
    @Parcelize
    data class Partner(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    @Parcelize
    data class Pfr(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    @Parcelize
    data class SpecialTaxMode(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        val bannerText: String,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    @Parcelize
    data class Doss(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    /**
     * title is non-null here, while the title of OtherTaxModeTermination may be null.
     */
    @Parcelize
    data class NewDesign(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        val title: String,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }
    }

    /**
     * Asks a taxpayer who is still on another tax regime to end it; regime names which one.
     */
    @Parcelize
    data class OtherTaxModeTermination(
        override val id: Int,
        override val canHidden: Boolean,
        override val isHidden: Boolean,
        val title: String?,
        val message: String,
        val regime: Regime,
        override val bannerInformerType: BannerInformerType,
        override val informerHeader: String?,
        override val informerText: String?,
        override val informerUrl: String?,
        override val bannerName: String
    ) : Parcelable, OnlineBanner {
        /**
         * As in every variant, title, message and regime carry over unchanged, and only isHidden
         * differs.
         */
        override fun copy(isHidden: Boolean): OnlineBanner {
            return this.copy(id = id, isHidden = isHidden)
        }

        /**
         * A when expression over regime without an else branch must list both constants, so adding
         * a constant turns such expressions into compile errors until each one is updated.
         */
        enum class Regime {
            USN,
            ESHN
        }
    }

    /**
     * Nested in OnlineBanner and extending it, so every TaxBanner is also an OnlineBanner.
     * ClearTax, TaxWithDebt and NewTax implement it, which lets code read the total and the
     * auto-payment flag without matching each of the three.
     */
    interface TaxBanner : OnlineBanner {
        /**
         * Declared with no default, so each implementing class supplies it through its
         * constructor, which also puts it in the parcel.
         */
        val totalForPayment: BigDecimal
        val isAutoPaymentEnabled: Boolean
    }
}
