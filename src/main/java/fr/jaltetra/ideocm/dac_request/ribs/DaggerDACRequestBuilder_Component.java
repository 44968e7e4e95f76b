/*
 * Assembles the object graph for the DAC request screen. The Builder collects an interactor and a
 * parent component, build() verifies both are present, and ComponentImpl turns them into providers
 * in initialize(). Objects owned by the parent (screen stack, parent view, root interaction) are
 * read from the parent component on each request and null-checked. The presenter and router are
 * each created once per ComponentImpl and then reused. inject() fills an interactor's presenter
 * and root interaction fields from this graph.
 */
package fr.jaltetra.ideocm.dac_request.ribs;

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
public final class DaggerDACRequestBuilder_Component {
  private DaggerDACRequestBuilder_Component() {
  }

  /**
   * Each call returns a new Builder with no fields set, so builders are never shared between
   * components.
   */
  public static DACRequestBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DACRequestBuilder.Component.Builder {
    private DACRequestInteractor interactor;

    private DACRequestBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(DACRequestInteractor interactor) {
      // Null is rejected here with a NullPointerException, so the requirement check in build()
      // only fires when this setter was never called.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(DACRequestBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public DACRequestBuilder.Component build() {
      // The interactor is checked first, so when both setters were skipped the error names
      // DACRequestInteractor.
      Preconditions.checkBuilderRequirement(interactor, DACRequestInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, DACRequestBuilder.ParentComponent.class);
      return new fr.jaltetra.ideocm.dac_request.ribs.DaggerDACRequestBuilder_Component.ComponentImpl(parentComponent, interactor);
    }
  }

  public static final class ComponentImpl implements DACRequestBuilder.Component {
    private final DACRequestBuilder.ParentComponent parentComponent;

    /**
     * Alias of this, wrapped in initialize() so the router factory receives this very component as
     * its component dependency.
     */
    private final ComponentImpl componentImpl = this;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider parentViewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(DACRequestBuilder.ParentComponent parentComponent,
        DACRequestInteractor interactorParam) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, interactorParam);

    }

    private void initialize(final DACRequestBuilder.ParentComponent parentComponent,
        final DACRequestInteractor interactorParam) {
      // DoubleCheck memoizes the module's presenter: the first get() creates it and every later
      // get() returns that instance, so repeated inject() calls hand out one EmptyPresenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(DACRequestBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      // Not memoized: each get() asks the parent component again.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponent);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The four providers above are passed by value here, so they must be assigned before this
      // line. The router is memoized, so Router() returns the same DACRequestRouter on every call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DACRequestBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @Override
    public void inject(DACRequestInteractor interactor) {
      injectDACRequestInteractor(interactor);
    }

    @Override
    public DACRequestRouter Router() {
      // The raw Provider returns Object, hence the cast. The first call builds the router and
      // pulls the screen stack, this component, the parent view and the interactor.
      return (DACRequestRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Delegates to the parent on each call; a null from the parent fails here instead of
      // reaching callers.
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

    @CanIgnoreReturnValue
    private DACRequestInteractor injectDACRequestInteractor(DACRequestInteractor instance) {
      // Assigned straight to the field, while the root interaction goes through the
      // members-injector setter below.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // Read fresh from the parent at injection time, not cached in a provider.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      DACRequestInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      return instance;
    }

    /**
     * Lazy adapter so the router factory pulls the screen stack only when the router is first
     * built.
     */
    public static final class ScreenStackProvider implements Provider {
      private final DACRequestBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DACRequestBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }

    /**
     * Same lazy adapter for the parent view, failing on a null view at the moment the router asks
     * for it.
     */
    public static final class ParentViewProvider implements Provider {
      private final DACRequestBuilder.ParentComponent parentComponent;

      public ParentViewProvider(DACRequestBuilder.ParentComponent parentComponent) {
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
