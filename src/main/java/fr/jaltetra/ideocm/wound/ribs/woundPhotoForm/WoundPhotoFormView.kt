/*
 * A ConstraintLayout form that previews a wound photo, collects a patient code and a comment of up
 * to 500 characters, and reports user actions through actionsListener as pairs of an ACTIONS value
 * and a payload. After inflation, onFinishInflate styles the views and then wires the listeners.
 * initiateSections then loads the photo, prefills the code and comment, locks or unlocks the code
 * input by context, and sets the validate button state. Each edit of the patient code re-runs the
 * button check. manageErrorCodePatient toggles the error look on the UI thread, and updateToolbar
 * picks a toolbar id from the same context.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoForm

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.IconManager.IconCode.QrCode
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.CommentSectionView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.wound.managers.WoundManager
import io.reactivex.subjects.PublishSubject

class WoundPhotoFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), WoundPhotoFormInteractor.WoundPhotoFormPresenter {

    /**
     * The kinds of event sent as the first element of each actionsListener pair.
     */
    enum class ACTIONS{
        OPEN_QR_CODE_READER,
        FORM_VALIDATION
    }

    /**
     * PublishSubject does not replay, so events emitted before a subscriber attaches are lost. The
     * payload is null for OPEN_QR_CODE_READER and Pair(trimmed patient code, comment text) for
     * FORM_VALIDATION.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_qrCodeIcon).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.OPEN_QR_CODE_READER, null))
        }
        findViewById<Button>(R.id.btn_validate).setOnClickListener {
            // The code is trimmed here, so "  AB12 " is sent as "AB12". The comment is passed
            // exactly as CommentSectionView returns it.
            actionsListener.onNext(Pair(ACTIONS.FORM_VALIDATION, Pair(findViewById<EditText>(R.id.et_patientCode).text.toString().trim(), findViewById<CommentSectionView>(
                R.id.commentSection).getText())))
        }
        findViewById<EditText>(R.id.et_patientCode).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Reads the field itself rather than the callback's sequence, so the check
                    // sees the whole current text.
                    manageValidationButtonState(findViewById<EditText>(R.id.et_patientCode).text.toString())
                }

                override fun afterTextChanged(editable: Editable?) {}
            }
        )
        findViewById<CommentSectionView>(R.id.commentSection).setCommentListener(object : CommentSectionView.CommentListener {
            override fun onTextChanged(text: String) {
            }

        })
    }

    private fun initView() {
        // mainColor tints both section banners and the QR icon, and it is the same icon colour
        // restored when the error state is cleared.
        val backgroundColor = COLORS.mainColor
        findViewById<TextView>(R.id.tv_previewWoundPhotoSection).setBackgroundColor(ColorManager.getColor(context, backgroundColor))
        findViewById<TextView>(R.id.tv_secondaryInformationSection).setBackgroundColor(ColorManager.getColor(context, backgroundColor))
        setBackgroundColor(ColorManager.getColor(context, COLORS.whiteColor))
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_validate))
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.tv_previewWoundPhotoSection))
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.tv_secondaryInformationSection))
        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.til_patientCode))
        UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_patientCode))
        findViewById<ImageView>(R.id.iv_qrCodeIcon).setImageDrawable(IconManager.generateIconWithColorValue(context, QrCode.code, backgroundColor))

        findViewById<CommentSectionView>(R.id.commentSection).setMaxCharNumber(500)
        findViewById<CommentSectionView>(R.id.commentSection).setHintText(resources.getString(R.string.wound_photo_form_commentary))
        UiThemeManager.applyDefaultCommentSectionStyle(findViewById<CommentSectionView>(R.id.commentSection))



        // Checks the raw, untrimmed text and applies no disabled style; initiateSections later
        // sets the state again through manageValidationButtonState.
        findViewById<Button>(R.id.btn_validate)?.isEnabled = findViewById<EditText>(R.id.et_patientCode).text.isNotEmpty()
    }


    /**
     *  Disable clickable event for qr code icon while the creation of woundPhoto is in progress, in order
     *  to set patient code used during creation (not editable).
     */
    private fun manageModificationComponents(
        patientCode: String?, context: WoundManager.WoundPhotoContext
    ) {
        // In CREATION, a non-null patientCode freezes the input: transparent text colour, hidden
        // and non-clickable QR icon, and a disabled input layout. CREATION with a null code leaves
        // every component as it was.
        when (context) {
            WoundManager.WoundPhotoContext.CREATION -> {
                patientCode?.let {
                    UiThemeManager.applyDefaultEditTextColor(
                        findViewById<EditText>(R.id.et_patientCode), ColorManager.getColor(this.context, COLORS.transparentColor)
                    )
                    findViewById<ImageView>(R.id.iv_qrCodeIcon).apply {
                        showOrHide(false)
                    }
                    findViewById<TextInputLayout>(R.id.til_patientCode).isEnabled = false
                    findViewById<ImageView>(R.id.iv_qrCodeIcon).isClickable = false
                }
            }

            // These contexts set only enablement, focusability and clickability; the QR icon's
            // visibility is left unchanged.
            WoundManager.WoundPhotoContext.MODIFICATION,
            WoundManager.WoundPhotoContext.VISIO-> {
                findViewById<TextInputLayout>(R.id.til_patientCode).isEnabled = true
                findViewById<EditText>(R.id.et_patientCode).isFocusable = true
                findViewById<ImageView>(R.id.iv_qrCodeIcon).isClickable = true
            }

            else -> return
        }
    }

    /**
     * Null, empty or whitespace-only codes disable the button and give it the disabled style. For
     * example, "   " trims to "" and disables it, while " A" enables it with the main button
     * style.
     */
    private fun manageValidationButtonState(patientCode: String?) {
        when {
            patientCode?.trim().isNullOrEmpty() -> {
                findViewById<Button>(R.id.btn_validate)?.let { button ->
                    button.isEnabled = false
                    UiThemeManager.applyDisableButton(button)
                }
            }
            else -> {
                findViewById<Button>(R.id.btn_validate)?.apply {
                    this.isEnabled = true
                    UiThemeManager.applyDefaultMainButton(this)
                }
            }
        }
    }

    /**
     * Setting the text fires the TextWatcher, so the validate button follows the filled code.
     */
    override fun fillPatientCode(patientCode: String) {
        findViewById<EditText>(R.id.et_patientCode).setText(patientCode)
    }

    /**
     * Returns the raw text without trimming, unlike the FORM_VALIDATION payload.
     */
    override fun getPatientCode(): String  = findViewById<EditText>(R.id.et_patientCode).text.toString()

    override fun initiateSections(
        patientCode: String?, comment: String?, photoPath: String, woundPhotoContext: WoundManager.WoundPhotoContext
    ) {
        // Glide shows the 16:9 placeholder until the image at photoPath is loaded.
        Glide.with(context).load(photoPath).placeholder(R.drawable.place_holder_16_9).into(findViewById<ImageView>(R.id.iv_previewWoundPhoto))

        // The displayed code is the given patientCode, else
        // WoundManager.lastServicePatientCodeUsed, else "". Only the first two are written into
        // the field; when both are null the field keeps its text while the button check receives
        // "".
        val patientCodeDisplayed = when {
            null != patientCode -> {
                findViewById<EditText>(R.id.et_patientCode).setText(patientCode)
                patientCode
            }
            else -> WoundManager.lastServicePatientCodeUsed?.also {
                findViewById<EditText>(R.id.et_patientCode).setText(it)
            } ?: ""
        }

        comment?.let {
            findViewById<CommentSectionView>(R.id.commentSection).setText(it)
        }
        // Receives the original patientCode, not the fallback, so a code taken from
        // lastServicePatientCodeUsed does not lock the field in CREATION.
        manageModificationComponents(patientCode, woundPhotoContext)
        // Runs after setText has already triggered the watcher, and it also covers the case where
        // no text was set.
        manageValidationButtonState(patientCodeDisplayed)
    }

    override fun manageErrorCodePatient(isError: Boolean) {
       // Posted through HandlerUtils.runOnUiThread, so callers need not be on the UI thread.
       HandlerUtils.runOnUiThread {
            findViewById<TextInputLayout>(R.id.til_patientCode).apply {
                when {
                    isError -> {
                        // Turns on the layout's error label with the error style and message, and
                        // recolours the typed text and the QR icon with errorColor.
                        isErrorEnabled = true
                        setErrorTextAppearance(R.style.error_appearance)
                        error = this@WoundPhotoFormView.context.getString(R.string.wound_photo_form_invalid_patient_code)
                        this@WoundPhotoFormView.findViewById<EditText>(R.id.et_patientCode).setTextColor(ColorManager.getColor(this@WoundPhotoFormView.context, COLORS.errorColor))
                        this@WoundPhotoFormView.findViewById<ImageView>(R.id.iv_qrCodeIcon).setImageDrawable(IconManager.generateIconWithColorValue(this@WoundPhotoFormView.context,
                            QrCode.code, COLORS.errorColor))
                    }
                    else -> {
                        // The error label is turned off and the default text color and QR icon
                        // tint are restored.
                        isErrorEnabled = false
                        UiThemeManager.applyDefaultEditTextColor(this@WoundPhotoFormView.findViewById<EditText>(R.id.et_patientCode))
                        this@WoundPhotoFormView.findViewById<ImageView>(R.id.iv_qrCodeIcon).setImageDrawable(IconManager.generateIconWithColorValue(this@WoundPhotoFormView.context,
                            QrCode.code, COLORS.mainColor))
                    }
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Styling runs before the listeners are attached. Both need onFinishInflate because
        // children are only found by findViewById once inflation is done.
        initView()
        initListener()
    }

    override fun updateToolbar(woundPhotoContext: WoundManager.WoundPhotoContext) {
        // The when has no else, so these branches must cover every context. CREATION and
        // MODIFICATION share woundForm, and VISIO uses woundFormInVisio.
        val toolbarId: WoundManager.ToolbarsId = when (woundPhotoContext) {
            WoundManager.WoundPhotoContext.CREATION, WoundManager.WoundPhotoContext.MODIFICATION -> WoundManager.ToolbarsId.woundForm
            WoundManager.WoundPhotoContext.VISIO -> WoundManager.ToolbarsId.woundFormInVisio
        }
        // Toolbars come from the wound module configuration and are selected by the enum
        // constant's name string.
        ToolbarManager.updateToolbarByRibModule(
            context = this.context,
            moduleToolbars = ConfigManager.getConfig().features.woundModule.toolbars,
            toolbarId = toolbarId.name,
            title = resources.getString(R.string.wound_photo_form_toolbar_title),
            subtitle = resources.getString(R.string.wound_photo_form_toolbar_subtitle)
        )

    }
}
