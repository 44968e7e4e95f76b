/*
 * Assembles the Dagger object graph for the TlmRecordContent screen from a parent component and an
 * already-built interactor. Callers get a Builder from builder(), supply both inputs, and build()
 * returns a ComponentImpl. That ComponentImpl wires its providers once in its constructor.
 * Presenter and router are cached per component instance. Parent-supplied values (root
 * interaction, screen stack, parent view) are fetched fresh from the parent on every request.
 * inject() fills an interactor's presenter and root-interaction fields. Router() hands back the
 * single cached router.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2;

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

import java.util.Objects;

@DaggerGenerated
public final class DaggerTlmRecordContentBuilder_Component {
  private DaggerTlmRecordContentBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder, so two builds from separate calls share no state.
   */
  public static TlmRecordContentBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TlmRecordContentBuilder.Component.Builder {
    private TlmRecordContentBuilder.ParentComponent parentComponent;

    private TlmRecordContentInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder parentComponent(TlmRecordContentBuilder.ParentComponent parentComponent) {
      // Null is rejected here, at the setter, rather than later in build().
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(TlmRecordContentInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public TlmRecordContentBuilder.Component build() {
      // build() fails if either setter was never called, e.g. building after only
      // parentComponent(...) throws because interactor is still null.
      Preconditions.checkBuilderRequirement(interactor, TlmRecordContentInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, TlmRecordContentBuilder.ParentComponent.class);
      // Every build() creates a separate ComponentImpl, and with it a separate cached presenter
      // and router.
      return new ComponentImpl(parentComponent, interactor);
    }
  }

  public static final class ComponentImpl implements TlmRecordContentBuilder.Component {
    private final TlmRecordContentBuilder.ParentComponent parentComponent;

    /**
     * Self-reference handed to the router factory, so the router receives the very component that
     * built it.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the presenter and later calls return that
     * same instance.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider parentViewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(TlmRecordContentBuilder.ParentComponent parentComponentParam,
        TlmRecordContentInteractor interactorParam) {
      this.parentComponent = parentComponentParam;
      // Providers must all be set before any inject() or Router() call reads them, hence
      // initialization in the constructor.
      initialize(parentComponentParam, interactorParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TlmRecordContentBuilder.ParentComponent parentComponentParam,
        final TlmRecordContentInteractor interactorParam) {
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(TlmRecordContentBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // Exposes this component as a provider input to the router factory.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Built last because it consumes the four providers above; DoubleCheck makes Router() return
      // one router per component no matter how often it is called.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TlmRecordContentBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private TlmRecordContentInteractor injectTlmRecordContentInteractor(
        TlmRecordContentInteractor instance) {
      // Because the presenter provider is cached, every interactor injected through this component
      // receives the same presenter.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // Fails with an exception if the parent returns null instead of passing null into the
      // interactor.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      TlmRecordContentInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public void inject(TlmRecordContentInteractor interactor) {
      injectTlmRecordContentInteractor(interactor);
    }

    @Override
    public TlmRecordContentRouter Router() {
      // The cast is needed because the provider field is declared without a type argument.
      return (TlmRecordContentRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Not cached: each call asks the parent again, so a changed parent value is seen on the next
      // call.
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

    @Override
    public ViewGroup parentView() {
      ViewGroup parentView = parentComponent.parentView();
      Preconditions.checkNotNullFromComponent(parentView);
      return parentView;
    }

    /**
     * Lazily reads the screen stack from the parent only when the router factory asks for it, not
     * at component construction.
     */
    public static final class ScreenStackProvider implements Provider {
      private final TlmRecordContentBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TlmRecordContentBuilder.ParentComponent parentComponent) {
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
     * Same lazy, null-checked lookup as ScreenStackProvider, but for the parent view.
     */
    public static final class ParentViewProvider implements Provider {
      private final TlmRecordContentBuilder.ParentComponent parentComponent;

      public ParentViewProvider(TlmRecordContentBuilder.ParentComponent parentComponent) {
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
