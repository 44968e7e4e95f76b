/*
 * Lets the user set up an objective read from the local database and then records it in a remote
 * plan. On activation it loads the objective whose id comes from the injected input and resets its
 * dates to start now. It then picks one of three view contexts (constant, survey or content) and
 * fetches either the constant's last measure or the linked survey before handing the data to the
 * presenter. A validation action from the presenter's subject, or a saved survey, calls
 * getObjectifPlan, which fetches the plan list, adds or replaces the objective's element in the
 * first plan, sometimes posts a measure value first, and then posts the plan. After a post in
 * creation mode, getObjectiveLinkedPlan removes input.objectiveOld from its own plan and returns
 * to the list; in update mode the plan is fetched again and the stored newValueToPost and
 * targetValue are reused.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementSelectionneProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAUpdatePlanResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.managers.ObjectiveDbReaderManager
import fr.jaltetra.ideocm.objective.managers.ObjectiveDbWriterManager
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager
import fr.jaltetra.ideocm.objective.managers.ObjectivesWebserviceManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import fr.jaltetra.ideocm.survey.objects.SurveyBehaviourListener
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import retrofit2.Response
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * Objectives creation rib.
 */
class ObjectiveCreationInteractor :
    Interactor<ObjectiveCreationInteractor.ObjectiveCreationPresenter, ObjectiveCreationRouter>() {

    /**
     * Injected before didBecomeActive runs; its actionsListener subject drives manageActions, and
     * it receives the loaded objective through updateData and setLastValue from the asynchronous
     * callbacks.
     */
    @Inject
    lateinit var presenter: ObjectiveCreationPresenter

    /**
     * Input from previous rib.
     */
    @Inject
    @Named("input")
    lateinit var input: ObjectiveCreationInput

    /**
     * Listener used to leave this rib.
     */
    @Inject
    lateinit var listener: ObjectiveCreationListener

    /**
     * Listener for root actions.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Save value with the add of the objective.
     */
    var newValueToPost: String? = null

    /**
     * Value of the new objective.
     */
    var targetValue: String? = null

    /**
     * Holder for disposables.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Constant used for content type.
     */
    val TYPE_CONTENT = "CONTENU"

    /**
     * Interface to get UI events
     */
    interface ObjectiveCreationListener {
        /**
         * Callback used to close the current rib
         */
        fun onBackpress()

        /**
         * Callback used to go back to the objective list
         */
        fun goToObjectiveList()
    }

    /**
     * Interface to interacts with Presenter.
     */
    interface ObjectiveCreationPresenter {
        /**
         * Observable to call actions.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>

        /**
         * Init listener on the actions.
         */
        fun initListener(context: ObjectiveCreationView.CONTEXTCREATION)

        /**
         * Refresh data on the viex.
         */
        fun updateData(objectiveObject: ObjectiveObject_CouchBase)

        /**
         * Refresh the toolbar name.
         */
        fun updateToolBar()

        /**
         * Get entred calue(s).
         */
        fun getEntredValues(): Pair<String, String?>?

        /**
         * Refresh last value in the view.
         */
        fun setLastValue(lastValue: String?)
    }

    /**
     * Life cycle corresponding to rib when it becomes active. This is typically where work to fetch
     * initial values is called, viewModels are instantiated and listeners get attached.
     * Presenter is responsible for showing the view.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        // The base lifecycle runs first. The progress dialog shown next is closed either by a
        // branch below or by the callback of the fetch that the branch starts.
        super.didBecomeActive(savedInstanceState)

        //progress
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))

        //hide tabs
        rootInteraction.hideNavBar()

        //Listen to back button and view actions
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { listener.onBackpress() },
            presenter.actionsListener.subscribe { manageActions(it.first as ObjectiveCreationView.ACTIONS, it.second) })

        //init data
        val objectiveId = input.input
        // A null objective id leaves nothing to load, so only the dialog is closed. Otherwise the
        // id must be a String because of the cast below.
        if (objectiveId != null) {
            //get objective
            val objectiveObject = ObjectiveDbReaderManager.getObjectiveById(objectiveId as String)

            //update dates
            updateDates(objectiveObject)

            //init screen
            if (objectiveObject != null) {
                // The object passed here already carries the dates reset by updateDates, so the
                // view shows a period counted from now.
                initViewWithData(objectiveObject)
            } else {
                // An id with no matching local objective ends loading and shows the data error
                // snackbar instead of filling the view.
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.objective_variable_error_data))
            }
        } else {
            UiDisplayerManager.hideProgressDialog()
        }
    }

    /**
     * Update start and end date to have duration from now.
     */
    private fun updateDates(objectiveInput: ObjectiveObject_CouchBase?) {
        val startDate: OffsetDateTime? = objectiveInput?.startDate
        val endDate: OffsetDateTime? = objectiveInput?.endDate
        val duration: Number? = objectiveInput?.duration

        // Only an objective that already has both dates is changed. With a duration of 48 the new
        // end is now plus 48 hours, and a duration of 12.7 becomes 12 through toLong. Without a
        // duration, the end date is set to null. Nothing in this method saves the change.
        if (startDate != null && endDate != null) {
            objectiveInput?.startDate = OffsetDateTime.now()
            objectiveInput?.endDate = if (duration != null) OffsetDateTime.now().plusHours(duration.toLong()) else null
        }
    }

    /**
     * Initializes the LoginView with Data values.
     */
    private fun initViewWithData(objectiveObject: ObjectiveObject_CouchBase) {
        val constantId = objectiveObject.constantId
        // The first matching case wins. A constant id with no survey id gives constant. A survey
        // id with any type other than TYPE_CONTENT gives survey. Everything else, including a
        // survey id whose type is TYPE_CONTENT or an objective with neither id, gives content.
        val viewType = when {
            !constantId.isNullOrEmpty() && objectiveObject.surveyID.isNullOrEmpty() -> ObjectiveCreationView.CONTEXTCREATION.constant
            !objectiveObject.surveyID.isNullOrEmpty() && objectiveObject.type != TYPE_CONTENT -> ObjectiveCreationView.CONTEXTCREATION.survey
            else -> ObjectiveCreationView.CONTEXTCREATION.content
        }

        // initListener is called before any of the fetches below start, and those fetches call
        // updateData later from their callbacks.
        presenter.initListener(viewType)
        when (viewType) {
            ObjectiveCreationView.CONTEXTCREATION.constant -> {
                getLastValue(objectiveObject)
            }
            ObjectiveCreationView.CONTEXTCREATION.survey -> {
                // The non-null assertion holds because the survey context is only chosen when
                // surveyID is not empty.
                getSurvey(objectiveObject.surveyID!!, objectiveObject)
            }
            else -> {
                // Content objectives need no fetch, so loading ends here and the object is shown
                // at once.
                UiDisplayerManager.hideProgressDialog()
                presenter.updateData(objectiveObject)
            }
        }
    }

    /**
     * Get actions associates for this objective
     */
    fun getObjectifPlan(isCreationMode: Boolean, creationContext: ObjectiveCreationView.CONTEXTCREATION?) {
        //progress
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))

        //call ws
        val webserviceFetchMissionsCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The body is cast to a list of plans without a check. Retrofit returns a null
                // body for a non-2xx response, which leads to the error branch.
                val objectiveChaining = (response.body() as List<DPOAPlanProxy>?)

                // Both a successful status and a non-null body are required; if either is missing,
                // the data error is shown.
                if (response.isSuccessful && objectiveChaining != null) {
                    UiDisplayerManager.hideProgressDialog()
                    when {
                        // Only the first plan of the list is used in every branch. An empty list
                        // is handled like an error.
                        objectiveChaining.isNotEmpty() -> {
                            // Creation mode comes from the validation actions and the survey save
                            // callback. The update path (false) is reached only from
                            // postNewObjective, after a plan was posted without the old element.
                            if (isCreationMode) {
                                // The constant context checks the entered values before posting.
                                // Content and survey contexts go straight to adding or replacing
                                // the element.
                                if (creationContext == ObjectiveCreationView.CONTEXTCREATION.constant) {
                                    //perform planconstants
                                    manageValidationObjectiveConstant(objectiveChaining.first())
                                } else {
                                    //perform plan
                                    manageValidationObjectiveContentOrSurvey(objectiveChaining.first())
                                }
                            } else {
                                // Update path: the plan was just saved without the objective's
                                // element, so a fresh element is built from the local objective
                                // and appended to the first plan.
                                val chainePredecessor = objectiveChaining.first()
                                val objectiveObject = ObjectiveDbReaderManager.getObjectiveById(input.input as String)
                                if (objectiveObject != null) {
                                    //init with objective new creation
                                    val objectiveAdded: DPOAElementSelectionneProxy =
                                        ObjectivesManager.newObjectiveCreation(
                                            chainePredecessor.identifiant!!,
                                            objectiveObject,
                                            input.type as Boolean
                                        )
                                    // Joins the new element id and the plan's entiteId with '@'.
                                    // For element id 12 and entiteId 7 this gives '12@7', the same
                                    // shape that substringBefore and substringAfter split
                                    // elsewhere in this class.
                                    ObjectivesManager.idObjectiveRestart = objectiveAdded.element?.id + "@" + chainePredecessor.entiteId
                                    // A numeric constant objective uses the values stored by
                                    // manageValidationObjectiveConstant. targetValue becomes the
                                    // element's valeurCibleSaisie, and newValueToPost is posted as
                                    // a measure before the plan. newValueToPost must already be
                                    // set by the active numeric branch there, or the assertion
                                    // throws. Any other objective posts the plan directly.
                                    if (!objectiveObject.constantId.isNullOrEmpty() && objectiveObject.surveyID.isNullOrEmpty() && ObjectivesManager.isConstantTypeNumber(
                                            objectiveObject.constantId
                                        )
                                    ) {
                                        objectiveAdded.valeurCibleSaisie = targetValue

                                        chainePredecessor.elementsSelectionnes?.add(objectiveAdded)
                                        postNewMeasure(chainePredecessor, objectiveObject, newValueToPost!!)
                                    } else {
                                        chainePredecessor.elementsSelectionnes?.add(objectiveAdded)
                                        postNewObjective(chainePredecessor)
                                    }
                                }
                            }
                        }
                        else -> {
                            // A successful but empty plan list shows the data error. The dialog
                            // was already closed above.
                            UiDisplayerManager.showSimpleShortSnackBar(
                                router.view.resources.getString(R.string.objective_get_data_error)
                            )
                        }
                    }
                } else {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleShortSnackBar(
                        router.view.resources.getString(R.string.objective_get_data_error)
                    )
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                // A failure only closes the dialog and writes a debug log; no message is shown.
                Timber.d(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " ->")))
            }
        }

        // input.plan must be a Long or null, and the first case id must be a String. The request
        // carries only that one case id.
        ObjectivesWebserviceManager.getActionsFromPlanConfig(
            router.view.context,
            webserviceFetchMissionsCallbackListener,
            input.plan as Long?,
            listOf(CareTeamListHelpers.getFirstCaseId(User.Companion) as String)
        )
    }

    /**
     * Get actions associates for this objective
     */
    fun getObjectiveLinkedPlan() {
        // Works on input.objectiveOld, the objective being replaced, not on the one loaded from
        // input.input. Without its plan id there is nothing to remove, and the screen goes
        // straight back to the list.
        val plan = input.objectiveOld?.planId

        if (plan != null) {
            //call ws
            val worksListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val objectiveChaining = (response.body() as List<DPOAPlanProxy>?)
                    // A failed, null or empty plan response also returns to the list with
                    // creationMode reset, so the flow ends even when the old objective's plan
                    // cannot be read.
                    if (response.isSuccessful && objectiveChaining != null && objectiveChaining.isNotEmpty()) {
                        val chainePredecessor = objectiveChaining.first()
                        removeObjective(chainePredecessor)
                    } else {
                        UiDisplayerManager.hideProgressDialog()
                        // creationMode is set back to true before leaving, as after a successful
                        // removal and when no old plan exists.
                        ObjectivesManager.creationMode = true
                        router.detachSurveyDetail()
                        listener.goToObjectiveList()
                    }
                }

                // A failure only closes the dialog and logs an error. The screen stays as it is,
                // and the old objective stays in its plan.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " ->")))
                }
            }
            // The extra thread only posts the dialog display to the UI thread. The web service
            // call below starts without waiting for the dialog.
            Thread {
                HandlerUtils.runOnUiThread(Runnable {
                    UiDisplayerManager.showProgressDialog(
                        router.view.resources.getString(R.string.please_wait)
                    )
                })
            }.start()

            // The case id is the part of the old objective id after '@', so '12@7' gives '7'. An
            // id with no '@' is sent whole, and a null id sends an empty string.
            ObjectivesWebserviceManager.getActionsFromPlanConfig(
                router.view.context,
                worksListener,
                plan,
                listOf(input.objectiveOld?.id?.substringAfter("@") ?: "")
            )
        } else {
            UiDisplayerManager.hideProgressDialog()
            ObjectivesManager.creationMode = true
            router.detachSurveyDetail()
            listener.goToObjectiveList()
        }
    }

    /**
     * Check validatio of objective for measure object objectivechaining.
     */
    fun manageValidationObjectiveConstant(objectiveChaining: DPOAPlanProxy) {
        // The objective is read again from the database instead of reusing the displayed one. The
        // plan's identifiant is needed to build a new element, so a null one shows the data error.
        val objectiveObject = ObjectiveDbReaderManager.getObjectiveById(input.input as String)
        val objectiveId = objectiveChaining.identifiant

        if (objectiveObject != null && objectiveId != null) {
            // With a null constantId, nothing is posted and only an error log is written, with no
            // message to the user.
            objectiveObject.constantId?.let { id ->
                //init with objective new creation
                val constantFormat = ObjectivesManager.getConstantFormat(id)

                when {
                    // For integer and float constants, the first entered value is the measure and
                    // the second is the optional target. Both must parse as floats. The measure is
                    // checked only against the constant, while the target is also checked against
                    // the objective's minValue and maxValue.
                    constantFormat == ConstantsManager.ConstantFormat.INTEGER.name || constantFormat == ConstantsManager.ConstantFormat.FLOAT.name -> {
                        val values = presenter.getEntredValues()
                        val measure1 = values?.first?.toFloat()
                        val measure2 = values?.second?.toFloat()
                        // If a check fails, the method ends with no post and no message.
                        if (values != null &&
                            ObjectivesManager.isValidValue(id, measure1, null, null) &&
                            (measure2 == null || ObjectivesManager.isValidValue(
                                id,
                                measure2,
                                objectiveObject.minValue,
                                objectiveObject.maxValue
                            ))
                        ) {
                            var valueStr: String = values.first
                            var target: String? = values.second
                            if (constantFormat == ConstantsManager.ConstantFormat.INTEGER.name) {
                                // Integer constants keep only the text before the first dot.
                                // '12.0' becomes '12' and a target of '80.9' becomes '80', so the
                                // value is truncated, not rounded.
                                valueStr = valueStr.split(".")[0]
                                target = target?.split(".")?.get(0)
                            }

                            // An active objective is already in the plan. Its element is removed
                            // and the plan is posted with isCreationMode false, which later
                            // re-adds a fresh element built from targetValue and newValueToPost.
                            // An inactive objective is added now, and its measure is posted first.
                            if (objectiveObject.active == true) {
                                //update
                                targetValue = target
                                newValueToPost = valueStr
                                // This local id hides the let block's constant id. It is the
                                // objective id part before '@', so '12@7' gives '12'.
                                val id = objectiveObject.id.substringBefore("@")
                                val item = objectiveChaining.elementsSelectionnes?.firstOrNull {
                                    it.element?.id == id
                                }
                                // If no element matches, the plan is still posted without changes.
                                item?.let {
                                    objectiveChaining.elementsSelectionnes?.remove(item)
                                }
                                postNewObjective(objectiveChaining, false)
                            } else {
                                //create
                                val objectiveAdded: DPOAElementSelectionneProxy =
                                    ObjectivesManager.newObjectiveCreation(
                                        objectiveId,
                                        objectiveObject,
                                        input.type as Boolean
                                    )
                                objectiveAdded.valeurCibleSaisie = target
                                ObjectivesManager.idObjectiveRestart = objectiveAdded.element?.id + "@" + objectiveChaining.entiteId
                                objectiveChaining.elementsSelectionnes?.add(objectiveAdded)
                                // The measure is posted first. postNewMeasure posts the plan only
                                // when the server answers true.
                                postNewMeasure(objectiveChaining, objectiveObject, valueStr)
                            }
                        }
                    }
                    // Boolean constants have no entered value to send, so they skip the measure
                    // post. They go straight to the plan by update or creation, as content
                    // objectives do.
                    constantFormat == ConstantsManager.ConstantFormat.BOOLEAN.name -> {
                        if (objectiveObject.active == true) {
                            //update
                            val id = objectiveObject.id.substringBefore("@")
                            val item = objectiveChaining.elementsSelectionnes?.firstOrNull {
                                it.element?.id == id
                            }
                            item?.let {
                                objectiveChaining.elementsSelectionnes?.remove(item)
                            }
                            postNewObjective(objectiveChaining, false)
                        } else {
                            //create
                            val objectiveAdded: DPOAElementSelectionneProxy =
                                ObjectivesManager.newObjectiveCreation(
                                    objectiveId,
                                    objectiveObject,
                                    input.type as Boolean
                                )
                            ObjectivesManager.idObjectiveRestart = objectiveAdded.element?.id + "@" + objectiveChaining.entiteId
                            objectiveChaining.elementsSelectionnes?.add(objectiveAdded)
                            postNewObjective(objectiveChaining)
                        }
                    }
                    // String constants follow exactly the same path as content and survey
                    // objectives.
                    constantFormat == ConstantsManager.ConstantFormat.STRING.name -> {
                        manageValidationObjectiveContentOrSurvey(objectiveChaining)
                    }
                    constantFormat == ConstantsManager.ConstantFormat.DATE.name -> {
                    }
                    // A null format means the constant's details are not stored locally. They are
                    // fetched and stored, and then this method runs again with the same plan.
                    constantFormat == null -> {
                        getObjectiveLinkedConstantDetails(objectiveObject.constantId!!, objectiveChaining)
                    }
                    else -> {
                    }
                }
            } ?: Timber.e("DLOG - manageValidationObjectiveConstant - objectiveObject.constantId == null")
        } else {
            UiDisplayerManager.showSimpleShortSnackBar(
                router.view.resources.getString(R.string.objective_get_data_error)
            )
        }
    }

    /**
     * Check validatio of objective for all but measure objects objectivechaining.
     */
    fun manageValidationObjectiveContentOrSurvey(objectiveChaining: DPOAPlanProxy) {
        // This is the same reload as the constant path. Here active must be non-null, because of
        // the assertion below.
        val objectiveObject = ObjectiveDbReaderManager.getObjectiveById(input.input as String)
        val objectiveId = objectiveChaining.identifiant

        if (objectiveObject != null && objectiveId != null) {
            //init with objective new creation
            if (objectiveObject.active!!) {
                //update
                val id = objectiveObject.id.substringBefore("@")
                val item = objectiveChaining.elementsSelectionnes?.firstOrNull {
                    it.element?.id == id
                }
                item?.let {
                    objectiveChaining.elementsSelectionnes?.remove(item)
                }
                // The plan is posted without the old element. The callback then fetches the plans
                // again and adds the new element through getObjectifPlan's update path.
                postNewObjective(objectiveChaining, false)
            } else {
                //create
                val objectiveAdded: DPOAElementSelectionneProxy = ObjectivesManager.newObjectiveCreation(
                    objectiveId,
                    objectiveObject,
                    input.type as Boolean
                )

                ObjectivesManager.idObjectiveRestart = objectiveAdded.element?.id + "@" + objectiveChaining.entiteId
                objectiveChaining.elementsSelectionnes?.add(objectiveAdded)

                // The plan is posted in creation mode, so success continues with removing
                // input.objectiveOld through getObjectiveLinkedPlan.
                postNewObjective(objectiveChaining)
            }
        } else {
            UiDisplayerManager.showSimpleShortSnackBar(
                router.view.resources.getString(R.string.objective_get_data_error)
            )
        }
    }

    /**
     * Call web service to update value then update plan.
     */
    fun postNewMeasure(newPlan: DPOAPlanProxy, objective: ObjectiveObject_CouchBase, newValue: String) {
        //progress
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))

        //call ws
        val callbackConstant = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // Only a body that is exactly Boolean true goes on to the plan post. False, null
                // or a body of another type shows the data error.
                if (response.body() as? Boolean == true) {
                    // The dialog is not closed here, because postNewObjective shows it again and
                    // closes it in its own callbacks. With the default creation mode, success then
                    // leads to getObjectiveLinkedPlan.
                    postNewObjective(newPlan)
                } else {
                    UiDisplayerManager.hideProgressDialog()
                    val errorStr = router.view.resources.getString(R.string.objective_get_data_error)
                    UiDisplayerManager.showSimpleShortSnackBar(errorStr)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                // A network failure only closes the dialog, with no message and no log.
                UiDisplayerManager.hideProgressDialog()
            }
        }

        // entiteId must be non-null because of the assertion, and zero or more. It is sent in text
        // form, and a negative value shows the data error without calling the service.
        // unitConstantId is passed as it is, even when null.
        val id = newPlan.entiteId!!
        val unitId = objective.unitConstantId
        if (id >= 0) {
            ConstantsWebserviceManager.postConstantValue(
                callbackConstant,
                router.view.context,
                User.instance.idNat,
                objective.constantId!!,
                unitId,
                newValue,
                OffsetDateTime.now(),
                id.toString(),
                true,
            )
        } else {
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleShortSnackBar(
                router.view.resources.getString(R.string.objective_get_data_error)
            )
        }
    }

    /**
     * Post information to update objective status.
     */
    fun postNewObjective(newPlan: DPOAPlanProxy, isCreationMode: Boolean = true) {
        val webServiceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // Success is read from the isSuccess flag of the body, not from the HTTP status. A
                // null body or a body of another type counts as a failure.
                when {
                    (response.body() as? DPOAUpdatePlanResponseProxy)?.isSuccess == true -> {
                        UiDisplayerManager.hideProgressDialog()
                        // With the default true, the flow moves on to removing the old objective.
                        // False means this plan was just saved without the old element, so
                        // getObjectifPlan fetches it again and adds the new element.
                        if (isCreationMode) {
                            getObjectiveLinkedPlan()
                        } else {
                            getObjectifPlan(false, null)
                        }
                    }
                    else -> {
                        UiDisplayerManager.hideProgressDialog()
                        UiDisplayerManager.showSimpleShortSnackBar(
                            router.view.resources.getString(R.string.objective_get_data_error)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " ->")))
            }
        }

        // As elsewhere in this class, the thread only posts the dialog to the UI thread, and the
        // request starts without waiting for it.
        Thread {
            HandlerUtils.runOnUiThread(Runnable {
                UiDisplayerManager.showProgressDialog(
                    router.view.resources.getString(R.string.please_wait)
                )
            })
        }.start()

        // The plan is sent as the caller changed it; each caller has already added or removed an
        // element in its elementsSelectionnes.
        ObjectivesWebserviceManager.postUpdatePlan(router.view.context, webServiceCallbackListener, newPlan)
    }

    /**
     * Remove objective from the the selection.
     */
    fun removeObjective(plan: DPOAPlanProxy?) {
        if (plan != null) {
            // The element to drop is matched by the old objective's id part before '@'. With a
            // null plan or no match, nothing is posted.
            val id = input.objectiveOld?.id?.substringBefore("@")
            val item = plan.elementsSelectionnes?.firstOrNull {
                it.element?.id == id
            }
            if (item != null) {
                // The element is removed from the local list before posting, so the posted plan no
                // longer holds it.
                plan.elementsSelectionnes?.remove(item)
                val callback: WebserviceCallbackListener = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        when {
                            (response.body() as? DPOAUpdatePlanResponseProxy)?.isSuccess == true -> {
                                // The old objective is deleted from the local database only after
                                // the server confirms the update. An empty id is passed when
                                // objectiveOld has no id.
                                UiDisplayerManager.hideProgressDialog()
                                //delete objective
                                ObjectiveDbWriterManager.deleteObjective(input.objectiveOld?.id ?: "")

                                //toast
                                UiDisplayerManager.showSimpleShortSnackBar(router.view.resources.getString(R.string.objective_remove_text))

                                //reset list
                                ObjectivesManager.creationMode = true
                                // The survey child rib is detached before returning to the list,
                                // as on the other exits to the list.
                                router.detachSurveyDetail()
                                listener.goToObjectiveList()
                            }
                            else -> {
                                UiDisplayerManager.hideProgressDialog()
                                UiDisplayerManager.showSimpleShortSnackBar(
                                    router.view.resources.getString(R.string.objective_get_data_error)
                                )
                            }
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        UiDisplayerManager.hideProgressDialog()
                        // A failure closes the dialog and logs the request. The element stays
                        // removed from the in-memory plan, but it is not deleted locally.
                        Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " ->")))
                    }
                }
                Thread {
                    HandlerUtils.runOnUiThread(Runnable {
                        UiDisplayerManager.showProgressDialog(
                            router.view.resources.getString(R.string.please_wait)
                        )
                    })
                }.start()

                ObjectivesWebserviceManager.postUpdatePlan(router.view.context, callback, plan)
            }
        }
        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Fetch the constant details and its units, then validate the objective.
     */
    private fun getObjectiveLinkedConstantDetails(constantId: String, planToUpdate: DPOAPlanProxy) {
        //callback to get values
        val callbackConstant = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The dialog is closed as soon as any response arrives, before the body is
                // checked.
                UiDisplayerManager.hideProgressDialog()
                // A null body (error status) stops here, as a failure does.
                val constantsInfo = response.body() as List<ConstantProxy>? ?: return

                //manage data
                ConstantsDatabaseWriterManager.manageProxyResponseConstante(constantsInfo)

                // Once the constant details are stored, validation runs again so the format lookup
                // can find them. The plan passed in has not been changed yet.
                manageValidationObjectiveConstant(planToUpdate)
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e("$t ->$call")
            }
        }

        //get just this variable
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        // The details fetch and the unit fetch start one after the other. Only the details
        // callback triggers validation again.
        ConstantsWebserviceManager.fetchVariableInfo(
            callbackConstant,
            listOf(constantId),
            router.view.context
        )

        // Units are fetched for the user's first case id converted to Int. With no case ids, the
        // unit fetch is skipped.
        val casesIdList = User.instance.casesIdList
        if (casesIdList.isNotEmpty()) {
            ConstantsManager.fetchUnits(
                router.view.context,
                constantId,
                casesIdList.first().toInt()
            )
        }
    }

    /**
     * Call web service to get the last measures of the constant.
     */
    private fun getLastValue(objectiveObject: ObjectiveObject_CouchBase) {

        //callback to get values
        val callbackConstant = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                // A null body (error status) is handled as a failure.
                val valuesInfo = response.body() as List<ValueResponse>?
                    ?: return onFailure(call, Throwable("HTTP ${response.code()}"))
                // The first case id must be a String that parses as an Int.
                val id = (CareTeamListHelpers.getFirstCaseId(User.Companion) as String).toInt()
                // The last value is looked up first. Only when getLastValueFromBD returns null for
                // these values are they saved for the first case id and the lookup done again.
                var lastValue = ObjectivesManager.getLastValueFromBD(valuesInfo)
                if (lastValue == null) {
                    //save last value
                    ObjectivesManager.saveLastValue(id, valuesInfo)
                    lastValue = ObjectivesManager.getLastValueFromBD(valuesInfo)
                }

                // updateData comes before setLastValue, on success and on failure alike, so the
                // last value is set after the objective's data.
                presenter.updateData(objectiveObject)
                presenter.setLastValue(lastValue)
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                presenter.updateData(objectiveObject)
                // On failure the last value is read locally by constant id. The assertion holds
                // because getLastValue is only reached in the constant context, which requires a
                // non-empty constantId.
                val lastValue = ObjectivesManager.getLastValueByCanstantId(objectiveObject.constantId!!)
                presenter.setLastValue(lastValue?.value)
            }
        }

        // idNat holds two parts separated by ';': the part before it is sent as the id and the
        // part after it as the token. 'abc;xyz' gives 'abc' and 'xyz', and with no ';' both are
        // the whole string.
        val idNat = User.instance.idNat.substringBefore(";")
        val token = User.instance.idNat.substringAfter(";")

        ConstantsWebserviceManager.fetchMeasuresByConstant(
            callbackConstant,
            router.view.context,
            idNat,
            token,
            objectiveObject.constantId,
            true
        )
    }

    /**
     * Call web service to get links surveys.
     */
    fun getSurvey(idSurvey: String, objectiveObject: ObjectiveObject_CouchBase) {

        // The first case id is read once as a Long. It is sent with the request and passed as text
        // to the survey rib.
        val caseId = (CareTeamListHelpers.getFirstCaseId(User.Companion) as String).toLong()
        //callback to get values
        val callbackConstant = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                when {
                    // Every outcome ends with updateData. Only a successful response with at least
                    // one questionnaire also shows the first questionnaire in the survey detail
                    // rib and refreshes the toolbar.
                    response.isSuccessful -> {
                        val body = response.body()
                        if (body != null) {
                            val questionnaire =
                                (body as QuestionnairesResponse).questionnaires?.firstOrNull()

                            if (questionnaire != null) {
                                UiDisplayerManager.hideProgressDialog()
                                presenter.updateData(objectiveObject)
                                // The questionnaire is shown in a child rib, which
                                // detachSurveyDetail removes on each exit to the list.
                                router.attachSurveyDetail(questionnaire, caseId.toString())
                                presenter.updateToolBar()
                            } else {
                                UiDisplayerManager.hideProgressDialog()
                                presenter.updateData(objectiveObject)
                            }
                        } else {
                            UiDisplayerManager.hideProgressDialog()
                            presenter.updateData(objectiveObject)
                        }
                    }
                    else -> {
                        UiDisplayerManager.hideProgressDialog()
                        presenter.updateData(objectiveObject)
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                presenter.updateData(objectiveObject)
            }
        }

        // The survey id must parse as a Long, or toLong throws before the request is made.
        ObjectivesWebserviceManager.getSurvey(
            callbackConstant,
            idSurvey.toLong(),
            caseId,
            false,
            router.view.context
        )
    }

    /**
     * Manage actions.
     */
    private fun manageActions(actionEvent: ObjectiveCreationView.ACTIONS, action: Any?) {
        // Each validation action starts getObjectifPlan in creation mode with its matching
        // context. The second element of the pair is ignored, and other actions do nothing.
        when (actionEvent) {
            ObjectiveCreationView.ACTIONS.ValidateNewObjectiveConstant -> {
                getObjectifPlan(true, ObjectiveCreationView.CONTEXTCREATION.constant)
            }
            ObjectiveCreationView.ACTIONS.ValidateNewObjectiveContent -> {
                getObjectifPlan(true, ObjectiveCreationView.CONTEXTCREATION.content)
            }
            ObjectiveCreationView.ACTIONS.ValidateNewObjectiveSurvey -> {
                getObjectifPlan(true, ObjectiveCreationView.CONTEXTCREATION.survey)
            }
            else -> {
            }
        }
    }

    /**
     * Callback of nurse action to send back the survey from objective.
     */
    val surveyDetailListener = object : SurveyDetailInput.SurveyDetailListener {
        override fun detachOtherRib() {
            //NOP
        }

        override fun attachIhealthDevice(
            surveyBehaviourListener: SurveyBehaviourListener,
            typeOfDevice: EnumIhealthDevice,
            mapping: MappingDataSurvey
        ) {
            //NOP
        }

        override fun successSaveSurvey(
            onActionEvent: EnumSurveyAction,
            surveyInput: SurveyDetailInput,
            iterationId: Long?
        ) {
            // Saving the survey in the child rib starts the same path as the survey validation
            // action.
            getObjectifPlan(true, ObjectiveCreationView.CONTEXTCREATION.survey)
        }
    }

    /**
     * Life cycle method when rib is not active anymore.
     */
    override fun willResignActive() {
        super.willResignActive()

        // Ends both subscriptions made in didBecomeActive, for back presses and presenter actions.
        actionsDisposable.dispose()
    }
}
