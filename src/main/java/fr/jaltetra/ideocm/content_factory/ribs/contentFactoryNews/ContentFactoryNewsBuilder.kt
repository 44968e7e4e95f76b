/*
 * Assembles the news RIB: build inflates the view, creates a fresh interactor, and hands both,
 * plus the parent dependency and the optional input, to the Dagger component, whose router it
 * returns. The parent component exposes the screen stack, the root and content-factory
 * interactions and a news listener to the scoped graph. The module binds the view as the
 * interactor's presenter and provides one router per component, built from that same view,
 * interactor and component.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryNews
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ContentFactoryNewsBuilder(dependency: ParentComponent) : 
        ViewBuilder<ContentFactoryNewsView, ContentFactoryNewsRouter, ContentFactoryNewsBuilder.ParentComponent>(dependency) {

    /**
     * Dependencies this RIB reads from its parent; the parent must implement each of them, since
     * Dagger resolves them through this interface.
     */
    interface ParentComponent {
		fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        
        fun contentFactoryInteraction(): ContentFactoryManager.ContentFactoryInteraction
                
        fun contentFactoryNewsListener(): ContentFactoryNewsInteractor.ContentFactoryNewsListener
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ContentFactoryNewsView {
        // attachToRoot is false so the caller attaches the view itself; the cast fails if the
        // layout root is not a ContentFactoryNewsView.
        return inflater.inflate(R.layout.rib_content_factory_news, parentViewGroup, false) as ContentFactoryNewsView
    }

    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    internal annotation class ContentFactoryNewsInternal

    @dagger.Module
    abstract class Module {

        /**
         * The view doubles as the presenter, so the interactor's presenter and the router's view
         * are the same object.
         */
        @ContentFactoryNewsScope
        @Binds
        internal abstract fun presenter(view: ContentFactoryNewsView): ContentFactoryNewsInteractor.ContentFactoryNewsPresenter
		
        @dagger.Module
        companion object {
        
            @JvmStatic
            @Provides
            @ContentFactoryNewsScope
            internal fun router(component: Component, view: ContentFactoryNewsView, interactor: ContentFactoryNewsInteractor) =
                ContentFactoryNewsRouter(view, interactor, component)
        }
    }

    @ContentFactoryNewsScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component: InteractorBaseComponent<ContentFactoryNewsInteractor>, BuilderComponent {

        override fun contentfactorynewsRouter(): ContentFactoryNewsRouter
        /**
         * Lets the base component inject the interactor that build created and bound into this
         * graph.
         */
        override fun inject(interactor: ContentFactoryNewsInteractor)

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ContentFactoryNewsView): Builder
            @BindsInstance
            fun interactor(interactor: ContentFactoryNewsInteractor): Builder
            fun parentComponent(parentComponent: ParentComponent): Builder
            @BindsInstance
            fun input(@Named("input_content_factory_news") input: InputContentFactoryNews?): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun contentfactorynewsRouter(): ContentFactoryNewsRouter
    }

    fun build(parentViewGroup: ViewGroup, input: InputContentFactoryNews?): ContentFactoryNewsRouter {
        val view = createView(parentViewGroup) as ContentFactoryNewsView
        val interactor = ContentFactoryNewsInteractor()
        // The interactor is created here and bound as an instance rather than built by Dagger, so
        // the router and the injection share that one object.
        val component = DaggerContentFactoryNewsBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        return component.contentfactorynewsRouter()
    }
	
	@Scope
	@kotlin.annotation.Retention(AnnotationRetention.BINARY)
	internal annotation class ContentFactoryNewsScope
     
}
