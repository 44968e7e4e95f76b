/*
 * Drives the notification-detail screen: on activation it fills the presenter's title, description
 * and toolbar from the injected notification and the app config, then shows the view in the
 * validated state. The presenter, listener and notification are injected fields, so none of this
 * can run before the component injects it. While active, every back press emitted by RootManager
 * triggers the root's default handling, and that subscription is released on resign. Listener
 * objects held as fields forward badge counts to the parent, hide some computed list parts and
 * mostly answer recycler-view callbacks with nothing.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.Enum_Hide_Show_list_part
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.AsynchListKeyManaged
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.viewModel.ActionViewModel
import fr.jaltetra.ideocm.notifications.managers.NotificationsManager
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class NotificationsDetailInteractor :
  Interactor<NotificationsDetailInteractor.NotificationsDetailPresenter, NotificationsDetailRouter>() {


    @Inject
    lateinit var presenter: NotificationsDetailPresenter


    @Inject
    lateinit var listener: NotificationsDetailListener

    @Inject
    @Named("notification_selected")
    lateinit var notification: NotificationV3Object

    /**
     * Collects the subscriptions made in didBecomeActive so willResignActive can release them
     * together.
     */
    var actionDisposable = CompositeDisposable()


    /**
     * Holds TO_VALIDATE (0) or VALIDATED (1); it starts at 0 and is set to 1 in didBecomeActive
     * before the view reads it.
     */
    var contextValidation = TO_VALIDATE


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionDisposable.addAll(
            RootManager.onBackPressed.subscribe { manager: RootInteractor.BackPressManager ->
                manager.defaultBackPressManagement()
            }
        )


        // Sets a shared companion flag on the list interactor to true each time this detail
        // becomes active.
        NotificationsListInteractor.backFromNotificationDetail = true


        // A null moduleName is replaced by a placeholder string read through the view's context.
        presenter.majTitle(notification.moduleName?: router.view.context.getString(R.string.notification_no_module_name_placeholder))
        // A null title or content becomes an empty string, so the presenter always receives
        // non-null text.
        presenter.majDescription(notification.title?: "", notification.content?: "")
        presenter.majToolbar(ConfigManager.getConfig())

        // Set before loadData and updateVisualWithContext so that both run with the validated
        // state.
        contextValidation = VALIDATED
        presenter.loadData()
        presenter.showButton(true)
        // The button is made visible but left disabled.
        presenter.enableValidationButton(false)

        // Builds 26 triples for the indices 0 to 25; "${3}" interpolates to "3", so index 3 gives
        // ("Title_3", "BODY_3", "END_3").
        val listOfLinesParsed = listOf<Triple<String, String, String>>(
            Triple<String, String, String>("Title_${0}","BODY_${0}","END_${0}"),
            Triple<String, String, String>("Title_${1}","BODY_${1}","END_${1}"),
            Triple<String, String, String>("Title_${2}","BODY_${2}","END_${2}"),
            Triple<String, String, String>("Title_${3}","BODY_${3}","END_${3}"),
            Triple<String, String, String>("Title_${4}","BODY_${4}","END_${4}"),
            Triple<String, String, String>("Title_${5}","BODY_${5}","END_${5}"),
            Triple<String, String, String>("Title_${6}","BODY_${6}","END_${6}"),
            Triple<String, String, String>("Title_${7}","BODY_${7}","END_${7}"),
            Triple<String, String, String>("Title_${8}","BODY_${8}","END_${8}"),
            Triple<String, String, String>("Title_${9}","BODY_${9}","END_${9}"),
            Triple<String, String, String>("Title_${10}","BODY_${10}","END_${10}"),
            Triple<String, String, String>("Title_${11}","BODY_${11}","END_${11}"),
            Triple<String, String, String>("Title_${12}","BODY_${12}","END_${12}"),
            Triple<String, String, String>("Title_${13}","BODY_${13}","END_${13}"),
            Triple<String, String, String>("Title_${14}","BODY_${14}","END_${14}"),
            Triple<String, String, String>("Title_${15}","BODY_${15}","END_${15}"),
            Triple<String, String, String>("Title_${16}","BODY_${16}","END_${16}"),
            Triple<String, String, String>("Title_${17}","BODY_${17}","END_${17}"),
            Triple<String, String, String>("Title_${18}","BODY_${18}","END_${18}"),
            Triple<String, String, String>("Title_${19}","BODY_${19}","END_${19}"),
            Triple<String, String, String>("Title_${20}","BODY_${20}","END_${20}"),
            Triple<String, String, String>("Title_${21}","BODY_${21}","END_${21}"),
            Triple<String, String, String>("Title_${22}","BODY_${22}","END_${22}"),
            Triple<String, String, String>("Title_${23}","BODY_${23}","END_${23}"),
            Triple<String, String, String>("Title_${24}","BODY_${24}","END_${24}"),
            Triple<String, String, String>("Title_${25}","BODY_${25}","END_${25}"),

            )



        val map: LinkedHashMap<String, Triple<String, String, String>> = LinkedHashMap<String, Triple<String, String, String>>()
        // Keys each triple by its third element, so "END_3" maps to the index-3 triple; all keys
        // differ, giving 26 entries in list order, whereas a repeated key would overwrite the
        // earlier entry.
        for (q in listOfLinesParsed) {
            map[q.third] = q
        }



        presenter.hideDataLoader()

        presenter.updateVisualWithContext(contextValidation)

    }


    override fun willResignActive() {
        super.willResignActive()
        // Releases the back-press subscription so root back presses no longer reach this
        // interactor once it resigns.
        actionDisposable.dispose()
    }

    /**
     * Implemented by NotificationsDetailView, which the builder's module binds as this presenter.
     */
    interface NotificationsDetailPresenter {
        fun loadData()
        fun showButton(visible: Boolean)
        fun enableValidationButton(active: Boolean)
        fun majToolbar(config: Config)
        fun majDescription(title: String, body: String)
        fun majTitle(moduleName: String)
        fun instantiateRecyclerView(
            config: Config,
            listContainer: LinkedHashMap<Any, Any?>,
            actionListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer,
            contextValidation: Int
        )

        fun updateVisualWithContext(contextValidation: Int)
        fun hideDataLoader()


    }


    /**
     * Supplied by the parent scope through the builder's ParentComponent.
     */
    interface NotificationsDetailListener {

        fun setNotificationsBadges(count : Int)
    }



    val notificationCountActionsListener = object : NotificationsManager.Companion.NotificationCountActionsListener {

        override fun onWebServiceReturn(count: Int?) {


            // A null count skips the call, so the badges keep their previous value.
            count?.let {
                listener.setNotificationsBadges(it)
            }

        }
    }



    var returnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(
            value: String,
            parsedData: Any
        ): Any? {
            try{
                // Upper-casing with Locale.ROOT keeps the match independent of the device locale,
                // so "recipients" resolves to RECIPIENTS; an unknown name makes valueOf throw,
                // which the catch below turns into null.
                val enumValueResolved = EnumComputedFields.valueOf(value.toUpperCase(Locale.ROOT))
                // SECONDARYLABEL, SPECIALITY and RECIPIENTS each resolve to GONE, and any other
                // constant yields null.
                return when(enumValueResolved){
                    EnumComputedFields.SECONDARYLABEL -> {
                        Enum_Hide_Show_list_part.GONE
                    }

                    EnumComputedFields.SPECIALITY -> {
                        Enum_Hide_Show_list_part.GONE
                    }

                    EnumComputedFields.RECIPIENTS -> {
                        Enum_Hide_Show_list_part.GONE
                    }

                    else -> null
                }
            }catch (e : Exception){
                // Any exception, including an unmatched enum name, returns null, just like an
                // unhandled field.
                return null
            }
        }
    }

    /**
     * Property initializers run in declaration order, so returnComputedValue, declared above, is
     * already set when this line runs.
     */
    open var valueComputer = ValueComputer(returnComputedValue)

    /**
     * Callbacks that only call super defer to the interface's default implementations, and the
     * rest do nothing.
     */
    var recyclerViewActionsListener = object : RecyclerViewActionsListener{
        override fun loadData() {
        }

        override fun returnPositionList(firstVisibleItem: Int, lastVisibleItem: Int) {
        }

        override fun onEndButtonClick() {
            super.onEndButtonClick()
        }
        override fun loadPage() {
        }
        override fun pullToRefresh() {
        }

        override fun onImageWanted(
            listener: ListManager.ListImageListener,
            imageKey: String,
            managedKey: AsynchListKeyManaged
        ) {
            super.onImageWanted(listener, imageKey, managedKey)
        }

        override fun onDataWanted(
            listener: ListManager.ListDataListener,
            path: String,
            managedKey: AsynchListKeyManaged
        ) {
            super.onDataWanted(listener, path, managedKey)
        }

        override fun onLabelWanted(
            listener: ListManager.ListLabelListener,
            label: String,
            managedKey: AsynchListKeyManaged
        ) {
            super.onLabelWanted(listener, label, managedKey)
        }

        override fun performPagination() {
        }

        override fun onSwipeAction(
            longPressObject: Any?,
            longPressItems: List<ActionViewModel>
        ): List<ActionViewModel>? {
            return super.onSwipeAction(longPressObject, longPressItems)
        }


        override fun performActionOnModel(
            identifiant: Any?,
            actions: Array<String>
        ) {
        }
    }


    companion object{
        /**
         * Integer states that contextValidation carries to the presenter's
         * updateVisualWithContext.
         */
        val TO_VALIDATE = 0
        val VALIDATED = 1

    }

}
