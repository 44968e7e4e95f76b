/*
 * Lets one listener class serve both the open and the delete controls of an attachment row. Each
 * instance keeps the list view and its AttachmentFormModel, and onClick hands them, with the
 * clicked view, to the static open handler when kind is 0 and to the delete handler for any other
 * kind.
 */
package fr.jaltetra.ideocm.core.form_creator.views;

import android.view.View;

import fr.jaltetra.ideocm.core.form_creator.models.AttachmentFormModel;

/**
 * Click listener for an {@link AttachmentFormModel} entry inside {@link FormDocumentListFieldView}.
 */
public final class FormDocumentClickListener implements View.OnClickListener {

    /** {@code 0}: open the document, otherwise delete the document. */
    public final int kind;

    public final FormDocumentListFieldView view;
    public final AttachmentFormModel model;

    public FormDocumentClickListener(FormDocumentListFieldView view, AttachmentFormModel model, int kind) {
        this.view = view;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        if (kind == 0) {
            FormDocumentListFieldView.onDocumentOpenClick(view, model, clicked);
        } else {
            FormDocumentListFieldView.onDocumentDeleteClick(view, model, clicked);
        }
    }
}
