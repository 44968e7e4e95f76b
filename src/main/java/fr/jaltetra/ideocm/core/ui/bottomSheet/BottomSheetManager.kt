/*
 * Shows one bottom sheet at a time over the main activity and reports the chosen row through a
 * shared Rx subject. Each show method dismisses the sheet held in currentBottomSheetFragment,
 * builds a new BottomSheetFragment from plain actions, checked actions or labelled items, and
 * shows it with the main activity's fragment manager. The plain-action variants move any
 * online/offline toggle to the end of the list. When the fragment calls handleAction, either a
 * lone action fires at once or a touch listener is attached that closes the sheet and emits on
 * bottomSheetItemListener. All state lives in the companion object, so every caller shares it.
 */
package fr.jaltetra.ideocm.core.ui.bottomSheet

import android.content.Context
import android.graphics.Typeface
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.RecyclerTouchListener
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListRouter
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class BottomSheetManager {
    companion object {
    const val ACTION_TOGGLE_ONLINE_MODE = "toggleOnlineMode"
    const val ACTION_TOGGLE_OFFLINE_MODE = "toggleOfflineMode"
    /**
     * Holds the last shown sheet so the next show call can dismiss it first; a row tap sets it to
     * null.
     */
    private var currentBottomSheetFragment: BottomSheetFragment? = null

    /**
     * recyclerTouchListener is rebuilt by each initRecyclerTouchListener call, and
     * previousRecyclerTouchListener keeps the one last attached so it can be removed before a new
     * one is added; handleAction checks the first with isInitialized before removing the second.
     */
    lateinit var recyclerTouchListener: RecyclerTouchListener
    lateinit var previousRecyclerTouchListener: RecyclerTouchListener
    /**
     * Emits Pair(action identifiant, id given to the show call); as a PublishSubject it reaches
     * only subscribers present at the tap. The JvmName annotations stop the generated accessors
     * clashing with the explicit get and set functions below.
     */
    @get:JvmName("bottomSheetItemListener") @set:JvmName("bottomSheetItemListener") var bottomSheetItemListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    @JvmStatic
    fun showBottomSheetWithActions(
        context: Context,
        actionsList: Array<String>?,
        id: Any? = null,
        handleOneActionAuto: Boolean? = null
    ) {
        // Null or empty lists show nothing and leave any open sheet in place.
        if (actionsList.isNullOrEmpty()) return

        val finalList: MutableList<String> = mutableListOf()

        dismissCurrentBottomSheetFragment()
        // All actions except online/offline ones
        if (actionsList.contains(ACTION_TOGGLE_ONLINE_MODE) || actionsList.contains(ACTION_TOGGLE_OFFLINE_MODE)){
            val otherActions : MutableList<String> = mutableListOf()
            for(action in actionsList){
                if (action != ACTION_TOGGLE_ONLINE_MODE && action != ACTION_TOGGLE_OFFLINE_MODE )otherActions.add(action)
            }
            finalList.addAll(otherActions)
            //Add the toggle online/offline to the end of the list
            val sharedState: String = if (NetworkStateManager.isOfflineForced) ACTION_TOGGLE_ONLINE_MODE else ACTION_TOGGLE_OFFLINE_MODE
            finalList.add(sharedState)

        } else{
            finalList.addAll(actionsList)
        }

        currentBottomSheetFragment = BottomSheetFragment(context, finalList.toTypedArray(), id, handleOneActionAuto)
        // The !! throws a NullPointerException if there is no main activity.
        currentBottomSheetFragment?.show(
            Services.getMainActivity()!!.supportFragmentManager,
            "BottomSheetFragment"
        )
    }

    @JvmStatic
    fun showBottomSheetWithActionsChecked(
        context: Context,
        actionsList: Array<Pair<String, Boolean>>?,
        id: Any? = null,
        handleOneActionAuto: Boolean? = null
    ) {
        if (actionsList.isNullOrEmpty()) return
        dismissCurrentBottomSheetFragment()
        currentBottomSheetFragment = BottomSheetFragment(context, actionsList, id, handleOneActionAuto)
        currentBottomSheetFragment?.show(
            Services.getMainActivity()!!.supportFragmentManager,
            "BottomSheetFragment"
        )
    }

    @JvmStatic
    fun showBottomSheetWithActionsAndItems(
        context: Context,
        actionsList: Array<String>?,
        itemList: List<BottomSheetObject>?,
        id: Any? = null,
        handleOneActionAuto: Boolean? = null
    ) {
        // Returns only when both lists are empty, so a sheet can open with items and no actions.
        if (actionsList.isNullOrEmpty() && itemList.isNullOrEmpty() ) return
        val finalList: MutableList<String> = mutableListOf()
        dismissCurrentBottomSheetFragment()

        if (!actionsList.isNullOrEmpty()){
            if (actionsList.contains(ACTION_TOGGLE_ONLINE_MODE) || actionsList.contains(ACTION_TOGGLE_OFFLINE_MODE)){
                val otherActions : MutableList<String> = mutableListOf()
                for(action in actionsList){
                    if (action != ACTION_TOGGLE_ONLINE_MODE && action != ACTION_TOGGLE_OFFLINE_MODE )otherActions.add(action)
                }
                finalList.addAll(otherActions)
                //Add the toggle online/offline to the end of the list
                val sharedState: String = if (NetworkStateManager.isOfflineForced) ACTION_TOGGLE_ONLINE_MODE else ACTION_TOGGLE_OFFLINE_MODE
                finalList.add(sharedState)

            } else{
                finalList.addAll(actionsList)
            }
        }


        currentBottomSheetFragment = BottomSheetFragment(context, finalList.toTypedArray(), id, handleOneActionAuto, itemList)
        // With no main activity the fragment is created but not shown, and only a debug line is
        // logged.
        Services.getMainActivity()?.supportFragmentManager?.let {
            currentBottomSheetFragment?.show(it, "BottomSheetFragment")
        } ?: Timber.d("DLOG - BottomSheetManager - showBottomSheetWithActionsAndItems - supportFragmentManager is null")
    }

    @JvmStatic
    fun dismissCurrentBottomSheetFragment(){
        // Does not clear the reference; only a row tap does.
        currentBottomSheetFragment?.dismiss()
    }

    fun showBottomSheetWithItems(
        context: Context,
        itemList: List<BottomSheetObject>?,
        itemId: Any? = null,
        handleOneActionAuto: Boolean? = null
    ) {
        if (itemList.isNullOrEmpty()) return
        dismissCurrentBottomSheetFragment()
        currentBottomSheetFragment = BottomSheetFragment(context, itemList, itemId, handleOneActionAuto)
        currentBottomSheetFragment?.show(
            Services.getMainActivity()!!.supportFragmentManager,
            "BottomSheetFragment"
        )
    }

    fun handleAction(identifiant: Any?, actionrecyclerView: RecyclerView, context: Context, listToolBarAction: ArrayList<BottomSheetRowActionView>, bottomSheetFragment: BottomSheetFragment, handleOneActionAuto: Boolean? = null) {
        // A lone action with auto-handling requested skips the list: the sheet closes and that
        // action is emitted at once with the caller's identifiant.
        if (listToolBarAction.size == 1 && handleOneActionAuto == true){
            bottomSheetFragment.dismiss()
            bottomSheetFragment.bottomSheetView.visibility = View.GONE
            bottomSheetItemListener.onNext(Pair(listToolBarAction[0].identifiant, identifiant))
        }else{
            //Apply the onItemTouchListener to the RecyclerView to catch the click
            if (::recyclerTouchListener.isInitialized)actionrecyclerView.removeOnItemTouchListener(previousRecyclerTouchListener)
            initRecyclerTouchListener(identifiant, actionrecyclerView, context, listToolBarAction, bottomSheetFragment)
            actionrecyclerView.addOnItemTouchListener(recyclerTouchListener)
            previousRecyclerTouchListener = recyclerTouchListener
        }

        //Apply the onItemTouchListener to the RecyclerView to catch the click
        if (::recyclerTouchListener.isInitialized) {
            actionrecyclerView.removeOnItemTouchListener(previousRecyclerTouchListener)
        }
        initRecyclerTouchListener(identifiant, actionrecyclerView, context, listToolBarAction, bottomSheetFragment)
        actionrecyclerView.addOnItemTouchListener(recyclerTouchListener)
        previousRecyclerTouchListener = recyclerTouchListener
    }

    fun initRecyclerTouchListener(identifiant: Any? = null, actionrecyclerView: RecyclerView, context: Context, listToolBarAction: ArrayList<BottomSheetRowActionView>, bottomSheetFragment: BottomSheetFragment) {
        recyclerTouchListener = RecyclerTouchListener(
            context,
            actionrecyclerView,
            object : RecyclerTouchListener.ClickListener {
                // position indexes listToolBarAction directly, so that list must follow the
                // adapter's row order.
                override fun onClick(view: View, position: Int) {

                    bottomSheetFragment.dismiss()
                    bottomSheetFragment.bottomSheetView.visibility = View.GONE

                    // Cleared before the action is dispatched, so a sheet opened by the action's
                    // handler keeps its reference.
                    currentBottomSheetFragment = null
                    val context = view.context






                    //vérifier l'action et la passer au manager
                    if (GlobalActionHandler.hasToExecuteAction(context, listToolBarAction[position].identifiant, false)) return

                    // Reached only when GlobalActionHandler.hasToExecuteAction returns false; the
                    // second value is the id passed through handleAction and may be null.
                    bottomSheetItemListener.onNext(Pair(listToolBarAction[position].identifiant, identifiant
                    ))
                }

                override fun onLongClick(view: View?, position: Int) {
                }
            }
        )
    }

    fun setIcon(
        iconId: String,
        iconText: TextView,
    ) {
        // iconId is read as hexadecimal and turned into one icon-font character, e.g. "41" gives
        // 65, shown as "A"; a non-hex string makes toInt throw NumberFormatException.
        iconText.text = iconId.toInt(16).toChar().toString()
        val font: Typeface = Typeface.createFromAsset(iconText.context.assets, IconManager.DEFAULT_FONT_NAME)
        iconText.typeface = font
    }

    fun getBottomSheetItemListener(): PublishSubject<Pair<Any, Any?>> {
        return bottomSheetItemListener
    }

    /**
     * Later emissions go to the new subject, so subscribers of the old one stop receiving taps.
     */
    fun setBottomSheetItemListener(bottomSheetItemListener: PublishSubject<Pair<Any, Any?>>) {
        this.bottomSheetItemListener = bottomSheetItemListener
    }

    lateinit var router: InstantMessagingListRouter
    lateinit var mMenu: Menu



    }
}
