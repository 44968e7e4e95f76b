/*
 * Builds a RecipientStepSelectionInteractor without a component by assigning presenter, listener,
 * input and recordCreationInterface directly. Unlike the component's injection path, it does not
 * assign injectedPresenter.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection;

import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData;

public class TestRecipientStepSelectionInteractor {
  /**
   * The private constructor leaves the static create method as the only entry point.
   */
  private TestRecipientStepSelectionInteractor() {
  }

  public static RecipientStepSelectionInteractor create(
      RecipientStepSelectionInteractor.RecipientStepSelectionPresenter presenter,
      RecipientStepSelectionInteractor.RecipientStepSelectionListener listener,
      RecordCreationData input,
      RecordCreationManager.RecordCreationInterface recordCreationInterface) {

    RecipientStepSelectionInteractor recipientstepselectionInteractor =
      new RecipientStepSelectionInteractor();
    // No null checks are made, so whatever the caller passes, null included, is stored as is.
    recipientstepselectionInteractor.presenter = presenter;
    recipientstepselectionInteractor.listener = listener;
    recipientstepselectionInteractor.input = input;
    recipientstepselectionInteractor.recordCreationInterface = recordCreationInterface;
    return recipientstepselectionInteractor;
  }
}
