/*
 * A section view that shows a loader inside a fixed-height container and then fills that container
 * with one clickable card per previous questionnaire, each card followed by a grey separator.
 * After it is filled, the container wraps its contents. The listener is stored only by
 * setQuestionnaires and is read by both the card clicks and the see-more button, so a see-more
 * click calls nothing before the first setQuestionnaires call. Every callback carries sectionId.
 * Most view changes are posted through HandlerUtils.runOnUiThread, so callers may start loading or
 * deliver data from other threads.
 */
package fr.jaltetra.ideocm.remote_monitoring.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.BasicLabelsAndIconsView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.remote_monitoring.objects.PreviousQuestionnaireModel

/**
 * Construction inflates the layout and ends in loading mode, so a new section shows only the
 * progress bar, with no cards and no see-more button, until setQuestionnaires delivers data.
 */
class PreviousQuestionnairesSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle)
{
    //==============LISTENER================
    private var listener: QuestionnairesSectionListener? = null

    //==============PRIVATE OBJECTS================
    private val DEFAULT_QUESTIONNAIRES_HEIGHT_DP = 150
    /**
     * This is the bottom padding in dp added under each card. At 0, cards are set apart only by
     * the separator views.
     */
    private var SPACE_BETWEEN_QUESTIONNAIRES_DP = 0

    //==============DATA================
    var sectionId = "noId"

    //==============UI================
    init {
        // The layout must be attached before initView and initListener run, because both look up
        // their views by id among the inflated children.
        inflate(context, R.layout.view_questionnaires_previous_section, this)

        initView()
        initListener()
    }

    override fun onFinishInflate()
    {
        super.onFinishInflate()

    }

