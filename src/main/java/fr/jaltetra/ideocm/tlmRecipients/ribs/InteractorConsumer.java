package fr.jaltetra.ideocm.tlmRecipients.ribs;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class InteractorConsumer implements Consumer {
   // Selects which interactor callback accept() dispatches to
   public final int id;
   public final TLMRecipientsInteractor interactor;

   public InteractorConsumer(TLMRecipientsInteractor interactor, int id) {
      this.id = id;
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object value) {
      // Id 0 expects a Pair and every other id expects a String. A value of the wrong type throws
      // ClassCastException at the cast.
      switch (this.id) {
         case 0:
            TLMRecipientsInteractor.dispatchActions(this.interactor, (Pair)value);
            return;
         default:
            TLMRecipientsInteractor.onToolbarEvent(this.interactor, (String)value);
      }
   }
}
