/*
 * Assembles the e-document categories screen by inflating its view, creating its interactor and
 * binding both, with the optional input, into a Dagger component scoped to this screen. The
 * module's router provider hands the router the screen stack and one screen or builder per child
 * flow: add, list, document viewer, detail, information and creation. Each child is built with
 * this same component as its parent. The component implements every child's parent-component
 * interface, and the listeners it provides are inner objects of the one interactor, so child
 * events flow back to that interactor. The parent graph must supply the categories listener, the
 * root interaction and the screen stack.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.edocs.`object`.EdocCategoriesInput
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootBuilder

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * The root builder's component is used as ParentComponent here, so it must expose the three
 * objects that interface declares.
 */
class EDocsCategoriesBuilder(dependency: RootBuilder.Component) :
    ViewBuilder<EDocsCategoriesView, EDocsCategoriesRouter, EDocsCategoriesBuilder.ParentComponent>(dependency) {

    /**
     * Passing false keeps the view out of parentViewGroup so the caller can attach it. The cast
     * needs the layout's root element to be an EDocsCategoriesView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EDocsCategoriesView {
        return inflater.inflate(R.layout.rib_edocs_categories, parentViewGroup, false) as EDocsCategoriesView
    }


    /**
     * A null input is accepted and bound unchanged, so every consumer of the named input must
     * handle null.
     */
    fun build(
        parentViewGroup: ViewGroup,
        input : EdocCategoriesInput?
    ): EDocsCategoriesRouter {
        // createView calls inflateView above. The view and the interactor must exist before the
        // component because the builder binds them as ready-made instances.
        val view = createView(parentViewGroup)
        val interactor = EDocsCategoriesInteractor()
        val component = DaggerEDocsCategoriesBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        // The router comes from the scoped provider in Module, so each build() call creates one
        // router together with its child screens.
        return component.edocscategoriesRouter()
    }

    /**
     * These are the objects this screen takes from its parent graph instead of creating them
     * itself.
     */
    interface ParentComponent {
        fun eDocsCategoriesListener(): EDocsCategoriesInteractor.EDocsCategoriesListener
        fun rootInteraction() : RootManager.RootInteraction
        fun screenStack(): ScreenStack

    }

    @dagger.Module
    abstract class Module {

        /**
         * Makes the view available wherever the presenter interface is injected, so the interactor
         * reaches the view only through that interface.
         */
        @EDocsCategoriesScope
        @Binds
        internal abstract fun presenter(view: EDocsCategoriesView): EDocsCategoriesInteractor.EDocsCategoriesPresenter

        @dagger.Module
        companion object {

            /**
             * Every child builder receives this screen's component, which is why Component extends
             * their ParentComponent interfaces. The document viewer is passed as a plain builder,
             * while every other child is wrapped in a screen.
             */
            @EDocsCategoriesScope
            @Provides
            @JvmStatic
            internal fun router(
                view: EDocsCategoriesView,
                interactor: EDocsCategoriesInteractor,
                component: Component,
                screenStack: ScreenStack
            ): EDocsCategoriesRouter {
                return EDocsCategoriesRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    EDocsAddScreen(EDocsAddBuilder(component)),
                    EDocsListScreen( EDocsListBuilder(component)),
                    DocumentViewerBuilder(component) ,
                    EDocsDetailScreen(EDocsDetailBuilder(component)),
                    EDocsInformationScreen(EDocsInformationBuilder(component)),
                    EDocsCreationScreen(EDocsCreationBuilder(component))
                )
            }


            /**
             * Each listener is an inner object of the injected interactor, so callbacks from a
             * child screen act on that interactor's state. The scope gives one listener instance
             * per component.
             */
            @EDocsCategoriesScope
            @Provides
            @JvmStatic
            fun eDocsListListener(eDocsCategoriesInteractor: EDocsCategoriesInteractor):EDocsListInteractor.EDocsListListener {
                return eDocsCategoriesInteractor.EDocsListListener()
            }



            @EDocsCategoriesScope
            @Provides
            @JvmStatic
            fun edocsAddListener(eDocsCategoriesInteractor: EDocsCategoriesInteractor):EDocsAddInteractor.EDocsAddListener {
                return eDocsCategoriesInteractor.EDocsAddListener()
            }


            @EDocsCategoriesScope
            @Provides
            @JvmStatic
            fun edocsCreationListener(eDocsCategoriesInteractor: EDocsCategoriesInteractor):EDocsCreationInteractor.EDocsCreationListener {
                return eDocsCategoriesInteractor.EDocsCreationListener()
            }


            @EDocsCategoriesScope
            @Provides
            @JvmStatic
            fun edocsDetailListener(eDocsCategoriesInteractor: EDocsCategoriesInteractor):EDocsDetailInteractor.EDocsDetailListener {
                return eDocsCategoriesInteractor.EDocsDetailListener()
            }

        }
    }

    @EDocsCategoriesScope
    @dagger.Component(
        modules = [
            Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending the children's parent-component interfaces lets this component serve as their
     * dependency source. BuilderComponent adds the router accessor that build() calls.
     */
    interface Component : InteractorBaseComponent<EDocsCategoriesInteractor>,
        EDocsListBuilder.ParentComponent,
        EDocsCreationBuilder.ParentComponent,
        BuilderComponent, DocumentViewerBuilder.ParentComponent, EDocsAddBuilder.ParentComponent,
        EDocsDetailBuilder.ParentComponent, EDocsInformationBuilder.ParentComponent{

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            /**
             * This is not bound as an instance: Dagger reads the parent's provision methods from
             * it, and build() throws if it was never set.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: EDocsCategoriesView): Builder

            @BindsInstance
            fun interactor(interactor: EDocsCategoriesInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: EdocCategoriesInput?): Builder
        }
    }

    /**
     * Bindings with this scope are created once per component instance, which means once per
     * build() call.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EDocsCategoriesScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EDocsCategoriesInternal

    interface BuilderComponent {
        fun edocscategoriesRouter() : EDocsCategoriesRouter
    }
}
