/*
 * Takes the AlertDialog it is invoked with, looks up the checked row in items, and sends the pair
 * of key and that string as the dialog control's result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import kotlin.Pair;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DialogFactory;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectItemAction implements Function1 {
   public final String[] items;
   public final DialogControl<String, Pair<String, String>> callback;
   public final String key;

   public SelectItemAction(DialogControl callback, String key, String[] items) {
      this.items = items;
      this.callback = callback;
      this.key = key;
   }

   @Override
   public final Object invoke(Object o) {
      androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) o;
      // The checked position indexes items directly, so it must lie between 0 and items.length -
      // 1; any other value throws ArrayIndexOutOfBoundsException.
      String value = this.items[DialogFactory.getCheckedItemPosition(dialog)];
      Pair pair = new Pair<>(this.key, value);
      this.callback.sendResult(pair);
      return Unit.INSTANCE;
   }
}
