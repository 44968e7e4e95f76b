/*
 * Acts as the presenter view for the "my data" screen: once inflated, it sets up a two-tab bar
 * with titles from the config, shows the module toolbar and then forwards each tab choice to the
 * interactor as an event on actionsListener. The interactor also drives the toolbar title through
 * showToolbarTitle, which takes a different toolbar path for patients than for other users. The
 * tab-bar subscription lives in disposables and ends when the view is detached.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.mainTabBar.MainTabBar
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.subjects.PublishSubject

class ConstantsMyDataView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), ConstantsMyDataInteractor.ConstantsMyDataPresenter {

    enum class LISTENER {
        switchToSummary,
        switchToHistory
    }

    // Holds the tab-bar subscription; clear() drops it on detach but leaves the container usable
    // if the view is attached and inflated again.
    val disposables = CompositeDisposable()
    override val actionsListener: PublishSubject<Pair<LISTENER, Any?>> = PublishSubject.create<Pair<LISTENER, Any?>>()
    // Assigned only in initView, so reading mainTabbar before onFinishInflate throws
    // UninitializedPropertyAccessException.
    lateinit var switchBar: MainTabBar
    override val mainTabbar: MainTabBar
        get() = switchBar

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        // Order matters: initListener subscribes to switchBar, which initView must have assigned
        // first.
        initListener()
    }

    private fun initListener() {
        disposables.add(switchBar.selection().subscribe { integer -> onTabSelected(integer) })
    }

    private fun initView() {
        switchBar = findViewById(R.id.cl_switch_constantsMyData)
        switchBar.setTabNumber(2)
        switchBar.setItemSelected(0)
        // A tab whose text is missing from the config gets an empty title instead of null.
        switchBar.setTitleTab(0,  ConfigManager.config.features.constantes.firstTabbarText?:"")
        switchBar.setTitleTab(1,  ConfigManager.config.features.constantes.secondTabbarText?:"")
        updateToolbar()
    }

    private fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(context,ConfigManager.config.features.constantes.toolbars,"myData")
    }

    // For a patient, a null title leaves the toolbar as it is. For anyone else, the patient's
    // worklist toolbar is shown, and the title (empty if null) becomes the subtitle after four
    // leading spaces.
    override fun showToolbarTitle(title: String?, patient: PatientWorklist?) {
        if (User.instance.isPatient()) {
            if (title != null) {
                val tb = ToolbarManager.toolbar;
                tb.setTitle(StringManager.capitalizeString(title))
                ToolbarManager.displayToolbar(context,ConfigManager.config.features.constantes.toolbars,"myData",StringManager.capitalizeString(title))
            }
        } else {
            ToolbarManager.setWorklistToolbar(context, patient,ConfigManager.config.features.constantes.toolbars,"myData")
            ToolbarManager.changeSubtitle(ConfigManager.config.features.constantes.toolbars, "myData", context, "    " + (title ?: ""))
        }
    }

    // Index 0 emits switchToSummary and 1 emits switchToHistory, both with a null payload; null or
    // any other index emits nothing.
    private fun onTabSelected(integer: Int?) {
        when (integer) {
            0 -> actionsListener.onNext(Pair(LISTENER.switchToSummary, null))
            1 -> actionsListener.onNext(Pair(LISTENER.switchToHistory, null))
            else -> {
            }
        }
    }
}
