/*
 * Shows the request types as a configurable list and reports user actions through the single
 * actionsListener subject. Callers of instantiateRecyclerView pass the element rows and a value
 * computer. The list manager is created on the first call and refilled on the UI thread on every
 * call. After layout, the loader is hidden and listInitialised is emitted. Taps on items arrive
 * through recyclerViewActionsListener and are forwarded as performActionOnModel with the tapped
 * item. refreshOneElement uses the list manager, so it requires instantiateRecyclerView to have
 * run first.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RequestTypeObject_Couchbase
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import io.reactivex.subjects.PublishSubject

class RequestTypeSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle),
    RequestTypeSelectionInteractor.RequestTypeSelectionPresenter
{
    // Kinds of events sent on actionsListener. listInitialised carries a null payload and
    // performActionOnModel carries the tapped item.
    enum class LISTENER
    {
        performActionOnModel,
        listInitialised,
    }

    // Set only by the first instantiateRecyclerView call. Any earlier access, as in
    // refreshOneElement, throws.
    private lateinit var listManager: ListManager
    override val actionsListener: PublishSubject<Pair<LISTENER, Any?>> = PublishSubject.create()

    // Only item actions are forwarded. The actions array is dropped, and pagination and
    // pull-to-refresh do nothing.
    val recyclerViewActionsListener = object : RecyclerViewActionsListener
    {
        override fun performActionOnModel(item: Any?, actions: Array<String>)
        {
            actionsListener.onNext(Pair(LISTENER.performActionOnModel, item))
        }

        override fun performPagination()
        {
        }

        override fun pullToRefresh()
        {
        }
    }

    override fun instantiateRecyclerView(
        listRequestTypeElement: Array<java.util.LinkedHashMap<Any, Any>>,
        valueComputer: ValueComputer
    )
    {
        (context as MainActivity).runOnUiThread(Runnable {
            // The manager is built once and reused, so later calls only replace the list contents.
            if (!::listManager.isInitialized)
            {
                findViewById<RecyclerView>(R.id.rv_file_list).setHasFixedSize(true)

                listManager = ListManager(
                    context,
                    findViewById(R.id.rv_file_list),
                    null, null, null, null,
                    recyclerViewActionsListener,
                    valueComputer,
                    null, false)
                    .apply{ showListWhenFilled = true }
            }

            // The sections are read from the worklist config on each call, so every refill uses
            // the current configuration.
            val sectionsRequestType = ConfigManager.config.features.tlmWorklist.listRequestTypeSelectionSections.toTypedArray()
            // Clearing first keeps repeated calls from stacking the same rows twice.
            listManager.clearAllElements()
            listManager.addAllElements(context as MainActivity, listRequestTypeElement, sectionsRequestType,
                ConfigManager.config.listTemplates, ConfigManager.config.listActions)

            // Once the list is filled, hide the loader and notify that the list is ready
            findViewById<RecyclerView>(R.id.rv_file_list).post {
                showLoader(false)
                actionsListener.onNext(Pair(LISTENER.listInitialised, null))
            }
        })
    }

    override fun onFinishInflate()
    {
        super.onFinishInflate()
        // Runs after inflation because the progress bar must exist before findViewById can find
        // it.
        applyConfigView()
    }

    private fun applyConfigView()
    {
        UiThemeManager.applyDefaultProgressBarColor(findViewById(R.id.pb_request_type))
    }

    override fun refreshOneElement(id: String?)
    {
        // A null id leaves the list untouched.
        if(id == null)
            return

        listManager.refreshOneElement(object : ListManager.RefreshOneElementListener
        {
            override fun todo(`object`: Any): Pair<Any, Any>?
            {
                // The class must match exactly, so subclasses of RequestTypeObject_Couchbase are
                // not matched.
                if (`object`.javaClass == RequestTypeObject_Couchbase::class.java)
                {
                    val requestTypeObject = `object` as RequestTypeObject_Couchbase
                    // Matching compares identifier with id, but the returned pair carries the
                    // object's id field, not its identifier. Items that do not match return null.
                    if (requestTypeObject.identifier == id)
                        return Pair(`object`, requestTypeObject.id as Any)

                }

                return null
            }
        })
    }

    // Loader and list swap visibility. INVISIBLE keeps both views in the layout, so the list keeps
    // its size while it is hidden.
    override fun showLoader(show: Boolean)
    {
        if(show)
        {
            findViewById<ProgressBar>(R.id.pb_request_type).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_file_list).visibility = View.INVISIBLE
        }
        else
        {
            findViewById<ProgressBar>(R.id.pb_request_type).visibility = View.INVISIBLE
            findViewById<RecyclerView>(R.id.rv_file_list).visibility = View.VISIBLE
        }
    }

    override fun updateToolbar()
    {
        // Looks up the toolbar config under the tlmRecordCreation id name. Title and subtitle come
        // from string resources.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.tlmWorklist.toolbars,
            TLMWorklistManager.ToolbarsId.tlmRecordCreation.name,
            context.getString(R.string.tlm_record_creation_title),
            context.getString(R.string.tlm_request_type_subtitle))
    }
}
