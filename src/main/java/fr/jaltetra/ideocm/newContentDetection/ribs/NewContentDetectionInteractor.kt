/*
 * Runs a screen that looks for new content for a patient. On activation it loads the user's
 * courses. For each course whose type id matches caseTypeId, it searches for content and then
 * fetches the questionnaire of the first content found. The three webservice callbacks chain
 * asynchronously (getAllCourse, then searchContenu, then getQuestionnaire) and write into the
 * shared attach fields, which the open-survey click later reads to ask the listener to attach the
 * questionnaire. At each step the presenter is told to show either the result button or the empty
 * state.
 */
package fr.jaltetra.ideocm.newContentDetection.ribs

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle

import fr.jaltetra.ideocm.core.EnumSurveyType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.newContentDetection.managers.NewContentWebserviceManager
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.disposables.CompositeDisposable

class NewContentDetectionInteractor:
    Interactor<NewContentDetectionInteractor.NewContentDetectionPresenter, NewContentDetectionRouter>() {
    @Inject
    lateinit var presenter: NewContentDetectionPresenter

    @Inject
    lateinit var listener: NewContentDetectionListener

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the notification, back-press and click subscriptions made in didBecomeActive.
     * willResignActive clears it rather than disposing it, so the same container can take new
     * subscriptions on the next activation.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Holds the ids of courses that matched caseTypeId during the latest getAllCourse run. It is
     * reset at the start of each run and only decides whether the empty state is shown.
     */
    var mutableListParcours: MutableList<Long> = mutableListOf()

    /**
     * Read once, when the interactor is constructed.
     */
    var config: Config = ConfigManager.getConfig()

    /**
     * idNat is split on its first ';', with the part before it used as idp and the part after as
     * domain. For example, "a;b" gives idp "a" and domain "b". With no ';' at all, both calls
     * return the whole string.
     */
    val idp = User.getInstance().idNat.substringBefore(";")
    val domain = User.getInstance().idNat.substringAfter(";")

    /**
     * The attach fields are written by searchContenu and getQuestionnaire and read by the
     * open-survey click. Until both ids are set, a click attaches nothing.
     */
    var questionnaireToAttach : QuestionnaireProxy = QuestionnaireProxy()

    var idModelToAttach: Long? = null

    var idParcoursToAttach: Long? = null

    var uidQuestionnaireToAttach: String? = ""

    lateinit var patientCourseList: List<ParcoursProxy>

    /**
     * Compared as text with each course's typeId. didBecomeActive replaces it with the config
     * value only when the content feature is active and that value is non-empty.
     */
    var caseTypeId: String = "500"

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        if (config.features.content.getActive()) {
            config.features.content.getCaseTypeId()?.let { caseType ->
                if (caseType.isNotEmpty()) {
                    caseTypeId = caseType
                }
            }
        }
        listener.showNavBar()
        presenter.updateView()
        // Loading starts after the nav bar is shown and the view updated, and before the click
        // subscriptions below exist.
        getAllCourse()

        actionsDisposable.addAll(
            PushNotificationsUtils.ribCreationChecker.subscribe { (it.first as PushNotificationsUtils.CreationCheckerCallback).defaultAction(it.second as NotificationV3Object) },
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.clickOpenSurvey().subscribe {
                // The questionnaire is attached only after getQuestionnaire has stored both ids.
                // The nav bar is hidden on every click, even when nothing is attached.
                if (idParcoursToAttach != null && idModelToAttach !=null && uidQuestionnaireToAttach != null) {
                        listener.attachQuestionnaire(
                            questionnaire = questionnaireToAttach,
                            correspondentId = idParcoursToAttach.toString(),
                            surveyType = EnumSurveyType.CONSUME_CONTENT_FACTORY_SURVEY,
                            _idSurvey = idModelToAttach.toString(),
                            uidContenu = uidQuestionnaireToAttach
                        )
                }
                listener.hideNavBar()
            },
            presenter.clickManuelReload().subscribe {
                // The previous result is hidden before refetching. The attach fields keep their
                // old values until a new questionnaire response replaces them.
                presenter.hideResultAndRefresh()
                getAllCourse()
            }
        )

    }

    /**
     * Does nothing for users who are not patients, so the presenter gets no update in that case.
     */
    private fun getAllCourse() {
        mutableListParcours = mutableListOf()
        if (User.getInstance().isPatient()) {
            val webserviceCallback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    if (response.isSuccessful && response.body() != null) {
                        patientCourseList = response.body() as List<ParcoursProxy>
                        if (patientCourseList.isNotEmpty()){
                            // A course with a non-null id and a typeId whose text equals
                            // caseTypeId starts a content search and is recorded. For example,
                            // typeId 500 matches the default "500".
                            patientCourseList.forEach { parcours ->
                                parcours.id?.let { idParcours ->
                                    if (parcours.typeId.toString() == caseTypeId) {
                                        searchContenu(idParcours)
                                        mutableListParcours.add(idParcours)
                                    }
                                }
                            }
                            // This runs right after the searches are started, so it reflects only
                            // whether any course matched, not what the searches return.
                            if (mutableListParcours.isEmpty()){
                                presenter.showEmptySurvey()
                            }
                        } else {
                            presenter.showEmptySurvey()
                        }
                    } else {
                        presenter.showEmptySurvey()
                        Timber.d("${response.code()}")
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("onfailure : ${call.toString()}")
                    patientCourseList = emptyList()
                    presenter.showEmptySurvey()
                }

            }
            NewContentWebserviceManager.fetchPatientCourse(webserviceCallback, domain, idp, router.view.context)
        }
    }


    /**
     * Stores the first questionnaire returned for this content and course, together with both ids,
     * then shows the result button. When several courses match, each response overwrites these
     * fields, so the last response to arrive is the one attached.
     */
    fun getQuestionnaire(idModel :Long, idParcours: Long) {
        val webserviceCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    val questionnaireResponse = response.body() as QuestionnairesResponse
                    val questionnaire = questionnaireResponse.questionnaires
                    if (questionnaire!= null && questionnaire.isNotEmpty()){
                        val currentQuestionnaire = questionnaire.first()
                        questionnaireToAttach = currentQuestionnaire
                        idModelToAttach = idModel
                        idParcoursToAttach = idParcours
                        presenter.showResultButton()
                    } else {
                        presenter.showEmptySurvey()
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("onfailure : ${call.toString()}")
                presenter.showEmptySurvey()
            }
        }
        val studyCode = config.features.content.getLoadOldData()
        val langCode =config.features.content.getLoadOldData()
        NewContentWebserviceManager.getFormulaire(webserviceCallback,idModel,idParcours, langCode,router.view.context)
    }
    /**
     * Takes the first content result for the course. Its uid is stored for attaching, and its
     * idContent, as a Long, becomes the model id passed to getQuestionnaire.
     */
    fun searchContenu(idParcours: Long) {
        val webserviceCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    val contentResponse = response.body() as SearchContentResponseProxy
                    val contenuList = contentResponse.contentProxy
                    if (contenuList != null && contenuList.isNotEmpty()){
                        val currentContenu = contenuList.first()
                        val contentId = currentContenu.idContent?.toLong()
                        if (contentId != null) {
                            uidQuestionnaireToAttach = currentContenu.uid
                            getQuestionnaire(contentId, idParcours)
                        } else {
                            presenter.showEmptySurvey()
                        }
                    } else {
                        presenter.showEmptySurvey()
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("onfailure : ${call.toString()}")
                // Only the failure path hides the progress dialog before showing the empty state.
                UiDisplayerManager.hideProgressDialog()
                presenter.showEmptySurvey()
            }
        }
        NewContentWebserviceManager.searchContenu(webserviceCallback,idParcours,2000, domain, idp, router.view.context)
    }

    override fun willResignActive() {
        super.willResignActive()
        // Clearing disposes the current subscriptions but leaves the container usable, so
        // didBecomeActive can add new ones.
        actionsDisposable.clear()
    }

    /**
     * The click streams are subscribed in didBecomeActive. The show and hide methods are called
     * from the webservice callbacks.
     */
    interface NewContentDetectionPresenter {
        fun clickOpenSurvey(): Observable<Any>
        fun clickManuelReload(): Observable<Any>
        fun showEmptySurvey()
        fun showResultButton()
        fun hideResultAndRefresh()
        fun updateView()
    }

    /**
     * Implemented by the parent, which owns the nav bar and performs the questionnaire attachment.
     */
    interface NewContentDetectionListener {
        fun showNavBar()
        fun hideNavBar()
        fun attachQuestionnaire(questionnaire: QuestionnaireProxy,
                                correspondentId: String,
                                surveyType: EnumSurveyType,
                                _idSurvey: String,
                                uidContenu: String?
        )
    }
}
