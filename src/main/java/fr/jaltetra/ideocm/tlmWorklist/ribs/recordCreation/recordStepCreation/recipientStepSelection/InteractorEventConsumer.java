package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class InteractorEventConsumer implements Consumer {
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
    // onBottomSheetItemEmitted. An event that is not a Pair throws ClassCastException in either
    // branch.
    switch (handlerId) {
      case 0:
        RecipientStepSelectionInteractor.onActionsEmitted(interactor, (Pair) success);
        return;
      default:
        RecipientStepSelectionInteractor.onBottomSheetItemEmitted(interactor, (Pair) success);
        return;
    }
  }
}
