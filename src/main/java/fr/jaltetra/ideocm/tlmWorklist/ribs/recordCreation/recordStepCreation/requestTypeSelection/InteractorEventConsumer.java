package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class InteractorEventConsumer implements Consumer {
  public final int caseId;

  public final RequestTypeSelectionInteractor interactor;

  public InteractorEventConsumer(RequestTypeSelectionInteractor interactor, int caseId) {
    this.caseId = caseId;
    this.interactor = interactor;
  }

  @Override
  public final void accept(Object actionEvent) {
    // Only caseId 0 goes to the information-update handler. Every other value falls through to the
    // action-event handler. An event that is not a Pair throws ClassCastException.
    switch (caseId) {
      case 0:
        RequestTypeSelectionInteractor.observeInformationUpdate$lambda2(interactor, (Pair)actionEvent);
        break;
      default:
        RequestTypeSelectionInteractor.observeActionEvent$lambda1(interactor, (Pair)actionEvent);
    }
  }
}
