/*
 * Fills the participant-list screen for one room once it becomes active. On activation it sets the
 * toolbar title from the room name and routes back presses to the default handling. It then groups
 * the room's functional groups into one map keyed by login and hands that map to the presenter on
 * the UI thread. The presenter also receives an actions listener and a `ValueComputer`. The
 * computer resolves named computed fields of a `RoomParticipant` into a label, colour, icon or
 * photo. `presenter` and `roomInfo` are injected before activation, and subscriptions last only
 * until `willResignActive`.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomInfo
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomParticipant
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField

import timber.log.Timber

import java.util.Locale

class RoomParticipantListInteractor : Interactor<RoomParticipantListInteractor.RoomParticipantListPresenter, RoomParticipantListRouter>() {
    @Inject lateinit var presenter: RoomParticipantListPresenter

    @JvmField
    @Inject @Named("roomInfo") var roomInfo: RoomInfo? = null


    var listItems: List<RoomInfo> = mutableListOf()


    /**
     * Holds exactly one map after each `manageShowPartipantList` call, and that map is passed to
     * the presenter as a one-element array.
     */
    var listData = mutableListOf<LinkedHashMap<Any,Any>>()
    private var mapDocument :LinkedHashMap<Any,Any>  = LinkedHashMap()
    val disposables: CompositeDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        val config = ConfigManager.getConfig()

        // A missing room or room name gives an empty title.
        presenter.updateToolbar(config, this.roomInfo?.nom ?: "")

        // Added to `disposables`, which `willResignActive` clears, so back presses are handled
        // this way only while the interactor is active.
        disposables.add(   RootManager.onBackPressed.subscribe { backPressManager -> backPressManager.defaultBackPressManagement() })

        manageShowPartipantList()
    }

    fun manageShowPartipantList(){
        // A new map on each run, so entries from an earlier room never carry over. A null or empty
        // group list leaves it empty, and an empty list is still shown.
        mapDocument = LinkedHashMap()
        if (!this.roomInfo?.listeGroupeFonctionnel.isNullOrEmpty()){



            // When two groups share a login, the later group replaces the earlier value but keeps
            // the earlier insertion position.
            for (groupFonctionnel in this.roomInfo?.listeGroupeFonctionnel!!){

                //Organization of participant by login
                mapDocument[groupFonctionnel.login!!] = groupFonctionnel
            }


        }


        // Cleared before adding, so repeated calls never stack maps.
        listData.clear()
        listData.add(mapDocument)
        (router.view.context as MainActivity).runOnUiThread {
            // Runs through the view's context, which must be a `MainActivity`, so that the
            // presenter touches views on the UI thread. The loader is hidden only after the list
            // is set.
            presenter.instantiateParticipantList(listData.toTypedArray(), recyclerViewActionsListenerActionsList,
                valueComputerActionsList)
            presenter.showLoader(false)
        }
    }



    override fun willResignActive() {
        super.willResignActive()
        // `clear` disposes the subscriptions but leaves the container usable for the next
        // activation.
        disposables.clear()
    }


    /**
     * Implemented by the view through the builder's presenter binding.
     */
    interface RoomParticipantListPresenter {
        fun updateToolbar(configuration: Config, screenTitle : String) //update toolbar with the room name

        fun instantiateParticipantList(listRubric: Array<LinkedHashMap<Any,Any>>  ,
                                       recyclerViewActionsListener: RecyclerViewActionsListener,
                                       valueComputer: ValueComputer) //fill the participant list

        fun showLoader(show: Boolean) //tell presenter to manage loader visibility
    }
    /**
     * Listener passed to the presenter together with each list.
     */
    private var recyclerViewActionsListenerActionsList: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun pullToRefresh() {

        }

        override fun loadData() {

        }

        override fun loadPage() {

        }

        override fun performPagination() {

        }

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            if (actions.size == 1) {
                when (actions.first()) {


                    else -> {}

                }
            }
        }

        override fun returnPositionList(position: Int, idItem: Int) {

        }

    }



    /**
     * The field name is upper-cased in the French locale and matched against `EnumComputedFields`.
     * For example, "mainLabel" becomes MAINLABEL and yields the participant's name. Data that is
     * not a `RoomParticipant`, an enum value not handled below, or an unknown name all yield null.
     * For an unknown name, `valueOf` throws and is caught below.
     */
    private val returnComputedValueContactList = object :ValueComputer.ReturnComputedValue{
        override fun parseComputedField(value: String, parsedData: Any): Any? {

            try{

                if (parsedData is RoomParticipant) {
                    when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                        EnumComputedFields.MAINLABEL -> {
                            // Builds the name with the last name first and no birth name.
                            return  StringManager.getFullNameAndBirthNameWithLastNameFirst(
                                firstName = parsedData.prenom,
                                lastName = parsedData.nom,
                                birthName = null)

                        }
                        EnumComputedFields.SECONDARYLABEL -> {


                            // Stays empty when the speciality is null or the PROFESSION
                            // nomenclature has no entry for it.
                            var specialityLabel = ""
                            if (parsedData.specialite != null) {
                                specialityLabel = ODSManager.getValueFromNomenclature(nomenclatureType = PersonCoordinate.Companion.MapKeys.PROFESSION.name, parsedData.specialite.toString()) ?: ""
                            }
                            return  specialityLabel



                        }
                        EnumComputedFields.SMALLIMAGECOLOR -> {

                            // A null speciality reaches this call as the text "null", because
                            // `toString` on a null `Any?` returns that text.
                            return IconManager.getBackgroundColorByProfessionalCode(router.view.context, parsedData.specialite.toString())

                        }

                        EnumComputedFields.SPECIALITY -> {
                            return IconManager.getIconByProfessionalCode(router.view.context, parsedData.specialite.toString())


                        }


                        // Looks up the photo under the `unknown_user` id, so every participant
                        // gets the same image.
                        EnumComputedFields.RECIPIENTS -> {
                            return CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)


                        }


                        else -> {}

                    }
                }
            }catch (except : Exception){
                // Any lookup failure is logged here, and the function then falls through to return
                // null.
                Timber.e("ERROR : ${except.stackTraceToString()}")
            }
            return null

        }
    }

    /**
     * Created once per interactor and reused for every list it fills.
     */
    private val valueComputerActionsList: ValueComputer = ValueComputer( returnComputedValue = returnComputedValueContactList)


}
