/*
 * Wraps one navigation listener. onClose and onNewRib have empty defaults, so implementers must
 * supply only manageBackPress and onBackToFirstRib.
 */
package fr.jaltetra.ideocm.core.objects

class SubModule(
        val listener: SubModuleListener
) {
    interface SubModuleListener {
        fun manageBackPress()
        fun onBackToFirstRib()
        fun onClose() {}
        fun onNewRib(ribId: String) {}
    }
}
