/*
 * Shows the detail screen of one request (eDemande) and forwards every user gesture to the
 * interactor as an (action, payload) pair on a single subject. The interactor drives the screen
 * through the presenter overrides: showRequestData fills the header, dates, description and final
 * answer, while the other show/add methods build the attachment rows, the question threads and the
 * person sections. showRequestData is what sets modificationAllowed to false for finished or
 * rejected requests, and later calls read that flag. So it has to run before showAttachmentList,
 * showAssignedToSection and addQuestionSection for the remove icons, the chooser and the answer
 * links to match the state. Some methods post their work through HandlerUtils.runOnUiThread and
 * others change views directly, so the direct ones need to be called on the main thread.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.admin.model.config.imf.features.eDemande.EDemandeStatus
import com.uber.rib.core.RibActivity

import io.reactivex.subjects.PublishSubject

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.SimpleTextRightIconView
import fr.jaltetra.ideocm.core.ui.views.TextSenderView
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.edemande.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.QuestionObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.ResponseObject_Couchbase
import fr.jaltetra.ideocm.edemande.managers.EDemandeActionManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeManager

import kotlinx.android.synthetic.main.e_demande_detail_rib.view.*

class EDemandeDetailView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), EDemandeDetailInteractor.EDemandeDetailPresenter {
    // Single outbound channel to the interactor: the first value is the action and the second its
    // payload (null, the question text, an attachment, a question id or the SwipeRefreshLayout).
    // Because it is a PublishSubject, a subscriber only receives events emitted after it
    // subscribes.
    override val actionsListener = PublishSubject.create<Pair<EDemandeActionManager.Actions, Any?>>()
    // Screen key passed to AnalyticsManager.trackScreen once, when the layout finishes inflating.
    val SCREEN_KEY:String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.DEMANDE_DETAIL.name
    // Counts the rows currently inside section_attachment_list, so it equals the number of
    // attachments passed to the last showAttachmentList call.
    override val attachmentNb: Int
        get() {
           return section_attachment_list.childCount
        }
    // Becomes false only in showRequestData, for FINISHED or REJECTED requests. It is never set
    // back to true, and it gates the assign chooser click, the attachment remove icons, the empty
    // assigned-to section and the answer link on questions.
    var modificationAllowed = true

    // The synthetic view references only exist once inflation is done, so view setup and listeners
    // are wired here and not in the constructor.
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        initView()
        initListener()
    }

    // Casts context to RibActivity to switch the window to adjust-resize so the question input
    // stays above the keyboard; inflating this view with any other context throws
    // ClassCastException. Sections that depend on data (update date, final answer, person
    // concerned, assigned to, subtitle) start hidden and are revealed by the show methods.
    private fun initView() {
        (context as RibActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        section_update_date.visibility = View.GONE
        UiThemeManager.applyMainTextColorText(textView_title)
        UiThemeManager.applySecondaryColorText(textView_subtitle)
        UiThemeManager.applySwipeRefresh(swipeRefresh)
        section_final_answer.visibility = View.GONE
        textView_no_question.visibility = View.GONE

        // Labels and their icons share the third text color, and the values beside them use black.
        val colorIcon = ColorManager.getColor(
            context,
            ColorManager.COLORS.textThirdColor
        )
        val textToIconColor = ColorManager.getColor(
            context,
            ColorManager.COLORS.blackColor
        )
        textView_created_label.setTextColor(colorIcon)
        textView_update_label.setTextColor(colorIcon)
        textView_description_label.setTextColor(colorIcon)
        textView_attachment_label.setTextColor(colorIcon)
        textView_faq_label.setTextColor(colorIcon)
        textView_final_answer_label.setTextColor(colorIcon)
        textView_person_concerned_label.setTextColor(colorIcon)
        textView_assigned_to_label.setTextColor(colorIcon)


        textView_created_date.setTextColor(textToIconColor)
        textView_update_date.setTextColor(textToIconColor)
        textView_description_content.setTextColor(textToIconColor)

        imageView_created.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                "e927", colorIcon
            )
        )
        imageView_update.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.Update.code, colorIcon
            )
        )
        imageView_final_answer.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                "e98d", colorIcon
            )
        )
        imageView_description.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                "e937", colorIcon
            )
        )

        imageView_attachment.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                "e96d", colorIcon
            )
        )
        imageView_faq.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                "e94f", colorIcon
            )
        )

        imageView_icon_person_concerned.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                "e909", colorIcon
            )
        )
        imageView_icon_assigned_to.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                "e976", colorIcon
            )
        )
        UiThemeManager.applyDefaultProgressBarColor(pb_add_attachment)
        UiThemeManager.applyDefaultSecondaryButton(button_add_attachment)
        textSender_question.setHintText(resources.getString(R.string.edemande_detail_send_hint))
        // Must run after inflation because it rewrites the label text that the layout already set.
        updateAttachmentLimitationText()
        showNoQuestionText()
        section_assigned_to.visibility = View.GONE
        section_person_concerned.visibility = View.GONE
        textView_subtitle.visibility = View.GONE
        // Only professional users get the styled chooser for assigning the request; its click is
        // still ignored while modificationAllowed is false.
        if(User.instance.isPro()){
            UiThemeManager.applyDefaultSimpleTextRightIconView(textRightIcon_assigned_to)
            textRightIcon_assigned_to.labelTextView.text = resources.getString(R.string.edemande_creation_hint_chooser)
        }
        updateToolbar()
        textView_no_question.visibility = View.GONE
    }

    // Fills the $maxNb and $maxSize placeholders in the attachment label with configured limits.
    private fun updateAttachmentLimitationText() {
        val maxNb = ConfigManager.config.features.eDemande.attachmentMaxNb
        // Bytes are converted to whole megabytes by integer division, for example 5000000 gives
        // "5" and 2500000 gives "2". A missing fileInfo or size shows "?".
        val maxSize = ConfigManager.config.features.eDemande.fileInfo?.maxUploadFileSize?.toInt()?.div(1000000)?.toString()
            ?: "?"
        var text = textView_attachment_label.text.toString()
        // The backslash keeps Kotlin from treating $maxNb as a template, so the literal
        // placeholder text is what gets replaced.
        text = text.replace("\$maxNb",maxNb.toString()).replace("\$maxSize", maxSize)
        textView_attachment_label.setText(text)
    }

    // Each listener only emits an action; the interactor decides what happens next.
    private fun initListener() {
        button_add_attachment.setOnClickListener { actionsListener.onNext(Pair(EDemandeActionManager.Actions.EdemandeAddAttachment, null)) }
        // Sends the current input text with the ask-question action; clearing the field is left to
        // clearSendQuestionText.
        val textSenderListener: TextSenderView.TextSenderListener =
            object : TextSenderView.TextSenderListener {
                override fun onSend() {
                    actionsListener.onNext(
                        Pair(
                            EDemandeActionManager.Actions.EDemandeAskQuestion,
                            textSender_question.getText()
                        )
                    )
                }
            }
        textSender_question.setListener(textSenderListener)
        // Guarded by modificationAllowed, so taps on a closed request emit nothing.
        textRightIcon_assigned_to.setOnClickListener {
            if (modificationAllowed) {
                actionsListener.onNext(Pair(EDemandeActionManager.Actions.EdemandeAssignedSomeone, null))
            }
        }
        // The SwipeRefreshLayout itself is the payload, so the receiver can stop the refresh
        // indicator when it is done.
        swipeRefresh.setOnRefreshListener{
            actionsListener.onNext(Pair(EDemandeActionManager.Actions.EdemandePullToRefresh, swipeRefresh))
        }
    }



    // Toolbar content comes from the eDemande toolbar config under the "eDemandeDetail" key, with
    // the string resource as its title.
    private fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.eDemande.toolbars,"eDemandeDetail", resources.getString(
            R.string.edemande_detail_toolbar
        ))
    }


    // Returns the text color of the first status whose id matches and whose color is set; matches
    // with a null color are skipped. Null means no color change. statusList must be non-null, or
    // the !! throws.
    private fun getStateColorById(id: String): Int? {
        val statuList = ConfigManager.config.features.eDemande.statusList
        for (status in statuList!!) {
            if (status.id == id) {
                val color = status.color
                if (color != null) {
                    return Color.parseColor(ColorManager.getConfigColor(color))
                }
            }
        }
        return null
    }

    // Same lookup as getStateColorById, but it reads backgroundColor, which tints the final-answer
    // text.
    private fun getFinalResponseBackColor(id: String): Int? {
        val listStatus = ConfigManager.config.features.eDemande.statusList
        for (status in listStatus!!) {
            if (status.id == id) {
                val backgroundColor = status.backgroundColor
                if (backgroundColor != null) {
                    return Color.parseColor(ColorManager.getConfigColor(backgroundColor))
                }
            }
        }
        return null
    }

    // The id type picks the lookup: patient ids read the patient table and all others read the
    // professional table. If the lookup returns null, no card is built, yet the section is still
    // made visible.
    override fun showPersonConcernedSection( contactId: String) {
        HandlerUtils.runOnUiThread {
            if ( IdUtil.getTypeByContactId(contactId) === IdUtil.ID_TYPES.PATIENT){
                val patient = CoreDatabaseReader.getPatientById(contactId)
                if (patient != null) {
                    personCard_concerned.createPatientCard(patient)
                }
            }else{
                val pro = CoreDatabaseReader.getProById(contactId)
                if (pro != null) {
                    personCard_concerned.createProCard(pro)
                }
            }
            // The card's own divider is hidden because it sits alone in its section.
            personCard_concerned.dividerView.visibility =
                    View.GONE
                section_person_concerned.visibility = View.VISIBLE
        }

    }

    // Patients see the sorted motives as the title and others see the request type label.
    // showMotives then adds the subtitle for non-patients only when the interactor calls it.
    override fun showRequestData(request: RequestObject_Couchbase) {
        if(User.instance.isPatient()){
            showMotives(EDemandeManager.getMotivesLabelByRequest(request))
        } else {
            textView_title.text = request.typeLabel
        }
        // Status text, status color and final-answer background are set only when the request has
        // a state.
        request.state?.let { state ->
            showStatus(state)
            getFinalResponseBackColor(state)?.let {
                textView_final_answer_content.setBackgroundColor(
                    it
                )
            }
        }

        // Date and time are joined with one space, for example a creation date and a time string
        // joined into "date time".
        textView_created_date.text =  DateUtil.getSimpleStringDate(request.creationDate) + " " + DateUtil.getStringTimeFromOffsetDateTime(request.creationDate)

        val updateDate = request.updateDate
        // The update row appears only when the dates differ in whole epoch seconds. For example,
        // 10:00:00.3 and 10:00:00.9 count as equal and stay hidden.
        if (updateDate != null && updateDate.toEpochSecond() != request.creationDate?.toEpochSecond()){
                textView_update_date.text = DateUtil.getSimpleStringDate(request.updateDate) + " " + DateUtil.getStringTimeFromOffsetDateTime(request.updateDate)
                section_update_date.visibility = View.VISIBLE
        }
        textView_description_content.text = request.description
        val finalResponse = request.finalResponse
        // An empty final response leaves the section hidden, just as null does.
        if (finalResponse != null && finalResponse.length > 0) {
            textView_final_answer_content.text = finalResponse
            section_final_answer.visibility = View.VISIBLE
        }
        // Closing the request locks the screen: no new attachments or questions, and later calls
        // see modificationAllowed as false. Attachment rows drawn before this call keep their
        // remove icons until showAttachmentList runs again.
        if(request.state == EDemandeManager.Status.FINISHED.name || request.state == EDemandeManager.Status.REJECTED.name){
            modificationAllowed = false
            button_add_attachment.visibility = View.GONE
            textSender_question.visibility = View.GONE
        }
    }

    // Applies to the section labels only; the values and the status text keep their case.
    override fun setAllTitleToUpperCase(allCaps: Boolean) {
        HandlerUtils.runOnUiThread {
            textView_created_label.setAllCaps(allCaps)
            textView_update_label.setAllCaps(allCaps)
            textView_description_label.setAllCaps(allCaps)
            textView_attachment_label.setAllCaps(allCaps)
            textView_faq_label.setAllCaps(allCaps)
            textView_final_answer_label.setAllCaps(allCaps)
            textView_person_concerned_label.setAllCaps(allCaps)
            textView_assigned_to_label.setAllCaps(allCaps)
        }
    }

    // Rebuilds the whole list from the argument on each call, so an empty list clears it. Closed
    // requests get text-only rows with no remove icon.
    override fun showAttachmentList(attachments: List<AttachmentObject_Couchbase>) {
        section_attachment_list.removeAllViewsInLayout()
        for (attachment in attachments) {
            val simpleTextRightIconView = SimpleTextRightIconView(context)
            simpleTextRightIconView.labelTextView.text = attachment.title
            EDemandeManager.applyAttachmentTextViewStyle(simpleTextRightIconView.labelTextView)
            simpleTextRightIconView.setLabelPadding(10, 0)
            // The remove icon and its listener are attached only when editing is allowed; with no
            // listener set, a row cannot emit a remove action.
            if(this.modificationAllowed){
                simpleTextRightIconView.iconImageView.setImageDrawable(IconManager.generateIconWithColorValue(simpleTextRightIconView.context, IconManager.IconCode.CrossInPleinCircle.code,
                    ColorManager.getColor(simpleTextRightIconView.context, ColorManager.COLORS.red1),
                    40))
                simpleTextRightIconView.setOnIconClickListener { actionsListener.onNext(Pair(EDemandeActionManager.Actions.EdemandeRemoveAttachment, attachment)) }

            }
            // Tapping the title always emits open, whatever the request state.
            simpleTextRightIconView.setOnTextClickListener { actionsListener.onNext(Pair(EDemandeActionManager.Actions.EdemandeOpenAttachment, attachment)) }


            section_attachment_list.addView(simpleTextRightIconView)
        }
    }

    // With no professional assigned, the section stays visible only while editing is allowed so
    // the chooser can be used. Once someone is assigned, their card replaces the chooser.
    override fun showAssignedToSection(proObject: ProfessionalObject_Couchbase?) {
        HandlerUtils.runOnUiThread {
            if (proObject == null) {
                if (!modificationAllowed) {
                    section_assigned_to.visibility = View.GONE
                }else{
                    section_assigned_to.visibility = View.VISIBLE
                }
               personCard_assigned.visibility = View.GONE
            } else {
                personCard_assigned.createProCard(proObject)
                personCard_assigned.dividerView.visibility = View.GONE
                textRightIcon_assigned_to.visibility =
                    View.GONE
                section_assigned_to.visibility = View.VISIBLE
            }
        }

    }

    // If several statuses share the id, the last match in the list sets the label; with no match
    // the label is empty. A matching status with a null libelle throws.
    override fun showStatus(statusId: String) {
        val listStatus = ConfigManager.config.features.eDemande.statusList
        var label:String = ""
        for (ideoStatus:EDemandeStatus in listStatus!!) {
           if(statusId == ideoStatus.id){
               label = ideoStatus.libelle!!
           }
        }
        textView_state.text = label
        getStateColorById(statusId)?.let { textView_state.setTextColor(it) }
    }

    // Appends one vertical block per question, the question row followed by its responses, and
    // never replaces existing blocks; clearSendQuestionView empties the list.
    override fun addQuestionSection(
        question: QuestionObject_Couchbase,
        responses: List<ResponseObject_Couchbase>
    ) {
        HandlerUtils.runOnUiThread {
            val clickListener = View.OnClickListener {
                actionsListener.onNext(
                    Pair(
                        EDemandeActionManager.Actions.EDemandeAnswerQuestion,
                        question.id
                    )
                )

            }

            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.VERTICAL
            val linearLayoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            linearLayout.layoutParams = linearLayoutParams
            // the question can be answered only if it has no answer yet and was not asked by the current user
            val isResponsable =
                modificationAllowed && responses.isEmpty() && !User.instance.isAuthor(question.authorId)
            // The asker name and photo are resolved from authorId on every call.
            val questionName = EDemandeManager.getQuestionAnswerAskerName(context, question.authorId)
            val photo = CoreDatabaseReader.getProfilePhotoByContactId(question.authorId)
            // Only this question row receives isResponsable; when it is false the row is not
            // offered as answerable.
            linearLayout.addView(
                EDemandeManager.getSimpleQuestionView(
                    context,
                    questionName,
                    question.date,
                    question.content ?: "",
                    isResponsable,
                    clickListener,
                    photo
                )
            )
            if (responses.isNotEmpty()) {
                // Response rows pass false and so are never answerable, but they still get the
                // same click listener, which carries the question id.
                for (response in responses) {
                    val questionAnswerAskerName =
                        EDemandeManager.getQuestionAnswerAskerName(context, response.authorId)
                    linearLayout.addView(
                        EDemandeManager.getSimpleQuestionView(
                            context,
                            questionAnswerAskerName,
                            response.date,
                            response.content ?: "",
                            false,
                            clickListener,
                            CoreDatabaseReader.getProfilePhotoByContactId(response.authorId)
                        )
                    )
                }
            }
            // 15 dp of bottom padding separates consecutive question blocks.
            linearLayout.setPadding(0, 0, 0, ImageManager.dpToPx(context, 15))
            section_question_list.addView(linearLayout)
            // Any added question hides the empty-state text.
            showNoQuestionText(false)
        }
    }

    // Clears the input and drops its focus after a question is sent. It runs directly, so the
    // caller must be on the main thread.
    override fun clearSendQuestionText() {
        textSender_question.clearText()
        textSender_question.clearTextZoneFocus()
    }

    // Empties the question threads before they are built again with addQuestionSection; the
    // empty-state text is not changed here.
    override fun clearSendQuestionView() {
        HandlerUtils.runOnUiThread {
            section_question_list.removeAllViews()
        }
    }

    // The text is set again from resources every time it is shown.
    override fun showNoQuestionText(show:Boolean) {
        HandlerUtils.runOnUiThread {
            if(show){
                textView_no_question.text = resources.getString(R.string.edemande_detail_no_questions)
                textView_no_question.visibility = View.VISIBLE
            } else {
                textView_no_question.visibility = View.GONE
            }
        }
    }

    override fun showProgressBarAttachment(show: Boolean) {
        HandlerUtils.runOnUiThread {
            if(show){
                pb_add_attachment.visibility = View.VISIBLE
            }else{
                pb_add_attachment.visibility = View.GONE
            }
        }
    }

    // Re-applies the enabled style only when the button reports not enabled, so enabling an
    // already enabled button changes nothing.
    override fun enableAddAttachmentButton(enable: Boolean) {
        HandlerUtils.runOnUiThread {
            if(enable){
                if(!button_add_attachment.isEnabled){
                    UiThemeManager.applyDefaultSecondaryButton(button_add_attachment)
                }
            }else{
                UiThemeManager.applyDisableButton(button_add_attachment)
            }
        }
    }

    // Passes the names of the three ActionEnum options as strings to the bottom sheet, for adding
    // a document, a gallery picture or a document photo.
    override fun showOption() {
         BottomSheetManager.showBottomSheetWithActions(context, arrayOf(
            ActionEnum.optionAddDocument.name,ActionEnum.optionAddPictureGallery.name,ActionEnum.optionAddDocumentPicture.name))
    }

    // Builds a comma-separated line and puts it in the title for patients or in the subtitle for
    // others.
    override fun showMotives(motivesList: List<String>) {
        var motiveText = ""
        // Sorted so the order is stable. For example, ["b", "a"] builds ", a, b", and removing the
        // prefix gives "a, b"; an empty list gives "".
        val motiveList = motivesList.sorted()
        for (motive in motiveList) {
            motiveText += ", $motive"
        }
        motiveText = motiveText.removePrefix(", ").trim()
        if(User.instance.isPatient()){
            textView_title.text = motiveText
        } else {
            textView_subtitle.text = motiveText
            textView_subtitle.visibility = View.VISIBLE
        }

    }

    override fun scrollViewToBottom() {
        HandlerUtils.runOnUiThread {
            // scroll towards View.FOCUS_DOWN
            nestedScrollView.fullScroll(130)
        }
    }

    // The index counts question blocks in section_question_list; an index out of range makes
    // getChildAt return null, so the FAQ label is the target instead.
    override fun scrollToQuestionResponseView(texViewNb: Int) {
        HandlerUtils.runOnUiThread {
            val viewLocation = IntArray(2)
            // The window y coordinate of the requested question (the FAQ label if it is missing),
            // taken relative to the scroll view and its current scroll, is used as the scroll offset.
            (section_question_list.getChildAt(texViewNb) ?: textView_faq_label).getLocationInWindow(viewLocation)
            val scrollLocation = IntArray(2)
            nestedScrollView.getLocationInWindow(scrollLocation)
            // Converts the target's window y into a scroll offset. For example, target at 900,
            // scroll view at 200 and scrollY at 400 gives 900 - 200 + 400 = 1100.
            val yPos = viewLocation[1] - scrollLocation[1] + nestedScrollView.scrollY
            nestedScrollView.scrollTo(0, yPos)
        }
    }
}
