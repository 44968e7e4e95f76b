/*
 * Builds an ODS form in a LinearLayout by adding one input view for each supported field, in field
 * order, and recording each field with its view in the caller's fieldViews list. Select fields
 * start disabled with a loading placeholder and ask the listener for their options. Text fields
 * check a minimum length as the user types. Geolocation fields get a search listener from the
 * listener. Earlier values, matched by field id, prefill the views, and the listener both supplies
 * sub-listeners and receives error and data requests.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import android.location.Location
import android.widget.LinearLayout
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.Field
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.OdsForm
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.form_creator.views.FormLocationTextFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormSelectUniqueView
import fr.jaltetra.ideocm.core.form_creator.views.FormTextFieldView

class ODSFormManager {

    companion object {
        /**
         * Code given to the temporary spinner entry that is shown while options load.
         */
        const val SPINNER_PLACEHOLDER_CODE = "placeholder"

        fun generateFormView(
            container: LinearLayout,
            listener: OdsFormCreatorListener,
            fieldViews: MutableList<Pair<Field, Any?>>,
            odsForm: OdsForm,
            existingData: List<Pair<Field, Any?>>?
        ) {
            if(odsForm.fields == null) return
            odsForm.fields?.forEach { field ->
                val req = if(existingData != null) {
                    // Takes the value of the first existing pair whose field id matches; with no
                    // match, or no existing data, the field gets null.
                    existingData.find { it.first.id == field.id }?.second
                } else null

                // Field types other than SELECT, TEXT and GEOLOC are skipped, so they add no view
                // and no entry to fieldViews.
                when(field.type) {
                    ODSManager.ODSFieldTypes.SELECT.name -> initSelectField(container, fieldViews, listener, field, req)
                    ODSManager.ODSFieldTypes.TEXT.name -> initTextField(container, fieldViews, listener, field, req)
                    ODSManager.ODSFieldTypes.GEOLOC.name -> initLocalitySearchField(container, fieldViews, listener, field, req)
                }
            }
        }

        /**
         * onDataNeeded is called last, after the spinner is already in the layout and in
         * fieldViews, so a listener that looks it up there can find it and fill it, using the
         * prefilled value it is given.
         */
        private fun initSelectField(
            linearLayout: LinearLayout,
            fieldViews: MutableList<Pair<Field, Any?>>,
            listener: OdsFormCreatorListener,
            field: Field,
            default: Any?
        ) {
            val odsSpinner = FormSelectUniqueView(linearLayout.context)
            odsSpinner.initField(fieldId = null, isMandatory = false, title = field.textHolder ?: "")
            odsSpinner.setDisabled(true)
            odsSpinner.setSelectListener(listener.getSelectListener())
            // Disabled spinner shows a placeholder entry until the listener supplies the options
            odsSpinner.addNewData(
                listOf(
                    ListeValeurItem(
                        linearLayout.context.getString(R.string.fetching_in_progress),
                        SPINNER_PLACEHOLDER_CODE
                    )
                )
            )
            // Index 0 is the only entry, the placeholder.
            odsSpinner.spinner?.setSelection(0)
            odsSpinner.activateItemClickListener()
            odsSpinner.showLoader(true)
            linearLayout.addView(odsSpinner)
            fieldViews.add(Pair(field, odsSpinner))
            listener.onDataNeeded(field, default)
        }

        private fun initTextField(
            linearLayout: LinearLayout,
            fieldViews: MutableList<Pair<Field, Any?>>,
            listener: OdsFormCreatorListener,
            field: Field,
            default: Any?
        ) {
            val formTextField = FormTextFieldView(linearLayout.context)
            formTextField.initView(counter = false)
            formTextField.setHint(field.textHolder ?: "")
            // The prefilled value is cast to String, so existing data for a text field must be a
            // String or the cast throws.
            if(default != null) formTextField.editText?.setText(default as String)
            formTextField.setTextChangedListener(object: FormTextFieldView.AfterTextChangeListener {
                override fun textChanged(numberChar: Int?, text: String?) {
                    // Empty text clears the error. Otherwise a length below charMinNb, which
                    // counts as 0 when unset, sets the formatted error and notifies the listener.
                    // Example: with charMinNb 3, two characters show the error and three clear it.
                    if(numberChar != null) {
                        if(numberChar == 0) formTextField.removeError()
                        else if(numberChar >= field.charMinNb ?: 0) {
                            formTextField.removeError()
                        }
                        else {
                            val text = linearLayout.context.getString(R.string.ods_you_must_write_x_char_min)
                            formTextField.setError(
                                String.format(text,
                                    field.charMinNb ?: 0
                                )
                            )
                            // Passes fromButton as false because this error comes from typing.
                            listener.onShowError(false)
                        }
                    }
                }
            })
            linearLayout.addView(formTextField)
            fieldViews.add(Pair(field, formTextField))
        }

        private fun initLocalitySearchField(
            linearLayout: LinearLayout,
            fieldViews: MutableList<Pair<Field, Any?>>,
            listener: OdsFormCreatorListener,
            field: Field,
            default: Any?
        ) {
            val localitySearchField = FormLocationTextFieldView(linearLayout.context)
            localitySearchField.initLocalitySearchField(
                listener = listener.getLocationFiledListener(),
                fieldId = field.id ?: "",
                hint = field.textHolder ?: "",
                minCharToSearch = field.charMinNb ?: 0,
                showLocation = field.geoLocationActivated ?: false
            )
            if(default != null) {
                // This cast smart-casts default to LocationFormData for the lines below; a value
                // of any other type throws ClassCastException.
                default as LocationFormData
                val location = default.cityName
                if(location != null) localitySearchField.setCityData(location, default.cityId)
                // The user's position is restored only when tracking was on and a location was
                // stored.
                if(default.isTrackingActivated && default.userLocation != null) {
                    localitySearchField.activateCurrentLocation(default.userLocation)
                }
            }
            linearLayout.addView(localitySearchField)
            fieldViews.add(Pair(field, localitySearchField))
        }
    }

    /**
     * Value kept for a geolocation field: the chosen city, whether tracking was on, and the user's
     * position. Only cityLocation can be reassigned.
     */
    class LocationFormData(
        val isTrackingActivated: Boolean,
        val cityName: String?,
        val cityId: String?,
        var cityLocation: Location?,
        val userLocation: Location?
    )

    /**
     * Callbacks the form builder depends on: it takes the select and location listeners from here
     * and reports errors and option requests back through it.
     */
    interface OdsFormCreatorListener {
        fun onShowError(fromButton: Boolean)
        fun onDataNeeded(field: Field, value: Any?)
        fun getLocationFiledListener(): FormLocationTextFieldView.LocationFieldListener
        fun getSelectListener(): FormSelectUniqueView.SelectListener
    }
}
