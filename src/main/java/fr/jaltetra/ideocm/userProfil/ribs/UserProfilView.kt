/*
 * Builds the user profile screen: it styles itself from the theme and config managers, shows the
 * user's name, photo and professional numbers, and lists the configured option sections.
 * onFinishInflate tracks the screen, applies colors and texts, starts a background photo load from
 * the database and wires click listeners, in that order. The interactor then fills the content
 * through updateView or updateViewWithConfig, which read the User singleton, keychain values and
 * ConfigManager's current config on every call. Taps on the event button and gratification card go
 * out as pairs on actionsListener, option rows go to UserProfilInteractor.settingsSelected unless
 * GlobalActionHandler handles them, and photo edit taps come through the clickEditPhoto
 * observable.
 */
package fr.jaltetra.ideocm.userProfil.ribs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import mc.gouv.monacosante.patient.R.id as PatientViewIds

import com.jakewharton.rxbinding3.view.clicks
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import fr.jaltetra.ideocm.core.ButtonEnum
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs.Companion.KEYCLASSCREEN
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.LocaleManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.utils.ListViewUtils
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.userProfil.`object`.OptionAdapter

import io.reactivex.Observable

import kotlin.jvm.JvmOverloads

import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class UserProfilView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle), UserProfilInteractor.UserProfilPresenter {
    /**
     * A PublishSubject delivers only to subscribers present at emission time, so a tap before the
     * interactor subscribes is lost. Each value pairs an ACTIONS kind with a payload, and both
     * emitters in initListener send null.
     */
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()
    /**
     * Analytics key name, sent once per inflation from onFinishInflate.
     */
    val SCREEN_KEY = KEYCLASSCREEN.PROFIL.name

    /**
     * Only the constant's name is used: it is matched against rubric action strings in
     * getTitleModuleByAction to find the rubric that opens this profile.
     */
    enum class ACTION{
        openProfilGestion
    }

    /**
     * Action kinds emitted through actionsListener by the click listeners in initListener.
     */
    enum class ACTIONS{
        DeclareHealthEvent,
        ShowGratificationList
    }

    /**
     * Runs after super.onFinishInflate so that every child view looked up by id already exists.
     * Styling comes before the listeners, and the photo load starts on its own thread.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        applyConfigView()
        initView()
        initListener()
    }

    /**
     * Converts the configured photo editor action list to an array for the bottom sheet call.
     */
    override fun showOptionPhoto() {
        BottomSheetManager.showBottomSheetWithActions(
                context,
                ConfigManager.getConfig().features.userProfile.photoEditorActionsList.toTypedArray()
        )
    }

    /**
     * Called only from onFinishInflate, so these colors and texts reflect the config as it was at
     * inflation.
     */
    private fun applyConfigView(){
        UiThemeManager.applyWhiteBackground(findViewById<UserProfilView>(R.id.user_profil_container))
        val circleEditBackground = findViewById<ConstraintLayout>(R.id.edit_photo)
        val drawable = ContextCompat.getDrawable(context, R.drawable.background_white_round)
        UiThemeManager.applyColoredDrawable(
                circleEditBackground,
                drawable,
                ColorManager.getColor(context, ColorManager.COLORS.whiteColor)
        )
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.name_user_profil))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_title_rpps))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_numero_rpps))
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_qrcode))

        val background = ColorManager.COLORS.greyBackgroundColor
        val drawableBackgroundHealthEvent = findViewById<ConstraintLayout>(R.id.declare_health_event).background
        // SRC_IN replaces the drawable's colors with the grey background color while keeping its
        // alpha, so the rounded shape of the card background stays.
        drawableBackgroundHealthEvent.setColorFilter(ColorManager.getColor(context, background), PorterDuff.Mode.SRC_IN)
        val text = ColorManager.COLORS.textMainColor
        findViewById<TextView>(R.id.textView_declare_health_event).setTextColor(ColorManager.getColor(context, text))
        // When eventDeclaration or the field is missing, the elvis operator gives empty text. The
        // same rule applies to the subtitle and button texts below.
        findViewById<TextView>(R.id.textView_declare_health_event).text =
            ConfigManager.getConfig().features.userProfile.eventDeclaration?.title.let { it } ?: ""
        findViewById<TextView>(R.id.textView_declare_event_explanation).setTextColor(ColorManager.getColor(context, text))
        findViewById<TextView>(R.id.textView_declare_event_explanation).text =
            ConfigManager.getConfig().features.userProfile.eventDeclaration?.subtitle.let { it } ?: ""
        findViewById<Button>(R.id.btn_declare_event).text =
            ConfigManager.getConfig().features.userProfile.eventDeclaration?.button.let { it } ?: ""
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_declare_event))

        // The gratification card gets the same grey SRC_IN tint as the health event card.
        val drawableBackgroundGratification = findViewById<ConstraintLayout>(R.id.layout_last_gratification).background
        drawableBackgroundGratification.setColorFilter(ColorManager.getColor(context, background), PorterDuff.Mode.SRC_IN)
        findViewById<TextView>(R.id.textView_last_gratification).setTextColor(ColorManager.getColor(context, text))
        findViewById<TextView>(R.id.textView_last_gratification_description).setTextColor(ColorManager.getColor(context, text))
        findViewById<TextView>(R.id.textView_no_gratification).setTextColor(ColorManager.getColor(context, text))
    }

    override fun updateToolbar(config: Config) {
        // The toolbar comes from the userProfile toolbars under the module key "userProfile", and
        // its title comes from the rubric lookup below.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.userProfile.toolbars, "userProfile", getTitleModuleByAction())
    }

    /**
     * Returns the id of the first rubric, in section order, whose actions contain
     * openProfilGestion. For example, sections [S1: rubric x with [home], rubric y with
     * [openProfilGestion]] give "y". If no rubric matches or the section list is null, it falls
     * back to the dictionary entry "generalRubricListProfil", then to an empty string.
     */
    private fun getTitleModuleByAction(): String{
        ConfigManager.getConfig().rubricElement?.listRubricSection?.let { listRubricElement ->
            listRubricElement.forEach { rubricElement ->
                rubricElement.listeRubric.forEach { rubric ->
                    if (rubric.actions.contains(UserProfilView.ACTION.openProfilGestion.name)) {
                        // This non-local return leaves the whole function from inside the nested
                        // forEach at the first match.
                        return rubric.id
                    }
                }
            }
        }
        return LocaleManager.getCurrentDictionary(context)?.get("generalRubricListProfil") ?: ""
    }

    /**
     * Both listeners send a null payload, so the interactor tells them apart only by the enum
     * value.
     */
    private fun initListener(){
        findViewById<Button>(R.id.btn_declare_event).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.DeclareHealthEvent, null))
        }
        findViewById<ConstraintLayout>(R.id.layout_last_gratification).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.ShowGratificationList, null))
        }
    }

    private fun initView(){
        // The database read runs on a new thread to stay off the main thread, and the result is
        // posted back because views may be touched only on the UI thread. A null bitmap leaves the
        // current image. displayPicture sets the same image view, so whichever of the two runs
        // last decides what shows.
        Thread {
            val photoBitmap = CoreDatabaseReader.getProfilePhotoByContactId(User.getInstance().idNat)
            HandlerUtils.runOnUiThread {
                photoBitmap?.let {
                    findViewById<CircleImageView>(R.id.civ_user_profil).setImageBitmap(photoBitmap)
                }
            }
        }.start()
    }

    /**
     * Takes a base64 string; null or empty input leaves the image unchanged. Base64.decode throws
     * IllegalArgumentException on malformed input, which is caught and logged. decodeByteArray
     * returns null for bytes that are not a decodable image, and that null is passed on to the
     * view.
     */
    fun displayPicture(k_photo_perso: String?){
        val picture = findViewById<CircleImageView>(PatientViewIds.civ_user_profil)
        if (k_photo_perso != "" && k_photo_perso != null) {
            try{
                val decodedString = Base64.decode(k_photo_perso, Base64.DEFAULT)
                val decodedByte = BitmapFactory.decodeByteArray(
                    decodedString,
                    0,
                    decodedString.size
                )
                picture.setImageBitmap(decodedByte)
            }catch(e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * For a pro user, a stored "num_rpps" fills the number; otherwise the RPPS title and number
     * are hidden. Non-pro users never see them or the QR button. qrCode and editPhoto are forced
     * with !!, so a config lacking either one throws NullPointerException here.
     */
    override fun updateView() {
        if (User.getInstance().isPro()) {
            var num_rpps = KeychainHelper.getStringValue(context, "num_rpps")
            if (!num_rpps.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_numero_rpps).text = KeychainHelper.getStringValue(context, "num_rpps")
            } else {
                findViewById<TextView>(R.id.tv_title_rpps).visibility = View.GONE
                findViewById<TextView>(R.id.tv_numero_rpps).visibility = View.GONE
            }
            adaptEventViewByConfig()
            if (ConfigManager.getConfig().features.userProfile.qrCode!!) {
                findViewById<Button>(R.id.btn_qrcode).visibility = View.VISIBLE
            } else {
                findViewById<Button>(R.id.btn_qrcode).visibility = View.GONE
            }
        } else {
            adaptEventViewByConfig()
            findViewById<Button>(R.id.btn_qrcode).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title_rpps).visibility = View.GONE
            findViewById<TextView>(R.id.tv_numero_rpps).visibility = View.GONE
        }

        // Example: with editPhoto true, a non-pro user without a complete identity gets the edit
        // button hidden; the same user with a complete identity sees it.
        if (ConfigManager.getConfig().features.userProfile.editPhoto!! && (User.getInstance().isPro() || User.getInstance().isCompleteIdentity())) {
            findViewById<ConstraintLayout>(R.id.edit_photo).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.edit_photo).visibility = View.GONE
        }

        findViewById<TextView>(R.id.name_user_profil).text =
            StringManager.capitalizeEachWordsInString(User.getInstance().getFullName(true))
        // A keychain "photo" replaces the image when it decodes, whatever the database load has
        // shown.
        displayPicture(KeychainHelper.getStringValue(context, "photo"))
    }

    /**
     * The annotation silences lint's check for ignored return values within this method.
     */
    @SuppressLint("CheckResult")
    override fun updateViewWithConfig(){
        val num_rpps = KeychainHelper.getStringValue(context, "num_rpps")
        val num_adeli = KeychainHelper.getStringValue(context, "num_adeli")
        val isPro = User.getInstance().isPro()
        if (isPro) {
            // The whole number container is hidden only when both RPPS and ADELI are absent. With
            // either one present it stays, and the RPPS row below still decides its own
            // visibility.
            if (num_rpps.isNullOrEmpty() && num_adeli.isNullOrEmpty()) {
                findViewById<ConstraintLayout>(R.id.container_num_pro).visibility = View.GONE
            }
            if (!num_rpps.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_numero_rpps).text = num_rpps
            } else {
                findViewById<TextView>(R.id.tv_title_rpps).visibility = View.GONE
                findViewById<TextView>(R.id.tv_numero_rpps).visibility = View.GONE
            }
            if (ConfigManager.getConfig().features.userProfile.qrCode!!) {
                findViewById<Button>(R.id.btn_qrcode).visibility = View.VISIBLE
            } else {
                findViewById<Button>(R.id.btn_qrcode).visibility = View.GONE
            }
            adaptEventViewByConfig()
        } else {
            adaptEventViewByConfig()
            findViewById<Button>(R.id.btn_qrcode).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title_rpps).visibility = View.GONE
            findViewById<TextView>(R.id.tv_numero_rpps).visibility = View.GONE
        }

        if(ConfigManager.getConfig().features.userProfile.editPhoto!! && (User.getInstance().isPro() || User.getInstance().isCompleteIdentity())){
            findViewById<ConstraintLayout>(R.id.edit_photo).visibility = View.VISIBLE
        }else{
            findViewById<ConstraintLayout>(R.id.edit_photo).visibility = View.GONE
        }

        findViewById<TextView>(R.id.name_user_profil).text = StringManager.capitalizeEachWordsInString(User.getInstance().getFullName(true))
        // The pencil icon is set only when the config has a button with id btnPencil. Its icon is
        // forced non-null and drawn at size 30 in the main button text color, on a circle filled
        // with the main button background color.
        ConfigManager.getButtonById(ButtonEnum.btnPencil.name)?.let { buttonPencil ->
            var iconPencil = buttonPencil.icon!!
            val drawable: Drawable = IconManager.generateIconWithColorValue(
                    context,
                    iconPencil,
                    ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor),
                    30
            )
            (findViewById<CircleImageView>(R.id.iv_icone_edit_photo) as CircleImageView).setImageDrawable(drawable)
            findViewById<CircleImageView>(R.id.iv_icone_edit_photo).setCircleBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        }
        displayPicture(KeychainHelper.getStringValue(context, "photo"))
        // AJOUT DES PARAMETRE SPECIFIQUE
        val listProfilOrientation = LinearLayout(context)
        // All enabled sections stack in this new vertical layout, which is appended to
        // linear_option_list_user_profil at the end. Nothing is removed first, so each call of
        // this method appends another block.
        listProfilOrientation.orientation = LinearLayout.VERTICAL
        val linearLayoutListOption = findViewById<View>(R.id.linear_option_list_user_profil) as LinearLayoutCompat
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val sectionCount = ConfigManager.getConfig().features.userProfile.sections.size
        // Sections are read by index from the current config, and disabled ones produce no view.
        // For example, three sections with the second disabled give two blocks, the first then the
        // third.
        for (i in 0 until sectionCount) {
            if (ConfigManager.getConfig().features.userProfile.sections[i].enabled) {
                var layoutSourceView: View? = null
                val listIDAction = arrayListOf<String>()
                // With a null parent, the layout_ attributes on the root of section_user_profil
                // are not applied. The inflated root must be a LinearLayout, or the cast below
                // throws ClassCastException.
                layoutSourceView = layoutInflater!!.inflate(R.layout.section_user_profil, null)
                val constraintLayout = layoutSourceView as LinearLayout
                val constraintLayoutTitle = constraintLayout.findViewById<TextView>(R.id.title_section_user_profil)
                constraintLayoutTitle.text = ConfigManager.getConfig().features.userProfile.sections[i].title
                UiThemeManager.applyTextBanner(constraintLayoutTitle)
                val listView = constraintLayout.findViewById<ListView>(R.id.list_section_user_profil)
                // Each section gets its own list of action ids, which backs that section's
                // OptionAdapter.
                ConfigManager.getConfig().features.userProfile.sections[i].actions.forEach {
                    listIDAction.add(it)
                }
                val adapterList = OptionAdapter(context, listIDAction)
                listView.adapter = adapterList
                ListViewUtils.setListViewHeightBasedOnItems(listView)
                listProfilOrientation.addView(constraintLayout)
                val optionMenu = adapterList
                // Maps the tapped position to an option and ignores a null result. If
                // GlobalActionHandler reports the id as handled, nothing else happens; otherwise
                // the id goes to the interactor's shared settingsSelected subject.
                listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                    val optionName = optionMenu.getItemAtPosition(position)
                    if (optionName != null) {
                        if (GlobalActionHandler.hasToExecuteAction(context, optionName.id, true)) {
                        } else {
                            UserProfilInteractor.settingsSelected.onNext(optionName.id)
                        }
                    }
                }
            }
        }
        // FIN DE L'AJOUT DES PARAMETRES SPECIFIQUES
        linearLayoutListOption.addView(listProfilOrientation)
    }

    /**
     * Only a present and active healthEvents entry shows the card; a missing or inactive entry
     * hides it. Both update methods call this in every branch.
     */
    private fun adaptEventViewByConfig(){
        ConfigManager.getConfig().features.healthEvents?.let {
            if (it.active) {
                findViewById<ConstraintLayout>(R.id.declare_health_event).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.declare_health_event).visibility = View.GONE
            }
        } ?: run {
            findViewById<ConstraintLayout>(R.id.declare_health_event).visibility = View.GONE
        }
    }

    /**
     * The RxBinding observable emits Unit per click and installs the view's click listener on
     * subscribe. A second subscription replaces the first one's listener.
     */
    override fun clickEditPhoto(): Observable<Unit> {
        return findViewById<ConstraintLayout>(R.id.edit_photo).clicks()
    }

    override fun showLastGratification(image:String?, description:String?) {
        // The card is shown whatever the contents; the branch below picks between the filled state
        // and the empty state.
        findViewById<ConstraintLayout>(R.id.layout_last_gratification).visibility = View.VISIBLE
        findViewById<TextView>(R.id.textView_last_gratification).text = context.getString(R.string.last_gratification_text)
        // One non-null value is enough to show the filled state. A null image is not decoded, and
        // a null description shows as empty text.
        if(image != null || description != null){
            findViewById<ImageView>(R.id.imageView_gratification).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView_last_gratification_description).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView_no_gratification).visibility = View.GONE
            if(image != null) {
                // Drops everything up to the first comma, so a data URL like
                // "data:image/png;base64,AAAA" becomes "AAAA". A string with no comma is kept
                // whole, because substringAfter returns the input when the delimiter is missing.
                var base64Image = image.substringAfter(",")
                findViewById<ImageView>(R.id.imageView_gratification).setImageBitmap(
                    ImageManager.getBitmapFromB64(base64Image)
                )
                // CENTER_CROP scales the image to fill the view and crops the overflow.
                findViewById<ImageView>(R.id.imageView_gratification).scaleType = ImageView.ScaleType.CENTER_CROP
            }
            findViewById<TextView>(R.id.textView_last_gratification_description).text = description
        }else{
            // With both values null, the image and description are hidden and the no-gratification
            // message is shown instead.
            findViewById<ImageView>(R.id.imageView_gratification).visibility = View.GONE
            findViewById<TextView>(R.id.textView_last_gratification_description).visibility = View.GONE
            findViewById<TextView>(R.id.textView_no_gratification).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView_no_gratification).text = context.getString(R.string.no_last_gratification_text)
        }
    }
}
