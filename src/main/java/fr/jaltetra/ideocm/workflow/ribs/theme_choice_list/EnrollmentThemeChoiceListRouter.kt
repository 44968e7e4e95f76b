/*
 * Lets the theme list screen show one theme's detail in place of its list. attachThemeDetail hides
 * the list container, then builds a detail child router, attaches it and adds its view to this
 * router's view. detachThemeDetail shows the container again and undoes those steps in reverse.
 * The current child is held in themeDetailRouter, which is null whenever no detail is shown. When
 * this router is detached, the interactor's saved bundle is dropped and any detail still shown is
 * torn down.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail.EnrollmentThemeChoiceDetailBuilder
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail.EnrollmentThemeChoiceDetailRouter
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail.EnrollmentThemeDetailInput

import mc.gouv.monacosante.patient.R

/**
 * Enrollment wizard. Themes list.
 * An enrollment may have one or several themes.
 *
 */
class EnrollmentThemeChoiceListRouter(
        view: EnrollmentThemeChoiceListView,
        interactor: EnrollmentThemeChoiceListInteractor,
        component: EnrollmentThemeChoiceListBuilder.Component,
        val screenStack: ScreenStack,
        val themeDetailBuilder: EnrollmentThemeChoiceDetailBuilder)
    : ViewRouterExtended<EnrollmentThemeChoiceListView, EnrollmentThemeChoiceListInteractor, EnrollmentThemeChoiceListBuilder.Component>(view, interactor, component) {

    //-----------------------------------------------------------------------------------------------
    var themeDetailRouter : EnrollmentThemeChoiceDetailRouter? = null

    //-----------------------------------------------------------------------------------------------
    override fun willAttach()
    {
    }

    override fun willDetach()
    {
        // Removes the state saved for this interactor, then tears down any detail still attached;
        // with no detail set, this only shows the container again.
        SaveInstanceManager.instance.removeBundle(interactor)
        detachThemeDetail()
    }

    //-----------------------------------------------------------------------------------------------
    private fun getContainer(): LinearLayout?
    {
        return view?.findViewById(R.id.linearLayout_container)
    }

    //-----------------------------------------------------------------------------------------------
    fun attachThemeDetail(input: EnrollmentThemeDetailInput)
    {
        val container = getContainer()
        container?.visibility = View.GONE

        // The detail is built with this router's view as its parent, and its view is added only
        // after attachChild.
        themeDetailRouter = themeDetailBuilder.build(this.view as ViewGroup,input)
        attachChild(themeDetailRouter!!)
        this.view.addView(themeDetailRouter?.view)
    }

    fun detachThemeDetail()
    {
        val container = getContainer()
        container?.visibility = View.VISIBLE

        themeDetailRouter?.let { router ->
            // 1- Supprimer la vue !
            router.view.removeAllViews()
            view.removeView(router.view)

            // 2 - detacher le router de la liste des enfants
            detachChild(router)
            // Cleared so that a later detach finds no child and only shows the list container
            // again.
            themeDetailRouter = null
        }
    }
}
