/*
 * Builds the secondary menu screen as a view-backed RIB. `build` inflates the view, creates the
 * interactor and hands both, along with the caller's config, rubric lists, navigation listener and
 * optional input, to a Dagger component. The component binds each value under a `@Named` qualifier
 * that matches a field injected into `SecondaryMenuInteractor`. The parent dependency supplies the
 * menu listener and screen stack, and the component returns the scoped router.
 */
package fr.jaltetra.ideocm.secondaryMenu.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.secondaryMenu.objects.SecondaryMenuInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class SecondaryMenuBuilder(dependency: ParentComponent) : ViewBuilder<SecondaryMenuView, SecondaryMenuRouter, SecondaryMenuBuilder.ParentComponent>(dependency) {

    /**
     * The `false` flag inflates without attaching to the parent, so the caller decides when the
     * view is added. The cast requires the layout's root element to be a `SecondaryMenuView`.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SecondaryMenuView {
        return inflater.inflate(R.layout.rib_secondary_menu, parentViewGroup, false) as SecondaryMenuView
    }

    
    /**
     * Every argument becomes an instance binding on the component, so the interactor sees exactly
     * these objects rather than copies.
     */
    fun build(parentViewGroup: ViewGroup,
              config: Config,
              orderedListRubrics: MutableList<RubricsSubElement>,
              listRubricSection: MutableList<Section>,
              navigationMenuListener: RootManager.NavigationMenuListener,
              input: SecondaryMenuInput?):
            SecondaryMenuRouter {
        val view = createView(parentViewGroup)
        
        // The interactor is created here rather than by Dagger, so `@BindsInstance` gives the
        // graph and the router the same instance.
        val interactor = SecondaryMenuInteractor()
        val component = DaggerSecondaryMenuBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .config(config)
                .orderedListRubrics(orderedListRubrics)
                .listRubricSection(listRubricSection)
                .navigationMenuListener(navigationMenuListener)
                .input(input)
                .build()
        return component.secondarymenuRouter()
    }

        /**
         * Dagger reads these methods as a component dependency. The parent must implement them,
         * and `secondaryMenuListener()` is what fills the interactor's `listener` field.
         */
        interface ParentComponent {
        fun secondaryMenuListener(): SecondaryMenuInteractor.SecondaryMenuListener
        fun screenStack(): ScreenStack

    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself is bound as the presenter, so `SecondaryMenuView` must implement
         * `SecondaryMenuPresenter`. The scope keeps one instance per component.
         */
        @SecondaryMenuScope
        @Binds
        internal abstract fun presenter(view: SecondaryMenuView): SecondaryMenuInteractor.SecondaryMenuPresenter
        @dagger.Module
        companion object {
            @SecondaryMenuScope
            @Provides
            @JvmStatic
            internal fun router(
                    component: Component, view: SecondaryMenuView, interactor: SecondaryMenuInteractor): SecondaryMenuRouter {
                return SecondaryMenuRouter(view, interactor, component)
            }
        }
    }

    @SecondaryMenuScope
    @dagger.Component(
            modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<SecondaryMenuInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: SecondaryMenuInteractor):Builder
            fun parentComponent(parentComponent: ParentComponent): Builder
            @BindsInstance fun view(view: SecondaryMenuView): Builder
            @BindsInstance fun config(@Named("config_proxy") config: Config): Builder
            @BindsInstance fun orderedListRubrics(@Named("ordered_list_rubrics") orderedListRubrics: MutableList<RubricsSubElement>): Builder
            @BindsInstance fun listRubricSection(@Named("list_rubric_section")  section_rubricslist: MutableList<Section>): Builder
            @BindsInstance fun navigationMenuListener(@Named("navigation_menu_listener")  navigationMenuListener: RootManager.NavigationMenuListener): Builder
            /**
             * The input may be null; the interactor then treats the screen as not opened from the
             * worklist.
             */
            @BindsInstance fun input(@Named("input")  input: SecondaryMenuInput?): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun secondarymenuRouter(): SecondaryMenuRouter
    }

    /**
     * Ties scoped bindings to one component instance, and therefore to one build of this screen.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class SecondaryMenuScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class SecondaryMenuInternal
}