    private fun initView()
    {
        val progressBar_questionnaires = findViewById<ProgressBar>(R.id.progressBar_questionnaires)
        UiThemeManager.applyDefaultProgressBarColor(progressBar_questionnaires)

        val textView_title = findViewById<TextView>(R.id.textView_title)
        textView_title.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))

        val button_seeMore = findViewById<Button>(R.id.button_seeMore)
        UiThemeManager.applyDefaultMainButton(button_seeMore, true)

        showDefaultLoadingMode()
    }

    private fun initListener()
    {
        val button_seeMore = findViewById<Button>(R.id.button_seeMore)
        // The listener is read when the click happens rather than captured here, so a listener set
        // later by setQuestionnaires is the one that gets called.
        button_seeMore.setOnClickListener { listener?.onShowMoreRequest(sectionId) }

    }

    //show loading mode by setting a larger view size for the questionnaires
    fun showDefaultLoadingMode()
    {
        // This step removes any cards, hides see-more and restores the 150 dp height, so calling
        // it again after data was shown returns the section to its initial state.
        HandlerUtils.runOnUiThread(Runnable {
            //show progress bar
            showLoader(true)

            //hide see more button
            showButtonSeeMore(false)

            //remove all views
            findViewById<LinearLayout>(R.id.container_questionnairesView).removeAllViews()

            //set default loading questionnaires sizes
            setDefaultQuestionnairesHeight()
        })
    }

    //set default questionnaires sizes to center the progress bar
    private fun setDefaultQuestionnairesHeight()
    {
        // The layout params are changed in place, so the new height only takes effect after the
        // requestLayout call that follows.
        HandlerUtils.runOnUiThread(Runnable {
            //get current params
            val params: ViewGroup.LayoutParams = findViewById<LinearLayout>(R.id.container_questionnairesView).getLayoutParams()

            //set default size
            params.height = ImageManager.dpToPx(context, DEFAULT_QUESTIONNAIRES_HEIGHT_DP)
            // Without requestLayout, the container keeps its previous measured height until some
            // other change triggers a layout pass.
            findViewById<LinearLayout>(R.id.container_questionnairesView).requestLayout()
        })
    }

    //let the questionnaires container wrap its contents once loaded
    private fun setQuestionnairesHeightToWrapContents()
    {
        HandlerUtils.runOnUiThread(Runnable {
            //get current params
            val params: ViewGroup.LayoutParams = findViewById<LinearLayout>(R.id.container_questionnairesView).getLayoutParams()

            //wrap contents
            params.height = LayoutParams.WRAP_CONTENT
            // This undoes the fixed loading height so the container can shrink or grow to fit
            // however many cards were added.
            findViewById<LinearLayout>(R.id.container_questionnairesView).requestLayout()
        })
    }

    fun showLoader(showLoader: Boolean)
    {
        // GONE is used instead of INVISIBLE so that a hidden loader takes no room in the layout.
        findViewById<ProgressBar>(R.id.progressBar_questionnaires).visibility = if(showLoader) View.VISIBLE else View.GONE
    }

    fun setTitle(title:String)
    {
        findViewById<TextView>(R.id.textView_title).text = title
    }

    fun showButtonSeeMore(show:Boolean)
    {
        findViewById<Button>(R.id.button_seeMore).visibility = if(show)  View.VISIBLE else View.GONE
    }

    /**
     * The listener is stored immediately, while the view rebuild is posted to the UI thread. With
     * an empty list, the loader is hidden but the container keeps its 150 dp loading height with
     * no children, and see-more stays hidden.
     */
    fun setQuestionnaires(listener: QuestionnairesSectionListener, questionnaires: List<PreviousQuestionnaireModel>)
    {
        this.listener = listener

        //reset content
        HandlerUtils.runOnUiThread(Runnable {
            // The container is cleared first so that calling this method again replaces the cards
            // instead of appending to them.
            findViewById<LinearLayout>(R.id.container_questionnairesView).removeAllViews()

            //hide loader
            showLoader(false)

            //if at least one survey
            if(questionnaires.isEmpty() == false)
            {
                //for each questionnaire
                for (questionnaireModel in questionnaires)
                {
                    val basicLabelsAndIconsView = BasicLabelsAndIconsView(context)
                    basicLabelsAndIconsView.cardId = questionnaireModel.uid
                    basicLabelsAndIconsView.setTopText(questionnaireModel.topText)
                    // The bottom line is computed by the model from its expiration date and state,
                    // using the card's context.
                    basicLabelsAndIconsView.setBottomText(questionnaireModel.getBottomTextByExpirationDateAndState(basicLabelsAndIconsView.context))
                    basicLabelsAndIconsView.setLeftIcon(questionnaireModel.iconCode, questionnaireModel.iconColor)

                    basicLabelsAndIconsView.setOnClickListener {
                        // This click uses the listener passed to this call, not the stored field,
                        // so each card keeps the listener it was built with.
                        listener.onQuestionnaireClick(sectionId, questionnaireModel.uid)
                    }

                    //add space between the questionnaires
                    basicLabelsAndIconsView.setPadding(0,0,0,ImageManager.dpToPx(basicLabelsAndIconsView.context, SPACE_BETWEEN_QUESTIONNAIRES_DP))

                    //set received icon
                    basicLabelsAndIconsView.showRightIcon(questionnaireModel.hasBeenFilled)

                    //add to linear layout
                    findViewById<LinearLayout>(R.id.container_questionnairesView).addView(basicLabelsAndIconsView)

                    //add a separator view for this section
                    findViewById<LinearLayout>(R.id.container_questionnairesView).addView(getASeparator())
                }

                //let the container wrap its contents
                setQuestionnairesHeightToWrapContents()

                //show see more button
                showButtonSeeMore(true)
            }
        })
    }

    private fun getASeparator() : View
    {
        //add a separator view for this section
        val view = View(context)
        view.setBackgroundColor(ColorManager.getColor(view.context, ColorManager.COLORS.greyBackgroundColor))
        val params: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, ImageManager.dpToPx(view.context, 2))
        view.layoutParams = params

        return view
    }
}
