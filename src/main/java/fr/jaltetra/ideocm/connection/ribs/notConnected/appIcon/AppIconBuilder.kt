/*
 * Builds the app-icon RIB by inflating its layout into an AppIconView, creating an
 * AppIconInteractor, and handing both with the parent dependency to the Dagger component built
 * from Component below, which returns the router. The Module binds the view as the interactor's
 * presenter and provides the router from the component, view and interactor. Both bindings are in
 * AppIconScope, so one component holds a single router and presenter binding.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import fr.jaltetra.ideocm.R

class AppIconBuilder(dependency: ParentComponent) :
    ViewBuilder<AppIconView, AppIconRouter, AppIconBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AppIconView {
        // Passing false keeps inflate from adding the view to the parent. The cast throws
        // ClassCastException if the layout's root is not an AppIconView.
        return inflater.inflate(R.layout.rib_app_icon, parentViewGroup,false) as AppIconView
    }

    fun build(parentViewGroup: ViewGroup) : AppIconRouter {
        val view : AppIconView = createView(parentViewGroup)
        val interactor = AppIconInteractor()

        // view and interactor are bound as instances, so the module's router provider and the
        // presenter binding receive exactly these objects.
        return DaggerAppIconBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
            .appiconRouter()
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds lets the view stand in wherever an AppIconPresenter is injected, such as the
         * interactor's presenter field.
         */
        @AppIconBuilder.AppIconScope
        @dagger.Binds
        internal abstract fun presenter(view : AppIconView) : AppIconInteractor.AppIconPresenter

        @dagger.Module
        companion object {

            @JvmStatic
            @dagger.Provides
            @AppIconBuilder.AppIconScope
            internal fun router( component: Component,
                                 view: AppIconView,
                                 interactor: AppIconInteractor) : AppIconRouter {

                return AppIconRouter(view,interactor,component)
            }
        }
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @AppIconScope
    interface Component : InteractorBaseComponent<AppIconInteractor>, BuilderComponent {

        override fun appiconRouter(): AppIconRouter

        @dagger.Component.Builder
        interface Builder {

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: AppIconInteractor): Builder

            @BindsInstance
            fun view(view: AppIconView): Builder

            fun build(): Component
        }
    }

    /**
     * Empty, so a parent component needs to expose nothing for this RIB to build.
     */
    interface ParentComponent {}

    interface BuilderComponent {
        fun appiconRouter(): AppIconRouter
    }

    @javax.inject.Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    internal annotation class AppIconInternal

    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @javax.inject.Scope
    annotation class AppIconScope
}
