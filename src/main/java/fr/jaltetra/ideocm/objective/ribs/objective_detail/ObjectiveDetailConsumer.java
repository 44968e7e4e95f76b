/*
 * Turns one RxJava Consumer into three ObjectiveDetailInteractor handlers, so one class can serve
 * several subscriptions; the case id fixed at construction picks which static handler gets each
 * item.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

/**
 * Forwards stream items to the matching ObjectiveDetailInteractor handler, chosen by case id.
 */
public final class ObjectiveDetailConsumer implements Consumer {
  public final int caseId;
  public final ObjectiveDetailInteractor interactor;

  public ObjectiveDetailConsumer(ObjectiveDetailInteractor objectiveDetailInteractor, int i) {
    this.caseId = i;
    this.interactor = objectiveDetailInteractor;
  }

  @Override
  public final void accept(Object obj) {
    int i = this.caseId;
    ObjectiveDetailInteractor interactor = this.interactor;
    // Ids 0 and 1 cast the item to Unit. Every other id, for example 2 or -1, falls to the default
    // and casts it to String, so an item of the wrong type throws ClassCastException.
    switch (i) {
      case 0 -> ObjectiveDetailInteractor.onHistoryClicked(interactor, (Unit) obj);
      case 1 -> ObjectiveDetailInteractor.onValueSaved(interactor, (Unit) obj);
      default -> ObjectiveDetailInteractor.onPatientIdChanged(interactor, (String) obj);
    }
  }
}
