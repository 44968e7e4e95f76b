/*
 * Layout for the recipient-selection step that also acts as its presenter. It exposes an action
 * stream to the interactor and a main container looked up from the inflated layout. updateToolbar
 * picks the toolbar id and subtitle from the search context and the record rights, then hands them
 * to ToolbarManager under a shared title. Contexts other than PRO and OFFER leave the toolbar
 * unchanged.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordsRights
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import io.reactivex.subjects.PublishSubject

class RecipientStepSelectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), RecipientStepSelectionInteractor.RecipientStepSelectionPresenter {

    /**
     * The interactor subscribes to this stream of action/payload pairs. A PublishSubject sends
     * only items emitted after a subscriber joins, and nothing is emitted in this file.
     */
    private val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()

    override fun getActionsListener(): PublishSubject<Pair<ACTIONS, Any?>> = actionsListener
    override fun getMainContainer(): ViewGroup =
        findViewById<ConstraintLayout>(R.id.cl_mainContainer)

    override fun updateToolbar(searchContext: TLMRecipientsManager.SearchContext, rights: RecordsRights?) {
        // Each search context has its own toolbar configuration and subtitle
        val (toolbarId, toolbarSubTitle) = when (searchContext) {
            TLMRecipientsManager.SearchContext.PRO -> {
                TLMWorklistManager.ToolbarsId.tlmRecordCreation.name to
                    if (rights?.isUpdateRecipientCreateRecord() == true) {
                        context.getString(R.string.tlm_recipient_step_selection_subtitle)
                    } else {
                        context.getString(R.string.tlm_default_recipient_step_selection_subtitle)
                    }
            }
            TLMRecipientsManager.SearchContext.OFFER -> {
                TLMWorklistManager.ToolbarsId.tlmRecordCreationWithOfferSelection.name to
                    context.getString(R.string.tlm_recipient_step_selection_offer_subtitle)
            }
            else -> return
        }
        // Both contexts share the same record-creation title and differ only in toolbar id and
        // subtitle.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.tlmWorklist.toolbars,
            toolbarId,
            context.getString(R.string.tlm_record_creation_title),
            toolbarSubTitle
        )
    }

    /**
     * Child views exist only after inflation finishes, so setup runs here and not in the
     * constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initListener()
    }

    private fun initView() {

    }

    private fun initListener() {

    }

    enum class ACTIONS
}
