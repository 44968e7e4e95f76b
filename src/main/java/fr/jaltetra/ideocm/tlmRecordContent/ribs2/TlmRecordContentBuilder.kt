/*
 * Builds the record content RIB. build creates a fresh interactor, passes it and the parent
 * dependency into the Dagger component, and returns the router that the component provides. The
 * module builds that router with one builder for each child screen: list, waiting screen, form,
 * DICOM, choice picker and record modification. Each child builder gets this same component as its
 * parent, which is why Component extends every child's ParentComponent.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2

import android.view.ViewGroup
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dicom.ribs.DicomBuilder
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmForm.ribs.TLMFormBuilder
import fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterBuilder
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list.TlmRecordContentListBuilder
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen.TlmRecordContentWaitingBuilder
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen.TlmRecordContentWaitingScreen
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

/**
 * The top level [Builder] for the TlmRecordContent pane and the entry point for building the
 * TlmRecordContent RIB.
 */
class TlmRecordContentBuilder(dependency: ParentComponent) :
	Builder<TlmRecordContentBuilder.ParentComponent>(dependency) {

	interface ParentComponent {
		fun parentView(): ViewGroup
		fun rootInteraction(): RootManager.RootInteraction
		fun screenStack(): ScreenStack
	}

	/**
	 * Each call creates a new interactor and component, so each router has its own scoped
	 * instances.
	 */
	fun build(parentViewGroup: ViewGroup): TlmRecordContentRouter {
		val interactor = TlmRecordContentInteractor()
		// dependency is the ParentComponent passed to the constructor. Router() reads the scoped
		// router from the built component.
		return DaggerTlmRecordContentBuilder_Component.builder()
			.parentComponent(dependency)
			.interactor(interactor)
			.build()
			.Router()
	}

	/**
	 * Bindings marked with this scope exist once per Component instance.
	 */
	@Scope
	@Retention(AnnotationRetention.BINARY)
	annotation class TlmRecordContentScope

	@Qualifier
	@Retention(AnnotationRetention.BINARY)
	internal annotation class TlmRecordContentInternal

	interface BuilderComponent {
		fun Router(): TlmRecordContentRouter
	}

	@dagger.Module
	abstract class Module {

		@dagger.Module
		companion object {

			@TlmRecordContentScope
			@Provides
			@JvmStatic
			internal fun presenter(): EmptyPresenter {
				// In RIBs, EmptyPresenter serves an interactor that has no presenter of its own.
				return EmptyPresenter()
			}

			@TlmRecordContentScope
			@Provides
			@JvmStatic
			internal fun router(
				screenStack: ScreenStack,
				component: Component,
				parentView: ViewGroup,
				interactor: TlmRecordContentInteractor
			): TlmRecordContentRouter {
				// Every child builder gets component as its dependency. The waiting screen and
				// choice picker builders are wrapped in screen objects. The argument order must
				// match the TlmRecordContentRouter constructor.
				return TlmRecordContentRouter(
					parentView,
					interactor,
					component,
					screenStack,
					TlmRecordContentListBuilder(component),
					TlmRecordContentWaitingScreen(TlmRecordContentWaitingBuilder(component)),
					TLMFormBuilder(component),
					DicomBuilder(component),
					ChoicePickerScreen(ChoicePickerBuilder(component)),
					TlmRecordModificationMasterBuilder(component),
				)
			}
		}
	}

	@TlmRecordContentScope
	@dagger.Component(
		modules = [Module::class],
		dependencies = [ParentComponent::class]
	)
	/**
	 * A new child builder needs its ParentComponent added to this list, or Dagger cannot use this
	 * component as its dependency.
	 */
	interface Component : InteractorBaseComponent<TlmRecordContentInteractor>, BuilderComponent,
		TlmRecordContentListBuilder.ParentComponent,
		TlmRecordContentWaitingBuilder.ParentComponent,
		TLMFormBuilder.ParentComponent,
		DicomBuilder.ParentComponent,
		ChoicePickerBuilder.ParentComponent,
		TlmRecordModificationMasterBuilder.ParentComponent
	{
		// Both interactor and parentComponent must be set before build(), or Dagger fails at
		// runtime.
		@dagger.Component.Builder
		interface Builder {
			@BindsInstance
			fun interactor(interactor: TlmRecordContentInteractor): Builder
			fun parentComponent(component: ParentComponent): Builder
			fun build(): Component
		}
	}
}
