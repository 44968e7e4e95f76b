/*
 * Shows a form field as a spinner of DetailedItem choices, with a status line and side icon
 * beneath it that can be put into error, approved, warning or hidden states. initView builds the
 * adapter on the spinnerData list itself and then fills that list, and each selection stores the
 * item's code in value, tells the listener, then validates. isErrorField is set by setError and
 * cleared by every other status method, and validation reads it to mark the matching FormComponent
 * valid or not. Because the listener is told before validation, a status change it makes in
 * response is already reflected when validity is computed.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.tiper.MaterialSpinner
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldValidator
import fr.jaltetra.ideocm.core.form_creator.models.DetailedItem
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class FormSelectionWithIconsAndWarningsView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FormViewInterface {
    var fieldId: String? = null

    /**
     * True only between a setError call and the next removeError, whether called directly or by a
     * status method; it forces the component invalid.
     */
    private var isErrorField: Boolean = false
    /**
     * The adapter holds this same list, so items added or cleared here are what the spinner rows
     * read.
     */
    var spinnerData = mutableListOf<DetailedItem>()
    var listener: FormViewListener? = null
    var isMandatory: Boolean = false

    private var formId: String = ""
    /**
     * Holds the code of the selected item, not its label; null until something is selected or set.
     */
    var value: String? = null

    /**
     * Built lazily by getChipDrawable and then reused for every approved state.
     */
    private var chipDrawable: GradientDrawable? = null

    init {
        View.inflate(context, R.layout.form_selection_icons_warnings_field, this)
    }

    /**
     * An unset value is reported as an empty string, never null.
     */
    override fun getValue(): Any {
        return value ?: ""
    }

    companion object {
        /**
         * Alpha applied to the check colour for the chip background, on whatever scale
         * ColorManager.getColorWithAlpha uses.
         */
        const val CHIP_DRAWABLE_BACKGROUND_ALPHA = 60
    }

    /**
     * Non-String values are ignored. The value is stored even when no item has that code, and then
     * the spinner selection is left unchanged.
     */
    override fun setValue(value: Any?) {
        if (value is String) {
            this.value = value
            // Every matching index sets the selection, so when codes repeat the last match wins.
            spinnerData.forEachIndexed { index, detailedItem ->
                if (detailedItem.code == value) {
                    val spinner: MaterialSpinner? =
                        this.findViewById(R.id.spinner_detailItem)
                    spinner?.selection = index
                }
            }
        }
    }

    override fun setDisabled(isDisabled: Boolean) {
        /*
        Nothing
       */
    }

    /**
     * Only clears the flag; the status text and icon stay as they are until another status method
     * changes them.
     */
    override fun removeError() {
        isErrorField = false
    }

    override fun setVisibility(isVisible: Boolean) {
        /*
        Nothing
       */
    }

    /**
     * For example "Type" with obligatoire true gives the hint "Type *". The hint is set only if
     * the spinner view is also a TextInputLayout, otherwise nothing happens.
     */
    override fun setMandatory(obligatoire: Boolean, fieldText: String) {
        val fieldSuffixText = if (obligatoire) {
            " *"
        } else {
            ""
        }
        val fieldFullText = fieldText + fieldSuffixText

        (findViewById<MaterialSpinner>(R.id.spinner_detailItem) as? TextInputLayout)?.apply {
            hint = fieldFullText
        }
    }

    override fun setError(errorText: String) {
        val textView_DetailItemInformation: TextView =
            this.findViewById(R.id.textView_DetailItemInformation)
        textView_DetailItemInformation.showOrHide(true)
        textView_DetailItemInformation.text = errorText
        textView_DetailItemInformation.gravity = Gravity.CENTER_VERTICAL
        // Clears the chip background and left check icon that setApprovedSelect may have left, so
        // the error line looks plain.
        textView_DetailItemInformation.background = null
        textView_DetailItemInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        val conColor =
            ColorManager.getColor(textView_DetailItemInformation.context, ColorManager.COLORS.errorColor)
        textView_DetailItemInformation.setTextColor(conColor)

        val imageView_spinnerIcon: ImageView = this.findViewById(R.id.imageView_spinnerIcon)
        imageView_spinnerIcon.showOrHide(true)

        val fontIconDrawable = IconManager.generateIconWithColorValue(
            context,
            IconManager.IconCode.CrossInPleinCircle.code,
            ColorManager.getColor(context, ColorManager.COLORS.errorColor)
        )
        imageView_spinnerIcon.setImageDrawable(fontIconDrawable)

        // Set last, so a later validation marks the component invalid whatever the validator
        // returns.
        isErrorField = true
    }

    /**
     * Rectangle with the shared corner radius, filled with the check colour at
     * CHIP_DRAWABLE_BACKGROUND_ALPHA; made on the first call and cached afterwards.
     */
    private fun getChipDrawable(): GradientDrawable {
        return if (chipDrawable != null) {
            chipDrawable!!
        } else {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.cornerRadius = context.resources.getDimension(R.dimen.corner_element_size)
            shape.setColor(
                ColorManager.getColorWithAlpha(
                    ColorManager.getColor(context, ColorManager.COLORS.checkColor),
                    CHIP_DRAWABLE_BACKGROUND_ALPHA
                )
            )
            chipDrawable = shape
            shape
        }
    }

    /**
     * Shows the text in the check colour on the chip background with a check icon to its left, and
     * puts an information icon in the side image.
     */
    fun setApprovedSelect(text: String) {

        val textView_DetailItemInformation: TextView =
            this.findViewById(R.id.textView_DetailItemInformation)
        textView_DetailItemInformation.showOrHide(true)
        textView_DetailItemInformation.text = text
        val conColor =
            ColorManager.getColor(textView_DetailItemInformation.context, ColorManager.COLORS.checkColor)
        textView_DetailItemInformation.setTextColor(conColor)
        textView_DetailItemInformation.gravity = Gravity.CENTER_VERTICAL
        textView_DetailItemInformation.background = getChipDrawable()

        // Left for text
        textView_DetailItemInformation.setCompoundDrawablesWithIntrinsicBounds(
            IconManager.generateIconWithColorValue(
                textView_DetailItemInformation.context, IconManager.IconCode.CheckInPleinCircle.code,
                ColorManager.getColor(textView_DetailItemInformation.context, ColorManager.COLORS.checkColor)
            ), null, null, null
        )

        // Gap
        textView_DetailItemInformation.compoundDrawablePadding =
            textView_DetailItemInformation.context.resources.getDimension(R.dimen.default_half_padding)
                .toInt()


        //Add chip background
        val textView_DetailItemInformation_ = this.findViewById<TextView>(
            R.id.textView_DetailItemInformation
        )
        textView_DetailItemInformation_.background = getChipDrawable()

        val imageView_spinnerIcon: ImageView = this.findViewById(R.id.imageView_spinnerIcon)
        imageView_spinnerIcon.showOrHide(true)


        val fontIconDrawable = IconManager.generateIconWithColorValue(
            context,
            IconManager.IconCode.Information.code,
            ColorManager.getColor(context, ColorManager.COLORS.checkColor)
        )
        this.findViewById<ImageView>(R.id.imageView_spinnerIcon).apply {
            setImageDrawable(fontIconDrawable)
        }

        // Approval also clears any earlier error, so the next validation can pass.
        removeError()
    }

    /**
     * Shows the text in the warning colour without chip or left icon, resetting what
     * setApprovedSelect set. A warning still counts as no error.
     */
    fun setWarningSelect(text: String) {
        val textView_DetailItemInformation: TextView =
            this.findViewById(R.id.textView_DetailItemInformation)
        textView_DetailItemInformation.showOrHide(true)
        textView_DetailItemInformation.text = text
        textView_DetailItemInformation.setTextColor(
            ColorManager.getColor(textView_DetailItemInformation.context, ColorManager.COLORS.warningColor)
        )
        textView_DetailItemInformation.gravity = Gravity.CENTER_VERTICAL
        textView_DetailItemInformation.background = null
        textView_DetailItemInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        val imageView_spinnerIcon: ImageView = this.findViewById(R.id.imageView_spinnerIcon)
        imageView_spinnerIcon.showOrHide(true)

        val fontIconDrawable = IconManager.generateIconWithColorValue(
            context,
            IconManager.IconCode.Information.code,
            ColorManager.getColor(context, ColorManager.COLORS.warningColor)
        )
        imageView_spinnerIcon.setImageDrawable(fontIconDrawable)

        removeError()
    }

    /**
     * Hides both the status line and the side icon and clears any error.
     */
    fun setDefaultSelect() {
        val textView_DetailItemInformation: TextView =
            this.findViewById(R.id.textView_DetailItemInformation)
        textView_DetailItemInformation.showOrHide(false)

        this.findViewById<ImageView>(R.id.imageView_spinnerIcon).apply {
            showOrHide(false)
        }

        removeError()
    }

    /**
     * Appends without clearing, so call clearDataList first to replace the choices; a null list
     * adds nothing.
     */
    fun addDataList(dataList: List<ListeValeurItem>?) {
        dataList?.forEach {
            if (it is DetailedItem) {
                spinnerData.add(it)
            } else {
                // Plain ListeValeurItem entries are wrapped with only their label and code, so
                // they carry no icon.
                spinnerData.add(
                    DetailedItem(
                        label = it.label,
                        code = it.code
                    )
                )
            }
        }
    }

    fun clearDataList() {
        spinnerData.clear()
    }

    override fun setChangeListener(listener: FormViewListener) {
        this.listener = listener
    }

    /**
     * Call once per field: each call builds a new adapter and listener and appends the field's
     * choices to spinnerData again.
     */
    override fun initView(formField: FormField, listFormComponents: List<FormComponent>) {
        formId = formField.id ?: ""

        // Falls back to the field id when there is no label; the editable flag defaults to true
        // and the mandatory flag to false.
        val fieldLabel = formField.libelle ?: formField.id

        val isEditable = formField.modifie ?: true
        val isMandatoryLocal = formField.obligatoire ?: false
        val spinner_detailItem = R.id.spinner_detailItem
        (findViewById<MaterialSpinner>(spinner_detailItem) as? TextInputLayout)?.apply {
            UiThemeManager.applyDefaultTextInputColors(this)
            this.editText?.let {
                UiThemeManager.applyDefaultEditTextColor(it)
            }
        }

        findViewById<MaterialSpinner>(spinner_detailItem)?.apply {
            UiThemeManager.applyDefaultSpinnerHintColor(this)
        }
        // Built over spinnerData before it is filled at the end of this method; the adapter reads
        // the same list.
        val adapter = FormSelectionWithIconsAndWarningsAdapter(
            context, spinnerData
        )
        findViewById<MaterialSpinner>(spinner_detailItem)?.apply {
            this.adapter = adapter
        }

        findViewById<MaterialSpinner>(spinner_detailItem)?.apply {
            onItemSelectedListener = object : MaterialSpinner.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: MaterialSpinner,
                    clickedView: View?,
                    position: Int,
                    id: Long
                ) {
                    // position indexes spinnerData directly, which matches the adapter because
                    // both use the same list.
                    value = spinnerData[position].code
                    // The listener gets the whole DetailedItem, so it can pick a status such as
                    // setWarningSelect before validation below reads isErrorField.
                    listener?.onSelectionChanged(formField.id ?: "", spinnerData[position])
                    validateAndCheckDependenciesField(
                        formField,
                        listFormComponents,
                        value,
                        true
                    )
                }

                override fun onNothingSelected(parent: MaterialSpinner) {
                    //Nothing
                }
            }
        }

        // Both this call and setDisabled itself are empty, so isEditable has no visible effect
        // here.
        setDisabled(!isEditable)

        findViewById<MaterialSpinner>(spinner_detailItem)?.apply {
            hint = if (isMandatoryLocal) {
                "$fieldLabel *"
            } else {
                fieldLabel
            }
        }

        // Choices are added last, after the adapter and hint are set up.
        formField.listeValeur?.let {
            addDataList(it)
        }
    }

    override fun validateAndCheckDependenciesField(
        formField: FormField,
        listFormComponents: List<FormComponent>,
        currentValue: Any?,
        userInteraction: Boolean
    ) {
        // validation.first is compared with true, so a null or false result counts as invalid.
        val validation = FieldValidator.validateFieldFrom(formField, currentValue, 1, context)

        // Expects at least one component whose idComponent equals the field id: none makes
        // components[0] throw, and only the first match is updated.
        var components = listFormComponents.filter { it.idComponent == formField.id }

        components[0].isValid = validation.first == true && !isErrorField

        // The listener is told after isValid is updated, so it sees the new validity.
        listener?.onChange()
    }
}
