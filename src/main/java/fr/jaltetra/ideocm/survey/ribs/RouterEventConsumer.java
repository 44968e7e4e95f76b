package fr.jaltetra.ideocm.survey.ribs;

import g9.f_2;
import z7.a_2;

/**
 * Sends each event to one of three SurveyRouter handlers, chosen by kind when the consumer is
 * created.
 */
public final class RouterEventConsumer implements f_2 {
   public RouterEventConsumer(SurveyRouter router, int kind) {
      this.kind = kind;
      this.router = router;
   }

   @Override
   public final void accept(Object t) {
      int kind = this.kind;
      SurveyRouter router = this.router;
      // The kind picks which router handler receives the event.
      switch(kind) {
      // 0 selects add and 1 selects list. Any other value, negative ones included, falls through
      // to detail. An event that is not an a_2 throws ClassCastException.
      case 0:
         SurveyRouter.handleAddEvent(router, (a_2) t);
         return;
      case 1:
         SurveyRouter.handleListEvent(router, (a_2) t);
         return;
      default:
         SurveyRouter.handleDetailEvent(router, (a_2) t);
      }
   }

   public final int kind;
   public final SurveyRouter router;
}
