/*
 * The view that implements the creation presenter. It sets the toolbar from the module
 * configuration and switches the validate button between its enabled and disabled looks, labelled
 * from the given validation state. It also exposes the form container and a subject that carries
 * clicks out to whoever subscribes. Each click is pushed as a pair of action and state.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation.PHMCreationRibInteractor.PHMCreationRibPresenter
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation.PHMCreationRibInteractor.ValidationState

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class PHMCreationRibView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), PHMCreationRibPresenter {

    /**
     * This runs once the inflated children exist, so lookups by id work from here on.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initListener()
    }

    private fun initListener() {

    }

    private fun initView() {

    }


    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context = context,
            moduleToolbars = ConfigManager.getConfig().features.contactPHM.getToolbars(),
            toolbarId = ContactPHMManager.ToolbarsId.contactPhmCreation.name,
            title = resources.getString(R.string.contact_phm_toolbar_creation_title),
            subtitle = resources.getString(R.string.contact_phm_toolbar_creation_sub_title))
    }

    override fun enableValidationButton(state: ValidationState) {
        // Each call sets a new click listener, so a click reports the state passed most recently.
        findViewById<Button>(R.id.button_validate_phm_create).apply {
            UiThemeManager.applyDefaultMainButton(this, false)
            text = context.getString(state.labelId)
            // The second element of the pair carries the state, so the receiver knows which
            // validation the button showed when it was clicked.
            setOnClickListener { actionsListener.onNext(Pair(ACTIONS.ValidationRequest, state)) }
        }
    }

    override fun disableValidationButton(state: ValidationState) {
        findViewById<Button>(R.id.button_validate_phm_create).apply {
            UiThemeManager.applyDisableButton(this, false)
            text = context.getString(state.labelId)
        }
    }

    /**
     * A PublishSubject replays nothing, so clicks made before a subscriber attaches are lost.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    /**
     * The container is looked up by id on every access rather than cached, so it resolves only
     * after inflation.
     */
    override val formContainer: LinearLayout get() {
        return findViewById(R.id.ll_section_container_phm_create)
    }


    enum class ACTIONS {
        ValidationRequest
    }
}
