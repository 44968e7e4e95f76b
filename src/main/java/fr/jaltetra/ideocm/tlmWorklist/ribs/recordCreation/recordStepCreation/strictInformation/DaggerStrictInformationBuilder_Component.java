package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.StrictInformationInput;

import java.util.Objects;

import v5.a_2;

/**
 * Component for the strict-information screen. Each ComponentImpl builds its own providers in
 * initialize, so two calls to build() share no provider instances.
 */
@DaggerGenerated
public final class DaggerStrictInformationBuilder_Component {
  private DaggerStrictInformationBuilder_Component() {
  }

  public static StrictInformationBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * All four setters must be called before build(). Each setter throws NullPointerException on a
   * null argument, and calling a setter twice keeps the last value.
   */
  public static final class Builder implements StrictInformationBuilder.Component.Builder {
    private StrictInformationView view;

    private StrictInformationInteractor interactor;

    private StrictInformationInput input;

    private StrictInformationBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder view(StrictInformationView view) {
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
      // A setter that was never called leaves its field null. Each value is passed to a_2.g with
      // its expected type before the component is created.
      a_2.g(StrictInformationInteractor.class, interactor);
      a_2.g(StrictInformationView.class, view);
      a_2.g(StrictInformationInput.class, input);
      a_2.g(StrictInformationBuilder.ParentComponent.class, parentComponent);
      return new ComponentImpl(parentComponent, view, interactor, input);
    }
  }

  /**
   * Keeps parentComponent and input for member injection. The view and interactor are reachable
   * only through the providers built in initialize.
   */
  public static final class ComponentImpl implements StrictInformationBuilder.Component {
    /**
     * Aliases this so that initialize can wrap the component itself in componentProvider, letting
     * the router receive the component that creates it.
     */
    private final ComponentImpl componentImpl = this;

    private final StrictInformationBuilder.ParentComponent parentComponent;

    private final StrictInformationInput input;

    private d_2 interactorProvider;

    private d_2 viewProvider;

    private d_2 componentProvider;

    private d_2 presenter$app_monaco_prodReleaseProvider;

    private d_2 router$app_monaco_prodReleaseProvider;

    /**
     * Providers stay null until initialize runs, so no provider may be read before this
     * constructor returns.
     */
    private ComponentImpl(StrictInformationBuilder.ParentComponent parentComponent,
        StrictInformationView viewArg, StrictInformationInteractor interactorArg,
        StrictInformationInput inputArg) {
      this.parentComponent = parentComponent;
      this.input = inputArg;
      initialize(parentComponent, viewArg, interactorArg, inputArg);

    }

    /**
     * Any Interactor that is not a StrictInformationInteractor throws ClassCastException here.
     */
    @Override
    public void inject(Interactor interactor) {
      inject((StrictInformationInteractor) interactor);
    }

    /**
     * The provider fields are declared as d_2, so the result must be cast.
     */
    @Override
    public StrictInformationRouter strictinformationRouter() {
      return (StrictInformationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Presenter, listener and recordCreationInterface are fetched again on every injection. The
     * listener and recordCreationInterface from the parent are passed to a_2.l before they are
     * assigned.
     */
    @CanIgnoreReturnValue
    private StrictInformationInteractor injectStrictInformationInteractor(
        StrictInformationInteractor instance) {
      // injectedPresenter and presenter are two separate fields, both filled from the same
      // provider.
      instance.injectedPresenter = (StrictInformationInteractor.StrictInformationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      StrictInformationInteractor_MembersInjector.injectPresenter(instance, (StrictInformationInteractor.StrictInformationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      StrictInformationInteractor.StrictInformationListener listener = parentComponent.strictInformationListener();
      a_2.l(listener);
      StrictInformationInteractor_MembersInjector.injectListener(instance, listener);
      StrictInformationInteractor_MembersInjector.injectInput(instance, input);
      RecordCreationManager.RecordCreationInterface recordCreationInterface = parentComponent.recordCreationInterface();
      a_2.l(recordCreationInterface);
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
      this.interactorProvider = c_2.a(interactorArg);
      this.viewProvider = c_2.a(viewArg);
      this.componentProvider = c_2.a(componentImpl);
      // the view itself acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a((c_2) viewProvider);
      // The router factory gets this component, the view and the interactor. interactorProvider is
      // cast back to c_2, the type c_2.a produced for it.
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(StrictInformationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, (c_2) interactorProvider));
    }
  }
}
