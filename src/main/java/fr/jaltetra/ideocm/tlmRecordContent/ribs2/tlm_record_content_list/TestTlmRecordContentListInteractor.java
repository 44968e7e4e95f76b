/*
 * Builds a TlmRecordContentListInteractor for tests by writing presenter, rootInteraction and
 * input straight into its fields without a component; injectedPresenter is not set here.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentListInput;

/**
 * The private constructor leaves create() as the only entry point.
 */
public class TestTlmRecordContentListInteractor {
  private TestTlmRecordContentListInteractor() {
  }

  public static TlmRecordContentListInteractor create(
      TlmRecordContentListInteractor.TlmRecordContentListPresenter tlmRecordContentListPresenter,
      RootManager.RootInteraction rootInteraction, TlmRecordContentListInput input) {
    TlmRecordContentListInteractor testInstance = new TlmRecordContentListInteractor();
    testInstance.presenter = tlmRecordContentListPresenter;
    testInstance.rootInteraction = rootInteraction;
    testInstance.input = input;
    return testInstance;
  }
}
