/*
 * Builds the object graph for one TLM record messaging scope from three values: a parent
 * component, an interactor and an input. The Builder collects and null-checks them, then build
 * verifies all three were set before creating ComponentImpl. ComponentImpl wires its providers in
 * initialize, and the router, presenter and detail listener are wrapped in DoubleCheck, so each is
 * made once per component instance. Screen stack and parent view come from the parent through
 * small Provider adapters that ask the parent on every call. inject fills an interactor's
 * presenter, root interaction and input fields from this graph.
 */
package fr.jaltetra.ideocm.tlmRecordMessaging.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecordMessaging.objects.TLMRecordMessagingInput;

import java.util.Objects;


/**
 * Dagger component for the TLM record messaging scope. It is built from a parent component, an
 * interactor and an input, and wires the router, the EmptyPresenter presenter and the detail listener from
 * them.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTLMRecordMessagingBuilder_Component {
  // Private, so instances come only through builder().
  private DaggerTLMRecordMessagingBuilder_Component() {
  }

  // Returns a new Builder on every call, so two callers never share half-set state.
  public static TLMRecordMessagingBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once with a NullPointerException at the call site, and build then
  // separately catches a setter that was never called.
  public static final class Builder implements TLMRecordMessagingBuilder.Component.Builder {
    private TLMRecordMessagingBuilder.ParentComponent parentComponent;

    private TLMRecordMessagingInteractor interactor;

    private TLMRecordMessagingInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(TLMRecordMessagingBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(TLMRecordMessagingInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(TLMRecordMessagingInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public TLMRecordMessagingBuilder.Component build() {
      // Throws if a required setter was skipped. Interactor is checked first, then input, then
      // parent, so when several are missing the error names the interactor.
      Preconditions.checkBuilderRequirement(interactor, TLMRecordMessagingInteractor.class);
      Preconditions.checkBuilderRequirement(input, TLMRecordMessagingInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, TLMRecordMessagingBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }

  public static final class ComponentImpl implements TLMRecordMessagingBuilder.Component {
    /**
     * A field initializer runs before the constructor body, so this self reference is ready when
     * initialize wraps it in InstanceFactory for the router.
     */
    private final ComponentImpl componentImpl = this;

    private final TLMRecordMessagingBuilder.ParentComponent parentComponent;

    private final TLMRecordMessagingInput input;

    /**
     * Set only in initialize, which is why these fields are not final.
     */
    private Provider<TLMRecordMessagingBuilder.Component> componentProvider;

    private Provider<EmptyPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<ViewGroup> parentViewProvider;

    private Provider<TLMRecordMessagingInteractor> interactorProvider;

    private Provider<TLMRecordMessagingRouter> router$app_monaco_prodReleaseProvider;

    private Provider<InstantMessagingDetailInteractor.InstantMessagingDetailListener> instantMessagingDetailListenerProvider;

    private ComponentImpl(TLMRecordMessagingBuilder.ParentComponent parentComponent,
        TLMRecordMessagingInteractor interactorParam, TLMRecordMessagingInput input) {
      // Parent and input are kept as fields because the accessors and member injection read them
      // directly; the interactor is reached only through interactorProvider.
      this.parentComponent = parentComponent;
      this.input = input;

      initialize(parentComponent, interactorParam, input);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TLMRecordMessagingBuilder.ParentComponent parentComponent,
        final TLMRecordMessagingInteractor interactorParam,
        final TLMRecordMessagingInput input) {
      // DoubleCheck keeps the first EmptyPresenter, so every inject call on this component hands
      // out the same instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRecordMessagingBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      // Not cached: every get asks the parent again and null-checks the result.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponent);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The four providers passed here must already be assigned above, or the factory would hold
      // nulls. The router is built lazily on the first get, which is when screen stack and parent
      // view are first read from the parent.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRecordMessagingBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
      // The listener is built from the interactor given to the builder, not from one passed later
      // to inject.
      this.instantMessagingDetailListenerProvider = DoubleCheck.provider(TLMRecordMessagingBuilder_Module_InstantMessagingDetailListenerFactory.create(interactorProvider));
    }

    @Override
    public void inject(TLMRecordMessagingInteractor interactor) {
      // The interactor passed here may differ from the builder's one; router and listener keep
      // using the builder's interactor.
      injectTLMRecordMessagingInteractor(interactor);
    }

    @Override
    public TLMRecordMessagingRouter Router() {
      // The first call builds the router; every later call returns that same router.
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Pass-through to the parent; a null from the parent raises a NullPointerException here
      // instead of reaching callers.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public SearchEngineManager.SearchEngineInteraction searchEngineInteraction() {
      SearchEngineManager.SearchEngineInteraction searchEngineInteraction = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNullFromComponent(searchEngineInteraction);
      return searchEngineInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public InstantMessagingDetailInteractor.InstantMessagingDetailListener instantMessagingDetailListener(
        ) {
      return instantMessagingDetailListenerProvider.get();
    }

    /**
     * Sets the presenter field directly and uses the MembersInjector helpers for the other two
     * fields. Root interaction is read from the parent at each injection and not cached. The
     * returned instance is ignored by inject.
     */
    @CanIgnoreReturnValue
    private TLMRecordMessagingInteractor injectTLMRecordMessagingInteractor(
        TLMRecordMessagingInteractor instance) {
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      TLMRecordMessagingInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      TLMRecordMessagingInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Adapts the parent's screenStack accessor to a Provider so factories can take it; it does no
     * caching.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final TLMRecordMessagingBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TLMRecordMessagingBuilder.ParentComponent parentComponent) {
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
     * Same adapter for the parent view, also uncached and null-checked on each get.
     */
    public static final class ParentViewProvider implements Provider<ViewGroup> {
      private final TLMRecordMessagingBuilder.ParentComponent parentComponent;

      public ParentViewProvider(TLMRecordMessagingBuilder.ParentComponent parentComponent) {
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
