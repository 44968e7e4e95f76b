/*
 * Builds the enrollment notification-preferences screen. It inflates the view and creates the
 * interactor by hand, then passes both, along with the caller's input and the parent component,
 * into a Dagger component whose graph produces the router. The same component also serves as the
 * parent component of the nested notifications-categories builder. That child therefore gets the
 * categories listener and the screen stack that the interactor exposes. Scoped providers keep a
 * single router, presenter, listener and stack for each built component.
 */
package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesBuilder
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.jvm.JvmStatic

class EnrollmentNotifPrefsBuilder(
    dependency: ParentComponent
) : ViewBuilder<EnrollmentNotifPrefsView, EnrollmentNotifPrefsRouter, EnrollmentNotifPrefsBuilder.ParentComponent>(
    dependency
) {
  /**
   * These two interactions are what the parent must supply. They become part of this component's
   * graph, where they match the interactor's injected fields of the same types.
   */
  interface ParentComponent {
    fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction
    fun rootInteraction(): RootManager.RootInteraction
  }

  /**
   * Inflates without attaching to the parent. The cast requires the layout's root element to be
   * this view class, otherwise it throws ClassCastException.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EnrollmentNotifPrefsView {
    return inflater.inflate(R.layout.rib_enrollment_notifs_prefs, parentViewGroup, false) as EnrollmentNotifPrefsView
  }

  /**
   * The interactor is built here and bound as an instance. The object created here is the one the
   * router provider receives and the one the listener and screen-stack providers read from.
   */
  fun build(parentViewGroup: ViewGroup, input: NotifPreferencesInput): EnrollmentNotifPrefsRouter {
    // RIBs' createView goes through inflateView above, using an inflater taken from the parent's
    // context.
    val view = createView(parentViewGroup) as EnrollmentNotifPrefsView
    val interactor = EnrollmentNotifPrefsInteractor()

    // All four builder calls are needed before build(). Router() then resolves through the scoped
    // router provider in Module.
    return DaggerEnrollmentNotifPrefsBuilder_Component.builder()
        .parentComponent(dependency)
        .view(view)
        .interactor(interactor)
        .input(input)
        .build()
        .Router()
  }

  /**
   * Extends NotificationsCategoriesBuilder.ParentComponent, so this component can be handed
   * directly to the child builder as its parent.
   */
  @EnrollmentNotifPrefsScope
  @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
  interface Component : BuilderComponent, InteractorBaseComponent<EnrollmentNotifPrefsInteractor>, NotificationsCategoriesBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun interactor(interactor: EnrollmentNotifPrefsInteractor): Builder

      @BindsInstance
      fun input(@Named("input") input: NotifPreferencesInput): Builder

      @BindsInstance
      fun view(view: EnrollmentNotifPrefsView): Builder

      fun parentComponent(component: ParentComponent): Builder

      fun build(): Component
    }
  }

  interface BuilderComponent {
    fun Router(): EnrollmentNotifPrefsRouter
  }

  @dagger.Module
  abstract class Module {
    /**
     * Binds the view as the presenter, so the interactor reaches the view only through the
     * presenter interface.
     */
    @EnrollmentNotifPrefsScope
    @Binds
    internal abstract fun presenter(view: EnrollmentNotifPrefsView): EnrollmentNotifPrefsInteractor.EnrollmentNotifPrefsPresenter

    @dagger.Module
    companion object {
      @EnrollmentNotifPrefsScope
      @Provides
      @JvmStatic
      internal fun router(
          component: Component,
          view: EnrollmentNotifPrefsView,
          interactor: EnrollmentNotifPrefsInteractor
      ): EnrollmentNotifPrefsRouter {
        // The categories builder uses this component as its parent. The screen wraps that builder
        // so the router can instantiate and push it later.
        val builder = NotificationsCategoriesBuilder(component)
        return EnrollmentNotifPrefsRouter(view, interactor, component, NotificationsCategoriesScreen(builder))
      }

      @EnrollmentNotifPrefsScope
      @Provides
      @JvmStatic
      fun categoriesListener(interactor: EnrollmentNotifPrefsInteractor):
          NotificationsCategoriesInteractor.NotificationsCategoriesListener {
        // Passes the interactor's listener object into the child builder's graph.
        return interactor.notificationCategoriesListener
      }

      @EnrollmentNotifPrefsScope
      @Provides
      @JvmStatic
      fun screenStack(interactor: EnrollmentNotifPrefsInteractor): ScreenStack {
        // Reading screenstack creates the stack on first access. The child graph gets the same
        // cached instance that the router pushes screens onto.
        return interactor.screenstack
      }
    }
  }

  /**
   * Scope that keeps one instance of each annotated binding per built component.
   */
  @Scope
  @Retention(BINARY)
  annotation class EnrollmentNotifPrefsScope

  @Qualifier
  @Retention(BINARY)
  annotation class EnrollmentNotifPrefsInternal
}
