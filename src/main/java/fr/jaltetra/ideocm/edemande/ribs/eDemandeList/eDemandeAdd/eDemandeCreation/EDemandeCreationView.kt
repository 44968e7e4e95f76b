/*
 * Backs the form for creating or modifying a request: it styles its child views after inflation,
 * then reports each user gesture as a (LISTENER key, payload) pair on one PublishSubject that the
 * interactor reads through getActionsListener. The interactor drives the screen back through the
 * presenter overrides below, which show motives, person cards, attachments, the comment and button
 * states. onFinishInflate fixes the startup order: analytics tracking, then styling, then click
 * wiring. The attachment count is read from the attachment list's child views, so
 * showAttachmentList is what defines how many attachments the interactor sees.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.CommentSectionView
import fr.jaltetra.ideocm.core.ui.views.PersonCardView
import fr.jaltetra.ideocm.core.ui.views.SimpleTextRightIconView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.edemande.managers.EDemandeManager

import java.io.File

import io.reactivex.subjects.PublishSubject

class EDemandeCreationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), EDemandeCreationInteractor.EDemandeCreationPresenter {

    /**
     * Holds the enum constant's name, which is passed to trackScreen when the view finishes
     * inflating.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.DEMANDE_CREATION.name

    /**
     * Keys used as the first element of each emitted pair; the payload is null for every key
     * except CommentChanged, which carries the comment text, and RemoveAttachment, which carries
     * the File to remove.
     */
    enum class LISTENER {
        ChooseMotive,
        ChooseConcernedPerson,
        ChooseAssignedPerson,
        AddAttachment,
        Validate,
        RemoveAttachment,
        ChangeAssignedPerson,
        ChangeConcernedPerson,
        CommentNotEmpty,
        CommentRemoved,
        CommentChanged,
        RemoveAssignedPerson,
        RemoveConcernedPerson,
    }

    /**
     * A PublishSubject only delivers events emitted after subscription, so gestures made before
     * the interactor subscribes are lost; keys and payloads are typed Any, so receivers must cast
     * them.
     */
    private val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    /**
     * Filled with the three chooser rows in initView so they can be styled and given the same hint
     * text in one pass.
     */
    private var similarTextRightIconList: List<SimpleTextRightIconView> = listOf()

    /**
     * findViewById only finds children once inflation is done, which is why setup runs here;
     * initView must run before initListener because it replaces the person cards' icon listeners
     * and the attachment label text that later code relies on.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<SimpleTextRightIconView>(R.id.textRightIcon_motive).setOnClickListener { actionsListener.onNext(Pair(LISTENER.ChooseMotive, null)) }
        findViewById<SimpleTextRightIconView>(R.id.textRightIcon_concerned_person).setOnClickListener { actionsListener.onNext(Pair(LISTENER.ChooseConcernedPerson, null)) }
        findViewById<SimpleTextRightIconView>(R.id.textRightIcon_assigned_to).setOnClickListener { actionsListener.onNext(Pair(LISTENER.ChooseAssignedPerson, null)) }
        findViewById<Button>(R.id.button_add_attachment).setOnClickListener { actionsListener.onNext(Pair(LISTENER.AddAttachment, null)) }
        findViewById<Button>(R.id.button_validate).setOnClickListener { actionsListener.onNext(Pair(LISTENER.Validate, null)) }
        // Relays the comment section's three callbacks as separate events so the interactor can
        // track both emptiness and the live text.
        findViewById<CommentSectionView>(R.id.commentSection).setCommentListener(object : CommentSectionView.CommentListener {
            override fun onCommentCleared() {
                actionsListener.onNext(Pair(LISTENER.CommentRemoved, null))
            }

            override fun onCommentNotEmpty() {
                actionsListener.onNext(Pair(LISTENER.CommentNotEmpty, null))
            }

            override fun onTextChanged(text: String) {
                actionsListener.onNext(Pair(LISTENER.CommentChanged, text))
            }
        })
    }

    private fun initView() {
        findViewById<Button>(R.id.button_add_attachment).let {
            UiThemeManager.applyDefaultSecondaryButton(it)
        }
        findViewById<Button>(R.id.button_validate).let {
            // The validate button starts disabled; only enableValidationButton(true) restyles it
            // as the main button.
            UiThemeManager.applyDisableButton(it, false)
        }
        similarTextRightIconList = listOf(
            findViewById(R.id.textRightIcon_assigned_to),
            findViewById(R.id.textRightIcon_concerned_person),
            findViewById(R.id.textRightIcon_motive)
        )
        similarTextRightIconList.forEach {
            UiThemeManager.applyDefaultSimpleTextRightIconView(it)
            // This hint is the same string showMotives restores when the motive list becomes
            // empty.
            it.labelTextView.text = resources.getString(R.string.edemande_creation_hint_chooser)
        }
        findViewById<CommentSectionView>(R.id.commentSection).apply {
            // The comment is capped at 500 characters.
            setMaxCharNumber(500)
            setHintText(resources.getString(R.string.edemande_creation_hint_description))
            UiThemeManager.applyDefaultCommentSectionStyle(this)
        }
        listOf(findViewById<PersonCardView>(R.id.personCard_concerned), findViewById<PersonCardView>(R.id.personCard_assigned))
            .forEach {
                it.dividerView.setColorFilter(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
                it.actionIconImageView.setImageDrawable(IconManager.generateIconWithColorValue(
                    context, IconManager.IconCode.Cross.code, ColorManager.getColor(context, ColorManager.COLORS.red1)))

                // Inside this lambda, it still refers to the person card, because the click
                // parameter is ignored as _, so the card's id reaches managePersonCardAction.
                it.actionIconImageView.setOnClickListener { _ ->
                    managePersonCardAction(it.id)
                }
                // Both cards stay hidden until showConcernedPersonCard or showAssignedPersonCard
                // receives a non-null person.
                it.visibility = View.GONE
            }
        updateAttachmentLimitationText()
        updateToolbar()

    }

    /**
     * Maps the id of a card's cross icon to the matching remove event; any other id emits nothing.
     */
    private fun managePersonCardAction(id: Int) {
        return when (id) {
            findViewById<PersonCardView>(R.id.personCard_assigned).id -> {
                actionsListener.onNext(Pair(LISTENER.RemoveAssignedPerson, null))
            }
            findViewById<PersonCardView>(R.id.personCard_concerned).id -> {
                actionsListener.onNext(Pair(LISTENER.RemoveConcernedPerson, null))
            }
            else -> return
        }
    }

    // Fills the $maxNb and $maxSize placeholders of the label with the configured limits (size in MB)
    private fun updateAttachmentLimitationText(){
        // Fills the $maxNb and $maxSize placeholders of the label.
        val maxNb = ConfigManager.getConfig().features.eDemande.attachmentMaxNb.toString()
        var maxSizeMega : String = "?"
        ConfigManager.getConfig().features.eDemande.fileInfo?.maxUploadFileSize?.let {
            // Integer division truncates: 5000000 bytes gives "5", and 2500000 gives "2"; if
            // fileInfo or maxUploadFileSize is null, the size stays "?".
            maxSizeMega = (it.toInt() / 1000000).toString()
        }
        findViewById<TextView>(R.id.textView_attachment_label).apply {
            // The replacement reads the label's current text, so once the placeholders are
            // replaced, a second call finds nothing to replace.
            val modifiedText = this.text.toString().replace("\$maxNb", maxNb).replace("\$maxSize", maxSizeMega)
            setText(modifiedText)
        }
    }

    private fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(context,
            ConfigManager.getConfig().features.eDemande.toolbars,
            "eDemandeNew")
        // The title is set after the module update; !! throws if ToolbarManager.toolbar is still
        // null at this point.
        ToolbarManager.toolbar!!.title = resources.getString(R.string.edemande_creation_toolbar)
    }

