/*
 * Drives the secondary menu screen: on activation it wires back-press handling, shows the toolbar,
 * turns the ordered rubric groups into id-keyed maps and gives them, with the sections, to the
 * presenter. The presenter renders rows through `valueComputer`, which maps computed-field names
 * to a color, a rubric id, hidden markers or an icon. A row click comes back through
 * `recyclerViewActionsListener`, which finds the rubric by id and asks the navigation listener to
 * run its first action. The back-press subscription lives in `actionDisposable` and is disposed
 * when the interactor resigns.
 */
package fr.jaltetra.ideocm.secondaryMenu.ribs

import android.graphics.Typeface

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.Rubric
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.RubricEnum
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.Enum_Hide_Show_list_part
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.secondaryMenu.objects.SecondaryMenuInput

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField

import timber.log.Timber

class SecondaryMenuInteractor : Interactor<SecondaryMenuInteractor.SecondaryMenuPresenter, SecondaryMenuRouter>() {

    @Inject lateinit var listener: SecondaryMenuListener
    @Inject lateinit var presenter: SecondaryMenuPresenter
    @JvmField @field:[Inject Named("input")] var input : SecondaryMenuInput? = null

    @field:[Inject Named("config_proxy")]
    lateinit var config: Config

    @field:[Inject Named("navigation_menu_listener")]
    lateinit var navigationMenuListener: RootManager.NavigationMenuListener


    @field:[Inject Named("ordered_list_rubrics")]
    lateinit var orderedListRubrics: MutableList<RubricsSubElement>


    @field:[Inject Named("list_rubric_section")]
    lateinit var listRubricSection: MutableList<Section>


  /**
   * Holds one map per `RubricsSubElement` in `orderedListRubrics` order, each keyed by rubric id.
   * `didBecomeActive` fills it and then drops its first map.
   */
  var listRubric: MutableList<LinkedHashMap<Any?, Any?>> = arrayListOf()

    var actionDisposable = CompositeDisposable()

    interface SecondaryMenuPresenter {
        fun displayToolbar(input: SecondaryMenuInput?)
        fun instantiateRubricList(config_proxy: Config,
                                    section_rubricslist: Array<Section>,
                                    rubricListUpdated: Array<java.util.LinkedHashMap<Any?, Any?>>,
                                    recyclerViewActionsListener: RecyclerViewActionsListener,
                                    valueComputer: ValueComputer)

    }

    /**
     * Only `performActionOnModel` does any work; the other callbacks are left empty.
     */
    var recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun loadPage() {
        }

        override fun returnPositionList(firstVisible: Int, lastVisible: Int) {

        }

        override fun loadData() {

        }

        override fun pullToRefresh() {

        }

        override fun performPagination() {

        }

