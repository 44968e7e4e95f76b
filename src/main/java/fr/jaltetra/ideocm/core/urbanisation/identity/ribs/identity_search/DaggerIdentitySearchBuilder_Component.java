/*
 * Assembles the identity search screen's object graph with Dagger. A Builder collects an
 * interactor, a view, a search input and a parent component, and build() checks that all four were
 * set before creating a ComponentImpl. ComponentImpl wraps these values in providers when it is
 * constructed, builds a single router the first time Router() is called, and fills the fields of
 * an existing interactor when inject() is called. The view object also serves as the presenter,
 * and the screen stack, identity routing and root interaction are read from the parent component
 * only when they are needed.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIdentitySearchBuilder_Component {
  private DaggerIdentitySearchBuilder_Component() {
  }

  // The returned Builder needs all four setters called, in any order, before build() will succeed.
  public static IdentitySearchBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements IdentitySearchBuilder.Component.Builder {
    private IdentitySearchInput input;

    private IdentitySearchBuilder.ParentComponent parentComponent;

    private IdentitySearchInteractor interactor;

    private IdentitySearchView view;

    private Builder() {
    }

    @Override
    public Builder input(IdentitySearchInput input) {
      // Each setter throws NullPointerException on null right away, so build() can only report a
      // value whose setter was never called.
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(IdentitySearchBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(IdentitySearchInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(IdentitySearchView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public IdentitySearchBuilder.Component build() {
      // Throws if any of the four was never set, so a ComponentImpl never holds a null argument;
      // the order of these checks only decides which missing value is reported first.
      Preconditions.checkBuilderRequirement(interactor, IdentitySearchInteractor.class);
      Preconditions.checkBuilderRequirement(view, IdentitySearchView.class);
      Preconditions.checkBuilderRequirement(input, IdentitySearchInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, IdentitySearchBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements IdentitySearchBuilder.Component {
    /**
     * This self reference is what componentProvider hands to the router factory, so the router
     * receives this very component.
     */
    private final ComponentImpl componentImpl = this;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider viewProvider;

    private Provider interactorProvider;

    /**
     * A memoized provider over the view: get() returns the view instance itself, which is cast to
     * the presenter type at each use.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    /**
     * Memoized, so every Router() call on one component returns the same router.
     */
    private Provider router$app_monaco_prodReleaseProvider;

    private final IdentitySearchBuilder.ParentComponent parentComponent;

    private final IdentitySearchInput input;

    private ComponentImpl(IdentitySearchBuilder.ParentComponent parentComponent,
        IdentitySearchInteractor interactorParam, IdentitySearchView viewParam,
        IdentitySearchInput inputParam) {

      this.parentComponent = parentComponent;
      this.input = inputParam;
      // Only parentComponent and input are kept as fields; the interactor and the view exist here
      // only inside the providers built by initialize.
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IdentitySearchBuilder.ParentComponent parentComponent,
        final IdentitySearchInteractor interactorParam, final IdentitySearchView viewParam,
        final IdentitySearchInput inputParam) {
      // The view provider is created first because both the presenter provider and the router
      // factory wrap it.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // The parent's screen stack is looked up only when the router is first built, not at this
      // point.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // No router exists yet: the factory holds only providers, and DoubleCheck delays the single
      // router creation until the first get().
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(IdentitySearchBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public IdentitySearchRouter Router() {
      // The first call builds the router from the screen stack, this component, the view and the
      // interactor; later calls return that same instance.
      return (IdentitySearchRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private IdentitySearchInteractor injectIdentitySearchInteractor(
        IdentitySearchInteractor instance) {
      // The view returned by the presenter provider must implement IdentitySearchPresenter, or
      // this cast throws ClassCastException; both presenter fields end up pointing to the same
      // view object.
      instance.injectedPresenter = (IdentitySearchInteractor.IdentitySearchPresenter) presenter$app_monaco_prodReleaseProvider.get();
      IdentitySearchInteractor_MembersInjector.injectPresenter(instance, ((IdentitySearchInteractor.IdentitySearchPresenter) presenter$app_monaco_prodReleaseProvider.get()));
      // Routing and root interaction are fetched from the parent on every inject call; a null from
      // the parent throws here, before any later field is set.
      IdentityRouter.IdentityRoutingInterface identityRouting = parentComponent.identityRouting();
      Preconditions.checkNotNullFromComponent(identityRouting);
      IdentitySearchInteractor_MembersInjector.injectIdentityRouting(instance, identityRouting);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      IdentitySearchInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // input is the value given to the Builder, not a provider, so every interactor injected by
      // this component gets the same object.
      IdentitySearchInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public void inject(IdentitySearchInteractor interactor) {
      // Sets the presenter, routing, root interaction and input fields in place; the interactor
      // must be constructed elsewhere and passed in.
      injectIdentitySearchInteractor(interactor);
    }

    /**
     * Calls the parent component on every get() and caches nothing itself; the router's
     * DoubleCheck is what limits it to one call per component.
     */
    public static final class ScreenStackProvider implements Provider {
      private final IdentitySearchBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(IdentitySearchBuilder.ParentComponent parentComponent) {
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
}
