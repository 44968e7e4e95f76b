/*
 * Shows an ODS search form and acts as the presenter side of ODSSearchInteractor. initForm passes
 * the field container and fieldsList to ODSFormManager.generateFormView, and later calls look up
 * each field's widget in fieldsList by field id. Requests for field data go out through
 * actionsListener, and the answers come back through updateSelectData and addAutocompleteLocation,
 * which post their widget updates to the UI thread. getValidFieldsAndData reads the filled widgets
 * back into values, and setViewMode shows or hides the form and its buttons for three display
 * states. Autocomplete city lists are kept in a companion map that all instances share.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.Field
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.OdsForm
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.form_creator.views.FormLocationTextFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormSelectUniqueView
import fr.jaltetra.ideocm.core.form_creator.views.FormTextFieldView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.urbanisation.ods.api_ban.BanApi
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSFormManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import com.jakewharton.rxbinding2.view.RxView

class ODSSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    )
    : ConstraintLayout(context, attrs, defStyleAttr), ODSSearchInteractor.ODSSearchPresenter {

    /**
     * Each state maps to one setViewInXxxMode method through setViewMode.
     */
    enum class STATE{
        REDUCED_MODE, INITIAL_SEARCH_MODE, MODIFY_SEARCH_MODE
    }

    /**
     * For DATA_REQUEST the payload is a Pair<Field, Any?> built in the onDataNeeded callback. As a
     * PublishSubject, it gives subscribers only the events sent after they subscribe.
     */
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()

    enum class ACTIONS
    {
        DATA_REQUEST
    }

    /**
     * Each entry pairs a Field with the widget that edits it. getValidFieldsAndData checks the
     * widget's type to decide how to read its value.
     */
    private val fieldsList = ArrayList<Pair<Field, Any?>>()

    /**
     * Set by setMinFieldsBeforeSearch. In this class it is used only to build the error text.
     */
    var minFieldBeforeSearch: Int = 0

    private fun getLocationField (fieldId: String): FormLocationTextFieldView? {
        // Returns null when no field has this id. The cast is not a safe cast, so an id that
        // belongs to a non-location widget throws ClassCastException.
        return fieldsList.find { it.first.id == fieldId }?.second as FormLocationTextFieldView?
    }

    private fun initListener () {

    }

    /**
     * Set style themes and default values to UI elements
     */
    private fun initView () {
        updateToolbar()

        UiThemeManager.applyWhiteBackground(this)
        UiThemeManager.applyDefaultSecondaryButton(
            findViewById(R.id.btn_reduceForm)
        )
        UiThemeManager.applyDefaultMainButton(
            findViewById(R.id.btn_validateSearch)
        )
        // Both buttons get the same characteristic values, so they match in size.
        UiThemeManager.applyDefaultButtonCaracteristics(
            findViewById(R.id.btn_reduceForm), 30, 20
        )
        UiThemeManager.applyDefaultButtonCaracteristics(
            findViewById(R.id.btn_validateSearch), 30, 20
        )

        // The labels are set in code after theming rather than taken from the layout.
        findViewById<Button>(R.id.btn_reduceForm)
            .setText(context.getString(R.string.ods_reduce_form))
        findViewById<Button>(R.id.btn_validateSearch)
            .setText(context.getString(R.string.ods_search))
    }

    private fun updateToolbar () {
    }

    /**
     * GONE also removes the container from layout measurement, so the buttons below move up.
     */
    fun showFormPart (bool: Boolean)
    {
        if (bool)
            findViewById<LinearLayout>(R.id.ll_field_container).visibility = View.VISIBLE
        else
            findViewById<LinearLayout>(R.id.ll_field_container).visibility = View.GONE

    }

    fun showSearchButton (bool: Boolean)
    {
        if (bool)
            findViewById<Button>(R.id.btn_validateSearch).visibility = View.VISIBLE
        else
            findViewById<Button>(R.id.btn_validateSearch).visibility = View.GONE

    }

    override fun showCollapseButton (bool: Boolean)
    {
        if (bool)
            findViewById<Button>(R.id.btn_reduceForm).visibility = View.VISIBLE
        else
            findViewById<Button>(R.id.btn_reduceForm).visibility = View.GONE
    }

    /**
     * Each read builds a new Observable. An RxView click subscription sets the view's click
     * listener, so a newer subscription replaces an older one.
     */
    override val reduceFormButtonClick: Observable<Any> get() {
        return RxView.clicks(findViewById(R.id.btn_reduceForm))
    }

    override val searchButtonClick: Observable<Any> get() {
        return RxView.clicks(findViewById(R.id.btn_validateSearch))
    }

    override fun showSearchValidityErrorMsg(bool: Boolean) {
        if (bool)
            findViewById<TextView>(R.id.tv_error_search).visibility = View.VISIBLE
        else
            findViewById<TextView>(R.id.tv_error_search).visibility = View.GONE
    }

    companion object {
        // Shared by all instances: last autocomplete results of each field, by field id, used to
        // resolve the selected city's location
        private val citiesByField = HashMap<String, List<BanApi.CityData>>()
    }

    /**
     * The map is written on the calling thread. Only the widget update is posted to the UI thread,
     * and that needs the context to be an Activity, otherwise the cast throws.
     */
    override fun addAutocompleteLocation(fieldId: String, locations: List<BanApi.CityData>, isModeCode: Boolean) {

        // Replaced on every call, never merged, so only each field's latest proposals can be
        // resolved later.
        citiesByField[fieldId] = ArrayList(locations)

        val spinnerList = ArrayList<Pair<String, String>>()
        for (city in locations)
        {
            // In code mode the label adds the postal code, so "Lyon" with "69001" becomes "Lyon
            // (69001)". In both modes the key is the city id.
            if (isModeCode)
                spinnerList.add(Pair<String, String>(city.id, city.name+" ("+city.postalCode+")"))
            else
                spinnerList.add(Pair<String, String>(city.id, city.name))
        }

        (context as Activity).runOnUiThread {
            getLocationField(fieldId)?.showLocationProposal(spinnerList)
        }
    }

    /**
     * Builds the result in fieldsList order. Widgets of any other type are skipped, and a field is
     * added only when it holds a usable value.
     */
    override fun getValidFieldsAndData(): List<Pair<Field, Any>> {
        val listOfValidFieldsAndValue = ArrayList<Pair<Field, Any>>()
        fieldsList.forEach ( {
            if (it.second is FormTextFieldView)
            {
                val editText = (it.second as FormTextFieldView)
                val fieldData: Pair<Field, Any>
                // The length test uses the trimmed text, and charMinNb defaults to 0 when null.
                // With charMinNb = 3, "  a" and "ab" are both dropped.
                if ((editText.editText?.text?.toString()?.trim()?.length?:0) >= (it.first.charMinNb?:0))
                {
                    fieldData = Pair<Field, Any>(it.first, (editText.editText?.text.toString()).trim())
                    // Whitespace-only text trims to "", so it is never added.
                    if (fieldData.second.toString().length?:0 > 0)
                        listOfValidFieldsAndValue.add(fieldData)
                }

            }
            else if (it.second is FormSelectUniqueView)
            {
                val spinnerValue = (it.second as FormSelectUniqueView)

                // Index 0 is the placeholder that updateSelectData inserts, so an unchosen select
                // is skipped. Only fields with attributeToSend "code" are sent, as the pair
                // (value, or "error" when null; selection index).
                if ((spinnerValue.spinner?.getSelection() != 0) && (it.first.attributeToSend == "code"))
                    listOfValidFieldsAndValue.add(Pair<Field, Any>(it.first,
                    Pair<Any, Any?>(spinnerValue.getValue()?:"error", spinnerValue.spinner?.getSelection()?:null)))

            }
            else if (it.second is FormLocationTextFieldView)
            {
                val locationField = (it.second as FormLocationTextFieldView)
                val fieldData = locationField.getFormData ()
                // cityLocation starts as null and is filled in below only for geolocated fields.
                val dataToSend = ODSFormManager.LocationFormData ( fieldData.isTrackingActivated, fieldData.locationName,
                    fieldData.locationId, null, locationField.gpsLastLocation)

                Timber.d("DLOG - LOCATION "+it.first.geoLocationActivated)
                // The city coordinates come from this field's most recent autocomplete results,
                // so a selection made from older results finds no match and cityLocation stays null.
                if ((it.first.geoLocationActivated == true) && (fieldData.locationId != null))
                    dataToSend.cityLocation = citiesByField[it.first.id]?.find { cty -> cty.id == locationField.selectedLocationUid }?.location

                // A location is kept when it has either a chosen place id or a GPS fix.
                if ((fieldData.locationId != null) || (fieldData.gpsLocation != null))
                    listOfValidFieldsAndValue.add(Pair<Field, Any>(it.first, dataToSend))
            }
        })
        return listOfValidFieldsAndValue
    }

    /**
     * The count is put into the string resource, so a minimum of 2 gives the "at least 2 fields"
     * message.
     */
    fun initErrorField (minFieldBeforeSearch: Int)
    {
        findViewById<TextView>(R.id.tv_error_search).let {
            UiThemeManager.applyDefaultErrorInfo(it)
            it.text = String.format(context.getString(R.string.ods_set_at_least_x_fields), minFieldBeforeSearch)
        }
    }

    /**
     * The anonymous listener only forwards. It returns the two listeners passed in, turns
     * onDataNeeded into a DATA_REQUEST event on actionsListener, and turns onShowError into
     * showSearchValidityErrorMsg. filedValueProduceBySelect is passed through unchanged.
     */
    override fun initForm(form: OdsForm, locationFormListener: FormLocationTextFieldView.LocationFieldListener, selectFormListener: FormSelectUniqueView.SelectListener, filedValueProduceBySelect: List<Pair<Field, Any>>?) {
        val formCreatorListener:ODSFormManager.OdsFormCreatorListener = object: ODSFormManager.OdsFormCreatorListener {
            override fun getLocationFiledListener(): FormLocationTextFieldView.LocationFieldListener {
                return locationFormListener
            }

            override fun getSelectListener(): FormSelectUniqueView.SelectListener {
                return selectFormListener
            }

            override fun onDataNeeded(field: Field, data: Any?) {
                actionsListener.onNext(
                        Pair<ACTIONS, Pair<Field, Any?> >(
                            ACTIONS.DATA_REQUEST, Pair<Field, Any?>(
                                field, data
                            )
                        )
                    )
            }

            override fun onShowError(bool: Boolean) {
                this@ODSSearchView.showSearchValidityErrorMsg(bool)
            }


        }

        ODSFormManager.generateFormView(findViewById(R.id.ll_field_container), formCreatorListener, fieldsList, form, filedValueProduceBySelect)
    }


    override fun setMinFieldsBeforeSearch(minimum: Int) {
        // The error text is rebuilt on every call, so it always shows the latest minimum.
        minFieldBeforeSearch = minimum
        initErrorField(minFieldBeforeSearch)
    }

    override fun updateSelectData(fieldId: String, data: List<NomenclatureProxy>, idToSelect: Any?) {
        // As in getLocationField, a matching id on a widget of another type makes the cast throw.
        // Null means no field has this id.
        val view = fieldsList.find { it.first.id == fieldId }?.second as FormSelectUniqueView?

        view?.let {
            val dataList = ArrayList<ListeValeurItem>()
            data.forEach {
                dataList.add(ListeValeurItem(it.pseudoLibelle, it.code))
            }

            // Replaces the spinner content: it clears the old items, then adds the placeholder at
            // index 0 and the nomenclature items after it. idToSelect's second value is an index
            // that counts the placeholder, so 1 selects the first item. The field is then enabled
            // and its loader hidden.
            val displayProdAction: () -> Unit = {
                it.spinnerData.clear()
                it.addNewData(listOf(ListeValeurItem(context.getString(R.string.select), "placeholder")))
                it.addNewData(dataList)
                if (idToSelect == null)
                    it.spinner?.setSelection(0)
                else
                    it.spinner?.setSelection((idToSelect as Pair<String, Int>).second?:0)
                it.setDisabled(false)
                it.showLoader(false)
            }

            // The rebuild is posted to the UI thread because this method may be called from
            // another thread.
            HandlerUtils.runOnUiThread(displayProdAction)
        }?: run {
            Timber.d("DLOG - error - updateSelectData - fieldView == null")
        }

    }

    /**
     * Theming runs only after inflation, because the findViewById calls in initView need the child
     * views to exist.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun setViewMode(state: STATE) {
        when (state) {
            STATE.REDUCED_MODE -> setViewInReducedSearchMode()
            STATE.INITIAL_SEARCH_MODE -> setViewInInitSearchMode()
            STATE.MODIFY_SEARCH_MODE -> setViewInModifySearchMode()
        }
    }

    /**
     * First search: the form and search button are shown, and there is nothing to collapse yet.
     */
    override fun setViewInInitSearchMode() {
        showFormPart(true)
        showSearchButton(true)
        showCollapseButton(false)
    }

    /**
     * Same as the initial mode, except the collapse button is also shown.
     */
    override fun setViewInModifySearchMode() {
        showFormPart(true)
        showSearchButton(true)
        showCollapseButton(true)
    }

    /**
     * Hides the form and both buttons, and leaves any error text as it was.
     */
    override fun setViewInReducedSearchMode() {
        showFormPart(false)
        showSearchButton(false)
        showCollapseButton(false)
    }

}
