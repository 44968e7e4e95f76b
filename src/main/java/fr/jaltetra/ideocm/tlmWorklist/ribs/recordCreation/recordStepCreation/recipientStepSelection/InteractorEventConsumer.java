package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection;

import g9.f_2;

import kotlin.k_2;

public final class InteractorEventConsumer implements f_2 {
  // Selects which interactor callback receives the event.
  public final int handlerId;
  public final RecipientStepSelectionInteractor interactor;

  public InteractorEventConsumer(RecipientStepSelectionInteractor recipientstepselectionInteractor, int handlerId) {
    this.handlerId = handlerId;
    this.interactor = recipientstepselectionInteractor;
  }

  @Override
  public final void accept(Object success) {
    // handlerId 0 goes to onActionsEmitted, and every other value, negatives included, goes to
    // onBottomSheetItemEmitted. An event that is not a k_2 throws ClassCastException in either
    // branch.
    switch (handlerId) {
      case 0:
        RecipientStepSelectionInteractor.onActionsEmitted(interactor, (k_2) success);
        return;
      default:
        RecipientStepSelectionInteractor.onBottomSheetItemEmitted(interactor, (k_2) success);
        return;
    }
  }
}
