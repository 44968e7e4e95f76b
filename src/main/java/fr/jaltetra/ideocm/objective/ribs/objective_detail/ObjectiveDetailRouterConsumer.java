/*
 * Turns one RxJava Consumer into three ObjectiveDetailRouter screen-event handlers; the case id
 * given at construction picks the static handler that each ScreenEvent is passed to.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

import io.reactivex.functions.Consumer;

/**
 * Forwards screen events to the matching ObjectiveDetailRouter handler, chosen by case id.
 */
public final class ObjectiveDetailRouterConsumer implements Consumer {
  public final int caseId;
  public final ObjectiveDetailRouter router;

  public ObjectiveDetailRouterConsumer(ObjectiveDetailRouter objectiveDetailRouter, int i) {
    this.caseId = i;
    this.router = objectiveDetailRouter;
  }

  @Override
  public final void accept(Object obj) {
    int i = this.caseId;
    ObjectiveDetailRouter router = this.router;
    // Id 0 routes to the modify-value handler and id 1 to the survey-detail handler. Any other id,
    // such as 2, falls to the history handler. Every branch casts the item to ScreenEvent.
    switch (i) {
      case 0 -> ObjectiveDetailRouter.onObjectiveModifyValueEvent(router, (ScreenEvent) obj);
      case 1 -> ObjectiveDetailRouter.onSurveyDetailEvent(router, (ScreenEvent) obj);
      default -> ObjectiveDetailRouter.onHistoryEvent(router, (ScreenEvent) obj);
    }
  }
}
