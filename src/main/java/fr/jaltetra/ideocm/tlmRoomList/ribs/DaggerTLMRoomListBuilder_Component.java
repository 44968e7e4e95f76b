/*
 * Wires the room list unit's dependencies: Builder collects a parent component, an interactor and
 * a view, then build() creates a ComponentImpl whose providers supply them. The view doubles as
 * the presenter, and the screen stack and listener are pulled from the parent component on demand.
 * tlmroomlistRouter() returns one router per component, made from the screen stack, the component
 * itself, the view and the interactor, while inject() fills the interactor's presenter and
 * listener fields. Callers must set all three builder inputs before build().
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import java.util.Objects;


@DaggerGenerated
public final class DaggerTLMRoomListBuilder_Component {
  private DaggerTLMRoomListBuilder_Component() {
  }

  public static TLMRoomListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TLMRoomListBuilder.Component.Builder {
    private TLMRoomListBuilder.ParentComponent parentComponent;

    private TLMRoomListInteractor interactor;

    private TLMRoomListView view;

    private Builder() {
    }

    @Override
    public Builder parentComponent(
        TLMRoomListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(TLMRoomListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(TLMRoomListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public TLMRoomListBuilder.Component build() {
      // All three inputs must have been set; a setter that was never called leaves its field null,
      // and build() fails here instead of building a component with gaps.
      Preconditions.checkBuilderRequirement(interactor, TLMRoomListInteractor.class);
      Preconditions.checkBuilderRequirement(view, TLMRoomListView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TLMRoomListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements TLMRoomListBuilder.Component {
    private final TLMRoomListBuilder.ParentComponent parentComponent;

    /**
     * Self-reference so initialize can hand this component to the router as its Component
     * dependency.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(TLMRoomListBuilder.ParentComponent parentComponentParam,
        TLMRoomListInteractor interactorParam, TLMRoomListView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);
    }

    private void initialize(final TLMRoomListBuilder.ParentComponent parentComponentParam,
        final TLMRoomListInteractor interactorParam, final TLMRoomListView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view instance itself, wrapped so every get() returns the same object;
      // the view must implement TLMRoomListPresenter or the casts in injectTLMRoomListInteractor
      // fail.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Runs last because the factory captures the four providers above; assigning it earlier
      // would capture null fields. DoubleCheck makes the router get created once on first get()
      // and reused after that.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRoomListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    public void inject(Interactor interactor) {
      // Interactors of any other type throw ClassCastException here.
      inject((TLMRoomListInteractor) interactor);
    }

    public void inject(TLMRoomListInteractor interactor) {
      injectTLMRoomListInteractor(interactor);
    }

    @Override
    public TLMRoomListRouter tlmroomlistRouter() {
      return (TLMRoomListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private TLMRoomListInteractor injectTLMRoomListInteractor(TLMRoomListInteractor instance) {
      // Both presenter fields receive the same memoized view; the listener is fetched from the
      // parent on each call, and a null one is rejected before it is stored.
      instance.injectedPresenter = (TLMRoomListInteractor.TLMRoomListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      TLMRoomListInteractor_MembersInjector.injectPresenter(instance, (TLMRoomListInteractor.TLMRoomListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      TLMRoomListInteractor.TLMRoomListListener listener = parentComponent.tlmRoomListListener();
      Preconditions.checkNotNullFromComponent(listener);
      TLMRoomListInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final TLMRoomListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TLMRoomListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Not cached: each get() asks the parent again, but the router provider only calls it
        // once.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
