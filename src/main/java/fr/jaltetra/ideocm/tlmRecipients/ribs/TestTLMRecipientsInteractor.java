/*
 * Builds an interactor with the no-argument constructor and sets rootInteraction and input by
 * hand, skipping injection, so injectedPresenter stays unset.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsInput;

public class TestTLMRecipientsInteractor {
   /**
    * Private constructor, so the class serves only as a holder for create.
    */
   private TestTLMRecipientsInteractor() {}

   public static TLMRecipientsInteractor create(RootManager.RootInteraction rootInteraction, TLMRecipientsInput input) {
      TLMRecipientsInteractor interactor = new TLMRecipientsInteractor();
      interactor.rootInteraction = rootInteraction;
      interactor.input = input;
      return interactor;
   }
}
