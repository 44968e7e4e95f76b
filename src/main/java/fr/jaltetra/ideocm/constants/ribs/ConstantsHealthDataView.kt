/*
 * Renders the health data screen's toolbar, a two-tab bar, a progress bar and an empty-state
 * message for the interactor's presenter contract. After inflation the tab bar is set to two tabs,
 * and each selected index is sent as an empty string on one of two PublishSubjects. The interactor
 * reads those through overview() and allData(). Toolbar updates read their settings from
 * ConfigManager's global config under the "healthData" key, not from the config argument. The
 * presenter's calls then drive visibility and tab titles.
 */
package fr.jaltetra.ideocm.constants.ribs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumContextSwipeHealthData
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.mainTabBar.MainTabBar
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import io.reactivex.Observable

import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

class ConstantsHealthDataView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle),
    ConstantsHealthDataInteractor.ConstantsHealthDataPresenter
    {
        // Tab indices as used by MainTabBar: 0 is the summary tab and 1 is the all-data tab.
        var OVERVIEW_TAB = 0
            private set
        val ALLDATA_TAB = 1

        // The emitted string is only a signal and is always empty. Because these are
        // PublishSubjects, a subscriber added after a tap does not see that tap.
        val publishSubjectOverViewSelection = PublishSubject.create<String>()
        val publishSubjectAllDataSelection = PublishSubject.create<String>()
        // Holds the tab-bar selection subscription made in onFinishInflate.
        val disposable = CompositeDisposable()


        // Shows the healthData toolbar with a plain title, then applies the module update. Both
        // calls use the globally loaded config.
        override fun updateToolbar(config: Config, title: String)
        {
            ToolbarManager.displayToolbar(context, ConfigManager.getConfig().features.constantes.toolbars, "healthData", title)
            ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.constantes.toolbars, "healthData")
        }


        // Starts from the default profile drawable and swaps in a circular bitmap only when
        // imageId resolves to a stored photo. The badge icon and colour depend on gender. Only
        // non-patient users get the patient header, while the module update runs for every user.
        override fun updateToolbar(config: Config, patientObject: PatientObject_Couchbase)
        {
            val patientName = patientObject.getFullName(true, false, false)

            var profilePhotoBitmap: Bitmap? = null

            var picture: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_user_profil)

            if (patientObject.imageId != null)
            {
                profilePhotoBitmap = CoreDatabaseReader.getProfilePhotoByContactId(patientObject.imageId!!)
                if (profilePhotoBitmap != null) picture = BitmapDrawable(context.resources, ImageManager.createCircleBitmap(profilePhotoBitmap, true))
            }

            val iconBadge = IconManager.getIconByGender(context, patientObject.gender)

            val colorBadge = IconManager.getBackgroundColorByGender(context, patientObject.gender)

            if (!User.getInstance().isPatient())
            {
                // Stays empty when there is no birth date. Otherwise it is four spaces, the
                // born_the string, the smart date, then " (", the age, a space, years_old and ")".
                // With an age of 42 it ends in " (42 " + years_old + ")".
                var bornTab = ""
                if (patientObject.birthDate != null)
                {
                    bornTab = "    " + context.getString(R.string.born_the) +
                        DateUtil.getSmartDateExpression(patientObject.birthDate, false, true) + " (" + DateUtil.getAgeWithOffSetDateTime(patientObject.birthDate!!) + " " +
                        context.getString(R.string.years_old) + ")"
                }

                ToolbarManager.displayToolbar(
                    context,
                    ConfigManager.getConfig().features.constantes.toolbars,
                    "healthData",
                    IconManager.getPictureWithBadgeLogo(picture!!, iconBadge, colorBadge),
                    "   " + patientName,
                    bornTab
                )
            }
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.getConfig().features.constantes.toolbars,
                "healthData"
            )
        }

        // Runs at the end of onFinishInflate so the themed children already exist.
        private fun applyConfigView()
        {
            val progressBar = findViewById<ProgressBar>(R.id.pb_health_data)
            UiThemeManager.applyDefaultProgressBarColor(progressBar)
            val InstanceContainer = findViewById<ConstantsHealthDataView>(R.id.cl_rib_constants_health_container)
            UiThemeManager.applyWhiteBackground(InstanceContainer)
        }

        override fun allData(): Observable<String>
        {
            return publishSubjectAllDataSelection
        }

        override fun hideSwipeData()
        {
            findViewById<View>(R.id.cl_swip_constants_data).setVisibility(View.GONE)
        }

        // Child views can only be found after inflation finishes, so the tab count and the
        // selection subscription are set up here. Theming comes last.
        public override fun onFinishInflate()
        {
            super.onFinishInflate()
            findViewById<MainTabBar>(R.id.cl_swip_constants_data).setTabNumber(2) //2 onglets

            disposable.add(findViewById<MainTabBar>(R.id.cl_swip_constants_data)
                                        .selection()
                                        .subscribe { integer ->
                                            handleTabSelection(
                                                this,
                                                integer
                                            )
                                        })

            applyConfigView()
        }
        // Index 0 signals the summary subject and index 1 the all-data subject. A null index or
        // any other value emits nothing.
        private fun handleTabSelection(view: ConstantsHealthDataView, integer: Int?) {
            if (integer != null && integer == view.OVERVIEW_TAB) {
                view.publishSubjectOverViewSelection.onNext("")
            } else if (integer != null && integer == view.ALLDATA_TAB) {
                view.publishSubjectAllDataSelection.onNext("")
            }
        }

        override fun overview(): Observable<String>
        {
            return publishSubjectOverViewSelection
        }

        override fun showNoConstantMsg(isVisibled: Boolean)
        {
            if (isVisibled) findViewById<View>(R.id.textView_no_constant).setVisibility(View.VISIBLE) else findViewById<View>(R.id.textView_no_constant).setVisibility(
                View.GONE
            )
        }

        // The visibility change goes through HandlerUtils.runOnUiThread, while showNoConstantMsg
        // sets visibility directly.
        override fun showProgressBar(isVisibled: Boolean)
        {
            HandlerUtils.runOnUiThread {
                setProgressBarVisibility(
                    isVisibled,
                    this
                )
            }
        }

        // GONE rather than INVISIBLE, so the hidden progress bar takes no layout space.
        private fun setProgressBarVisibility(isVisibled: Boolean, view: ConstantsHealthDataView?) {
            if (isVisibled) {
                view!!.findViewById<View>(R.id.pb_health_data).visibility = View.VISIBLE
            } else {
                view!!.findViewById<View>(R.id.pb_health_data).visibility = View.GONE
            }
        }

        // Both tab titles are set before a tab is selected. typeSwipe is compared with the enum
        // constant's name, so only "SWIPE_ALL_DATA" opens the all-data tab. Any other string,
        // including an unknown one, selects the summary tab.
        override fun updateSwipeAtInit(typeSwipe: String)
        {
            findViewById<MainTabBar>(R.id.cl_swip_constants_data).setTitleTab(OVERVIEW_TAB, context.getString(R.string.constants_text_swip_synthese))
            findViewById<MainTabBar>(R.id.cl_swip_constants_data).setTitleTab(ALLDATA_TAB, context.getString(R.string.constants_text_swip_all_data))
            if (typeSwipe == EnumContextSwipeHealthData.SWIPE_ALL_DATA.name)
            {
                findViewById<MainTabBar>(R.id.cl_swip_constants_data).setItemSelected(ALLDATA_TAB)
            }
            else
            {
                findViewById<MainTabBar>(R.id.cl_swip_constants_data).setItemSelected(OVERVIEW_TAB)
            }

        }

        // Returns the inner container_health_data layout rather than this view itself. @NonNull
        // relies on the inflated layout containing that id.
        @NonNull
        fun viewLayout(): ViewGroup
        {
            return findViewById<ConstraintLayout>(R.id.container_health_data)
        }
    }
