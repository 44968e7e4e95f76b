/*
 * Builds a RecordCreationInteractor with only its input assigned directly, bypassing the component
 * and the members injector.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation;

import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationInput;

public class TestRecordCreationInteractor {

  private TestRecordCreationInteractor() {
  }

  public static RecordCreationInteractor create(RecordCreationInput inputMock) {
    RecordCreationInteractor interactor = new RecordCreationInteractor();
    interactor.input = inputMock;

    return interactor;
  }
}
