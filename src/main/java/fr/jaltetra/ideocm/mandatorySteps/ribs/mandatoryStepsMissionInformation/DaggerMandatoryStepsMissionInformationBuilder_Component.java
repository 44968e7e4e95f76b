/*
 * Wires the mission-information step's interactor, view, router and presenter together with
 * Dagger. A caller gets a Builder from builder(), supplies all four inputs, and build() checks
 * that each was set before it creates a ComponentImpl. That ComponentImpl turns the inputs into
 * providers once, in initialize. The router is built on the first
 * mandatorystepsmissioninformationRouter() call and then cached. inject fills an interactor's
 * presenter, listener and input fields from the view, the parent component and the supplied input.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionStepProxy;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import java.util.Objects;


/**
 * The class holds only static entry points; the private constructor stops instances, so builder()
 * is the single way in.
 */
@DaggerGenerated
public final class DaggerMandatoryStepsMissionInformationBuilder_Component {
  private DaggerMandatoryStepsMissionInformationBuilder_Component() {
  }

  public static MandatoryStepsMissionInformationBuilder.Component.Builder builder(
  ) {
    return new Builder();
  }

  /**
   * One component per build() call, each with its own cached router and presenter.
   */
  public static final class ComponentImpl implements MandatoryStepsMissionInformationBuilder.Component {
    /**
     * This self reference lets the component hand itself to the router factory through
     * componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<MandatoryStepsMissionInformationView> viewProvider;

    private Provider<MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<MandatoryStepsMissionInformationBuilder.Component> componentProvider;

    private Provider<MandatoryStepsMissionInformationInteractor> interactorProvider;

    private Provider<MandatoryStepsMissionInformationRouter> router$app_monaco_prodReleaseProvider;

    private final MissionStepProxy input;

    private final MandatoryStepsMissionInformationBuilder.ParentComponent parentComponent;

    /**
     * parentComponent and input are assigned before initialize runs because injection reads these
     * fields directly, not through providers.
     */
    private ComponentImpl(MandatoryStepsMissionInformationBuilder.ParentComponent parentComponentParam,
        MandatoryStepsMissionInformationInteractor interactorParam,
        MandatoryStepsMissionInformationView viewParam, MissionStepProxy inputParam) {

      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    /**
     * This is the generic entry point; the cast throws ClassCastException for any other Interactor
     * subtype.
     */
    public void inject(Interactor interactor) {
      inject((MandatoryStepsMissionInformationInteractor) interactor);
    }

    public void inject(MandatoryStepsMissionInformationInteractor interactor) {
      injectMandatoryStepsMissionInformationInteractor(interactor);
    }

    /**
     * DoubleCheck makes the first call build the router through the module factory, and every
     * later call returns that same instance.
     */
    @Override
    public MandatoryStepsMissionInformationRouter mandatorystepsmissioninformationRouter() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MandatoryStepsMissionInformationBuilder.ParentComponent parentComponentParam,
        final MandatoryStepsMissionInformationInteractor interactorParam,
        final MandatoryStepsMissionInformationView viewParam, final MissionStepProxy inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create(this.componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The factory receives providers, not values, so the component, view and interactor are read
      // only when the router is first requested.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(MandatoryStepsMissionInformationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private MandatoryStepsMissionInformationInteractor injectMandatoryStepsMissionInformationInteractor(
        MandatoryStepsMissionInformationInteractor instance) {
      // Both presenter fields receive the same view instance, since the presenter provider is a
      // DoubleCheck.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      MandatoryStepsMissionInformationInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // The listener is fetched from the parent at injection time; checkNotNullFromComponent
      // throws if the parent returns null.
      MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener listener = parentComponent.missionInformationListnere();
      Preconditions.checkNotNullFromComponent(listener);
      MandatoryStepsMissionInformationInteractor_MembersInjector.injectListener(instance, listener);
      MandatoryStepsMissionInformationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }
  }

  /**
   * Collects the four required inputs; setters may be called in any order, and calling one again
   * replaces its value.
   */
  public static final class Builder implements MandatoryStepsMissionInformationBuilder.Component.Builder {
    private MandatoryStepsMissionInformationInteractor interactor;

    private MandatoryStepsMissionInformationView view;

    private MissionStepProxy input;

    private MandatoryStepsMissionInformationBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(MandatoryStepsMissionInformationInteractor interactor) {
      // Null is rejected at once with NullPointerException rather than at build().
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(MandatoryStepsMissionInformationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(MissionStepProxy input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(MandatoryStepsMissionInformationBuilder.ParentComponent component) {
      this.parentComponent = Objects.requireNonNull(component);
      return this;
    }

    @Override
    public MandatoryStepsMissionInformationBuilder.Component build() {
      // Any input that was never set fails here, naming the missing type, before a component is
      // created.
      Preconditions.checkBuilderRequirement(interactor, MandatoryStepsMissionInformationInteractor.class);
      Preconditions.checkBuilderRequirement(view, MandatoryStepsMissionInformationView.class);
      Preconditions.checkBuilderRequirement(input, MissionStepProxy.class);
      Preconditions.checkBuilderRequirement(parentComponent, MandatoryStepsMissionInformationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }
}
