/*
 * Builds the worklist filter RIB by inflating the filter layout and creating a fresh interactor.
 * It then hands the parent dependency, the view and the interactor to the generated Dagger
 * component, whose module binds the view as the presenter and provides the router once per
 * component scope. build is the single entry point, and the parent only needs to supply the filter
 * listener.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class TLMWorklistFilterBuilder(dependency: ParentComponent) : ViewBuilder<TLMWorklistFilterView, TLMWorklistFilterRouter, TLMWorklistFilterBuilder.ParentComponent>(dependency) {

	/**
	 * Dependencies the parent must expose; the component reads the filter listener from here.
	 */
	interface ParentComponent {
		// Exposed to RIBs who inject it as dependency.
		fun tlmWorklistFilterListener(): TLMWorklistFilterInteractor.TLMWorklistFilterListener
	}

	@Scope
	@Retention(AnnotationRetention.BINARY)
	internal annotation class TLMWorklistFilterScope

	override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TLMWorklistFilterView {
		// attachToRoot is false so the caller attaches the view later. The cast throws if the
		// layout root is not a TLMWorklistFilterView.
		return inflater.inflate(R.layout.rib_tlm_worklist_filter, parentViewGroup, false) as TLMWorklistFilterView
	}

	fun build(parentViewGroup: ViewGroup): TLMWorklistFilterRouter {
		val view: TLMWorklistFilterView = createView(parentViewGroup)
		// A new interactor is created on each build and injected by the component through inject.
		val interactor = TLMWorklistFilterInteractor()
		val component = DaggerTLMWorklistFilterBuilder_Component
				.builder()
				.parentComponent(dependency)
				.view(view)
				.interactor(interactor)
				.build()
		return component.tlmworklistfilterRouter()
	}

	@dagger.Module
	internal abstract class Module {

		/**
		 * The view doubles as the presenter, so within one component the interactor talks to the
		 * same view instance the router holds.
		 */
		@TLMWorklistFilterScope
		@Binds
		internal abstract fun presenter(view: TLMWorklistFilterView): TLMWorklistFilterInteractor.TLMWorklistFilterPresenter

		@dagger.Module
		companion object {
			@TLMWorklistFilterScope
			@Provides
			@JvmStatic
			internal fun router(component: Component, view: TLMWorklistFilterView,
			                    interactor: TLMWorklistFilterInteractor): TLMWorklistFilterRouter {
				return TLMWorklistFilterRouter(view, interactor, component)
			}
		}
	}

	//region CANVAS DAGGER
	@Qualifier
	@Retention(AnnotationRetention.BINARY)
	internal annotation class TLMWorklistFilterInternal

	// This is the component interface Dagger implements.
	@TLMWorklistFilterScope
	@dagger.Component(modules = arrayOf(Module::class), dependencies = arrayOf(ParentComponent::class))
	interface Component : InteractorBaseComponent<TLMWorklistFilterInteractor>, BuilderComponent {
		@dagger.Component.Builder
		interface Builder {
			fun build(): Component

			@BindsInstance
			fun interactor(interactor: TLMWorklistFilterInteractor): Builder

			fun parentComponent(component: ParentComponent): Builder

			@BindsInstance
			fun view(view: TLMWorklistFilterView): Builder
		}

		override fun inject(interactor: TLMWorklistFilterInteractor)

		/**
		 * Overrides BuilderComponent's accessor so that build can return the scoped router.
		 */
		override fun tlmworklistfilterRouter(): TLMWorklistFilterRouter
	}

	interface BuilderComponent {
		fun tlmworklistfilterRouter(): TLMWorklistFilterRouter
	}
	//endregion
}
