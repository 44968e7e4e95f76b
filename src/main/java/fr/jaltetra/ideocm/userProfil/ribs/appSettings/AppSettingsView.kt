/*
 * Renders the app settings screen as a ConstraintLayout that also implements the interactor's
 * presenter interface. It themes its inflated children, fills the language, stay-connected and
 * version rows from a Config, and can build extra option lists from configured sections. User
 * input leaves through Rx streams: actionsListener for the language row, actionSelected for taps
 * on option lists matched to configured action ids, and fastUnlockApp for the switch state. Setup
 * happens in onFinishInflate, and the update methods look children up by id, so they only work
 * once the layout has been inflated.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable

import io.reactivex.subjects.PublishSubject

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.ListViewUtils
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager
import fr.jaltetra.ideocm.userProfil.`object`.OptionAdapter

class AppSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), AppSettingsInteractor.AppSettingsPresenter {
    enum class ACTIONS {
        SELECT_LANGUAGE
    }


    /**
     * Holds the enum constant's name, which is the key passed to the analytics screen tracker.
     */
    val SCREEN_KEY =
        KeyConfigAnalitycs.Companion.KEYCLASSCREEN.PROFIL_PARAMETERS_APP.name
    /**
     * A PublishSubject does not replay, so a subscriber only sees events emitted after it
     * subscribes; SELECT_LANGUAGE is sent with a null payload.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create();

    /**
     * Carries the id of a configured action chosen in one of the lists built by manageActionList;
     * actionSelected exposes this same subject.
     */
    val publishSubjectAction = PublishSubject.create<String>()

    /**
     * Colours the views declared in the layout, so it must run after inflation, when findViewById
     * can find them.
     */
    private fun applyConfigView()
    {
        val view = this.findViewById<View>(R.id.app_setting_container)
        UiThemeManager.applyWhiteBackground(view as AppSettingsView)

        UiThemeManager.applyTextBanner(findViewById(R.id.tv_sectionGlobalParameters))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.tv_languageTitle))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.tv_languageDescription))
        (findViewById<View>(R.id.iv_rightArrow) as ImageView).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.RightArrowSelection.code,
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
            )
        )

        UiThemeManager.applyTextBanner(findViewById(R.id.section_stay_connected_app))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.title_fast_unlock_app))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.accroche_fast_unlock_app))
        UiThemeManager.applyDefaultSwitchColor(findViewById<Switch>(R.id.switch_fast_unlock_app))

        UiThemeManager.applyTextBanner(findViewById(R.id.section_name_version_app))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.name_version_app))
    }

   /**
    * The switch has already toggled when the click is delivered, so isChecked gives the state
    * after the click. The click listener is attached only when the Observable is subscribed.
    */
   override fun fastUnlockApp(): Observable<Boolean>
   {
       // chaque clic sur le switch émet son nouvel état
       return RxView.clicks(findViewById<Switch>(mc.gouv.monacosante.patient.R.id.switch_fast_unlock_app)
        ).map {
            findViewById<Switch>(mc.gouv.monacosante.patient.R.id.switch_fast_unlock_app).isChecked
       }
   }

    override val actionSelected: PublishSubject<String>

        get() = publishSubjectAction

    /**
     * Children exist only after inflation, so the theming, listeners and dynamic lists are set up
     * here rather than in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        applyConfigView()
        initListeners()
        // The extra option lists are built only when this feature flag is on and the keychain has
        // no value for the given key.
        if (ConfigManager.config.features.luxTrust.active) {
            if (KeychainHelper.getStringValue(
                    context,
                    "luxtrust_number"
                ) == null
            ) manageActionList()
        }
    }

    private fun initListeners() {
        findViewById<ConstraintLayout>(R.id.cl_languageSelection)
            .setOnClickListener {
                actionsListener.onNext(Pair(ACTIONS.SELECT_LANGUAGE, null))
            }
    }

    /**
     * Builds one vertical container holding a section layout for each qualifying config section,
     * then attaches it once to the option-list slot.
     */
    private fun manageActionList() {
        val context = context
        val view = LinearLayout(context)
        view.setOrientation(LinearLayout.VERTICAL)

        val listeSection = findViewById<View>(R.id.linear_option_list_app_settings) as LinearLayoutCompat

        val listeSectionLayout: ViewGroup = listeSection

        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

        for (i in ConfigManager.config.features.userProfile.appSettings.sections.indices) {
            // Index 0 and the last index are skipped; the last section's title is used for the
            // version row. For example, with four sections only indices 1 and 2 are built, and
            // only if enabled is true.
            if (i != 0 && i != ConfigManager.config.features.userProfile.appSettings.sections.size - 1 && ConfigManager.config.features.userProfile.appSettings.sections[i].enabled == true) {
                val listOption = ArrayList<String>()
                // The !! throws if the system returns no inflater.
                val layout =
                    inflater!!.inflate(R.layout.section_user_profil, null) as LinearLayout
                val title = layout.findViewById<TextView>(R.id.title_section_user_profil)
                title.setText(ConfigManager.config.features.userProfile.appSettings.sections[i].title)
                UiThemeManager.applyTextBanner(title)
                val listOptionsView: ListView =
                    layout.findViewById(R.id.list_section_user_profil)
                // Each section's ListView holds a single option, its action, with the description
                // at the same position.
                listOption.add(ConfigManager.config.features.userProfile.appSettings.sections[i].action)

                val listDescription = ArrayList<String>()
                listDescription.add(ConfigManager.config.features.userProfile.appSettings.sections[i].description)
                val adapter = OptionAdapter(
                    getContext(),
                    listOption,
                    listDescription
                )
                listOptionsView.setAdapter(adapter)
                // Sizes the list to fit its items, presumably because it sits inside another
                // layout rather than scrolling on its own.
                ListViewUtils.setListViewHeightBasedOnItems(listOptionsView)
                view.addView(layout)
                listOptionsView.onItemClickListener =
                    AdapterView.OnItemClickListener { adapterView, itemView, pos, id ->
                        val item = listOption[pos]
                        // Every entry in listActions whose id matches the tapped option is
                        // emitted, so duplicate ids emit more than once and an unknown id emits
                        // nothing.
                        for (action in ConfigManager.config.listActions) {
                            if (action.id == item) {
                                publishSubjectAction.onNext(action.id)
                            }
                        }
                    }
            }
        }
        listeSectionLayout.addView(view)
    }

    /**
     * Fills the language row from the first section whose action is changeAppLanguage; if there is
     * none, the row's visibility is left unchanged.
     */
    override fun updateLanguageSelection(config: Config) {
        // on chercher l'index dans la liste des paramètres globaux de la langue de cf
        var indexLang = -1
        for (item in config.features.userProfile.appSettings.sections
        ) {
            if (item.action == ActionEnum.changeAppLanguage.name) {
                indexLang = config.features.userProfile.appSettings.sections.indexOf(item)
                break
            }
        }

        if (indexLang != -1) {
            findViewById<TextView>(R.id.tv_sectionGlobalParameters).setVisibility(VISIBLE)
            findViewById<ConstraintLayout>(R.id.cl_languageSelection).setVisibility(
                VISIBLE
            )
            // The index found in the passed config is used to read the section from
            // ConfigManager.config.
            val languageSection = ConfigManager.config.features.userProfile.appSettings.sections[indexLang];
            findViewById<TextView>(R.id.tv_sectionGlobalParameters).setText(languageSection.title)
            findViewById<TextView>(R.id.tv_languageTitle).setText(languageSection.subtitle)
            findViewById<TextView>(R.id.tv_languageDescription).setText(languageSection.description)
        }
    }

    /**
     * Fills the stay-connected texts from the first changeAppUnlocking section; nothing changes
     * when there is no such section.
     */
    override fun updateStayConnectedInfos(config: Config) {
        // on cherche l'index de la section de déverrouillage de l'application dans la config
        var indexSessionApp = -1
        for (item in config.features.userProfile.appSettings.sections
        ) {
            if (item.action == ActionEnum.changeAppUnlocking.name) {
                indexSessionApp = config.features.userProfile.appSettings.sections.indexOf(item)
                break
            }
        }

        if (indexSessionApp != -1) {
            val sessionApp = config.features.userProfile.appSettings.sections[indexSessionApp];
            findViewById<TextView>(R.id.section_stay_connected_app).setText(sessionApp.title)
            findViewById<TextView>(R.id.title_fast_unlock_app).setText(sessionApp.subtitle)
            findViewById<TextView>(R.id.accroche_fast_unlock_app).setText(sessionApp.description)
        }
    }

    /**
     * Both calls use the toolbar entries keyed "appSettings" from ConfigManager.config: the
     * toolbar is displayed first, then updated for this module.
     */
    override fun updateToolbar(config: Config) {
        ToolbarManager.displayToolbar(
            this.context,
            ConfigManager.config.features.userProfile.toolbars,
            "appSettings",
            context.getString(R.string.app_settings_rib_title)
        )
        ToolbarManager.updateToolbarByRibModule(
            this.context, ConfigManager.config.features.userProfile.toolbars,
            "appSettings"
        );
    }


    @SuppressLint("SetTextI18n")
    override fun updateViewVersionningApp(config: Config) {
        // Without a stored long-term token the switch is forced off; otherwise it mirrors whether
        // the session setting is active.
        if (KeychainHelper.getStringValue(context, "long_term_token") == null)
            findViewById<Switch>(R.id.switch_fast_unlock_app).isChecked = false
        else
            findViewById<Switch>(R.id.switch_fast_unlock_app).isChecked =
                UserProfilManager.isActiveSessionActivated(context)
        // Takes the title of the last section: with five sections, size 5 minus 1 gives index 4.
        // If any part of the chain is null, the text is set to null.
        findViewById<TextView>(R.id.section_name_version_app).setText(
            config.features.userProfile?.appSettings?.sections?.get(
                (config.features.userProfile?.appSettings?.sections?.size ?: 1) - 1
            )?.title
        )
        val perManager: ApplicationInfo = context.applicationInfo

        // Shows the application's non-localized label followed by a fixed version text.
        findViewById<TextView>(R.id.name_version_app).setText(
            "${perManager.nonLocalizedLabel} : 5.0.1.0--20250528142840 (50100)"
        )
    }
}
