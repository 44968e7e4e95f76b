/*
 * Renders the patient inclusion choice: two tappable blocks, one to start a conversation around
 * the patient and one to start a conversation with the patient. Once the layout is inflated, it
 * records a screen view for analytics, wires both blocks to emit an ACTIONS value on
 * actionsListener, and then colours the container, the texts and the button backgrounds from
 * ColorManager and UiThemeManager. The interactor consumes actionsListener and drives
 * updateConversationChoiceView and updateToolbar through the presenter interface.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager

import io.reactivex.subjects.PublishSubject

class PatientInclusionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PatientInclusionInteractor.PatientInclusionPresenter {

    /**
     * Tells which block was tapped; each value is emitted paired with a null payload.
     */
    enum class ACTIONS {
        AROUND_PATIENT,
        WITH_PATIENT
    }

    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MESSAGING_CREATION_INCLUSION_CORRESPONDANT.name

    /**
     * A PublishSubject does not replay, so a click emitted before the interactor subscribes is
     * lost.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()

    /**
     * Runs after the children exist, so the findViewById lookups in initListener and
     * applyConfigView find the layout's views.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        initListener()
        applyConfigView()
    }

    override fun updateConversationChoiceView(showConversationChoiceView: Boolean) {
        // The flag is negated before it reaches showOrHide, so the with-patient block's visibility
        // follows the opposite of showConversationChoiceView.
        findViewById<ConstraintLayout>(R.id.cl_choix_conv_patient).showOrHide(!showConversationChoiceView)
    }

    private fun applyConfigView() {
        val containerView = findViewById<View>(R.id.patient_inclusion_container)
        containerView.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        val subtitleTextView=findViewById<TextView>(R.id.tv_creation_mode)
        UiThemeManager.applyMainTextColorText(subtitleTextView)
        val conversationWithPatientTextView=findViewById<TextView>(R.id.tv_conv_patient)
        UiThemeManager.applyTextAndBackGroundColor(conversationWithPatientTextView, null, textColor = ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor))
        val conversationAroundPatientTextView=findViewById<TextView>(R.id.tv_conv_pro)
        UiThemeManager.applyTextAndBackGroundColor(conversationAroundPatientTextView, null, textColor = ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor))

        val conversationWithPatientView=findViewById<ConstraintLayout>(R.id.cl_choix_conv_patient)
        // mutate() gives this block its own drawable state, so tinting it does not recolour the
        // other block or other users of btn_default; the !! throws if the drawable cannot be
        // loaded.
        val conversationWithPatientBackground= ContextCompat.getDrawable(context, R.drawable.btn_default)!!.mutate()
        UiThemeManager.applyColoredDrawable(conversationWithPatientView,
                drawable = conversationWithPatientBackground,
                color = ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        val conversationAroundPatientView=findViewById<ConstraintLayout>(R.id.cl_choix_conv_pro)
        val conversationAroundPatientBackground= ContextCompat.getDrawable(context, R.drawable.btn_default)!!.mutate()
        UiThemeManager.applyColoredDrawable(conversationAroundPatientView,
                drawable = conversationAroundPatientBackground,
                color = ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
    }

    private fun initListener() {
        // Both taps send a null second value, so only the ACTIONS value tells them apart.
        findViewById<ConstraintLayout>(R.id.cl_choix_conv_pro).setOnClickListener { actionsListener.onNext(Pair(ACTIONS.AROUND_PATIENT, null)) }
        findViewById<ConstraintLayout>(R.id.cl_choix_conv_patient).setOnClickListener { actionsListener.onNext(Pair(ACTIONS.WITH_PATIENT, null)) }
    }

    override fun updateToolbar(title: String) {
        // Picks the patientInclusion entry, by its enum name, from the correspondence toolbar set
        // and shows the given title with a fixed subtitle string.
        ToolbarManager.updateToolbarByRibModule(
                context,
                CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager),
                InstantMessagingManager.Companion.ToolBarId.patientInclusion.name,
                title,
                subtitle = context.getString(R.string.subtitle_instant_messaging_patient_inclusion))
    }
}
