/*
 * Lets one listener class serve clicks for several unrelated screens. Each instance is fixed at
 * construction to a handler index, and on every click it passes the clicked View unchanged to the
 * static method that index selects. Because the index is final, a given listener always calls the
 * same handler.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput;

import android.view.View;

import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputView;
import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor;
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueView;
import fr.jaltetra.ideocm.core.ui.views.ServiceCardView;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerView;
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.ParticipantInfoView;
import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetView;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;
import fr.jaltetra.ideocm.root.ribs.RootView;
import fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorView;

// Shared click listener that routes the click to the static handler selected by switchingField
public final class DispatchingClickListener implements View.OnClickListener {
  public DispatchingClickListener(int switchingField) {
    this.switchingField = switchingField;
  }
  @Override
  public final void onClick(View p0) {
    // Values 0 to 9 each select their own handler; 10 and every other value, including negatives,
    // reach the PhotoEditorView handler. For example, new DispatchingClickListener(3) calls
    // ConstantsNewValueView.ignoreClick, while an index of 42 ends up in
    // PhotoEditorView.onBackButtonClicked.
    switch (this.switchingField) {
      case 0: {
        LoginInputView.onToolbarTitleClick(p0);
        break;
      }
      case 1: {
        OTPInputView.onBackPressedClick(p0);
        break;
      }
      case 2: {
        ConstantsHealthDataInteractor.handleViewClick(p0);
        break;
      }
      case 3: {
        ConstantsNewValueView.ignoreClick(p0);
        break;
      }
      case 4: {
        ServiceCardView.ignoreClick(p0);
        break;
      }
      case 5: {
        EDemandeAnswerView.onViewClick(p0);
        break;
      }
      case 6: {
        ParticipantInfoView.onEmptyClick(p0);
        break;
      }
      case 7: {
        PasswordResetView.onBackClick(p0);
        break;
      }
      case 8: {
        RootInteractor.noOpWelcomePage(p0);
        break;
      }
      case 9: {
        RootView.forceOnlineState(p0);
        break;
      }
      case 10:
      default: {
        PhotoEditorView.onBackButtonClicked(p0);
        break;
      }
    }
  }

  /**
   * This field is set only in the constructor and can be read by any caller to see which handler
   * an instance dispatches to.
   */
  public final int switchingField;
}
