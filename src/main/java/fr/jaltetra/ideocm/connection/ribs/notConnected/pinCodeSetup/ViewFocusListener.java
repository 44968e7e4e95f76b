/*
 * Forwards Android focus changes to one of seven static handlers, so a single listener class
 * serves several custom view groups. The constructor fixes both the container and the handler
 * index. onFocusChange passes the focused view and the has-focus flag to the chosen handler,
 * together with the container cast to that handler's type.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup;

import android.view.View;
import android.view.ViewGroup;

import fr.jaltetra.ideocm.core.form_creator.views.FormLocationTextFieldView;
import fr.jaltetra.ideocm.core.ui.JaltetraView;
import fr.jaltetra.ideocm.core.ui.views.ConstantFieldEntryView;
import fr.jaltetra.ideocm.core.ui.views.CustomNumberKeyboardView;
import fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueView;
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationView;

/**
 * switching_field chooses both the handler and the type viewGroup is cast to. 0 is
 * PINCodeSetupView, 1 FormLocationTextFieldView, 2 JaltetraView, 3 ConstantFieldEntryView, 4
 * CustomNumberKeyboardView, 5 ObjectiveModifyValueView. Any other value is
 * ChoiceAuthentificationView.
 */
public final class ViewFocusListener implements View.OnFocusChangeListener {
    /**
     * Final, so a listener keeps its handler for life; to use another handler, register a new
     * instance.
     */
    public final int switching_field;
    public final ViewGroup viewGroup;

    /**
     * The caller must pass a viewGroup whose class matches index i; a mismatch is not caught here
     * but throws ClassCastException on the first focus change.
     */
    public ViewFocusListener(ViewGroup viewGroup, int i) {
        this.switching_field = i;
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.switching_field;
        ViewGroup viewGroup = this.viewGroup;
        switch (i) {
            case 0:
                PINCodeSetupView.onFieldFocusChange((PINCodeSetupView) viewGroup, view, z);
                return;
            case 1:
                FormLocationTextFieldView.onTextViewFocusChange((FormLocationTextFieldView) viewGroup, view, z);
                return;
            case 2:
                JaltetraView.onViewFocusChange((JaltetraView) viewGroup, view, z);
                return;
            case 3:
                ConstantFieldEntryView.onViewFocusChange((ConstantFieldEntryView) viewGroup, view, z);
                return;
            case 4:
                CustomNumberKeyboardView.onLayoutFocusChange((CustomNumberKeyboardView) viewGroup, view, z);
                return;
            case 5:
                ObjectiveModifyValueView.onHandlerFocusChange((ObjectiveModifyValueView) viewGroup, view, z);
                return;
            default:
                // Every value not listed above, negatives included, lands here, so a wrong index
                // fails on this cast rather than being ignored.
                ChoiceAuthentificationView.onValidateButtonFocusChange((ChoiceAuthentificationView) viewGroup, view, z);
                return;
        }
    }
}
