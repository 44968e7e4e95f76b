/*
 * Builds the wound master scope with Dagger. The parent component supplies the root interaction,
 * screen stack and parent view, and the caller supplies the input. build creates a fresh
 * interactor, binds it and the input into a generated component, and returns the router that the
 * component provides. The module creates that router, handing it list and form screens whose
 * builders take this same component as their parent. That is why the component also implements
 * both child ParentComponent interfaces.
 */
package fr.jaltetra.ideocm.wound.ribs

import android.view.ViewGroup
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.wound.objects.WoundMasterInput
import fr.jaltetra.ideocm.wound.ribs.woundPhotoForm.WoundPhotoFormBuilder
import fr.jaltetra.ideocm.wound.ribs.woundPhotoForm.WoundPhotoFormScreen
import fr.jaltetra.ideocm.wound.ribs.woundPhotoList.WoundPhotoListBuilder
import fr.jaltetra.ideocm.wound.ribs.woundPhotoList.WoundPhotoListScreen
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class WoundMasterBuilder(dependency: ParentComponent) :
    Builder<WoundMasterBuilder.ParentComponent>(dependency) {

    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
        fun parentView(): ViewGroup
    }

    /** Dagger component of the wound master scope. */
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @WoundMasterScope
    interface Component : InteractorBaseComponent<WoundMasterInteractor>,
            BuilderComponent,
            WoundPhotoListBuilder.ParentComponent,
            WoundPhotoFormBuilder.ParentComponent {

        override fun Router(): WoundMasterRouter

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: WoundMasterInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: WoundMasterInput): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    fun build(parentViewGroup: ViewGroup, input: WoundMasterInput): WoundMasterRouter {

        // Created here rather than by Dagger, so each build call gets its own interactor, which is
        // then bound into the component.
        val interactor = WoundMasterInteractor()
        return DaggerWoundMasterBuilder_Component.builder()
                .parentComponent(dependency as ParentComponent )
                .interactor(interactor)
                .input(input)
                .build()
                .Router()
    }

    interface BuilderComponent {
        fun Router(): WoundMasterRouter
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            /**
             * Scoped, so one component returns the same router on every Router() call; the
             * component itself is passed along so child builders resolve their dependencies from
             * it.
             */
            @WoundMasterScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, parentView: ViewGroup, interactor: WoundMasterInteractor): WoundMasterRouter {
                return WoundMasterRouter(parentView,
                        interactor,
                        component,
                        screenStack,
                        WoundPhotoListScreen(WoundPhotoListBuilder(component)),
                        WoundPhotoFormScreen(WoundPhotoFormBuilder(component)))
            }

            @WoundMasterScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }
        }
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class WoundMasterInternal

    /**
     * Ties scoped provisions to a single instance per component.
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class WoundMasterScope
}
