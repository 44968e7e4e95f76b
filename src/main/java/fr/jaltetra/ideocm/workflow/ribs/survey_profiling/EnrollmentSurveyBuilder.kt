/*
 * Assembles the survey step of the enrollment workflow. A layout is inflated into the view and an
 * interactor is created by hand, then a Dagger component binds both together with the survey input
 * and the parent's dependencies. The component hands back a scoped router that wraps the view, the
 * interactor, the component and the screen stack. The view also serves as the interactor's
 * presenter through a binding, so it must implement that interface.
 */
package fr.jaltetra.ideocm.workflow.ribs.survey_profiling

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class EnrollmentSurveyBuilder (dependency: ParentComponent) : ViewBuilder<EnrollmentSurveyView, EnrollmentSurveyRouter, EnrollmentSurveyBuilder.ParentComponent>(dependency) {
  /**
   * [EnrollmentPreProfilingScope] scope for this interactor.
   */
  @dagger.Component(dependencies = [EnrollmentSurveyBuilder.ParentComponent::class], modules = [EnrollmentSurveyBuilder.Module::class])
  @EnrollmentPreProfilingScope
  interface Component : InteractorBaseComponent<EnrollmentSurveyInteractor>,
    EnrollmentSurveyBuilder.BuilderComponent {
    @dagger.Component.Builder
    interface Builder {

      @BindsInstance
      fun view(view: EnrollmentSurveyView): EnrollmentSurveyBuilder.Component.Builder

        @BindsInstance
        fun interactor(interactor: EnrollmentSurveyInteractor): EnrollmentSurveyBuilder.Component.Builder
        @BindsInstance
        fun input(@Named(value = "input") input: SurveyInput): EnrollmentSurveyBuilder.Component.Builder

      fun parentComponent(component: EnrollmentSurveyBuilder.ParentComponent): EnrollmentSurveyBuilder.Component.Builder
        fun build(): EnrollmentSurveyBuilder.Component
    }
  }

  /**
   * Dependencies needed from the parent scope of [EnrollmentSurveyBuilder].
   */
  interface ParentComponent  {
    /**
     * The interactor's injected masterInteraction and rootInteraction fields and the router's
     * ScreenStack are all supplied from these parent dependencies.
     */
    fun masterInteraction() : WorkflowProcessManager.WorkflowMasterInteraction
    fun screenStack(): ScreenStack
    fun rootInteraction(): RootManager.RootInteraction
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EnrollmentSurveyView {
    // attachToRoot is false, so the inflater does not add the view to the parent. The cast
    // requires the layout's root element to be an EnrollmentSurveyView.
    return inflater.inflate(R.layout.rib_enrollment_pre_profiling, parentViewGroup, false) as EnrollmentSurveyView
  }

  /**
   * Builds a new [EnrollmentSurveyRouter].
   *
   * @param parentViewGroup parent view group that this router's view will be added to.
   * @param input defines the input for the survey (SurveyInput)
   * @return a new [EnrollmentSurveyRouter].
   */
  fun build(parentViewGroup: ViewGroup, input : SurveyInput): EnrollmentSurveyRouter {
    val view = createView(parentViewGroup)
    val interactor = EnrollmentSurveyInteractor()
    // All four builder calls must be made before build(), because Dagger's generated builder
    // throws on a missing component dependency or bound instance.
    val component = DaggerEnrollmentSurveyBuilder_Component.builder()
      .parentComponent(dependency)
      .view(view)
      .input(input)
      .interactor(interactor)
      .build()
    return component.Router()
  }

  interface BuilderComponent {
    fun Router(): EnrollmentSurveyRouter
  }

  @dagger.Module
  abstract class Module {

    /**
     * Binding the view as the presenter lets the interactor receive the view as its presenter, and
     * the scope gives one instance per component.
     */
    @EnrollmentPreProfilingScope
    @Binds
    internal abstract fun presenter(view: EnrollmentSurveyView): EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter

    @dagger.Module
    companion object {

      /**
       * Scoped, so repeated Router() calls on the same component return the same router.
       */
      @EnrollmentPreProfilingScope
      @Provides
      @JvmStatic
      internal fun router(screenStack: ScreenStack, component: Component, view: EnrollmentSurveyView, interactor: EnrollmentSurveyInteractor): EnrollmentSurveyRouter {
        return EnrollmentSurveyRouter(view, interactor, component, screenStack)
      }
    }
  }

  @Qualifier
  @Retention(AnnotationRetention.BINARY)
  internal annotation class EnrollmentPreProfilingInternal

  @Scope
  @Retention(AnnotationRetention.BINARY)
  annotation class EnrollmentPreProfilingScope

}
