/*
 * Drives the screen that adds a new e-document or modifies a stored one. After inflation it binds
 * the layout's widgets. It then fills them from a picked file in the add contexts, or from a
 * DocumentObject_Couchbase in the modify contexts. Several flags decide whether the validation
 * button is on, and updateButton combines them: typeDocumentSelected comes from the spinner,
 * titleDocumentFill from the title watcher, and selectNewDocument from the replacement-file
 * picker. The spinner shows a hint row and then class headers with their writable types, held in
 * the parallel lists listSubject and listType. validAddDoc turns each button click into an
 * InfoForCreateDocument by reading these widgets and EDocsCreationInteractor.listDroit.
 * contextCreation is lateinit, so any callback that reads it before instantiateAddDoc sets it
 * throws.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding2.view.RxView.clicks
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ClasseWithType
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ButtonEnum
import fr.jaltetra.ideocm.core.Constant
import fr.jaltetra.ideocm.core.EnumClassTypeCode
import fr.jaltetra.ideocm.core.EnumConfidentialityLevel
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.PermissionsManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.chatUtils.getTextSize
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor

import io.reactivex.Observable

import java.io.File

import kotlin.jvm.JvmOverloads

import timber.log.Timber

class EDocsCreationView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), EDocsCreationInteractor.EDocsCreationPresenter, AdapterView.OnItemSelectedListener {

    /**
     * Set first thing in instantiateAddDoc. The title watcher, onItemSelected and updateButton
     * read it to choose between the add rule and the modify rule, so none of them may run before
     * it is assigned.
     */
    lateinit var contextCreation : EnumContextCreation
    private lateinit var containerDocument : ConstraintLayout
    private lateinit var logoDocument : TextView
    private lateinit var nameDocument : TextView
    private lateinit var sizeDocument : TextView
    private lateinit var imageContainer : ImageView
    private lateinit var typeDocument : Spinner
    private lateinit var titleDocument : EditText
    private lateinit var levelConfidentialityNormal : RadioButton
    private lateinit var levelConfidentialityRestreint : RadioButton
    private lateinit var levelConfidentialityPrive : RadioButton
    lateinit var blockPatient : Switch
    private lateinit var titleBlockPatient : TextView
    private lateinit var subtitleBlockPatient : TextView
    private lateinit var containerSwitchBlockPatient: ConstraintLayout
    private lateinit var buttonValidation : Button
    private lateinit var fabButton : FloatingActionButton
    /**
     * True once the spinner shows any row other than the hint. This is one condition for enabling
     * the validation button in every context.
     */
    private var typeDocumentSelected = false
    /**
     * Starts true and is recomputed on each title edit. It becomes false when the field is empty.
     */
    var titleDocumentFill = true
    /**
     * Assigned only after the modify path has put the stored title into the field. On that first
     * setText the watcher therefore still sees null here and does not flag a modification.
     */
    var originalTitle : String? = null
    /**
     * True only while a replacement file is chosen in a modify context. updateModifyDocument sets
     * it and the delete icon clears it. updateButton needs it in the modify contexts.
     */
    private var selectNewDocument = false
    /**
     * The replacement file given to updateModifyDocument. When it is non-null, its bytes and mime
     * type take the place of the stored content in the modify payload.
     */
    private var newFileUpdate: File? = null
    /**
     * Set by the title watcher in the modify contexts when originalTitle is non-empty: true when
     * the current text differs from originalTitle.
     */
    var titleDocumentModified = false

    /**
     * The name of the DOCUMENT_CREATION analytics key, sent once per inflation in onFinishInflate.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.DOCUMENT_CREATION.name
    /**
     * Spinner labels. Index i here and index i in listType describe the same row, so both lists
     * must always grow together.
     */
    var listSubject: MutableList<String> = mutableListOf()
    /**
     * The row kind for each index of listSubject, as an EnumClassTypeCode name: SELECTION for the
     * hint, CLASS for a header, TYPE for a selectable type.
     */
    var listType: MutableList<String> = mutableListOf()

    /**
     * Built over listSubject itself, so rows that initiateSpinner adds before attaching the
     * adapter are shown. Each drop-down row is styled from listType at the same position. Example:
     * listSubject ["hint","Class A","Type 1"] with listType [SELECTION, CLASS, TYPE] gives a
     * toolbar-coloured hint, a bold "Class A" header and an indented "  - Type 1" row.
     */
    private val spinnerArrayAdapter: ArrayAdapter<String> = object : ArrayAdapter<String>(context, R.layout.row_simple_item_spinner, listSubject) {
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            // super may recycle convertView, so each branch resets the typeface instead of relying
            // on what the row showed before.
            val dropdownView: View = super.getDropDownView(position, convertView, parent)
            val tv = dropdownView as TextView

            if(listType[position] == EnumClassTypeCode.CLASS.name) {
                UiThemeManager.applyTextBanner(tv)
                tv.setTypeface(null, Typeface.BOLD)
            } else if(listType[position] == EnumClassTypeCode.TYPE.name) {
                UiThemeManager.applyMainTextColorText(tv)
                tv.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
                tv.setTypeface(null, Typeface.NORMAL)
                // Only this row's TextView gets the prefix. selectedItem still returns the plain
                // listSubject entry, which is what validAddDoc matches against the type display
                // names.
                tv.setText("  - " + tv.getText());
            } else {
                // The remaining kind is SELECTION, the hint row at index 0.
                tv.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.toolbarBackgroundColor))
                tv.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.toolbarTextColor))
                tv.setTypeface(null, Typeface.NORMAL)
            }

            return dropdownView
        }

        // Class headers and the hint row report as disabled, so only TYPE rows can be picked from
        // the drop-down. The hint can still be shown through setSelection(0).
        override fun isEnabled(position: Int): Boolean {
            return !(listType[position] == EnumClassTypeCode.CLASS.name || listType[position] == EnumClassTypeCode.SELECTION.name)
        }
    }

    /**
     * Binds every lateinit widget once the layout is inflated. The presenter methods dereference
     * these fields, so they must not run earlier.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        containerDocument = findViewById(R.id.container_document_file)
        logoDocument = findViewById(R.id.logo_document_creation)
        nameDocument = findViewById(R.id.name_document_creation)
        sizeDocument = findViewById(R.id.size_document_creation)
        imageContainer = findViewById(R.id.image_new_doc)
        typeDocument = findViewById(R.id.spinner_type_document)
        titleDocument = findViewById(R.id.title_document_edit)
        levelConfidentialityNormal = findViewById(R.id.confidentiality_normal)
        levelConfidentialityRestreint = findViewById(R.id.confidentiality_restreint)
        levelConfidentialityPrive = findViewById(R.id.confidentiality_prive)
        blockPatient = findViewById(R.id.switch_block_patient)
        titleBlockPatient = findViewById(R.id.title_block_patient_document)
        subtitleBlockPatient = findViewById(R.id.subtitle_block_patient_creation)
        containerSwitchBlockPatient = findViewById(R.id.cl_container_switch_block_patient)
        buttonValidation = findViewById(R.id.validation_add_document)

        titleDocument.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Both null and "" count as an unfilled title.
                titleDocumentFill = !(s == null || s.isEmpty())

                // In the add contexts the button depends only on type and title. Passing null to
                // updateButton selects that rule.
                if (contextCreation != EnumContextCreation.MODIFY_DOCUMENT &&
                        contextCreation != EnumContextCreation.MODIFY_DOCUMENT_FROM_DETAIL &&
                        contextCreation != EnumContextCreation.MODIFY_DOCUMENT_ANNEXE_FROM_CATEGORIES &&
                        contextCreation != EnumContextCreation.MODIFY_DOCUMENT_ANNEXE &&
                        contextCreation != EnumContextCreation.MODIFY_DOCUMENT_FROM_SEARCH_LIST) {
                    updateButton(null)
                } else {
                    // A modification is only tracked once originalTitle holds a non-empty value.
                    // Before that, titleDocumentModified keeps its last value.
                    if(originalTitle != null && originalTitle!!.isNotEmpty()) {
                        titleDocumentModified = originalTitle != s.toString()
                    }
                    updateButton(contextCreation)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Opens a bottom sheet listing the configured new-document options from ConfigManager.
        findViewById<Button>(R.id.btn_select_new_document).setOnClickListener { showOption() }

        // The FAB lives in the hosting activity, not in this view, so it is looked up through the
        // context. The cast throws ClassCastException if the view is hosted outside a RibActivity.
        // The FAB is themed and then hidden while this screen is shown.
        fabButton = (context as RibActivity).findViewById(R.id.fab_add_subject_root)
        UiThemeManager.applyFABbackgroundColorAndIcon(fabButton, IconManager.generateIconWithResColor(context, context.resources.getString(R.string.icon_plus), ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor), 24))
        fabButton.hide()

        // Runs after the lookups above. It ends by styling the validation button as disabled,
        // which matches typeDocumentSelected starting false.
        applyConfigView()
    }

    /**
     * Theming only. It looks each view up again by id and applies colours from UiThemeManager and
     * ColorManager, without changing any state flag.
     */
    private fun applyConfigView(){
        val container = findViewById<EDocsCreationView>(R.id.edocs_creation_container)
        UiThemeManager.applyWhiteBackground(container)
        val containerFile   = findViewById<ConstraintLayout>(R.id.container_document_file)
        containerFile.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        val logoDoc = findViewById<TextView>(R.id.logo_document_creation)
        UiThemeManager.applyTextAndBackGroundColor(logoDoc, null, ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        val nameDoc = findViewById<TextView>(R.id.name_document_creation)
        UiThemeManager.applyTextAndBackGroundColor(nameDoc, null, ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        val sizeDoc = findViewById<TextView>(R.id.size_document_creation)
        UiThemeManager.applyTextAndBackGroundColor(sizeDoc, null, ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        val obligationInfo = findViewById<TextView>(R.id.obligation_information)
        UiThemeManager.applyMainTextColorText(obligationInfo)
        val typeDoc = findViewById<TextView>(R.id.type_document_creation)
        UiThemeManager.applyTextBanner(typeDoc)
        val documentTitle = findViewById<TextView>(R.id.title_document_creation)
        UiThemeManager.applyTextBanner(documentTitle)
        val titleEdit = findViewById<EditText>(R.id.title_document_edit)
        UiThemeManager.applyDefaultEditTextColor(titleEdit)
        val title_update_doc = findViewById<TextView>(R.id.update_document)
        UiThemeManager.applyTextBanner(title_update_doc)
        val btn_select_new_document = findViewById<Button>(R.id.btn_select_new_document)
        UiThemeManager.applyDefaultMainButton(btn_select_new_document)
        val level_confidentiality = findViewById<TextView>(R.id.level_confidentiality)
        UiThemeManager.applyTextBanner(level_confidentiality)
        
        val title_confidentiality_normal = findViewById<TextView>(R.id.title_confidentiality_normal)
        UiThemeManager.applyMainTextColorText(title_confidentiality_normal)
        val title_confidentiality_restreint = findViewById<TextView>(R.id.title_confidentiality_restreint)
        UiThemeManager.applyMainTextColorText(title_confidentiality_restreint)
        val title_confidentiality_prive = findViewById<TextView>(R.id.title_confidentiality_prive)
        UiThemeManager.applyMainTextColorText(title_confidentiality_prive)
        val confidentiality_normal = findViewById<AppCompatRadioButton>(R.id.confidentiality_normal)
        UiThemeManager.applyDefaultRadioButtonColor(confidentiality_normal, true)
        val confidentiality_restreint = findViewById<AppCompatRadioButton>(R.id.confidentiality_restreint)
        UiThemeManager.applyDefaultRadioButtonColor(confidentiality_restreint, true)
        val confidentiality_prive = findViewById<AppCompatRadioButton>(R.id.confidentiality_prive)
        UiThemeManager.applyDefaultRadioButtonColor(confidentiality_prive, true)
        val title_block_patient_document = findViewById<TextView>(R.id.title_block_patient_document)
        UiThemeManager.applyTextBanner(title_block_patient_document)
        val subtitle_block_patient_creation = findViewById<TextView>(R.id.subtitle_block_patient_creation)
        UiThemeManager.applyMainTextColorText(subtitle_block_patient_creation)
        val acroche_block_patient_creation = findViewById<TextView>(R.id.accroche_block_patient_creation)
        UiThemeManager.applyMainTextColorText(acroche_block_patient_creation)
        val switchBlockPatient = findViewById<Switch>(R.id.switch_block_patient)
        UiThemeManager.applyDefaultSwitchColor(switchBlockPatient)
        val validation_button = findViewById<Button>(R.id.validation_add_document)
        UiThemeManager.applyDisableButton(validation_button)
        val title_new_file = findViewById<TextView>(R.id.tv_title_new_file)
        UiThemeManager.applyMainTextColorText(title_new_file)

    }
    /**
     * Restyles buttonValidation through UiThemeManager. Within this class only updateButton calls
     * it.
     */
    private fun enableButton() {
        UiThemeManager.applyDefaultMainButton(buttonValidation, false)
    }

    private fun disableButton() {
        UiThemeManager.applyDisableButton(buttonValidation, false)
    }

    // Strips an authorized extension from the file name: "test.docx" returns "test"
    private fun getFileNameWithoutExtension(file: File) : String {
        // Every authorized extension is tested, so the last key that matches wins. endsWith is
        // case-sensitive: with key "pdf", "scan.PDF" matches nothing and is returned whole.
        var title = ""
        for (extension in ConfigManager.getConfig().features.eDoc.fileInfo.authorizedMimeTypes!!.keys) {
            if (file.name.endsWith(".$extension")) {
                title = file.name.removeSuffix(".$extension")
            }
        }
        // This also catches a name that is only an extension. ".pdf" becomes "" after
        // removeSuffix, so the full ".pdf" is kept.
        if(title == ""){
            title = file.name
        }
        return title
    }

    /**
     * Appends to listSubject and listType without clearing them, so it expects one call per view.
     * arg is "" in the add path and the stored document in the modify path.
     */
    private fun initiateSpinner(listDroit: List<ClasseWithType>, arg : Any) {

        // The hint always sits at index 0, tagged SELECTION.
        listSubject.add(context.getString(R.string.edocs_hint_spinner))
        listType.add(EnumClassTypeCode.SELECTION.name)


        // A row is added only for a type that has a type object and a write right. A class gets
        // its header just before its first writable type, and a class with no writable type gets
        // none. Example: A(t1 writable, t2 not) and B(t3 writable) give hint, A, t1, B, t3.
        for (item in listDroit) {
            if(item.types != null) {
                for (type in item.types!!){
                    if(type.type != null && type.right != null && type.right!!.isEcriture == true) {
                        // The header is skipped when a row with the same display name already
                        // exists, so classes that share a display name share one header.
                        if((item.classe?.nameDisplay in listSubject).not()) {
                            item.classe?.nameDisplay?.let { listSubject.add(it) }
                            listType.add(EnumClassTypeCode.CLASS.name)
                        }
                        type.type?.nameDisplay?.let { listSubject.add(it) }
                        listType.add(EnumClassTypeCode.TYPE.name)
                    }
                }
            }
        }

        // The listener is attached before the adapter and the selection, so the initial selection
        // below also reaches onItemSelected.
        typeDocument.onItemSelectedListener = this
        typeDocument.adapter = spinnerArrayAdapter
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // From categories the spinner starts on the hint, which keeps typeDocumentSelected false
        // until the user picks a type.
        if (contextCreation == EnumContextCreation.ADD_DOCUMENT_FROM_CATEGORIES)
            typeDocument.setSelection(0)
        else {
            // The other add contexts preselect the row labelled with the first
            // EDocsAddInteractor.availableRepository entry. The modify contexts preselect the
            // document's typeCodeName. The match is on the display string.
            typeDocument.setSelection(if (arg == "") listSubject.indexOf(EDocsAddInteractor.availableRepository[0]) else listSubject.indexOf((arg as DocumentObject_Couchbase).typeCodeName))
        }
    }

    override fun manageValidationButtonText(isModifying: Boolean) {
        if (isModifying)
            buttonValidation.text = this.resources.getString(R.string.edocs_text_validation_document_modify)
        else
            buttonValidation.text = this.resources.getString(R.string.edocs_text_validation_document)
    }

    /**
     * Assigns contextCreation before anything else, because setText and initiateSpinner below
     * trigger the watcher and the listener, which read it. The add contexts cast file to File. The
     * modify contexts cast document to DocumentObject_Couchbase. Any other context only records
     * contextCreation.
     */
    override fun instantiateAddDoc(file: Any, document: Any, contextCreation: EnumContextCreation, listDroit: List<ClasseWithType>) {
        this.contextCreation = contextCreation
        if (contextCreation == EnumContextCreation.ADD_DOCUMENT_FROM_LIST ||
                contextCreation == EnumContextCreation.ADD_DOCUMENT_FROM_CATEGORIES ||
                contextCreation == EnumContextCreation.ADD_APPENDIXES_FROM_DETAIL ||
                contextCreation == EnumContextCreation.ADD_APPENDIXE_FROM_APPENDIXE ||
                contextCreation == EnumContextCreation.ADD_APPENDIXES_FROM_LIST ||
                contextCreation == EnumContextCreation.ADD_APPENDIXES_FROM_SEARCH_CATEGORIES) {

            // The add contexts never offer a replacement file, so the picker controls stay hidden.
            findViewById<TextView>(R.id.update_document).visibility = View.GONE
            findViewById<Button>(R.id.btn_select_new_document).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.container_new_doc_title).visibility = View.GONE

            val fileName = file as File
            val documentTitle = getFileNameWithoutExtension(fileName)
            val mimeType = Constant.getMimeTypeByFileName(fileName.name)
            // When the file name maps to no mime type, neither preview branch runs and both
            // preview views keep their layout defaults.
            if (mimeType != null) {
                if (ImageManager.isImageFileByMimeType(mimeType)) {
                    imageContainer.visibility = View.VISIBLE
                    containerDocument.visibility = View.GONE
                    // Reads the whole file into memory to build the thumbnail, then rounds its
                    // corners for display.
                    val fullBmp = ImageManager.createBitmapThumbnail(fileName.readBytes())
                    val bmpRounded = ImageManager.createRoundedCornerBitmap(fullBmp)
                    imageContainer.setImageBitmap(bmpRounded)
                } else {
                    imageContainer.visibility = View.GONE
                    containerDocument.visibility = View.VISIBLE
                    // The icon is a glyph: the value from IconManager is turned into a single
                    // character.
                    logoDocument.text = IconManager.getIconValueFromMimeType(context, mimeType).toChar().toString()
                    nameDocument.text = documentTitle
                    sizeDocument.text = getTextSize(fileName.length().toFloat())
                }
            }
            // Passing "" selects the add-path preselection in initiateSpinner.
            initiateSpinner(listDroit, "")
            // The private level is always offered when adding. The modify path hides it for anyone
            // who is not the author.
            findViewById<TextView>(R.id.title_confidentiality_prive).visibility = View.VISIBLE
            findViewById<AppCompatRadioButton>(R.id.confidentiality_prive).visibility = View.VISIBLE
            findViewById<TextView>(R.id.obligation_information).text = context.getString(R.string.edocs_text_obligation_information)
            // setText fires the watcher, which sets titleDocumentFill and recomputes the button.
            titleDocument.setText(documentTitle, TextView.BufferType.EDITABLE)
        }

        if (contextCreation == EnumContextCreation.MODIFY_DOCUMENT ||
                contextCreation == EnumContextCreation.MODIFY_DOCUMENT_ANNEXE ||
                contextCreation == EnumContextCreation.MODIFY_DOCUMENT_FROM_SEARCH_LIST ||
                contextCreation == EnumContextCreation.MODIFY_DOCUMENT_ANNEXE_FROM_CATEGORIES  ||
                contextCreation == EnumContextCreation.MODIFY_DOCUMENT_FROM_DETAIL
        ){
            findViewById<TextView>(R.id.update_document).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_select_new_document).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.container_new_doc_title).visibility = View.GONE

            val document = document as DocumentObject_Couchbase
            // A non-empty thumbnail with an image mime type shows the image. A thumbnail with any
            // other mime type changes neither view. With no thumbnail, the generic card shows the
            // icon, title and size.
            if (document.thumbnail.isNullOrEmpty().not()) {
                if (ImageManager.isImageFileByMimeType(document.mimeType)) {
                    imageContainer.visibility = View.VISIBLE
                    containerDocument.visibility = View.GONE
                    val bmpRounded = ImageManager.createRoundedCornerBitmap(ImageManager.getBitmapFromB64(document.thumbnail!!))
                    imageContainer.setImageBitmap(bmpRounded)
                }
            }
            else {
                imageContainer.visibility = View.GONE
                containerDocument.visibility = View.VISIBLE
                logoDocument.text = IconManager.getIconValueFromMimeType(context, document.mimeType).toChar().toString()
                nameDocument.text = document.title
                sizeDocument.text = getTextSize(document.size!!.toFloat())
            }

            // Compares the current user's idNat with the document's authorId. Only the author
            // keeps the private option.
            if (User.instance.idNat != document.authorId) {
                findViewById<TextView>(R.id.title_confidentiality_prive).visibility = View.GONE
                findViewById<AppCompatRadioButton>(R.id.confidentiality_prive).visibility = View.GONE
            }

            // Cancels a chosen replacement file. The picker comes back and selectNewDocument is
            // cleared, so the button is disabled again in the modify rule.
            findViewById<ImageView>(R.id.iv_icon_delete_new_document)
                    .setOnClickListener {
                        findViewById<Button>(R.id.btn_select_new_document).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.container_new_doc_title).visibility = View.GONE
                        selectNewDocument = false
                        updateButton(contextCreation)
                    }

            when {
                document.confidentiality == EnumConfidentialityLevel.N.name -> findViewById<AppCompatRadioButton>(R.id.confidentiality_normal).isChecked = true
                document.confidentiality == EnumConfidentialityLevel.R.name -> findViewById<AppCompatRadioButton>(R.id.confidentiality_restreint).isChecked = true
                document.confidentiality == EnumConfidentialityLevel.I.name -> findViewById<AppCompatRadioButton>(R.id.confidentiality_prive).isChecked = true
            }

            blockPatient.isChecked = document.blockPatient ?: false

            // The stored type is preselected, then the spinner is disabled, so the type cannot
            // change while modifying.
            initiateSpinner(listDroit, document)
            findViewById<Spinner>(R.id.spinner_type_document).isEnabled = false

            findViewById<ImageView>(R.id.iv_icon_delete_new_document).setImageDrawable(IconManager.getIconFromConfigById(context, ButtonEnum.btnCancelAttachmentMessage.name, 40))
            findViewById<TextView>(R.id.obligation_information).text = context.getString(R.string.edocs_text_obligation_information_modify)
            // This setText runs the watcher while originalTitle is still unset. The explicit
            // updateButton then applies the modify rule, so the button stays disabled until a new
            // file is picked, whatever the title.
            titleDocument.setText(document.title, TextView.BufferType.EDITABLE)
            updateButton(contextCreation)
            originalTitle = document.title
        }
    }

    override fun hideSectionBlockPatient() {
        titleBlockPatient.visibility = View.GONE
        subtitleBlockPatient.visibility = View.GONE
        containerSwitchBlockPatient.visibility = View.GONE
    }

    /**
     * Hiding the levels also forces Normal, so validAddDoc then reports level N.
     */
    override fun showConfidentialLevels(showLevels: Boolean) {
        if (!showLevels) {
            levelConfidentialityNormal.isChecked = true
            findViewById<RadioGroup>(R.id.choice_level_confidentiality).visibility = View.GONE
            findViewById<TextView>(R.id.level_confidentiality).visibility = View.GONE
        } else {
            // Only the radio group is shown again here. The label's visibility is left as it was.
            findViewById<RadioGroup>(R.id.choice_level_confidentiality).visibility = View.VISIBLE
        }
    }

    private fun showOption() {
        BottomSheetManager.showBottomSheetWithActions(context, ConfigManager.getConfig().features.eDoc.newDocumentOptions)
    }

    /**
     * Stores the replacement file and swaps the picker button for the new-file row showing its
     * name without extension. MODIFY_DOCUMENT is passed because every modify context shares the
     * same rule in updateButton.
     */
    override fun updateModifyDocument(file: File) {
        newFileUpdate = file
        findViewById<Button>(R.id.btn_select_new_document).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.container_new_doc_title).visibility = View.VISIBLE
        selectNewDocument = true
        updateButton(EnumContextCreation.MODIFY_DOCUMENT)
        findViewById<TextView>(R.id.tv_title_new_file).text = getFileNameWithoutExtension(file)
    }

    /**
     * In the modify contexts the button needs a type, a non-empty title and a replacement file.
     * Every other value, null included, needs only the type and the title. Example: modify with
     * the stored type preselected, the title kept and no new file gives a disabled button.
     */
    fun updateButton(typeCreation: EnumContextCreation?) {
        if (typeCreation == EnumContextCreation.MODIFY_DOCUMENT ||
                typeCreation == EnumContextCreation.MODIFY_DOCUMENT_FROM_DETAIL ||
                typeCreation == EnumContextCreation.MODIFY_DOCUMENT_ANNEXE_FROM_CATEGORIES ||
                typeCreation == EnumContextCreation.MODIFY_DOCUMENT_ANNEXE ||
                typeCreation == EnumContextCreation.MODIFY_DOCUMENT_FROM_SEARCH_LIST) {
            if (typeDocumentSelected && titleDocumentFill && selectNewDocument ) {
                enableButton()
            } else {
                disableButton()
            }
        } else {
            if (typeDocumentSelected && titleDocumentFill) {
                enableButton()
            } else {
                disableButton()
            }
        }
    }

    /**
     * Three titles are used: new annexe for the appendix-add contexts, new document for the
     * document-add contexts, modify document for the modify contexts. Other contexts skip
     * displayToolbar, but updateToolbarByRibModule still runs.
     */
    override fun updateToolbar(config: Config, contextCreation: EnumContextCreation) {
        when (contextCreation) {
            EnumContextCreation.ADD_APPENDIXE_FROM_APPENDIXE -> {
                ToolbarManager.displayToolbar(context, config.features.eDoc?.toolbars, "eDocsCreation",
                        context.getString(R.string.edocs_title_edoc_creation_new_annexe))
            }
            EnumContextCreation.ADD_APPENDIXES_FROM_LIST -> {
                ToolbarManager.displayToolbar(context, config.features.eDoc?.toolbars, "eDocsCreation",
                        context.getString(R.string.edocs_title_edoc_creation_new_annexe))
            }
            EnumContextCreation.ADD_APPENDIXES_FROM_DETAIL -> {
                ToolbarManager.displayToolbar(context, config.features.eDoc?.toolbars, "eDocsCreation",
                        context.getString(R.string.edocs_title_edoc_creation_new_annexe))
            }
            EnumContextCreation.ADD_APPENDIXES_FROM_SEARCH_CATEGORIES -> {
                ToolbarManager.displayToolbar(context, config.features.eDoc?.toolbars, "eDocsCreation",
                        context.getString(R.string.edocs_title_edoc_creation_new_annexe))
            }
            EnumContextCreation.ADD_DOCUMENT_FROM_LIST -> {
                ToolbarManager.displayToolbar(context, config.features.eDoc?.toolbars, "eDocsCreation",
                        context.getString(R.string.edocs_title_edoc_creation_new_document))
            }
            EnumContextCreation.ADD_DOCUMENT_FROM_CATEGORIES -> {
                ToolbarManager.displayToolbar(context, config.features.eDoc?.toolbars, "eDocsCreation",
                        context.getString(R.string.edocs_title_edoc_creation_new_document))
            }
            EnumContextCreation.MODIFY_DOCUMENT_FROM_DETAIL -> {
                ToolbarManager.displayToolbar(context, config.features.eDoc?.toolbars, "eDocsCreation",
                        context.getString(R.string.edocs_title_edoc_creation_modify_document))
            }
            EnumContextCreation.MODIFY_DOCUMENT -> {
                ToolbarManager.displayToolbar(context, config.features.eDoc?.toolbars, "eDocsCreation",
                        context.getString(R.string.edocs_title_edoc_creation_modify_document))
            }
            EnumContextCreation.MODIFY_DOCUMENT_ANNEXE_FROM_CATEGORIES -> {
                ToolbarManager.displayToolbar(context, config.features.eDoc?.toolbars, "eDocsCreation",
                        context.getString(R.string.edocs_title_edoc_creation_modify_document))
            }
            EnumContextCreation.MODIFY_DOCUMENT_ANNEXE -> {
                ToolbarManager.displayToolbar(context, config.features.eDoc?.toolbars, "eDocsCreation",
                        context.getString(R.string.edocs_title_edoc_creation_modify_document))
            }
            EnumContextCreation.MODIFY_DOCUMENT_FROM_SEARCH_LIST -> {
                ToolbarManager.displayToolbar(context, config.features.eDoc?.toolbars, "eDocsCreation",
                        context.getString(R.string.edocs_title_edoc_creation_modify_document))
            }
            else -> {}
        }
        ToolbarManager.updateToolbarByRibModule(context, config.features.eDoc?.toolbars, "eDocsCreation")
    }


    /**
     * Maps every click on the validation button to a value. In the add contexts it builds from the
     * spinner and the picked file. In the modify contexts it builds from the stored document.
     * Besides InfoForCreateDocument, the stream can emit Unit (missing permissions, add path) or
     * "" (no content, modify path), so subscribers must check the type.
     */
    override fun validAddDoc(file: Any, document: Any, contextCreation: EnumContextCreation): Observable<Any> {
        return if (contextCreation == EnumContextCreation.ADD_DOCUMENT_FROM_LIST ||
                contextCreation == EnumContextCreation.ADD_DOCUMENT_FROM_CATEGORIES ||
                contextCreation == EnumContextCreation.ADD_APPENDIXES_FROM_DETAIL ||
                contextCreation == EnumContextCreation.ADD_APPENDIXE_FROM_APPENDIXE ||
                contextCreation == EnumContextCreation.ADD_APPENDIXES_FROM_LIST ||
                contextCreation == EnumContextCreation.ADD_APPENDIXES_FROM_SEARCH_CATEGORIES)
            clicks(buttonValidation).map {
                // The plain display label of the selected row. It matches the type entries in
                // listDroit below.
                val classCodeSelected = typeDocument.selectedItem as String
                var classCode = ""
                var classCodeName = ""
                var typeCode = ""

                var pivotCode = ""
                var pivotCodeName = ""

                var confidentialityLevel = EnumConfidentialityLevel.N

                // Looks the selection up by type display name across all classes of the
                // interactor's listDroit. When several classes hold a type with that name, the
                // last one wins. With no match, the codes stay "".
                for (itemDroit in EDocsCreationInteractor.listDroit) {
                    itemDroit.types?.let { types ->
                        for (type in types) {
                            if (type.type != null && type.type?.nameDisplay == classCodeSelected) {
                                classCodeName = itemDroit.classe?.nameDisplay.toString()
                                classCode = itemDroit.classe?.code.toString()
                                typeCode = type.type?.code.toString()
                            }
                        }
                    }
                }

                // Checked in the order Normal, Restricted, Private. If no radio is checked, the
                // default N is kept.
                if (levelConfidentialityNormal.isChecked)
                    confidentialityLevel = EnumConfidentialityLevel.N
                else if (levelConfidentialityRestreint.isChecked)
                    confidentialityLevel = EnumConfidentialityLevel.R
                else if (levelConfidentialityPrive.isChecked)
                    confidentialityLevel = EnumConfidentialityLevel.I

                val fileToSend = (file as File)
                // File names with no known mime type fall back to "text/xml".
                val mimeType = Constant.getMimeTypeByFileName(fileToSend.name) ?: "text/xml"
                // Checked on every click. Without permission it asks for it and emits Unit instead
                // of a payload, so the user has to click again after granting.
                if(PermissionsManager.checkEdocPermissions(context as Activity).not()) {
                    PermissionsManager.requestEdocPermissions(context as Activity)
                    return@map Unit
                }
                // If reading fails, the error is logged and an empty string is sent as the
                // content.
                val base64 = try {
                    Base64.encodeToString(fileToSend.readBytes(), Base64.DEFAULT)
                } catch(ex: Exception) {
                    Timber.d("DLOG - Error - EDocsCreationView : $ex")
                    ""
                }

                // The pivot codes are the domaineCode of the class and type matched above.
                // toString() turns a null domaineCode into the text "null". With no match, they
                // stay "".
                EDocsCreationInteractor.listDroit.forEach { droit ->
                    if(droit.classe?.code == classCode) {
                        pivotCodeName = droit.classe?.domaineCode.toString()
                    }
                    droit.types?.let {types ->
                        for(type in types) {
                            if(type.type?.code == typeCode)
                                pivotCode = type.type?.domaineCode.toString()
                        }
                    }
                }

                // The title comes from the edit field as typed. The selected label is passed as
                // the type's display name.
                EDocsCreationInteractor.InfoForCreateDocument(titleDocument.text.toString(),
                        classCodeName, classCode,
                        pivotCodeName,
                        classCodeSelected, typeCode,
                        pivotCode,
                        mimeType, base64,
                        blockPatient.isChecked,
                        confidentialityLevel)
            }
        else clicks(buttonValidation).map {
            // The class and type come from the stored document, because the spinner is disabled in
            // this path. The !! operators throw if any of these fields is null.
            val document = document as DocumentObject_Couchbase
            val classCodeName = document.classCodeName!!
            val classCode = document.classCodeCode!!
            val typeCodeName = document.typeCodeName!!
            val typeCode = document.typeCodeCode!!
            var mimeType : String? = null
            var confidentialityLevel = EnumConfidentialityLevel.N

            var pivotCodeName = ""
            var pivotCode = ""

            var base64: String? = null

            if(levelConfidentialityNormal.isChecked) {
                confidentialityLevel = EnumConfidentialityLevel.N
            } else if(levelConfidentialityRestreint.isChecked) {
                confidentialityLevel = EnumConfidentialityLevel.R
            } else if(levelConfidentialityPrive.isChecked) {
                confidentialityLevel = EnumConfidentialityLevel.I
            }

            // A replacement file supplies both the mime type and the content.
            if(newFileUpdate != null) {
                if(newFileUpdate?.name != null)
                    mimeType = Constant.getMimeTypeByFileName(newFileUpdate!!.name)
                base64 = Base64.encodeToString(newFileUpdate!!.readBytes(), Base64.DEFAULT)
            }

                // Without a replacement file, or with an unknown extension, the mime type falls
                // back to "text/xml".
                if (mimeType == null)
                    mimeType = "text/xml"

            // Content that is not loaded yet is fetched from the database by id and written back
            // onto the document object, so later clicks reuse it.
            if(document.content == null){
                val docToGetContent = EDocsDatabaseReaderManager.getDocumentById(document.id ?: "")
                docToGetContent?.let { doc ->
                    doc.content?.let {
                        document.content = it
                    }
                }
            }
            // Stored content is used only when no replacement file was read.
            if(base64 == null && document.content != null) {
                base64 = Base64.encodeToString(document.content, Base64.DEFAULT)
            }

            // With neither a new file nor stored content, the click emits "" instead of a payload.
            if(base64 == null) {
                return@map ""
            }

            for(droit in EDocsCreationInteractor.listDroit) {
                if(droit.classe?.code == classCode) {
                    pivotCodeName = droit.classe?.domaineCode.toString()
                }
                droit.types?.let {types ->
                    for(type in types) {
                        // Matched on the stored document's type code, not on the spinner.
                        if(type.type?.code == document.typeCodeCode)
                        pivotCode = type.type?.domaineCode.toString()
                    }
                }
            }

            // The title is taken from the field, so an edited title is sent even though it alone
            // does not enable the button.
            EDocsCreationInteractor.InfoForCreateDocument(titleDocument.text.toString(),
                    classCodeName, classCode,
                    pivotCodeName,
                    typeCodeName, typeCode,
                    pivotCode,
                    mimeType ?: "text/xml", base64,
                    blockPatient.isChecked,
                    confidentialityLevel)
        }
    }

    /**
     * The hint is recognised by comparing strings with edocs_hint_spinner. Only the add contexts
     * recompute the button here. The modify contexts rely on the watcher, updateModifyDocument and
     * the delete icon.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (listSubject.isNotEmpty()) {
            typeDocumentSelected = listSubject[position] !=  context.getString(R.string.edocs_hint_spinner)

            if (contextCreation != EnumContextCreation.MODIFY_DOCUMENT &&
                    contextCreation != EnumContextCreation.MODIFY_DOCUMENT_FROM_DETAIL &&
                    contextCreation != EnumContextCreation.MODIFY_DOCUMENT_ANNEXE_FROM_CATEGORIES &&
                    contextCreation != EnumContextCreation.MODIFY_DOCUMENT_ANNEXE &&
                    contextCreation != EnumContextCreation.MODIFY_DOCUMENT_FROM_SEARCH_LIST)
                updateButton(null)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    inner class HintAdapter : ArrayAdapter<String> {
        constructor(context: Context, objects: List<String>, theLayoutResId: Int) : super(context, theLayoutResId, objects)

        // Leaves the last item out of the count
        override fun getCount(): Int {
            val count = super.getCount()
            // Example: 4 items give 3. A count of 0 stays 0 and never becomes negative.
            return if (count > 0) count - 1 else count
        }
    }
}
