/*
 * Shows the screen where a user picks or types a subject for a new instant message, and hands the
 * chosen subject to the interactor through its presenter interface. After inflation, the
 * interactor fills the spinner with initiateSpinner, optionally after calling
 * desactivateCustomSuject. Spinner selections and text typed in the custom field both write into
 * one shared mutable subjectData. That object is then emitted by clickCreation on each button
 * click, and on each text edit through subjectPublish. The toolbar, floating button and colours
 * are styled through the app's theme and toolbar managers.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceSujetProxy
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.Observable

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.subjects.PublishSubject

import kotlin.jvm.JvmOverloads

class InstantMessagingSubjectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    ConstraintLayout(context, attrs, defStyle), InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter, AdapterView.OnItemSelectedListener{

    /**
     * Analytics screen name, sent once per inflation from onFinishInflate.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MESSAGING_CREATION_SUBJECT_CHOICE.name
    private val subjectProxyList: MutableList<CorrespondanceSujetProxy> = mutableListOf()
    private val subjectLabels: MutableList<String> = mutableListOf()
    /**
     * Read only inside initiateSpinner, so desactivateCustomSuject has to be called before the
     * spinner is built for the extra custom entry to be left out.
     */
    private var customSubjectActivated = true

    enum class ACTION {
        btnSearch
    }

    lateinit var progressBar: ProgressBar
    lateinit var spinnerAdapter : ArrayAdapter<String>

    /**
     * Mutable holder passed out by reference: clickCreation and subjectPublish hand out the same
     * instance, so a subscriber that keeps it will see later edits.
     */
    inner class SubjectData(subjectTitle: String, subjectId: String){
        var title = subjectTitle
        var id = subjectId
    }
    /**
     * Replaced by a fresh empty holder in onFinishInflate. It is otherwise only mutated, never
     * reassigned.
     */
    var subjectData = SubjectData("","")
    /**
     * Emits on every text change in the custom subject field, after the title has been overwritten
     * with the new text.
     */
    val subjectPublish = PublishSubject.create<SubjectData>()


    /**
     * With search enabled, the search-engine toolbar is applied first and then titled and
     * subtitled from the correspondence toolbar config. Otherwise only the correspondence toolbar
     * is applied.
     */
    override fun updateToolbar(title: String, searchEnabled: Boolean) {
        if(searchEnabled){
            ToolbarManager.updateToolbarByRibModule(context,ConfigManager.config.features.searchEngine.toolbars, "searchEngine")
            ToolbarManager.changeTitle(context,ConfigManager.config.features.correspondence.toolbars, "instantMessagingSubject",title)
            ToolbarManager.changeSubtitle(ConfigManager.config.features.correspondence.toolbars,"instantMessagingSubject",context,context.getString(R.string.search_engine_pro_subtitle_context))
        }
        else{
            ToolbarManager.updateToolbarByRibModule(context,CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager), "instantMessagingSubject")
        }
    }

    override fun updateToolbar(config: Config) {
        ToolbarManager.updateToolbarByRibModule(context,config.features.correspondence.toolbars,"instantMessagingSubject")
    }

    override fun toast(it: String) {
        UiDisplayerManager.showSimpleLongSnackBar(it)
    }

    private fun applyConfigView(){
        findViewById<View>(R.id.instant_messaging_subject_container).setBackgroundColor(ColorManager.getColor(context,ColorManager.COLORS.whiteColor))

        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_title_creation))
        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textinputlayout_creation_autre))
        UiThemeManager.applyDefaultEditTextColor(findViewById<TextInputEditText>(R.id.et_creation_autre))
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_creation))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.pb_messagingSubject))
    }

    /**
     * Relies on progressBar, which is only assigned in onFinishInflate; calling this earlier
     * throws for an uninitialized lateinit.
     */
    override fun displayLoadSpin(display: Boolean) {
        if(display) progressBar.visibility = View.VISIBLE
        else progressBar.visibility = View.GONE
    }

    /**
     * Rebuilds both lists from scratch: a placeholder prompt first, then every subject with a
     * non-null label, then an "other" entry if custom subjects are on and no given subject already
     * carries that label. For example, subjects [A, null, B] with custom on give [placeholder, A,
     * B, other].
     */
    override fun initiateSpinner(proxySubjects: List<CorrespondanceSujetProxy>){
        val subjectSpinner = findViewById<Spinner>(R.id.spinner_creation)

        subjectProxyList.clear()
        subjectLabels.clear()

        val firstMessage = CorrespondanceSujetProxy()
        firstMessage.libelle = resources.getString(R.string.instant_messaging_spinner_first_message)
        subjectProxyList.add(firstMessage)

        subjectProxyList.addAll(proxySubjects.filter { it.libelle != null })
        if(customSubjectActivated) {
            val isFound =
                    proxySubjects.find { it.libelle == resources.getString(R.string.instant_messaging_spinner_other_message) }
            if (isFound == null) {
                val otherMessage = CorrespondanceSujetProxy()
                otherMessage.libelle =
                        resources.getString(R.string.instant_messaging_spinner_other_message)
                subjectProxyList.add(otherMessage)
            }
        }

        // Positions in subjectLabels line up with subjectProxyList because subjects with a null
        // label are left out of subjectProxyList above.
        // onItemSelected reads both lists by the same position.
        for (subjectProxy in subjectProxyList) {
            val libelle = subjectProxy.libelle
            if (libelle != null) {
                subjectLabels.add(libelle)
            }
        }

        // The listener is attached before the adapter, so the setSelection(0) below reaches
        // onItemSelected for the placeholder, which greys out the send button and hides the custom
        // field.
        subjectSpinner.onItemSelectedListener = this


        spinnerAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, subjectLabels)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        subjectSpinner.adapter = spinnerAdapter
        subjectSpinner.setSelection(0)
    }

    /**
     * Must run inside a RibActivity, since the context is cast to one to reach the activity-level
     * floating button and toolbar.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        subjectData = SubjectData("","")
        subjectProxyList.clear()
        progressBar =findViewById(mc.gouv.monacosante.patient.R.id.pb_messagingSubject)


        //toolbar
        ToolbarManager.displayToolbar(context, CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager),"instantMessagingSubject", context.getString(R.string.title_instant_messaging_subject))

        val fabClose : FloatingActionButton = (context as RibActivity).findViewById(R.id.fab_add_subject_root)
        UiThemeManager.applyFABbackgroundColorAndIcon(fabClose, IconManager.generateIconWithResColor(context, context.resources.getString(R.string.icon_plus), ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor), 24))
        fabClose.show()

        val toolbarSearchEngine : androidx.appcompat.widget.Toolbar = (context as RibActivity).findViewById(R.id.toolbar)
        val paramsSe = toolbarSearchEngine.layoutParams as AppBarLayout.LayoutParams
        // Clearing the scroll flags keeps the AppBarLayout toolbar fixed instead of scrolling away
        // with the content.
        paramsSe.scrollFlags = 0
        toolbarSearchEngine.layoutParams = paramsSe

        val editText = findViewById<TextInputEditText>(mc.gouv.monacosante.patient.R.id.et_creation_autre)
        val sendBtn = findViewById<Button>(mc.gouv.monacosante.patient.R.id.btn_creation)

        // Button styling follows whether the field has text, while the typed text becomes the
        // subject title and is published after each change.
        val watcher: TextWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s == null || s.isEmpty()) enableStyleButton(false)
                else enableStyleButton(true)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                subjectData.title = s.toString()
                subjectPublish.onNext(subjectData)

            }
        }
        editText.addTextChangedListener(watcher)

        applyConfigView()
    }

    /**
     * Cases are told apart by comparing label text, so a server subject whose label equals the
     * placeholder or "other" string is handled as that entry. The placeholder case leaves
     * subjectData untouched, keeping whatever was chosen before.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val sendBtn = findViewById<Button>(mc.gouv.monacosante.patient.R.id.btn_creation)

        val subjectSpinner = findViewById<Spinner>(R.id.spinner_creation)

        val spinnerAdapter = subjectSpinner.adapter

        if(subjectLabels.isNotEmpty()){
            // Choosing "other" clears the title and sets the fixed id custom_subject. The title is
            // then filled only by typing in the field shown here.
            if(subjectLabels[position] == resources.getString(R.string.instant_messaging_spinner_other_message)) {
                subjectData.title = ""
                subjectData.id = "custom_subject"
                UiThemeManager.applyDisableButton(sendBtn)
                findViewById<TextInputLayout>(mc.gouv.monacosante.patient.R.id.textinputlayout_creation_autre).visibility = View.VISIBLE
            } else if(subjectLabels[position] == resources.getString(R.string.instant_messaging_spinner_first_message)) {
                UiThemeManager.applyDisableButton(sendBtn)
                findViewById<TextInputLayout>(mc.gouv.monacosante.patient.R.id.textinputlayout_creation_autre).visibility = View.GONE
            } else {
                // Same index as subjectLabels, as the lists are built in step. A null label or id
                // keeps the previous value in subjectData instead of clearing it.
                val subjectProxy = subjectProxyList[position]
                val subjectProxyLibelle = subjectProxy.libelle
                if (subjectProxyLibelle != null) {
                    subjectData.title = subjectProxyLibelle
                }
                val subjectProxyId = subjectProxy.id
                if (subjectProxyId != null) {
                    subjectData.id = subjectProxyId
                }
                UiThemeManager.applyDefaultMainButton(sendBtn)
                findViewById<TextInputLayout>(mc.gouv.monacosante.patient.R.id.textinputlayout_creation_autre).visibility = View.GONE
            }
        }
    }

    /**
     * Only hides the custom field; the button style and subjectData keep their last state.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        findViewById<TextInputLayout>(mc.gouv.monacosante.patient.R.id.textinputlayout_creation_autre).visibility = View.GONE
    }


    /**
     * Each click maps to the current shared subjectData object, not to a copy. Its contents
     * reflect the latest selection or typed text at the moment of the click.
     */
    override fun clickCreation(): Observable<SubjectData> {
        return RxView.clicks(findViewById<Button>(mc.gouv.monacosante.patient.R.id.btn_creation)).map { subjectData }
    }

    override fun desactivateCustomSuject(){
        customSubjectActivated = false
    }

    /**
     * Only restyles the button through UiThemeManager; the click stream from clickCreation is not
     * filtered here.
     */
    override fun enableStyleButton(enable: Boolean) {
        if (enable) UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_creation)) else  UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_creation))
    }

    /**
     * Exposes the same subject the text watcher emits to, so subscribers get each edited custom
     * title.
     */
    override val publishSubjectPS: PublishSubject<SubjectData> get() = subjectPublish
}
