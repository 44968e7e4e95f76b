/*
 * Builds the ODS search-and-result RIB. `build` inflates the view and creates the interactor. It
 * then feeds both, along with the input and the parent component, into a Dagger component whose
 * module produces the router. That same component also serves as the parent component for the
 * search and result child builders. So both children are wired to listeners taken from this RIB's
 * interactor, and the screen stack comes from the enclosing parent.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchAndResultInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchInteractor
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ODSSearchAndResultBuilder(dependency: ParentComponent) : ViewBuilder<ODSSearchAndResultView, ODSSearchAndResultRouter, ODSSearchAndResultBuilder.ParentComponent>(dependency) {
	/**
	 * Dependencies the enclosing RIB must provide; the component re-exposes them to the child RIBs
	 * through their own ParentComponent interfaces.
	 */
	interface ParentComponent {
		fun rootInteraction(): RootManager.RootInteraction
		fun odsSearchAndResultListener(): ODSSearchAndResultInteractor.ODSSearchAndResultListener
		fun screenStack(): ScreenStack
	}

	/**
	 * Lets `build` fetch the scoped router from the finished graph.
	 */
	interface BuilderComponent {
		fun Router(): ODSSearchAndResultRouter
	}

	// Scope for the dependencies created per RIB.
	@Scope
	@Retention(AnnotationRetention.BINARY)
	annotation class ODSSearchAndResultScope

	// Qualifier which can be used for internal dependencies that are not exposed publicly.
	@Qualifier
	@Retention(AnnotationRetention.BINARY)
	annotation class ODSSearchAndResultInternal

	@dagger.Component(
		modules = [
			Module::class
		],
		dependencies = [
			ParentComponent::class
		]
	)
	@ODSSearchAndResultScope
	interface Component : InteractorBaseComponent<ODSSearchAndResultInteractor>, BuilderComponent, ODSSearchBuilder.ParentComponent, ODSResultBuilder.ParentComponent {
		@dagger.Component.Builder
		interface Builder {
			@BindsInstance
			fun view(view: ODSSearchAndResultView): Builder
			@BindsInstance
			fun interactor(interactor: ODSSearchAndResultInteractor): Builder
			@BindsInstance
			fun input(@Named("input") input: ODSSearchAndResultInput): Builder
			fun parentComponent(component: ParentComponent): Builder
			fun build(): Component
		}
	}

	@dagger.Module
	abstract class Module {
		@dagger.Module
		companion object {
			/**
			 * Scoped, so one router exists per component; both child builders are created here
			 * with this component as their dependency.
			 */
			@JvmStatic
			@Provides
			@ODSSearchAndResultScope
			internal fun router(
				screenStack: ScreenStack,
				component: Component,
				view: ODSSearchAndResultView,
				interactor: ODSSearchAndResultInteractor
			): ODSSearchAndResultRouter {
				return ODSSearchAndResultRouter(
					view = view,
					interactor = interactor,
					component = component,
					screenStack = screenStack,
					odsSearchBuilder = ODSSearchBuilder(component),
					odsResultBuilder = ODSResultBuilder(component)
				)
			}

			/**
			 * Gives the search child the interactor's listener, so search events flow back into
			 * this RIB's interactor.
			 */
			@JvmStatic
			@Provides
			@ODSSearchAndResultScope
			internal fun ODSSearchListener(odsSeachAndResultInteractor: ODSSearchAndResultInteractor): ODSSearchInteractor.ODSSearchListener {
				return odsSeachAndResultInteractor.ODSSearchListener
			}

			@JvmStatic
			@Provides
			@ODSSearchAndResultScope
			internal fun ODSResultListener(odsSeachAndResultInteractor: ODSSearchAndResultInteractor): ODSResultInteractor.ODSResultListener {
				return odsSeachAndResultInteractor.ODSResultListener
			}
		}

		/**
		 * The view itself acts as the presenter, so the interactor reaches it only through the
		 * presenter interface.
		 */
		@Binds
		@ODSSearchAndResultScope
		internal abstract fun presenter(view: ODSSearchAndResultView): ODSSearchAndResultInteractor.ODSSearchAndResultPresenter
	}

	public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ODSSearchAndResultView {
		// Passing false leaves the view unattached, since the caller adds it; the cast throws if
		// the layout's root is not an ODSSearchAndResultView.
		return inflater.inflate(R.layout.rib_ods_search_and_result, parentViewGroup, false) as ODSSearchAndResultView
	}

	fun build(parentViewGroup: ViewGroup, input: ODSSearchAndResultInput): ODSSearchAndResultRouter {
		val view = createView(parentViewGroup)
		// Created by hand and bound as an instance, so the interactor the router wraps is this
		// same object.
		val interactor = ODSSearchAndResultInteractor()
		val component = DaggerODSSearchAndResultBuilder_Component.builder()
			.parentComponent(dependency)
			.view(view)
			.input(input)
			.interactor(interactor)
			.build()
		return component.Router()
	}
}
