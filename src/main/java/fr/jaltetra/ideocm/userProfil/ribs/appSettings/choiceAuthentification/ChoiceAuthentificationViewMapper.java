/*
 * Converts values from a reactive stream with one of two static functions on
 * ChoiceAuthentificationView, chosen by the kind given at construction.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification;

import io.reactivex.functions.Function;

// Maps emitted values through the view function selected by kind.
public final class ChoiceAuthentificationViewMapper implements Function {

    public final int kind;
    public final ChoiceAuthentificationView view;

    public ChoiceAuthentificationViewMapper(ChoiceAuthentificationView view, int kind) {
        this.kind = kind;
        this.view = view;
    }


@Override
public final Object apply(Object it) {
        int kind = this.kind;
        ChoiceAuthentificationView view = this.view;
        // Kind 0 goes to mapPinCode and every other kind goes to checkFingerprintClick. The value
        // is passed uncast and the result is returned unchanged.
        switch (kind) {
            case 0:
            return ChoiceAuthentificationView.mapPinCode(view, it);
            default:
            return ChoiceAuthentificationView.checkFingerprintClick(view, it);
        }
    }
}
