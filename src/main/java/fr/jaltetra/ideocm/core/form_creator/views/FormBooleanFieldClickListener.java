package fr.jaltetra.ideocm.core.form_creator.views;

import android.view.View;

/** Forwards the two boolean answer buttons to {@link FormBooleanFieldView}. */
public final class FormBooleanFieldClickListener implements View.OnClickListener {

    /** Selects the delegate: {@code 0}: setTrueState, otherwise setFalseState. */
    public final int kind;

    public final FormBooleanFieldView view;

    public FormBooleanFieldClickListener(FormBooleanFieldView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        // Any kind other than 0 acts as the false button, so the two buttons must be built with
        // different kinds.
        switch (kind) {
            case 0:
                view.setTrueState();
                break;
            default:
                view.setFalseState();
                break;
        }
    }
}
