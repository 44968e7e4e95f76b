/*
 * Drives the first step of creating an instant-messaging discussion. Each add-conversation event
 * from the presenter goes to InstantMessagingActionManager as actionCreateDiscussion. If that
 * manager reports it cannot process and all requirements are non-terminal, the interactor attaches
 * either the context-selection child or the subject-selection child, chosen by the discussion type
 * and the ContextManager state. The two inner listener classes take callbacks from those children:
 * they forward search-engine, search-person and identity requests to the parent listener and swap
 * the child routers. When the subject child finishes, addDiscussionBis or addDiscussionPatient
 * builds the recipients, reads InstantMessagingSubjectInteractor.CURRENT_SUBJECT, clears it, sets
 * inCreationCorrespondance and hands a DataCreation or DataCreationBis to the parent listener.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceSujetProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientCorresProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.EnumContextSearchEngine
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingActionManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingSubjectInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectInteractor
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Only another name for PatientWorklist; the context-object casts and patient parameters use it,
 * and it adds no type of its own.
 */
private typealias PatientSelected = PatientWorklist

class InstantMessagingCreationInteractor : Interactor<InstantMessagingCreationInteractor.InstantMessagingCreationPresenter,
        InstantMessagingCreationRouter>() {

    companion object {

        /**
         * the bool of correspondance state
         */
        var inCreationCorrespondance = false

    }

    interface InstantMessagingCreationPresenter {
        /**
         * Add new instant messaging fromTheList
         */
        fun addConversation(): Observable<Any>

    }

    /**
     * Implemented by the parent; the child listeners below forward most of their calls here
     * unchanged.
     */
    interface InstantMessagingCreationListener {
        /**
         * Attach search engine
         */
        fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener)

        /**
         * Detach search engine
         */
        fun detachSearchEngine()

        /**
         * Show the ribs of search person
         */
        fun attachSearchPerson(searchPersonInput: SearchPersonInput)

        /**
         * Go to the ribs of new discussion
         */
        fun goToNewDiscussion(creation: DataCreation)

        /**
         * Go to the ribs of new discussion
         */
        fun goToNewDiscussionBis(creation: DataCreationBis)

        /**
         * Detach navOption
         */
        fun hideTabbar()

        /**
         * Hide or display Loading spin
         */
        fun displayLoadingSpin(loading: Boolean)

        /**
         * Show the identity creation
         */
        fun attachIdentityCreation(identityCreationInput: IdentityCreationInput)
    }

    @Inject
    lateinit var listener: InstantMessagingCreationListener

    @Inject
    lateinit var presenter: InstantMessagingCreationPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Emptied with clear rather than dispose in willResignActive, so the same container can take
     * the subscription again on the next activation.
     */
    private val disposables = CompositeDisposable()

    /**
     * Patient or worklist discussions follow the context state. NONE shows the context picker.
     * CASE goes straight to the subject picker. OPENED_CASEFILE shows the picker when caseIdList
     * is null or non-empty and goes to the subject picker only when the list is empty. If the
     * context object is not a PatientWorklist in those two states, nothing is attached. Any other
     * discussion type gets a subject picker with default input.
     */
    internal fun manageAttachByContext(){
        manageNavBarInFunctionContext()
        when {
            (InstantMessagingManager.discussionType == ListType.PATIENT || InstantMessagingManager.discussionType == ListType.WORKLIST) -> when (ContextManager.instance.contextState) {
                ContextManager.States.NONE -> router.attachInstantMessagingContext()
                ContextManager.States.OPENED_CASEFILE -> {
                    val patient = ContextManager.instance.contextObject as? PatientSelected
                    if (patient != null) {
                        // The null-safe call makes a null caseIdList give null, and null != true
                        // is true, so a patient with no list also gets the context picker.
                        if (patient.patient.caseIdList?.isEmpty() != true) {
                            router.attachInstantMessagingContext()
                        } else {
                            router.attachInstantMessagingSubject(InstantMessagingSubjectInput(ContextManager.States.OPENED_CASEFILE, patient))
                        }
                    }
                }
                ContextManager.States.CASE -> {
                    val patient = ContextManager.instance.contextObject as? PatientSelected
                    if (patient != null) {
                        router.attachInstantMessagingSubject(InstantMessagingSubjectInput(ContextManager.States.CASE, patient))
                    }
                }
                else -> router.attachInstantMessagingSubject(InstantMessagingSubjectInput())
            }
            else -> router.attachInstantMessagingSubject(InstantMessagingSubjectInput())
        }
    }


    /**
     * Both branches hide the tab bar; only states other than NONE also hide the worklist nav bar
     * through rootInteraction.
     */
    private fun manageNavBarInFunctionContext(){
        when (ContextManager.instance.contextState) {
            ContextManager.States.NONE -> listener.hideTabbar()
            else -> {
                listener.hideTabbar()
                rootInteraction.showWorklistNavBar(false)
            }
        }
    }


    inner class InstantMessagingSubjectListener : InstantMessagingSubjectInteractor.InstantMessagingSubjectListener {
        /**
         * Detaches the subject without popping the back stack and then attaches the context picker
         * in its place.
         */
        override fun backToContextManager() {
            router.detachInstantMessagingSubjectWithNoPop()
            router.attachInstantMessagingContext()
        }

        /**
         * The search-engine argument is not used; the call only detaches the subject child.
         */
        override fun goToInstantMessaginList(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            router.detachInstantMessagingSubject()
        }


        override fun detachSearchEngine() {
            listener.detachSearchEngine()
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            listener.attachSearchEngine(searchEngineBehaviourListener)
        }

        override fun attachSearchPerson(searchPersonInput: SearchPersonInput) {
            listener.attachSearchPerson(searchPersonInput)
        }

        override fun attachIdentityCreation(identityCreationInput: IdentityCreationInput) {
            listener.attachIdentityCreation(identityCreationInput)
        }

        override fun detachAndCreateCorrespondanceBis(
            contextCall: EnumContextSearchEngine,
            listPro: List<RecipientCorresProxy>,
            patient: PatientWorklist?,
            subjectId: String?,
            equipePec: List<RecipientCorresProxy>?,
            idParcours: Long?
        ) {
            // The subject child is detached before the discussion data is built and handed on.
            router.detachInstantMessagingSubject()
            // Copies listPro into a new mutable list, so appending team members and the patient in
            // addDiscussionBis leaves the caller's list unchanged.
            addDiscussionBis(contextCall, listPro.toMutableList(), patient, subjectId, equipePec, idParcours)
        }

        override fun createPatientDiscussion(listPec: List<RecipientCorresProxy>, idParcours: Long?) {
            router.detachInstantMessagingSubject()
            addDiscussionPatient(listPec, idParcours)
        }
    }


    /**
     * Declared inner, so each instance keeps a reference to this interactor.
     */
    inner class DataCreation(
        var subjectId: String,
        var subjectLibelle: String,
        var recipientsList: List<RecipientCorresProxy>,
        var patientIdCM: String? = null,
        var idParcours : Long?
    )

    /**
     * postNewDiscussionBis never passes tlmRecordId, so it stays null on every object built here.
     */
    class DataCreationBis(
        var subjectId: String? = null,
        var subjectLibelle: String? = null,
        var listPro: List<RecipientCorresProxy>? = null,
        var patient: PatientSelected? = null,
        var equipePec: List<RecipientCorresProxy>? = null,
        var patientIdCM: String? = null,
        var idParcours : Long? = null,
        var tlmRecordId: String? = null
    )

    inner class InstantMessagingContextListener : InstantMessagingContextInteractor.InstantMessagingContextListener {


        /**
         * The order matters: detach the context without popping, attach the subject child, then
         * remove the context router only.
         */
        override fun attachSubject(contextSelected :ContextManager.States, patientSelected: PatientWorklist) {
            router.detachInstantMessagingContextNoPop()
            router.attachInstantMessagingSubject(InstantMessagingSubjectInput(contextSelected, patientSelected ))
            router.detachOnlyInstantMessagingContext() // Détacher le contexte pour le remove
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            listener.attachSearchEngine(searchEngineBehaviourListener)
        }

        override fun detachSearchEngine() {
            listener.detachSearchEngine()
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // A new ActionHandler is built for each emission; failure and success are ignored here, so
        // only the cannot-process path changes the screen.
        disposables.add(presenter.addConversation().subscribe {
            // Start the correspondence creation
            val actionListener = object : CoreInterfaces.ActionHandler {
                override fun onCantProcess(allRequiresAreNonTerminal: Boolean) {
                    // When some requirement is terminal, no child is attached and the creation
                    // stops here.
                    if (allRequiresAreNonTerminal)
                        manageAttachByContext()
                }

                override fun onFailure(result: Any?) {}

                override fun onSuccess(result: Any?) {}
            }
            // The router's view supplies both the Android context and the view passed in
            // ActionData.
            val context = router.view.context
            InstantMessagingActionManager.manageAction(
                context, InstantMessagingActionManager.Actions.actionCreateDiscussion.name,
                InstantMessagingActionManager.ActionData(false, null, router.view, null), actionListener
            )
        })
    }

    override fun willResignActive() {
        super.willResignActive()
        // Stops listening to addConversation while inactive.
        disposables.clear()
    }

    private fun postNewDiscussion(subjectId: String, subjectLibelle: String, recipientsList: List<RecipientCorresProxy>, patientIdCM: String? = null, idParcours: Long?) {
        // The caller has already read id and libelle from CURRENT_SUBJECT. After this reset, a
        // second call without a new subject selection finds a null libelle and posts nothing.
        InstantMessagingSubjectInteractor.CURRENT_SUBJECT = CorrespondanceSujetProxy() // Vider le sujet en cours
        val data = DataCreation(subjectId, subjectLibelle, recipientsList, patientIdCM, idParcours)
        inCreationCorrespondance = true
        // Turns off the selected context search engine before the parent moves to the new
        // discussion.
        InstantMessagingManager.setSelectedContextSearchEngineIsActive(false) // Deactivate attachement SearchEngine
        listener.goToNewDiscussion(data)
    }

    private fun postNewDiscussionBis(
        subjectId: String,
        subjectLibelle: String,
        listPro: List<RecipientCorresProxy>,
        patient: PatientSelected?,
        equipePec: List<RecipientCorresProxy>?,
        patientIdCM: String? = null,
        idParcours: Long?
    ) {
        InstantMessagingSubjectInteractor.CURRENT_SUBJECT = CorrespondanceSujetProxy() // Vider le sujet en cours
        val data = DataCreationBis(subjectId, subjectLibelle, listPro, patient, equipePec, patientIdCM, idParcours)
        inCreationCorrespondance = true
        InstantMessagingManager.setSelectedContextSearchEngineIsActive(false) // Deactivate attachement SearchEngine
        listener.goToNewDiscussionBis(data)
    }

   /**
    * Appends equipePec to listPro, copies the result, and for a pro user with a patient in the
    * three patient contexts derives the patient id. Only InstantMessaging_Patient also adds the
    * patient as a recipient. For example, listPro [A], equipePec [B] and InstantMessaging_Patient
    * give the recipients [A, B, PAT;idCM], and equipePec [B] is still passed on separately.
    */
   fun addDiscussionBis(
        contextCall: EnumContextSearchEngine, listPro: MutableList<RecipientCorresProxy>, patient: PatientSelected?, subjectId: String?, equipePec: List<RecipientCorresProxy>?,
        idParcours: Long?
    ) {
        // An empty or null team list adds nothing.
        if(equipePec != null && equipePec.isNotEmpty()){
            listPro.addAll(equipePec)
        }
        // Ajout du patient si MyPatient
        var listProPatients = mutableListOf<RecipientCorresProxy>()
        listProPatients.addAll(listPro)
        var idCM : String? = null

        if ((contextCall == EnumContextSearchEngine.InstantMessaging_Patient ||
                contextCall == EnumContextSearchEngine.InstantMessaging_PatientCreation ||
                contextCall == EnumContextSearchEngine.InstantMessaging_AroundPatientProSelect) &&
            User.instance.isPro() && patient != null) {
            val federatorId = patient.patient.federatorId
            // A null federatorId is looked up as an empty string, and a missing key gives an empty
            // id, so generatePatientIdFromPatientKeyId always receives a non-null string.
            idCM = CoreDatabaseReader.getPatientKeyByDomain(
                federatorId ?: "", WebserviceDomain.IDEOCM)?.id ?: ""
            idCM = IdUtil.generatePatientIdFromPatientKeyId(idCM)
            // Création pour MyPatients
            if (contextCall == EnumContextSearchEngine.InstantMessaging_Patient) {
                val contactPatient = RecipientCorresProxy()
                contactPatient.name = patient.patient.getFullName(true)
                // The recipient id is the PAT; prefix followed by the generated patient id.
                contactPatient.id = "PAT;$idCM"
                listProPatients.add(contactPatient)
            }
        }
        val libelle = InstantMessagingSubjectInteractor.CURRENT_SUBJECT.libelle
        // Nothing is posted when no subject libelle or no subjectId is available.
        if (libelle != null && subjectId != null) {
            postNewDiscussionBis(subjectId, libelle, listProPatients, patient, equipePec, idCM, idParcours)
        }

    }

    /**
     * Replaced with a fresh list at the start of each addDiscussionPatient call; it is separate
     * from the listPro parameter of addDiscussionBis.
     */
    private lateinit var listPro : MutableList<RecipientCorresProxy>

    /**
     * Recipients are only the care team, and the patient id comes from the current user's idNat in
     * the IDEOCM domain. Both the subject id and the libelle must be set in CURRENT_SUBJECT, or
     * nothing is posted.
     */
    fun addDiscussionPatient(equipePec: List<RecipientCorresProxy>?, idParcours: Long?) {
        listPro = mutableListOf()
        if(equipePec != null && equipePec.isNotEmpty()){
            listPro.addAll(equipePec)
        }
        val id = InstantMessagingSubjectInteractor.CURRENT_SUBJECT.id
        val libelle = InstantMessagingSubjectInteractor.CURRENT_SUBJECT.libelle
        // May be null; postNewDiscussion accepts a null patientIdCM.
        val patientId = InstantMessagingManager.getPatientIdByDomain(User.instance.idNat, WebserviceDomain.IDEOCM)
        if (id != null && libelle != null) {
            postNewDiscussion(id, libelle, listPro, patientId,  idParcours)
        }
    }
}
