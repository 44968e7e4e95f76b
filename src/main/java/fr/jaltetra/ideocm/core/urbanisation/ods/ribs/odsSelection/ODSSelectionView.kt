/*
 * Shows the ODS selection screen: a list of selected groups and cards, an empty-state message and
 * a validation button. Pressing the button pushes (ACTIONS.VALIDATION, null) into actionsListener.
 * The presenter must call setComputedObjectAndListListener before the first showSelectedCards,
 * because that first call builds the ListManager from the two lateinit fields it sets. Which
 * configured sections are shown depends on the ODS context and, for PRO, on whether groups, cards
 * or both are present. The toolbar is configured per context, and removal matches cards by uid and
 * groups by id.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class ODSSelectionView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyle: Int = 0): ConstraintLayout(context,attrs,defStyle), ODSSelectionInteractor.ODSSelectionPresenter {

    /**
     * Emits (action, payload) pairs to whoever has subscribed when a click happens; a
     * PublishSubject does not replay earlier clicks to later subscribers.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    //LIST VIEW
    lateinit var listManager: ListManager
    /**
     * Reading this field or resultListFinalValues before setComputedObjectAndListListener has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerViewActionsListener : RecyclerViewActionsListener
    lateinit var resultListFinalValues: ValueComputer

    enum class ACTIONS {
        VALIDATION
    }

    private fun initListener() {
        // The layout must contain R.id.button_validation, or findViewById returns null and this
        // call fails.
        findViewById<Button>(R.id.button_validation).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.VALIDATION, null))
        }
    }

    private fun initView() {
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_validation))
    }

    /**
     * Button lookups wait until here because the child views only exist once inflation has
     * finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun removeItemInListView(itemToRemove: Any) {
        listManager.deleteOneElement (deleteOneElementListener = object: ListManager.DeleteOneElementListener {
            // Returns true for the element to delete. A Card and an OdsGroup never match each
            // other, even when a card's uid equals a group's id.
            override fun todo(item: Any): Boolean {
                if ((itemToRemove is Card) && (item is Card)) {
                    return item.uid == itemToRemove.uid
                }
                else if ((itemToRemove is OdsGroup) && (item is OdsGroup)) {
                    return item.id == itemToRemove.id
                }
                else {
                    return false
                }
            }
        })
    }

    override fun setComputedObjectAndListListener(computer: ValueComputer, listener: RecyclerViewActionsListener) {
        this.resultListFinalValues = computer
        this.recyclerViewActionsListener = listener
    }

    /**
     * hasChoice is only read when the empty message is shown; hiding the message leaves the button
     * style as it was.
     */
    override fun showEmptyMsg(emptyMsgRequired: Boolean, hasChoice: Boolean) {
        if (emptyMsgRequired) {
            findViewById<LinearLayout>(R.id.container_empty_msg).setVisibility(View.VISIBLE)

            if (hasChoice) {
                UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_validation))
            }
            else {
                UiThemeManager.applyDisableButton(findViewById<Button>(R.id.button_validation))
            }
        }
        else {
            findViewById<LinearLayout>(R.id.container_empty_msg).setVisibility(View.GONE)
        }
    }

    override fun showSelectedCards(odsContext: ODSManager.ODSContext, cards: List<Card>, groups: List<OdsGroup>) {

        // The ListManager is created only once, so the flag in its last argument (true for every
        // context except PRO) keeps the value from the first call.
        if (! this::listManager.isInitialized) {
            listManager = ListManager(getContext(),
                findViewById<RecyclerView>(R.id.recyclerView),
                null,
                null,
                null,
                null,
                recyclerViewActionsListener,
                resultListFinalValues,
                null,
                (odsContext != ODSManager.ODSContext.PRO ))
        }

        // Groups are keyed by id in insertion order; a duplicate id keeps the later group at the
        // first group's position.
        val mapGroups = linkedMapOf<Any?,OdsGroup>()
        groups.forEach {
            mapGroups[it.id] = it
        }

        val mapCards = linkedMapOf<String,Card>()
        cards.forEach {
            // Cards without a uid are left out of the list.
            if (it.uid != null) {
                mapCards[it.uid!!] = it
            }
        }

        // Example for PRO: with 2 groups and 0 cards, only odsProSelectionSections[0] is used.
        // With no groups, only index 1 is used, even when there are also no cards. The config list
        // therefore needs at least two entries.
        val sections: Array<Section> = when (odsContext) {
            ODSManager.ODSContext.PRO -> {

                //On associe la bonne section en fonction de ce qui a été ajouté au départ
                if (mapGroups.isEmpty()) {
                    //Aucun groupe : on n'affiche que la deuxième section
                    arrayOf(ConfigManager.config.features.ods.odsProSelectionSections[1])
                }
                else if (mapCards.isEmpty()) {
                    //Aucune carte : on n'affiche que la première section
                    arrayOf(ConfigManager.config.features.ods.odsProSelectionSections[0])
                }
                else {
                    //Si j'avais des groupes et des cartes alors on affiche toutes les sections
                    //   cad aussi bien les groupes que celles ajoutées des cartes

                    ConfigManager.config.features.ods.odsProSelectionSections.toTypedArray()

                }
            }
            ODSManager.ODSContext.OFFER -> {
                ConfigManager.config.features.ods.odsOfferSelectionSections.toTypedArray()
            }
            else -> {
                //Autres contextes : mêmes sections que pour OFFER
                ConfigManager.config.features.ods.odsOfferSelectionSections.toTypedArray()
            }
        }

        // Only non-empty maps are added, groups before cards, so the array holds zero, one or two
        // maps.
        val mapPass = mutableListOf<LinkedHashMap<Any, Any>>()
        if (! mapGroups.isEmpty()) {
            mapPass.add(mapGroups as LinkedHashMap<Any, Any>)
        }
        if (! mapCards.isEmpty()) {
            mapPass.add(mapCards as LinkedHashMap<Any, Any>)
        }

        // The hosting context must be a MainActivity, or this cast throws ClassCastException.
        listManager.addAllElements(context as MainActivity,
            mapPass.toTypedArray(),
            sections = sections,
            templates = ConfigManager.config.listTemplates,
            actions = ConfigManager.config.listActions
            )

    }

    /**
     * Contexts other than PRO and OFFER leave the current toolbar untouched.
     */
    override fun updateToolbar(odsContext: ODSManager.ODSContext) {
        when (odsContext) {
            ODSManager.ODSContext.PRO -> {
                ToolbarManager.updateToolbarByRibModule(context = getContext(),
                    moduleToolbars =  ConfigManager.config.features.ods.toolbars,
                    toolbarId =  "odsSelectionPro",
                    title = getContext().getString(R.string.ods_toolbar_selection_pro)
                )
            }
            ODSManager.ODSContext.OFFER -> {
                ToolbarManager.updateToolbarByRibModule(context = getContext(),
                    moduleToolbars =  ConfigManager.config.features.ods.toolbars,
                    toolbarId =  "odsSelectionOffer",
                    title = getContext().getString(R.string.ods_toolbar_selection_offer)
                )
            }
            else -> {}
        }
    }
}
