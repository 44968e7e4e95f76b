/*
 * Inflated layout that implements the presenter. It fills texts, toggles visibility, appends
 * check-list rows and forwards toolbar settings to ToolbarManager. Each click on the continue
 * button is sent as (CLOSE_RIB, null) on a PublishSubject that the interactor subscribes to.
 * Theming and the click listener are set up in onFinishInflate, once the child views exist.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.CheckListInfo
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.CheckedElement
import io.reactivex.subjects.PublishSubject

class RecordCreationVisualisationRibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle),
      RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter {

    enum class ACTIONS {
        CLOSE_RIB
    }

    /**
     * A PublishSubject does not replay, so clicks emitted before the interactor subscribes are
     * lost.
     */
    private var actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()
    private val disposables = CompositeDisposable()

    private fun initListener(){
        // The !! throws if the layout has no btn_continue.
        disposables.add(findViewById<Button>(R.id.btn_continue)!!.clicks().subscribe { onCloseClicked(it) })
    }

    private fun initView(){
        UiThemeManager.applyTitleTextColor(findViewById<TextView>(R.id.tv_patient_infos)!!)

        UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.tv_error)!!)

        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_continue)!!, false)
        UiThemeManager.applyWhiteBackground(this)
    }

    /**
     * Children are inflated by this point, so the findViewById lookups in both init methods
     * succeed.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * This runs whenever a child of this layout is removed, and disposing ends the button's click
     * subscription.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        disposables.dispose()
    }

    /**
     * Each CheckedElement becomes a CheckListInfo row with its label and icon state. Rows are
     * appended without removing existing ones, so two calls with two elements each leave four
     * rows. A null list adds nothing.
     */
    override fun setCheckedElements(checkedElements: List<CheckedElement>?) {
        checkedElements?.let {
            for(item in checkedElements.map {
                CheckListInfo(context).apply {
                    setLabel(it.label)
                    updateIconState(it.status)
                }
            } ){
                findViewById<LinearLayout>(R.id.ll_checked_element)!!.addView(item)
            }
        }

        // The post queues the invalidate for a later UI-thread pass, after the rows added above.
        // It is posted even when the list is null.
        findViewById<LinearLayout>(R.id.ll_checked_element)!!.post {
            findViewById<LinearLayout>(R.id.ll_checked_element)!!.invalidate()
        }

    }

    override fun setInfosInView(infos: String?, errorMessage: String?, btnTitle: String?) {
        findViewById<TextView>(R.id.tv_patient_infos)!!.text = infos
        findViewById<TextView>(R.id.tv_error)!!.text = errorMessage
        findViewById<Button>(R.id.btn_continue)!!.text = btnTitle
    }


    /**
     * Each flag has three states: false hides the view, true shows it, and null leaves it
     * unchanged. For example, (true, null) shows the button and leaves the error text alone.
     */
    override fun showHideParts(showValidatioButton: Boolean?, showErrorMessage: Boolean?) {
        if (showValidatioButton == false)
            findViewById<Button>(R.id.btn_continue)!!.visibility = View.GONE
        else if (showValidatioButton == true)
            findViewById<Button>(R.id.btn_continue)!!.visibility = View.VISIBLE

        if (showErrorMessage == false)
            findViewById<TextView>(R.id.tv_error)!!.visibility = View.GONE
        else if (showErrorMessage == true)
            findViewById<TextView>(R.id.tv_error)!!.visibility = View.VISIBLE
    }

    override fun getActionsListener(): PublishSubject<Pair<Any, Any?>> {
        return actionsListener
    }

    /**
     * A null ribName is passed as an empty string, and the other values pass through unchanged.
     * The interactor's named arguments resolve against the interface's parameter names, not these.
     */
    override fun updateToolbar(ribName: String?, toolbarList: List<Toolbar>?, title: String?, subtitle: String?) {
        ToolbarManager.updateToolbarByRibModule(
            context,
            toolbarList,
            ribName ?: "",
            title,
            subtitle
        )
    }

    /**
     * The click value is ignored, and the payload is always null.
     */
    private fun onCloseClicked(any: Any) {
        actionsListener.onNext(Pair(ACTIONS.CLOSE_RIB, null))
    }
}
