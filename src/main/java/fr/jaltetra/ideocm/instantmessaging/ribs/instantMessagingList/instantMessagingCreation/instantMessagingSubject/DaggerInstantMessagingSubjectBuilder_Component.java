/*
 * Assembles the object graph for the instant messaging subject screen. The Builder collects four
 * required inputs: the parent component, the interactor, the input and the view. build() checks
 * that all four are set and then creates a ComponentImpl. Its constructor wraps those inputs in
 * providers, and the router, the patient inclusion listener and the parent view are memoized so
 * each is made at most once per component. inject() then fills the interactor's presenter,
 * listener and input, while the remaining accessors either read memoized providers or ask the
 * parent component on every call.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingSubjectInput;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerInstantMessagingSubjectBuilder_Component {
  /**
   * The constructor is private, so builder() is the only way in and every component passes through
   * the Builder's checks.
   */
  private DaggerInstantMessagingSubjectBuilder_Component() {
  }

  public static InstantMessagingSubjectBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter fails at once with a NullPointerException on null, returns this for chaining, and
   * keeps only the last value if called twice.
   */
  public static final class Builder implements InstantMessagingSubjectBuilder.Component.Builder {
    private InstantMessagingSubjectBuilder.ParentComponent parentComponent;

    private InstantMessagingSubjectInteractor interactor;

    private InstantMessagingSubjectInput input;

    private InstantMessagingSubjectView view;

    private Builder() {
    }

    @Override
    public Builder parentComponent(InstantMessagingSubjectBuilder.ParentComponent component) {
      this.parentComponent = Objects.requireNonNull(component);
      return this;
    }

    @Override
    public Builder interactor(InstantMessagingSubjectInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(InstantMessagingSubjectInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder view(InstantMessagingSubjectView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public InstantMessagingSubjectBuilder.Component build() {
      // Each check throws if its setter was never called, and the order of these calls decides
      // which missing input is reported first; the parent component is checked last.
      Preconditions.checkBuilderRequirement(interactor, InstantMessagingSubjectInteractor.class);
      Preconditions.checkBuilderRequirement(input, InstantMessagingSubjectInput.class);
      Preconditions.checkBuilderRequirement(view, InstantMessagingSubjectView.class);
      Preconditions.checkBuilderRequirement(parentComponent, InstantMessagingSubjectBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input, view);
    }
  }

  public static final class ComponentImpl implements InstantMessagingSubjectBuilder.Component {
    /**
     * Holds this component so initialize can hand it to the router factory through
     * componentProvider, letting the router be built against the component that owns it.
     */
    private final ComponentImpl componentImpl = this;

    private final InstantMessagingSubjectBuilder.ParentComponent parentComponent;

    private final InstantMessagingSubjectInput input;

    /**
     * These raw providers are assigned once in initialize and cast on use; they are null until the
     * constructor has finished.
     */
    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider patientInclusionListenerProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    /**
     * The parent component and input are kept as fields because inject and the accessors read them
     * later, while the interactor and view are reached only through providers.
     */
    private ComponentImpl(InstantMessagingSubjectBuilder.ParentComponent parentComponent,
        InstantMessagingSubjectInteractor interactorParam, InstantMessagingSubjectInput inputParam,
        InstantMessagingSubjectView viewParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      // initialize must run here, before any accessor or inject call, or every provider field
      // would still be null.
      initialize(parentComponent, interactorParam, inputParam, viewParam);
    }

    @Override
    public void inject(InstantMessagingSubjectInteractor interactor) {
      injectInstantMessagingSubjectInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InstantMessagingSubjectBuilder.ParentComponent parentComponent,
        final InstantMessagingSubjectInteractor interactorParam,
        final InstantMessagingSubjectInput inputParam,
        final InstantMessagingSubjectView viewParam) {
      // InstanceFactory hands back the same view object on every get.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter provider memoizes the view provider itself, so the view object must also
      // implement InstantMessagingSubjectPresenter or the cast in inject throws
      // ClassCastException.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Reading the screen stack through this provider delays the parent lookup until the router
      // is first built.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck calls the factory on the first get only; for example, two calls to
      // instantmessagingsubjectRouter() return one router, and a later change in the parent's
      // screen stack is not seen by it.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(InstantMessagingSubjectBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // The listener and the parent view are both derived from the interactor given to the builder
      // and are memoized in the same way as the router.
      this.patientInclusionListenerProvider = DoubleCheck.provider(InstantMessagingSubjectBuilder_Module_PatientInclusionListenerFactory.create(interactorProvider));
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(InstantMessagingSubjectBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private InstantMessagingSubjectInteractor injectInstantMessagingSubjectInteractor(
        InstantMessagingSubjectInteractor instance) {
      // Both writes use the same memoized object, so the field and the members-injector path end
      // up holding one instance.
      instance.injectedPresenter = (InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter) presenter$app_monaco_prodReleaseProvider.get();
      InstantMessagingSubjectInteractor_MembersInjector.injectPresenter(instance, (InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // If the parent component returns null, checkNotNullFromComponent throws a
      // NullPointerException before the interactor gets a listener.
      InstantMessagingSubjectInteractor.InstantMessagingSubjectListener listener = parentComponent.instantMessagingSubjectListener();
      Preconditions.checkNotNullFromComponent(listener);
      InstantMessagingSubjectInteractor_MembersInjector.injectListener(instance, listener);
      // The input is the one stored by the constructor, so every injected interactor receives the
      // same input object.
      InstantMessagingSubjectInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * The Provider fields are untyped, so each accessor casts the result.
     */
    @Override
    public InstantMessagingSubjectRouter instantmessagingsubjectRouter() {
      // The first call runs the router factory, which also fetches the screen stack from the
      // parent; later calls return the cached router.
      return (InstantMessagingSubjectRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public PatientInclusionInteractor.PatientInclusionListener patientInclusionListener() {
      return (PatientInclusionInteractor.PatientInclusionListener) patientInclusionListenerProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Not memoized: each call asks the parent again and rejects a null answer.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      // Unlike the router's cached copy, this asks the parent on every call, so it can return a
      // newer stack than the one the router received.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    /**
     * Adapts the parent's screenStack() accessor to a Provider and caches nothing itself; any
     * caching comes from the DoubleCheck around the router.
     */
    public static final class ScreenStackProvider implements Provider {
      private final InstantMessagingSubjectBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(InstantMessagingSubjectBuilder.ParentComponent parentComponent) {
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
