/*
 * Supplies the complaints list adapter: invoke calls ComplaintsAdapterFactory.create with a
 * reference to the screen's onClick, which takes a ComplaintsItem, and returns what it builds.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints;

import unnamed.ComplaintsAdapterFactory;
import kotlin.jvm.functions.Function0;

public final class ComplaintsAdapterProvider implements Function0 {
   public final ComplaintsScreen screen;

   public ComplaintsAdapterProvider(ComplaintsScreen screen) {
      this.screen = screen;
   }

   @Override
   public final Object invoke() {
      ComplaintsScreen.Companion companion = ComplaintsScreen.COMPANION;
      // The onClick reference is bound to the screen passed to the constructor, so item clicks
      // reach that instance.
      return ComplaintsAdapterFactory.create(new ComplaintsScreen$complaintsAdapter$2$1(1, this.screen,
            ComplaintsScreen.class, "onClick",
            "onClick(Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/messages/pages/complaints/adapter/ComplaintsItem;)V",
            0));
   }
}
