/*
 * Builds one RIB screen that shows a list of care team group pros. build inflates the view from a
 * layout, creates a new interactor, and passes both, plus the input and the parent's dependencies,
 * to a Dagger component whose Router method returns the router. The module binds the view as the
 * interactor's presenter and makes the router from the view, interactor, component and the
 * parent's screen stack, with one scoped instance per component. The parent must supply a screen
 * stack, a root interaction and a listener.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamGroupProList
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class CareTeamGroupProListBuilder(dependency: ParentComponent) : ViewBuilder<CareTeamGroupProListView, CareTeamGroupProListRouter, CareTeamGroupProListBuilder.ParentComponent>(dependency) {

	/**
	 * Each call makes a fresh view, interactor and component, so two built screens share none of
	 * these objects.
	 */
	fun build(parentViewGroup: ViewGroup, input: InputCareTeamGroupProList): CareTeamGroupProListRouter {
		val view = createView(parentViewGroup)
		val interactor = CareTeamGroupProListInteractor()
		val component = DaggerCareTeamGroupProListBuilder_Component.builder()
				.parentComponent(getDependency())
				.view(view)
				.input(input)
				.interactor(interactor)
				.build()
		return component.Router()
	}

	override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CareTeamGroupProListView {
		// attachToRoot is false, so the caller attaches the view; the cast throws if the layout's
		// root is not a CareTeamGroupProListView.
		return inflater.inflate(R.layout.rib_care_team_group_pro_list, parentViewGroup, false) as CareTeamGroupProListView
	}

	interface ParentComponent {
        fun screenStack()                           : ScreenStack
        fun rootInteraction()                       : RootManager.RootInteraction
        fun careTeamGroupProListListener(): CareTeamGroupProListInteractor.CareTeamGroupProListListener
	}

	@dagger.Module
	abstract class Module {

		/**
		 * The view serves as the presenter, so it must implement the presenter interface or Dagger
		 * will not compile this binding.
		 */
		@Binds
        @CareTeamGroupProListScope
		internal abstract fun presenter(view: CareTeamGroupProListView):   CareTeamGroupProListInteractor.CareTeamGroupProListPresenter

		@dagger.Module
		companion object {
            /**
             * Being scoped, repeated Router() calls on the same component return one router
             * instance.
             */
            @JvmStatic
            @Provides
            @CareTeamGroupProListScope
			internal fun router(screenStack:   ScreenStack,
                                component:     Component,
                                view:          CareTeamGroupProListView,
                                interactor:    CareTeamGroupProListInteractor): CareTeamGroupProListRouter {
                return CareTeamGroupProListRouter(view,interactor,component,screenStack)
			}
		}
	}

	@dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @CareTeamGroupProListScope
	interface Component : InteractorBaseComponent<Interactor<*, *>>, BuilderComponent {
		override fun Router(): CareTeamGroupProListRouter

		override fun inject(interactor: Interactor<*, *>): Unit

		@dagger.Component.Builder
		interface Builder {
			@BindsInstance fun interactor    (interactor: CareTeamGroupProListInteractor): Builder
			@BindsInstance fun view          (view:          CareTeamGroupProListView):        Builder
			/**
			 * The input is bound under the name "input", so any injection point must use that same
			 * qualifier to receive it.
			 */
			@BindsInstance fun input         (@Named("input") input: InputCareTeamGroupProList):Builder
            fun parentComponent(component:   ParentComponent):          Builder
			fun build(): Component
		}
	}

	interface BuilderComponent { fun Router(): CareTeamGroupProListRouter }

    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class CareTeamGroupProListScope

    @Qualifier @Retention(AnnotationRetention.BINARY)
    internal annotation class CareTeamGroupProListInternal

}
