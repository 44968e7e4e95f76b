package fr.jaltetra.ideocm.tlmRecipients.ribs;

import g9.f_2;

public final class RouterConsumer implements f_2 {
   // Selects which router callback accept() dispatches to
   public final int id;
   public final TLMRecipientsRouter router;

   public RouterConsumer(TLMRecipientsRouter router, int id) {
      this.id = id;
      this.router = router;
   }

   @Override
   public final void accept(Object value) {
      // Both branches cast to z7.a_2. Id 0 goes to the selection handler, and every other id goes
      // to the search-and-result handler.
      switch (this.id) {
         case 0:
            TLMRecipientsRouter.onOdsSelectionEvent(this.router, (z7.a_2)value);
            return;
         default:
            TLMRecipientsRouter.onSearchAndResultEvent(this.router, (z7.a_2)value);
      }
   }
}
