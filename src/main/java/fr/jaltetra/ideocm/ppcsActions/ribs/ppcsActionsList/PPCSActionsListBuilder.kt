/*
 * Builds the PPCS actions list screen. It inflates the view from its layout, creates a bare
 * interactor and passes both, with the parent's dependencies, to a Dagger component that returns
 * the router. Inside one scope the component binds the view as the presenter, provides a single
 * router, and offers inject to fill the interactor's fields from the parent's listener and root
 * interaction.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class PPCSActionsListBuilder(dependency: ParentComponent) :
  ViewBuilder<PPCSActionsListView, PPCSActionsListRouter, PPCSActionsListBuilder.ParentComponent>(dependency) {

  /**
   * Passing false for attachToRoot leaves adding the view to the caller; the cast throws
   * ClassCastException if the layout's root is not a PPCSActionsListView.
   */
  public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PPCSActionsListView {
    val view = inflater.inflate(R.layout.rib_ppcs_actions_list, parentViewGroup, false)
    return view as PPCSActionsListView
  }

  fun build(parentViewGroup: ViewGroup): PPCSActionsListRouter {
    // The view is created first because the component builder binds it as an instance and as the
    // presenter.
    val view = createView(parentViewGroup)
    val interactor = PPCSActionsListInteractor()
    // The Dagger builder needs the parent component, the view and the interactor before build; the
    // router then comes from that component's scoped provider.
    val component = DaggerPPCSActionsListBuilder_Component.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()
    return component.Router()
  }

  /**
   * These provision methods are everything this screen takes from its parent: the listener and
   * root interaction reach the interactor by injection, and the screen stack goes to the router.
   */
  interface ParentComponent {
    fun ppcsActionsListListener(): PPCSActionsListInteractor.PPCSActionsListListener
    fun rootInteraction(): RootManager.RootInteraction
    fun screenStack(): ScreenStack
  }

  @dagger.Module
  abstract class Module {

    /**
     * Binds the view itself as the interactor's presenter, so both names refer to one scoped
     * object.
     */
    @PPCSActionsListScope
    @Binds
    internal abstract fun presenter(view: PPCSActionsListView): PPCSActionsListInteractor.PPCSActionsListPresenter

    @dagger.Module
    companion object {

      @PPCSActionsListScope
      @Provides
      @JvmStatic
      internal fun router(
        screenStack: ScreenStack,
        component: Component,
        view: PPCSActionsListView,
        interactor: PPCSActionsListInteractor
      ): PPCSActionsListRouter {
        return PPCSActionsListRouter(view, interactor, component, screenStack)
      }
    }
  }

  @PPCSActionsListScope
  @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
  interface Component : InteractorBaseComponent<PPCSActionsListInteractor>, BuilderComponent {

    override fun Router(): PPCSActionsListRouter

    override fun inject(interactor: PPCSActionsListInteractor)

    @dagger.Component.Builder
    interface Builder {

      fun build(): Component

      fun parentComponent(component: ParentComponent): Builder

      // Instances bound here come from the caller as they are, not from a provider.
      @BindsInstance
      fun interactor(interactor: PPCSActionsListInteractor): Builder

      @BindsInstance
      fun view(view: PPCSActionsListView): Builder
    }
  }

  interface BuilderComponent {
    fun Router(): PPCSActionsListRouter
  }

  @Scope
  @Retention(AnnotationRetention.BINARY)
  annotation class PPCSActionsListScope

  @Qualifier
  @Retention(AnnotationRetention.BINARY)
  internal annotation class PPCSActionsListInternal

}
