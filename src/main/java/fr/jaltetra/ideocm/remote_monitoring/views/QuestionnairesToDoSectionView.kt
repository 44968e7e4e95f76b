/*
 * Shows a titled section that holds either one placeholder (a loading or "nothing to do" message)
 * or a list of questionnaire cards in its container. Building the view inflates the layout,
 * colours the overlay and shows the loading placeholder. When setQuestionnaires runs, the
 * container is cleared and filled again through HandlerUtils.runOnUiThread. Each card shows a date
 * label and forwards sectionId and the model's uid to the listener when clicked. The background
 * image appears only while cards are shown: the title is white over it and takes the theme colour
 * otherwise.
 */
package fr.jaltetra.ideocm.remote_monitoring.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.remote_monitoring.objects.QuestionnaireToDoModel
import java.time.OffsetDateTime

class QuestionnairesToDoSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
	
	/**
	 * Bottom padding in dp under each card, converted to pixels for every card through
	 * ImageManager.dpToPx.
	 */
	private val SPACE_BETWEEN_QUESTIONNAIRES_DP = 15
	/**
	 * Sent to the listener with every card click so the caller can tell sections apart; it stays
	 * "noId" unless a caller sets it.
	 */
	var sectionId: String = "noId"
	
	/**
	 * The layout must be inflated before initView and the methods it calls look up child views by
	 * id.
	 */
	init {
		inflate(context, R.layout.view_questionnaires_todo_section, this)
		initView()
		initListener()
	}
	
	public override fun onFinishInflate() {
		super.onFinishInflate()
	}
	
	private fun initListener() { }
	
	private fun initView() {
		findViewById<View>(R.id.view_overlay).setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
		// The section therefore starts in its loading state until questionnaires are supplied.
		showDefaultLoadingWithLogo()
	}
	
	fun setTitle(text: String) {
		findViewById<TextView>(R.id.textView_title).text = text
	}
	
	/**
	 * Resets the container to WRAP_CONTENT and requests a layout, so it resizes to whatever
	 * placeholder or cards it now holds.
	 */
	private fun setQuestionnairesHeightToWrapContents() {
		HandlerUtils.runOnUiThread {
			val questionnairesView: LinearLayout = findViewById(R.id.container_questionnairesView)
			questionnairesView.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
			questionnairesView.requestLayout()
		}
	}
	
	fun showDefaultLoadingWithLogo() {
		val loadingLabel = resources.getString(R.string.remote_monitoring_fetching_in_progress)
		showPlaceHolder(loadingLabel, true)
	}
	
	/**
	 * Replaces everything in the container with a single placeholder, and always hides the
	 * background image so the title returns to the theme colour.
	 */
	fun showPlaceHolder(text: String, showLoader: Boolean) {
		val placeHolder = QuestionnairePlaceHolder(context).apply {
			setText(text)
			showLoader(showLoader)
		}
		findViewById<LinearLayout>(R.id.container_questionnairesView).apply {
			removeAllViews()
			addView(placeHolder)
		}
		setQuestionnairesHeightToWrapContents()
		showBackgroundImageAndUpdateTitleColor(false)
	}
	
	fun showBackgroundImageAndUpdateTitleColor(shouldShow: Boolean) {
		findViewById<ConstraintLayout>(R.id.container_backImage).visibility = if (shouldShow) VISIBLE else GONE
		if (shouldShow) {
			findViewById<TextView>(R.id.textView_title).setTextColor(Color.WHITE)
		} else {
			UiThemeManager.applyTitleTextColor(findViewById(R.id.textView_title))
		}
	}
	
	/**
	 * The listener and list are captured, and the container is rebuilt in the block passed to
	 * HandlerUtils.runOnUiThread.
	 */
	fun setQuestionnaires(listener: QuestionnairesSectionListener, questionnaires: List<QuestionnaireToDoModel>) {
		HandlerUtils.runOnUiThread {
			populateQuestionnaires(this, questionnaires, listener)
		}
	}
	
	companion object {
		/**
		 * The section view is passed in explicitly because this function lives in the companion
		 * object.
		 */
		private fun populateQuestionnaires(questionnaireSectionView: QuestionnairesToDoSectionView, questionnairesToDoList: List<QuestionnaireToDoModel>, sectionListener: QuestionnairesSectionListener) {
			questionnaireSectionView.findViewById<LinearLayout>(R.id.container_questionnairesView).removeAllViews()
			
			// An empty list gives a placeholder without a loader; showPlaceHolder clears the
			// container again and hides the image.
			if (questionnairesToDoList.isEmpty()) {
				val noQuestionnaireToDo = questionnaireSectionView.resources.getString(R.string.remote_monitoring_no_questionnaire_to_do)
				questionnaireSectionView.showPlaceHolder(noQuestionnaireToDo, false)
			} else {
				// Cards are added in list order, one per model.
				questionnairesToDoList.forEach { questionnaireModel ->
					
					val questionnaireCard = QuestionnaireToDoCardView(questionnaireSectionView.context).apply {
						cardId = questionnaireModel.uid
						setTopText(questionnaireModel.topText)
						setMiddleText(questionnaireModel.middleText)
						setBottomText(questionnaireSectionView.getDateLabelByDate(questionnaireModel.expirationDate))
						// A separate handler is built for each model so that each card reports its
						// own uid.
						setOnClickListener(QuestionnairesToDoSectionView.handleQuestionnaireClick(sectionListener, questionnaireSectionView, questionnaireModel))
						setPadding(0, 0, 0, ImageManager.dpToPx(context, questionnaireSectionView.SPACE_BETWEEN_QUESTIONNAIRES_DP))
					}
					
					questionnaireSectionView.findViewById<LinearLayout>(R.id.container_questionnairesView).addView(questionnaireCard)
				}
				
				// Reached only when at least one card was added.
				questionnaireSectionView.showBackgroundImageAndUpdateTitleColor(true)
				questionnaireSectionView.setQuestionnairesHeightToWrapContents()
			}
		}
		
		/**
		 * Returns a (View) -> Unit lambda; sectionId is read at click time, so a value set after
		 * the cards were built is the one sent.
		 */
		private fun handleQuestionnaireClick(sectionListener: QuestionnairesSectionListener, questionnaireSectionView: QuestionnairesToDoSectionView, questionnaire: QuestionnaireToDoModel) = { _: View ->
			sectionListener.onQuestionnaireClick(questionnaireSectionView.sectionId, questionnaire.uid)
		}
	}
	
	/**
	 * A date that is today gives the "for today" string filled with its time; any other date gives
	 * the "before the" string filled with its literal date and then its time.
	 */
	private fun getDateLabelByDate(date: OffsetDateTime): String {
		return if (DateUtil.isToday(date)) {
			val todayLabel = DateUtil.getStringTimeFromOffsetDateTime(date)
			resources.getString(R.string.remote_monitoring_for_today, todayLabel)
		} else {
			val pastDateLabel = DateUtil.getLiteralDate(date)
			val dayLabel = DateUtil.getStringTimeFromOffsetDateTime(date)
			resources.getString(R.string.remote_monitoring_before_the, pastDateLabel, dayLabel)
		}
	}
	
}
