/*
 * Implements the presenter as a `ConstraintLayout` that turns UI events into `(LISTENER, data)`
 * pairs on `actionsListener`. After inflation, the validate button starts with the disabled style.
 * The comment section gets its style, hint and a 500-character limit, and the shared toolbar shows
 * only a back arrow. Validate emits the current comment text; comment changes emit null data. The
 * interactor answers through `enableValidationButton` and `setAllTitleToUpperCase`.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.CommentSectionView

import io.reactivex.subjects.PublishSubject

class EDemandeFinalAnswerView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter {

    /**
     * These are the event kinds the interactor's `manageActions` switches on.
     */
    enum class LISTENER {
        Validate,
        CommentRemoved,
        CommentNotEmpty
    }

    /**
     * A `PublishSubject` delivers only to current subscribers, so events fired before the
     * interactor subscribes in `didBecomeActive` are dropped.
     */
    override val actionsListener: PublishSubject<Pair<LISTENER, Any?>> = PublishSubject.create()

    private fun initListener() {
        // The comment text is read at click time, so the value sent is whatever the section holds
        // when the button is pressed.
        findViewById<Button>(R.id.button_validate).setOnClickListener {
            val commentSection = findViewById<CommentSectionView>(R.id.commentSection)
            actionsListener.onNext(
                Pair(LISTENER.Validate, commentSection.text)
            )
        }
        // These two callbacks drive the button style: a non-empty comment leads to enabled and a
        // cleared one to disabled, through the interactor.
        val commentListener: CommentSectionView.CommentListener = object : CommentSectionView.CommentListener {
            override fun onCommentNotEmpty() {
                actionsListener.onNext(Pair(LISTENER.CommentNotEmpty, null))
            }

            override fun onCommentCleared() {
                actionsListener.onNext(Pair(LISTENER.CommentRemoved, null))
            }
        }
        findViewById<CommentSectionView>(R.id.commentSection).setCommentListener(commentListener)
    }

    private fun initView() {
        val buttonValidate = findViewById<Button>(R.id.button_validate)
        // The disabled style matches the initially empty comment.
        UiThemeManager.applyDisableButton(buttonValidate)

        val commentSection = findViewById<CommentSectionView>(R.id.commentSection)
        UiThemeManager.applyDefaultCommentSectionStyle(commentSection)
        findViewById<CommentSectionView>(R.id.commentSection).setHintText(resources.getString(R.string.edemande_creation_hint_description) )
        findViewById<CommentSectionView>(R.id.commentSection).setMaxCharNumber(500)

        updateToolbar()

    }

    private fun updateToolbar() {
        // `ToolbarManager` is shared, so this screen overwrites the title and buttons set by
        // whichever screen was shown before.
        ToolbarManager.toolbar.title = resources.getString(R.string.edemande_final_answer_toolbar)

        ToolbarManager.hideAllButtons()
        ToolbarManager.manageToolbarButtonsDisplay(
            context,
            ToolbarManager.BUTTON_ID.btnArrowBackWithoutText.name
        )

    }

    override fun enableValidationButton(enabled:Boolean) {
        if (enabled) {
            val buttonValidate = findViewById<Button>(R.id.button_validate)
            UiThemeManager.applyDefaultMainButton(buttonValidate)
        } else {
            val buttonValidate = findViewById<Button>(R.id.button_validate)
            UiThemeManager.applyDisableButton(buttonValidate)
        }
    }

    /**
     * Child views only exist after inflation completes, so every `findViewById` in `initView` and
     * `initListener` must run here and not in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * The parameter has no default here because an override takes the interface's default, which
     * is `true`.
     */
    override fun setAllTitleToUpperCase(show: Boolean) {
        val textTitle = findViewById<TextView>(R.id.textView_final_response_label)
        textTitle.isAllCaps = show
    }
}
