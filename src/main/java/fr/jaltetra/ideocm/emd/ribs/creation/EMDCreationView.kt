/*
 * A ConstraintLayout that is the view for the EMD creation screen and presenter for
 * EMDCreationInteractor. Once inflated, it themes its title and two buttons, then turns clicks on
 * those buttons into events on actionsListener, each a Pair of an ACTIONS value and null. The
 * interactor side can reveal the duplicate button and refresh the toolbar.
 */
package fr.jaltetra.ideocm.emd.ribs.creation

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.emd.manager.EMDManager

import io.reactivex.subjects.PublishSubject

class EMDCreationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle), EMDCreationInteractor.EMDCreationPresenter {

    /**
     * Only the first element of each emitted pair is set; the second is always null in this view.
     */
    enum class ACTIONS{ emdCreation, emdDuplication }

    /**
     * A PublishSubject replays nothing, so only clicks that happen after a subscriber has
     * subscribed reach it.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    /**
     * Child views exist only after inflation, so the lookups in initView and initListener must run
     * here and not in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initView() {
        //Title
        val textTitle = findViewById<TextView>(R.id.textView_title)
        UiThemeManager.applyMainTextColorText(textTitle)

        //Button create New
        val button1: Button = findViewById<Button>(R.id.button_create_new_eval)
        UiThemeManager.applyDefaultMainButton(button1)

        //Button duplicate
        val button2: Button = findViewById<Button>(R.id.button_duplicate_eval)
        UiThemeManager.applyDefaultMainButton(button2)
    }

    private fun initListener(){
        val button1: Button = findViewById<Button>(R.id.button_create_new_eval)
        // Each click emits a new event; repeated taps give repeated events.
        button1.setOnClickListener { actionsListener.onNext(Pair(ACTIONS.emdCreation, null)) }
        val button2: Button = findViewById<Button>(R.id.button_duplicate_eval)
        button2.setOnClickListener { actionsListener.onNext(Pair(ACTIONS.emdDuplication, null)) }
    }

    override fun showDuplicateBtn() {
        // Nothing in this view hides the button again once it is shown.
        findViewById<Button>(R.id.button_duplicate_eval).visibility = VISIBLE
    }

    override fun updateToolbar(){
        // The name of the EMDCreation toolbar id selects the entry within the EMD feature's
        // toolbars from the current config.
        ToolbarManager.updateToolbarByRibModule(
            context = context,
            moduleToolbars = ConfigManager.getConfig().features.emd.toolbars,
            toolbarId = EMDManager.ToolbarsId.EMDCreation.name,
            title = resources.getString(R.string.emd_title)
        )
    }
}
