/*
 * Lets the user enter a new target value for an objective and sends it to the server inside the
 * objective's plan. didBecomeActive subscribes to back presses and to the presenter's validate
 * stream, and loads the health-data constant into `constant`. The validation methods read that
 * constant for its format and decimal count. Each emitted text goes through validateValue. A value
 * that passes the bounds and decimal checks goes to getObjectifPlan, which fetches the plan.
 * updateObjectiveTargetValue then edits the plan and posts it, and the listener navigates back on
 * success. willResignActive clears the subscriptions.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAUpdatePlanResponseProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager.ConstantFormat
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.managers.ObjectiveDbReaderManager
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager
import fr.jaltetra.ideocm.objective.managers.ObjectivesWebserviceManager
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class ObjectiveModifyValueInteractor : Interactor<ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter, ObjectiveModifyValueRouter>() {
    interface ObjectiveModifyValuePresenter {
        fun initViewByValue(input: ObjectiveObject_CouchBase, format: String)

        fun setErrorMsgVisibility(visible: Boolean)

        fun showErrorMsg(message: String)

        fun validate(): Observable<String>
    }

    interface ObjectiveModifyValueListener {
        fun getToObjectiveDetail()
    }

    @Inject
    lateinit var presenter: ObjectiveModifyValuePresenter

    @Inject
    lateinit var listener: ObjectiveModifyValueListener

    @Inject
    @Named("input")
    lateinit var input: ObjectiveObject_CouchBase
    /**
     * willResignActive clears this container rather than disposing it, so it can take new
     * subscriptions if the interactor becomes active again.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()       //Elements that listen to click from actions.

    /**
     * Stays null when the input has no constantId or no matching record; then validateValue
     * matches no format branch and does nothing.
     */
    var constant: HealthDataObject_Couchbase? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Both subscriptions live in actionsDisposable, so they stop when the interactor resigns.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe {
                it.defaultBackPressManagement()
            },
            presenter.validate().subscribe {
                validateValue(it)
            }
        )

        if (input.constantId != null) {
            constant =
                input.constantId?.let { ConstantsDatabaseReaderManager.getHealthDataById(idHealthData = it) }

            // The view is only initialised when the constant was found.
            constant?.let {
                presenter.initViewByValue(input, it.format!!)
            }
        }
    }

    /**
     * Text with a letter or text that toFloat rejects gives null; for example "12.5" gives 12.5f
     * and "abc" gives null.
     */
    fun convertInputToNumber(value: String): Float? {
        return if (!StringManager.containsALetter(value)) {
            var valueFloat: Float? = null
            try {
                valueFloat = value.toFloat()
            } catch (_: Exception) {
            }
            valueFloat
        } else {
            null
        }
    }

    /**
     * Builds the text shown when isCorrectNumberValue rejects a value, repeating its checks to
     * choose the message; a null value keeps the generic error string.
     */
    private fun getErrorMessage(newValue: Float?, min: String?, max: String?, unit: String?): String {
        var message = router.view.resources.getString(R.string.objective_new_cible_error)
        if (newValue != null) {
            var hasError = false
            val minValue = min?.toFloatOrNull()
            val maxValue = max?.toFloatOrNull()

            if (minValue != null) {
                if (newValue < minValue)
                    hasError = true
            }

            if (maxValue != null) {
                if (newValue > maxValue)
                    hasError = true
            }

            // A bound error wins over a decimal error; for example min "10", no max and value 5
            // give the generic text, then "10.0", the "and" text, "?" and the unit abbreviation
            // looked up with unit and constant id joined by "@".
            if (hasError) {
                message = "${router.view.resources.getString(R.string.objective_new_cible_error)} ${minValue ?: "?"} ${
                    router.view.resources.getString(
                        R.string.and
                    )
                } ${maxValue ?: "?"} ${ObjectivesManager.getUnitAbb(router.view.context, "$unit@${constant?.id}")}"
            } else if (newValue.toString().contains(".")) {
                val decimalNumber = constant?.decimalNumber

                if (decimalNumber != null) {
                    // Counts the digits after the point in Float.toString; 12.345 with
                    // decimalNumber 2 has 3 digits, so "$number" in the message becomes "2".
                    if (newValue.toString().split(".")[1].length > decimalNumber) {
                        message =
                            router.view.resources.getString(R.string.constants_new_decimal_value_error)
                                .replace("\$number", decimalNumber.toString())
                    }
                }
            }
        }

        return message
    }

    /**
     * A null value is always invalid. A blank bound is not checked.
     */
    private fun isCorrectNumberValue(newValue: Float?, min: String?, max: String?): Boolean {
        if (newValue != null) {
            // Each bound is only checked when it is set
            val minValue = min?.toFloatOrNull()
            if (minValue != null && newValue < minValue) {
                return false
            }

            val maxValue = max?.toFloatOrNull()
            if (maxValue != null && newValue > maxValue) {
                return false
            }

            // The decimal count is checked whatever the bounds.
            if (newValue.toString().contains(".")) {
                val decimalNumber = constant?.decimalNumber

                if (decimalNumber != null) {
                    // Same digit count as in getErrorMessage: 12.345 against decimalNumber 2
                    // fails, and 12.34 passes.
                    if (newValue.toString().split(".")[1].length > decimalNumber) {
                       return false
                    }
                }
            }
        } else {
            return false
        }

        return true
    }

    /**
     * The parameter is the presenter's text and shadows the injected `input` field, hence the
     * qualified reference below. Bounds, initial value and option type come from the objective
     * re-read from the database by id.
     */
    private fun validateValue(input: String) {
        // Turns "12,5" into "12.5" so comma decimals parse.
        val currentTextCorrected = input.replace(Regex(","), ".")
        val objective = ObjectiveDbReaderManager.getObjectiveById(id = this@ObjectiveModifyValueInteractor.input.id)
        val numberValue = this.convertInputToNumber(value = currentTextCorrected)

        when (constant?.format) {
            ConstantFormat.INTEGER.name, ConstantFormat.FLOAT.name -> {
                // A missing initial value becomes "", which parses to null.
                val initialValue = convertInputToNumber(value = objective?.initialValue ?: "")

                if (isCorrectNumberValue(
                        numberValue,
                        objective?.minValue,
                        objective?.maxValue
                    )
                ) {
                    presenter.setErrorMsgVisibility(false)

                    // Combines the initial value and the entered number according to
                    // optionConstantType; the string result becomes the new target.
                    val calculatedResult = ObjectivesManager.calculedNewValue(
                        initialValue,
                        numberValue,
                        objective?.optionConstantType ?: ""
                    )
                    // For INTEGER only the text before the first "." is kept, so "12.5" becomes
                    // "12"; FLOAT keeps the whole string.
                    getObjectifPlan(this@ObjectiveModifyValueInteractor.input, if (constant?.format == ConstantFormat.INTEGER.name) calculatedResult.split(".")[0] else calculatedResult)
                } else {
                    presenter.showErrorMsg(
                        getErrorMessage(
                            numberValue,
                            objective?.minValue,
                            objective?.maxValue,
                            objective?.unitConstantId
                        )
                    )
                }
            }
            ConstantFormat.STRING.name, ConstantFormat.BOOLEAN.name -> {
            }
            ConstantFormat.DATE.name -> {
            }
        }
    }

    /**
     * Fetches the plan configuration for the objective's planId and hands the first returned plan
     * to updateObjectiveTargetValue. Without a planId nothing is sent and no progress dialog
     * opens. Every response branch hides the dialog that this method shows.
     */
    fun getObjectifPlan(objectiveObject: ObjectiveObject_CouchBase, targetValue: String) {
        val webServiceListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {

                if (response.body() != null) {
                    UiDisplayerManager.hideProgressDialog()

                    val plans = response.body() as List<DPOAPlanProxy>

                    if (plans.isNotEmpty()) {
                        updateObjectiveTargetValue(targetValue, plans.first())
                    } else {
                        UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.objective_get_data_error))
                    }
                } else {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.objective_get_data_error))
                }
            }

            // A transport failure is only logged; the user sees no message.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " ->")))
            }
        }

        objectiveObject.planId?.let { planId ->
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
            // Only the part of the id before the first "@" is sent; updateObjectiveTargetValue
            // matches elements on the same part.
            val objectiveId = objectiveObject.id.split("@")[0]
            ObjectivesWebserviceManager.getActionsFromPlanConfig(
                router.view.context,
                webServiceListener,
                planId,
                listOf(objectiveId)
            )
        }
    }

    fun updateObjectiveTargetValue(targetValue: String, plan: DPOAPlanProxy) {
        val objectiveId = input.id.split("@")[0]
        // Each selected element whose id matches gets the new target; the same plan object,
        // changed in place, is then posted whole.
        plan.elementsSelectionnes?.forEach {
            if (it.element?.id == objectiveId) {
                it.valeurCibleSaisie = targetValue
            }
        }

        val webServiceListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val plans = response.body() as? DPOAUpdatePlanResponseProxy
                UiDisplayerManager.hideProgressDialog()

                // A null body or isSuccess counts as failure, so there is no
                // navigation.
                if (plans?.isSuccess == true) {
                    listener.getToObjectiveDetail()
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " ->")))
            }
        }

        // A new progress dialog is shown because getObjectifPlan has already hidden its own.
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        ObjectivesWebserviceManager.postUpdatePlan(
            router.view.context,
            webServiceListener,
            plan
        )
    }

    override fun willResignActive() {
        super.willResignActive()
        // Ends the back-press and validate subscriptions so they don't outlive the active state.
        actionsDisposable.clear()
    }
}
