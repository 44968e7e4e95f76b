package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import g9.f_2;

import kotlin.k_2;

// Routes stream events to the interactor callback selected by callbackId
public final class ODSSearchDispatchConsumer implements f_2 {
   public ODSSearchDispatchConsumer(ODSSearchInteractor interactor, int callbackId) {
      this.callbackId = callbackId;
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object actionEven) {
      int i = callbackId;
      ODSSearchInteractor interactor = this.interactor;
      // Id 0 expects a BackPressManager, id 1 a k_2, and id 2 any object. A cast mismatch throws
      // ClassCastException.
      switch (i) {
         case 0: {
            ODSSearchInteractor.relayBackPress(interactor, (RootInteractor.BackPressManager)actionEven);
            break;
         }
         case 1: {
            ODSSearchInteractor.relayActions(interactor, (k_2)actionEven);
            break;
         }
         case 2: {
            ODSSearchInteractor.relayCollapseClick(interactor, actionEven);
            break;
         }
         // Any id other than 0, 1 or 2, including negative values, goes to search validation.
         default: {
            ODSSearchInteractor.relaySearchValidation(interactor, actionEven);
         }
      }
   }

   private final int callbackId;
   private final ODSSearchInteractor interactor;
}
