/*
 * Assembles the instant messaging list RIB: build inflates the view and creates the interactor,
 * then hands both to a Dagger component, along with the parent component and the optional input,
 * and that component supplies the router. Everything provided under InstantMessagingListScope is a
 * single instance per component, so one build call yields exactly one router, one presenter
 * binding and one of each child listener. The component also serves as the parent component for
 * the information, creation and detail child builders. The router receives a screen for each
 * child, built from that same component. Child listeners are inner-class instances of the list
 * interactor, so events from child RIBs flow back into it.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.instantmessaging.objects.MessagingListInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationScreen
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailScreen
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * The builder for the instant messaging list RIB.
 */
class InstantMessagingListBuilder(dependency: ParentComponent) :
        ViewBuilder<InstantMessagingListView, InstantMessagingListRouter, InstantMessagingListBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [InstantMessagingListRouter].
     *
     * @return A new [InstantMessagingListRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: MessagingListInput?): InstantMessagingListRouter {
        // createView from the RIBs ViewBuilder obtains an inflater for the parent and delegates to
        // inflateView below.
        val view = createView(parentViewGroup)
        // The interactor is created here, not by Dagger, and bound as an instance. The router
        // provider and all three listener providers therefore receive this exact object.
        val interactor = InstantMessagingListInteractor()
        // The Dagger-generated builder for the nested Component. The parent component has no
        // default, so omitting parentComponent makes build fail.
        val component = DaggerInstantMessagingListBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        // The router is scoped, so further calls on this same component return the same router
        // rather than a new one.
        return component.instantmessaginglistRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): InstantMessagingListView {
        // attachToRoot is false so the caller decides when the view joins the hierarchy. The cast
        // throws if the layout root is not an InstantMessagingListView.
        return inflater.inflate(R.layout.rib_instant_messaging_list, parentViewGroup, false) as InstantMessagingListView
    }

    /**
     * Dependencies needed from the parent scope of [InstantMessagingListRouter]'s scope to be
     * accessed by this scope.
     */
    interface ParentComponent {

        /**
         * The channel through which this RIB reports to its parent. Declaring it here makes it
         * injectable inside this scope.
         */
        fun instantMessagingListListener() : InstantMessagingListInteractor.InstantMessagingListListener

        /**
         * Required by the router provider below for screen navigation.
         */
        fun screenStack() : ScreenStack
        /**
         * Exposed to objects in this scope and to child builders, whose parent component is this
         * RIB's component.
         */
        fun rootInteraction() : RootManager.RootInteraction
        fun searchEngineInteraction() : SearchEngineManager.SearchEngineInteraction
    }

    /**
     * Builder component that provides its instance of [InstantMessagingListRouter]
     * for instances built in the same scope.
     */
    interface BuilderComponent {
        fun instantmessaginglistRouter(): InstantMessagingListRouter
    }

    /**
     * An internal component definition solely used within this scope but not needed outside.
     */
    @dagger.Component(dependencies = [InstantMessagingListBuilder.ParentComponent::class], modules = [InstantMessagingListBuilder.Module::class])
    @InstantMessagingListScope
    interface Component : InteractorBaseComponent<InstantMessagingListInteractor>,
            InstantMessagingListBuilder.BuilderComponent,
            InstantMessagingInformationBuilder.ParentComponent,
            InstantMessagingCreationBuilder.ParentComponent,
            InstantMessagingDetailBuilder.ParentComponent{

        /**
         * A builder for [Component].
         */
        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: InstantMessagingListView): Builder
            @BindsInstance
            fun interactor(interactor: InstantMessagingListInteractor): Builder
            @BindsInstance
            fun input(@Named("input") input: MessagingListInput?): Builder
            /**
             * Supplies the parent's dependencies, which Dagger forwards as provisions of this
             * component.
             */
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    /**
     * Module class for the dependency injection (Dagger)
     */
    @dagger.Module
    abstract class Module {

        /**
         * Maps the view to the presenter interface without a factory method. The interactor's
         * presenter is therefore the inflated view itself.
         */
        @Binds
        @InstantMessagingListScope
        internal abstract fun presenter(view: InstantMessagingListView): InstantMessagingListInteractor.InstantMessagingListPresenter


        @dagger.Module
        companion object {

            /**
             * Each child builder receives this component as its dependency. This works because
             * Component extends the ParentComponent of the information, creation and detail
             * builders.
             */
            @InstantMessagingListScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: InstantMessagingListView, interactor: InstantMessagingListInteractor): InstantMessagingListRouter {

                return InstantMessagingListRouter(
                        view,
                        interactor,
                        component,
                        screenStack,
                        InstantMessagingInformationScreen(InstantMessagingInformationBuilder(component)),
                        InstantMessagingCreationScreen(InstantMessagingCreationBuilder(component)),
                        InstantMessagingDetailScreen(InstantMessagingDetailBuilder(component))
                )
            }

            /**
             * Scoped, so every injection of this listener in this component gets one instance. It
             * is bound to the interactor passed to build.
             */
            @InstantMessagingListScope
            @Provides
            @JvmStatic
            fun instantMessagingInformationListener(instantMessagingListInteractor: InstantMessagingListInteractor)
                    : InstantMessagingInformationInteractor.InstantMessagingInformationListener
                = instantMessagingListInteractor.InstantMessagingInformationListener()


            /**
             * Same pattern as above: creation events are delivered to this list's interactor.
             */
            @InstantMessagingListScope
            @Provides
            @JvmStatic
            fun instantMessagingCreationListener(instantMessagingListInteractor: InstantMessagingListInteractor)
                    : InstantMessagingCreationInteractor.InstantMessagingCreationListener
                = instantMessagingListInteractor.InstantMessagingCreationListener()


            /**
             * Detail events likewise route to the list interactor through one scoped inner
             * listener instance.
             */
            @InstantMessagingListScope
            @Provides
            @JvmStatic
            fun instantMessagingDetailListener(instantMessagingListInteractor: InstantMessagingListInteractor)
                    : InstantMessagingDetailInteractor.InstantMessagingDetailListener
                = instantMessagingListInteractor.InstantMessagingDetailListener()
        }
    }

    /**
     * Scope for all scoped objects in the associated RIB.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class InstantMessagingListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class InstantMessagingListInternal


}
