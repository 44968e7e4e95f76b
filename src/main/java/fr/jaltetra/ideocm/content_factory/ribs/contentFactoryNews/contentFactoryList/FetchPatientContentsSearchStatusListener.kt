/*
 * Handles a patient content search for one list context. A response without contentProxy hides the
 * progress bar, shows the empty-list text and an error snackbar. Otherwise the ids are merged into
 * listIdDedicatedContentSaved for MY_CONTENTS or into listIdUne for DISCOVERY and deduplicated,
 * and other contexts skip this merge. The whole response then goes to manageGetAllContent. A
 * failed call hides the progress bar, ends pull-to-refresh and shows the empty-list text.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class FetchPatientContentsSearchStatusListener(private val outer: ContentFactoryListInteractor,
                                               private val contextList: ContentFactoryManager.CONTEXTLIST) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val responseBody = response.body() as SearchContentResponseProxy
        // Only null counts as an error; an empty list takes the else branch and still reaches
        // manageGetAllContent.
        if (responseBody.contentProxy == null) {
            outer.presenter.hideProgressBar()
            outer.presenter.showEmptyListText("", contextList.name)
            UiDisplayerManager.showSimpleLongSnackBar(
                outer.router.view.context.getString(
                    R.string.operation_error
                )
            )
            Timber.d("DLOG - error - fetchPatientContentsWsPhmThenCF - onResponse - responseBody.contentProxy == null")
        } else {
            when (contextList) {
                ContentFactoryManager.CONTEXTLIST.MY_CONTENTS -> {
                    responseBody.contentProxy?.forEach {
                        if (it.idContent != null) {
                            outer.listIdDedicatedContentSaved.add(it.idContent!!)
                        }
                        // remove duplication and update list
                        val contentIdSimplifiedList =
                            outer.listIdDedicatedContentSaved.distinct()
                        // Deduplication runs once per item inside the loop; ids a, b, a end as [a,
                        // b], the same result as a single pass after the loop.
                        outer.listIdDedicatedContentSaved.clear()
                        outer.listIdDedicatedContentSaved.addAll(contentIdSimplifiedList)
                    }
                }
                ContentFactoryManager.CONTEXTLIST.DISCOVERY -> {
                    responseBody.contentProxy?.forEach {
                        if (it.idContent != null) {
                            outer.listIdUne.add(it.idContent!!)
                        }
                        // remove duplication and update list
                        val contentIdSimplifiedList = outer.listIdUne.distinct()
                        // Same per-item merge and deduplication as MY_CONTENTS, applied to
                        // listIdUne.
                        outer.listIdUne.clear()
                        outer.listIdUne.addAll(contentIdSimplifiedList)
                    }
                }
                else -> {}
            }

            // Reached for every context, including those whose ids were not merged above.
            outer.manageGetAllContent(responseBody, contextList, null)
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        outer.presenter.hideProgressBar()
        outer.presenter.endPullToRefreshLoader()
        outer.presenter.showEmptyListText("", contextList.name)
    }

}
