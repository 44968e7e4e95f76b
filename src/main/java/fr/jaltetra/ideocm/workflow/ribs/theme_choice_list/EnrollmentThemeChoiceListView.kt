/*
 * Presents the theme list as a column of clickable cards and reports card clicks to subscribers of
 * actionsListener. When inflation finishes, it records an analytics screen chosen by
 * WorkflowProcessManager.currentStep, so the same view serves both the theme list step and the sub
 * theme list step. showThemeList turns each theme into a SimpleCardView inside
 * linearLayout_container, or shows a no theme message when the list is empty.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.views.SimpleCardView

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

/**
 * Enrollment wizard. Theme list presenter.
 * Generates a card view for each theme.
 */
class EnrollmentThemeChoiceListView@JvmOverloads constructor(context : Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle)
    ,EnrollmentThemeChoiceListInteractor.EnrollmentThemeChoiceListPresenter
{
    val SCREEN_KEY_THEM = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_THEM_LIST.name
    val SCREEN_KEY_SUB_THEM = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_SUB_THEM_LIST.name
    //-----------------------------------------------------------------------------------------------
    enum class ACTIONS
    {   CardClick
    }
    // Emits (CardClick, card id) pairs, where the id is the theme's uid set in showThemeList, so
    // subscribers map it back to a theme.
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any>>()
    //-----------------------------------------------------------------------------------------------
    private fun initListener()
    {
    }

    //-----------------------------------------------------------------------------------------------
    private fun initView()
    {
    }

    //-----------------------------------------------------------------------------------------------
    private fun setCardListener(view: SimpleCardView)
    {
        // cardId is read when the click happens, not when the listener is set.
        view.setOnClickListener { actionsListener.onNext(Pair(ACTIONS.CardClick, view.cardId)) }
    }

    //-----------------------------------------------------------------------------------------------
    override fun onFinishInflate()
    {
        super.onFinishInflate()
        // Only the ThemeList and SubThemeList steps are tracked; any other current step records no
        // screen.
        if(WorkflowProcessManager.currentStep == WorkflowProcessManager.Steps.ThemeList){
            AnalyticsManager.instance.trackScreen(SCREEN_KEY_THEM)
        }
        if(WorkflowProcessManager.currentStep == WorkflowProcessManager.Steps.SubThemeList){
            AnalyticsManager.instance.trackScreen(SCREEN_KEY_SUB_THEM)
        }
        initView()
        initListener()
    }
    //-----------------------------------------------------------------------------------------------
    /**
     * Creates the cards from the list
     * @param themeList       Theme list
     */
    override fun showThemeList(themeList: List<ThemeListInput.Theme>)
    {
        // An empty list shows the message inline and as a long snackbar, and the loop below then
        // adds no card.
        if(themeList.isEmpty()){
            findViewById<TextView>(R.id.textView_errorMsg).text = context.getString(R.string.enrollment_theme_no_theme)
            findViewById<TextView>(R.id.textView_errorMsg).visibility = View.VISIBLE
            val infoMsg = context.getString(R.string.enrollment_theme_no_theme)
            UiDisplayerManager.showSimpleLongSnackBar(infoMsg)
        }

        // Cards are appended in list order after whatever the container already holds.
        for(theme in themeList)
        {
            val view = SimpleCardView(context)
            view.setTitle(theme.title)
            view.cardId = theme.uid
            view.showHeader(theme.isRecommended)
            val image = theme.image
            // A theme with an image gets setImage through post, so it runs later from the view's
            // message queue rather than while the card is built; a theme without an image gets no
            // setImage call.
            if(image != null) {
                view.post {
                    view.setImage(image)
                }
            }

            setCardListener(view)
            this@EnrollmentThemeChoiceListView.findViewById<LinearLayout>(R.id.linearLayout_container).addView(view)
        }
    }
    //-----------------------------------------------------------------------------------------------
}
