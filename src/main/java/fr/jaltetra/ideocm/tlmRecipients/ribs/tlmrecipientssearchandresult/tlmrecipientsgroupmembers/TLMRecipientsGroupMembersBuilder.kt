/*
 * Builds the group members screen by inflating its view from a layout and creating a new
 * interactor. It passes the view, the interactor, the input and the parent dependencies to a
 * Dagger component, whose module constructs the router. The component injects three things into
 * the interactor: the presenter (bound to the view), the named input and the root interaction. The
 * parent component supplies RootManager.RootInteraction and ScreenStack. Objects marked with the
 * scope are created once per component, so each build call yields its own router.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.objects.GroupMembersInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class TLMRecipientsGroupMembersBuilder(
	dependency: ParentComponent
) : ViewBuilder<TLMRecipientsGroupMembersView, TLMRecipientsGroupMembersRouter, TLMRecipientsGroupMembersBuilder.ParentComponent>(dependency){

	override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TLMRecipientsGroupMembersView {
		// Passing false uses the parent only for layout params, so the caller attaches the view;
		// the cast throws if the layout root is not this view type.
		return inflater.inflate(R.layout.rib_tlm_recipient_group_members, parentViewGroup, false) as TLMRecipientsGroupMembersView

	}

	fun build(parentViewGroup: ViewGroup, input: GroupMembersInput): TLMRecipientsGroupMembersRouter {
		val view: TLMRecipientsGroupMembersView = createView(parentViewGroup)
		// The interactor is created here and bound as an instance, so the router and the injected
		// members share this same object.
		val interactor = TLMRecipientsGroupMembersInteractor()
		val component: Component = DaggerTLMRecipientsGroupMembersBuilder_Component.builder()
			.parentComponent(dependency)
			.view(view)
			.input(input)
			.interactor(interactor)
			.build()

		// The router is scoped, so this returns the single instance the module's router provider
		// built for this component.
		return component.Router()
	}

	interface ParentComponent{
		fun rootInteraction(): RootManager.RootInteraction
		fun screenStack(): ScreenStack
	}

	@dagger.Module
	abstract class Module {
		@dagger.Module
		companion object {

			@TLMRecipientsGroupMembersScope
			@Provides
			@JvmStatic
			internal fun router(screenStack: ScreenStack, component: Component, view: TLMRecipientsGroupMembersView, interactor: TLMRecipientsGroupMembersInteractor): TLMRecipientsGroupMembersRouter {
				return TLMRecipientsGroupMembersRouter(
					view,
					interactor,
					component,
					screenStack)
			}
		}

		@TLMRecipientsGroupMembersScope
		@Binds
		internal abstract fun presenter(view: TLMRecipientsGroupMembersView): TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter
	}

	@Qualifier
	@Retention(AnnotationRetention.BINARY)
	annotation class TLMRecipientsGroupMembersInternal

	@TLMRecipientsGroupMembersScope
	@dagger.Component(
		modules = [Module::class],
		dependencies = [ParentComponent::class]
	)
	interface Component : InteractorBaseComponent<TLMRecipientsGroupMembersInteractor>, BuilderComponent {

		override fun inject(interactor: TLMRecipientsGroupMembersInteractor)

		override fun Router(): TLMRecipientsGroupMembersRouter

		@dagger.Component.Builder
		interface Builder {
			@BindsInstance
			fun interactor(interactor: TLMRecipientsGroupMembersInteractor): Builder

			@BindsInstance
			fun view(view: TLMRecipientsGroupMembersView): Builder

			@BindsInstance
			fun input(@Named("input") input: GroupMembersInput): Builder

			fun parentComponent(component: ParentComponent): Builder

			fun build(): Component
		}
	}

	interface BuilderComponent {
		fun Router(): TLMRecipientsGroupMembersRouter
	}

	@Scope
	@Retention(AnnotationRetention.BINARY)
	annotation class TLMRecipientsGroupMembersScope
}
