/*
 * Assembles the content detail screen: it inflates the detail view, creates an interactor, and
 * feeds both, with the parent's dependencies and an optional input, into a Dagger component that
 * yields the router. The module binds the view as the interactor's presenter and builds the router
 * from the view, interactor and component, each scoped once per component. Every call to build
 * creates a fresh view, interactor and component, so each new screen instance needs its own call.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ContentFactoryDetailBuilder(
    dependency: ParentComponent
) : ViewBuilder<ContentFactoryDetailView, ContentFactoryDetailRouter, ContentFactoryDetailBuilder.ParentComponent>(dependency) {

    /**
     * Services the parent graph must provide; the component lists this interface as a dependency,
     * so these four become injectable inside this scope.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
        fun contentFactoryInteraction() : ContentFactoryManager.ContentFactoryInteraction
        fun contentFactoryDetailListener() : ContentFactoryDetailInteractor.ContentFactoryDetailListener
    }

    /**
     * Called through ViewBuilder.createView; attachToRoot is false so the parent decides when the
     * view is added, and the cast throws ClassCastException if the layout's root is not a
     * ContentFactoryDetailView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ContentFactoryDetailView {
        return inflater
            .inflate(R.layout.rib_content_factory_detail, parentViewGroup, false) as ContentFactoryDetailView
    }

    fun build(parentViewGroup: ViewGroup, input: InputContentFactoryDetail?): ContentFactoryDetailRouter {
        val view = createView(parentViewGroup)
        // The interactor is created here and bound as an instance, so the router and anything
        // injected in this scope share this exact object.
        val interactor = ContentFactoryDetailInteractor()
        val component =
            DaggerContentFactoryDetailBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        return component.contentfactorydetailRouter()

    }

    @dagger.Module
    abstract class Module {

        /**
         * Lets the interactor depend on the presenter interface while receiving the same view
         * instance that was bound in build.
         */
        @Binds
        @ContentFactoryDetailScope
        internal abstract fun presenter(view: ContentFactoryDetailView): ContentFactoryDetailInteractor.ContentFactoryDetailPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @ContentFactoryDetailScope
            internal fun router(
                component: Component,
                view: ContentFactoryDetailView,
                interactor: ContentFactoryDetailInteractor
            ): ContentFactoryDetailRouter {
                return ContentFactoryDetailRouter(view, interactor, component)
            }
        }
    }

    @ContentFactoryDetailScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component :
        InteractorBaseComponent<ContentFactoryDetailInteractor>,
        BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ContentFactoryDetailInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: ContentFactoryDetailView): Builder
            @BindsInstance
            fun input(@Named("input_content_factory_detail") input: InputContentFactoryDetail?): Builder
            fun build(): Component
        }
    }

    //Exposes the router built by the component
    interface BuilderComponent {
        fun contentfactorydetailRouter(): ContentFactoryDetailRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ContentFactoryDetailScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ContentFactoryDetailInternal

}
