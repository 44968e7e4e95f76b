/*
 * Wires the constants OC list scope: a Builder collects the parent component, the interactor and
 * the view, and build hands them to ComponentImpl, which creates all its providers once in
 * initialize. The view doubles as the presenter, the router and the detail listener are memoized
 * with DoubleCheck, and the screen stack and root interaction are fetched from the parent on each
 * request. Calling inject on an interactor fills its two presenter fields, navBar and listener, so
 * those fields stay unset until inject runs.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;


import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailInteractor;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerConstantsOCListBuilder_Component {
  private DaggerConstantsOCListBuilder_Component() {
  }

  public static ConstantsOCListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ConstantsOCListBuilder.Component.Builder {
    private ConstantsOCListBuilder.ParentComponent parentComponent;

    private ConstantsOCListInteractor interactor;

    private ConstantsOCListView view;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ConstantsOCListBuilder.ParentComponent parentComponent) {
      // Null is rejected at once with NullPointerException, so build only has to catch setters
      // that were never called.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ConstantsOCListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ConstantsOCListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ConstantsOCListBuilder.Component build() {
      // All three values are required; a missing one throws IllegalStateException naming its
      // class, checked interactor first, then view, then parent component.
      Preconditions.checkBuilderRequirement(interactor, ConstantsOCListInteractor.class);
      Preconditions.checkBuilderRequirement(view, ConstantsOCListView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConstantsOCListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements ConstantsOCListBuilder.Component {
    private final ConstantsOCListBuilder.ParentComponent parentComponent;

    /**
     * Self reference used to hand this component to its own router through componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<ConstantsOCListView> viewProvider;

    private Provider<ConstantsOCListInteractor.ConstantsOCListPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<ConstantsOCListBuilder.Component> componentProvider;

    private Provider<ConstantsOCListInteractor> interactorProvider;

    private Provider<ConstantsOCListRouter> router$app_monaco_prodReleaseProvider;

    private Provider<ConstantsOCDetailInteractor.ConstantsOCDetailListener> ocDetailListenerProvider;

    private ComponentImpl(ConstantsOCListBuilder.ParentComponent parentComponent,
        ConstantsOCListInteractor interactorParam, ConstantsOCListView viewParam) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, interactorParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConstantsOCListBuilder.ParentComponent parentComponent,
        final ConstantsOCListInteractor interactorParam, final ConstantsOCListView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The raw cast lets the view provider serve as the presenter provider, so the presenter is
      // the view object itself, and DoubleCheck returns that same instance on every get.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // InstanceFactory over this ComponentImpl, so the router receives the very component being
      // built rather than a new one.
      this.componentProvider = InstanceFactory.<ConstantsOCListBuilder.Component>create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router lazy and single per component: the first
      // constantsoclistRouter call builds it from screen stack, component, view and interactor,
      // and later calls return the cached router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConstantsOCListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // Also memoized, so repeated ocDetailListener calls return one listener made from the
      // interactor passed to the builder.
      this.ocDetailListenerProvider = DoubleCheck.provider(ConstantsOCListBuilder_Module_OcDetailListenerFactory.create(interactorProvider));
    }

    @Override
    public ScreenStack screenStack() {
      // Not cached: each call asks the parent again, and a null from it fails with
      // NullPointerException.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public ConstantsOCListRouter constantsoclistRouter() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ConstantsOCDetailInteractor.ConstantsOCDetailListener ocDetailListener() {
      return ocDetailListenerProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public void inject(ConstantsOCListInteractor interactor) {
      injectConstantsOCListInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private ConstantsOCListInteractor injectConstantsOCListInteractor(
        ConstantsOCListInteractor instance) {
      // The presenter provider is read twice, but DoubleCheck makes both fields hold the same view
      // instance.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      // Root interaction and listener come straight from the parent component, each null-checked,
      // not from stored providers.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ConstantsOCListInteractor_MembersInjector.injectNavBar(instance, rootInteraction);
      ConstantsOCListInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      ConstantsOCListInteractor.ConstantsOCListListener listener = parentComponent.constantsOCListListener();
      Preconditions.checkNotNullFromComponent(listener);
      ConstantsOCListInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    /**
     * Adapts the parent's screenStack method to a Provider so the router factory can take it; each
     * get calls the parent again and rejects null.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final ConstantsOCListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ConstantsOCListBuilder.ParentComponent parentComponent) {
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
