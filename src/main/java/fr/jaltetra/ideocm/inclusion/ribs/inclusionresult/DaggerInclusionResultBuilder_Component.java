/*
 * Builds the inclusion-result scope from four values given to a fluent Builder: interactor, view,
 * input and parent component. build() checks that all four were set, then constructs
 * ComponentImpl, whose constructor wraps them in providers once. Router() makes the router on its
 * first call from the screen stack, the component itself, the view and the interactor, and returns
 * that same router afterwards. inject() fills the interactor's fields. The view also serves as the
 * presenter. The screen stack and root interaction are read from the parent component when they
 * are needed, not at build time.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusionresult;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.inclusion.objects.InclusionResultInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInclusionResultBuilder_Component {
  private DaggerInclusionResultBuilder_Component() {
  }

  public static InclusionResultBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class ComponentImpl implements InclusionResultBuilder.Component {
    /**
     * Field initializers run before the constructor body, so componentImpl already refers to this
     * object when initialize() wraps it for the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private final InclusionResultBuilder.ParentComponent parentComponent;

    private final InclusionResultInput input;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(InclusionResultBuilder.ParentComponent parentComponentParam,
        InclusionResultInteractor interactorParam, InclusionResultView viewParam,
        InclusionResultInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final InclusionResultBuilder.ParentComponent parentComponentParam,
        final InclusionResultInteractor interactorParam, final InclusionResultView viewParam,
        final InclusionResultInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // InstanceFactory always returns the one view passed in, so this provider's get() is that
      // view. Callers cast it to InclusionResultPresenter, which throws ClassCastException if the
      // view does not implement that interface.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // This provider asks the parent for its screen stack on each get(). Because the router
      // provider below memoizes, that call happens only when the first router is built.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);

      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck caches the first result. The first Router() call builds the router through the
      // module method, and every later call on this component returns that same instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(InclusionResultBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(InclusionResultInteractor interactor) {
      injectInclusionResultInteractor(interactor);
    }

    @Override
    public InclusionResultRouter Router() {
      // The provider field is typed as Provider, so the router has to be cast on the way out.
      return (InclusionResultRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private InclusionResultInteractor injectInclusionResultInteractor(
        InclusionResultInteractor instance) {
      // Both presenter fields are filled from the same provider, so each holds the same view
      // object.
      instance.injectedPresenter = (InclusionResultInteractor.InclusionResultPresenter) presenter$app_monaco_prodReleaseProvider.get();
      InclusionResultInteractor_MembersInjector.injectPresenter(instance, (InclusionResultInteractor.InclusionResultPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Root interaction is fetched from the parent on every injection and passed to Preconditions.checkNotNullFromComponent
      // before it is stored.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      InclusionResultInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The input stored is the exact object given to the Builder, captured in the constructor.
      InclusionResultInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * A null screen stack from the parent makes checkNotNullFromComponent throw
     * NullPointerException instead of reaching the router.
     */
    public static final class ScreenStackProvider implements Provider {
      private final InclusionResultBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(InclusionResultBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }

  // Each setter rejects null at once through requireNonNull. Calling a setter twice keeps the last
  // value.
  public static final class Builder implements InclusionResultBuilder.Component.Builder {
    private InclusionResultInteractor interactor;

    private InclusionResultView view;

    private InclusionResultInput input;

    private InclusionResultBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(InclusionResultInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(InclusionResultView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(InclusionResultInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(InclusionResultBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public InclusionResultBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException for the first value that was never
      // set. Each build() call creates a new ComponentImpl, with its own cached router.
      Preconditions.checkBuilderRequirement(interactor, InclusionResultInteractor.class);
      Preconditions.checkBuilderRequirement(view, InclusionResultView.class);
      Preconditions.checkBuilderRequirement(input, InclusionResultInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, InclusionResultBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }
}
