/*
 * Sets up one measure form and sends it. didBecomeActive resolves caseId and the constant, fills
 * the choice list for STRING and BOOLEAN formats, and fixes the starting date. Each view action
 * then reaches manageAction, which moves selectedDate (always through changeDate), tracks
 * selectedValueIndex, or calls validateValue. validateValue turns the input into the string to
 * send, taken from presenter.numberValue for INTEGER and FLOAT or from valuesCodes for list
 * formats, and hands it to modifyMeasure or postNewValue. When the constant is not found, the
 * validate button is hidden and validateValue returns at once.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_new_value

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.PossibleValueObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager.ConstantFormat
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Records a new value of a constant, or modifies the value of an existing measure
 * (measureToModify). The value is checked against the constant's limits and decimal count before
 * it is sent; on success the screen is closed.
 */
class ConstantsNewValueInteractor : Interactor<ConstantsNewValueInteractor.ConstantsNewValuePresenter, ConstantsNewValueRouter>() {

    /**
     * validateValue reads numberValue twice. It checks the first read for null and applies !! to
     * the second, so both reads must agree.
     */
    interface ConstantsNewValuePresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        val numberValue: Float?
        fun changeValidateButtonState(show: Boolean)
        fun enableNextDateIcon(enable: Boolean)
        fun hideErrorMessage()
        fun hideValidateButton()
        fun initViewByConstant(constant: HealthDataObject_Couchbase, measureToModify: MeasureObject_Couchbase?, fieldDirection: Int)
        fun showDate(date: OffsetDateTime, includeSeconds: Boolean)
        fun showDateSelection(date: OffsetDateTime)
        fun showErrorMessage(error: String)
        fun showHintValue(hint: String)
        fun showValuesList(valuesList: List<String>)
    }

    @Inject
    lateinit var presenter: ConstantsNewValuePresenter

    @Inject
    @Named("input")
    lateinit var input: InputConstantsDetailData

    /**
     * When this is set, its date replaces selectedDate. Validation modifies the measure only if it
     * has an id, and otherwise posts a new value.
     */
    @Inject
    @Named("measureToModify")
    @JvmField
    var measureToModify: MeasureObject_Couchbase? = null

    private val actionsDisposable = CompositeDisposable()

    private var constant: HealthDataObject_Couchbase? = null

    /** Codes of the values shown by showValuesList (STRING and BOOLEAN constants), by position. */
    private var valuesCodes: List<String> = listOf()
    /**
     * This is an index into valuesCodes, null while nothing is chosen. Each list action sets the
     * validate button state from whether it is non-null.
     */
    private var selectedValueIndex: Int? = null

    /** Date of the new measure; it can't be in the future. */
    private var selectedDate: OffsetDateTime = OffsetDateTime.now()

    /**
     * The case id comes from the input's case object when that has an id, or else is looked up
     * from the constant id. It is sent as text when posting and as an Int to the view.
     */
    private var caseId: String? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener.subscribe { (action, data) -> manageAction(action, data) }
        )

        caseId = input.caseObject?.id?.toString() ?: ConstantsManager.getCaseIdByConstantIdFromConfig(input.constantId)
        constant = ConstantsDatabaseReaderManager.getHealthDataById(input.constantId)
        val hData = constant
        // An unknown constant ends setup here, before the list and the date are prepared.
        if (hData == null) {
            UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.constants_no_constant_id))
            presenter.hideValidateButton()
            return
        }
        // A null or non-numeric caseId is passed as -1.
        presenter.initViewByConstant(hData, measureToModify, caseId?.toIntOrNull() ?: -1)

        // Other formats set up no list, so valuesCodes stays empty.
        when (hData.format) {
            ConstantFormat.STRING.name -> {
                val possibleValues: List<PossibleValueObject_Couchbase> =
                    ConstantsDatabaseReaderManager.getPossibleValuesByIds(hData.possibleValuesIdList?.toMutableList() ?: mutableListOf())
                // Codes and labels are mapped from the same list in the same order, so a picked
                // position indexes valuesCodes directly. A missing code falls back to the label,
                // then to an empty string.
                valuesCodes = possibleValues.map { it.code ?: it.label ?: "" }
                presenter.showValuesList(possibleValues.map { it.label ?: it.code ?: "" })
            }
            ConstantFormat.BOOLEAN.name -> {
                // Position 0 is the true code and position 1 the false code, matching the order of
                // the labels shown.
                valuesCodes = listOf(ConstantsManager.BOOLEAN_CODE_TRUE, ConstantsManager.BOOLEAN_CODE_FALSE)
                presenter.showValuesList(valuesCodes.map { ConstantsManager.getBooleanLabelByCode(router.view.context, it) ?: it })
            }
        }

        val measure = measureToModify
        if (measure == null) {
            showSelectedDate()
        } else {
            // The view shows the measure's own date; it can't be changed while editing
            measure.measureDate?.let { selectedDate = it }
            // Only list formats get a hint label.
            if (hData.format == ConstantFormat.STRING.name || hData.format == ConstantFormat.BOOLEAN.name) {
                ConstantsManager.getMeasureLabelByPossibleValues(router.view.context, measure, hData)?.let { presenter.showHintValue(it) }
            }
        }
    }

    override fun willResignActive() {
        actionsDisposable.clear()
        super.willResignActive()
    }

    /**
     * Unknown actions fall through to the empty else branch.
     */
    private fun manageAction(action: Any, data: Any?) {
        when (action) {
            ConstantsNewValueView.LISTENER.Validate -> validateValue()
            ConstantsNewValueView.LISTENER.AddValueToList -> {
                // Data that is not an Int clears the choice and disables validation.
                selectedValueIndex = data as? Int
                presenter.changeValidateButtonState(selectedValueIndex != null)
            }
            ConstantsNewValueView.LISTENER.RemoveValueToList -> {
                // Only removing the current choice clears it. With index 2 chosen, removing 1
                // keeps 2.
                if (selectedValueIndex == data) selectedValueIndex = null
                presenter.changeValidateButtonState(selectedValueIndex != null)
            }
            // Both steps go through changeDate. For example, NextDate from today at 09:00 gives
            // tomorrow at 09:00, which is then clamped to now.
            ConstantsNewValueView.LISTENER.PreviousDate -> changeDate(selectedDate.minusDays(1))
            ConstantsNewValueView.LISTENER.NextDate -> changeDate(selectedDate.plusDays(1))
            ConstantsNewValueView.LISTENER.DateSelection -> showDatePicker(false)
            ConstantsNewValueView.LISTENER.ChangeDate -> showDatePicker(true)
            else -> {}
        }
    }

    // region Date
    private fun changeDate(date: OffsetDateTime) {
        // A measure can't be dated in the future
        selectedDate = if (date.isAfter(OffsetDateTime.now())) OffsetDateTime.now() else date
        showSelectedDate()
    }

    /**
     * The next-day arrow is disabled on today, because any later day would be clamped back to now.
     */
    private fun showSelectedDate() {
        presenter.showDate(selectedDate, false)
        presenter.showDateSelection(selectedDate)
        presenter.enableNextDateIcon(!DateUtil.isToday(selectedDate))
    }

    /**
     * The picker counts months from 0 to 11, hence the -1 going in and the +1 coming out: January
     * is picker month 0 and monthValue 1. withMonth clamps the day to the new month's length
     * before withDayOfMonth sets the picked day, so a selected 31st does not fail on a 30-day
     * month. Without the time step, the previous time of day is kept.
     */
    private fun showDatePicker(withTime: Boolean) {
        val context = router.view.context
        DatePickerDialog(context, { _, year, month, dayOfMonth ->
            val date = selectedDate.withYear(year).withMonth(month + 1).withDayOfMonth(dayOfMonth)
            if (withTime) {
                TimePickerDialog(context, { _, hourOfDay, minute ->
                    changeDate(date.withHour(hourOfDay).withMinute(minute).withSecond(0).withNano(0))
                }, date.hour, date.minute, true).show()
            } else {
                changeDate(date)
            }
        }, selectedDate.year, selectedDate.monthValue - 1, selectedDate.dayOfMonth).apply {
            // This blocks future days in the picker. A future time on today is still caught by
            // changeDate.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }
    // endregion

    // region Validation
    private fun validateValue() {
        val hData = constant ?: return
        val value: String = when (hData.format) {
            ConstantFormat.INTEGER.name, ConstantFormat.FLOAT.name -> {
                val error = getNumberError(hData, presenter.numberValue)
                if (error != null) {
                    presenter.showErrorMessage(error)
                    return
                }
                presenter.hideErrorMessage()
                val number = presenter.numberValue!!.toString()
                // For INTEGER, the Float's text is cut at the decimal point: 12.0 becomes "12",
                // and 12.7 also becomes "12".
                if (hData.format == ConstantFormat.INTEGER.name) number.split(".")[0] else number
            }
            ConstantFormat.STRING.name, ConstantFormat.BOOLEAN.name -> {
                // With no choice the index is -1, getOrNull gives null, and validation stops
                // without a message.
                valuesCodes.getOrNull(selectedValueIndex ?: -1) ?: return
            }
            else -> return
        }

        val measure = measureToModify
        // A measure without an id is posted as a new value.
        if (measure?.id != null) modifyMeasure(measure, value) else postNewValue(hData, value)
    }

    /**
     * Null when the value is accepted; otherwise the message to show.
     */
    private fun getNumberError(hData: HealthDataObject_Couchbase, value: Float?): String? {
        // The checks run in order and the first failure wins: null, then limits, then decimal
        // places. Example: with limits 35 and 42, entering 43 gives the limit message with 35, 42
        // and the unit abbreviation. A missing limit shows "?".
        val resources = router.view.resources
        if (value == null) return resources.getString(R.string.constants_new_value_error)

        val min = hData.minLimitValue
        val max = hData.maxLimitValue
        if ((min != null && value < min) || (max != null && value > max)) {
            return resources.getString(R.string.constants_new_value_limit_error)
                .plus(" ${min ?: "?"} ").plus(resources.getString(R.string.and))
                .plus(" ${max ?: "?"} ").plus(ConstantsDatabaseReaderManager.getUnitById(hData.defaultUnitId ?: "")?.abbreviation ?: "")
        }

        val decimalNumber = hData.decimalNumber
        // Trailing zeros don't count. With decimalNumber 1, 36.5 passes and 36.55 fails. With 0,
        // 36.0 leaves no digits and passes.
        if (decimalNumber != null && value.toString().contains(".")) {
            val decimals = value.toString().split(".")[1].trimEnd('0')
            if (decimals.length > decimalNumber) {
                return resources.getString(R.string.constants_new_decimal_value_error)
                    .replace("\$number", decimalNumber.toString())
            }
        }
        return null
    }

    private fun postNewValue(hData: HealthDataObject_Couchbase, value: String) {
        val context = router.view.context
        // The patient id from the input wins over the current user's.
        val idNat = input.patientId ?: User.instance.idNat
        UiDisplayerManager.showProgressDialog(context.getString(R.string.please_wait))
        ConstantsWebserviceManager.postConstantValue(
            object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    // Success needs a Boolean true body. False or any other body keeps the screen
                    // open and shows the error snackbar.
                    if (response.body() == true) {
                        router.screenStack.popScreen()
                    } else {
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.constants_new_value_posting_error))
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    Timber.e(t)
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.constants_new_value_posting_error))
                }
            },
            context,
            idNat,
            input.constantId,
            hData.defaultUnitId,
            value,
            selectedDate,
            caseId,
            true
        )
    }

    /**
     * validateValue calls this only with a non-null measure.id, which the !! below relies on.
     */
    private fun modifyMeasure(measure: MeasureObject_Couchbase, value: String) {
        val context = router.view.context
        UiDisplayerManager.showProgressDialog(context.getString(R.string.please_wait))
        ConstantsWebserviceManager.modifyMeasure(
            object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    if (response.body() == true) {
                        // The stored measure takes the new value, so the lists show it at once
                        measure.value = value
                        // The measure is saved only after a true response, so a failed edit leaves
                        // the stored measure unchanged.
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(measure.getMap())
                        router.screenStack.popScreen()
                    } else {
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.constants_new_value_posting_error))
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    Timber.e(t)
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.constants_new_value_posting_error))
                }
            },
            context,
            measure.id!!,
            value
        )
    }
    // endregion
}
