/*
 * Passes each event from the location field's subscription back to
 * FormLocationTextFieldView.onPossibilityChosen, together with the view, listener, text and
 * CompositeDisposable captured at construction. The event must be a kotlin Pair or the cast
 * throws, and the two string literals are passed unchanged on every call.
 */
package fr.jaltetra.ideocm.core.form_creator.views;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import io.reactivex.disposables.CompositeDisposable;

/** Forwards events of {@link FormLocationTextFieldView} back to the view. */
public final class FormLocationCallback implements Consumer {

    public final FormLocationTextFieldView view;
    public final FormLocationTextFieldView.LocationFieldListener listener;
    public final String text;
    public final CompositeDisposable resolver;

    public FormLocationCallback(FormLocationTextFieldView view, FormLocationTextFieldView.LocationFieldListener listener, String text, CompositeDisposable resolver) {
        this.view = view;
        this.listener = listener;
        this.text = text;
        this.resolver = resolver;
    }

    @Override
    public final void accept(Object event) {
        FormLocationTextFieldView.onPossibilityChosen(view, "0", listener, text, "1", resolver, (Pair) event);
    }
}
