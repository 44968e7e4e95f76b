/*
 * Wraps one of two router detach steps as a Runnable: id 0 detaches the ODS result child, and any
 * other id detaches the search-and-results child, through static router methods.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs;

public final class RouterRunnable implements Runnable {
   // Selects which router callback run() dispatches to
   public final int id;
   public final TLMRecipientsRouter router;

   public RouterRunnable(TLMRecipientsRouter router, int id) {
      this.id = id;
      this.router = router;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 0:
            TLMRecipientsRouter.runDetachODSResult(this.router);
            return;
         default:
            TLMRecipientsRouter.runDetachSearchAndResults(this.router);
      }
   }
}
