/*
 * Routes an Android editor action from a text field to one of several views. onEditorAction casts
 * the stored view according to the index and returns that view's result, which Android treats as
 * whether the action was consumed.
 */
package fr.jaltetra.ideocm.accountActivation.ribs;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedView;
import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputView;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView;
import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetView;
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorView;

// Editor-action listener shared by several views; index selects which view handles the action.
public final class ViewEditorActionListener implements TextView.OnEditorActionListener {
   /**
    * Must match the stored view's type; a mismatch surfaces as ClassCastException on the first
    * editor action, not at construction.
    */
   public final int index;
   public final ViewGroup view;

   public ViewEditorActionListener(ViewGroup view, int index) {
      this.index = index;
      this.view = view;
   }

   @Override
   public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
      int index = this.index;
      ViewGroup view = this.view;
      // Indices 0 to 4 select specific views; for example, index 3 with a PINCodeSetupView calls
      // onFinishInflateEditorAction. Every other value falls to the ProfilEditorView branch.
      switch (index) {
      case 0:
         return AccountActivationView.onEditorAction((AccountActivationView) view, textView, actionId, event);
      case 1:
         return NotConnectedView.onEditorAction((NotConnectedView) view, textView, actionId, event);
      case 2:
         return OTPInputView.onEditorAction((OTPInputView) view, textView, actionId, event);
      case 3:
         return PINCodeSetupView.onFinishInflateEditorAction((PINCodeSetupView) view, textView, actionId, event);
      case 4:
         return PasswordResetView.onPasswordEditorAction((PasswordResetView) view, textView, actionId, event);
      default:
         return ProfilEditorView.onEditorActionDone((ProfilEditorView) view, textView, actionId, event);
      }
   }
}
