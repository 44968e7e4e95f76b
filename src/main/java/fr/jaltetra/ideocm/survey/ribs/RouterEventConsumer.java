package fr.jaltetra.ideocm.survey.ribs;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * Sends each event to one of three SurveyRouter handlers, chosen by kind when the consumer is
 * created.
 */
public final class RouterEventConsumer implements Consumer {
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
      // to detail. An event that is not an ScreenEvent throws ClassCastException.
      case 0:
         SurveyRouter.handleAddEvent(router, (ScreenEvent) t);
         return;
      case 1:
         SurveyRouter.handleListEvent(router, (ScreenEvent) t);
         return;
      default:
         SurveyRouter.handleDetailEvent(router, (ScreenEvent) t);
      }
   }

   public final int kind;
   public final SurveyRouter router;
}
