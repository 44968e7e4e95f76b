/*
 * Builds the dependency graph for one block. The Builder collects the interactor, view and parent
 * component, and build() hands them to ComponentImpl, whose initialize() wires the providers in
 * dependency order. The view doubles as the presenter, and the parent component supplies the
 * screen stack and root interaction. The router is created on the first Router() call and then
 * cached for the life of that ComponentImpl. inject() fills the fields of an existing
 * BlockInteractor instead of creating one.
 */
package fr.jaltetra.ideocm.block.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerBlockBuilder_Component {
  private DaggerBlockBuilder_Component() {
  }

  public static BlockBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements BlockBuilder.Component.Builder {
    private BlockInteractor interactor;

    private BlockView view;

    private BlockBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(BlockInteractor interactor) {
      // Null is refused at the setter with a NullPointerException, so a missing value can only
      // mean the setter was never called.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(BlockBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(BlockView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public BlockBuilder.Component build() {
      // All three values must have been set; build() throws, naming the missing type, instead of
      // creating a partly wired component.
      Preconditions.checkBuilderRequirement(interactor, BlockInteractor.class);
      Preconditions.checkBuilderRequirement(view, BlockView.class);
      Preconditions.checkBuilderRequirement(parentComponent, BlockBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements BlockBuilder.Component {
    /**
     * Self-reference so the component can register itself as the BlockBuilder.Component binding
     * that is handed to the router.
     */
    private final ComponentImpl componentImpl = this;

    private final BlockBuilder.ParentComponent parentComponent;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<BlockView> viewProvider;

    private Provider<BlockBuilder.Component> componentProvider;

    private Provider<BlockInteractor> interactorProvider;

    private Provider<BlockInteractor.BlockPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<BlockRouter> router$app_monaco_prodReleaseProvider;

    private ComponentImpl(BlockBuilder.ParentComponent parentComponent,
        BlockInteractor interactorParam, BlockView viewParam) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, interactorParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BlockBuilder.ParentComponent parentComponent,
        final BlockInteractor interactorParam, final BlockView viewParam) {
      // Must exist before the presenter provider, which wraps it; it returns the same view
      // instance on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      // The raw cast binds the presenter to the view object itself, so presenter and view are one
      // instance; DoubleCheck memoizes it.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router a per-component singleton: the first Router() call runs the
      // module method, and later calls return the cached router. All four providers above must be
      // assigned before this line.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) BlockBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(BlockInteractor interactor) {
      injectBlockInteractor(interactor);
    }

    @Override
    public BlockRouter Router() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private BlockInteractor injectBlockInteractor(BlockInteractor instance) {
      // Both presenter fields receive the same object, because the memoized provider returns one
      // instance.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      BlockInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // Read from the parent on each injection and not cached; a null value throws after both
      // presenter fields are already set, leaving rootInteraction unassigned.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      BlockInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final BlockBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(BlockBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Nothing is cached here, so each get() asks the parent again; the router's DoubleCheck
        // means router building reaches this only once per component.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
