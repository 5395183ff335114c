/*
 * Gives the receipts-for-accruals screen a no-argument function that acts on the screen it was
 * built with. It acts either through the screen's presentation model or through its arguments, and
 * the mode passed to the constructor decides which.
 */
package unnamed;

import android.os.Parcelable;

import com.cyrabex.samoz.samozan.new_arch.presentation.data.AccrualInfoArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 pushes one Unit into the page retry action and returns it. Every other mode value takes
 * the default branch and builds the accrual record list.
 */
public final class AccrualInfoLambda implements Function0 {
    public final ReceiptsForAccrualsScreen screen;
    public final int mode;

    public AccrualInfoLambda(ReceiptsForAccrualsScreen screen, int mode) {
      this.mode = mode;
      this.screen = screen;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         ReceiptsForAccrualsScreen screen = this.screen;
         ReceiptsForAccrualsScreen.Companion companion = ReceiptsForAccrualsScreen.Companion;
         me.soldavio.rxpm.Action<Unit> relay = screen.getPresentationModel().getPageRetryAction();
         Unit result = Unit.INSTANCE;
         relay.accept(result);
         return result;
      }
      default: {
         ReceiptsForAccrualsScreen screen = this.screen;
         ReceiptsForAccrualsScreen.Companion companion = ReceiptsForAccrualsScreen.Companion;
         String key = "ARG_ACCRUAL_INFO";
         // A missing key and a value of some other type both become null here, so either case ends
         // in the IllegalArgumentException below.
         Parcelable parcelable = screen.requireArguments().getParcelable(key);
         if (!(parcelable instanceof AccrualInfoArgs)) {
            parcelable = null;
         }

         AccrualInfoArgs args = (AccrualInfoArgs)parcelable;
         if (args == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
         // The argument fields are copied into an AccrualRecord, with region id and name grouped
         // into a TaxInfo, and the record is wrapped as Koin injection parameters.
         return org.koin.core.parameter.ParametersHolderKt.parametersOf(new AccrualRecord(args.accrualId, args.type, args.period, new TaxInfo(args.regionId, args.regionName), args.periodId, args.baseAmount, args.taxAmount, args.bonusAmount, args.chargeDate, args.dueDate));
      }
      }
   }
}
