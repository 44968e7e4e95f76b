/*
 * A form field that shows either a tappable selection row or a filled person card with a cross
 * icon. The host calls initField to set the listener, id, mandatory flag and title. A tap on the
 * row in Selection state reports onSelectionClick, and the host then calls one of the
 * setPersonState overloads to fill the card and swap the visible views. Tapping the cross reports
 * onUnselect and brings the row back. The current mode is held in currentState and mirrored by the
 * visibility of the two child containers.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.PersonCardView
import fr.jaltetra.ideocm.core.ui.views.SimpleTextRightIconView

class FormPersonSelectionFieldView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle)
{

    /**
     * Selection means the row is visible and the card container is gone; Person means the reverse.
     */
    enum class States
    {
        Selection,
        Person
    }

    /*********
     * FIELD *
     ********/

    // VARIABLE
    var fieldId : String? = null
    private var listener : PersonSelectionFieldListener? = null
    var isMandatory : Boolean = false
    /**
     * Passed as a float to TextView.setTextSize, which reads it in scaled pixels.
     */
    val DEFAULT_TEXT_SIZE = 18
    var currentState : States = States.Selection

    // INIT
    init
    {
        // The layout must be inflated before initView and initListener, because both look up child
        // views by id.
        inflate(context, R.layout.view_person_selection_form_field, this)
        initView()
        initListener()
    }

    interface PersonSelectionFieldListener
    {
        fun onSelectionClick(fieldId : String)
        fun onUnselect(fieldId : String)
    }

    /**
     * INIT view
     */
    fun initField(listener : PersonSelectionFieldListener, fieldId : String, title : String, isMandatory : Boolean)
    {
        this.listener = listener
        this.fieldId = fieldId
        // isMandatory is set before setSelectionTitle so the title gets its " *" suffix; setting
        // it afterwards would leave the hint unmarked.
        this.isMandatory = isMandatory
        this.setSelectionTitle(title)
    }

    /**
     * LISTENER
     */
    private fun initListener()
    {
        findViewById<SimpleTextRightIconView>(R.id.selectionView).setOnClickListener {
            // Taps are ignored while a person is shown, and nothing is reported until initField
            // has supplied a fieldId.
            if (currentState == States.Selection)
            {
                fieldId?.let { listener?.onSelectionClick(it) }
            }
        }
    }

    private fun initView()
    {
        findViewById<SimpleTextRightIconView>(R.id.selectionView).apply {
            UiThemeManager.applyDefaultSimpleTextRightIconView(this)
        }

        // The listener is told first, then the row is shown again; the card content is left as is
        // and only replaced by the next setPersonState call.
        val unselectListener = OnClickListener {
            fieldId?.let { listener?.onUnselect(it) }
            setSelectionState()
        }
        // The cross icon is tinted with the error color.
        val crossDrawable = IconManager.generateIconWithColorValue(context, IconManager.IconCode.Cross.code, ColorManager.getColor(context, ColorManager.COLORS.errorColor))
        findViewById<PersonCardView>(R.id.personCardView).setActionIcon(crossDrawable, unselectListener)

        setSelectionTextSize(DEFAULT_TEXT_SIZE)
        // Each new field starts in the Selection state.
        this.setSelectionState()
    }


    /*******
     * LIB *
     ******/

    // PUBLIC
    override fun onFinishInflate()
    {
        super.onFinishInflate()
    }

    fun setSelectionTitle(text : String)
    {
        var selectionTitle = text
        // For example, the title "Patient" on a mandatory field becomes "Patient *".
        if (isMandatory) selectionTitle += " *"

        findViewById<SimpleTextRightIconView>(R.id.selectionView).setHint(selectionTitle)
    }

    fun setSelectionState()
    {
        currentState = States.Selection
        findViewById<SimpleTextRightIconView>(R.id.selectionView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.container_personCard).visibility = View.GONE
    }

    /**
     * Every overload fills the card first and then switches the visible views, so the card is
     * never shown empty.
     */
    fun setPersonState(pro : ProfessionalObject_Couchbase, photo : ProfilePhotoObject_Couchbase?)
    {
        findViewById<PersonCardView>(R.id.personCardView).createProCard(pro, photo)
        setPersonStateVisibility()
    }

    fun setPersonState(patient : PatientObject_Couchbase)
    {
        findViewById<PersonCardView>(R.id.personCardView).createPatientCard(patient)
        setPersonStateVisibility()
    }

    fun setPersonState(patient : PatientProxy)
    {
        findViewById<PersonCardView>(R.id.personCardView).createPatientCard(patient)
        setPersonStateVisibility()
    }

    fun setPersonState(phmContact : ContactHorsAnnuaireProxy)
    {
        findViewById<PersonCardView>(R.id.personCardView).createContactCard(phmContact)
        setPersonStateVisibility()
    }

    fun setSelectionTextSize(size : Int)
    {
        findViewById<SimpleTextRightIconView>(R.id.selectionView).labelTextView.setTextSize(size.toFloat())
    }

    // PRIVATE
    private fun setPersonStateVisibility()
    {
        currentState = States.Person
        findViewById<SimpleTextRightIconView>(R.id.selectionView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.container_personCard).visibility = View.VISIBLE
        // Copies the row's label text into the card's hint, so the field's title stays visible
        // while the row is hidden.
        findViewById<TextView>(R.id.textView_hintPersonCard).hint = findViewById<SimpleTextRightIconView>(R.id.selectionView).labelTextView.text
    }

    // SECONDARY CONSTRUCTOR
    constructor(context : Context) : this(context, null, 0)
    /**
     * Both constructors delegate to the primary constructor with a zero default style.
     */
    constructor(context : Context, attrs : AttributeSet? = null) : this(context, attrs, 0)
}
