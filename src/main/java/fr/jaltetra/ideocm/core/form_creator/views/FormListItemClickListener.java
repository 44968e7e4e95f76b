/*
 * Serves three different lists with one click listener. onClick casts target and item to the types
 * that the kind's handler expects and passes them on with the stored position and the clicked
 * view. Kind 0 goes to the document list view, 1 to the check text adapter, and any other value to
 * the case type view holder.
 */
package fr.jaltetra.ideocm.core.form_creator.views;

import android.view.View;

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours;

import fr.jaltetra.ideocm.core.ui.CustomCheckTextAdapterV2;
import fr.jaltetra.ideocm.inclusion.managers.CaseTypeViewAdapter;

import java.util.List;

/** Click listener for a selectable item of a list. */
public final class FormListItemClickListener implements View.OnClickListener {

    /** {@code 0}: document list item, {@code 1}: check text item, otherwise case type item. */
    public final int kind;

    public final Object target;
    public final int position;
    public final Object item;

    /**
     * Always builds a kind 0 listener. The whole items list, not one element of it, is stored as
     * item, which matches the List cast in onClick's kind 0 branch.
     */
    public FormListItemClickListener(FormDocumentListFieldView view, int position, List items) {
        this.kind = 0;
        this.target = view;
        this.position = position;
        this.item = items;
    }

    /**
     * Takes item before position, unlike the other constructor. The target and item must match the
     * casts of the chosen kind; a mismatch throws ClassCastException in onClick, not here.
     */
    public FormListItemClickListener(Object target, Object item, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View clicked) {
        switch (kind) {
            case 0:
                FormDocumentListFieldView.onDocumentItemClick((FormDocumentListFieldView) target, position,
                        (List) item, clicked);
                break;
            case 1:
                CustomCheckTextAdapterV2.onItemClicked((CustomCheckTextAdapterV2) target,
                        (CustomCheckTextAdapterV2.BasicItem) item, position, clicked);
                break;
            default:
                CaseTypeViewAdapter.CaseTypeViewHolder.onItemClick((CaseTypeViewAdapter.CaseTypeItemListener) target,
                        (TypeParcours) item, position, clicked);
                break;
        }
    }
}
