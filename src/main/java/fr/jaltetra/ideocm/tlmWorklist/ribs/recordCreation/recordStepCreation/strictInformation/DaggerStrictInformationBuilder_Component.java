/*
 * Assembles the objects of one strict-information screen. A Builder collects the view, interactor,
 * input and parent component, and build() passes them to ComponentImpl, which wraps each in a
 * provider. ComponentImpl keeps memoized providers for the presenter and the router; the router is
 * made from this component, the view and the interactor on first request, then reused. inject()
 * fills an interactor's presenter, listener, input and record-creation fields, asking the parent
 * component for the listener and record-creation interface on each call. All four builder values
 * must be set before build().
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.StrictInformationInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerStrictInformationBuilder_Component {
  private DaggerStrictInformationBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder, so separate components never share builder state.
   */
  public static StrictInformationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements StrictInformationBuilder.Component.Builder {
    private StrictInformationView view;

    private StrictInformationInteractor interactor;

    private StrictInformationInput input;

    private StrictInformationBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder view(StrictInformationView view) {
      // A null argument throws NullPointerException at this call, so the checks in build() can
      // only catch setters that were skipped.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder interactor(StrictInformationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(StrictInformationInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(StrictInformationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public StrictInformationBuilder.Component build() {
      // A setter that was never called leaves its field null. Each value is passed to Preconditions.checkBuilderRequirement with
      // its expected type before the component is created.
      Preconditions.checkBuilderRequirement(interactor, StrictInformationInteractor.class);
      Preconditions.checkBuilderRequirement(view, StrictInformationView.class);
      Preconditions.checkBuilderRequirement(input, StrictInformationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, StrictInformationBuilder.ParentComponent.class);
      // The constructor takes the values in a different order from the setters: parent component,
      // view, interactor, input.
      return new ComponentImpl(parentComponent, view, interactor, input);
    }
  }

  public static final class ComponentImpl implements StrictInformationBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final StrictInformationBuilder.ParentComponent parentComponent;

    private final StrictInformationInput input;

    /**
     * The five provider fields are assigned only in initialize(), which the constructor calls, so
     * they are non-null once construction returns.
     */
    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider componentProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(StrictInformationBuilder.ParentComponent parentComponent,
        StrictInformationView viewArg, StrictInformationInteractor interactorArg,
        StrictInformationInput inputArg) {
      this.parentComponent = parentComponent;
      this.input = inputArg;
      initialize(parentComponent, viewArg, interactorArg, inputArg);

    }

    @Override
    public void inject(Interactor interactor) {
      // Any Interactor other than a StrictInformationInteractor makes this cast throw
      // ClassCastException.
      inject((StrictInformationInteractor) interactor);
    }

    /**
     * The provider fields are declared as Provider, so the result must be cast.
     */
    @Override
    public StrictInformationRouter strictinformationRouter() {
      // Because the router provider is a DoubleCheck, the first call creates the router and every
      // later call returns that same instance.
      return (StrictInformationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Presenter, listener and recordCreationInterface are fetched again on every injection. The
     * listener and recordCreationInterface from the parent are passed to Preconditions.checkNotNullFromComponent before they are
     * assigned.
     */
    @CanIgnoreReturnValue
    private StrictInformationInteractor injectStrictInformationInteractor(
        StrictInformationInteractor instance) {
      // Both presenter fields read the same memoized provider over the view, so injectedPresenter
      // and presenter end up holding the same view object.
      instance.injectedPresenter = (StrictInformationInteractor.StrictInformationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      StrictInformationInteractor_MembersInjector.injectPresenter(instance, (StrictInformationInteractor.StrictInformationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      StrictInformationInteractor.StrictInformationListener listener = parentComponent.strictInformationListener();
      Preconditions.checkNotNullFromComponent(listener);
      StrictInformationInteractor_MembersInjector.injectListener(instance, listener);
      // Input is the value given to the builder, not fetched from the parent, so every interactor
      // injected by this component gets the same input.
      StrictInformationInteractor_MembersInjector.injectInput(instance, input);
      RecordCreationManager.RecordCreationInterface recordCreationInterface = parentComponent.recordCreationInterface();
      Preconditions.checkNotNullFromComponent(recordCreationInterface);
      StrictInformationInteractor_MembersInjector.injectRecordCreationInterface(instance, recordCreationInterface);
      return instance;
    }

    public void inject(StrictInformationInteractor interactor) {
      injectStrictInformationInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StrictInformationBuilder.ParentComponent parentComponent,
        final StrictInformationView viewArg, final StrictInformationInteractor interactorArg,
        final StrictInformationInput inputArg) {
      // InstanceFactory hands back the given object on every get(), so view, interactor and
      // component are never recreated.
      this.interactorProvider = InstanceFactory.create(interactorArg);
      this.viewProvider = InstanceFactory.create(viewArg);
      this.componentProvider = InstanceFactory.create(componentImpl);
      // the view itself acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      // The router factory gets this component, the view and the interactor. interactorProvider is
      // cast back to InstanceFactory, the type InstanceFactory.create produced for it.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(StrictInformationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, (Provider) interactorProvider));
    }
  }
}
