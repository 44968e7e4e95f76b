/*
 * Provides a form widget for entering a date, a time or both, by typing into a text field or
 * through the platform date and time picker dialogs opened from a calendar icon. The parsed or
 * picked value is kept in savedDate. getValue exposes it as epoch milliseconds, and setValue fills
 * it from a millisecond string or an OffsetDateTime. Either initField or initView must run first,
 * since each binds the lateinit text field and installs the text watchers. Only initView supplies
 * the form field and component list, which lets changes be validated and pushed to dependent
 * components. Changes reach a FormDateFieldListener as new or removed dates, and a
 * FormViewListener after each validation.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldDependency
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldValidator
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.regex.Pattern

class FormDateFieldView constructor(
    c: Context,
    attrs: AttributeSet? = null,
    defStyleAttributes: Int = 0
) : ConstraintLayout(c, attrs, defStyleAttributes), FormViewInterface {

    /**
     * Bound by initField or initView; any method that touches it before one of them runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editTextDate: EditText //champ de la date
    /**
     * Source of getValue; set from parsed text, picker results or setValue, and cleared by
     * resetField, by text of 1 to 9 characters or by text that fails to parse.
     */
    var savedDate: OffsetDateTime? = null //date sauvegardée
    /**
     * Read by setTitle to add the asterisk; setMandatory formats the hint without updating this
     * flag.
     */
    var isMandatory: Boolean = false
    var fieldId: String? = null
    /**
     * Only initField sets this, so when just initView is used no onNewDate or onDateRemoved calls
     * are made.
     */
    private var listener: FormDateFieldListener? = null
    /**
     * Decides which dialogs the calendar icon opens and how a picked or set value is written back
     * as text.
     */
    var componentType = DateType.DATE_ONLY
    /**
     * Set only by initView; showDateInField and resetField validate only when both this and the
     * component list are present.
     */
    var currentFormField: FormField? = null
    var currentListFormComponents: List<FormComponent>? = null
    var isEditable = true
    /**
     * True while showDateInField writes text, so the parsing watcher skips that text, which for
     * the time types includes a time and would not fit the typed pattern.
     */
    private var isShowingDate = false

    /**
     * Notified after each validation, once the component's validity flag has been stored.
     */
    var fieldListener: FormViewListener? = null

    /**
     * TIME_ONLY opens only the time picker, DATE_ONLY only the date picker, and DATE_AND_TIME the
     * date picker followed by the time picker.
     */
    enum class DateType {
        DATE_ONLY,
        TIME_ONLY,
        DATE_AND_TIME,
    }

    /**
     * onDateRemoved also fires from the posted text watcher whenever a text change leaves
     * savedDate null, so incomplete typing reports removals.
     */
    interface FormDateFieldListener {
        fun onNewDate(fieldId: String, newDate: OffsetDateTime)
        fun onDateRemoved(fieldId: String)
    }

    init {
        // The layout supplies textInputLayout_date, editText_date_and_time and calendarView, which
        // are looked up by id throughout the class.
        inflate(c, R.layout.form_date_field, this)
    }

    override fun setVisibility(visible: Boolean) {
        showOrHide(this, visible.not())
    }

    /**
     * Set the form field mandatory
     *
     * @param isMandatory true if the field mandatory
     */
    override fun setMandatory(isMandatory: Boolean, fieldTitle: String) {
        // For example a title "Date" with isMandatory true becomes the hint "Date *".
        val title = if (isMandatory) "$fieldTitle *" else fieldTitle
        (findViewById<View>(R.id.textInputLayout_date) as TextInputLayout).hint = title
    }

    private fun addCancelDrawable(text: EditText, show: Boolean) {
        val drawable = IconManager.generateIconWithResColor(
            context,
            Integer.parseInt(IconManager.IconCode.CrossInPleinCircle.code, 16),
            ColorManager.getColor(context, ColorManager.COLORS.blackColor)
        )
        // setCompoundDrawables, unlike setCompoundDrawablesWithIntrinsicBounds, draws with the
        // drawable's existing bounds, so they must be set for the cross to appear at its natural
        // size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        if (show) {
            // Only the right slot is used; onRightDrawableClicked treats that area as the clear
            // button.
            text.setCompoundDrawables(null, null, drawable, null)
        } else {
            text.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Initialise the listeners (clear cross, text changes and calendar click)
     *
     * @param field             field in which add the listener
     * @param listFormComponent form fields
     */
    private fun initListeners(
        field: FormField? = null,
        listFormComponent: List<FormComponent>? = null
    ) {

        // Tapping the right-hand drawable area clears the text, savedDate and validation state
        // through resetField.
        editTextDate.onRightDrawableClicked {
            resetField()
        }


        // Watchers run in the order they are added. This one's afterTextChanged therefore posts its
        // notification, so savedDate is read after the parsing watcher below updates it for the same edit.
        editTextDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (sequence == null || sequence.isEmpty()) {
                    addCancelDrawable(editTextDate, false)
                } else {
                    // A disabled EditText gets no cross here, and its touch listener is not called
                    // either, so it cannot be cleared by touch.
                    if (editTextDate.isEnabled) {
                        addCancelDrawable(editTextDate, true)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // The post also runs for text set by the pickers, setValue or resetField, so those
                // changes are reported through this path too.
                editTextDate.post {
                    val f = fieldId
                    val s = savedDate
                    if (f != null && s != null) {
                        listener?.onNewDate(f, s)
                    } else if (f != null) {
                        listener?.onDateRemoved(f)
                    }
                }
            }
        })

        // The field and component list captured here decide whether picker results are validated.
        val onCalendarClick = View.OnClickListener {
            showDatePickerOrTimePicker(field, listFormComponent)
        }

        val calendarView = findViewById<View>(R.id.calendarView) as ImageView
        // setOnClickListener also makes the icon clickable, which initField undoes afterwards for
        // read-only fields.
        calendarView.setOnClickListener(onCalendarClick)



        editTextDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Automatically insert the "/" separators and the leading zeros while typing
                if (s != null) {
                    // Exactly three digits, or two digits, a slash and three digits, get a slash
                    // before the last digit: "123" becomes "12/3" and "12/345" becomes "12/34/5".
                    if (Pattern.compile("(^([0-9]{3}))|(^([0-9]{2})(/[0-9]{3})$)").matcher(s)
                            .matches()
                    ) {
                        // setText here re-enters both watchers with the new text before this call
                        // continues.
                        editTextDate.setText(StringBuilder(editTextDate.text.toString())
                            .insert(s.length - 1, "/").toString())
                        // Keeps the cursor at the end so typing continues after the inserted
                        // character.
                        editTextDate.setSelection(editTextDate.text.length)
                    }

                    // A single digit before a slash gets a leading zero: "1/" becomes "01/" and
                    // "12/3/" becomes "12/03/".
                    if (Pattern.compile("(^[0-9]/)|(^([0-9]{2}/[0-9]/))").matcher(s).matches()) {
                        editTextDate.setText(StringBuilder(editTextDate.text.toString())
                            .insert(s.length - 2, "0").toString())
                        editTextDate.setSelection(editTextDate.text.length)
                    }
                }

                // The field and component list are given only by initView; without them (initField)
                // the text is still parsed into savedDate, and the posted listener call reports it.
                if (!isShowingDate) {
                    val length = s?.length
                    // Only a full ten-character dd/MM/yyyy entry is parsed; longer text leaves
                    // savedDate as it was.
                    if (length == 10) {
                        try {
                            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                            // The formatter uses the default smart resolver, so an out-of-range
                            // day such as 31 in February is moved to the month's last valid day
                            // instead of failing.
                            val localDate = LocalDate.parse(s, formatter)
                            val customDate =
                                localDate.atStartOfDay().atOffset(ZoneOffset.UTC)
                            val formattedString = localDate.format(formatter)

                            // Text that parsed but differs from its normalised form is rewritten,
                            // so a clamped day shows the date actually stored.
                            if(s.toString() != formattedString) {
                                editTextDate.setText(StringBuilder(editTextDate.text.toString())
                                    .replace(
                                        0,
                                        editTextDate.text.length,
                                        localDate.format(formatter)
                                    )
                                    .toString())
                                // After the rewrite the cursor sits after the two-digit day.
                                editTextDate.setSelection(2)
                            }

                            savedDate = customDate
                            if (field != null && listFormComponent != null) validateAndCheckDependenciesField(
                                field,
                                listFormComponent,
                                savedDate,
                                true
                            )

                        } catch (e: Exception) {
                            // The caught exception itself is passed to validation as the value.
                            savedDate = null
                            if (field != null && listFormComponent != null) validateAndCheckDependenciesField(field, listFormComponent, e, true)
                        }
                    } else if (length != null) {
                        // Incomplete input clears savedDate and is validated with a fresh
                        // Exception; empty text is left alone here.
                        if (length in 1..9) {
                            savedDate = null
                            if (field != null && listFormComponent != null) validateAndCheckDependenciesField(
                                field,
                                listFormComponent,
                                Exception(),
                                true
                            )
                        }
                    }
                }
            }
        })


    }

    /**
     * Set a value in the field
     *
     * @param value timestamp in milliseconds
     */
    private fun setStringValue(value: String?) {
        try {
            value?.let {
                // The value must be a millisecond timestamp string; a non-numeric string throws,
                // the exception is swallowed below, and savedDate and the text stay unchanged.
                val date = Date(value.toLong())

                let {
                    // Day, month and year are read in the default time zone, the same zone used to
                    // build the OffsetDateTime below.
                    val dateDay = Integer.parseInt(SimpleDateFormat("dd").format(date))
                    val dateMonth = Integer.parseInt(SimpleDateFormat("MM").format(date))
                    val dateYear = Integer.parseInt(SimpleDateFormat("yyyy").format(date))
                    // The time of day and offset come from the timestamp in the default time zone.
                    // The day is set last, so any day clamping done by withMonth
                    // (for example on the 31st) does not affect the result.
                    val c = OffsetDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
                        .withYear(dateYear)
                        .withMonth(dateMonth)
                        .withDayOfMonth(dateDay)

                    savedDate = c

                }
                // Reached only after savedDate was assigned just above, so the non-null assertion
                // holds.
                showDateInField(savedDate!!)
            }
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Update the text Field with the Date
     *
     * @param time Date to insert in text field
     */
    private fun showDateInField(time: OffsetDateTime) {
        // Raised before any setText so the parsing watcher ignores the text written here.
        isShowingDate = true
        // The date text is written first; for the time types it is replaced or extended below
        // after validation has run.
        editTextDate.setText(DateUtil.getSimpleStringDate(time))

        val field = currentFormField
        val listFormComponents = currentListFormComponents

        if (field != null && listFormComponents != null) {
            // Validation receives the OffsetDateTime itself, not the displayed text.
            validateAndCheckDependenciesField(
                field,
                listFormComponents,
                time,
                true
            )
        }

        when (componentType) {
            DateType.TIME_ONLY ->
                editTextDate.setText(DateUtil.getStringTimeFromOffsetDateTime(time))
            DateType.DATE_AND_TIME ->
                editTextDate.setText(editTextDate.text.toString() + " à " + DateUtil.getStringTimeFromOffsetDateTime(time))
            else -> {
            }
        }
        isShowingDate = false
    }

    /**
     * Open a DatePickerDialog and change the hour and minute when terminate
     *
     * @param field  field on which we save the date and push the date of result
     * @param fields form field
     */
    @SuppressLint("SetTextI18n")
    private fun showDatePickerOrTimePicker(field: FormField?, fields: List<FormComponent>?) {
        // Returns early when ClickManager rejects the click, so no dialog opens.
        if (!ClickManager.isClickValid()) return
        // customDate is shared by both dialog callbacks, so a day picked in the date dialog is
        // kept when the time dialog follows; with no saved value the pickers start at the current
        // moment.
        var customDate: OffsetDateTime = savedDate ?: OffsetDateTime.now()

        val onTimeSetListener =
            TimePickerDialog.OnTimeSetListener { _: TimePicker, hour: Int, minute: Int ->
                customDate = customDate.withHour(hour).withMinute(minute)
                when (componentType) {
                    DateType.TIME_ONLY -> {
                        editTextDate.setText(
                            DateUtil.getStringTimeFromOffsetDateTime(customDate, false))
                    }
                    DateType.DATE_ONLY -> {
                        editTextDate.setText(
                            DateUtil.getSimpleStringDate(customDate))
                    }
                    DateType.DATE_AND_TIME -> {
                        editTextDate.setText(DateUtil.getSimpleStringDate(customDate) + DELIMITER + DateUtil.getStringTimeFromOffsetDateTime(customDate, false))
                    }
                }

                // Validation runs before savedDate is updated, and the listener is called directly
                // as well as through the posted text watcher.
                if (field != null && fields != null) {
                    validateAndCheckDependenciesField(field, fields, customDate, true)
                }

                savedDate = customDate
                val f = fieldId
                if (f != null) {
                    listener?.onNewDate(f, customDate)
                }
            }

        // Built before the date dialog so the date callback can show it; its starting time is read
        // now, and true selects the 24-hour layout.
        val picker = TimePickerDialog(
            context,
            onTimeSetListener,
            customDate.hour,
            customDate.minute,
            true
        )

        // Date picker result: the time picker follows for DATE_AND_TIME
        val onDateSetListener: DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, month: Int, day: Int ->
                customDate = customDate.withYear(year).withMonth(month + 1).withDayOfMonth(day)

                when (componentType) {
                    DateType.DATE_ONLY ->
                    {
                        editTextDate.setText(DateUtil.getSimpleStringDate(customDate))
                        // savedDate is assigned after setText, so the picked value, with its time
                        // of day, replaces whatever the watchers derived from the new text.
                        savedDate = customDate
                        val f = fieldId
                        if (f != null) {
                            listener?.onNewDate(f, customDate)
                        }
                        if (field != null && fields != null) {
                            validateAndCheckDependenciesField(field, fields, customDate, true)
                        }
                    }

                    DateType.DATE_AND_TIME -> {
                        // DATE_AND_TIME writes nothing yet; the text, savedDate and listener call
                        // are handled by the time callback.
                        picker.show()
                    }
                    else -> {
                    }
                }
            }

        // A theme of 0 uses the context's default date picker theme; the month goes back to
        // 0-based, so March (3) is passed as 2.
        val datePicker: Dialog = DatePickerDialog(
            context,
            0,
            onDateSetListener,
            customDate.year,
            customDate.monthValue - 1,
            customDate.dayOfMonth,
        )

        when (componentType) {
            DateType.TIME_ONLY ->
                picker.show()
            DateType.DATE_ONLY ->
                datePicker.show()
            DateType.DATE_AND_TIME -> {
                datePicker.show()
            }
            else -> {
            }
        }
    }

    /**
     * Add the display of the clear cross on the right of the field and allows to clear the field from the cross
     *
     * @receiver EditText on which we display the cross
     * @param onClicked callback to call on click
     */
    fun EditText.onRightDrawableClicked(onClicked: (EditText) -> Unit) {
        // Replaces any touch listener already set on the field.
        setOnTouchListener { v: View, event: MotionEvent ->
            if (v is EditText) {
                // Touches within totalPaddingRight of the right edge, which covers the drawable
                // and the right padding, are consumed so they neither move the cursor nor focus
                // the field; the callback runs only on ACTION_UP.
                if (event.x >= v.width - v.totalPaddingRight) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        onClicked(this)
                    }
                    return@setOnTouchListener true
                }
            }
            // Other touches fall through to the EditText's normal handling.
            false
        }
    }

    override fun removeError() {
        editTextDate.error = null
    }

    /**
     * Display an error in the field
     *
     * @param errorText error to display
     */
    override fun setError(errorText: String) {
        when (componentType) {

            DateType.DATE_ONLY,
            DateType.TIME_ONLY,
            DateType.DATE_AND_TIME
            -> {
                editTextDate.error = errorText
                // Focus is requested because an EditText shows its error popup only while focused.
                editTextDate.requestFocus()
            }
            else -> {

            }
        }
    }

    /**
     * Reset the field completely
     */
    fun resetField() {
        // Clearing the text runs the watchers first; the posted watcher call then finds savedDate
        // null and also reports the removal.
        editTextDate.text.clear()
        savedDate = null
        val f = fieldId
        if (f != null) {
            listener?.onDateRemoved(f)
        }

        val field = currentFormField
        val list = currentListFormComponents

        if (field != null && list != null) {
            // Validates the now empty value with null.
            validateAndCheckDependenciesField(field, list, null, true)
        }
    }

    /**
     * Initialise the field with its listener, title, date type and editable state
     *
     * @param listener l'interface présente lorsqu'on entre une nouvelle date
     * @param fieldId id of field
     * @param title title of field
     * @param isMandatory mandatory field
     */
    fun initField(
        listener: FormDateFieldListener,
        fieldId: String,
        title: String,
        isMandatory: Boolean,
        dateType: DateType,
        isEditable: Boolean
    ) {
        // Only this path sets fieldId and listener, both needed for onNewDate and onDateRemoved
        // calls.
        this.fieldId = fieldId
        this.isMandatory = isMandatory
        this.isEditable = isEditable

        this.listener = listener

        editTextDate = findViewById<View>(R.id.editText_date_and_time) as EditText
        UiThemeManager.applyDefaultTextInputColors(findViewById<View>(R.id.textInputLayout_date) as TextInputLayout)
        UiThemeManager.applyDefaultEditTextColor(editTextDate)

        // isMandatory is stored above before setTitle reads it for the asterisk.
        setTitle(title)
        setComponentDateType(dateType)

        var colorCalendarIcon = ColorManager.COLORS.mainColor

        (findViewById<View>(R.id.calendarView) as ImageView).isClickable = isEditable
        // The icon's clickable state is applied again after initListeners, because
        // setOnClickListener there turns clicking back on.
        editTextDate.isEnabled = isEditable

        if (!isEditable) {
            editTextDate.setBackgroundColor(ColorManager.COLORS.transparentColor.ordinal)
            colorCalendarIcon = ColorManager.COLORS.disabledElementColor
        }

        val icon = (findViewById<View>(R.id.calendarView) as ImageView)
        icon.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.Calendar.code,
                ColorManager.getColor(context, colorCalendarIcon)
            )
        )

        // No field or component list is passed here, so picker results are not validated by the
        // view; typed and picked dates reach the listener through onNewDate.
        initListeners()
        (findViewById<View>(R.id.calendarView) as ImageView).isClickable = isEditable
    }

    fun setComponentDateType(dateType: DateType) {
        this.componentType = dateType
    }

    /**
     * Initialise the TextField for a Form Field
     */
    override fun initView(formField: FormField, listFormComponents: List<FormComponent>) {
        // Stored before setStringValue runs below, so showDateInField can already validate the
        // initial value.
        currentFormField = formField
        currentListFormComponents = listFormComponents

        editTextDate = findViewById<View>(R.id.editText_date_and_time) as EditText

        val icon = findViewById<View>(R.id.calendarView) as ImageView
        icon.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.Calendar.code,
                ColorManager.getColor(context, ColorManager.COLORS.mainColor)
            )
        )

        UiThemeManager.applyDefaultTextInputColors(findViewById<View>(R.id.textInputLayout_date) as TextInputLayout)
        UiThemeManager.applyDefaultEditTextColor(editTextDate)

        // The hint falls back to the field id when there is no label, and setMandatory may then
        // add the asterisk.
        val libelle = formField.libelle ?: formField.id
        val obligatoire = formField.obligatoire ?: false

        (findViewById<View>(R.id.textInputLayout_date) as TextInputLayout).hint = libelle

        if (libelle != null) {
            setMandatory(obligatoire, libelle)
        }

        // The stored value must be a String; it is applied before initListeners, so watchers react
        // to it only if initField had already added them.
        formField.valeur?.let { setStringValue(it as String) }

        initListeners(formField, listFormComponents)
    }

    /**
     * Disable or enable the field
     *
     * @param isDisabled field state
     */
    override fun setDisabled(isDisabled: Boolean) {
        // onTextChanged checks isEnabled, so after disabling, the next text change removes the
        // cross.
        editTextDate.isEnabled = !isDisabled
    }

    /**
     * Set a value in the field
     *
     * @param value value to apply
     */
    override fun setValue(value: Any?) {
        // Values of any other type are ignored.
        if (value is String) {
            setStringValue(value)
        }

        if (value is OffsetDateTime) {
            savedDate = value
            showDateInField(value)
        }
    }

    /**
     * Return the field value
     * @return field value
     */
    override fun getValue(): Any? {
        // Milliseconds are rebuilt from whole seconds, so sub-second precision is dropped: a value
        // set from "1234567890123" returns 1234567890000; null when no date is held.
        return savedDate?.toEpochSecond()?.times(1000)
    }

    fun setTitle(text: String) {
        (findViewById<View>(R.id.textInputLayout_date) as TextInputLayout).hint = if (isMandatory) "$text *" else text
    }

    override fun validateAndCheckDependenciesField(
        formField: FormField,
        listFormComponents: List<FormComponent>,
        value: Any?,
        pushDependencies: Boolean
    ) {
        // The result's first value is the validity flag and its second the error message passed to
        // setError.
        var result =
            FieldValidator.validateFieldFrom(formField, value, 2, context)
        val formComponents = arrayListOf<FormComponent>()
        // Only the first component whose idComponent equals the field id is updated; the list must
        // contain one, or indexing [0] throws.
        for (formComponent in listFormComponents) {
            if (formComponent.idComponent == formField.id) {
                formComponents.add(formComponent)
            }
        }

        formComponents[0].isValid = result.first

        // Called after the validity flag is stored so the listener sees the new state.
        fieldListener?.onChange()

        // Every call in this class passes true; with false only the flag and the change listener
        // are updated.
        if (pushDependencies) {
            if (result.first.not()) {
                setError(result.second)
            } else {
                removeError()
                // Dependencies are pushed only for valid values, with the raw value, which may be
                // an OffsetDateTime, an Exception or null.
                formField.dependance?.let {
                    FieldDependency.addDependenciesToFields(
                        it,
                        listFormComponents,
                        value
                    )
                }
            }
        }
    }

    override fun setChangeListener(listener: FormViewListener) {
        this.fieldListener = listener
    }

    companion object {

        /**
         * The same separator that showDateInField writes as a literal.
         */
        const val DELIMITER = " à "

        /**
         * Builds DATE_AND_TIME text as date, DELIMITER, time, matching what the time picker
         * callback writes.
         */
        fun getDateTimeString(customDate: OffsetDateTime?): String {
            val time = DateUtil.getStringTimeFromOffsetDateTime(customDate, false)
            val date = DateUtil.getSimpleStringDate(customDate)
            return date + DELIMITER + time
        }
    }
}
