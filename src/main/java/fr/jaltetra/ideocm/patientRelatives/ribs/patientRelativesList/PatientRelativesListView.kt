/*
 * Acts as the interactor's presenter for the relatives list and turns two lists of contacts into
 * rows drawn by a ListManager. The interactor first hands over a ValueComputer and a
 * RecyclerViewActionsListener. It then pushes data through setRelativesContacts, which creates the
 * ListManager on its first call and toggles the empty state. It keys both lists by id and passes
 * them, along with the configured section template, to the manager. Calling setRelativesContacts
 * before setComputedObjectAndListener reads uninitialized lateinit fields and throws.
 * updateToolbar applies the toolbar entry from the configuration.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesManager

import kotlin.Pair

import io.reactivex.subjects.PublishSubject

class PatientRelativesListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), PatientRelativesListInteractor.PatientRelativesListRibPresenter {

    enum class ACTIONS

    /**
     * Being a PublishSubject, it delivers each pair only to observers already subscribed when the
     * pair is emitted.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    lateinit var resultListFinalValues:ValueComputer
    lateinit var listManager: ListManager

    lateinit var recyclerViewActionsListener: RecyclerViewActionsListener

    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
    }

    private fun initView()
    {
        val emptyTextView = findViewById<TextView>(R.id.textView_emptyList_patient_relatives_list)
        emptyTextView!!.text = resources.getString(R.string.patient_relatives_list_no_results)
        findViewById<LinearLayout>(R.id.container_emptyList_patient_relatives_list)!!.visibility = View.GONE

    }

    /**
     * The empty container and its text are always shown or hidden together, opposite to the
     * recycler view.
     */
    override fun hideRelativeContactList(isEmpty: Boolean) {
        if (isEmpty)
        {
            findViewById<LinearLayout>(R.id.container_emptyList_patient_relatives_list)!!.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView_patient_relatives_list)!!.visibility = View.GONE
            findViewById<TextView>(R.id.textView_emptyList_patient_relatives_list)!!.visibility = View.VISIBLE
        }
        else
        {
            findViewById<LinearLayout>(R.id.container_emptyList_patient_relatives_list)!!.visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView_patient_relatives_list)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView_emptyList_patient_relatives_list)!!.visibility = View.GONE
        }
    }

    override fun setComputedObjectAndListener(
        valueComputer: ValueComputer,
        listener: RecyclerViewActionsListener
    ) {
        resultListFinalValues = valueComputer
        recyclerViewActionsListener = listener

    }

    override fun setRelativesContacts(
        identityPatientList: List<RelativeContactObject_Couchbase>,
        relativesContact: List<RelativeContactObject_Couchbase>,
        clearExistingList: Boolean,
        actionEvent: Pair<*, *>?
    ) {
        // The manager is built only once, so a computer or listener passed in after the first call
        // never reaches it.
        if (!::listManager.isInitialized)
        {

            listManager = ListManager(
                context,
                findViewById<RecyclerView>(R.id.recyclerView_patient_relatives_list)!!,
                findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container),
                null,
                null,
                null,
                recyclerViewActionsListener,
                resultListFinalValues,
                null,
                false)
        }
        // The empty state is based on the raw lists, not on the maps, so contacts whose ids are
        // all null still count as content.
        hideRelativeContactList((relativesContact.isEmpty() && identityPatientList.isEmpty()))

        // Clearing happens before the template check, so when the template is missing the list is
        // left empty and the snackbar is shown.
        if (clearExistingList)
            listManager.clearAllElements()

        // Elements with a null id are skipped. A repeated id replaces the value but keeps its
        // first position, so ids 3, 5, 3 give keys 3 then 5, and key 3 holds the last element.
        val mapContacts: LinkedHashMap<Long,RelativeContactObject_Couchbase> = linkedMapOf()
        identityPatientList.forEach {element ->
            element.id?.let { mapContacts[it.toLong()] = element }
        }

        val mapRelativesContact: LinkedHashMap<Long,RelativeContactObject_Couchbase> = linkedMapOf()
        relativesContact.forEach {element ->
            element.id?.let { mapRelativesContact[it.toLong()] = element }
        }

        // Load meta template
        val metaTemplate = ConfigManager.config.features.patientRelatives.patientRelativesListSections

        if (metaTemplate.isNullOrEmpty()) {
            UiDisplayerManager.showSimpleShortSnackBar(resources.getString(R.string.patient_relatives_list_error_msg_template))
            return
        }

        // The cast assumes this view's context is the MainActivity. The identity map goes first in
        // the array, followed by the relatives map.
        listManager.addAllElements(context as MainActivity, listOf(mapContacts, mapRelativesContact).toTypedArray(), metaTemplate.toTypedArray())
    }


    /**
     * The toolbar is looked up in the configured toolbars under the patientRelativesList
     * identifier's name.
     */
    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.patientRelatives.toolbars,
            PatientRelativesManager.ToolbarsId.patientRelativesList.name,
            resources.getString(R.string.patient_relatives_list_toolbar))
    }

}
