/*
 * Collects the parameter types, interface constants and JavaScript snippets used when native code
 * and a web page exchange messages.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.managers

class WcvJsInteractionsManager {
            class ShowBackParams(val show: Boolean?, val url: String?)
            class TeleconsultationParams(val show: Boolean?, val url: String?)
            class AdmissionEndedParams(val encounterId:String)

            companion object {
                const val IDEO_PORTAL_INTERFACE = "IdeoPortalInterface"
                const val NEXT_CLICKED_KEY = "nextClicked"
            }

            enum class JSActionToExecute(val action: String) {
                backPress("goWebview.tapOnBack();"),
                /**
                 * Adds a click listener to the first .btn-primary element that posts
                 * 'nextClicked', the same text as NEXT_CLICKED_KEY; the script throws if the page
                 * has no such element.
                 */
                nextClick("document.querySelectorAll('.btn-primary')[0].addEventListener('click', function(){ window.JaltetraInterface.postMessage('nextClicked'); })")
            }
        }
