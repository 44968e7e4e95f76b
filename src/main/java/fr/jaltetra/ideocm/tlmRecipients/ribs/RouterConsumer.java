package fr.jaltetra.ideocm.tlmRecipients.ribs;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class RouterConsumer implements Consumer {
   // Selects which router callback accept() dispatches to
   public final int id;
   public final TLMRecipientsRouter router;

   public RouterConsumer(TLMRecipientsRouter router, int id) {
      this.id = id;
      this.router = router;
   }

   @Override
   public final void accept(Object value) {
      // Both branches cast to ScreenEvent. Id 0 goes to the selection handler, and every other id goes
      // to the search-and-result handler.
      switch (this.id) {
         case 0:
            TLMRecipientsRouter.onOdsSelectionEvent(this.router, (ScreenEvent)value);
            return;
         default:
            TLMRecipientsRouter.onSearchAndResultEvent(this.router, (ScreenEvent)value);
      }
   }
}
