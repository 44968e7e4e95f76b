/*
 * Person search view that also acts as the interactor's presenter and exposes a subject carrying
 * actions. Once inflation finishes, it shows the floating button through UiDisplayerManager.
 */
package fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

import io.reactivex.subjects.PublishSubject

class SearchPersonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(
        context,
        attrs,
        defStyle
), SearchPersonInteractor.SearchPersonPresenter  {

   /**
    * A PublishSubject delivers only the events emitted after a subscriber attaches, so an action
    * sent before the interactor subscribes is never seen.
    */
   override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    private fun updateToolbar() {


    }

    //Update the toolbar and show the floating button
    private fun initView() {
        updateToolbar()
        UiDisplayerManager.showFloatingButton(true)
    }

    //Set listeners
    private fun initListener() {

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /** Indicates the types of listeners of this view. */
    enum class LISTENER {
    }
}
