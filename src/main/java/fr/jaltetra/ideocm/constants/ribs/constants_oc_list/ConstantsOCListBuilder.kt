/*
 * Builds the list-of-constants RIB: it inflates the list layout, creates a fresh interactor, and
 * assembles a Dagger component from the parent's dependencies, the view and that interactor, then
 * returns the router it provides. The component also acts as the parent component for the detail
 * builder. It passes down the screen stack and root interaction it receives from its own parent,
 * plus a detail listener. The module binds the view as the interactor's presenter. It also creates
 * the router together with a detail screen whose builder is backed by this same component.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailInteractor
import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ConstantsOCListBuilder(dependency: ParentComponent) :
    ViewBuilder<ConstantsOCListView, ConstantsOCListRouter, ConstantsOCListBuilder.ParentComponent>(
        dependency
    ) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ConstantsOCListView {
        // attachToRoot is false, so parentViewGroup only supplies layout parameters and the
        // inflated view is returned without being added; the cast throws if the layout root is not
        // a ConstantsOCListView.
        return inflater.inflate(
            R.layout.rib_constants_oc_list,
            parentViewGroup,
            false
        ) as ConstantsOCListView
    }

    fun build(parentViewGroup: ViewGroup): ConstantsOCListRouter {

        // createView routes through inflateView above.
        val view = createView(parentViewGroup)
        // The interactor is created here rather than by Dagger and bound as an instance, so the
        // router and the detail listener provider share this one object.
        val interactor = ConstantsOCListInteractor()

        // All three builder setters must be called before build(); the generated builder rejects a
        // missing required input.
        return DaggerConstantsOCListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
            .constantsoclistRouter()
    }

    // This is the subcomponents with its module, by extending our custom components, we get
    // their exposed objects
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @ConstantsOCListScope
    interface Component : InteractorBaseComponent<ConstantsOCListInteractor>, BuilderComponent,
        ConstantsOCDetailBuilder.ParentComponent {

        // Mandatory inclusion to tell where the interactor will be injected
        override fun inject(interactor: ConstantsOCListInteractor)

        // To declare the object returned by this component, and previously defined by the module
        // If more than one is added the expected return object must be specified
        override fun constantsoclistRouter(): ConstantsOCListRouter

        /**
         * Exposed so the detail child can report back; supplied by Module.ocDetailListener below.
         */
        override fun ocDetailListener(): ConstantsOCDetailInteractor.ConstantsOCDetailListener

        /**
         * Not provided by this module; comes through the ParentComponent dependency and is
         * re-exposed to the detail child.
         */
        override fun rootInteraction(): RootManager.RootInteraction

        override fun screenStack(): ScreenStack

        // We binds the view, interactor and parent element
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ConstantsOCListView): ConstantsOCListBuilder.Component.Builder

            @BindsInstance
            fun interactor(interactor: ConstantsOCListInteractor): ConstantsOCListBuilder.Component.Builder

            /**
             * Unlike view and interactor, this is a component dependency, so its provision methods
             * become bindings inside this component.
             */
            fun parentComponent(component: ParentComponent): ConstantsOCListBuilder.Component.Builder

            fun build(): ConstantsOCListBuilder.Component
        }
    }

    interface BuilderComponent {
        fun constantsoclistRouter(): ConstantsOCListRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view implements the presenter interface, so requests for the presenter receive the
         * inflated view.
         */
        @Binds
        @ConstantsOCListScope
        internal abstract fun presenter(view: ConstantsOCListView): ConstantsOCListInteractor.ConstantsOCListPresenter

        @dagger.Module
        companion object {

            /**
             * Scoped, so one router exists per component; the detail builder is given this
             * component as its parent, so the detail child draws on this scope's bindings.
             */
            @ConstantsOCListScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ConstantsOCListView,
                interactor: ConstantsOCListInteractor
            ): ConstantsOCListRouter {
                return ConstantsOCListRouter(view,
                    interactor,
                    component,
                    screenStack,
                    ConstantsOCDetailScreen(ConstantsOCDetailBuilder(component)))
            }

            @Provides
            @JvmStatic
            @ConstantsOCListScope
            fun ocDetailListener(constantsOCListInteractor: ConstantsOCListInteractor): ConstantsOCDetailInteractor.ConstantsOCDetailListener {
                // An inner-class instance, so detail callbacks reach this particular list
                // interactor.
                return constantsOCListInteractor.ConstantsOCDetailListener()
            }
        }
    }
    // This is what the builder needs in order to provide the reference to by the subcomponent
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        /**
         * Required from the parent but not re-exposed by Component.
         */
        fun constantsOCListListener(): ConstantsOCListInteractor.ConstantsOCListListener
    }

    // Tagging
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ConstantsOCListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ConstantsOCListInternal
}