// Presenter Override ---------------------------------------------------------------------

    override fun hideConcernedSection() {
        findViewById<LinearLayout>(R.id.section_concerned_person).visibility = View.GONE
    }

    override fun initViewByUserType(type: User.Companion.TYPES?) {
        // For patients, both the concerned and assigned sections are hidden; any other type, or
        // null, leaves both sections visible.
        if(type == User.Companion.TYPES.patient){
            hideConcernedSection()
            findViewById<LinearLayout>(R.id.section_assigned_to).visibility = View.GONE
        }
    }

    override fun getAttachmentNb() : Int {
        // Only showAttachmentList adds rows here, so this equals the size of the list it last
        // received.
        return findViewById<LinearLayout>(R.id.section_attachment_list).childCount
    }

    override fun showAttachmentAddOptions() {

        // Offers three add options by their ActionEnum names; the chosen option is not reported
        // through actionsListener.
        BottomSheetManager.showBottomSheetWithActions(context, arrayOf(ActionEnum.optionAddDocument.name, ActionEnum.optionAddPictureGallery.name, ActionEnum.optionAddDocumentPicture.name))
    }

    override fun showAttachmentList(attachments: List<File>) {
        // Clearing first makes the rows match the given list exactly; an empty list leaves no
        // rows, and duplicate files produce duplicate rows.
        findViewById<LinearLayout>(R.id.section_attachment_list).removeAllViews()
        attachments.forEach { attachment ->
            val attachmentView = SimpleTextRightIconView(this.context)
            attachmentView.labelTextView.text = attachment.name
            EDemandeManager.applyAttachmentTextViewStyle(attachmentView.labelTextView)
            attachmentView.setLabelPadding(10, 0)

            attachmentView.iconImageView.setImageDrawable(IconManager.generateIconWithColorValue(attachmentView.context,
                IconManager.IconCode.CrossInPleinCircle.code,
                ColorManager.getColor(attachmentView.context, ColorManager.COLORS.red1),
                40))
            // Each row captures its own File, so the interactor learns which attachment to drop.
            attachmentView.setOnIconClickListener { actionsListener.onNext(Pair(LISTENER.RemoveAttachment, attachment)) }
            findViewById<LinearLayout>(R.id.section_attachment_list).addView(attachmentView)
        }
    }

    override fun isDescriptionFilled(): Boolean {
        // Any text counts, including whitespace only, because isNotEmpty does not trim.
        return findViewById<CommentSectionView>(R.id.commentSection).text.isNotEmpty()
    }

    override fun showConcernedPersonCard(id: String?)
    {
        // A null id swaps back to the chooser row.
        if(id == null) {
            HandlerUtils.runOnUiThread {
                findViewById<PersonCardView>(R.id.personCard_concerned).visibility = View.GONE
                findViewById<SimpleTextRightIconView>(R.id.textRightIcon_concerned_person).visibility = View.VISIBLE
            }
        }else {
            // The id's type decides which table is searched; if the lookup returns null, the card
            // is not rebuilt but is still made visible, showing whatever it held before.
            if (IdUtil.getTypeByContactId(id) == IdUtil.ID_TYPES.PATIENT) {
                val patient = CoreDatabaseReader.getPatientById(id)
                patient?.let {
                    findViewById<PersonCardView>(R.id.personCard_concerned).createPatientCard(it)
                }
            } else {
                val pro = CoreDatabaseReader.getProById(id)
                pro?.let {
                    findViewById<PersonCardView>(R.id.personCard_concerned).createProCard(it)
                }
            }
            // Only the visibility swap is posted to the UI thread; the card content above is built
            // on the calling thread.
            HandlerUtils.runOnUiThread {
                findViewById<PersonCardView>(R.id.personCard_concerned).visibility = View.VISIBLE
                findViewById<SimpleTextRightIconView>(R.id.textRightIcon_concerned_person).visibility = View.GONE
            }
        }
    }

    override fun showAssignedPersonCard(professional: ProfessionalObject_Couchbase?)
    {
        // Unlike showConcernedPersonCard, the visibility changes here run directly on the calling
        // thread.
        if(professional == null){
            findViewById<SimpleTextRightIconView>(R.id.textRightIcon_assigned_to).visibility = View.VISIBLE
            findViewById<PersonCardView>(R.id.personCard_assigned).visibility = View.GONE
        }
        else {
            findViewById<PersonCardView>(R.id.personCard_assigned).createProCard(professional)
            findViewById<SimpleTextRightIconView>(R.id.textRightIcon_assigned_to).visibility = View.GONE
            findViewById<PersonCardView>(R.id.personCard_assigned).visibility = View.VISIBLE
        }
    }

    override fun enableValidationButton(isValid: Boolean) {
        if (isValid) {
            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_validate), false)
        } else {
            UiThemeManager.applyDisableButton(findViewById<Button>(R.id.button_validate), false)
        }
    }

    override fun enableAddAttachmentButton(isEnable: Boolean) {
        if (isEnable) {
            // Restyles only when the button is currently disabled; an already enabled button is
            // left as it is.
            if(!findViewById<Button>(R.id.button_add_attachment).isEnabled) {
                UiThemeManager.applyDefaultSecondaryButton(findViewById<Button>(R.id.button_add_attachment))
            }
        } else {
            UiThemeManager.applyDisableButton(findViewById<Button>(R.id.button_add_attachment))
        }
    }

    override fun showComment(text: String) {
        findViewById<CommentSectionView>(R.id.commentSection).setText(text)
    }

    override fun getActionsListener(): PublishSubject<Pair<Any, Any?>> {
        return actionsListener
    }

    override fun showMotives(motivesLabel: List<String>) {
        // Worked example: ["A", "B"] first builds ", A, B", then dropping the leading ", " gives
        // "A, B"; an empty list restores the hint in the tertiary colour.
        var string = ""
        motivesLabel.forEach { string += ", $it" }
        if (motivesLabel.isNotEmpty()) {
            string = string.removePrefix(", ").trim()
            findViewById<SimpleTextRightIconView>(R.id.textRightIcon_motive).labelTextView.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor))
            findViewById<SimpleTextRightIconView>(R.id.textRightIcon_motive).labelTextView.text = string
        } else {
            findViewById<SimpleTextRightIconView>(R.id.textRightIcon_motive).labelTextView.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textThirdColor))
            findViewById<SimpleTextRightIconView>(R.id.textRightIcon_motive).labelTextView.text = resources.getString(R.string.edemande_creation_hint_chooser)
        }
    }

    override fun enableTitleAllCaps(isAllCaps: Boolean) {
        // Applies to all five section titles at once.
        findViewById<TextView>(R.id.textView_concerned_person_label).isAllCaps = isAllCaps
        findViewById<TextView>(R.id.textView_attachment_label).isAllCaps = isAllCaps
        findViewById<TextView>(R.id.textView_description_label).isAllCaps = isAllCaps
        findViewById<TextView>(R.id.textView_assigned_to_label).isAllCaps = isAllCaps
        findViewById<TextView>(R.id.textView_motive_label).isAllCaps = isAllCaps
    }

    override fun setValidateButtonForModification() {
        // Only the label changes; the button still emits Validate.
        findViewById<Button>(R.id.button_validate).text = resources.getString(R.string.edemande_modification_validate_label)
    }

}
