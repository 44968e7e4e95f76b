/*
 * Maps a row layout resource id, used as the RecyclerView view type, to the view holder class that
 * binds that layout. Every holder built here receives the shared click and long-click listeners.
 * The optional field-action listener goes only to the holders whose constructors take it. The view
 * passed in should be inflated from the same layout id given as viewType, since each branch pairs
 * one holder class with one layout.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager

/**
 * Stateless singleton, so create can be called without an instance and keeps no state between
 * calls.
 */
object ViewHolderFactory {
    /**
     * Builds a new holder on every call and caches nothing. When the caller omits
     * onFieldActionListener, the holders that take it receive null.
     */
    fun create(
        view: View,
        viewType: Int,
        onItemClickListener: View.OnClickListener,
        onLongClickListener: View.OnLongClickListener,
        onFieldActionListener: ListManager.FieldActionListener? = null,
    ): RecyclerView.ViewHolder {
        // The when compares Int layout ids by value. An id not listed, including 0, lands in the
        // else branch and gets a ViewHolderGenericNotCard with the field-action listener, so an
        // unknown view type never throws here.
        return when (viewType) {
            // Left-icon rows have a card and a non-card layout, each with its own holder class.
            // Neither of them takes the field-action listener.
            R.layout.row_generic_left_icon_card -> ViewHolderLeftIconCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_generic_left_icon_not_card -> ViewHolderLeftIconNotCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            // The generic card holder is one of the few that receive onFieldActionListener, which
            // may be null at this point.
            R.layout.row_generic_card -> ViewHolderGenericCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
                onFieldActionListener = onFieldActionListener,
            )
            // This branch and row_basic_label_icons_model below both build
            // ViewHolderBasicLabelsAndIcons, so one holder class binds two layouts.
            R.layout.row_basic_label_icons_model_not_card -> ViewHolderBasicLabelsAndIcons(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_generic_not_card -> ViewHolderGenericNotCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
                onFieldActionListener = onFieldActionListener,
            )
            R.layout.row_basic_label_icons_model -> ViewHolderBasicLabelsAndIcons(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_generic_title_card -> ViewHolderTitleModelCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_generic_title_not_card -> ViewHolderTitleModelNotCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_two_right_element_with_elements_collection -> ViewHolderTwoRightElementWithElementsCollection(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_two_right_text_elements -> ViewHolderTwoRightTextElements(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            // Layout and holder names differ here: the constants_all_data layouts map to the
            // DualSecondaryLabel holders, with the card layout first.
            R.layout.row_generic_constants_all_data_card -> ViewHolderDualSecondaryLabelCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_generic_constants_all_data -> ViewHolderDualSecondaryLabelNotCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_generic_dynamic_form_list -> ViewHolderDynamicFormList(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            // The edemande row layouts map to ViewHolderFourthPartModel and its Card counterpart.
            // The non-card holder binds only FourthPartModel data.
            R.layout.row_generic_edemande_list -> ViewHolderFourthPartModel(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_generic_edemande_list_card -> ViewHolderFourthPartModelCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_generic_buddle_tags_card -> ViewHolderBubbleTagsModelCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_generic_buddle_tags_not_card -> ViewHolderBubbleTagsModelCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            // The end-button row gets the field-action listener alongside the two click listeners.
            R.layout.row_end_button -> EndButtonViewHolder(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
                onFieldActionListener = onFieldActionListener,
            )
            R.layout.view_no_doctor_item -> ViewHolderNoDoctorItem(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_sub_elements_meta_cell -> ViewHolderSubElement(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            // The dashboard constant layouts map to the MultiSecondaryLabel holders, non-card
            // first and then card.
            R.layout.row_generic_constants_dashboard -> ViewHolderMultiSecondaryLabelNotCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_generic_constants_dashboard_card -> ViewHolderMultiSecondaryLabelCard(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_progress_model -> ViewHolderProgressModel(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
            )
            R.layout.row_patient_relative_contact -> ViewHolderPatientRelativeContact(
                view = view,
                onItemClickListener = onItemClickListener,
                onLongClickListener = onLongClickListener,
                onFieldActionListener = onFieldActionListener,
            )
            // Only view is named here, and the listeners follow by position. Kotlin accepts
            // positional arguments after a named one only while the named one sits in its own
            // position, so reordering this constructor's parameters breaks the call.
            R.layout.row_image_description_button -> ViewHolderImageDescriptionAndButton(
                view = view,
                onItemClickListener,
                onLongClickListener,
                onFieldActionListener,
            )
            // This search-engine holder takes no field-action listener, so only the two click
            // listeners follow view.
            R.layout.row_search_engine_content_factory -> ViewHolderContentFactoryNotCard(
                view = view,
                onItemClickListener,
                onLongClickListener,
            )
            else -> ViewHolderGenericNotCard(
                view = view,
                onItemClickListener,
                onLongClickListener,
                onFieldActionListener,
            )
        }
    }
}
