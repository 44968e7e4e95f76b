/*
 * Lays out the enrollment summary and acts as the interactor's presenter. After inflation it
 * records the screen with analytics, colours the labels, gives the three modify icons one shared
 * drawable, and hides the case section. It then wires the icon clicks to emit ACTIONS on a
 * PublishSubject that the interactor subscribes to. The show methods either toggle visibility or
 * append ServiceElementView rows to containers. Rows are only ever added, so calling a show method
 * twice duplicates its rows.
 */
package fr.jaltetra.ideocm.workflow.ribs.summary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.ObjectiveListInput
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput
import fr.jaltetra.ideocm.workflow.views.ServiceElementView

import io.reactivex.subjects.PublishSubject

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation calls.
 */
class EnrollmentSummaryView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), EnrollmentSummaryInteractor.EnrollmentSummaryPresenter {
    
    /**
     * Returns the same subject on every call. A PublishSubject delivers only to current
     * subscribers, so clicks emitted before the interactor subscribes are not replayed.
     */
    override fun getActionsListener(): PublishSubject<Pair<ACTIONS, Any?>> {
        return actionsListener
    }

    /**
     * Runs after the child views exist, which the findViewById calls in initView and initListener
     * need.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        initView()
        initListener()
    }

    /**
     * Reveals both the row and its section, undoing the GONE set in initView.
     */
    override fun showCase(case: CaseChoiceListInput.Case) {
        findViewById<ServiceElementView>(R.id.serviceElement_case).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.linearLayout_case_section).visibility = View.VISIBLE
        findViewById<ServiceElementView>(R.id.serviceElement_case).setServiceName(case.title)
    }

    /**
     * Only an explicit true shows an icon; null and false both give GONE. For example, (true,
     * null, false) shows just the case icon.
     */
    override fun showModifyButtons(caseSection: Boolean?, themeSection: Boolean?, serviceSection: Boolean?) {
        if (caseSection == true) {
            findViewById<ImageView>(R.id.imageView_case_icon).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.imageView_case_icon).visibility = View.GONE
        }
        if (themeSection == true) {
            findViewById<ImageView>(R.id.imageView_program_icon).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.imageView_program_icon).visibility = View.GONE
        }
        if (serviceSection == true) {
            findViewById<ImageView>(R.id.imageView_service_icon).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.imageView_service_icon).visibility = View.GONE
        }
    }

    /**
     * When the objective title is null, the row is still added but no name is set on it.
     */
    override fun showObjective(objective: ObjectiveListInput.Objective) {
        val serviceElement = ServiceElementView(context)
        objective.title?.let {
            serviceElement.setServiceName(resources.getString(R.string.enrollment_summary_objective_title), it)
        }

        findViewById<LinearLayout>(R.id.container_programs).addView(serviceElement)
    }

    /**
     * An empty list hides the whole section. A non-empty list adds one row per service and leaves
     * the section's visibility unchanged.
     */
    override fun showServices(servicesList: List<ServicesInput.Service>) {
        if (servicesList.isEmpty()) {
            findViewById<LinearLayout>(R.id.linearLayout_services_section).visibility = View.GONE
        } else {
            for (service in servicesList) {
                val serviceElement = ServiceElementView(context)
                serviceElement.setServiceName(service.title)

                findViewById<LinearLayout>(R.id.linearLayout_services_container).addView(serviceElement)
            }
        }
    }

    /**
     * The row shows a fixed sub-theme label resource followed by the theme's title.
     */
    override fun showSubTheme(theme: ThemeListInput.Theme) {
        val serviceElement = ServiceElementView(context)
        serviceElement.setServiceName(resources.getString(R.string.enrollment_summary_sub_theme_title), theme.title)

        findViewById<LinearLayout>(R.id.container_programs).addView(serviceElement)
    }

    override fun showTheme(theme: ThemeListInput.Theme) {
        val serviceElement = ServiceElementView(context)
        serviceElement.setServiceName(resources.getString(R.string.enrollment_summary_theme_title), theme.title)

        findViewById<LinearLayout>(R.id.container_programs).addView(serviceElement)
    }

    /**
     * Each icon emits its action with null metadata. The program icon maps to ModifyTheme.
     */
    private fun initListener() {
        findViewById<ImageView>(R.id.imageView_case_icon).setOnClickListener { actionsListener.onNext(Pair(ACTIONS.ModifyCase, null)) }
        findViewById<ImageView>(R.id.imageView_service_icon).setOnClickListener { actionsListener.onNext(Pair(ACTIONS.ModifyServices, null)) }
        findViewById<ImageView>(R.id.imageView_program_icon).setOnClickListener { actionsListener.onNext(Pair(ACTIONS.ModifyTheme, null)) }
    }


    /**
     * A single drawable instance is built once and set on all three icons, using the third text
     * colour at size 35.
     */
    private fun initView() {
        val color: Int = ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
        val thirdColor: Int = ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)

        findViewById<TextView>(R.id.textView_case_label).setTextColor(color)
        findViewById<TextView>(R.id.textView_service_label).setTextColor(color)
        findViewById<TextView>(R.id.textView_program_label).setTextColor(color)

        val iconFont: FontIconDrawable = IconManager.generateIconWithColorValue(context, "e955", thirdColor, 35)

        findViewById<ImageView>(R.id.imageView_case_icon).setImageDrawable(iconFont)
        findViewById<ImageView>(R.id.imageView_service_icon).setImageDrawable(iconFont)
        findViewById<ImageView>(R.id.imageView_program_icon).setImageDrawable(iconFont)

        // The case section stays hidden until showCase makes it visible.
        findViewById<LinearLayout>(R.id.linearLayout_case_section).visibility = View.GONE

    }

    /**
     * Only ModifyCase, ModifyServices and ModifyTheme are emitted by this view's click listeners.
     */
    enum class ACTIONS {
        ModifyTheme,
        ModifySubTheme,
        ModifyObjective,
        ModifyCase,
        ModifyServices
    }

    /**
     * The analytics key is the name of the WIZARD_SUMMARY constant, passed to trackScreen when
     * inflation finishes.
     */
    val SCREEN_KEY : String =  KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_SUMMARY.name
    /**
     * Created when the view is constructed, so it already exists when onFinishInflate wires the
     * click listeners to it.
     */
    private var actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()

}
