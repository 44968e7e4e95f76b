package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import kotlin.Pair
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import timber.log.Timber

/**
 * @param isPaginationRequest permet de savoir si on est entrain d'afficher les premiers messages (lors de l'ouverture de la discussion) ou si
 * on est entrain de paginer, c'est à dire qu'on a cliqué sur la pagination,
 * @param messagesToGet le nombre de messages à afficher quand on clique sur la pagination
 */
class UnknownProSearchListener(
    private val interactor: InstantMessagingDetailInteractor,
    private val messageIdList: List<String>,
    private val messagesToGet: Int,
    private val isPaginationRequest: Boolean
) : ODSManager.SearchProListener {

    /**
     * The messages are shown on the UI thread, so the view's context must be a MainActivity or the
     * cast throws.
     */
    override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
        (interactor.router.view.context as MainActivity).runOnUiThread {
            interactor.checkAndShowMessages(
                interactor.router.view.context,
                messageIdList, messagesToGet, false, isPaginationRequest
            )
        }
    }

    /**
     * A failed search is logged, and then the messages are shown exactly as they are after a
     * successful one.
     */
    override fun onFailed(error: String) {
        Timber.d("onfailure : $error")
        (interactor.router.view.context as MainActivity).runOnUiThread {
            interactor.checkAndShowMessages(
                interactor.router.view.context,
                messageIdList, messagesToGet, false, isPaginationRequest
            )
        }
    }
}