        override fun performActionOnModel(identifier: Any?, actions: Array<String>) {
            // Groups are scanned in order and the first map with a non-null entry for the id wins.
            // The `break` stops the scan even when navigation threw.
            for (linkedMap in listRubric) {
                if (linkedMap[identifier] != null) {
                    try {
                        // The current rubric is set to `SecondaryMenu` with position -1 before
                        // navigating, and only `Rubric` values trigger navigation.
                        listener.updateCurrentRubric(RubricEnum.SecondaryMenu, -1)
                        if(linkedMap[identifier] is Rubric){
                            // The first action is used, with an empty string when it is null. Any
                            // exception, including one from an empty action list, is logged rather
                            // than thrown.
                            navigationMenuListener.attachWithAction(action = (linkedMap[identifier] as Rubric).actions[0] ?: "", true)
                        }
                    }catch ( e : Exception ) {
                        Timber.e(e)
                    }

                    break
                }
            }

        }

    }
    interface SecondaryMenuListener {
        fun redrawNavBar(index: Int)
        fun updateCurrentRubric(rubric: RubricEnum, position: Int)

    }

    val returnComputedValue: ValueComputer.ReturnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            return try {
                // Uppercasing with `Locale.ROOT` keeps matching independent of the device
                // language, so "selected" resolves to `SELECTED`. An unknown name makes `valueOf`
                // throw `IllegalArgumentException`, which returns null.
                when (EnumComputedFields.valueOf(value.toUpperCase(Locale.ROOT))) {
                    EnumComputedFields.MAINLABELCOLOR-> {
                        ColorManager.getColor(router.view.context, ColorManager.COLORS.titlePresentationTextColor)
                    }
                    EnumComputedFields.MAINLABEL -> {
                        (parsedData as Rubric).id
                    }
                    EnumComputedFields.RECIPIENTS -> {
                        // Recipients, the secondary label and the speciality are always hidden for
                        // menu rows.
                        Enum_Hide_Show_list_part.GONE

                    }
                    EnumComputedFields.SECONDARYLABEL -> {
                        Enum_Hide_Show_list_part.GONE
                    }
                    EnumComputedFields.SPECIALITY -> {
                        Enum_Hide_Show_list_part.GONE
                    }
                    EnumComputedFields.SELECTED-> {

                        // Builds a 30 dp icon from the default icon font, colored with the main
                        // button background and fully opaque (alpha 255).
                        val typeface = Typeface.createFromAsset(router.view.context.assets, IconManager.DEFAULT_FONT_NAME)
                        // The resource string is parsed as a hexadecimal code point, and the
                        // result is turned into a one-character glyph.
                        val icon = FontIconDrawable(router.view.context, Integer.parseInt(router.view.context.getString(R.string.icon_right1), 16).toChar().toString(), typeface)
                        icon.sizeDp(30)
                        icon.color(ColorManager.getColor(router.view.context, ColorManager.COLORS.mainButtonBackgroundColor))
                        icon.alpha(255)
                        icon
                    }
                    else -> null
                }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    val   valueComputer= ValueComputer(returnComputedValue)

    /**
     * A group whose `sectionNumber` is 0 still adds an empty map, so `listRubric` keeps one entry
     * per group. For example, groups with section numbers [0, 1] give `[{}, {id→rubric…}]`.
     */
    private fun generateRubricList(rubricsSubElement: RubricsSubElement) {
        var accentGroupMap: LinkedHashMap<Any?, Any?> = linkedMapOf()
        for (rubric in rubricsSubElement.listeRubric) {
            if (rubricsSubElement.sectionNumber != 0) {
                accentGroupMap.put(rubric.id, rubric)
            }
        }
        listRubric.add(accentGroupMap)
    }

    /**
     * Steps run in this order: subscribe to back presses, hide the floating button, show the
     * toolbar, build and trim the lists, hand them to the presenter, then set up the nav bars.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionDisposable.add(RootManager.onBackPressed.subscribe { manager ->
            val inputIsFromWorkList = input?.isFromWorklist?:false
            if (inputIsFromWorkList) {
                manager.backToWorklist()
            } else {
                manager.defaultBackPressManagement()
            }
        })
        UiDisplayerManager.hideFloatingButton()
        presenter.displayToolbar(input)
        for (rubricsSubElement in orderedListRubrics) {
            generateRubricList(rubricsSubElement)
        }

        // Works on a copy, so removing the first section does not alter the list injected by the
        // builder's caller.
        val listSection : MutableList<Section> = listRubricSection.toMutableList()

        // The size checks keep `removeAt(0)` from throwing on empty lists. The first section and
        // the first rubric map are dropped, so both arrays given to the presenter start from the
        // second entry.
        if(listSection.size > 0 ) {
            listSection.removeAt(0)
        }
        if(listRubric.size > 0 ) {
            listRubric.removeAt(0)
        }


        presenter.instantiateRubricList(config, listSection.toTypedArray(), listRubric.toTypedArray()
        , recyclerViewActionsListener, valueComputer)

        val inputIsFromWorkList = input?.isFromWorklist?: false
        if (inputIsFromWorkList) {
            // From the worklist, the worklist nav bar is shown and its returned height becomes the
            // floating button's last offset, and the main nav bar is hidden.
            val height = GlobalActionHandler.rootInteraction.showWorklistNavBar(true)
            UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, height)
            GlobalActionHandler.rootInteraction.hideNavBar()
        } else {
            // Otherwise the offset is the second value of the pair returned by `showNavBar()`, and
            // the worklist nav bar is hidden.
            UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, GlobalActionHandler.rootInteraction.showNavBar().second)
            GlobalActionHandler.rootInteraction.showWorklistNavBar(false)
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // Disposing ends the back-press subscription, so `RootManager` back events stop reaching
        // this screen.
        actionDisposable.dispose()
    }

}
