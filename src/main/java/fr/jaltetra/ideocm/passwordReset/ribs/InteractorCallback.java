/*
 * Routes one RxJava Consumer value to a PasswordResetInteractor handler chosen by kind. Kind 0
 * passes a RootInteractor.BackPressManager to handleBackPress, and any other kind passes a Unit to
 * handlePasswordValidation.
 */
package fr.jaltetra.ideocm.passwordReset.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class InteractorCallback implements Consumer {
   public final int kind;
   public final PasswordResetInteractor interactor;

   public InteractorCallback(PasswordResetInteractor interactor, int kind) {
      this.kind = kind;
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            PasswordResetInteractor.handleBackPress(this.interactor, (RootInteractor.BackPressManager) value);
            break;
         // The value is cast without a type check, so a value of the wrong type throws
         // ClassCastException.
         default:
            PasswordResetInteractor.handlePasswordValidation(this.interactor, (Unit) value);
      }

   }
}
