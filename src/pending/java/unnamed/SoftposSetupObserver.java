/*
 * A single Function1 class serves as two observers of the softpos setup-check presentation model,
 * chosen by the type code. Code 0 hands the received Unit with the close command to
 * PresentationModel.y, then calls onCancel on the data source. Any other code handles a check
 * result. A success under CancelAfterSuccess hands Unit with the close command to y; otherwise the
 * success flag goes to y with the scope field. In both cases the data source's onResult receives
 * the flag.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupBottomSheetBehaviour;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupCheckingPm;

import me.soldavio.rxpm.PresentationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SoftposSetupObserver implements Function1 {
  public final int type;
  
  public final SoftposSetupCheckingPm pm;
  
  public SoftposSetupObserver(SoftposSetupCheckingPm paramSoftposSetupCheckingPm, int paramInt) {
    this.type = paramInt;
    this.pm = paramSoftposSetupCheckingPm;
  }
  
  @Override
  public final Object invoke(Object paramObject) {
    switch (this.type) {
      case 0: {
        Unit unit = (Unit)paramObject;
        SoftposSetupCheckingPm softposSetupCheckingPm = this.pm;
        PresentationModel.y(softposSetupCheckingPm.closeCommand, unit);
        softposSetupCheckingPm.dataSource.onCancel();
        return Unit.INSTANCE;
      }
      default: {
        SetupCheckResult result = (SetupCheckResult)paramObject;
        boolean bool = result.success;
        SoftposSetupCheckingPm softposSetupCheckingPm = this.pm;
        if (bool && softposSetupCheckingPm.behaviour == SoftposSetupBottomSheetBehaviour.CancelAfterSuccess) {
          PresentationModel.y(softposSetupCheckingPm.closeCommand, Unit.INSTANCE);
        } else {
          // A failure always takes this branch, and so does a success under any other behaviour.
          PresentationModel.y(softposSetupCheckingPm.scope, Boolean.valueOf(bool));
        } 
        softposSetupCheckingPm.dataSource.onResult(result.success);
        return Unit.INSTANCE;
      }
    } 
  }
}
