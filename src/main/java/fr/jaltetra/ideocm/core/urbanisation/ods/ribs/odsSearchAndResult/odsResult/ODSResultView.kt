/*
 * Displays ODS search results as a list of cards and groups, with an info text and a validation
 * button, inside a ConstraintLayout that serves as the presenter for ODSResultInteractor. Data
 * arrives through showCards or showSections, which build keyed maps and matching Section lists and
 * hand them to a lazily created ListManager, and user actions leave through actionsListener.
 * setComputedObjectAndListListener must run before the first show call, because the ListManager
 * constructor reads both lateinit fields it sets. Most updates are posted through
 * HandlerUtils.runOnUiThread, and the refresh methods require a list that has already been shown
 * once.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R.id.button_validation
import fr.jaltetra.ideocm.R.id.recyclerView
import fr.jaltetra.ideocm.R.id.textView_info
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.copy
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager.ODSContext
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsSectionWithCards
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import io.reactivex.subjects.PublishSubject

class ODSResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ODSResultInteractor.ODSResultPresenter {

    // Variables
    override val actionsListener = PublishSubject.create<Pair<*, *>>()

    /**
     * Created on the first showCards or showSections call; refreshAllItemsInList,
     * refreshItemInList and updateViewWithCooptation use it directly, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listManager: ListManager

    lateinit var recyclerViewActionsListener: RecyclerViewActionsListener
    /**
     * Given to the ListManager constructor, so it must be set through
     * setComputedObjectAndListListener before the first show call.
     */
    private lateinit var resultListFinalValues: ValueComputer

    // Listener
    private fun initListener() {
        // Bouton de validation
        findViewById<Button>(button_validation).setOnClickListener {
            // Validation carries no payload; the receiver decides what is being validated.
            actionsListener.onNext(Pair(ACTIONS.VALIDATION, null))
        }
    }

    // View
    private fun initView() {
        // Toolbar
        updateToolbar()

        // Ajout du thème global
        UiThemeManager.applyDefaultMainButton(findViewById(button_validation))
    }

    /**
     * Has no body, so initView currently only themes the validation button.
     */
    private fun updateToolbar() {
    }

    // Override
    override fun onFinishInflate() {
        // Child views exist only after inflation, so the findViewById calls in initView and
        // initListener are safe to make from here and not from the constructor.
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun refreshAllItemsInList() {
        // Asks the list to refresh every Card, keyed by uid, and every OdsGroup, keyed by id,
        // returning the same instance; any other item type returns null and is left alone.
        listManager.refreshOneElement(object : ListManager.RefreshOneElementListener {
            override fun todo(item: Any): Pair<Any, Any>? {
                when (item) {
                    is Card -> {
                        // A Card with a null uid throws NullPointerException here, as it does when
                        // the maps are built in showCards and showSections.
                        return Pair(item, item.uid!!)
                    }

                    is OdsGroup -> {
                        return Pair(item, item.id)
                    }

                    else -> {
                        return null
                    }
                }
            }

        }, true)
    }

    /**
     * Swaps in itemToUpdate for the list item of the same type with the same uid or id, so the new
     * instance replaces the old one rather than just being redrawn; every other item returns null.
     */
    override fun refreshItemInList(itemToUpdate: Any) {
        listManager.refreshOneElement(object : ListManager.RefreshOneElementListener {
            override fun todo(item: Any): Pair<Any, Any>? {
                when {
                    item is Card && itemToUpdate is Card && item.uid == itemToUpdate.uid -> {
                        return Pair(itemToUpdate, itemToUpdate.uid!!)
                    }

                    item is OdsGroup && itemToUpdate is OdsGroup && item.id == itemToUpdate.id -> {
                        return Pair(itemToUpdate, itemToUpdate.id)
                    }

                    else -> {
                        return null
                    }
                }

            }

        }, true)
    }

    override fun resetAndHideTextInfoSection() {
        HandlerUtils.runOnUiThread {
            // Clears the text as well as hiding the view, so a later showTextInInfoSection starts
            // from an empty value.
            findViewById<TextView>(textView_info).text = ""
            findViewById<TextView>(textView_info).visibility = View.GONE
        }
    }

    override fun setComputedObjectAndListListener(
        computer: ValueComputer, listener: RecyclerViewActionsListener
    ) {
        // Both values are read only when the ListManager is created, so changing them after the
        // first show call has no effect on the existing list.
        this.resultListFinalValues = computer
        this.recyclerViewActionsListener = listener
    }

    override fun setValidationButtonText(value: String) {
        // Unlike most setters here, this one is not posted to the UI thread, so it must be called
        // from the main thread.
        findViewById<Button>(button_validation).text = value
    }

    override fun showCards(
        cards: List<Card>,
        groups: List<OdsGroup>,
        odsContext: ODSContext,
        clearPreviousData: Boolean,
        scrollPosition: Pair<*, *>?,
        endButtonLabel: String?,
        proCustomSections: Array<Section>?,
        hideHeaders: Boolean?
    ) {
        // Everything runs inside the UI-thread post, including map building, so inputs are read
        // when the post executes.
        HandlerUtils.runOnUiThread {
            // List
            if (!::listManager.isInitialized) {
                // The last positional argument is true outside the PRO context; showSections
                // passes the same flag by its name, dontShowSeparator.
                listManager = ListManager(
                    this@ODSResultView.context,
                    findViewById(recyclerView),
                    null,
                    null,
                    null,
                    null,
                    recyclerViewActionsListener,
                    resultListFinalValues,
                    null,
                    odsContext != ODSContext.PRO
                )
            }

            // Si besoin on réinitialise les éléments
            if (clearPreviousData) {
                listManager.clearAllElements()
            }
            // On génère les map
            val cardMap: LinkedHashMap<String, Card> = cards.associateByTo(LinkedHashMap()) { it.uid!! }
            val groupMap: LinkedHashMap<String, OdsGroup> = groups.associateByTo(LinkedHashMap()) { it.id }

            // Définir les sections en fonction du contexte
            val sectionsToDisplay = when (odsContext) {
                ODSContext.OFFER -> {
                    ConfigManager.config.features.ods.odsOfferResultSections
                }
                // Indexes into the configured or custom sections, so the list must hold at least
                // two; per the comments, index 0 is the group section and index 1 is the pro
                // result section.
                ODSContext.PRO -> {
                    // Récupérer les sections si défines sinon section de la config
                    val sections = if (proCustomSections != null) {
                        proCustomSections.toList()
                    } else {
                        ConfigManager.config.features.ods.odsProResultSections
                    }

                    // Trace: no groups gives only the pro section; groups but no cards gives only
                    // the group section; both present without clearing (a page appended) gives
                    // only the pro section; both present with clearing gives all sections.
                    if (groupMap.isEmpty()) {
                        // Si la map des groups est vide, on ne retourn que la section résultat pro.
                        listOf(sections[1])
                    } else {
                        if (cardMap.isEmpty()) {
                            // Si la map des pro est vide, on ne retourn que la section groupe.
                            listOf(sections[0])
                        } else {
                            if (cardMap.isNotEmpty() && !clearPreviousData) {
                                // Si la map des pro n'est pas vide et qu'elle vient d'être ajoutée
                                listOf(sections[1])
                            } else {
                                // Sinon, on affiche les deux
                                sections
                            }
                        }
                    }
                }
                else -> {
                    ConfigManager.config.features.ods.odsOfferResultSections
                }
            }

            val sectionToAddToTheList = ArrayList<Section>()
            // Headers are kept only on a fresh fill that is not asked to hide them; appended pages
            // reuse the section shape without repeating its header.
            if (clearPreviousData && hideHeaders != true) {
                sectionToAddToTheList.addAll(sectionsToDisplay)
            } else {
                // On copie les sections et on supprime le header
                sectionsToDisplay.forEach {
                    // The header is nulled on the copy() result, which is what gets added.
                    val newSection = it.copy()
                    newSection.header = null
                    sectionToAddToTheList.add(newSection)
                }
            }
            // Liste des values que l'on veut ajouter
            val valuesList = ArrayList<LinkedHashMap<Any, Any>>()

            // Ajout de la map sous forme de liste
            if (clearPreviousData) {
                // Groups are sent only on a fresh fill, so the values keep the same order as the
                // sections: groups first, then cards.
                if (groupMap.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    valuesList.add(groupMap as LinkedHashMap<Any, Any>)
                }
            }
            // Dans tous les cas on ajoute la map des cards
            @Suppress("UNCHECKED_CAST")
            valuesList.add(cardMap as LinkedHashMap<Any, Any>)


            // Ajout
            listManager.addAllElements(
                this@ODSResultView.context as MainActivity,
                valuesList.toTypedArray(),
                sectionToAddToTheList.toTypedArray(),
                endButtonTitle = endButtonLabel
            )
            // Scroll si besoin
            scrollPosition?.let {
                // Both pair members are cast to Int; any other type throws ClassCastException.
                ListManager.scrollToPosition(
                    findViewById(recyclerView), it.first as Int, it.second as Int
                )
            }
        }

    }

    override fun showDisableValidationButton(disable: Boolean) {
        HandlerUtils.runOnUiThread {
            if (disable) {
                UiThemeManager.applyDisableButton(findViewById(button_validation), false)
            } else {
                UiThemeManager.applyDefaultMainButton(findViewById(button_validation), false)
            }
        }
    }

    /**
     * Works like showCards, but each OdsSectionWithCards supplies its own Section and card map,
     * and headers are never stripped.
     */
    override fun showSections(
        sections: List<OdsSectionWithCards>,
        groups: List<OdsGroup>,
        odsContext: ODSContext,
        clearAllPreviousData: Boolean,
        scrollPosition: Pair<*, *>?,
        nextButtonText: String?
    ) {
        HandlerUtils.runOnUiThread {
            // Si la liste n'est pas initialisée, on initialise
            if (!::listManager.isInitialized) {
                // Same construction as in showCards, with the separator flag passed by name.
                listManager = ListManager(
                    this@ODSResultView.context,
                    findViewById(recyclerView),
                    null,
                    null,
                    null,
                    null,
                    recyclerViewActionsListener,
                    resultListFinalValues,
                    dontShowSeparator = odsContext != ODSContext.PRO
                )
            }

            // Si besoin on réinitialise les éléments
            if (clearAllPreviousData) listManager.clearAllElements()

            // On génère les map
            val maps: List<LinkedHashMap<String, Card>> = sections.map { section ->
                section.cards.associateByTo(LinkedHashMap()) { it.uid!! }
            }
            // maps has one entry per input section, so maps.isEmpty() is true only when sections
            // is empty, not when every section has no cards.
            val groupMap: LinkedHashMap<String, OdsGroup> = groups.associateByTo(LinkedHashMap()) { it.id }

            // Définir les sections en fonction du contexte
            val sectionsToDisplay = when (odsContext) {
                ODSContext.OFFER -> {
                    ConfigManager.config.features.ods.odsOfferResultSections.toList()
                }
                // Example: 2 groups and 3 result sections give the first configured pro section
                // plus the 3 sections (4 in total) and the values groupMap, m1, m2, m3; with no
                // groups, only the 3 sections and their maps are used.
                ODSContext.PRO -> {
                    if (groupMap.isEmpty()) {
                        // Si la map des groups est vide, on ne retourn que la ou les sections résultat pro.
                        sections.map { it.section }
                    } else {
                        if (maps.isEmpty()) {
                            // Si la map des pro est vide, on ne retourn que la section groupe.
                            listOf(ConfigManager.config.features.ods.odsProResultSections.first())
                        } else {
                            // Sinon, on affiche les deux
                            listOf(ConfigManager.config.features.ods.odsProResultSections.first()) + sections.map { it.section }
                        }
                    }
                }
                else -> {
                    ConfigManager.config.features.ods.odsOfferResultSections.toList()
                }
            }

            val sectionToAddToTheList = ArrayList<Section>()
            sectionToAddToTheList.addAll(sectionsToDisplay)

            // Liste des values que l'on veut ajouter
            val valuesList = ArrayList<LinkedHashMap<Any, Any>>()

            // Ajout de la map sous forme de liste, dans tous les cas, comme les sections ci-dessus
            if (groupMap.isNotEmpty()) {
                // Unlike showCards, groups are sent whenever present, whatever the clear flag,
                // which matches the PRO section choice above.
                @Suppress("UNCHECKED_CAST")
                valuesList.add(groupMap as LinkedHashMap<Any, Any>)
            }
            // Ajout des maps des cards s'il y en a
            if (maps.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                valuesList.addAll(maps as List<LinkedHashMap<Any, Any>>)
            }

            // Ajout
            listManager.addAllElements(
                this@ODSResultView.context as MainActivity,
                valuesList.toTypedArray(),
                sectionToAddToTheList.toTypedArray(),
                endButtonTitle = nextButtonText
            )
            // Scroll si besoin
            scrollPosition?.let {
                // Same Int casts and failure mode as in showCards.
                ListManager.scrollToPosition(
                    findViewById(recyclerView), it.first as Int, it.second as Int
                )
            }
        }
    }

    override fun showTextInInfoSection(text: String) {
        HandlerUtils.runOnUiThread {
            // The null check lets this run harmlessly if the view has no textView_info child.
            if (findViewById<TextView>(textView_info) != null) {
                findViewById<TextView>(textView_info).text = text
                findViewById<TextView>(textView_info).visibility = View.VISIBLE
            }
        }
    }

    override fun showValidationButton(show: Boolean) {
        // Not posted to the UI thread, so it must be called from the main thread.
        if (show) {
            findViewById<Button>(button_validation).visibility = View.VISIBLE
        } else {
            findViewById<Button>(button_validation).visibility = View.GONE
        }
    }

    override fun updateViewWithCooptation(proVerifiedMap: Map<String, Boolean>) {
        HandlerUtils.runOnUiThread {
            // Runs one full refresh pass per map entry; only the keys are used, and the Boolean
            // values are never read here.
            for (cardProId: Map.Entry<String, Boolean> in proVerifiedMap.entries) {
                listManager.refreshOneElement(object : ListManager.RefreshOneElementListener {
                    override fun todo(item: Any): Pair<Any, Any>? {
                        // A card is refreshed when the pro id that ODSManager derives from it
                        // equals the entry key, so several cards for the same pro all refresh.
                        if (item is Card && ODSManager.getProIdNatByCard(item) == cardProId.key) {
                            return Pair(item, item.uid as Any)
                        } else {
                            return null
                        }
                    }

                }, true)
            }
        }
    }

    /**
     * Action types for actionsListener; in this class only VALIDATION is emitted.
     */
    enum class ACTIONS {
        PAGINATION_REQUEST, OPEN_DETAIL, SELECT_CARD, VALIDATION
    }
}
