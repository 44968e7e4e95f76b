/*
 * Drives one step of a record-creation flow: an urgency switch, a patient-consent card with an
 * information link, and a comment field, acting as the presenter side of
 * ExtendedInformationInteractor. After inflation it fills static labels, applies theme styling,
 * then wires listeners that push (action, payload) pairs onto actionsListener. The interactor
 * reads input back through consentComment, currentConsent or setFormDataIntoRecordCreationModel,
 * and pushes stored data in through setInformations. Every widget is looked up with findViewById
 * on each call, so nothing is cached and calls only work once the layout has been inflated.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RecordCreationInfosObject_Couchbase
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class ExtendedInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ExtendedInformationInteractor.ExtendedInformationPresenter {

    enum class ACTIONS {
        OPEN_CONSENT_URL,
        CHECK_CONSENT,
        COMMENT_CHANGED,
        ConsentStateChanged
    }

    /**
     * Each event is a Pair whose first element is an ACTIONS value and whose second is the
     * payload: null for the link tap, true for a comment edit, and the new ConsentCardView.State
     * for a consent change. Being a PublishSubject, it delivers only events emitted after a
     * subscriber attaches.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()


    ////////          INITIALITZATION            ////////

    private fun initListener() {
        findViewById<TextView>(R.id.tv_link_information).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.OPEN_CONSENT_URL, null))
        }
        findViewById<EditText>(R.id.et_comment).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Fires on every text change, including programmatic ones, so setText in
            // setInformations also emits COMMENT_CHANGED; the payload is always true and carries
            // no text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                actionsListener.onNext(Pair(ACTIONS.COMMENT_CHANGED, true))
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<ConsentCardView>(R.id.consentCard).setListener(object : ConsentCardView.ConsentCardListener {
            override fun onShowConsent(cardId: String) {

            }

            override fun onStateChange(cardId: String, state: ConsentCardView.State) {
                actionsListener.onNext(Pair(ACTIONS.ConsentStateChanged, state))
            }
        })
    }

    private fun setInformation() {
        findViewById<TextView>(R.id.tv_banner_urgent).text = context.getString(R.string.tlm_extended_information_urgent_banner)
        findViewById<TextView>(R.id.tv_urgent_record).text = context.getString(R.string.tlm_extended_information_is_urgent_title)
        findViewById<TextView>(R.id.tv_banner_consent).text = context.getString(R.string.tlm_extended_information_consent_banner)
        findViewById<TextView>(R.id.tv_banner_confirm_consent).text = context.getString(R.string.tlm_extended_information_consent_step_comfirm_banner)
        findViewById<TextView>(R.id.tv_consent_confirmation).text = context.getString(R.string.tlm_extended_information_consent_step_confirm_question_optionnal)
        findViewById<TextView>(R.id.tv_banner_comment).text = context.getString(R.string.tlm_extended_information_consent_comment_banner)
        // Active and inactive labels are identical for each button, so the card's state shows only
        // through its styling, not through its wording.
        findViewById<ConsentCardView>(R.id.consentCard).overrideButtonsLabels(
            refuseInactiveLabel = resources.getString(R.string.no),
            refuseActiveLabel = resources.getString(R.string.no),
            acceptInactiveLabel = resources.getString(R.string.yes),
            acceptActiveLabel = resources.getString(R.string.yes))
    }

    /**
     * Ends by setting the optional comment hint, so calling this again after showCommentHint(true)
     * reverts the hint to optional.
     */
    fun applyConfigView() {
        UiThemeManager.applyDefaultSwitchColor(findViewById<Switch>(R.id.sw_ugent_record))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.tv_urgent_record))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.tv_information))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.tv_consent_confirmation))

        UiThemeManager.applyTextBanner(findViewById(R.id.tv_banner_urgent))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_banner_consent))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_banner_comment))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_banner_confirm_consent))

        // Underlining is posted to the view's message queue, so it runs after the current call
        // finishes rather than immediately.
        findViewById<TextView>(R.id.tv_link_information).post {
            UiThemeManager.applyUnderlinedTextView(findViewById(R.id.tv_link_information))
        }
        UiThemeManager.applyColoredDrawable(
            view = findViewById<EditText>(R.id.et_comment),
            drawable = ContextCompat.getDrawable(context, R.drawable.border),
            color = ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
        )

        findViewById<ConsentCardView>(R.id.consentCard).overrideDefaultPadding(0, 0)
        findViewById<ConsentCardView>(R.id.consentCard).hideAllTextAreas()
        showCommentHint(false)
    }



    ////////          OVERRIDES            ////////

    override val consentComment: String get() {
        return findViewById<EditText>(R.id.et_comment).text.toString()
    }

    override val currentConsent: ConsentCardView.State get() = findViewById<ConsentCardView>(R.id.consentCard).getCurrentState()



    ////////          INTERFACE IMPLEMENTATION            ////////

    override fun onFinishInflate() {
        // super must run first so the child views exist for findViewById. Labels are set before
        // styling, and listeners are attached last.
        super.onFinishInflate()
        setInformation()
        applyConfigView()
        initListener()
    }

    override fun setFormDataIntoRecordCreationModel(input: RecordCreationData, resetUrgent: Boolean) {
        // With resetUrgent true, isUrgent becomes null whatever the switch shows; otherwise it is
        // the switch's checked state.
        input.isUrgent = if(resetUrgent) null else findViewById<Switch>(R.id.sw_ugent_record).isChecked
        // The when covers all three card states: Accepted gives true, Refused gives false, and
        // None (unanswered) gives null.
        val consentConfirmation = when (findViewById<ConsentCardView>(R.id.consentCard).getCurrentState()) {
            ConsentCardView.State.Refused -> false
            ConsentCardView.State.Accepted -> true
            ConsentCardView.State.None -> null
        }
        input.consentConfirmation = consentConfirmation
        // Always writes the current text, so an empty field stores an empty string, never null.
        input.consentCommentary = findViewById<EditText>(R.id.et_comment).text.toString()
    }

    override fun setInformations(input: RecordCreationData, selectedConsent: RecordCreationInfosObject_Couchbase?)  {
        // A null or false isUrgent both leave the switch unchecked, so the null case is not kept
        // in the UI.
        findViewById<Switch>(R.id.sw_ugent_record).isChecked = input.isUrgent == true
        // Triggers the TextWatcher, so restoring data emits a COMMENT_CHANGED event.
        findViewById<EditText>(R.id.et_comment).setText(input.consentCommentary)

        // The label is only replaced when consent is required; otherwise it keeps its existing
        // text. So after one call with a required consent, a later call with an optional one still
        // shows the required question.
        if (selectedConsent?.isPatientConsentRequired == true) findViewById<TextView>(R.id.tv_consent_confirmation).text = context.getString(R.string.tlm_extended_information_consent_step_confirm_question_required)
        // A null selectedConsent or a null label falls back to the default resource string; the
        // link text below follows the same rule.
        findViewById<TextView>(R.id.tv_information).text = selectedConsent?.labelPatientConsent ?: context.getString(R.string.tlm_extended_information_consent_step_information)
        findViewById<TextView>(R.id.tv_link_information).text = selectedConsent?.labelUrlPatientConsent ?: context.getString(R.string.tlm_extended_information_consent_step_information_link_text)
    }

    override fun showCommentHint(isConsentRequired : Boolean) {
        // Only the hint changes; the field's content and the consent-question label are left as
        // they are.
        findViewById<EditText>(R.id.et_comment).hint = if(isConsentRequired) context.getString(R.string.tlm_extended_information_consent_step_comment_hint_required) else context.getString(R.string.tlm_extended_information_consent_step_comment_hint_optionnal)
    }

    override fun showUrgentSection(show: Boolean) {
        findViewById<LinearLayout>(R.id.ll_urgentSection).showOrHide(show)
    }

    override fun updateToolbar(subtitle: String) {
        // Uses the toolbar configuration of the worklist feature, keyed by the name of the
        // tlmRecordCreation id, with a fixed title and the caller's subtitle.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.tlmWorklist.toolbars,
            TLMWorklistManager.ToolbarsId.tlmRecordCreation.name,
            context.getString(R.string.tlm_record_creation_title),
            subtitle
        )
    }
}
