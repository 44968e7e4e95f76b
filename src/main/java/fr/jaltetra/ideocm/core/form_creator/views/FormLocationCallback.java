package fr.jaltetra.ideocm.core.form_creator.views;

import g9.f_2;

import kotlin.k_2;

/** Forwards events of {@link FormLocationTextFieldView} back to the view. */
public final class FormLocationCallback implements f_2 {

    public final FormLocationTextFieldView view;
    public final FormLocationTextFieldView.LocationFieldListener listener;
    public final String text;
    public final d9.a_2 resolver;

    public FormLocationCallback(FormLocationTextFieldView view, FormLocationTextFieldView.LocationFieldListener listener, String text, d9.a_2 resolver) {
        this.view = view;
        this.listener = listener;
        this.text = text;
        this.resolver = resolver;
    }

    @Override
    public final void accept(Object event) {
        // The two string constants and the stored text are the same on every call; only the event
        // differs between calls.
        FormLocationTextFieldView.onPossibilityChosen(view, "0", listener, text, "1", resolver, (k_2) event);
    }
}
