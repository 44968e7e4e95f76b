/*
 * Shows one ContactHorsAnnuaireProxy in a PatientRecordView, with a single selection button. Once
 * inflation finishes, the button is styled, the floating button is hidden and the click listener
 * is attached. Each click is pushed into actionsListener for the interactor that subscribes to it.
 * showContact copies the contact's fields into the record view's identity, address, coordinates
 * and information sections. updateToolbar builds the toolbar from the contactPHM feature
 * configuration.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.record.views.PatientRecordView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMManager
import fr.jaltetra.ideocm.core.utils.IsoCountryUtils

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

/**
 * Top level view for {@link PHMRecordRibBuilder PHMRecord}.
 */
class PHMRecordRibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context,attrs, defStyle), PHMRecordRibInteractor.PHMRecordRibPresenter{


    /**
     * Events this view can emit through actionsListener; it has a single value.
     */
    enum class ACTIONS{
        onSelectionButtonClick
    }

    /**
     * A PublishSubject does not replay, so clicks made before the interactor subscribes are lost.
     * Pairs are typed Any, so receivers must check or cast the first element.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()


    private fun initListener(){
        findViewById<Button>(R.id.button_select_phm_record).setOnClickListener{
            // The button carries no data, so the second element is always null.
            actionsListener.onNext(Pair(ACTIONS.onSelectionButtonClick,null))
        }
    }

    private fun initView(){
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_select_phm_record), styled = false)
        UiDisplayerManager.hideFloatingButton()
    }

    /**
     * Runs once the XML children exist, so the findViewById calls in initView and initListener can
     * resolve the button.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }
    /**
     * Methode pour afficher les informations d'un contact
     */
    override fun showContact(contact: ContactHorsAnnuaireProxy) {
        // The contact has no used first name or birth name, so those are passed as null. The birth
        // date goes through FixedDateManager before display.
        findViewById<PatientRecordView>(R.id.patientRecordView_phm_record).setPersonalInformation(
            usedName = contact.nom,
            usedFirstName = null,
            firstName = contact.prenom,
            birthName = null,
            gender = contact.sexe,
            birthDate = FixedDateManager.getOffsetDateTimeFromFixedDate(contact.dateNaissance)
        )

        findViewById<PatientRecordView>(R.id.patientRecordView_phm_record).setAddressBannerTitle(resources.getString(R.string.contact_phm_address_banner_title))

        // No street number is passed separately. The country arrives as an ISO code and is turned
        // into a label before display.
        findViewById<PatientRecordView>(R.id.patientRecordView_phm_record).setAddress(
            streetNumber = null,
            streetName = contact.rue,
            cp = contact.codePostal,
            city = contact.ville,
            country = IsoCountryUtils.getCountryLabelByIso(contact.pays)
        )

        findViewById<PatientRecordView>(R.id.patientRecordView_phm_record).setCoordinates(
            phone = contact.fixe,
            mobile = contact.portable,
            mail = contact.mail
        )

        // The contact's comment fills the free information section.
        findViewById<PatientRecordView>(R.id.patientRecordView_phm_record).setInformation(contact.commentaire)
    }

    /**
     * Picks the toolbar whose id is contactPhmRecord from the feature's toolbar list and gives it
     * the record title string.
     */
    override fun updateToolbar(){
        ToolbarManager.updateToolbarByRibModule(
            this.context,
            ConfigManager.config.features.contactPHM.getToolbars(),
            ContactPHMManager.ToolbarsId.contactPhmRecord.name,
            resources.getString(R.string.contact_phm_toolbar_record_title))
    }
}
