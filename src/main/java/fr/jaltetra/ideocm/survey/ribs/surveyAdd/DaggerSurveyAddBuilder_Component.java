/*
 * Assembles the object graph for the SurveyAdd unit. The fluent Builder collects the interactor,
 * view, input and parent component, and build() passes them to ComponentImpl. ComponentImpl wraps
 * each value in a Provider and creates the router and parent view lazily through module factories,
 * each cached in a DoubleCheck so there is one instance per component. Screen stack and root
 * interaction are read from the parent component on every request and rejected when null. Build
 * the component first, then pass the interactor to inject so its presenter, root interaction and
 * input fields get filled.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyAdd;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.survey.objects.SurveyAddInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerSurveyAddBuilder_Component {
  private DaggerSurveyAddBuilder_Component() {
  }

  public static SurveyAddBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements SurveyAddBuilder.Component.Builder {
    private SurveyAddInput input;

    private SurveyAddInteractor interactor;

    private SurveyAddBuilder.ParentComponent parentComponent;

    private SurveyAddView view;

    private Builder() {
    }

    @Override
    public Builder input(SurveyAddInput input) {
      // Each setter rejects null at once with a NullPointerException, so a null can never reach
      // build().
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(SurveyAddInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public SurveyAddBuilder.Component build() {
      // Fails if any of the four setters was never called; since setters already refuse null, only
      // a skipped call is caught here.
      Preconditions.checkBuilderRequirement(interactor, SurveyAddInteractor.class);
      Preconditions.checkBuilderRequirement(view, SurveyAddView.class);
      Preconditions.checkBuilderRequirement(input, SurveyAddInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, SurveyAddBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }

    @Override
    public Builder parentComponent(SurveyAddBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(SurveyAddView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }
  }

  public static final class ComponentImpl implements SurveyAddBuilder.Component {
    private final SurveyAddBuilder.ParentComponent parentComponent;

    private final SurveyAddInput input;

    /**
     * Held so initialize() can hand this component itself to the router factory as its component
     * dependency.
     */
    private final ComponentImpl componentImpl = this;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider viewProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    private ComponentImpl(SurveyAddBuilder.ParentComponent parentComponentParam,
        SurveyAddInteractor interactorParam, SurveyAddView viewParam, SurveyAddInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // Runs after parentComponent and input are stored, because injectSurveyAddInteractor later
      // reads both fields.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @Override
    public SurveyAddRouter Router() {
      // The first call creates the router through the module factory; later calls return the same
      // cached instance from DoubleCheck.
      return (SurveyAddRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // Not cached: each call asks the parent again, and a null answer throws instead of being
      // returned.
      ScreenStack result = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(result);
      return result;
    }

    @Override
    public void inject(Interactor interactor) {
      // An Interactor that is not a SurveyAddInteractor fails this cast with a ClassCastException.
      inject((SurveyAddInteractor) interactor);
    }

    public void inject(SurveyAddInteractor interactor) {
      injectSurveyAddInteractor(interactor);
    }

    private void initialize(final SurveyAddBuilder.ParentComponent parentComponentParam,
        final SurveyAddInteractor interactorParam, SurveyAddView viewParam,
        SurveyAddInput inputParam) {
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Wrapping this component lets the router receive the component that built it.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      // The router needs the screen stack, component, view and interactor providers, so all four
      // must be assigned before this line.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(SurveyAddBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // The view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // The parent view depends only on the interactor and is cached the same way as the router.
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(SurveyAddBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private SurveyAddInteractor injectSurveyAddInteractor(SurveyAddInteractor instance) {
      // Both presenter fields get the same object, namely the view given to the builder, because
      // this provider wraps that view instance.
      instance.injectedPresenter = (SurveyAddInteractor.SurveyAddPresenter) presenter$app_monaco_prodReleaseProvider.get();
      SurveyAddInteractor_MembersInjector.injectPresenter(instance, (SurveyAddInteractor.SurveyAddPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Root interaction is fetched from the parent at injection time; a null value stops
      // injection before the field is set.
      RootManager.RootInteraction result = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(result);
      SurveyAddInteractor_MembersInjector.injectRootInteraction(instance, result);
      SurveyAddInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction result = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(result);
      return result;
    }

    /**
     * Adapts the parent's screenStack() to a Provider so the router factory can request it lazily;
     * each get() queries the parent again.
     */
    public static final class ScreenStackProvider implements Provider {
      private final SurveyAddBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(SurveyAddBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack result = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }
  }
}
