/*
 * Provides a form location field: a hinted autocomplete text box with a clear button, a location
 * button and a progress indicator, all inflated from one layout in init. There are two setup
 * paths. initView(formField, components) gives a plain validated form field whose dependencies are
 * applied as the text changes. initLocalitySearchField runs initView(true) and then wires up
 * per-keystroke search requests, suggestion selection, clearing, and a toggle that switches
 * between the device location and an optional alternative location. The selected uid and name,
 * gpsLastLocation and isTrackingActivated are shared by the focus, search and clear handlers, and
 * getFormData returns them. One of the initView methods must run before any method that relies on
 * editText or the clear button.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputLayout
import com.uber.rib.core.RibActivity

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldDependency
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldValidator
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.form_creator.models.ValueType
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.LocationManager
import fr.jaltetra.ideocm.core.managers.PermissionsManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetObject
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import kotlinx.android.synthetic.main.form_location_field.view.*

class FormLocationTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormViewInterface {
    companion object {
        /**
         * Lives in the companion object, so every instance shares the same flag; initView(Boolean)
         * overwrites it.
         */
        var USE_AUTO_COMPLETE = false
    }

    // Stays null until an initView call looks it up; the safe calls below do nothing before that.
    var editText: AutoCompleteTextView? = null

    var textInputLayout : TextInputLayout? = null
    private var clearButton: Button? = null
    var container: LinearLayout? = null

    //DRAWABLES
    private val clearIcon: FontIconDrawable = IconManager.generateIconWithResColor(context,context.getString(R.string.icon_quit), ColorManager.getColor(context, ColorManager.COLORS.textMainColor))
    // Null until setIconTrackingActive first builds the target icon, after which that method only
    // recolours it.
    var drawableRightIcon: Drawable? = null
    var iconLeft: Drawable? = null

    /*Listener*/
    var fieldListener: FormViewListener? = null
    private var rightIconTouchListener: OnTouchListener? = null
    private var clearButtonListener: OnClickListener? = null
    private var afterTextChangeListener: AfterTextChangeListener? = null
    private var leftIconClickListener: IconCLickedListener? = null
    // An optional alternative to the device position, as a display name and a Location; when set,
    // the location button offers a choice between the two instead of using GPS directly.
    var otherLocationPossibility: Pair<String, Location>? = null

    // Delay in milliseconds for postDelayed before a search runs; each new keystroke cancels any
    // pending search first.
    val TIME_BEFORE_SEARCH: Long = 0 //milli seconde
    // Created with no looper argument, so it is bound to the looper of the thread that constructs
    // the view.
    var searchHandler: Handler = Handler()

    init {
        // Adds the layout as this view's first child; both initView methods read it back with
        // getChildAt(0), and showLocationIcon can find its button before either one runs.
        inflate(context, R.layout.form_location_field, this)
    }

    //DATA for LOCATION
    var selectedLocationUid: String? = null
    // Holds the name of the chosen suggestion; the search and focus-loss checks compare the
    // current text with it to tell a confirmed choice from typed text.
    var selectedLocationText: String? = null
    var gpsLastLocation:Location? = null
    var isTrackingActivated = false
    // Remembers whether the host hid the location button, so setIconTrackingActive does not show
    // it again.
    private var locationIconShown = true

    // Sets up a plain form field with validation on every edit, the clear button, theme colours, a
    // hint, the enabled state and an optional numeric keyboard.
    override fun initView(formField: FormField, listFormComponents: List<FormComponent>) {
        container = getChildAt(0) as LinearLayout

        textInputLayout = container!!.findViewById(fr.jaltetra.ideocm.R.id.text_input_layout_form_field)
        editText = container!!.findViewById(fr.jaltetra.ideocm.R.id.editText_form_text_field)

        //CLEAR BUTTON INIT
        clearButton = container!!.findViewById(fr.jaltetra.ideocm.R.id.button_clear)
        clearButton?.background = clearIcon
        setClearButtonListener()

        //Apply Colors
        textInputLayout?.let { UiThemeManager.applyDefaultTextInputColors(it) }
        editText?.let {  UiThemeManager.applyDefaultEditTextColor(it) }

        // The label falls back to the field id, and a null label leaves the hint unset; modifie
        // defaults to editable and obligatoire defaults to optional.
        val label = formField.libelle ?: formField.id
        val activatedStatus = formField.modifie ?: true
        val mandatoryStatut = formField.obligatoire ?: false
        if(label != null) {
            setMandatory(mandatoryStatut, label)
        }
        setDisabled(!activatedStatus)

        this.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Shows the clear button only while the field holds at least one character.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val length: Int = editText?.text?.length ?: 0
                if (length > 0) {
                    showClearButton(true)
                } else {
                    showClearButton(false)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // Runs validation with visible errors on every edit, which also notifies
                // fieldListener and may apply dependencies.
                validateAndCheckDependenciesField(formField, listFormComponents, editable, true)
            }
        })

        val typeValue = formField.typeValeur
        // Only ValueType.number changes the keyboard; every other type keeps the layout's default
        // input type.
        if (typeValue != null && typeValue == ValueType.number) {
            editText?.inputType = InputType.TYPE_CLASS_NUMBER
        }

    }

    // Sets up the same views as the form variant without validation, and hands each edit to
    // afterTextChangeListener as a length and text pair.
    fun initView(autoCompletion: Boolean) {
        container = getChildAt(0) as LinearLayout
        textInputLayout = container!!.findViewById(fr.jaltetra.ideocm.R.id.text_input_layout_form_field)
        editText = container!!.findViewById(fr.jaltetra.ideocm.R.id.editText_form_text_field)
        USE_AUTO_COMPLETE = autoCompletion

        //CLEAR BUTTON INIT
        clearButton = container!!.findViewById(fr.jaltetra.ideocm.R.id.button_clear)
        clearButton?.background = clearIcon
        setClearButtonListener() 

        //Apply Colors
        textInputLayout?.let { UiThemeManager.applyDefaultTextInputColors(it) }
        editText?.let {  UiThemeManager.applyDefaultEditTextColor(it) }

        this.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val length: Int = editText?.text?.length ?: 0
                if (length > 0) {
                    showClearButton(true)
                } else {
                    showClearButton(false)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // Both values are null when editText has not been found; the locality listener
                // ignores a null length.
                afterTextChangeListener?.textChanged(editText?.text?.length,editText?.text?.toString())
            }
        })
    }

    //--------------------------------OVERRIDE---------------------------------------------
    public override fun getValue(): Any? {
        // Returns the trimmed CharSequence rather than a String, or null before initView.
        return editText?.text?.trim()
    }

    override fun validateAndCheckDependenciesField(
        formField: FormField,
        listFormComponents: List<FormComponent>,
        value: Any?,
        showError: Boolean
    ) {
        // String templating turns any value, such as an Editable, into text; the lambda trims
        // spaces and control characters from both ends.
        val valueString = "$value".trim { it <= ' ' }
        //StatusValidation
        val statusValidation = FieldValidator.validateFieldFrom(formField, valueString,  1, context)

        val listComponentsFiltered: MutableList<FormComponent?> = ArrayList<FormComponent?>()
        // Expects at least one component whose idComponent equals this field's id, because
        // indexing [0] on an empty filtered list throws.
        for (formComponent in listFormComponents) { //filter dependance List to only get current
            if (formComponent!!.idComponent == formField.id) {
                listComponentsFiltered.add(formComponent)
            }
        }
        val formComponent = listComponentsFiltered[0]
        formComponent!!.isValid =statusValidation.first

        // The change listener is told about every edit, whether or not errors are shown.
        if (fieldListener != null) {
            fieldListener!!.onChange()
        }

        // Errors are only shown or cleared, and dependencies only applied, when showError is true;
        // dependencies are applied only for a valid value.
        if (showError) {
            if (!statusValidation.first) {
                setError(statusValidation.second)
            }else {
                removeError()

                //Manage dependencies
                val dependanceList = formField.dependance
                if(dependanceList != null) {
                    FieldDependency.addDependenciesToFields(dependanceList,listFormComponents, "$value")
                }

            }
        }
    }

    // Only String values are written into the field; any other type, null included, is ignored.
    override fun setValue(value: Any?) { //Switch type
        if (value is String) {
            editText?.setText(value)
        }
    }

    // Appends a marker to the hint of a required field, for example the label City becomes the
    // hint "City *".
    override fun setMandatory(mandatory: Boolean, fieldText: String) {
        var value = fieldText
        if (mandatory) {
            value += " *"
        }
        textInputLayout?.hint = value
    }

    override fun setChangeListener(listener: FormViewListener) {
        this.fieldListener = listener
    }

    override fun setError(errorText: String) {
        editText?.setError(errorText)
    }

    override fun removeError() {
        editText?.setError(null)
    }

    override fun setDisabled(disabled: Boolean) {
        editText?.setEnabled(!disabled)
    }

    // Turns the field into a locality search box. The location button's visibility must be set
    // before the initView(true) call, and the theme colour is applied to the progress bar the
    // layout provides.
    fun initLocalitySearchField(listener: LocationFieldListener, fieldId: String, hint: String, minCharToSearch :Int, showLocation :Boolean) {
        //init values
        showLocationIcon(showLocation)

        initView(true)
        setHint(hint)
        setMinCharToSearch(minCharToSearch)
        setIconTrackingActive(isTrackingActivated)
        UiThemeManager.applyDefaultProgressBarColor(progress_bar)

        setTextChangedListener(object : AfterTextChangeListener {
            override fun textChanged(numberChar: Int?, locationName:String?) {

                if (numberChar != null) {
                    // Clearing the text removes the error and cancels any pending search.
                    if (numberChar == 0) {
                        removeError()
                        searchHandler.removeCallbacksAndMessages(null)
                    } else if (numberChar < minCharToSearch) {
                        val errorMsgLength = String.format(context.getString(R.string.ods_you_must_write_x_char_min), minCharToSearch)
                        setError(errorMsgLength)
                        listener.showErrorMsg(fieldId, false)
                        searchHandler.removeCallbacksAndMessages(null)
                    }else{
                        removeError()
                        searchHandler.removeCallbacksAndMessages(null)
                        searchHandler.postDelayed({
                            // The "around me" text and the other location name are not searched
                            val isPredefinedLocation = locationName == context.getString(R.string.location_around_me)
                                    || (otherLocationPossibility != null && locationName == otherLocationPossibility?.first)
                            // Text equal to the current selection is not searched again, so
                            // writing a chosen name into the field does not start a new request.
                            if (!isPredefinedLocation && selectedLocationText != locationName) {
                                // The progress bar stays visible until showLocationProposal, a
                                // location-button press or a reset hides it.
                                progress_bar.visibility = VISIBLE
                                listener.onNewLocationSearch(fieldId, locationName ?: "")
                            }
                        }, TIME_BEFORE_SEARCH)
                    }
                }
            }
        })

        setRightIconListener(object : IconCLickedListener {
            override fun iconCliked() {
                progress_bar.visibility = GONE
                // Check location permissions first
                PermissionsManager.checkPermissions(context as RibActivity, listOf<String>(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION), object : PermissionsManager.PermissionsAnswerListener {
                    override fun OnGranted() {

                        if(!isTrackingActivated){
                            //If there is no location custom
                            if(otherLocationPossibility == null){
                                // Tracking turns on here, before any position arrives;
                                // getLastKnownLocation sets it back to false if locating fails.
                                isTrackingActivated = !isTrackingActivated
                                getLastKnownLocation(listener, fieldId)
                            }else{
                                showPossibilitiesForLocation(listener, fieldId)
                            }

                        }else if(isTrackingActivated){
                            // Turning tracking off tells the host the location is inactive, clears
                            // the text, which cancels any search through the text listener, and
                            // makes the field editable again.
                            isTrackingActivated = !isTrackingActivated
                            listener.onGpsLocation(fieldId, isActive = false, location = null)
                            gpsLastLocation = null
                            editText?.setText("")
                            setIconTrackingActive(isTrackingActivated)
                            enableEditText(!isTrackingActivated)
                        }

                    }
                    override fun OnDecline() {}
                })
            }
        })

        // A chosen suggestion replaces any GPS position as the field's value.
        val adapterItemClickListener = object : FormTextFieldSearchAdapter.ItemClickListener {
            override fun onItemClicked(item: Pair<String, String>) {
                listener.onLocationSelected(fieldId, item)

                selectedLocationUid = item.first
                selectedLocationText = item.second
                gpsLastLocation = null
            }
        }

        // Clears this view's location state first and then informs the host.
        setClearButtonCallback(OnClickListener {
            resetLocalityData()
            listener.onClear(fieldId)
        })

        setAdapterToAutoComplete(FormTextFieldSearchAdapter(context), adapterItemClickListener)
    }

    /**
     * Adapter items are pairs: first is the location uid, second is the location name shown in the field
     */
    fun setAdapterToAutoComplete(adapter : FormTextFieldSearchAdapter , listener: FormTextFieldSearchAdapter.ItemClickListener) {

        //Set listener adapter
        adapter.setItemClickListener(object : FormTextFieldSearchAdapter.ItemClickListener {
            // Runs the host's listener before clearFocus, so the selected uid and name are already
            // stored when the focus-loss check compares them with the text and the choice is not
            // reset.
            override fun onItemClicked(item: Pair<String, String>) {
                //Write the name of selected item
                editText?.setText(item.second)

                //Close dropdown fragment menu and clean focus
                editText?.dismissDropDown()
                listener.onItemClicked(item)
                editText?.clearFocus()
            }
        })

        this.editText?.setAdapter(adapter)

        //On focus loss
        this.editText?.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                editText?.let { UiDisplayerManager.hideKeyboard(it) }
                // Keep a selected location, otherwise drop the typed text
                if (selectedLocationUid == null || selectedLocationText != editText?.text.toString()) {
                    resetLocalityData()
                }
            }
        }

    }

  // Only stores the callback; the clear button's click handler calls it before focusing the field.
  fun setClearButtonCallback(listener: OnClickListener) {
        this.clearButtonListener = listener
    }

    fun setRightIconListener(listener: IconCLickedListener) {
        // Replaces any earlier click listener on the location button.
        val rightIcon: Button = findViewById<Button>(R.id.button_location)
        rightIcon.setOnClickListener { listener.iconCliked() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setLeftIconListener() {
        // Touches are never consumed
        rightIconTouchListener = OnTouchListener { _, event ->
            if (this.editText?.compoundDrawables?.get(2) != null) {
                val touchX = event.x
                val fieldWidth = this.editText?.width
                val iconWidth = this.editText?.compoundDrawables?.get(0)?.bounds?.width()
            }
            false
        }
        this.editText?.setOnTouchListener(rightIconTouchListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun clearLeftIconListener() {
        leftIconClickListener = null
        // Removes any touch listener attached to the text box.
        this.editText?.setOnTouchListener(null)
    }

    fun setTextChangedListener(afterTextChangeListener: AfterTextChangeListener) {
        this.afterTextChangeListener = afterTextChangeListener
    }

    fun setHint(hint: String) {
        this.textInputLayout?.hint = hint
    }

    fun setMinCharToSearch(minChar: Int) {
        // The same minimum is used for the suggestion dropdown threshold and for the length check
        // on search requests.
        this.editText?.threshold = minChar
    }

    override fun setVisibility(show: Boolean) {
        showOrHide(this, !show)
    }

    private fun showClearButton(show: Boolean) {
        if (show) {
            clearButton?.visibility = VISIBLE
        } else {
            clearButton?.visibility = GONE
        }
    }

    // Hides the button with GONE, so it takes no layout space.
    private fun showLocationIcon(show: Boolean) {
        locationIconShown = show
        if (show) {
            findViewById<Button>(R.id.button_location).visibility = VISIBLE
        } else {
            findViewById<Button>(R.id.button_location).visibility = GONE
        }
    }

    private fun getAutocompleteAdapter(): FormTextFieldSearchAdapter? {
        // Returns null when the adapter is not a FormTextFieldSearchAdapter or no adapter is set.
        return editText?.adapter as? FormTextFieldSearchAdapter
    }

    fun setIconTrackingActive(active :Boolean){
        // Always hides the spinner and shows the button unless it was hidden. The first call creates
        // the target icon; later calls only recolour it.
        location_spinner.visibility = GONE
        if (locationIconShown) findViewById<Button>(R.id.button_location).visibility = VISIBLE
        // An active state uses the action icon colour; an inactive state uses the disabled button
        // background colour.
        var color = if(active){ ColorManager.getColor(context, ColorManager.COLORS.iconeActionColor)}else  ColorManager.getColor(context, ColorManager.COLORS.mainButtonDisabledBackgroundColor)
        if(drawableRightIcon != null) {
           updateLocationIconColor(color)
        }else{
            var drawable : Drawable = IconManager.generateIconWithResColor(context , IconManager.IconCode.Target.code , color )
            setLocationIcon(drawable)
        }
    }

    fun updateLocationIconColor(color :Int){
        // Posted through HandlerUtils to the UI thread; SRC_ATOP tints the icon's visible pixels
        // with the colour, and invalidate forces a redraw.
        HandlerUtils.runOnUiThread(java.lang.Runnable {
            drawableRightIcon?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            findViewById<Button>(R.id.button_location).invalidate()
        })
    }

    // Storing the drawable makes later setIconTrackingActive calls recolour it instead of building
    // a new one.
    fun setLocationIcon(drawable : Drawable){
        drawableRightIcon = drawable
        findViewById<Button>(R.id.button_location).background = drawableRightIcon
    }

    // Stores the name before setText, so the search scheduled by the text change sees the same
    // name and is skipped.
    fun setCityData(cityName : String, selectedLocationUid :String?){
        selectedLocationText = cityName
        editText?.setText(cityName)
        this.selectedLocationUid = selectedLocationUid
    }

    // Replaces the current suggestions with the search results and hides the progress bar shown
    // when the search started.
    fun showLocationProposal(propositions: List<Pair<String, String>>){
        getAutocompleteAdapter()?.clearAll()
        getAutocompleteAdapter()?.addAll(propositions)
        progress_bar.visibility = GONE
    }

    fun enableEditText(enable :Boolean){
        editText?.setEnabled(enable)
        editText?.setClickable(enable)
    }

    // Offers two choices in a bottom sheet, identified by "0" and "1". The shared item stream is
    // subscribed here and disposed after the first emission, so later sheets do not trigger it.
    private fun showPossibilitiesForLocation(locationCallback: LocationFieldListener, fieldId : String) {
        val myLocationId = "0"
        val otherLocationId = "1"
        val disposeBag = CompositeDisposable()
        disposeBag.add(BottomSheetManager.bottomSheetItemListener.subscribe { selectedItem ->
            isTrackingActivated = !isTrackingActivated
            when (selectedItem.first) {
                myLocationId -> getLastKnownLocation(locationCallback, fieldId)
                otherLocationId -> setOtherLocationAsActive(locationCallback, fieldId)
            }
            disposeBag.dispose()
        })

        val locations = ArrayList<BottomSheetObject>()
        locations.add(BottomSheetObject(myLocationId, StringManager.capitalizeString(context.getString(R.string.search_hint)+" "+context.getString(R.string.location_around_me))))
        // The second label uses the alternative location's name from otherLocationPossibility.
        locations.add(BottomSheetObject(otherLocationId, StringManager.capitalizeString(context.getString(R.string.search_hint)+" "+"${otherLocationPossibility?.first}")))

        BottomSheetManager.showBottomSheetWithItems(context, locations)
    }

    // The field shows the alternative location's name, which the search check skips, and clears
    // any suggestion so the stored Location becomes the value.
    private fun setOtherLocationAsActive(locationCallback: LocationFieldListener , fieldId: String){
        isTrackingActivated = true
        editText?.setText(otherLocationPossibility?.first)
        selectedLocationUid = null
        selectedLocationText = null
        updateLastLocationData(locationCallback,fieldId,otherLocationPossibility?.second)
    }

    private fun getLastKnownLocation(locationCallback: LocationFieldListener, fieldId: String) {
        // The button becomes INVISIBLE rather than GONE while the spinner shows, so it keeps its
        // place in the layout; updateLastLocationData reverses this.
        location_spinner.visibility = VISIBLE
        findViewById<Button>(R.id.button_location).visibility = INVISIBLE

        val locationListener = object : LocationManager.LocationListener {
            override fun onLocationUpdate(location: Location) {
                isTrackingActivated = true
                // Shows the "around me" text, which the search check skips, and clears any
                // suggestion so the GPS position becomes the value.
                editText?.setText(context.getString(R.string.location_around_me))
                selectedLocationUid = null
                selectedLocationText = null

                updateLastLocationData(locationCallback, fieldId, location)
            }

            override fun onFail() {
                // On failure, tracking is off and a null location is passed on.
                isTrackingActivated = false
                updateLastLocationData(locationCallback, fieldId, null)
            }
        }

        LocationManager.getInstance().getBestLastLocation(context, locationListener, true)
    }

    // Reports isActive true to the host with the given location, null after a failure, then syncs
    // the icon colour and editability with isTrackingActivated. For example, after a failure the
    // field stays editable and the icon is grey.
    private fun updateLastLocationData(locationCallback: LocationFieldListener, fieldId: String, location: Location?) {
        locationCallback.onGpsLocation(fieldId,isActive = true,location = location)

        gpsLastLocation = location
        setIconTrackingActive(isTrackingActivated)
        enableEditText(!isTrackingActivated)
        location_spinner.visibility = GONE
        findViewById<Button>(R.id.button_location).visibility = VISIBLE
    }

    // Sets the text and location and colours the icon as active; isTrackingActivated and the
    // field's enabled state are left as they are.
    fun activateCurrentLocation(location: Location) {
        editText?.setText(context.getString(R.string.location_around_me))
        gpsLastLocation = location
        setIconTrackingActive(true)
    }

    private fun setClearButtonListener() {
        // The host callback runs first, which for a locality field resets its data; then the field
        // takes focus and the soft keyboard is requested.
        clearButton?.setOnClickListener {
            clearButtonListener?.onClick(clearButton)
            editText?.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(this.editText,InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // Clearing the text also fires the text listener with zero length. Each reset leaves the field
    // editable, not tracking, with no selection and the icon in its inactive colour.
    private fun resetLocalityData(){
        editText?.text?.clear()
        selectedLocationUid = null
        selectedLocationText = null
        gpsLastLocation = null
        searchHandler.removeCallbacksAndMessages(null)
        progress_bar.visibility = GONE
        setIconTrackingActive(false)
        isTrackingActivated = false
        enableEditText(true)
    }


    // Returns a snapshot of the current state, with the tracking flag, the selected uid and name,
    // and the GPS or alternative Location.
    fun getFormData() :FormLocationData{
        return FormLocationData(isTrackingActivated,selectedLocationUid,selectedLocationText, gpsLastLocation)
    }

    class FormLocationData (
        val isTrackingActivated : Boolean,
        val locationId :String?,
        val locationName: String?,
        val gpsLocation : Location?
    )

    interface AfterTextChangeListener {
        fun textChanged(numberChar : Int?, locationName:String?)
    }

    interface IconCLickedListener {
        fun iconCliked()
    }

    // Callbacks to the host, each tagged with the fieldId passed to initLocalitySearchField so one
    // host can serve several fields.
    interface LocationFieldListener{

        fun onGpsLocation(fieldID: String, isActive: Boolean, location : Location?)
        fun onLocationSelected(fieldID: String, result: Pair<String, String>)
        fun onNewLocationSearch(fieldID: String, newLocationSearch: String)
        fun showErrorMsg(fieldID: String, show: Boolean)
        fun onClear(fieldID: String)
    }
}
