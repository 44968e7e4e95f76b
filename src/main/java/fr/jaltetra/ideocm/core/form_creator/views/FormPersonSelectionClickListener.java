/*
 * Backs both buttons of the person selection field with one listener class. The kind fixed at
 * construction sends taps to the static unselect handler when it is 0 and to the selection handler
 * otherwise, and each handler receives the field view and the clicked view.
 */
package fr.jaltetra.ideocm.core.form_creator.views;

import android.view.View;

/** Forwards the two button taps of {@link FormPersonSelectionFieldView}. */
public final class FormPersonSelectionClickListener implements View.OnClickListener {

    /** Selects the delegate: {@code 0}: handleUnselectClick, otherwise handleSelectionClick. */
    public final int kind;

    public final FormPersonSelectionFieldView view;

    public FormPersonSelectionClickListener(FormPersonSelectionFieldView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        switch (kind) {
            case 0:
                FormPersonSelectionFieldView.handleUnselectClick(view, clicked);
                break;
            default:
                FormPersonSelectionFieldView.handleSelectionClick(view, clicked);
                break;
        }
    }
}
