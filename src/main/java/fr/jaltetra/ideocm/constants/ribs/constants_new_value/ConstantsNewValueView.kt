/*
 * Renders the screen for entering a new measure value for a constant: a numeric entry field with
 * its own keyboard, a date button, previous and next date arrows, and a validate button. The view
 * makes no decisions itself. Every tap and field event is pushed onto actionsListener as a Pair of
 * a LISTENER key and an optional payload. The interactor then drives the UI back through the
 * overridden presenter methods. Setup runs once in onFinishInflate, and child views are looked up
 * by id on every use rather than cached.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_new_value

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.ConstantFieldEntryView
import fr.jaltetra.ideocm.core.ui.views.CustomNumberKeyboardView
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import java.time.OffsetDateTime

import io.reactivex.subjects.PublishSubject

class ConstantsNewValueView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), ConstantsNewValueInteractor.ConstantsNewValuePresenter {
    // The first element is always a LISTENER key; the second is the Int value for AddValueToList
    // and RemoveValueToList and null for every click event. A PublishSubject only delivers to
    // observers subscribed at emission time, so events sent before the interactor subscribes are
    // dropped.
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    // Runs after the XML children exist, so the findViewById calls in initView and initListener
    // can resolve them.
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        initView()
        initListener()
    }

    // Property initializers run in the constructor, before inflation finishes, so this is already
    // set when onFinishInflate reads it despite being declared below it.
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONSTANTE_ADD_VALUE.name

    private fun initListener() {
        findViewById<Button>(R.id.button_validate).setOnClickListener { onValidateClick() }
        findViewById<Button>(R.id.button_dateValue).setOnClickListener { onChangeDateClick() }
        // The container and the icon inside it send the same event, so a tap on either target
        // gives PreviousDate; the right side mirrors this with NextDate.
        findViewById<RelativeLayout>(R.id.rLayout_leftIcon)
            .setOnClickListener { onPreviousDateTap() }
        findViewById<ImageView>(R.id.imageView_leftIcon)
            .setOnClickListener { onPreviousDateTap() }
        findViewById<ImageView>(R.id.imageView_rightIcon)
            .setOnClickListener { onNextDateTap() }
        findViewById<RelativeLayout>(R.id.rLayout_rightIcon)
            .setOnClickListener { onNextDateTap() }
        findViewById<TextView>(R.id.textView_dateSelection).setOnClickListener {
            onDateSelectionClick()
        }
    }

    private fun initView() {
        setBackgroundColor(Color.WHITE)
        findViewById<Button>(R.id.button_validate).text = resources.getString(R.string.validate)
        // Validate starts in the disabled style and only switches when onFieldChange reports a
        // valid value.
        findViewById<Button>(R.id.button_validate).let {
            UiThemeManager.applyDisableButton(it)
        }
        findViewById<ConstantFieldEntryView>(R.id.constant_custom_entry_Field).apply {
            initTheme(false)
            setRelatedKeyboard(this@ConstantsNewValueView.findViewById<CustomNumberKeyboardView>(R.id.keyboard))
            setConstantFieldListener(object : ConstantFieldEntryView.ConstantFieldEntryListener {
                override fun onFieldChange(hasValue: Boolean) {
                    // Inside the anonymous listener, this is the listener itself, so the field is
                    // fetched again through the outer view; the button is enabled only when the
                    // field both has a value and passes isValidField.
                    val show = hasValue && this@ConstantsNewValueView.findViewById<ConstantFieldEntryView>(R.id.constant_custom_entry_Field).isValidField()
                    changeValidateButtonState(show)
                }

                override fun addValueToList(value: Int) {
                    // The entered value is forwarded unchanged, for example 72 gives
                    // Pair(AddValueToList, 72).
                    actionsListener.onNext(Pair(ConstantsNewValueView.LISTENER.AddValueToList, value))
                }

                override fun removeValueToList(value: Int) {
                    actionsListener.onNext(Pair(ConstantsNewValueView.LISTENER.RemoveValueToList, value))
                }
            })
        }
        //Init left date icon
        findViewById<ImageView>(R.id.imageView_leftIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(context, "e995", ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        )
        //Init right date icon
        findViewById<ImageView>(R.id.imageView_rightIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(context, IconManager.IconCode.RightArrowIntoCircle.code, ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        )
        //Init date button
        UiThemeManager.applyDefaultSecondaryButton(findViewById(R.id.button_dateValue), null, ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))

        // Lets the root layout take focus on touch and consume clicks itself.
        isFocusableInTouchMode = true
        isClickable = true

        findViewById<CustomNumberKeyboardView>(R.id.keyboard).setBackgroundColor(Color.LTGRAY)
        findViewById<CustomNumberKeyboardView>(R.id.keyboard).setKeysColor(Color.WHITE)
        findViewById<CustomNumberKeyboardView>(R.id.keyboard).setKeysNumberColor(Color.BLACK)
        // Shows "now" until the interactor calls showDate with a concrete date.
        findViewById<Button>(R.id.button_dateValue).text = context.getString(R.string.now)
        updateToolbar()
    }

    private fun updateToolbar() {
        // "newValue" selects this screen's entry in the constants toolbar config; displayToolbar
        // falls back to an empty title when addValueText is null.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.constantes.toolbars, "newValue")
        ToolbarManager.toolbar.setTitle(ConfigManager.getConfig().features.constantes.addValueText)
        ToolbarManager.displayToolbar(context, ConfigManager.getConfig().features.constantes.toolbars, "newValue", ConfigManager.getConfig().features.constantes.addValueText ?: "")
    }


    //region onClick

    private fun onDateSelectionClick() {
        actionsListener.onNext(Pair(ConstantsNewValueView.LISTENER.DateSelection, null))
    }

    private fun onPreviousDateTap() {
        actionsListener.onNext(Pair(ConstantsNewValueView.LISTENER.PreviousDate, null))
    }

    private fun onNextDateTap() {
        actionsListener.onNext(Pair(ConstantsNewValueView.LISTENER.NextDate, null))
    }

    private fun onValidateClick() {
        actionsListener.onNext(Pair(ConstantsNewValueView.LISTENER.Validate, null))
    }

    private fun onChangeDateClick() {
        actionsListener.onNext(Pair(ConstantsNewValueView.LISTENER.ChangeDate, null))
    }
    //endregion


    override fun changeValidateButtonState(show: Boolean) {

        // Only the styling changes: the click listener stays attached, so a tap still emits
        // Validate whatever the state.
        if (show) {
            findViewById<Button>(R.id.button_validate).let {
                UiThemeManager.applyDefaultMainButton(it)
            }
        } else {
            findViewById<Button>(R.id.button_validate).let {
                UiThemeManager.applyDisableButton(it)
            }
        }
    }

    // Both the icon and its container lose or regain clickability together; the icon is redrawn
    // light gray when disabled and in the main button color when enabled.
    override fun enableNextDateIcon(enable: Boolean) {
        findViewById<ImageView>(R.id.imageView_rightIcon).isClickable = enable
        findViewById<RelativeLayout>(R.id.rLayout_rightIcon).isClickable = enable
        if (!enable) {
            findViewById<ImageView>(R.id.imageView_rightIcon).setImageDrawable(
                IconManager.generateIconWithColorValue(context, IconManager.IconCode.RightArrowIntoCircle.code, Color.LTGRAY)
            )
        } else {
            findViewById<ImageView>(R.id.imageView_rightIcon).setImageDrawable(
                IconManager.generateIconWithColorValue(context, IconManager.IconCode.RightArrowIntoCircle.code, ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
            )
        }
    }

    // Read from the entry field on each access, so it reflects the current input.
    override val numberValue: Float?
        get() = findViewById<ConstantFieldEntryView>(R.id.constant_custom_entry_Field).getNumberValue()

    override fun hideErrorMessage() {
        findViewById<ConstantFieldEntryView>(R.id.constant_custom_entry_Field).hideErrorMessage()
    }

    // Posted to the UI thread, so callers may invoke it from any thread; GONE also removes the
    // button from layout.
    override fun hideValidateButton() {
        HandlerUtils.runOnUiThread {
            findViewById<Button>(R.id.button_validate).visibility = View.GONE
        }
    }

    override fun initViewByConstant(
        constant: HealthDataObject_Couchbase,
        measureToModify: MeasureObject_Couchbase?,
        fieldDirection: Int
    ) {
        // Only when editing an existing measure: the date arrows are hidden, the date button gets
        // a no-op listener, and the stored date (with seconds) and value are shown. A null date or
        // value is simply skipped.
        measureToModify?.let { item ->
            findViewById<ImageView>(R.id.imageView_leftIcon).visibility = View.GONE
            findViewById<ImageView>(R.id.imageView_rightIcon).visibility = View.GONE
            // The date can't be changed while editing an existing measure
            findViewById<Button>(R.id.button_dateValue).setOnClickListener { }

            item.measureDate?.let {
                showDate(it, true)
            }
            item.value?.let {
                showHintValue(it)
            }
        }
        // Runs for both new and edited measures, after any edit-specific setup.
        findViewById<ConstantFieldEntryView>(R.id.constant_custom_entry_Field).initFieldFromConstant(
            constant,
            fieldDirection
        )
    }

    override fun showDate(date: OffsetDateTime, includeSeconds: Boolean) {
        (findViewById<Button>(R.id.button_dateValue)).text = if (DateUtil.isSameDateMinutePrecision(date)) {
            resources.getString(R.string.now)
        } else {
            DateUtil.getSimpleStringDate(date) + " " + DateUtil.getStringTimeFromOffsetDateTime(date, includeSeconds)
        }
    }

    override fun showDateSelection(date: OffsetDateTime) {
        // Posted to the UI thread, and only the date part is shown, with no time.
        HandlerUtils.runOnUiThread {
            findViewById<TextView>(R.id.textView_dateSelection).text = DateUtil.getSimpleStringDate(date)
        }
    }

    override fun showErrorMessage(error: String) {
        findViewById<ConstantFieldEntryView>(R.id.constant_custom_entry_Field).showErrorMessage(error)
    }

    override fun showHintValue(hint: String) {
        findViewById<ConstantFieldEntryView>(R.id.constant_custom_entry_Field).showHintValue(hint)
    }

    override fun showValuesList(valuesList: List<String>) {
        findViewById<ConstantFieldEntryView>(R.id.constant_custom_entry_Field).showValuesList(valuesList)
    }

    // Keys used as the first element of each Pair emitted on actionsListener.
    enum class LISTENER {
        Validate,
        AddValueToList,
        RemoveValueToList,
        PreviousDate,
        NextDate,
        ChangeDate,
        DateSelection,
        TimeSelection
    }
}
