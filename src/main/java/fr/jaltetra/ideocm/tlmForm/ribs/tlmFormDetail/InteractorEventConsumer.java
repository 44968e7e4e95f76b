/*
 * Receives RxJava events and dispatches them to one of three static interactor handlers, picked by
 * the callbackType fixed at construction.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import kotlin.Pair;

import io.reactivex.functions.Consumer;

public final class InteractorEventConsumer implements Consumer
{
   public final TLMFormDetailInteractor interactor;
   public final int callbackType;
   
   public InteractorEventConsumer(TLMFormDetailInteractor interactor, int callbackType)
   {
      this.callbackType = callbackType;
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object p) 
   {
      // Type 0 expects a back-press manager, type 1 a view-action Pair, and any other number a
      // Pair for didBecomeActiveAction. A payload of the wrong type throws ClassCastException
      // inside accept.
      switch(callbackType)
      {
         case 0:
            TLMFormDetailInteractor.didBecomeActiveBackPress(interactor,(RootInteractor.BackPressManager)p);
            break;
         case 1:
            TLMFormDetailInteractor.manageViewActionsResult(interactor,(Pair)p);
            break;
         default:
            TLMFormDetailInteractor.didBecomeActiveAction(interactor,(Pair)p);
            break;
      }
   }
}
