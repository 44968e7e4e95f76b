/*
 * Assembles the photo editor screen. It inflates the view from a layout, creates a fresh
 * interactor, and passes both into a generated Dagger component, together with the parent's
 * dependencies and an optional file. That component produces the router. The module binds the view
 * as the interactor's presenter and builds the router from the view, the interactor and the
 * component itself. Both bindings are scoped, so one component yields one presenter and one
 * router. The file is bound under the "file_edit" name and may be null.
 */
package fr.jaltetra.ideocm.userProfil.ribs.photoEditor

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack

import java.io.File

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class PhotoEditorBuilder(dependency: ParentComponent) :
    ViewBuilder<PhotoEditorView, PhotoEditorRouter, PhotoEditorBuilder.ParentComponent>(
        dependency
    ) {

    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PhotoEditorView {
        // The false flag leaves attaching the view to the caller. The cast requires the root
        // element of rib_photo_editor to be a PhotoEditorView, or it throws ClassCastException.
        return  inflater.inflate(R.layout.rib_photo_editor, parentViewGroup, false) as PhotoEditorView
    }

    fun build(parentViewGroup: ViewGroup, file: File?): PhotoEditorRouter {
        val view = createView(parentViewGroup)
        // Each build call makes a new interactor and hands it to the component as an instance, so
        // no two routers share one.
        val interactor = PhotoEditorInteractor()
        val component: Component = DaggerPhotoEditorBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .file(file)
            .build()
        // This accessor is declared on BuilderComponent and overridden in Component, which is why
        // the builder can call it on the component.
        return component.photoeditorRouter()
    }

    @dagger.Module
    abstract class Module {
        @PhotoEditorScope
        @Binds
        internal abstract fun presenter(view: PhotoEditorView): PhotoEditorInteractor.PhotoEditorPresenter

        @dagger.Module
        companion object {
            @PhotoEditorScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: PhotoEditorView,
                interactor: PhotoEditorInteractor
            ): PhotoEditorRouter {
                // The router receives the component that is creating it, so code running under the
                // router can reach the same scoped bindings.
                return PhotoEditorRouter(view, interactor, component)
            }
        }
    }

    @PhotoEditorScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<PhotoEditorInteractor>, BuilderComponent {
        override fun photoeditorRouter(): PhotoEditorRouter

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: PhotoEditorInteractor): Builder

            @BindsInstance
            fun view(view: PhotoEditorView): Builder

            @BindsInstance
            fun file(@Named("file_edit") file: File?): Builder
            /**
             * This is the component dependency rather than an instance binding. It must be set
             * before build, because Dagger's generated build rejects a missing dependency.
             */
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun photoeditorRouter(): PhotoEditorRouter
    }

    /**
     * These provisions are what the parent must expose. They become injectable inside this
     * component.
     */
    interface ParentComponent {
        fun photoEditorListener(): PhotoEditorInteractor.PhotoEditorListener
        fun screenStack(): ScreenStack
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PhotoEditorScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PhotoEditorInternal
}
