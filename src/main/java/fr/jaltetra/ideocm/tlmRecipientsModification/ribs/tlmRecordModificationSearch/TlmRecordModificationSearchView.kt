/*
 * A RIB view for the record-modification search screen, built on a ConstraintLayout that serves as
 * the search interactor's presenter. Once the layout is inflated it paints itself white. When the
 * interactor calls updateToolbar, it picks a toolbar id from the search context and passes it to
 * ToolbarManager with the configured worklist toolbars and a localized title. Any user action is
 * meant to go out through actionsListener as an ACTIONS value paired with an optional payload.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecipientsModification.managers.TlmRecordModificationManager.ToolbarsId

import io.reactivex.subjects.PublishSubject

class TlmRecordModificationSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter {

    /**
     * A PublishSubject sends each event only to observers subscribed at that moment, so the
     * interactor must subscribe before any action is emitted or that action is lost.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()

    /*
     * Ui components
     */
    override val mainContainer: ViewGroup get() = findViewById<ConstraintLayout>(R.id.cl_mainContainer)


    /*
     * Lifecycle
     */
    override fun onFinishInflate() {
        // The base call runs first so the inflated children exist before initView and initListener
        // touch the view.
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initListener() {

    }

    private fun initView() {
        setBackgroundColor(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.whiteColor
            )
        )
    }

    override fun updateToolbar(
        recordName: String,
        searchContext: TLMRecipientsManager.SearchContext
    ) {

        // Default id shared by PRO and every context other than OFFER, e.g. OFFER gives
        // tlmRecordModificationOfferSearch while PRO gives tlmRecordModification.
        var toolBarId: ToolbarsId = ToolbarsId.tlmRecordModification
        // Any other search context keeps the default toolbar
        val toolbarName = when (searchContext) {
            TLMRecipientsManager.SearchContext.OFFER -> ToolbarsId.tlmRecordModificationOfferSearch
            TLMRecipientsManager.SearchContext.PRO -> toolBarId
            else -> toolBarId
        }

        // The enum constant's name is the key looked up among the tlmWorklist toolbars from the
        // config, and the record name travels with the search title string.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.tlmWorklist.toolbars,
            toolbarName.name,
            resources.getString(R.string.tlm_record_modification_search_toolbar),
            recordName
        )
    }

    enum class ACTIONS {
    }
}
