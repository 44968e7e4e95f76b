/*
 * Wires the conciliation component: builder() returns a Builder that needs a parent component and
 * an interactor before build() creates a ComponentImpl. ComponentImpl sets up its providers once
 * in initialize and caches the presenter and the router per component through DoubleCheck. It
 * forwards screen stack, parent view and root interaction requests to the parent component,
 * checking for null on every call. Because the router factory is given the component itself and
 * the builder's interactor, Router() and inject() work with the same objects for one component
 * instance.
 */
package fr.jaltetra.ideocm.conciliation;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerConciliationBuilder_Component {
  private DaggerConciliationBuilder_Component() {
  }

  public static ConciliationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class ComponentImpl implements ConciliationBuilder.Component {
    /**
     * Self reference so initialize can hand this component to the router factory through
     * InstanceFactory.
     */
    private final ComponentImpl componentImpl = this;

    private final ConciliationBuilder.ParentComponent parentComponent;

    /**
     * Raw Provider fields assigned only in initialize, which the constructor runs, so they are set
     * before inject or Router can be called; reads need casts because of the raw type.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider parentViewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ConciliationBuilder.ParentComponent parentComponent,
        ConciliationInteractor interactorParam) {
      this.parentComponent = parentComponent;
      // Field initializers run before this body, so componentImpl already points at this object
      // when initialize wraps it.
      initialize(parentComponent, interactorParam);
      
    }

    @Override
    public void inject(ConciliationInteractor interactor) {
      injectConciliationInteractor(interactor);
    }
    

    private void initialize(final ConciliationBuilder.ParentComponent parentComponent,
        final ConciliationInteractor interactorParam) {
      // DoubleCheck keeps the first presenter, so every interactor injected by this component gets
      // the same instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConciliationBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      // The screen stack and parent view are not cached: each get() asks the parent component
      // again and null-checks the result.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponent);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router is created on the first Router() call and reused afterwards. The screen stack
      // and parent view it receives are the ones resolved at that first call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private ConciliationInteractor injectConciliationInteractor(
        ConciliationInteractor instance) 
        {
      // The presenter is assigned first. The root interaction is then fetched from the parent on
      // each injection, and a null from the parent throws before the field is written.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ConciliationInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public ConciliationRouter Router() {
      return (ConciliationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ViewGroup parentView() {
      ViewGroup parentView = parentComponent.parentView();
      Preconditions.checkNotNullFromComponent(parentView);
      return parentView;
    }

    /**
     * Adapts parentComponent.screenStack() into a Provider for the router factory, with a null
     * check on each get() and no caching.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ConciliationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ConciliationBuilder.ParentComponent parentComponent) {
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
      private final ConciliationBuilder.ParentComponent parentComponent;

      public ParentViewProvider(ConciliationBuilder.ParentComponent parentComponent) {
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

  public static final class Builder implements ConciliationBuilder.Component.Builder {
    private ConciliationBuilder.ParentComponent parentComponent;

    private ConciliationInteractor interactor;

    private Builder() {
    }

    /**
     * requireNonNull makes a null argument fail at once, not later in build().
     */
    @Override
    public Builder parentComponent(ConciliationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ConciliationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public ConciliationBuilder.Component build() {
      // Both setters must have been called before build(); a missing one throws before any
      // ComponentImpl is created.
      Preconditions.checkBuilderRequirement(interactor, ConciliationInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConciliationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor);
    }
  }
}
