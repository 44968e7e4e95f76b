/*
 * Displays a patient's identity record and acts as the presenter for the identity record screen.
 * Patient data, state flags and progress indicators are passed into the child PatientRecordView
 * found by R.id.patientRecordView. The toolbar is set according to the process mode. Clicks on the
 * selection button are pushed to the interactor as (action, payload) pairs through a
 * PublishSubject. The state, progress and button setters wrap their work in
 * HandlerUtils.runOnUiThread, while showPatientRecord and updateToolbar touch views directly.
 * Every view is looked up by id on each call, so none of these methods may run before inflation
 * has finished.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.record.views.PatientRecordView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.utils.IsoCountryUtils

import io.reactivex.subjects.PublishSubject

class IdentityRecordView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), IdentityRecordInteractor.IdentityRecordPresenter {

    /**
     * Only observers subscribed at the moment of a click receive it, since a PublishSubject does
     * not replay. The payload type is nullable because the selection click sends null.
     */
    private val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    override fun getActionsListener() = actionsListener

    /**
     * Values of this enum are the first element of every pair emitted on actionsListener.
     */
    enum class ACTIONS {
        onSelectionButtonClick
    }

    /**
     * Styles the selection button with the default main-button theme.
     */
    private fun initView() {
        val selectButton = findViewById<Button>(R.id.button)
        UiThemeManager.applyDefaultMainButton(selectButton, false)
    }

    private fun initListener() {
        val selectButton = findViewById<Button>(R.id.button)
        // Each click emits one pair, with onSelectionButtonClick as the key and no payload.
        selectButton.setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.onSelectionButtonClick, null))
        }
    }

    /**
     * The button lookups in initView and initListener only find R.id.button once the children are
     * inflated, so both must run here and not in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Creation mode uses the identity toolbar id, with a title that switches on the TLM app
     * config. Search mode uses the identityRecord toolbar id with the results title. Both share
     * the record subtitle, and any other mode leaves the toolbar as it is.
     */
    override fun updateToolbar(processMode: IdentityManager.ProcessMode) {
        when (processMode) {
            IdentityManager.ProcessMode.Creation -> {
                val title =
                        if (ConfigManager.isTlmAppConfig()) context.getString(R.string.tlm_record_creation_title)
                        else
                            context.getString(R.string.identity_toolbar_record_title)

                ToolbarManager.updateToolbarByRibModule(context,
                        ConfigManager.config.features.identity.toolbars,
                        IdentityManager.ToolbarId.identity.name,
                        title,
                        context.getString(R.string.identity_toolbar_record_subtitle))
            }

            IdentityManager.ProcessMode.Search -> {
                ToolbarManager.updateToolbarByRibModule(
                        context,
                        ConfigManager.config.features.identity.toolbars,
                        IdentityManager.ToolbarId.identityRecord.name,
                        context.getString(R.string.identity_toolbar_results_title),
                        context.getString(R.string.identity_toolbar_record_subtitle)
                )
            }

            else -> {
                // Nothing to do
            }
        }
    }


    private fun runShowIdentityStateProgressBar() {
        val patientRecordView = findViewById<PatientRecordView>(R.id.patientRecordView)
        patientRecordView.showIdentityProgressBar()
    }

    private fun runHideIdentityStateProgressBar() {
        val patientRecordView = findViewById<PatientRecordView>(R.id.patientRecordView)
        patientRecordView.hideIdentityProgressBar()
    }

    private fun runSetIdentityState(identityValid: Boolean) {
        val patientRecordView = findViewById<PatientRecordView>(R.id.patientRecordView)
        patientRecordView.setStateFromInsWS(identityValid)
    }

    /**
     * TextView treats a null label as empty text. The disabled style is applied after the label is
     * set.
     */
    private fun runDisableSelectionButton(btnLabel: String?) {
        val selectButton = findViewById<Button>(R.id.button)
        selectButton.text = btnLabel
        UiThemeManager.applyDisableButton(selectButton, false)
    }

    /**
     * The public setters below only post the matching run* helper, so callers can invoke them
     * without touching views themselves.
     */
    override fun setIdentityState(identityValid: Boolean) {
        HandlerUtils.runOnUiThread { runSetIdentityState(identityValid) }
    }

    override fun showIdentityStateProgressBar() {
        HandlerUtils.runOnUiThread({ runShowIdentityStateProgressBar() })
    }

    override fun hideIdentityStateProgressBar() {
        HandlerUtils.runOnUiThread({ runHideIdentityStateProgressBar() })
    }


    override fun disableSelectionButton(btnLabel: String?) {
        HandlerUtils.runOnUiThread { runDisableSelectionButton(btnLabel) }
    }

    /**
     * Each optional section is filled only when its source is non-null. With null states, the
     * state view and banner are skipped. A null traitsStrict leaves the personal information
     * untouched, and a null address skips the address.
     */
    override fun showPatientRecord(patient: PatientProxy, states: List<View>?) {

        if (states != null) {
            val patientRecordView = findViewById<PatientRecordView>(R.id.patientRecordView)
            patientRecordView.showRecordStateView(states)
            patientRecordView.setStateBannerText(context.resources.getString(R.string.record_identity_state))
        }

        val theTraitsStricts = patient.traitsStrict
        if (theTraitsStricts != null) {
            val patientRecordView = findViewById<PatientRecordView>(R.id.patientRecordView)
            patientRecordView.setPersonalInformation(
                    theTraitsStricts.nomPrincipal,
                    theTraitsStricts.nom2, theTraitsStricts.prenomPrincipal,
                    theTraitsStricts.prenomUsage,
                    theTraitsStricts.sexe,
                    theTraitsStricts.dateNaissance
            )
        }

        val theExtended = patient.traitsEtendus
        val address = theExtended?.adresse

        // The country label is looked up even when the address is null, with a null ISO code, but
        // it is used only inside the address branch.
        val country = IsoCountryUtils.getCountryLabelByIso(address?.codeIsoPays)
        if (address != null) {
            val patientRecordView = findViewById<PatientRecordView>(R.id.patientRecordView)
            patientRecordView.setAddress(address.numero,
                    address.rue,
                    address.codePostal,
                    address.ville,
                    country
            )
        }
        // Coordinates, identity state and cautions are always set, whatever the optional sections
        // held. Each contact is fetched by its type: phone, cell phone and email.
        val patientRecordView = findViewById<PatientRecordView>(R.id.patientRecordView)
        patientRecordView.setCoordinates(
                IdentityManager.getContactElementByType(patient, IdentityManager.ContactTypesKeys.Phone),
                IdentityManager.getContactElementByType(patient, IdentityManager.ContactTypesKeys.CellPhone),
                IdentityManager.getContactElementByType(patient, IdentityManager.ContactTypesKeys.Email)
        )

        patientRecordView.setStateFromIdentity(patient.etatIdentite)
        patientRecordView.setCautions(patient.confidentialite)
    }
}
