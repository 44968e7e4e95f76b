/*
 * Assembles the object graph for the patient-inclusion screen. Builder collects the parent
 * component, interactor, view and input, and build checks that all four were supplied before
 * ComponentImpl wires providers from them. The router and the parent view are created on first
 * request and then cached for the life of the component. The interactor gets its presenter,
 * listener and input through inject. The root interaction, screen stack and listener come from the
 * parent on each call, and a null value is rejected.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.instantmessaging.objects.PatientInclusionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPatientInclusionBuilder_Component {
  private DaggerPatientInclusionBuilder_Component() {
  }

  // Entry point; all four setters on the returned builder must be called before build.
  public static PatientInclusionBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PatientInclusionBuilder.Component.Builder {
    private PatientInclusionBuilder.ParentComponent parentComponent;

    private PatientInclusionInteractor interactor;

    private PatientInclusionView view;

    private PatientInclusionInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(PatientInclusionBuilder.ParentComponent parentComponent) {
      // null check
      parentComponent.getClass();
      // The getClass call just above throws NullPointerException on a null argument, so null is
      // rejected at the setter and never stored.
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public Builder interactor(PatientInclusionInteractor interactor) {
      // null check
      interactor.getClass();
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder view(PatientInclusionView view) {
      // null check
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public Builder input(PatientInclusionInput input) {
      // null check
      input.getClass();
      this.input = input;
      return this;
    }

    @Override
    public PatientInclusionBuilder.Component build() {
      // Each check throws IllegalStateException naming the class when its setter was never called.
      // The order sets which gap is reported first: if view and input are both missing, the
      // message names PatientInclusionView.
      Preconditions.checkBuilderRequirement(interactor, PatientInclusionInteractor.class);
      Preconditions.checkBuilderRequirement(view, PatientInclusionView.class);
      Preconditions.checkBuilderRequirement(input, PatientInclusionInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, PatientInclusionBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements PatientInclusionBuilder.Component {
    /**
     * A reference to this component, so the component can supply itself to the router through
     * componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private final PatientInclusionBuilder.ParentComponent parentComponent;

    private final PatientInclusionInput input;

    private ComponentImpl(PatientInclusionBuilder.ParentComponent parentComponent,
        PatientInclusionInteractor interactorParam, PatientInclusionView viewParam,
        PatientInclusionInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;

      // initialize wires every provider during construction, so the component is usable as soon as
      // build returns.
      initialize(parentComponent, interactorParam, viewParam, inputParam);

    }

    private void initialize(final PatientInclusionBuilder.ParentComponent parentComponent,
        final PatientInclusionInteractor interactorParam, final PatientInclusionView viewParam,
        final PatientInclusionInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view object itself serves as the presenter; DoubleCheck returns that one instance on
      // every get.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      // Not cached: each get asks the parent component for the screen stack again.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck builds the router once, on first request, and reuses it afterwards. The router
      // receives this component, the view, the parent's screen stack and the interactor.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientInclusionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, screenStackProvider, interactorProvider));
      // The parent ViewGroup is derived from the interactor and, like the router, is computed once
      // and then cached.
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientInclusionBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(PatientInclusionInteractor interactor) {
      injectPatientInclusionInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private PatientInclusionInteractor injectPatientInclusionInteractor(
        PatientInclusionInteractor instance) {
      // injectedPresenter and presenter both read the cached presenter provider, so both receive
      // the same view object.
      instance.injectedPresenter = (PatientInclusionInteractor.PatientInclusionPresenter) presenter$app_monaco_prodReleaseProvider.get();
      PatientInclusionInteractor_MembersInjector.injectPresenter(instance, (PatientInclusionInteractor.PatientInclusionPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener comes from the parent component. If it is null, checkNotNullFromComponent
      // throws NullPointerException after the presenter fields are already set and before listener
      // and input are written.
      PatientInclusionInteractor.PatientInclusionListener listener = parentComponent.patientInclusionListener();
      Preconditions.checkNotNullFromComponent(listener);
      PatientInclusionInteractor_MembersInjector.injectPatientInclusionListener(instance, listener);
      // Every interactor injected through this component receives the same input object that was
      // stored at build time.
      PatientInclusionInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public PatientInclusionRouter patientinclusionRouter() {
      return (PatientInclusionRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Delegates to the parent on every call with no caching, and a null result throws
      // NullPointerException.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    /**
     * Lets the router factory read the screen stack from the parent at the moment it asks, instead
     * of when the component is built.
     */
    public static final class ScreenStackProvider implements Provider {
      private final PatientInclusionBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(PatientInclusionBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
