/*
 * Fetches themes for a case type and organisation from the objectives web service, keeps them in
 * this companion object's shared state, and turns them into ThemeListInput.Theme items.
 * fetchThemesByUids answers from the cache when the stored case type and organisation match.
 * Otherwise it goes through fetchThemesByDpoaConfig, which checks connectivity and forwards the
 * Retrofit callback to a WebserviceCallbackListener. On each response the cache, its key and the
 * plan oid and version are all replaced, and createMainThemeList then filters the themes by uid.
 * getSubThemeListByThemeUid and hasSubtheme only read the cache, so they return empty until a
 * response has stored themes.
 */
package fr.jaltetra.ideocm.workflow.managers_steps

import android.content.Context
import android.graphics.Bitmap
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAThemeProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAThemeSearchRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAThemesByParcoursProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ObjectivesApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EnrollmentThemeManager {
    interface ThemeFetcherListener {
        fun onDone(configureThemeList: List<ThemeListInput.Theme>)
        fun onFail()
    }

    companion object {
        /**
         * Copied into every theme built by getThemeByDpoaElementObject, and overwritten on every
         * response, with null when the parcours is missing.
         */
        var planOid: String? = null
        var planVersion: Long? = null
        /**
         * Top-level themes of the last response; sub theme lookups read it whatever case type
         * themesFetchedFor holds.
         */
        var themeAlreadyFetched: List<DPOAThemeProxy>? = null
        // Case type and organisation the cached themes were fetched for.
        private var themesFetchedFor: Pair<Long?, String?>? = null

        /**
         * Builds the themes matching the given uids; the first uid is the recommended theme and is put first
         */
        internal fun createMainThemeList(
            context: Context,
            dpoaElements: List<DPOAThemeProxy>,
            uidsList: List<String>
        ): List<ThemeListInput.Theme> {

            val themeList: ArrayList<ThemeListInput.Theme> = ArrayList()

            // Output order follows dpoaElements, not uidsList, except that the recommended theme
            // is moved to the front. For example, elements A, B, C with uids [C, A] give [C, A].
            dpoaElements.forEach {
                if (uidsList.contains(it.uid)) {
                    val fetchedTheme = getThemeByDpoaElementObject(context, it)
                    // uidsList.first() cannot throw here, because contains just found the uid, so
                    // the list is not empty.
                    fetchedTheme.isRecommended = uidsList.first() == it.uid
                    if (fetchedTheme.isRecommended)
                        themeList.add(0, fetchedTheme)
                    else themeList.add(fetchedTheme)
                }
            }

            return themeList
        }

        private fun fetchThemesByDpoaConfig(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            typeCaseId: Long?,
            organisationId: String?
        ) {
            // When offline, no request is built and the listener gets the shared not-connected
            // call.
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                return
            }

            val objectivesAdapter = ObjectivesApiClient(ConfigManager.getConfig(), context)
            val objectiveRequestProxy = DPOAThemeSearchRequestProxy().apply {
                this.typeParcoursId = typeCaseId
                this.organisationId = organisationId
                this.typeConfigurations = THEME_CONFIGURATIONS
                // Images come back base64 encoded and are decoded into bitmaps when themes are
                // built.
                this.returnImages = true
            }

            objectivesAdapter.api.getThemes(objectiveRequestProxy)
                .enqueue(object : Callback<DPOAThemesByParcoursProxy> {

                    override fun onFailure(call: Call<DPOAThemesByParcoursProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<DPOAThemesByParcoursProxy>,
                        response: Response<DPOAThemesByParcoursProxy>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
        }


        private fun getThemeByDpoaElementObject(
            context: Context,
            dpoaElement: DPOAThemeProxy,
            errorImage: Bitmap? = null
        ): ThemeListInput.Theme {
            // Patients see the patient comment and everyone else sees the health professional
            // comment, with null turned into an empty string.
            val description = if (User.getInstance().isPatient()) dpoaElement.commentaireMobilitePatient
                ?: ""
            else dpoaElement.commentaireMobilitePS ?: ""

            // errorImage stays the result when the proxy image is null or empty. Sub themes pass
            // the selected theme's image here.
            var imageResult = errorImage
            dpoaElement.image?.apply {
                if (isNotEmpty())
                    imageResult = ImageManager.getBitmapFromB64(dpoaElement.image!!)
            }

            // Requires non-null uid and id. A null libelle falls back to the localized untitled
            // string.
            return ThemeListInput.Theme(
                dpoaElement.uid!!,
                dpoaElement.id!!,
                dpoaElement.libelle?.let { it } ?: context.getString(R.string.without_title),
                description,
                imageResult,
                false,
                dpoaElement.logoCode,
                planOid = planOid,
                planVersion = planVersion
            )
        }

        /**
         * Unlike getThemeByDpoaElementObject, this uses libelle and description as they are,
         * ignores the user role and sets no plan oid or version.
         */
        private fun getThemeByProxyObject(proxyObject: DPOAThemeProxy): ThemeListInput.Theme {
            var imageResult: Bitmap? = null
            proxyObject.image?.apply {
                if (isNotEmpty())
                    imageResult = ImageManager.getBitmapFromB64(proxyObject.image!!)
            }

            return ThemeListInput.Theme(
                proxyObject.uid!!,
                proxyObject.id!!,
                proxyObject.libelle,
                proxyObject.description,
                imageResult,
                false,
                proxyObject.logoCode,
            )
        }

        /**
         * Uids are the unique representation of a DPOA theme.
         * - first one will be the recommended one
         */
        fun fetchThemesByUids(
            context: Context,
            listener: ThemeFetcherListener,
            uidsList: List<String>,
            typeCaseTypeId: Long?,
            organisationId: String?
        ) {
            // Once themes are cached for this case type and organisation, no request is made. The
            // return inside apply exits fetchThemesByUids, so the listener gets exactly one onDone
            // from the cached list.
            themeAlreadyFetched?.takeIf { themesFetchedFor == Pair(typeCaseTypeId, organisationId) }?.apply {
                listener.onDone(createMainThemeList(context, this, uidsList))
                return
            }

            fetchThemesByDpoaConfig(context, object : WebserviceCallbackListener {

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A null body is reported through onFail.
                    val dpoaThemesByParcoursProxy = response.body() as? DPOAThemesByParcoursProxy
                        ?: return listener.onFail()
                    // The map is keyed by the case type id as a string, so a null id looks up the
                    // key "null".
                    val themesByParcours =
                        dpoaThemesByParcoursProxy.themesMapByParcoursId?.get(typeCaseTypeId.toString())

                    // These four fields are set together even when the parcours is absent. The
                    // cache then becomes null, so the next call fetches again.
                    themeAlreadyFetched = themesByParcours?.problemes
                    themesFetchedFor = Pair(typeCaseTypeId, organisationId)
                    planOid = themesByParcours?.configOid
                    planVersion = themesByParcours?.numeroVersion

                    // When no themes exist for that parcours, onFail is called.
                    themeAlreadyFetched?.apply {
                        val updatedList = createMainThemeList(context, this, uidsList)
                        listener.onDone(updatedList)
                    } ?: listener.onFail()
                }

                // Transport failures reach the listener only as onFail, without the throwable.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    listener.onFail()
                }
            }, typeCaseId = typeCaseTypeId, organisationId = organisationId)
        }

        /**
         * get sub themes by theme uid
         */
        fun getSubThemeListByThemeUid(
            context: Context,
            themeUid: String
        ): List<ThemeListInput.Theme> {
            // Without a cache nothing can be looked up, so sub themes are reported as none.
            if (themeAlreadyFetched == null) return emptyList()

            // A uid absent from the cached themes, or an empty cache, yields an empty list.
            return themeAlreadyFetched?.firstOrNull { it.uid == themeUid }
                ?.let { dpoaThemeProxy ->

                    val subThemeList = ArrayList<ThemeListInput.Theme>()

                    // A null children list gives an empty result. Each sub theme without its own
                    // image falls back to the image of WorkflowProcessManager.themeSelected.
                    dpoaThemeProxy.children?.forEach { subThemeProxy ->
                        subThemeList.add(
                            getThemeByDpoaElementObject(
                                context,
                                subThemeProxy,
                                WorkflowProcessManager.themeSelected?.image
                            )
                        )
                    }

                    subThemeList
                } ?: emptyList()
        }

        /**
         * Builds the whole sub theme list, including decoding images, only to test whether it is
         * empty.
         */
        fun hasSubtheme(context: Context, themeId: String): Boolean =
            getSubThemeListByThemeUid(context, themeId).isNotEmpty()

        /**
         * Sent as the only configuration type in every theme search request.
         */
        private val THEME_CONFIGURATIONS = listOf("Accompagnement")
    }
}
