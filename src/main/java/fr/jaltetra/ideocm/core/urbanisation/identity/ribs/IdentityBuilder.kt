/*
 * Assembles the identity RIB. build creates the interactor, hands it with the input and the parent
 * component to a generated Dagger component, and returns the router that component provides. The
 * module constructs that router from the interactor, the component, the screen stack and four
 * child screens whose builders all take this same component as their parent, which is why
 * Component extends each child's ParentComponent. Module also exposes the router's routing
 * interface and an empty presenter, all scoped to one component instance.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationRibBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationScreen
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordScreen
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.IdentitySearchBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.IdentitySearchScreen
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results.IdentityResultsBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results.IdentityResultsScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class IdentityBuilder(dependency: ParentComponent) :
		Builder<IdentityBuilder.ParentComponent>(dependency) {

	/**
	 * The interactor is created here and bound into the graph, so the router and every injection
	 * point share this instance; the input is bound under the name "input", matching the
	 * interactor's Named field.
	 */
	fun build(input: IdentityInput): IdentityRouter {
		val interactor = IdentityInteractor()
		return DaggerIdentityBuilder_Component.builder()
				.parentComponent(dependency)
				.input(input)
				.interactor(interactor)
				.build()
				.Router()
	}

	@Retention(AnnotationRetention.BINARY)
	@Qualifier
	annotation class IdentityInternal

	@Retention(AnnotationRetention.BINARY)
	@Scope
	annotation class IdentityScope

	@dagger.Module
	abstract class Module {
		@dagger.Module
		companion object {

			/**
			 * IdentityScope keeps a single router per Component, so identityRouting wraps the same
			 * router that build obtains through Router().
			 */
			@IdentityScope
			@Provides
			@JvmStatic
			internal fun router(screenStack: ScreenStack, component: Component, interactor: IdentityInteractor): IdentityRouter =
					IdentityRouter(
							interactor,
							component,
							screenStack,
							IdentitySearchScreen(IdentitySearchBuilder(component)),
							IdentityResultsScreen(IdentityResultsBuilder(component)),
							IdentityRecordScreen(IdentityRecordBuilder(component)),
							IdentityCreationScreen(IdentityCreationRibBuilder(component)),
					)

			@IdentityScope
			@Provides
			@JvmStatic
			internal fun identityRouting(router: IdentityRouter): IdentityRouter.IdentityRoutingInterface {
				return router.IdentityRouting()
			}

			@IdentityScope
			@Provides
			@JvmStatic
			internal fun presenter(): EmptyPresenter {
				return EmptyPresenter()
			}
		}
	}

	/**
	 * Child builders receive this component as their dependency, so it must satisfy each child's
	 * ParentComponent interface; what they need comes from the module, the bound instances and
	 * ParentComponent.
	 */
	@IdentityScope
	@dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
	interface Component :
			InteractorBaseComponent<Interactor<*, *>>,
			BuilderComponent,
			IdentitySearchBuilder.ParentComponent,
			IdentityResultsBuilder.ParentComponent,
			IdentityRecordBuilder.ParentComponent,
			IdentityCreationRibBuilder.ParentComponent {

		@dagger.Component.Builder
		interface Builder {
			@BindsInstance
			fun input(@Named("input") input: IdentityInput): Builder
			@BindsInstance
			fun interactor(interactor: IdentityInteractor): Builder
			fun parentComponent(component: ParentComponent): Builder
			fun build(): Component
		}
	}

	interface ParentComponent {
		fun rootInteraction(): RootManager.RootInteraction
		fun screenStack() : ScreenStack
	}

	interface BuilderComponent {
		fun Router(): IdentityRouter

	}

}
