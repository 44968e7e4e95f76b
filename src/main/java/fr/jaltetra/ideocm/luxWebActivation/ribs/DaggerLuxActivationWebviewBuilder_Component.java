/*
 * Builds the object graph for the webview activation screen with Dagger. A caller sets the parent
 * component, interactor and view on the Builder, and build then creates a ComponentImpl that wraps
 * the view and the interactor in providers. The view instance also serves as the presenter. The
 * router is built lazily from this component, the view and the interactor, then kept and reused.
 * Calling inject on an interactor fills its two presenter fields and its listener, which comes
 * from the parent component; screenStack and rootInteraction are forwarded to the parent on each
 * call.
 */
package fr.jaltetra.ideocm.luxWebActivation.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewBuilder.ParentComponent;
import fr.jaltetra.ideocm.root.managers.RootManager.RootInteraction;

import java.util.Objects;


@DaggerGenerated
public final class DaggerLuxActivationWebviewBuilder_Component {
  private DaggerLuxActivationWebviewBuilder_Component() {
  }

  public static LuxActivationWebviewBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class ComponentImpl implements LuxActivationWebviewBuilder.Component {
    private final ParentComponent parentComponent;

    /**
     * Self reference so that initialize can wrap this component in a provider and hand it to the
     * router factory as the router's first dependency.
     */
    private final ComponentImpl componentImpl = this;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ParentComponent parentComponentParam,
        LuxActivationWebviewInteractor interactorParam, LuxActivationWebviewView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);

    }

    @Override
    public void inject(LuxActivationWebviewInteractor interactor) {
      injectLuxActivationWebviewInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParentComponent parentComponentParam,
        final LuxActivationWebviewInteractor interactorParam,
        final LuxActivationWebviewView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter provider memoizes the view provider, so every presenter request yields the
      // view instance itself; the view must implement the presenter interface or the casts during
      // injection throw ClassCastException.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Nothing is built here: the router is created on the first get, and DoubleCheck keeps that
      // instance, so every luxactivationwebviewRouter call returns the same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(LuxActivationWebviewBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private LuxActivationWebviewInteractor injectLuxActivationWebviewInteractor(
        LuxActivationWebviewInteractor instance) {
      // Both presenter fields receive the same object, because the memoized provider returns the
      // one view instance on both calls.
      instance.injectedPresenter = (LuxActivationWebviewInteractor.LuxActivationWebviewPresenter) presenter$app_monaco_prodReleaseProvider.get();
      LuxActivationWebviewInteractor_MembersInjector.injectPresenter(instance, (LuxActivationWebviewInteractor.LuxActivationWebviewPresenter) presenter$app_monaco_prodReleaseProvider.get());
      LuxActivationWebviewInteractor.LuxActivationWebviewListener listener = parentComponent.luxActivationWebviewInteractor();
      // A null listener from the parent stops injection with an exception before the listener
      // field is written, though the presenter fields are already set by then.
      Preconditions.checkNotNullFromComponent(listener);
      LuxActivationWebviewInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    @Override
    public LuxActivationWebviewRouter luxactivationwebviewRouter() {
      return (LuxActivationWebviewRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // Not cached: each call asks the parent again and throws if the parent returns null.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public RootInteraction rootInteraction() {
      RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }
  }

  public static final class Builder implements LuxActivationWebviewBuilder.Component.Builder {
    private ParentComponent parentComponent;

    private LuxActivationWebviewInteractor interactor;

    private LuxActivationWebviewView view;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ParentComponent parentComponent) {
      // Null is rejected at once with NullPointerException; calling a setter twice keeps the last
      // value.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(LuxActivationWebviewInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(LuxActivationWebviewView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public LuxActivationWebviewBuilder.Component build() {
      // The checks run interactor, view, then parent, so if several are unset the error names the
      // interactor.
      Preconditions.checkBuilderRequirement(interactor, LuxActivationWebviewInteractor.class);
      Preconditions.checkBuilderRequirement(view, LuxActivationWebviewView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }
}
