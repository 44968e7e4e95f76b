/*
 * Displays one question and its responses above a text sender and reports the typed answer to the
 * interactor. onFinishInflate sets up the window, background, hint, focus and toolbar. It then
 * wires the sender so that each send pushes a Pair of LISTENER.AnswerQuestion and the current text
 * into actionsListener. The interactor calls showQuestionSection with the data it was given, which
 * builds the list of message views.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.uber.rib.core.RibActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.TextSenderView
import fr.jaltetra.ideocm.edemande.database.objects.QuestionObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.ResponseObject_Couchbase
import fr.jaltetra.ideocm.edemande.managers.EDemandeManager
import io.reactivex.subjects.PublishSubject

class EDemandeAnswerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), EDemandeAnswerInteractor.EDemandeAnswerPresenter {

    enum class LISTENER {
        AnswerQuestion
    }

    /**
     * A PublishSubject delivers only events emitted after subscription, so sends made before the
     * interactor subscribes in didBecomeActive are not received.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    private fun initListener() {
        findViewById<TextSenderView>(R.id.textSender_answer).setListener(object: TextSenderView.TextSenderListener {
            override fun onSend() {
                // The text is read at the moment of sending; the first item of the pair is the key
                // that the interactor maps to an action.
                actionsListener.onNext(Pair(LISTENER.AnswerQuestion, findViewById<TextSenderView>(R.id.textSender_answer).getText()))
            }
        })
    }

    /**
     * The context is cast to RibActivity to reach its window, so this view must be hosted by one;
     * adjust-resize makes the window resize for the soft keyboard.
     */
    private fun initView() {
        (context as RibActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setBackgroundColor(Color.WHITE)

        findViewById<TextSenderView>(R.id.textSender_answer).setHintText(resources.getString(R.string.edemande_answer_send_hint))
        findViewById<TextSenderView>(R.id.textSender_answer).requestTextFocus()

        updateToolbar()
    }

//region Manage Toolbar
    private fun updateToolbar() {
        // Both toolbar calls look up the entry keyed eDemandeAnswer in the eDemande toolbar
        // configuration.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.eDemande.toolbars, "eDemandeAnswer")
        ToolbarManager.displayToolbar(context, ConfigManager.config.features.eDemande.toolbars, "eDemandeAnswer", resources.getString(R.string.activities_toolbar_details_title))
    }

//endregion

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views exist only once inflation is finished, so the findViewById lookups in
        // initView and initListener must run from here.
        initView()
        initListener()
    }

    override fun showQuestionSection(question: QuestionObject_Couchbase, responses: List<ResponseObject_Couchbase>) {

        // Question views do nothing on click
        val dispatcherListener = View.OnClickListener { }
        // Each call appends a new vertical block to section_question_list without removing earlier
        // ones.
        val questionsLayout = LinearLayout(context)
        questionsLayout.orientation = LinearLayout.VERTICAL
        questionsLayout.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        // The question comes first and is built with the same helper as the responses; null
        // content is shown as an empty string.
        val questionView =
            EDemandeManager.getSimpleQuestionView(
                context,
                EDemandeManager.getQuestionAnswerAskerName(context, question.authorId),
                question.date,
                question.content ?: "",
                false,
                dispatcherListener,
                CoreDatabaseReader.getProfilePhotoByContactId(question.authorId)
            )
        questionsLayout.addView(questionView)

        // Responses follow in list order; with an empty list only the question view is added.
        if (responses.isNotEmpty()) {
            for (response in responses) {
                val responseView =
                    EDemandeManager.getSimpleQuestionView(
                        context,
                        EDemandeManager.getQuestionAnswerAskerName(context, response.authorId),
                        response.date,
                        response.content ?: "",
                        false,
                        dispatcherListener,
                        CoreDatabaseReader.getProfilePhotoByContactId(response.authorId)
                    )
                questionsLayout.addView(responseView)

            }
        }
        // The 15 dp of bottom padding is converted to pixels for the current screen density.
        questionsLayout.setPadding(0, 0, 0, ImageManager.dpToPx(context, 15))

        findViewById<LinearLayout>(R.id.section_question_list).addView(questionsLayout)
    }
}
