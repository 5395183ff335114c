/*
 * Callback for an AlertDialog that reports a stored operation id through a DialogControl: invoking
 * it wraps the id in ResultState.Success, sends it as the dialog result and returns Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResultState;
import kotlin.Unit;

public final class OperationDetailsClickAction implements Function1 {
  public final String $operationId;

  public final DialogControl<String, ResultState> $navigator;

  @Override
  public final Object invoke(Object alertDialog) {
    String operationId;
    // The dialog is only cast and null-checked, never used; an argument that is not an AlertDialog
    // makes the cast throw before any result is sent.
    Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) alertDialog, "<unused var>");
    operationId = $operationId;
    DialogControl<String, ResultState> navigator = $navigator;
    ResultState.Success result = new ResultState.Success(operationId);
    navigator.sendResult(result);
    return Unit.INSTANCE;
  }

  public OperationDetailsClickAction(DialogControl<String, ResultState> navigator, String operationId) {
    this.$navigator = navigator;
    this.$operationId = operationId;
  }
}
