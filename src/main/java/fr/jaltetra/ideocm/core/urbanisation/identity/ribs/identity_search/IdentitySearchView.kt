/*
 * Top-level view of the identity search RIB, acting as its presenter. It gives the interactor the
 * child FormView by id and a PublishSubject of (action, payload) pairs. Once inflation finishes,
 * it sets the search toolbar.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.views.FormView
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager

import io.reactivex.subjects.PublishSubject

/**
 * Top level view for {@link IdentitySearchBuilder.IdentitySearchScope}.
 */
class IdentitySearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), IdentitySearchInteractor.IdentitySearchPresenter {

    private val actionsListener = PublishSubject.create<Pair<ACTIONS, Any>>()
    override fun getActionsListener() = actionsListener

    enum class ACTIONS {
        onValidateClick
    }

    /**
     * The FormView is looked up on each call, so the call is only valid after inflation.
     */
    override fun getFormView(): FormView {
        return findViewById(R.id.formView)
    }

    private fun initView() {
        updateToolbar()
    }

    private fun initListener() {
    }

    /**
     * initView needs the view's context for the toolbar strings, which is why it runs here after
     * inflation.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Uses the identitySearch toolbar id from the identity toolbars config, with the search title
     * and no subtitle.
     */
    fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.identity.toolbars,
            IdentityManager.ToolbarId.identitySearch.name,
            context.getString(R.string.identity_toolbar_search_title),
            null
        )
    }


}
