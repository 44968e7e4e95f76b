/*
 * Shows a bottom sheet of action rows for the object held in identifiant. A constructor stores the
 * caller's context and inputs. onCreateView then inflates the sheet, builds the rows through
 * initBottomSheetActionsList and passes them to BottomSheetManager.handleAction, together with
 * identifiant, the recycler and handleOneActionAuto. Rows are appended in a fixed order: plain
 * action ids first, then ids with a checked flag, then BottomSheetObject items. A sheet whose
 * mContext was never set closes itself instead of rendering.
 */
package fr.jaltetra.ideocm.core.ui.bottomSheet

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager

import java.util.ArrayList

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFragment : BottomSheetDialogFragment {
    /**
     * Set only by the constructors that take a context, and onCreateView checks whether it has
     * been initialized.
     */
    lateinit var mContext: Context
    var mItemList: List<BottomSheetObject>? = null
    var identifiant: Any? = null
    lateinit var bottomSheetView: View
    var handleOneActionAuto: Boolean? = null
    var mActionsList: Array<String>? = null
    var mActionsCheckedList: Array<Pair<String, Boolean>>? = null

    /**
     * Leaves mContext unset. This is the constructor the system uses when it recreates a shown
     * sheet, which onCreateView then closes, since its actions are not kept.
     */
    constructor() : super()

    /**
     * Takes both action ids and BottomSheetObject items, and the id rows come before the item
     * rows.
     */
    @SuppressLint("ValidFragment")
    constructor(context: Context, listAction: Array<String>?, identifiant: Any?, handleOneActionAuto: Boolean? = null, itemList : List<BottomSheetObject>? = null) : this() {
        mContext = context
        mActionsList = listAction
        this.identifiant = identifiant
        mItemList = itemList
        this.handleOneActionAuto = handleOneActionAuto
    }

    @SuppressLint("ValidFragment")
    constructor(context: Context, itemList: List<BottomSheetObject>?, identifiant: Any?, handleOneActionAuto: Boolean? = null) : this() {
        mContext = context
        mItemList = itemList
        this.identifiant = identifiant
        this.handleOneActionAuto = handleOneActionAuto
    }

    /**
     * Each pair is an action id and whether its row shows the check mark. No item list is kept
     * here.
     */
    @SuppressLint("ValidFragment")
    constructor(context: Context, listAction: Array<Pair<String, Boolean>>?, identifiant: Any?, handleOneActionAuto: Boolean? = null) : this() {
        mContext = context
        mActionsCheckedList = listAction
        this.identifiant = identifiant
        this.handleOneActionAuto = handleOneActionAuto
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Recreated by the system (configuration change or process restore) without its context
        // and actions: the sheet is closed rather than shown empty.
        if (!::mContext.isInitialized) {
            dismiss()
            return null
        }
        bottomSheetView = inflater.inflate(R.layout.bottom_sheet, null, false)
        bottomSheetView.visibility = View.VISIBLE
        val actionRecyclerView = bottomSheetView.findViewById<RecyclerView>(R.id.rv_list_action)
        // on va construire une liste d'item qui sera la liste des actions à afficher
        val listItem = initBottomSheetActionsList(mContext, actionRecyclerView, mActionsList, mActionsCheckedList, mItemList)
        // initBottomSheetActionsList returns a non-null list, so handleAction runs here even when
        // no row was built.
        listItem?.let {
            // on va traiter les actions
            BottomSheetManager.handleAction(identifiant, actionRecyclerView, bottomSheetView.context, it, this, handleOneActionAuto)
        }
        return bottomSheetView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Attaches a linear layout manager and an adapter to the recycler and returns the rows the
     * adapter holds. Each id is matched against config.listActions, and only the first matching
     * config action gives a row. Ids with no match are dropped, and a repeated id yields a
     * repeated row. Rows follow the order of the input arrays, not the config: ids [b, x, a] with
     * config actions a and b give rows b then a.
     */
    fun initBottomSheetActionsList(
        context: Context,
        actionRecyclerView: RecyclerView,
        actionsList: Array<String>?,
        actionsCheckedList: Array<Pair<String, Boolean>>?,
        itemList: List<BottomSheetObject>? = null
    ): ArrayList<BottomSheetRowActionView>? {
        val listItem = ArrayList<BottomSheetRowActionView>()
        var rowActionView : BottomSheetRowActionView

        actionRecyclerView.layoutManager = LinearLayoutManager(context)
        val config : Config = ConfigManager.getConfig()
        actionsList?.forEach {
            for (action in config.listActions) {
                if (it == action.id) {
                    // The matched config action must have icon and text set, since both are read
                    // with !!.
                    rowActionView = BottomSheetRowActionView(action.icon!!, action.text!!, action.id, false)
                    listItem.add(rowActionView)
                    break
                }
            }
        }
        actionsCheckedList?.forEach {
            for (action in config.listActions) {
                if (it.first == action.id) {
                    rowActionView = BottomSheetRowActionView(action.icon!!, action.text!!, action.id, it.second)
                    listItem.add(rowActionView)
                    break
                }
            }
        }
        // là je parcous une liste de BottomSheetObject pour les ajouter
        itemList?.forEach { bottomSheetItem ->
            bottomSheetItem.label?.let {intent ->
                bottomSheetItem.actionId?.let {
                    rowActionView = BottomSheetRowActionView("" , intent, it, false)
                    listItem.add(rowActionView)
                }
            }
        }
        actionRecyclerView.adapter = object : BottomSheetAdapter<Any>(
            listItem
        ) {
            override fun getLayoutId(position: Int, obj: Any): Int {
                return if (obj is BottomSheetRowActionView) {
                    // The layout id doubles as the view type, which BottomSheetHolderFactory maps
                    // back to a holder. An empty icon id, as on BottomSheetObject rows, gives
                    // row_toolbar_without_icone.
                    if (obj.iconId == "") {
                        R.layout.row_toolbar_without_icone
                    } else {
                        R.layout.row_bottom_sheet_action
                    }
                } else {
                    R.layout.row_bottom_sheet_action
                }
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return BottomSheetHolderFactory.create(
                    view,
                    viewType
                )
            }
        }
        return listItem
    }

    interface BottomSheetListener {
        fun onOptionClick(option: String)
    }
}
