/*
 * Maps failed messaging requests to user-facing strings. getError500Msg first matches the name
 * from getWSRequestName. Names it does not know fall back to substring tests on the request URL,
 * then to the error_code header through hasChangeStateGroupError. hasToShowUnreachableError uses
 * the same request names. It returns false for "discussions" and "messages", the two names whose
 * getError500Msg result also carries false.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import fr.jaltetra.ideocm.R
import okhttp3.Interceptor
import okhttp3.Response

class MessagingInterceptor(
    val context: Context
) : GenericInterceptor(context, true) {

    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        val requestName = getWSRequestName(response.request)
        // Every named case returns true except "messages" and "discussions", which return false.
        // "searchCorrespondance" reuses the new-events message that the correspondanceCore/events
        // URL case also uses.
        return when (requestName) {
            "addCorrespondance" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_add_correspondance)
                )
            "updateReadStateGroupCorrespondance" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_update_read_state_group_correspondance)
                )
            "updateReadStateCorrespondance" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_update_read_state_correspondance)
                )
            "deleteCorrespondance" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_delete_correspondance)
                )
            "recipients" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_get_recipients)
                )
            "addRecipient" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_add_recipient)
                )
            "addRecipientGroup" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_add_recipient_group)
                )
            "deleteRecipient" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_delete_recipient)
                )
            "messages" ->
                Pair(
                    false,
                    context.resources.getString(R.string.instant_messaging_error_msg_get_messages)
                )
            "searchCorrespondance" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_get_new_events)
                )
            "specific" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_get_discussions)
                )
            "discussion" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_add_discussion)
                )
            "discussions" ->
                Pair(
                    false,
                    context.resources.getString(R.string.instant_messaging_error_msg_get_discussion_list)
                )
            "subjects" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_search_subject)
                )
            "addSubject" ->
                Pair(
                    true,
                    context.resources.getString(R.string.instant_messaging_error_msg_add_subject)
                )
            else -> {
                // Requests without a known name are recognised by their URL
                val url = response.request.url.toUrl().toString()
                // Order matters because the first matching test wins. A URL containing both
                // "attachments" and "events" gets the attachment message. The error_code header is
                // checked only when the URL contains none of the three substrings.
                when {
                    url.contains("attachments") ->
                        Pair(
                            true,
                            context.resources.getString(R.string.instant_messaging_error_msg_get_attachment_content)
                        )
                    // This test must stay before the plain "events" test. A URL with
                    // .../correspondanceCore/events also contains "events", so swapping the two
                    // would give it the other message and true instead of false.
                    url.contains("correspondanceCore/events") ->
                        Pair(
                            false,
                            context.resources.getString(R.string.instant_messaging_error_msg_get_new_events)
                        )
                    url.contains("events") ->
                        Pair(
                            true,
                            context.resources.getString(R.string.instant_messaging_error_msg_get_new_events_corres)
                        )
                    // Reached only when the URL contains none of the substrings. If the header is
                    // not one of the change-state codes, the result is true with an empty message.
                    hasChangeStateGroupError(response) ->
                        Pair(
                            true,
                            context.resources.getString(R.string.instant_messaging_error_msg_change_state_group)
                        )
                    else -> Pair(true, "")
                }
            }
        }
    }

    /**
     * Returns false for "discussions" and "messages" and true for every other request name,
     * including unknown ones. The name is read from the chain's request, not from a response.
     */
    override fun hasToShowUnreachableError(chain: Interceptor.Chain): Boolean =
        when (getWSRequestName(chain.request())) {
            "discussions", "messages" -> false
            else -> true
        }

    /**
     * True only when the error_code header equals one of four exact change-state codes. A missing
     * header gives null and so false, and prefixes or case variants do not match.
     */
    fun hasChangeStateGroupError(response: Response): Boolean {
        val errorCode = response.headers["error_code"]
        return errorCode?.let {
            when (it) {
                "error.changeState" -> true
                "error.changeState.send.server" -> true
                "error.changeState.moduling" -> true
                "error.correspondance.changeStateGroupe" -> true
                else -> false
            }
        } ?: false
    }
}
