/*
 * RxJava Consumer that sends each event to one of six VisioVideoInteractor handlers, chosen by
 * kind, after casting the event to the type that handler expects.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo;

import fr.jaltetra.ideocm.core.backgroundDetection.AppLogicLifeCycleManager;
import fr.jaltetra.ideocm.core.managers.ScreenOrientationManager;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.ActionEvent;

public final class VisioVideoInteractorEventConsumer implements Consumer {
   public final int kind;
   public final VisioVideoInteractor interactor;

   public VisioVideoInteractorEventConsumer(VisioVideoInteractor interactor, int kind) {
      this.kind = kind;
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object event) {
      // Kinds 0 to 4 go to the back press, action, toolbar action, lifecycle state and video
      // listener handlers. Any other value goes to the orientation handler. An event of the wrong
      // type for the kind fails with ClassCastException.
      switch (this.kind) {
         case 0:
            VisioVideoInteractor.onBackPressed2(this.interactor, (RootInteractor.BackPressManager)event);
            break;
         case 1:
            VisioVideoInteractor.onActionReceived(this.interactor, (ActionEvent)event);
            break;
         case 2:
            VisioVideoInteractor.onToolbarAction(this.interactor, (String)event);
            break;
         case 3:
            VisioVideoInteractor.onLifeCycleStateChanged(this.interactor, (AppLogicLifeCycleManager.AppLogicLifeCycleStates)event);
            break;
         case 4:
            VisioVideoInteractor.onVisioListenerEvent(this.interactor, (ActionEvent)event);
            break;
         default:
            VisioVideoInteractor.onScreenOrientationChanged(this.interactor, (ScreenOrientationManager.ScreenOrientation)event);
      }
   }
}
