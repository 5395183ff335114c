/*
 * Holds the item types for the onboarding adapter: seven kinds without data, each with a shared
 * INSTANCE, and three kinds carrying an amount string. The kinds without data keep Object's
 * identity equals, so the adapter's equals checks match only the INSTANCE object of each class.
 * The amount kinds compare by amount, so two tips with equal strings are equal and hash alike.
 */
package com.cyrabex.samoz.samozan.view.onboarding;

import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingTip {

    /**
     * There is no equals override here, so new Banners() would not equal INSTANCE; the same
     * applies to the other six kinds without data.
     */
    public static final class Banners extends OnboardingTip {
        public static final Banners INSTANCE = new Banners();
    }

    public static final class Notifications extends OnboardingTip {
        public static final Notifications INSTANCE = new Notifications();
    }

    public static final class NewSell extends OnboardingTip {
        public static final NewSell INSTANCE = new NewSell();
    }

    public static final class Menu extends OnboardingTip {
        public static final Menu INSTANCE = new Menu();
    }

    public static final class Recent extends OnboardingTip {
        public static final Recent INSTANCE = new Recent();
    }

    public static final class OperationDetail extends OnboardingTip {
        public static final OperationDetail INSTANCE = new OperationDetail();
    }

    public static final class OperationActions extends OnboardingTip {
        public static final OperationActions INSTANCE = new OperationActions();
    }

    public static final class PreliminaryTax extends OnboardingTip {
        /**
         * The amount is stored as a string exactly as given, and nothing in this class parses or
         * formats it.
         */
        public final String amount;

        public PreliminaryTax(String amount) {
            this.amount = amount;
        }

        @Override
        public final String toString() {
            // For example, new PreliminaryTax("150.00") prints as PreliminaryTax(amount=150.00).
            return "PreliminaryTax(amount=" + amount + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof PreliminaryTax)) {
                    return false;
                }

                PreliminaryTax preliminaryTax = (PreliminaryTax) obj;
                // Intrinsics.areEqual handles null, so two tips whose amounts are both null count
                // as equal here.
                return Intrinsics.areEqual(amount, preliminaryTax.amount);
            }
        }

        @Override
        public final int hashCode() {
            // A null amount makes this throw NullPointerException, so hashing needs a non-null
            // amount even though equals accepts null.
            return amount.hashCode();
        }
    }

    public static final class PayableAmount extends OnboardingTip {
        /**
         * This has the same rules as PreliminaryTax.amount: equality and hashing depend only on
         * this string.
         */
        public final String amount;

        public PayableAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public final String toString() {
            return "PayableAmount(amount=" + amount + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof PayableAmount)) {
                    return false;
                }

                PayableAmount payableAmount = (PayableAmount) obj;
                // As with the other amount kinds, comparison is by string content. So "10" and
                // "10.0" are different tips.
                return Intrinsics.areEqual(amount, payableAmount.amount);
            }
        }

        @Override
        public final int hashCode() {
            return amount.hashCode();
        }
    }

    public static final class IncomeAmount extends OnboardingTip {
        /**
         * This has the same rules as the other amount kinds; getItemViewType ignores the value and
         * picks the income layout for any amount.
         */
        public final String amount;

        public IncomeAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public final String toString() {
            return "IncomeAmount(amount=" + amount + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof IncomeAmount)) {
                    return false;
                }

                IncomeAmount incomeAmount = (IncomeAmount) obj;
                return Intrinsics.areEqual(amount, incomeAmount.amount);
            }
        }

        @Override
        public final int hashCode() {
            // This needs a non-null amount, as in the other two kinds.
            return amount.hashCode();
        }
    }
}
