/*
 * Lets one Rx Function implementation serve several views. The constructor stores a view and an
 * index, and apply casts the stored view to the type tied to that index. It then passes the
 * incoming item to that type's static method and returns whatever that method produces.
 */
package fr.jaltetra.ideocm.accountActivation.ribs;

import android.view.ViewGroup;

import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputView;
import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputView;
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectView;
import fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueView;
import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetView;
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsView;
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorView;

import io.reactivex.functions.Function;

// Mapping function shared by several views; index selects which view's mapping is applied.
public final class ViewDispatchFunction implements Function {
   /**
    * Index and view must agree: a view of the wrong type is accepted at construction and only
    * fails with ClassCastException when apply runs.
    */
   public final int index;
   public final ViewGroup view;

   public ViewDispatchFunction(ViewGroup view, int index) {
      this.index = index;
      this.view = view;
   }

   @Override
   public final Object apply(Object it) {
      int index = this.index;
      ViewGroup view = this.view;
      // Indices 0 to 7 each pick one view type, and any other value, including negatives, takes
      // the default branch. For example, index 2 with an OTPInputView calls
      // OTPInputView.extractCode(view, it).
      switch (index) {
      case 0:
         return AccountActivationView.mapActivationInput((AccountActivationView) view, it);
      case 1:
         return LoginInputView.readLoginCredentials((LoginInputView) view, it);
      case 2:
         return OTPInputView.extractCode((OTPInputView) view, it);
      case 3:
         return SearchEngineView.getResetClickEventFromLambda((SearchEngineView) view, it);
      case 4:
         return InstantMessagingSubjectView.mapToSubjectData((InstantMessagingSubjectView) view, it);
      case 5:
         return ObjectiveModifyValueView.getValueText((ObjectiveModifyValueView) view, it);
      case 6:
         return PasswordResetView.createPasswordPair((PasswordResetView) view, it);
      case 7:
         return AppSettingsView.isFastUnlockSwitchOn((AppSettingsView) view, it);
      // Reached for index 8 and every value outside 0 to 7, so the stored view has to be a
      // ProfilEditorView in those cases.
      default:
         return ProfilEditorView.mapPersonnalInformation((ProfilEditorView) view, it);
      }
   }
}
