/*
 * Builds the handler that opens eDocs screens from a push notification. build() passes the parent
 * component, a new interactor and the notification input to the generated Dagger component, then
 * asks that component for the router. Module.router creates the router with an EDocsDetailScreen
 * whose builder takes this same component as its parent, which is why Component also extends
 * EDocsDetailBuilder.ParentComponent. The interactor's inner class is provided as the detail
 * listener, so callbacks from the detail screen reach this interactor.
 */
package fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler

import android.view.ViewGroup

import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.EdocsHandlerNotificationsInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EdocsNotificationsHandlerBuilder(
  dependency: ParentComponent
) : com.uber.rib.core.Builder<EdocsNotificationsHandlerBuilder.ParentComponent>(dependency) {

  fun build(
    edocsHandlerNotificationsInput: EdocsHandlerNotificationsInput
  ): EdocsNotificationsHandlerRouter {

    // A new interactor is created on each call and bound into the component, so the router and the
    // detail listener both use this same instance.
    val interactor = EdocsNotificationsHandlerInteractor()
    val parentComponent = dependency as ParentComponent

    return DaggerEdocsNotificationsHandlerBuilder_Component
      .builder()
      .parentComponent(parentComponent)
      .interactor(interactor)
      .edocsHandlerNotificationsInput(edocsHandlerNotificationsInput)
      .build()
      .edocsnotificationshandlerRouter()
  }

  @dagger.Module
  abstract class Module {

    @dagger.Module
    companion object {
      @JvmStatic
      @Provides
      @EdocsNotificationsHandlerScope
      internal fun router(
        component: Component,
        interactor: EdocsNotificationsHandlerInteractor,
        screenStack: ScreenStack,
        viewGroup: ViewGroup
      ): EdocsNotificationsHandlerRouter {
        // Passing this component as the detail builder's parent lets the detail child take its
        // dependencies from here.
        return EdocsNotificationsHandlerRouter(
          interactor,
          component,
          EDocsDetailScreen(EDocsDetailBuilder(component)),
          screenStack,
          viewGroup
        )
      }

      @JvmStatic
      @Provides
      @EdocsNotificationsHandlerScope
      internal fun presenter() = EmptyPresenter()


      /**
       * The listener is an inner instance of the bound interactor, so detail callbacks use that
       * interactor's router and parent listener.
       */
      @JvmStatic
      @Provides
      @EdocsNotificationsHandlerScope
      internal fun edocsDetailListener(interactor: EdocsNotificationsHandlerInteractor): EDocsDetailInteractor.EDocsDetailListener = interactor.EDocsDetailListener()

    }
  }

  @EdocsNotificationsHandlerScope
  @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
  interface Component :
    InteractorBaseComponent<EdocsNotificationsHandlerInteractor>,
    BuilderComponent,
    EDocsDetailBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun interactor(interactor: EdocsNotificationsHandlerInteractor): Builder
      @BindsInstance
      fun edocsHandlerNotificationsInput(@Named("input_edocs_handler") edocsHandlerNotificationsInput: EdocsHandlerNotificationsInput?): Builder

      fun parentComponent(component: ParentComponent): Builder
      fun build(): Component
    }

  }

  @Qualifier
  @Retention(AnnotationRetention.BINARY)
  annotation class EdocsNotificationsHandlerInternal

  interface BuilderComponent {

    fun edocsnotificationshandlerRouter(): EdocsNotificationsHandlerRouter

  }

  /**
   * These are what the parent must supply: the container view, the listener the interactor calls
   * back, the shared screen stack and the root interaction.
   */
  interface ParentComponent {

    fun parentView(): ViewGroup

    fun edocsNotificationsHandlerListener(): EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener

    fun screenStack(): ScreenStack

    fun rootInteraction(): RootManager.RootInteraction

  }

  /**
   * Providers marked with this scope give one instance per built component.
   */
  @Scope
  @Retention(AnnotationRetention.BINARY)
  annotation class EdocsNotificationsHandlerScope

}
