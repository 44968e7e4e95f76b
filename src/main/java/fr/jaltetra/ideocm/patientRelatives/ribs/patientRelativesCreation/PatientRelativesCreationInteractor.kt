/*
 * Starts the flow for adding a relative to the current patient. lauchCreation attaches an identity
 * search, and the listeners it passes in drive every later step. Picking a patient opens that
 * patient's identity record, and confirming there stores the patient and pushes an
 * optionOpenFormRelation action carrying a relative built from it. A redirection request instead
 * carries the current name, first name and birth date into a contact PHM search, whose selection
 * is stored and pushed the same way. Both searches hide identities or contacts already linked to
 * the patient, which are read through ContextManager's current patient id.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMSearchInput
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibInteractor
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityRecordListener
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityResultsListener
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchListener
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesActionsManager
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesManager
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesReaderManager
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesCreationInput
import fr.jaltetra.ideocm.root.managers.RootManager

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

class PatientRelativesCreationInteractor :
    Interactor<EmptyPresenter, PatientRelativesCreationRouter>() {

    @Inject
    @Named("input")
    lateinit var input: PatientRelativesCreationInput

    @Inject
    lateinit var rootInteraction : RootManager.RootInteraction

    var actionsDisposable : CompositeDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
    }

    /**
     * Builds the whole listener chain first and only then attaches the identity RIB, so every
     * callback the identity screens raise already has a handler. The context and the search button
     * label both come from router.parentView.
     */
    fun lauchCreation(){
        val identityResultsListener : IdentityResultsListener = object : IdentityResultsListener {
            override fun onPatientSelected(patientProxy: PatientProxy) {

                val recordListener : IdentityRecordListener = object : IdentityRecordListener{

                    override fun onPatientDataChange() {
                        // Marks the identity results screen for a refresh the next time it opens,
                        // so edits made in the record show on return. Each safe call turns this
                        // into a no-op when the identity RIB or its results screen is absent.
                        router.identityMasterRouter?.identityResultsScreen?.getRouter()?.interactor?.requestAForceRefreshWhenOpen()

                    }

                    override fun onSelectionButtonClick(patientProxy: PatientProxy) {
                        // The database write comes before the action is emitted. If the converter
                        // returns null, nothing is written, yet the action is still pushed.
                        CoreManager.convertAnyPatientProxy(patientProxy)?.let { CoreDatabaseWriter.manageProxyResponse(it) }
                        PatientRelativesActionsManager.actionsStream.onNext(Pair(PatientRelativesActionsManager.Actions.optionOpenFormRelation,PatientRelativesManager.generateRelativeWithIdentity(patientProxy)))

                    }
                }
                val identityRecordInput = IdentityRecordInput(recordListener,patientProxy)
                // Does nothing when no identity RIB is attached, because identityMasterRouter is
                // null then.
                router.identityMasterRouter?.attachIdentityRecordIntoScreenstack(identityRecordInput)

            }

            override fun onCreationClick() {
            }

            override fun onIdentityIdToExclude(): List<String> {
                // With no current patient, the lookup runs with an empty id.
                val patientId = ContextManager.getInstance().patientIdIdeocm ?: ""
                // Each stored relative gives one entry. A null relativePatientId yields an empty
                // string, and a value such as "x;y;z" yields "y".
                val couchList = PatientRelativesReaderManager.getPatientRelativesIdentityByPatientId(patientId)
                // The identity id is the second ';'-separated part of relativePatientId
                return couchList.map { it.relativePatientId?.split(";")?.get(1) ?: "" }
            }

            override fun onRedirectionRequest() {
                val identityLocalInteractor = router.identityMasterRouter?.interactor
                // Null when no identity RIB is attached, which leaves every search field null and
                // the birth date unset.
                val localSearchFieldsData = identityLocalInteractor?.getSearchFieldsData()

                // The birth date search field holds a timestamp in milliseconds
                val localDate = localSearchFieldsData?.get(IdentityManager.SearchFieldKeys.BirthDate)?.let {
                    // For example, the string "86400000" becomes the Date one day after the epoch,
                    // which FixedDateManager then converts.
                    val dateDeNaissance = Date(it.toLong())
                    FixedDateManager.getFixedDateFromDate(dateDeNaissance)
                }

                // Missing search fields are passed as null rather than as empty strings.
                val searchInput = ContactPHMSearchInput(
                    ContactPHMManager.ContactType.Entourage,
                    lastName=localSearchFieldsData?.get(IdentityManager.SearchFieldKeys.Name),
                    firstName = localSearchFieldsData?.get(IdentityManager.SearchFieldKeys.FirstName),
                    birthDate = localDate
                )

                val contactListener : ContactPHMRibInteractor.PHMSearchAndResultsListener = object : ContactPHMRibInteractor.PHMSearchAndResultsListener{

                    override fun onContactIdToExclude(): List<String> {
                        // Uses the same empty-id fallback as onIdentityIdToExclude. Contact ids
                        // are stored whole, so no splitting is needed, and a null
                        // relativeContactId becomes an empty string.
                        val patientId = ContextManager.getInstance().patientIdIdeocm ?: ""
                        val couchList = PatientRelativesReaderManager.getPatientRelativesContactPhmByPatientId(patientId)
                        return couchList.map { it.relativeContactId ?: "" }

                    }

                    override fun onSelectionDone(contact: ContactHorsAnnuaireProxy) {
                        // Mirrors onSelectionButtonClick: the contact is written first when the
                        // converter yields a value, and the action is pushed either way.
                        CoreManager.convertAnyContactHorsAnnuaireProxy(contact)?.let { CoreDatabaseWriter.manageProxyResponse(it) }
                        val couchbaseRelatives = PatientRelativesManager.generateRelativePatientWithContact(contact)
                        PatientRelativesActionsManager.actionsStream.onNext(Pair(PatientRelativesActionsManager.Actions.optionOpenFormRelation,couchbaseRelatives))

                    }

                    override fun onWsFail(message: String?) {
                        // A null message is dropped without any feedback to the user.
                        message?.let {
                            UiDisplayerManager.showSimpleShortSnackBar(it)

                        }
                    }

                }
                // Reuses the contact PHM RIB if it is already attached, and starts a new search on
                // it.
                router.attachContactPhm(
                    router.parentView.context,
                    searchInput,
                    contactListener
                    )


            }

        }
        // Pairs the results listener with an empty IdentitySearchListener, so search-side
        // callbacks keep whatever defaults that interface declares.
        val identityInputSearch = IdentitySearchInput(
            identityResultsListener,
            object : IdentitySearchListener {},
            false,
            router.parentView.context.getString(R.string.patient_relatives_btn_search_contact_label)

        )
        // No record data is passed here; a record screen is attached later, through
        // onPatientSelected.
        val identityInput = IdentityInput(router.parentView.context,identityInputSearch,recordData = null)
        router.attachIdentity(identityInput)
    }

    override fun willResignActive() {
        super.willResignActive()
        // Releases whatever actionsDisposable holds when the interactor leaves the active state. A
        // disposed CompositeDisposable stays disposed, so RxJava disposes anything added to it
        // later at once.
        actionsDisposable.dispose()

    }

}
