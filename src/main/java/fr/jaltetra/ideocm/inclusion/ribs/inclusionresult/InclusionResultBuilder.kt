/*
 * Assembles the inclusion result RIB. It inflates the view, creates the interactor, and builds a
 * Dagger component from the parent dependency plus the view, the interactor and the input, each
 * bound as an instance. The module binds the view as the interactor's presenter and creates the
 * router from the parent's ScreenStack. So the interactor's injected presenter is this same view,
 * and its @Named("input") field receives the input given to build. A caller gets a working RIB
 * only through build, which returns the component's single scoped router.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusionresult

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.inclusion.objects.InclusionResultInput
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class InclusionResultBuilder(dependency: ParentComponent)
    : ViewBuilder<InclusionResultView, InclusionResultRouter, InclusionResultBuilder.ParentComponent>(dependency) {

//************************************************************************************************//
//--                                        MAE RIB BUILD                                       --//
//************************************************************************************************//

    fun build(parentViewGroup: ViewGroup, input: InclusionResultInput): InclusionResultRouter {
        // createView calls inflateView below with the parent group.
        val view = createView(parentViewGroup)
        // The interactor is created here and bound as an instance. Its @Inject fields are filled
        // by the component, which extends InteractorBaseComponent for that interactor type.
        val interactor = InclusionResultInteractor()
        val component = DaggerInclusionResultBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        // The router provider is scoped, so repeated Router() calls on one component return the
        // same router.
        return component.Router()
    }

//************************************************************************************************//
//--                                      MAE RIB INFLATE VIEW                                  --//
//************************************************************************************************//

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): InclusionResultView {
        // attachToRoot is false so the parent can attach the view later. The cast fails with
        // ClassCastException unless the layout's root element is InclusionResultView.
        return inflater.inflate(R.layout.rib_inclusion_result, parentViewGroup, false) as InclusionResultView
    }

    /**
     * Whatever parent builds this RIB must expose both objects: ScreenStack feeds the router
     * provider, and RootInteraction feeds the interactor's injected field.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

//************************************************************************************************//
//--                                           DAGGER COMPONENT                                 --//
//************************************************************************************************//

    @InclusionResultScope
    @dagger.Component(
        dependencies = [
            ParentComponent::class
        ],
        modules = [
            Module::class
        ]
    )
    /**
     * Also extends BuilderComponent, which is how build obtains the router from the finished
     * component.
     */
    interface Component : InteractorBaseComponent<InclusionResultInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: InclusionResultInteractor): Builder
            @BindsInstance
            fun input(@Named("input") input: InclusionResultInput): Builder
            /**
             * Unlike the other builder methods, this one is a component dependency rather than an
             * instance binding, so its provision methods become the bindings.
             */
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: InclusionResultView): Builder
            fun build(): Component
        }
    }

//************************************************************************************************//
//--                                             DAGGER MODULE                                  --//
//************************************************************************************************//

    @dagger.Module
    abstract class Module {
        /**
         * Scoped, so the view is handed out as the presenter once per component.
         */
        @InclusionResultScope
        @Binds
        internal abstract fun presenter(view: InclusionResultView): InclusionResultInteractor.InclusionResultPresenter

        @dagger.Module
        companion object {
            @InclusionResultScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack,
                                component: Component,
                                view: InclusionResultView, interactor: InclusionResultInteractor): InclusionResultRouter {
                // The component is passed into the router as well as the view, interactor and
                // ScreenStack.
                return InclusionResultRouter(view, interactor, component, screenStack)
            }
        }

    }

//************************************************************************************************//
//--                                     DAGGER BUILDER COMPONENT                               --//
//************************************************************************************************//

    interface BuilderComponent {
        /**
         * Exposes the scoped router that the module's provider creates.
         */
        fun Router(): InclusionResultRouter
    }

//************************************************************************************************//
//--                                          SCOPE & QUALIFIER                                 --//
//************************************************************************************************//

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class InclusionResultScope

    /**
     * Binary retention keeps the annotation in class files for annotation processing without
     * making it visible to runtime reflection.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class InclusionResultInternal
}
