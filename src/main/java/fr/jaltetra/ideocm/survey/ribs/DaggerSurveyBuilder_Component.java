/*
 * Assembles the survey screen's dependencies with Dagger. A Builder collects the parent component,
 * the interactor and the input, and build() turns them into a ComponentImpl. That component wires
 * its providers once when it is constructed and keeps one presenter and one router. inject() gives
 * an interactor its presenter, root interaction and input. The parent view, root interaction and
 * screen stack are read from the parent component on each request, and a null value is rejected.
 */
package fr.jaltetra.ideocm.survey.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.survey.objects.SurveyInput;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerSurveyBuilder_Component {
  private DaggerSurveyBuilder_Component() {
  }

  public static SurveyBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once with a NullPointerException and returns the same Builder so
  // calls chain. A second call to a setter replaces the earlier value.
  public static final class Builder implements SurveyBuilder.Component.Builder {
    private SurveyBuilder.ParentComponent parentComponent;

    private SurveyInteractor interactor;

    private SurveyInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(SurveyBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(SurveyInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(SurveyInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public SurveyBuilder.Component build() {
      // The checks run in this order, so when several values are missing the IllegalStateException
      // names the interactor first, then the input, then the parent component.
      Preconditions.checkBuilderRequirement(interactor, SurveyInteractor.class);
      Preconditions.checkBuilderRequirement(input, SurveyInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, SurveyBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }

  // Each build() gives a new instance, and the cached presenter and router belong to that
  // instance, so two builds produce two routers.
  public static final class ComponentImpl implements SurveyBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this is already set when initialize
     * wraps it in componentProvider, and the router receives this component through it.
     */
    private final ComponentImpl componentImpl = this;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider parentViewProvider;

    private Provider componentProvider;

    private Provider screenStackProvider;

    private Provider interactorProvider;

    private final SurveyBuilder.ParentComponent parentComponent;

    private final SurveyInput input;

    private ComponentImpl(SurveyBuilder.ParentComponent parentComponentParam,
        SurveyInteractor interactorParam, SurveyInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, inputParam);
    }

    private void initialize(final SurveyBuilder.ParentComponent parentComponentParam,
        final SurveyInteractor interactorParam, final SurveyInput inputParam) {
      // DoubleCheck keeps the first result, so every inject() and Router() call on this component
      // shares one presenter and one router.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(SurveyBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router provider is created last because its factory takes the four providers above. It
      // calls them only on the first Router() call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(SurveyBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @Override
    public void inject(SurveyInteractor interactor) {
      injectSurveyInteractor(interactor);
    }

    /**
     * The presenter comes from the shared cached provider, and the root interaction is fetched
     * from the parent on every call. If that root interaction is null, a NullPointerException is
     * thrown after the presenter field has already been written.
     */
    @CanIgnoreReturnValue
    private SurveyInteractor injectSurveyInteractor(SurveyInteractor instance) {
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      SurveyInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      SurveyInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public SurveyRouter Router() {
      return (SurveyRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      // Nothing is cached here: each call asks the parent again and throws NullPointerException
      // instead of returning null.
      ViewGroup parentView = parentComponent.parentView();
      Preconditions.checkNotNullFromComponent(parentView);
      return parentView;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    /**
     * Only the router factory uses these providers, and because the router is cached, each
     * provider is read at most once per component.
     */
    public static final class ScreenStackProvider implements Provider {
      private final SurveyBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(SurveyBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }

    public static final class ParentViewProvider implements Provider {
      private final SurveyBuilder.ParentComponent parentComponent;

      public ParentViewProvider(SurveyBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup parentView = parentComponent.parentView();
        Preconditions.checkNotNullFromComponent(parentView);
        return parentView;
      }
    }
  }
}
