/*
 * Assembles the dependency graph for WoundMasterBuilder.Component. A Builder collects a parent
 * component, an interactor and an input, checks that all three were supplied, and hands them to
 * ComponentImpl. ComponentImpl wires its providers once in initialize. The router is created on
 * the first Router() call and reused after that, while the screen stack, root interaction and
 * parent view are fetched from the parent component each time. The component itself is passed into
 * the router, and inject fills an interactor's presenter, root interaction and input fields.
 */
package fr.jaltetra.ideocm.wound.ribs;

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
import fr.jaltetra.ideocm.wound.objects.WoundMasterInput;

import java.util.Objects;

@DaggerGenerated
public final class DaggerWoundMasterBuilder_Component {
  private DaggerWoundMasterBuilder_Component() {
  }

  /**
   * The returned Builder needs all three setters called before build(), in any order.
   */
  public static WoundMasterBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements WoundMasterBuilder.Component.Builder {
    private WoundMasterBuilder.ParentComponent parentComponent;

    private WoundMasterInteractor interactor;

    private WoundMasterInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(WoundMasterBuilder.ParentComponent parentComponent) {
      // A null argument fails here with a NullPointerException, so build() only finds a value
      // missing when its setter was never called.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(WoundMasterInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(WoundMasterInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public WoundMasterBuilder.Component build() {
      // Each check throws IllegalStateException naming the type whose setter was not called; the
      // parent component is checked last.
      Preconditions.checkBuilderRequirement(interactor, WoundMasterInteractor.class);
      Preconditions.checkBuilderRequirement(input, WoundMasterInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, WoundMasterBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }

  public static final class ComponentImpl implements WoundMasterBuilder.Component {
    /**
     * Lets initialize wrap the component itself as a provider; field initializers run before the
     * constructor body, so this is already set when initialize runs.
     */
    private final ComponentImpl componentImpl = this;

    private final WoundMasterBuilder.ParentComponent parentComponent;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the presenter and every later get() on
     * this component returns that same one.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider parentViewProvider;

    private Provider interactorProvider;

    /**
     * Also cached, so Router() yields one router per component, built on first access rather than
     * at construction.
     */
    private Provider router$app_monaco_prodReleaseProvider;

    private final WoundMasterInput input;

    private ComponentImpl(WoundMasterBuilder.ParentComponent parentComponentParam,
        WoundMasterInteractor interactorParam, WoundMasterInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // Runs after parentComponent and input are assigned; the providers it creates capture the
      // parameters directly.
      initialize(parentComponentParam, interactorParam, inputParam);
    }

    @Override
    public WoundMasterRouter Router() {
      // The first call resolves the screen stack and parent view from the parent component and
      // builds the router with this component and the builder's interactor.
      return (WoundMasterRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Fetched from the parent on every call, not cached; a null from the parent raises
      // NullPointerException here.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WoundMasterBuilder.ParentComponent parentComponentParam,
        final WoundMasterInteractor interactorParam, final WoundMasterInput inputParam) {
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(WoundMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Must come last, because the router factory receives the four provider fields set above;
      // moving it earlier would hand null fields to the factory.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(WoundMasterBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private WoundMasterInteractor injectWoundMasterInteractor(
        WoundMasterInteractor instance) {
      // Taken from the cached provider, so every interactor injected through this component shares
      // one presenter instance.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      WoundMasterInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction());
      WoundMasterInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public void inject(WoundMasterInteractor woundMasterInteractor) {
      // Works on whatever instance is passed, which need not be the interactor given to the
      // builder; existing field values are overwritten.
      injectWoundMasterInteractor(woundMasterInteractor);
    }

    public static final class ScreenStackProvider implements Provider {
      private final WoundMasterBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(WoundMasterBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Called when the router is first built, so the parent's screen stack is read at that
        // moment and not at construction.
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }

    public static final class ParentViewProvider implements Provider {
      private final WoundMasterBuilder.ParentComponent parentComponent;

      public ParentViewProvider(WoundMasterBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup group = parentComponent.parentView();
        Preconditions.checkNotNullFromComponent(group);
        return group;
      }
    }
  }
}
