/*
 * Holds one tax accrual as a set of public final fields: id, type, period, taxpayer, serial
 * number, base, tax and bonus amounts, charge date and due date. All of them are set once in the
 * constructor and read directly by callers.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.AccrualType;

import java.time.LocalDate;
import java.time.YearMonth;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class AccrualRecord {

    public final long accrualId;
    public final AccrualType type;
    public final YearMonth period;
    public final TaxInfo taxpayer;
    public final long serialNumber;
    public final BigDecimal baseAmount;
    public final BigDecimal taxAmount;
    public final BigDecimal bonusAmount;
    public final LocalDate chargeDate;
    public final LocalDate dueDate;

    /**
     * Throws before any field is assigned if type, period, taxAmount, bonusAmount, chargeDate or
     * dueDate is null, using the Kotlin runtime's parameter check. taxpayer and baseAmount are not
     * checked, so readers must allow for null in those two fields.
     */
    public AccrualRecord(long accrualId, AccrualType type, YearMonth period,
                         TaxInfo taxpayer, long serialNumber,
                         BigDecimal baseAmount, BigDecimal taxAmount,
                         BigDecimal bonusAmount, LocalDate chargeDate,
                         LocalDate dueDate) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
        Intrinsics.checkNotNullParameter(bonusAmount, "bonusAmount");
        Intrinsics.checkNotNullParameter(chargeDate, "chargeDate");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        this.accrualId = accrualId;
        this.type = type;
        this.period = period;
        this.taxpayer = taxpayer;
        this.serialNumber = serialNumber;
        this.baseAmount = baseAmount;
        this.taxAmount = taxAmount;
        this.bonusAmount = bonusAmount;
        this.chargeDate = chargeDate;
        this.dueDate = dueDate;
    }
}
