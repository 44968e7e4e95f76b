/*
 * Shows a form field that collects file attachments, with an add button and a list of rows, each
 * row carrying a remove icon. There are two ways to drive it. In the first, initView plus
 * showAttachmentList or setValue lays out the rows, and clicks are reported as AddDocument,
 * OpenAttachment or RemoveAttachment pairs on actionsListener. In the second, initField opens a
 * bottom sheet of source options and then adds or removes rows keyed by file id. Each outcome goes
 * to a DocumentFieldListener. Bottom-sheet selections come through a stream shared by all
 * instances, and a shared owner token routes each one to the view that opened the sheet.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.FormCreatorManager
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldDependency
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldValidator
import fr.jaltetra.ideocm.core.form_creator.models.AttachmentFormModel
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.views.SimpleTextRightIconView
import java.io.File
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import com.jakewharton.rxbinding2.view.RxView

open class FormDocumentListFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), FormViewInterface {

    /**
     * The names of these constants serve as the bottom-sheet action strings, both when the sheet
     * is shown and when its selections are matched.
     */
    enum class Actions {
        optionAddDocument,
        optionAddPictureGallery,
        optionAddDocumentPicture
    }

    /**
     * Inflates the layout as child 0, which both initView overloads then read as the container.
     */
    init {
        inflate(context, R.layout.form_document_list_field_form, this)
    }

    private var container: LinearLayout? = null
    private var sectionAttachmentList: LinearLayout? = null
    private var buttonAddAttachment: Button? = null
    private var progressBarAdd: ProgressBar? = null
    private var infoText: TextView? = null
    /**
     * Attachment count limit; when it is null, checkAttachmentLimitNb does nothing, while
     * addFileInList and removeFileInList treat it as 0.
     */
    var maxNumber: Int? = null
    var maxSize: Int? = null
    /**
     * Backing list for the rows built by showAttachmentList; attachmentsMap serves the initField
     * path.
     */
    var attachments: MutableList<AttachmentFormModel> = mutableListOf()
    var fieldId: String? = null

    /**
     * Emits a pair of callback kind and payload (the clicked AttachmentFormModel, or null for
     * AddDocument) for the hosting form to handle.
     */
    val actionsListener = PublishSubject.create<Pair<FormCreatorManager.ActionsCallBack, Any?>>()
    /**
     * The label and mandatory flag are resolved, but setMandatory has an empty body, so only the
     * disabled state and the theming take effect here.
     */
    override fun initView(formField: FormField, listFormComponents: List<FormComponent>) {
        container = this.getChildAt(0) as LinearLayout
        sectionAttachmentList = container?.findViewById<LinearLayout>(mc.gouv.monacosante.patient.R.id.section_attachment_list)
        progressBarAdd = container?.findViewById<ProgressBar>(mc.gouv.monacosante.patient.R.id.pb_add_attachment)
        buttonAddAttachment = container?.findViewById<Button>(mc.gouv.monacosante.patient.R.id.button_add_attachment)
        infoText = container?.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.textView_attachment_label)
        val currentLabel = formField.libelle ?: formField.id
        val isActiveField = formField.modifie ?: true
        val isHasToBeFilledField = formField.obligatoire ?: false
        currentLabel?.let { setMandatory(isHasToBeFilledField, it) }
        setDisabled(!isActiveField)
        progressBarAdd?.let { UiThemeManager.applyDefaultProgressBarColor(it) }
        buttonAddAttachment?.let { UiThemeManager.applyDefaultSecondaryButton(it) }
        manageAddButtonListener()
    }

    /**
     * Binds the same child views as the form overload without reading any FormField, for hosts
     * that configure the view through setInfos and setValue.
     */
    fun initView() {
        container = this.getChildAt(0) as LinearLayout
        sectionAttachmentList = container?.findViewById<LinearLayout>(mc.gouv.monacosante.patient.R.id.section_attachment_list)
        progressBarAdd = container?.findViewById<ProgressBar>(mc.gouv.monacosante.patient.R.id.pb_add_attachment)
        buttonAddAttachment = container?.findViewById<Button>(mc.gouv.monacosante.patient.R.id.button_add_attachment)
        infoText = container?.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.textView_attachment_label)
        manageAddButtonListener()
    }

    private var listener: DocumentFieldListener? = null
    private var fieldListener: FormViewListener? = null

    /**
     * Maps each file id to its row view, so that removeFileInList can find the row and
     * addFileInList can skip ids that are already listed.
     */
    private val attachmentsMap = mutableMapOf<String, View>()

    /**
     * Per-instance identity object that is compared by reference with sheetOwnerToken.
     */
    private val sheetToken = Any()

    private companion object {
        // Shared by every instance: it holds the token of the view that last opened the bottom
        // sheet.
        private var sheetOwnerToken: Any? = null
    }

    interface DocumentFieldListener {
        fun onFileSelection(fieldId: String, filePath: File)
        fun onFileRemoved(fieldId: String)
        fun onFileSelectionError(fieldId: String)
    }

    /**
     * Builds the callback for document and gallery picks. A null file is reported as an error. A
     * file longer than maxSize only shows a snackbar and is not passed on. For example, with
     * maxSize 5000 a file of length 6000 is refused, while one of length 5000 is accepted.
     */
    private fun getFileResponseListener(maxSize: Int): SystemInteractionManager.FileResponseListener {
        return object :
            SystemInteractionManager.FileResponseListener {
            override fun OnRetrieved(file: File?) {
                if (file == null) {
                    fieldId?.let { listener?.onFileSelectionError(it) }
                } else {
                    if (file.length() > maxSize) {
                        val message = context.resources.getString(R.string.file_max_size_reached)
                        UiDisplayerManager.showSimpleShortSnackBar(message)
                    } else {
                        fieldId?.let { listener?.onFileSelection(it, file) }
                    }
                }
            }
        }
    }


    /**
     * Clearing the bag first keeps repeated calls from stacking subscriptions, which would
     * otherwise run one action several times per selection.
     */
    private fun initBottomSheetListener(bag: CompositeDisposable, maxFileSize: Int, acceptedFormat: List<String>?) {
        bag.clear()
        bag.addAll(BottomSheetManager.bottomSheetItemListener.subscribe {
            // The item stream is global, so without this check every field on screen would react
            // to a sheet opened by another field.
            if (sheetOwnerToken !== sheetToken) return@subscribe
            // Assumes the first element of each item is a String; any other type throws a
            // ClassCastException.
            val action = it.first as String
            if (action == Actions.optionAddDocument.name) {
                manageDocumentAddition(maxFileSize, acceptedFormat)
            } else if (action == Actions.optionAddPictureGallery.name) {
                manageImageAddition(maxFileSize, acceptedFormat)
            } else if (action == Actions.optionAddDocumentPicture.name) {
                manageTakePictureAddition(maxFileSize)
            }
        })
    }

    /**
     * Requires the view's context to be an Activity. The accepted formats are passed as an array,
     * or as null when no list is given.
     */
    private fun manageDocumentAddition(maxFileSize: Int, acceptedFormat: List<String>?) {
        SystemInteractionManager.getFileInStorageRequest(
            context as Activity, getFileResponseListener(maxFileSize),
            acceptedFormat?.toTypedArray()
        )
    }

    private fun manageImageAddition(maxFileSize: Int, acceptedFormat: List<String>?) {
        SystemInteractionManager.getPictureInStorageRequest(
            context as Activity, getFileResponseListener(maxFileSize),
            acceptedFormat?.toTypedArray()
        )
    }

    /**
     * Unlike the other two sources, camera captures are never rejected for size; they are shrunk
     * to maxSize instead.
     */
    private fun manageTakePictureAddition(maxSize: Int) {
        val responseListener = object : SystemInteractionManager.FileResponseListener {
            override fun OnRetrieved(file: File?) {
                if (file == null) {
                    fieldId?.let { listener?.onFileSelectionError(it) }
                } else {
                    // The resized file, not the raw capture, is what reaches onFileSelection.
                    val resizedImage = ImageManager.resizeImageFileWithMaxSize(context, file, maxSize)
                    fieldId?.let { listener?.onFileSelection(it, resizedImage) }
                }
            }
        }
        SystemInteractionManager.takePictureRequest(context as Activity, responseListener)
    }

    interface AfterTextChangeListener {
        fun textChanged(numberChar: Int?, text: String?)
    }

    interface IconCLickedListener {
        fun iconCliked()
    }

    /**
     * Replaces the whole list: existing rows are dropped and the stored models are swapped before
     * any rows are rebuilt. Requires the context to be MainActivity.
     */
    fun showAttachmentList(attachments: List<AttachmentFormModel>) {
        this.sectionAttachmentList?.removeAllViewsInLayout()
        this.attachments.clear()
        this.attachments.addAll(attachments)
        (context as MainActivity).runOnUiThread {
            // One row per model. Its icon emits RemoveAttachment and its text emits
            // OpenAttachment, each carrying that model, and the actual change is left to the
            // subscriber.
            attachments.forEach { attachmentFormModel ->
                val textViewToAdd = SimpleTextRightIconView(context)
                textViewToAdd.labelTextView.text = attachmentFormModel.title
                FormCreatorManager.applyAttachmentTextViewStyle(textViewToAdd.labelTextView)
                textViewToAdd.setLabelPadding(10, 0)
                textViewToAdd.iconImageView.setImageDrawable(
                    IconManager.generateIconWithColorValue(textViewToAdd.context,
                        IconManager.IconCode.CrossInPleinCircle.code, ColorManager.getColor(textViewToAdd.context, ColorManager.COLORS.errorColor),
                        40)
                )
                textViewToAdd.setOnIconClickListener {
                    actionsListener.onNext(Pair(FormCreatorManager.ActionsCallBack.RemoveAttachment, attachmentFormModel))
                }
                textViewToAdd.setOnTextClickListener {
                    actionsListener.onNext(Pair(FormCreatorManager.ActionsCallBack.OpenAttachment, attachmentFormModel))
                }
                this.sectionAttachmentList?.addView(textViewToAdd)
            }
            // Runs after all rows are added, so the button state reflects the new count.
            checkAttachmentLimitNb()
        }
    }

    /**
     * Example: with maxNumber 3, three attachments give the disabled style and two restore the
     * secondary style.
     */
    private fun checkAttachmentLimitNb() {
        attachments.size.let { attachmentsNb ->
            maxNumber?.let { maxNb ->
                buttonAddAttachment?.let { button ->
                    if (attachmentsNb >= maxNb) {
                        UiThemeManager.applyDisableButton(button)
                    } else {
                        UiThemeManager.applyDefaultSecondaryButton(button)
                    }
                }
            }
        }
    }

    /**
     * Sets the component's validity, notifies the change listener and refreshes the rows from
     * formField.listAttachment. Error display and dependency propagation happen only when
     * shouldManageDependencies is true, and dependencies are applied only on a valid result.
     */
    override fun validateAndCheckDependenciesField(
        formField: FormField, listFormComponents: List<FormComponent>, value: Any?,
        shouldManageDependencies: Boolean
    ) {
        val validationResult = FieldValidator.validateFieldFrom(formField, value.toString().trim(), 1, context)
        // Assumes a component with this field's id exists; if none does, indexing the empty result
        // throws.
        val myField = listFormComponents.filter { it.idComponent == formField.id }[0]
        myField.isValid = validationResult.first
        fieldListener?.onChange()
        formField.listAttachment?.let {
            showAttachmentList(it)
        }
        if (shouldManageDependencies) {
            if (validationResult.first == false) {
                setError(validationResult.second)
            } else {
                removeError()
                formField.dependance?.let {
                    FieldDependency.addDependenciesToFields(
                        it,
                        listFormComponents,
                        value.toString()
                    )
                }
            }
        }
    }

    override fun setChangeListener(listener: FormViewListener) {
        this.fieldListener = listener
    }

    /**
     * Disabling the container does not disable its children, which is why the button is switched
     * separately.
     */
    override fun setDisabled(isDisabled: Boolean) {
        this.container?.isEnabled = !isDisabled
        this.buttonAddAttachment?.isEnabled = !isDisabled
    }

    override fun setError(errorText: String) {
        // nothing
    }

    override fun removeError() {
        // nothing
    }

    /**
     * Replaces the literal placeholders $maxNb and $maxSize in the label's current text. For
     * example, "Up to $maxNb files, $maxSize each" with (3, 5) becomes "Up to 3 files, 5 each".
     * Once replaced, the placeholders are gone, so later calls leave the text unchanged.
     */
    fun setInfos(maxNb: Int, maxSize: Int) {
        this.maxNumber = maxNb
        this.maxSize = maxSize
        // Fill the placeholders of the label with the limits
        infoText?.let {
            val text = it.text.toString().replace("\$maxNb", "$maxNb")
                .replace("\$maxSize", "$maxSize")
            it.text = text
        }
    }

    override fun setMandatory(isMandatory: Boolean, fieldText: String) {

    }

    override fun setVisibility(isVisible: Boolean) {
        this.showOrHide(!isVisible)
    }

    /**
     * Holds the bottom-sheet subscription; it is cleared when the view detaches from the window.
     */
    private val disposable = CompositeDisposable()
    /**
     * Sets up the callback-driven mode. It sets the title and the main-button style, and
     * subscribes to bottom-sheet selections.
     */
    fun initField(
        listener: DocumentFieldListener, fieldId: String, title: String, maxNb: Int,
        maxFileSize: Int, acceptedFormat: List<String>?
    ) {
        this.listener = listener
        this.fieldId = fieldId
        this.maxNumber = maxNb
        this.findViewById<TextView>(R.id.textView_attachment_label).text = title
        UiThemeManager.applyDefaultMainButton(this.findViewById<Button>(R.id.button_add_attachment))
        initBottomSheetListener(disposable, maxFileSize, acceptedFormat)
        this.findViewById<Button>(R.id.button_add_attachment).setOnClickListener {
            // Resubscribing on each click restores the subscription after a detach has cleared it.
            // Claiming the shared token right before showing the sheet makes the next selection
            // land in this view.
            initBottomSheetListener(disposable, maxFileSize, acceptedFormat)
            sheetOwnerToken = sheetToken
            BottomSheetManager.showBottomSheetWithActions(context, arrayOf(
                Actions.optionAddDocument.name, Actions.optionAddPictureGallery.name,
                Actions.optionAddDocumentPicture.name
            ))
        }
    }

    /**
     * Each call adds a new click subscription that is never stored in the bag.
     */
    fun manageAddButtonListener() {
        this.buttonAddAttachment?.let {
            RxView.clicks(it).subscribe {
                actionsListener.onNext(Pair(FormCreatorManager.ActionsCallBack.AddDocument, null))
            }
        }
    }

    /**
     * Ends bottom-sheet handling while the view is off screen; the add-button click in initField
     * subscribes again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable.clear()
    }

    /**
     * Duplicate ids are ignored before any UI work. The row is built on the UI thread, so this
     * requires a MainActivity context.
     */
    fun addFileInList(fileId: String, fileName: String) {
        if (fileId in attachmentsMap) {
            return
        }
        (context as MainActivity).runOnUiThread {
            val textViewToAdd = SimpleTextRightIconView(context)
            textViewToAdd.labelTextView.text = fileName
            FormCreatorManager.applyAttachmentTextViewStyle(textViewToAdd.labelTextView)
            textViewToAdd.setLabelPadding(10, 0)
            textViewToAdd.iconImageView.setImageDrawable(
                IconManager.generateIconWithColorValue(
                    textViewToAdd.context,
                    IconManager.IconCode.CrossInPleinCircle.code,
                    ColorManager.getColor(textViewToAdd.context, ColorManager.COLORS.errorColor),
                    40
                )
            )
            textViewToAdd.setOnIconClickListener {
                // Removing through the icon goes through removeFileInList, which also notifies the
                // listener.
                removeFileInList(fileId)
            }
            this.findViewById<LinearLayout>(R.id.section_attachment_list).addView(textViewToAdd)
            this.attachmentsMap[fileId] = textViewToAdd
            // With a null maxNumber the limit is 0, so the button is disabled after the first
            // file. With maxNumber 2 it is disabled once the second file is listed.
            if (this.attachmentsMap.size >= this@FormDocumentListFieldView.maxNumber ?: 0) {
                UiThemeManager.applyDisableButton(this.findViewById<Button>(R.id.button_add_attachment))
            }
        }
    }

    /**
     * An unknown id removes nothing, yet onFileRemoved is still called.
     */
    fun removeFileInList(fileId: String) {
        this.findViewById<LinearLayout>(R.id.section_attachment_list).removeView(this.attachmentsMap[fileId])
        this.attachmentsMap.remove(fileId)
        this.fieldId?.let { listener?.onFileRemoved(it) }
        // Restores the main style only when the count drops below the limit. With a null
        // maxNumber, size < 0 never holds, so the style is never restored here.
        if (this.attachmentsMap.size < (this@FormDocumentListFieldView.maxNumber ?: 0)) {
            UiThemeManager.applyDefaultMainButton(this.findViewById<Button>(R.id.button_add_attachment))
        }

    }

    /**
     * Only the row views are removed; the attachments list and attachmentsMap keep their entries.
     */
    fun clearAttachmentList() {
        this.sectionAttachmentList?.removeAllViews()
    }

    /**
     * The attachments are not exposed as a value; the host learns of them through the listeners
     * and actionsListener.
     */
    override fun getValue(): Any? = null

    /**
     * Dispatches on the value's runtime type. A non-empty list shows models, an empty list clears
     * the rows, a Pair of two Ints sets the limits, and any other non-Pair value, null included,
     * clears the rows.
     */
    override fun setValue(value: Any?) {
            if (value is List<*>) {
                if (value.isNotEmpty()) {
                    // Only the first element is type-checked. A non-empty list whose first element
                    // is not a model changes nothing.
                    if (value.first() is AttachmentFormModel) {
                        showAttachmentList(value as List<AttachmentFormModel>)
                    }
                } else {
                    this.clearAttachmentList()
                }
            } else if (value is Pair<*, *>) {
                val nbAttachmentMax = value.first
                val maxSize = value.second
                // A Pair in which either side is not an Int is ignored, leaving the rows and
                // limits as they were.
                if (nbAttachmentMax is Int && maxSize is Int) {
                    setInfos(nbAttachmentMax, maxSize)
                }
            } else {
                this.clearAttachmentList()
            }
        }
}
