/*
 * Wraps one of three interactor callbacks as a Runnable, chosen by id: 0 adds the selection icon,
 * 1 updates the selection counter, and any other id removes the icon.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs;

public final class InteractorRunnable implements Runnable {
   // Selects which interactor callback run() dispatches to
   public final int id;
   public final TLMRecipientsInteractor interactor;

   public InteractorRunnable(TLMRecipientsInteractor interactor, int id) {
      this.id = id;
      this.interactor = interactor;
   }

   @Override
   public final void run() {
      // The default branch covers every id other than 0 and 1, so ids 2 and -1 both remove the
      // icon.
      switch (this.id) {
         case 0:
            TLMRecipientsInteractor.runAddSelectionIcon(this.interactor);
            return;
         case 1:
            TLMRecipientsInteractor.runUpdateSelectionCounter(this.interactor);
            return;
         default:
            TLMRecipientsInteractor.runRemoveSelectionIcon(this.interactor);
      }
   }
}
