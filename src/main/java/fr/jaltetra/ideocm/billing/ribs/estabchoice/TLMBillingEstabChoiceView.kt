/*
 * Shows patient and practitioner details with a spinner of establishments, and reports the chosen
 * establishment code through a subject. Inflation applies styling and listeners, then initRibData
 * fills the texts and the spinner list. Selecting an item enables the validate button and records
 * the code. A validate click emits ESTABLISHMENT_SELECTED with that code; spinnerData and
 * establishmentId are shared between the data setup and the listeners.
 */
package fr.jaltetra.ideocm.billing.ribs.estabchoice

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tiper.MaterialSpinner

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.form_creator.views.FormSelectUniqueViewAdapter
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

class TLMBillingEstabChoiceView : ConstraintLayout, TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter {

    enum class ACTIONS {
        ESTABLISHMENT_SELECTED
    }

    /**
     * Emits pairs of an ACTIONS value and its payload; PublishSubject does not replay, so only
     * subscribers present at emission receive an event.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    private var spinnerData: List<ListeValeurItem> = emptyList()
    /**
     * Stays empty until an item is selected, and is set empty when the chosen item has no code.
     */
    private var establishmentId: String = ""

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Changes both the style and the clickability of the validate button.
     */
    private fun activateValidationButton(isValidate: Boolean){
        if(isValidate){
            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_validate))
            findViewById<Button>(R.id.btn_validate).isClickable = true
        }
        else{
            UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_validate))
            findViewById<Button>(R.id.btn_validate).isClickable = false
        }
    }

    private fun displayPicture(photoBase64: String?){
        val photoView: CircleImageView = findViewById(R.id.civ_userProfil)

        // Null or empty values leave the image untouched, and decoding errors are logged rather
        // than thrown.
        if (photoBase64 != null && photoBase64.isNotEmpty()) {
            try {
                val decodedBytes = Base64.decode(photoBase64, 0)
                val myImg = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                photoView.setImageBitmap(myImg)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun initView(){
        setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.tv_patientInformationSection))
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.tv_practitionerInformationSection))
        UiThemeManager.applyDefaultSpinnerHintColor(findViewById<MaterialSpinner>(R.id.sp_establishment))
        // The button starts disabled until the spinner reports a selection.
        activateValidationButton(false)
        displayPicture(KeychainHelper.getStringValue(context, "photo"))
    }

    private fun initListener(){
        findViewById<MaterialSpinner>(R.id.sp_establishment).setOnItemSelectedListener(object : MaterialSpinner.OnItemSelectedListener {
            override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
                activateValidationButton(true)
                // position indexes spinnerData, the same list given to the adapter; picking the
                // third item reads spinnerData[2].code.
                establishmentId = spinnerData[position].code ?: ""
            }
            override fun onNothingSelected(parent: MaterialSpinner) {
                activateValidationButton(false)
            }
        })
        findViewById<Button>(R.id.btn_validate).setOnClickListener{
            // Sends the last recorded code, since onNothingSelected only disables the button and
            // does not clear establishmentId.
            actionsListener.onNext(Pair(ACTIONS.ESTABLISHMENT_SELECTED, establishmentId))
        }
    }

    /**
     * Null patient fields become empty text, and the practitioner name joins the keychain's last
     * and first names; spinnerData is set before the adapter so the selection listener indexes the
     * same list.
     */
    override fun initRibData(
        firstname: String?,
        name: String?,
        birthdate: String?,
        centralPS: String?,
        establishmentList: List<ListeValeurItem>
    ) {
        findViewById<TextView>(R.id.tv_patientLastnameData).text = name ?: ""
        findViewById<TextView>(R.id.tv_patientFirstnameData).text = firstname ?: ""
        findViewById<TextView>(R.id.tv_patientBirthdateData).text = birthdate ?: ""

        val lastName = KeychainHelper.getStringValue(context, "nom")
        val practitionerFirstname = KeychainHelper.getStringValue(context, "prenom")

        val concatName = "$lastName $practitionerFirstname"
        spinnerData = establishmentList
        findViewById<TextView>(R.id.tv_practitionerInformationData).text = concatName
        findViewById<TextView>(R.id.tv_practitionerInsuranceData).text = centralPS

        val adapter = FormSelectUniqueViewAdapter(context, spinnerData)
        findViewById<MaterialSpinner>(R.id.sp_establishment).setAdapter(adapter)
    }

    /**
     * Styling and listeners run after inflation because their findViewById lookups need the
     * inflated children.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Selects the billing toolbar config by the establishment-selection id name.
     */
    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.billing.toolbars,
            TLMBillingManager.ToolbarsId.billingEtablishmentSelection.name,
            resources.getString(R.string.billing_toolbar_title)
        )
    }

}
