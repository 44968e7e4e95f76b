/*
 * Wires the PPCSActions scope together. A Builder collects the interactor and the parent
 * component, checks that both are set, and constructs ComponentImpl. ComponentImpl's initialize()
 * creates one provider per binding. The screen stack, parent view and root interaction are fetched
 * from the parent component on each request and null-checked. The presenter, router and three
 * listeners are wrapped with DoubleCheck, so each is created at most once per component instance.
 * inject() fills an interactor with the presenter and the root interaction, and the router's
 * factory receives this component, the interactor and the two parent-backed providers.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailInteractor;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterInteractor;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPPCSActionsBuilder_Component {
  // Private, so instances come only through builder().
  private DaggerPPCSActionsBuilder_Component() {
  }

  // Returns a new Builder on each call. Each component built from it gets its own DoubleCheck
  // providers, so two components never share a cached router, presenter or listener.
  public static PPCSActionsBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PPCSActionsBuilder.Component.Builder {
    /**
     * Stays null until interactor(...) is called, and build() rejects it in that state.
     */
    private PPCSActionsInteractor interactor;

    private PPCSActionsBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(PPCSActionsInteractor interactor) {
      // A null argument fails here with NullPointerException, at the setter call rather than later
      // in build(). Calling the setter twice keeps the last value.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(PPCSActionsBuilder.ParentComponent parentComponent) {
      // Same rule as the interactor setter: a null argument throws immediately, and a repeated
      // call overwrites the earlier value.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    /**
     * A setter that was never called leaves its field null here. Both fields go through Preconditions.checkBuilderRequirement
     * before the component is constructed.
     */
    @Override
    public PPCSActionsBuilder.Component build() {
      Preconditions.checkBuilderRequirement(this.interactor, PPCSActionsInteractor.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, PPCSActionsBuilder.ParentComponent.class);
      // The parent component comes first and the interactor second, to match the ComponentImpl
      // constructor's parameter order.
      return new ComponentImpl(parentComponent, interactor);
    }
  }

  // The providers are held as the raw Provider type, which is why every accessor below casts what get()
  // returns.
  public static final class ComponentImpl implements PPCSActionsBuilder.Component {
    /**
     * Self-reference that initialize() wraps with InstanceFactory. This lets the router factory
     * receive this component as its PPCSActionsBuilder.Component dependency.
     */
    private final ComponentImpl componentImpl = this;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider parentViewProvider;

    private Provider interactorProvider;

    /**
     * Caching provider for the router: the first get() builds the router, and later calls return
     * the same object.
     */
    private Provider router$app_monaco_prodReleaseProvider;

    private Provider ppcsActionsListListener$app_monaco_prodReleaseProvider;

    private Provider ppcsActionsFilterListener$app_monaco_prodReleaseProvider;

    private Provider ppcsActionsDetailListener$app_monaco_prodReleaseProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    /**
     * Read by the accessors and by injection, which query the parent directly on every call
     * instead of going through a provider.
     */
    private final PPCSActionsBuilder.ParentComponent parentComponent;

    private ComponentImpl(PPCSActionsBuilder.ParentComponent parentComponentParam,
        PPCSActionsInteractor interactorParam) {
      // Stored before initialize() runs. initialize() works only from its parameters, while
      // inject() and the accessors read this field.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam);

    }

    @Override
    public void inject(PPCSActionsInteractor interactor) {
      // Delegates the work and discards the returned instance, which @CanIgnoreReturnValue allows.
      injectPPCSActionsInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PPCSActionsBuilder.ParentComponent parentComponentParam,
        final PPCSActionsInteractor interactorParam) {
      // The presenter factory takes no dependencies. DoubleCheck keeps one EmptyPresenter per
      // component, so every inject() call on this component hands out the same presenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(PPCSActionsBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());

      // Lazy: parentComponent.screenStack() is not called until the router is first built.
      ScreenStackProvider screenStackProvider = new ScreenStackProvider(parentComponentParam);

      this.screenStackProvider = screenStackProvider;

      // A provider whose get() returns this same component every time.
      Provider componentProvider = InstanceFactory.create(componentImpl);

      this.componentProvider = componentProvider;

      ParentViewProvider parentViewProvider = new ParentViewProvider(parentComponentParam);

      this.parentViewProvider = parentViewProvider;

      // The cast drops the generic type to fit the raw Provider fields.
      Provider interactorProvider = (Provider) InstanceFactory.create(interactorParam);

      this.interactorProvider = interactorProvider;

      // Must follow the four assignments above, because those providers are passed in here. The
      // router is built on the first Router() call, and only then are the screen stack and parent
      // view pulled from the parent.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PPCSActionsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));

      // The list, filter and detail listeners all come from the same interactor provider. Each
      // DoubleCheck caches its own listener, so repeated accessor calls return the same object.
      this.ppcsActionsListListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(PPCSActionsBuilder_Module_PpcsActionsListListener$app_monaco_prodReleaseFactory.create(interactorProvider));

      this.ppcsActionsFilterListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(PPCSActionsBuilder_Module_PpcsActionsFilterListener$app_monaco_prodReleaseFactory.create(interactorProvider));

      this.ppcsActionsDetailListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(PPCSActionsBuilder_Module_PpcsActionsDetailListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private PPCSActionsInteractor injectPPCSActionsInteractor(PPCSActionsInteractor instance) {
      // The presenter is assigned directly, and the root interaction goes through the members
      // injector. If the parent returns a null root interaction, the check below throws after the
      // presenter has already been set.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // Throws NullPointerException when the parent returns null, so the interactor never receives
      // a null root interaction.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      PPCSActionsInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public ScreenStack screenStack() {
      // Reads the parent directly on each call rather than through screenStackProvider. The result
      // is neither cached nor allowed to be null.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public PPCSActionsRouter Router() {
      // Every call on this component returns the same router. The first call triggers its
      // construction and the pulls from the parent.
      return (PPCSActionsRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Not cached: the parent is consulted again on every call.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public PPCSActionsListInteractor.PPCSActionsListListener ppcsActionsListListener() {
      return (PPCSActionsListInteractor.PPCSActionsListListener) ppcsActionsListListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public PPCSActionsFilterInteractor.PPCSActionsFilterListener ppcsActionsFilterListener(
        ) {
      return (PPCSActionsFilterInteractor.PPCSActionsFilterListener) ppcsActionsFilterListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public PPCSActionDetailInteractor.PPCSActionsDetailListener ppcsActionsDetailListener(
        ) {
      return (PPCSActionDetailInteractor.PPCSActionsDetailListener) ppcsActionsDetailListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Defers to the parent component on every get() and holds no cache. Caching happens only where
     * DoubleCheck wraps a consumer, such as the router.
     */
    public static final class ScreenStackProvider implements Provider {
      private final PPCSActionsBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(PPCSActionsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }

    /**
     * Same pattern as ScreenStackProvider, applied to the parent view. The parent is asked again
     * on each get().
     */
    public static final class ParentViewProvider implements Provider {
      private final PPCSActionsBuilder.ParentComponent parentComponent;

      public ParentViewProvider(PPCSActionsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup parentView = parentComponent.parentView();
        // A null view from the parent fails here, which stops construction of the router before
        // the module runs.
        Preconditions.checkNotNullFromComponent(parentView);
        return parentView;
      }
    }
  }
}
