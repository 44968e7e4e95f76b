/*
 * Drives a screen that lists progress-notes configurations. On activation it forwards back presses
 * to the parent listener, then builds the list data from the input's configList on a background
 * thread and hands it to the presenter on the UI thread. The list engine receives
 * recyclerViewActionsListener and valueComputer: the first turns row actions and pull-to-refresh
 * into listener calls, and the second supplies computed display values. The parent pushes new data
 * through reload, which rebuilds the list the same way. willResignActive drops the subscriptions
 * made on activation.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.progressNotes.database.objects.ConfigurationObject
import fr.jaltetra.ideocm.progressNotes.database.objects.ConfigurationObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseReaderManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesConfigurationInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField

/**
 * Interactor listing the progress notes configurations.
 */
class ProgressNotesConfigurationInteractor :
        Interactor<ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter,
                ProgressNotesConfigurationRouter>() {


    /**
     * The presenter instance of the RIB.
     */
    @Inject
    lateinit var presenter: ProgressNotesConfigurationPresenter

    /**
     * Supplied by the parent. It receives the configuration selection, reload requests and
     * back-press events from this screen.
     */
    @Inject
    lateinit var listener: ProgressNotesConfigurationListener

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Set in didBecomeActive from the router's view. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    @Inject
    @field:Named("input")
    @JvmField
    var input: ProgressNotesConfigurationInput? = null

    val LABEL = "LABEL"

    /**
     * It is disposed rather than cleared on resign, so RxJava disposes at once anything added to
     * it afterwards.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Holds a single map from configuration id to configuration. The map is replaced on every load
     * and passed to the presenter as a one-element array.
     */
    private var progressConfigDataList : MutableList<LinkedHashMap<Any,Any>> = mutableListOf()

    /**
     * It is cleared rather than disposed on resign, so it can hold new subscriptions on the next
     * activation.
     */
    private val disposables = CompositeDisposable()

    var configIdChoices : List<String>? = null

    /**
     * Last position the list reported through returnPositionList. It is passed back on the next
     * instantiateRequestList call so the list reopens where the user left it.
     */
    private var positionScrollRequestList = 0


    /**
     * The field name is upper-cased with the French locale and mapped to EnumComputedFields, so
     * "labelMaxLines" becomes LABELMAXLINES and yields 2. An unknown name makes valueOf throw
     * IllegalArgumentException, which the catch turns into null.
     */
    val returnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedData: Any): Any? {

            try {
                val configuration = parsedData as ConfigurationObject_Couchbase

                when (EnumComputedFields.valueOf(value.toUpperCase(Locale.FRENCH))) {

                    EnumComputedFields.RIGHTIMAGE -> {
                        // Color.parseColor also throws IllegalArgumentException on an unparsable
                        // configured color, so a bad color gives null here instead of crashing.
                        return IconManager.generateIconWithColorValue(router.view.context, router.view.context.getString(R.string.icon_right1), Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.mainColor.name)))
                    }
                    EnumComputedFields.MAINLABELCOLOR -> {
                        return Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name))
                    }
                    EnumComputedFields.LABELMAXLINES -> {
                        return 2
                    }

                    else -> {
                        return null
                    }

                }
            } catch (ex: IllegalArgumentException) {
                return null
            }

        }
    }

    val valueComputer = ValueComputer(returnComputedValue)

    var recyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun performPagination() {


        }

        // Only the first action is read. The identifier must be a Long, and when no configuration
        // matches that id nothing is sent to the listener.
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {


            if (actions.isNotEmpty()) {
                when (actions[0]) {
                    ActionEnum.openProgressNotes.name -> {
                        ProgressNotesDatabaseReaderManager.getConfigurationById((identifiant as Long))?.let {
                            listener.categorySelected(it)
                        }
                    }
                }
            }
        }


        override fun loadData() {
            // nothing

        }

        override fun returnPositionList(position: Int, offset: Int) {
            positionScrollRequestList = position
        }

        override fun loadPage() {
            // nothing

        }

        // Only asks the parent to reload. The refresh spinner is stopped later, in reload.
        override fun pullToRefresh() {
            listener.reload()
        }

    }

    /**
     * A null or empty list leads to an empty list manager with the empty flag set. Otherwise
     * configurations are keyed by id in a LinkedHashMap. A duplicate id replaces the earlier value
     * but keeps the earlier insertion position.
     */
    private fun initGenericList(list: List<ConfigurationObject_Couchbase>?) {
        // Builds the list data off the main thread, then hands it to the presenter on the UI thread.
        Thread {
            if(!list.isNullOrEmpty()){
                presenter.setEmptyList(false)
                var dataLinkedHashMap = linkedMapOf<Any, Any>()
                list?.forEach {
                    val formObject: ConfigurationObject = it

                    dataLinkedHashMap.put(formObject.id!!, formObject)


                }


                progressConfigDataList.clear()
                progressConfigDataList.add(dataLinkedHashMap)

                (router.view.context as MainActivity).runOnUiThread {
                    // Row sections come from the global config. The progress dialog is hidden only
                    // in this branch, after the list has been given its data.
                    presenter.instantiateRequestList(ConfigManager.getConfig(),ConfigManager.getConfig().features.progressNotes.progressNotesConfigurationsSection.toTypedArray(), progressConfigDataList.toTypedArray(),recyclerViewActionsListener, valueComputer, positionScrollRequestList)
                    UiDisplayerManager.hideProgressDialog()
                }
            }else{
                (router.view.context as MainActivity).runOnUiThread {
                    presenter.intializeListManager(recyclerViewActionsListener = recyclerViewActionsListener, valueComputer = valueComputer)
                    presenter.setEmptyList(true)
                }
            }
        }.start()
    }


    @SuppressLint("CheckResult")
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Back presses are forwarded to the parent while active. The subscription is cleared in
        // willResignActive.
        disposables.add(RootManager.onBackPressed.subscribe { listener.goBack(it) })

        context = router.view.context

        // A null input gives a null configList, which takes the empty-list branch.
        initGenericList(input?.configList)

        UiDisplayerManager.hideFloatingButton()

        rootInteraction.showWorklistNavBar(true)

        presenter.updateToolbar(input?.patientWorklist)

    }

    /**
     * initGenericList only starts a thread, so the refresh spinner ends before the new data
     * reaches the presenter.
     */
    fun reload(list: List<ConfigurationObject_Couchbase>?) {

        initGenericList(list)
        presenter.endPullToRefreshLoader()

    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
        disposables.clear()
    }

    /**
     * Presenter interface implemented by this RIB's view.
     */
    interface ProgressNotesConfigurationPresenter {
        fun setEmptyList(empty: Boolean)
        fun setPaddingbottom(padding: Int)
        fun scrollToTop()
        fun endPullToRefreshLoader()
        /**
         * Receives the global config, the section definitions, the id-to-configuration maps, both
         * callbacks and the scroll position to start from.
         */
        fun instantiateRequestList(config: Config,
                                   sections: Array<Section>, listRubric: Array<LinkedHashMap<Any, Any>>,
                                   recyclerViewActionsListener: RecyclerViewActionsListener,
                                   valueComputer: ValueComputer, positionScrollListRequest: Int)

        fun updateToolbar(patientWorklist: PatientWorklist?)
        /**
         * Sets up the list with callbacks but no data. It is used for the empty case so that
         * pull-to-refresh still reaches recyclerViewActionsListener.
         */
        fun intializeListManager(recyclerViewActionsListener: RecyclerViewActionsListener,
                                  valueComputer: ValueComputer)
    }

    /**
     * Listener implemented by the parent Rib so that this RIB can send events to it.
     */
    interface ProgressNotesConfigurationListener {

        /**
         * Receives the configuration found by id when a row's openProgressNotes action fires.
         */
        fun categorySelected(configurationObject: ConfigurationObject_Couchbase)
        fun reload()
        fun goBack(backPressManager: RootInteractor.BackPressManager)
    }
}
