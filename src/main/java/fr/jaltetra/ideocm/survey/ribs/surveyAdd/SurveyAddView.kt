/*
 * Shows the list of surveys that can be added, drawn by a ListManager with the configured
 * survey-add section, list templates and list actions. The interactor drives it through the
 * presenter methods. initializeList creates the ListManager once, and fillSurveyAddList then
 * replaces its contents. Both hand their work to the UI thread before touching any views.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyAdd

import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.survey.manager.SurveyManager
import fr.jaltetra.ideocm.survey.objects.SurveyEntry
import kotlin.jvm.JvmOverloads
import kotlinx.android.synthetic.main.rib_survey_add.view.*

class SurveyAddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), SurveyAddInteractor.SurveyAddPresenter {
    enum class ACTIONS {
        actionOpenSurveyDetail
    }

    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    var listManager: ListManager? = null

    private fun initView() {
        tv_listEmpty.text = resources.getString(R.string.survey_add_no_survey_in_list)
        UiThemeManager.applyWhiteBackground(cl_ribSurveyAddView)
    }

    // The setup runs here because the synthetic child views, such as tv_listEmpty and
    // cl_ribSurveyAddView, can only be reached once the layout has been inflated.
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initListener() {
    }

    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.getConfig().features.survey.toolbars,
                SurveyManager.ToolbarsId.surveyAdd.name,
                resources.getString(R.string.survey_add_toolbar_title))
    }

    // Replaces every element of the list with the given surveys. Only the first configured
    // survey-add section is used, so that config list must not be empty or indexing throws. Values
    // are re-keyed by identifier.toString(). If two entries share an identifier, the later value
    // overwrites the earlier one but keeps the earlier one's position.
    override fun fillSurveyAddList(surveys: Map<String, SurveyEntry>) {
        HandlerUtils.runOnUiThread {
            val listSection = ArrayList<Section>()
            listSection.add(
                    ConfigManager.getConfig()
                            .features.survey.surveyAddSection[0])
            // entries keyed by survey identifier, in the order received
            val arrayList = LinkedHashMap<Any, Any>()
            for (entry in surveys){
                arrayList[entry.value.identifier.toString()] = entry.value
            }
            // If initializeList has not yet created the list manager, both calls are skipped and
            // nothing is shown. The view's context must be a MainActivity, or the cast throws.
            listManager.also {
                it?.clearAllElements()
                it?.addAllElements(
                        context as MainActivity,
                        arrayOf(arrayList),
                        listSection.toTypedArray(),
                        ConfigManager.getConfig().listTemplates,
                        ConfigManager.getConfig().listActions, null)
            }
        }
    }

    override fun initializeList(listener: RecyclerViewActionsListener, computer: ValueComputer) {
        HandlerUtils.runOnUiThread {
            initList(listener, computer)
        }
    }

    // The null check keeps one ListManager per view, so a second initializeList call is ignored
    // and the first listener and computer stay in use.
    private fun initList(listener: RecyclerViewActionsListener, computer: ValueComputer){
        if (null == listManager) {
            listManager = ListManager(
                    context,
                    rv_surveyAdd,
                    null,
                    pb_surveyAdd,
                    tv_listEmpty,
                    resources.getString(R.string.survey_add_no_survey_in_list),
                    listener,
                    computer,
                    null,
                    false
            )
        }
    }
}
