package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Routes stream events to the interactor callback selected by callbackId
public final class ODSSearchDispatchConsumer implements Consumer {
   public ODSSearchDispatchConsumer(ODSSearchInteractor interactor, int callbackId) {
      this.callbackId = callbackId;
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object actionEven) {
      int i = callbackId;
      ODSSearchInteractor interactor = this.interactor;
      // Id 0 expects a BackPressManager, id 1 a Pair, and id 2 any object. A cast mismatch throws
      // ClassCastException.
      switch (i) {
         case 0: {
            ODSSearchInteractor.relayBackPress(interactor, (RootInteractor.BackPressManager)actionEven);
            break;
         }
         case 1: {
            ODSSearchInteractor.relayActions(interactor, (Pair)actionEven);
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
