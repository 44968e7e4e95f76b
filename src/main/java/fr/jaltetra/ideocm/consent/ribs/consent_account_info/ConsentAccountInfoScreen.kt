package fr.jaltetra.ideocm.consent.ribs.consent_account_info

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.consent.objects.AccountInfoInput
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/**
 * Wraps the RIB as a screen-stack entry. The router is built on the first buildView and its view
 * is reused on later calls. On removal, the router and its saved bundle are dropped.
 * instantiateElement must run before the first buildView, since input is lateinit.
 */
class ConsentAccountInfoScreen(private val builder: ConsentAccountInfoBuilder) : ScreenBase() {




    //region properties
    lateinit var input: AccountInfoInput

    var router: ConsentAccountInfoRouter? = null
        private set
    //endregion properties

    //region Override ScreenBase
    override fun buildView(parentView: ViewGroup): View {
        // Copied to a local so the nullable property can be smart-cast.
        val router = router
        val shellContent: View?

        if (router != null) {
            shellContent = router.view
        } else {

            // Reads input, which throws UninitializedPropertyAccessException if instantiateElement
            // was never called.
            val newRouter = builder.build(parentView,input)
            this.router = newRouter
            shellContent = newRouter.view
        }

        return shellContent
    }

    override fun doOnViewRemoved() {

        // Remove Rib bundle to cleanup
        val interactor = router?.interactor
        interactor?.let {
            // Removing the bundle drops the Resume flag, so a RIB built later for this screen
            // fetches its data again.
            SaveInstanceManager.instance.removeBundle(it)
        }

        // Reset rib to null when Shell is done
        router = null

    }
    //endregion Override ScreenBase




    fun instantiateElement(input: AccountInfoInput) {

        this.input= input
    }


}
