/*
 * Builds the instant-messaging creation RIB: it inflates the view, creates the interactor and
 * assembles a Dagger component from the parent's dependencies, that view and that interactor. The
 * component supplies the router, which gets screen wrappers for the subject and context child
 * RIBs. Those child builders receive this same component, so it also implements their
 * ParentComponent interfaces. The listeners that the children need are inner-class instances of
 * the creation interactor, so child events flow back into it. Each build call creates a new
 * component, so the scoped bindings live only as long as one built RIB.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextScreen
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

class InstantMessagingCreationBuilder(
        dependency: ParentComponent
) : ViewBuilder<InstantMessagingCreationView, InstantMessagingCreationRouter, InstantMessagingCreationBuilder.ParentComponent>(dependency) {

    interface BuilderComponent {
        fun instantmessagingcreationRouter(): InstantMessagingCreationRouter
    }

    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): InstantMessagingCreationView {
        // attachToRoot is false, so the view comes back unattached and the caller adds it to the
        // hierarchy; the cast throws ClassCastException if the layout's root is not
        // InstantMessagingCreationView.
        return inflater.inflate(R.layout.rib_instant_messaging_creation, parentViewGroup, false) as InstantMessagingCreationView
    }

    /**
     * Each call makes a new view, interactor and component, so two routers built from the same
     * builder never share scoped objects.
     */
    fun build(parentViewGroup: ViewGroup): InstantMessagingCreationRouter {
        val view = createView(parentViewGroup)
        val interactor = InstantMessagingCreationInteractor()
        // The component class is generated by Dagger from the nested Component interface, and its
        // name is derived from that nesting.
        val component = DaggerInstantMessagingCreationBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .build()
        return component.instantmessagingcreationRouter()
    }

    /**
     * These are what the parent must expose: the listener the interactor uses to report upward,
     * the ScreenStack the router pushes child screens onto, and the root interaction.
     */
    interface ParentComponent {
        fun instantMessagingCreationListener(): InstantMessagingCreationInteractor.InstantMessagingCreationListener;
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @InstantMessagingCreationScope
    @dagger.Component(
            modules = [Module::class],
            dependencies = [ParentComponent::class])
    /**
     * Extending the child builders' ParentComponent interfaces lets this component be passed
     * straight to them; it satisfies them through the parent's ScreenStack and the listeners
     * provided in the Module.
     */
    interface Component : InteractorBaseComponent<InstantMessagingCreationInteractor>, BuilderComponent,
            InstantMessagingSubjectBuilder.ParentComponent,
            InstantMessagingContextBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            /**
             * Binding the instance created in build means the router, the presenter binding and
             * both child listeners all work on that one interactor object.
             */
            @BindsInstance
            fun interactor(interactor: InstantMessagingCreationInteractor): Builder

            @BindsInstance
            fun view(view: InstantMessagingCreationView): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        /**
         * The interactor reaches the view only through the presenter interface, and that interface
         * is bound to the inflated view.
         */
        @InstantMessagingCreationScope
        @Binds
        internal abstract fun presenter(view: InstantMessagingCreationView): InstantMessagingCreationInteractor.InstantMessagingCreationPresenter;
        @dagger.Module
        companion object {
            @InstantMessagingCreationScope
            @JvmStatic
            @Provides
            internal fun router(
                    screenStack: ScreenStack,
                    comp: Component,
                    view: InstantMessagingCreationView,
                    interactor: InstantMessagingCreationInteractor
            ): InstantMessagingCreationRouter {
                // The child screens and their builders are created when the router is provided;
                // because the provider is scoped, there is one pair per component.
                return InstantMessagingCreationRouter(
                    view = view,
                        interactor = interactor,
                        component = comp,
                        screenStack = screenStack,
                        instantMessagingSubjectScreen = InstantMessagingSubjectScreen(InstantMessagingSubjectBuilder(comp)),
                        instantMessagingContextScreen = InstantMessagingContextScreen(InstantMessagingContextBuilder(comp))
                )
            }

            /**
             * The listener is an inner instance of the interactor, so context-screen callbacks run
             * against the interactor's own state.
             */
            @JvmStatic
            @Provides
            @InstantMessagingCreationScope
            fun instantMessagingContextListener(interactor : InstantMessagingCreationInteractor): InstantMessagingContextInteractor.InstantMessagingContextListener = interactor.InstantMessagingContextListener();

            @JvmStatic
            @Provides
            @InstantMessagingCreationScope
            fun instantMessagingSubjectListener(interactor : InstantMessagingCreationInteractor): InstantMessagingSubjectInteractor.InstantMessagingSubjectListener = interactor.InstantMessagingSubjectListener();
        }
    }

    /**
     * The scope annotation on the component and providers makes each scoped binding a single
     * instance per component, which means one per build call.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InstantMessagingCreationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InstantMessagingCreationInternal
}
