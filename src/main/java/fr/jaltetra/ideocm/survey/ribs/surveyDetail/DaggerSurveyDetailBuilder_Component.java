/*
 * Builds and wires the survey-detail component with Dagger. A Builder collects four required
 * inputs (parent component, interactor, view and input), checks that each one was set, and passes
 * them to ComponentImpl. ComponentImpl wraps those objects in providers and exposes the view as
 * the presenter. It creates the router once, lazily, through a double-checked provider built from
 * the component, view and interactor. Calling inject fills an interactor's presenter, root
 * interaction and input fields, and formDetailRouter returns the one cached router.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerSurveyDetailBuilder_Component {
  private DaggerSurveyDetailBuilder_Component() {
  }

  /**
   * Returns a new builder for {@link SurveyDetailBuilder.Component}.
   */
  public static SurveyDetailBuilder.Component.Builder builder() {
    // Each call returns a new, empty Builder, so setters on one builder never affect another.
    return new Builder();
  }

  public static final class Builder implements SurveyDetailBuilder.Component.Builder {
    private SurveyDetailBuilder.ParentComponent parentComponent;

    private SurveyDetailInteractor interactor;

    private SurveyDetailView view;

    private SurveyDetailInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(SurveyDetailBuilder.ParentComponent parentComponent) {
      // Each setter rejects null at once with a NullPointerException. So build never sees an
      // explicitly passed null; it only catches setters that were never called.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(SurveyDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(SurveyDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(SurveyDetailInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public SurveyDetailBuilder.Component build() {
      // If any of the four setters was not called, build throws IllegalStateException naming the
      // missing type. The order of these checks only decides which missing type is reported first.
      Preconditions.checkBuilderRequirement(interactor, SurveyDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, SurveyDetailView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SurveyDetailBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(input, SurveyDetailInput.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements SurveyDetailBuilder.Component {
    /**
     * Self reference that lets initialize wrap this component in a provider for the router
     * factory.
     */
    private final ComponentImpl componentImpl = this;

    private final SurveyDetailBuilder.ParentComponent parentComponent;

    private final SurveyDetailInput input;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider componentProvider;

    /**
     * Holds the view behind DoubleCheck, so every get returns the same view instance, cast to the
     * presenter type.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(SurveyDetailBuilder.ParentComponent parentComponent,
        SurveyDetailInteractor interactorParam, SurveyDetailView viewParam, SurveyDetailInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      // initialize must run here, in the constructor, because inject and formDetailRouter both
      // read providers that stay null until it runs.
      initialize(parentComponent, interactorParam, viewParam, inputParam);

    }

    @Override
    public void inject(SurveyDetailInteractor interactor) {
      injectSurveyDetailInteractor(interactor);
    }

    @Override
    public SurveyDetailRouter formDetailRouter() {
      // The first call builds the router through the module and caches it. Later calls return that
      // same router.
      return (SurveyDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SurveyDetailBuilder.ParentComponent parentComponent,
        final SurveyDetailInteractor interactorParam, final SurveyDetailView viewParam,
        final SurveyDetailInput inputParam) {
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      // The view itself acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // The component, view and interactor providers are already set at this point. The factory
      // reads them only when the router is first requested.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(SurveyDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private SurveyDetailInteractor injectSurveyDetailInteractor(
        SurveyDetailInteractor instance) {
      // Both presenter fields receive the same view object, read twice from the cached presenter
      // provider.
      instance.injectedPresenter = (SurveyDetailInteractor.SurveyDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
      SurveyDetailInteractor_MembersInjector.injectPresenter(instance, (SurveyDetailInteractor.SurveyDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // Throws NullPointerException if the parent component returns null for rootInteraction.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      SurveyDetailInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The input is the one passed to the builder, so every interactor injected by this component
      // shares the same input object.
      SurveyDetailInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }
  }
}
