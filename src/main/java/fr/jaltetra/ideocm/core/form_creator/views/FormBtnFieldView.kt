/*
 * A form field shown as a tappable, underlined text line with a hint label above it and an arrow
 * icon on the right. initView(formField, ...) or initField(...) must run first, because they look
 * up mainTextView and hintTextView; before that, every setter acts on null and does nothing. A tap
 * on the container reaches BtnFieldListener only after initListener runs, and a touch released
 * over the right drawable reaches IconCLickedListener. Validation writes the result into the
 * matching FormComponent, notifies the FormViewListener, and then either shows an error or applies
 * field dependencies.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldDependency
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldValidator
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.setTextColor
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class FormBtnFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormViewInterface {

    var container: ConstraintLayout? = null
    var mainTextView: TextView? = null
    var hintTextView: TextView? = null
    var btnFieldListener: BtnFieldListener? = null
    var fieldId: String = ""
    var iconRight: Drawable? = null
    var fieldListener: FormViewListener? = null
    var rightIconClickListener: IconCLickedListener? = null
    var rightIconTouchListener: OnTouchListener? = null

    /**
     * Stores the callback and removes the current touch handler before installing a new one, so
     * mainTextView keeps only one handler, and that handler reads this callback.
     */
    fun setRightIconListener(rightIconClickListener: IconCLickedListener) {
        this.rightIconClickListener = rightIconClickListener
        clearRightIconListener()
        setRightIconListener()
    }

    /**
     * Hit test: with a view 400 wide and a right drawable whose bounds are 48 wide, a release at x
     * > 352 counts as an icon tap. If no right drawable is set, the handler returns false without
     * notifying.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setRightIconListener() {
        // Notifies the click listener when a touch is released over the right drawable
        rightIconTouchListener = OnTouchListener { _, event ->
            val closeIconDraw: Drawable =
                mainTextView?.getCompoundDrawables()?.get(2) ?: return@OnTouchListener false
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.x
                    > (mainTextView?.width ?: 0) - (mainTextView?.getCompoundDrawables()?.get(2)?.bounds?.width() ?: 0)
                ) {
                    rightIconClickListener?.iconCliked()
                }
            }
            // Returning false leaves the touch unconsumed, so the text view's normal handling
            // still runs after an icon tap.
            false
        }
        mainTextView?.setOnTouchListener(rightIconTouchListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun clearRightIconListener() {
        rightIconTouchListener = null
        mainTextView?.setOnTouchListener(null)
    }

    init {
        // Both init paths cast getChildAt(0) to ConstraintLayout, so the inflated layout's root
        // must be one, or the cast throws.
        inflate(context, R.layout.form_btn_field, this)
    }

    override fun initView(formField: FormField, listFormComponents: List<FormComponent>) {
        container = getChildAt(0) as ConstraintLayout
        container?.let {
            mainTextView = it.findViewById(fr.jaltetra.ideocm.R.id.tv_field)
            hintTextView = it.findViewById(R.id.tv_field_hint)
            mainTextView?.also { editText: TextView ->
                editText.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
                UiThemeManager.applyUnderlinedTextView(
                    editText, ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                )
            }

            // The label falls back to the field id. Editable defaults to true and mandatory to
            // false when the model leaves them null. If both label and id are null, the hint is
            // left unset.
            val fieldLabel = formField.libelle ?: formField.id
            var enabled = formField.modifie ?: true
            var isMandatory = formField.obligatoire ?: false

            fieldLabel?.let {
                setMandatory(isMandatory, it)
            }
            setDisabled(!enabled)
        }

        // This path never calls initListener, so taps on the container are not forwarded here.
        setDefaultRightIcon()
    }

    /**
     * The full setup path: the only init method that stores a BtnFieldListener and wires container
     * taps to it.
     */
    fun initField(
        listener: BtnFieldListener, fieldId: String, title: String, enabled: Boolean, isMandatory: Boolean
    ) {
        container = getChildAt(0) as ConstraintLayout
        mainTextView = container?.findViewById(fr.jaltetra.ideocm.R.id.tv_field)
        hintTextView = container?.findViewById(R.id.tv_field_hint)
        btnFieldListener = listener
        this@FormBtnFieldView.fieldId = fieldId
        mainTextView?.let {
            it.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
            UiThemeManager.applyUnderlinedTextView(
                it, ColorManager.getColor(context, ColorManager.COLORS.mainColor)
            )
        }
        setMandatory(isMandatory, title)
        setDisabled(!enabled)
        setDefaultRightIcon()
        initListener()
    }

    /**
     * Looks up only mainTextView, so a later setMandatory has no hintTextView to write to unless
     * another init ran.
     */
    fun initView() {
        container = getChildAt(0) as ConstraintLayout
        container?.let {
            mainTextView = it.findViewById(fr.jaltetra.ideocm.R.id.tv_field)
            mainTextView?.also { editText: TextView ->
                editText.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
                UiThemeManager.applyUnderlinedTextView(
                    editText, ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                )
            }
        }
        setDefaultRightIcon()
    }

    fun initListener() {
        container?.setOnClickListener {
            btnFieldListener?.onSelected(fieldId)
        }
    }

    override fun setMandatory(isMandatory: Boolean, fieldTitle: String) {
        // For example, "Date" marked mandatory becomes "Date *". The hint goes on hintTextView,
        // not on the tappable text.
        var hint = if (isMandatory) "$fieldTitle *" else fieldTitle
        hintTextView?.hint = hint
    }

    fun setDefaultRightIcon() {
        val iconCode = IconManager.IconCode.RightArrowSelection.code.toInt(16)
        val d: Drawable = IconManager.generateIconWithResColor(
            context, iconCode, ColorManager.getColor(context, ColorManager.COLORS.mainColor)
        )
        setRightIcon(d)
    }

    fun setRightIcon(icon: Drawable) {
        iconRight = icon
        // This uses the drawable's existing bounds, unlike the intrinsic-bounds variant; the
        // right-icon hit test reads the same bounds.
        mainTextView?.setCompoundDrawables(null, null, iconRight, null)
    }

    /**
     * Tints the stored icon in place. A later setDefaultRightIcon replaces it with a fresh,
     * untinted drawable.
     */
    fun updateRightIconColor(color: Int) {
        iconRight?.setColorFilter(
            PorterDuffColorFilter(
                color, PorterDuff.Mode.SRC_ATOP
            )
        )
    }

    override fun setChangeListener(listener: FormViewListener) {
        fieldListener = listener
    }

    override fun setVisibility(visibility: Boolean) {
        this.showOrHide(!visibility)
    }

    override fun validateAndCheckDependenciesField(
        formField: FormField,
        listFormComponents: List<FormComponent>,
        value: Any?,
        checkValidation: Boolean
    ) {
        var trimmedValue = value.toString().trim()
        var validatedData: Pair<Boolean, String?> =
            FieldValidator.validateFieldFrom(formField, "" + trimmedValue, 1, context)
        // Throws IndexOutOfBoundsException if no component has this field's id.
        val actualField = listFormComponents.filter { it.idComponent.equals(formField.id) }[0]
        actualField.isValid = validatedData.first
        // Fires before the checkValidation gate, so validity is recorded and reported even when no
        // error is displayed.
        this@FormBtnFieldView.fieldListener?.onChange()

        if (!checkValidation) return
        if (validatedData.first == false) {
            setError(validatedData.second as String)
        } else {
            removeError()

            // Dependencies are applied only when the value is valid and checkValidation is true.
            // They receive the untrimmed value.
            formField.dependance?.let {
                FieldDependency.addDependenciesToFields(
                    it,
                    listFormComponents,
                    "" + value
                )
            }
        }
    }

    override fun setValue(value: Any?) {
        if (value is String) {
            mainTextView?.text = value
            mainTextView?.let { it.setTextColor(ColorManager.COLORS.mainColor) }
        }
    }

    override fun setError(message: String) {
        mainTextView?.error = message
    }

    override fun removeError() {
        mainTextView?.error = null
    }

    override fun setDisabled(disabled: Boolean) {
        mainTextView?.isEnabled = !disabled
    }

    override fun getValue(): Any? {
        // Returns the trimmed text as a CharSequence, or null before an init has found
        // mainTextView.
        return mainTextView?.text?.trim()
    }

    interface BtnFieldListener {
        fun onSelected(fieldId: String)
    }


    interface IconCLickedListener {
        fun iconCliked()
    }

    interface AfterTextChangeListener {
        fun textChanged(numberChar: Int?, textContent: String?)
    }


}
