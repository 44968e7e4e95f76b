package fr.jaltetra.ideocm.core.form_creator;

import fr.jaltetra.ideocm.core.form_creator.models.FormField;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/** Forwards events of a single form field to {@link FormCreatorManager}. */
public final class FormCreatorFieldConsumer implements Consumer {

    /** {@code 0}: {@code forwardDocumentListClick}, otherwise {@code forwardBtnFieldClick}. */
    public final int kind;

    public final FormCreatorManager manager;
    public final FormField field;

    public FormCreatorFieldConsumer(FormCreatorManager manager, FormField field, int kind) {
        this.manager = manager;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final void accept(Object event) {
        // Any kind other than 0 reaches forwardBtnFieldClick, so a new kind needs its own case
        // placed before the default.
        switch (kind) {
            case 0:
                // A kind 0 consumer must only receive Pair events, or this cast throws
                // ClassCastException.
                FormCreatorManager.forwardDocumentListClick(manager, field, (Pair) event);
                break;
            default:
                FormCreatorManager.forwardBtnFieldClick(manager, field, event);
                break;
        }
    }
}
