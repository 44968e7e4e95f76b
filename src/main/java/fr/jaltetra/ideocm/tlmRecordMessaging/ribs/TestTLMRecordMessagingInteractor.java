/*
 * Builds a TLMRecordMessagingInteractor for tests without a component by constructing it and
 * setting its root interaction and input directly. injectedPresenter is not set here.
 */
package fr.jaltetra.ideocm.tlmRecordMessaging.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecordMessaging.objects.TLMRecordMessagingInput;

/** Provides a constructor for {@link TLMRecordMessagingInteractor}s, to be used in tests. */
public class TestTLMRecordMessagingInteractor {

  /**
   * Private, so the class is used only through its static create method.
   */
  private TestTLMRecordMessagingInteractor() {}

  public static TLMRecordMessagingInteractor create(RootManager.RootInteraction rootInteraction, TLMRecordMessagingInput input) {
    TLMRecordMessagingInteractor interactor = new TLMRecordMessagingInteractor();
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;
    return interactor;
  }
}
