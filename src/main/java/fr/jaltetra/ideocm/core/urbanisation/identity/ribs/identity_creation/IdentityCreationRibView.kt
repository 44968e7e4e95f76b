/*
 * Acts as the identity creation presenter as a ConstraintLayout, preparing its look, exposing the
 * form in its layout, redrawing the toolbar and offering a subject for user actions. Both toolbar
 * methods draw the toolbar from configuration first, then apply the identity module's toolbar
 * settings.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.subjects.PublishSubject

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.views.FormView
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class IdentityCreationRibView @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout
    (context, attrs, defStyle), IdentityCreationRibInteractor.IdentityCreationRibPresenter {

    // Posted through HandlerUtils.runOnUiThread so it can be called from a background thread.
    override fun initView(index: Int) {
        HandlerUtils.runOnUiThread {
            UiThemeManager.applyWhiteBackground(this)
            UiDisplayerManager.hideProgressDialog()
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    // Looked up on every read, not cached; the !! throws if the inflated layout has no view with
    // id formView.
    override val formView: FormView get() {
        return findViewById<FormView>(R.id.formView)!!
    }

    // Draws the toolbar from the tlmWorklist toolbar list using the identityCreation id and the
    // creation title, with secondaryMenu passed through, then updates it from the identity
    // feature's toolbars under the key consent.
    override fun updateToolBar(secondaryMenu: String){
        val toolbarList = ConfigManager.getConfig().features.tlmWorklist.toolbars
        val toolbarId = IdentityManager.ToolbarId.identityCreation.name
        val title = context.getString(R.string.identity_creation_title)
        ToolbarManager.displayToolbar(context, toolbarList, toolbarId, title, secondaryMenu )
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.identity.toolbars, "consent")
    }

    // Same two steps as updateToolBar, but outside the presenter interface, so only code holding
    // the view itself can call it.
    fun updateToolbar(it: String) {
        val toolbarList = ConfigManager.getConfig().features.tlmWorklist.toolbars
        val toolbarId = IdentityManager.ToolbarId.identityCreation.name
        val title = context.getString(R.string.identity_creation_title)
        ToolbarManager.displayToolbar(context, toolbarList, toolbarId, title, it )
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.identity.toolbars, "consent")
    }

    // A PublishSubject delivers only to observers subscribed at emission time; actions emitted
    // before the interactor subscribes are lost.
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    enum class ACTIONS
}
