package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class CareTeamFormScreen (private val builder: CareTeamFormBuilder) : ScreenBase() {

    var router: CareTeamFormRouter? = null
        private set //interdire d'accéder au setter depuis l'extérieur

    /**
     * Must be set through instantiateElement before buildView, or the lateinit access throws.
     */
    lateinit var inputCareTeamForm: InputCareTeamForm

    override fun buildView(parentView: ViewGroup): View {
        //Si le router a déjà été créé par le passé, et qu'il est toujours valide, on le retourne
        if (router != null) return (router!!.view)
        // The router is cached, so later buildView calls return the same view until
        // doOnViewRemoved clears it.
        val router = builder.build(parentView, inputCareTeamForm)
        this.router = router
        return router.view
    }

    override fun doOnViewRemoved() {
        //si le router à détruire est toujours valide
        val interactor = router?.interactor
        if (interactor != null) {
            // The bundle saved for this interactor is dropped so the removed screen's state is not
            // kept.
            SaveInstanceManager.instance.removeBundle(interactor)
        }
        //Puis on détruit le router
        router = null
    }

    fun instantiateElement(inputCareTeamForm: InputCareTeamForm) {
        this.inputCareTeamForm = inputCareTeamForm
    }
}
