/*
 * Shows the chosen theme, an optional sub-theme label and one card per objective, and reports card
 * taps to the interactor. Once inflated it logs the screen, colours both labels and hides the
 * sub-theme label. The interactor then fills the labels and cards through the presenter methods.
 * Each card tap emits (onCardClick, objective uid) on actionsListener.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_choice_list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput
import fr.jaltetra.ideocm.workflow.views.ObjectiveCardView

import io.reactivex.subjects.PublishSubject

class EnrollmentObjectiveChoiceListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    EnrollmentObjectiveChoiceListInteractor.EnrollmentObjectiveChoiceListPresenter {

    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_OBJECTIVE_LIST.name

    private fun initListener() {
    }

    /**
     * Runs after child views are inflated, so initView can look them up. It also runs before the
     * interactor's show calls, so the hidden sub-theme label reappears only through showSubTheme.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        initView()
        initListener()
    }

    /**
     * A PublishSubject delivers only to current subscribers, so taps made before the interactor
     * subscribes are lost.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    private fun initView() {
        findViewById<TextView>(R.id.textView_theme_label)
            .setTextColor(
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
            )
        findViewById<TextView>(R.id.textView_subtheme_label)
            .setTextColor(
                ColorManager.getColor(context, ColorManager.COLORS.mainColor)
            )
        findViewById<TextView>(R.id.textView_subtheme_label)
            .visibility = View.GONE
    }

    override fun showObjectives(objectiveList: List<ObjectiveListInput.Objective>, iconCode: String?) {
        // Each call appends new cards to the container without removing earlier ones.
        objectiveList.forEach { objective ->
            val objectiveCardView = ObjectiveCardView(context)
            objective.title?.let { objectiveCardView.setTitle(it) }
            objective.description?.let { objectiveCardView.setDescription(it) }
            objectiveCardView.cardId = objective.uid
            iconCode?.let { objectiveCardView.setLeftIcon(it) }
            objectiveCardView.setOnClickListener {
                // The uid is the payload the interactor matches against its objective list; a null
                // uid is emitted as it is.
                actionsListener.onNext(Pair(ACTIONS.onCardClick, objective.uid))
            }
            findViewById<LinearLayout>(R.id.linearLayout_objective_container).addView(objectiveCardView)
        }
    }

    override fun showSubTheme(theme: ThemeListInput.Theme) {
        findViewById<TextView>(R.id.textView_subtheme_label).text = theme.title
        findViewById<TextView>(R.id.textView_subtheme_label).visibility = View.VISIBLE
    }

    override fun showTheme(theme: ThemeListInput.Theme) {
        findViewById<TextView>(R.id.textView_theme_label).text = theme.title
    }

    /**
     * Actions emitted by this view
     */

    enum class ACTIONS {
        onCardClick,
    }
}
