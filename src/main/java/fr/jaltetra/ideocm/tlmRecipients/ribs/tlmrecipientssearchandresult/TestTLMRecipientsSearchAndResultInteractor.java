/*
 * Builds a TLMRecipientsSearchAndResultInteractor by hand, setting presenter, root interaction and
 * input directly instead of through the component, so tests can pass their own objects.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchAndResultInput;

public class TestTLMRecipientsSearchAndResultInteractor {
  private TestTLMRecipientsSearchAndResultInteractor() {
  }
  public static TLMRecipientsSearchAndResultInteractor create(
      TLMRecipientsSearchAndResultInteractor.TLMRecipientsSearchAndResultPresenter presenter,
      RootManager.RootInteraction rootInteraction,
      TLMRecipientsSearchAndResultInput input) {
    // injectedPresenter is not set here, unlike in the component's inject.
    TLMRecipientsSearchAndResultInteractor interactor = new TLMRecipientsSearchAndResultInteractor();
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;
    return interactor;
  }
}
