/*
 * Shows the survey list as a sectioned recycler list with pull-to-refresh, acting as the presenter
 * that the interactor drives. The interactor must call initGenericListAndManager first, because
 * filling the list is skipped while no list manager exists. After that,
 * initializeSurveyHistoryList rebuilds the list on the UI thread. User actions are meant to reach
 * the interactor as pairs published through actionsListener.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyList

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QSTHistory

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.survey.manager.SurveyActionsManager
import fr.jaltetra.ideocm.survey.manager.SurveyManager

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class SurveyListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), SurveyListInteractor.SurveyListPresenter {
  var listManager: ListManager? = null
  /**
   * This is a hot subject, so emissions made before the interactor subscribes are lost.
   */
  override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
  lateinit var genericListListener : RecyclerViewActionsListener
  lateinit var genericListComputedValues: ValueComputer

  enum class ACTIONS {
    OPEN_SURVEY_DETAIL, ACCESS_EMD, PULL_TO_REFRESH
  }

  private fun initView() {
    val mainView = findViewById<SurveyListView>(R.id.cl_surveyList)

    //The background must be white.
    UiThemeManager.applyWhiteBackground(mainView)
  }

  private fun initListener() {
  }

  /**
   * Builds two parallel arrays in which each section header matches the element group at the same
   * index, and config sections 0, 1 and 2 serve the EMD entry, the saved surveys and the history.
   * For example, accessEmd false with two saved surveys and no history gives one section (index 1)
   * with one group of two entries.
   */
  override fun initializeSurveyHistoryList(accessEmd: Boolean, savedSurveys:Map<String,QSTHistory>, surveysHistory: Map<String,QSTHistory>){
    HandlerUtils.runOnUiThread {
      listManager?.clearAllElements()
      val elements = ArrayList<LinkedHashMap<Any,Any>>()
      val sectionList = ArrayList<Section>()

      if(accessEmd){
        sectionList.add(ConfigManager.config.features.survey.surveyListSection[0])
        val elem = LinkedHashMap<Any,Any>()
        elem.put(ActionEnum.openEmd.name, SurveyActionsManager.SurveyAction(ActionEnum.openEmd.name, context.getString(
          R.string.survey_list_access_emd_title)))
        elements.add(elem)
      }

      if(savedSurveys.isNotEmpty()){
        sectionList.add(ConfigManager.config.features.survey.surveyListSection[1])
        val elem = LinkedHashMap<Any,Any>()
        // Entries are keyed by the questionnaire string, so when two entries share a questionnaire
        // only the last one is kept.
        savedSurveys.forEach { item ->
          elem.put(item.value.questionnaire.toString(), item.value)
        }
        elements.add(elem)
      }

      if(surveysHistory.isNotEmpty()){
        sectionList.add(ConfigManager.config.features.survey.surveyListSection[2])
        val elem = LinkedHashMap<Any,Any>()
        surveysHistory.forEach { item ->
          elem.put(item.value.questionnaire.toString(), item.value)
        }
        elements.add(elem)
      }

      listManager?.let {
        //We add the list of survey results to the list
        it.addAllElements((context as MainActivity), elements.toTypedArray(), sectionList.toTypedArray(),
          ConfigManager.config.listTemplates, ConfigManager.config.listActions, null)
      }
    }
  }

  override fun hidePtrLoader(){
    HandlerUtils.runOnUiThread {
      val ptrLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_surveyList)
      ptrLayout.isRefreshing = false
    }
  }

  override fun updateToolbar(worklist: PatientWorklist?){
    // Hides every toolbar button before the survey list toolbar configuration is applied for the
    // given worklist.
    ToolbarManager.hideAllButtons()
    ToolbarManager.setWorklistToolbar(context, worklist, ConfigManager.config.features.survey.toolbars,
      SurveyManager.ToolbarsId.surveyList.name)
  }

  override fun initGenericListAndManager(listener: RecyclerViewActionsListener, computer: ValueComputer){
      genericListListener = listener
      genericListComputedValues = computer
      val noSurveyAvailable = context.getString(R.string.survey_list_no_survey_in_list)

      // The manager is created only on the first call; later calls replace the stored listener and
      // computer but keep the existing manager.
      if(listManager == null){
        listManager = ListManager(
          context,
          findViewById(R.id.rv_surveyList),
          findViewById(R.id.refresh_surveyList),
          genericListListener,
          genericListComputedValues,
          false,
          findViewById(R.id.tv_infoMsg),
          noSurveyAvailable)
      }
  }

  /**
   * Child views exist only once inflation has finished, so the lookups by id run here rather than
   * in the constructor.
   */
  public override fun onFinishInflate() {
    super.onFinishInflate()
    initView()
    initListener()
  }
}
