/*
 * Wraps the PIN setup module as a stack screen. Callers store the user search result and a boolean
 * flag through instantiateElements before the view is built. buildView passes both to the builder,
 * keeps the returned router and returns its view. On removal the interactor's static data is
 * reset, and the router and the search result are dropped.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup

import android.view.View
import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/**
 * Define component from RIB
 */
class PINCodeSetupScreen(private val builder: PINCodeSetupBuilder) : ScreenBase() {

    var retourSearchUser : List<InformationsPersonneProxy>? = null
    var useLuxtrust : Boolean? = null
    var router : PINCodeSetupRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, retourSearchUser, useLuxtrust)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        val interactor = router?.interactor
        interactor?.resetStaticsData()
        router = null
        retourSearchUser = null
    }

    fun instantiateElements(retourSearchUser : List<InformationsPersonneProxy>?,use_luxtrust : Boolean?) {
        this.retourSearchUser = retourSearchUser
        this.useLuxtrust = use_luxtrust
    }
}
