/*
 * Assembles the dependency graph for the consent workflow manager RIB from a parent component, an
 * interactor and an optional input. The builder collects these, and build() requires the parent
 * component and the interactor before it creates ComponentImpl. Its initialize() wires a cached
 * presenter, a screen stack and parent view read from the parent on demand, fixed instances for
 * the component and interactor, and a cached router built from those four. Callers use inject() to
 * fill the interactor's fields and Router() to get this component's single router. The root
 * interaction and screen stack accessors forward to the parent and check for null.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Presenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.ConsentWorkflowManagerInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerConsentWorkflowManagerBuilder_Component {
  private DaggerConsentWorkflowManagerBuilder_Component() {
  }

  public static ConsentWorkflowManagerBuilder.Component.Builder builder() {
    // Each call starts a fresh Builder, so separate builds share no state.
    return new Builder();
  }

  public static final class Builder implements ConsentWorkflowManagerBuilder.Component.Builder {
    private ConsentWorkflowManagerBuilder.ParentComponent parentComponent;

    private ConsentWorkflowManagerInteractor interactor;

    private ConsentWorkflowManagerInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ConsentWorkflowManagerBuilder.ParentComponent parentComponent) {
      // Fails at once with NullPointerException on null, before build() is ever reached.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ConsentWorkflowManagerInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(ConsentWorkflowManagerInput input) {
      // Only input has no null check, here or in build(), so it may be null and is injected into
      // the interactor as given.
      this.input = input;
      return this;
    }

    @Override
    public ConsentWorkflowManagerBuilder.Component build() {
      // Throws IllegalStateException naming the missing type when interactor or parentComponent
      // was never set; the interactor is checked first.
      Preconditions.checkBuilderRequirement(interactor, ConsentWorkflowManagerInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConsentWorkflowManagerBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }

  public static final class ComponentImpl implements ConsentWorkflowManagerBuilder.Component {
    private final ConsentWorkflowManagerBuilder.ParentComponent parentComponent;

    private final ConsentWorkflowManagerInput input;

    /**
     * Self reference that lets componentProvider hand this component to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<Presenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<ConsentWorkflowManagerBuilder.Component> componentProvider;

    private Provider<ViewGroup> parentViewProvider;

    private Provider<ConsentWorkflowManagerInteractor> interactorProvider;

    private Provider<ConsentWorkflowManagerRouter> router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ConsentWorkflowManagerBuilder.ParentComponent parentComponent,
        ConsentWorkflowManagerInteractor interactorArg, ConsentWorkflowManagerInput input) {
      this.parentComponent = parentComponent;
      this.input = input;
      initialize(parentComponent, interactorArg, input);
    }

    private void initialize(final ConsentWorkflowManagerBuilder.ParentComponent parentComponent,
        final ConsentWorkflowManagerInteractor interactorArg,
        final ConsentWorkflowManagerInput input) {
      // DoubleCheck caches the first presenter, so every inject() on this component assigns the
      // same presenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConsentWorkflowManagerBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      // Reads the screen stack from the parent on each get(); only the presenter and router
      // providers cache.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // These four providers must be assigned before the router provider, because its factory
      // captures them at creation; in a different order it would capture null fields.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponent);
      this.interactorProvider = InstanceFactory.create(interactorArg);
      // DoubleCheck builds the router lazily on the first Router() call and returns that same
      // instance afterwards.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConsentWorkflowManagerBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @Override
    public void inject(Interactor interactor) {
      // The cast throws ClassCastException for any other Interactor type.
      inject((ConsentWorkflowManagerInteractor) interactor);
    }

    public void inject(ConsentWorkflowManagerInteractor interactor) {
      injectConsentWorkflowManagerInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private ConsentWorkflowManagerInteractor injectConsentWorkflowManagerInteractor(
        ConsentWorkflowManagerInteractor instance) {
      // The presenter comes from the cached provider, the root interaction is fetched fresh from
      // the parent on each call, and input is whatever the builder received.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // Throws NullPointerException if the parent component returns null.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ConsentWorkflowManagerInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      ConsentWorkflowManagerInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ConsentWorkflowManagerRouter Router() {
      // Repeated calls return the same router because the provider behind it is cached.
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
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

    /**
     * Not cached: each get() asks the parent again and rejects a null screen stack.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final ConsentWorkflowManagerBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ConsentWorkflowManagerBuilder.ParentComponent parentComponent) {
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
     * Not cached: each get() asks the parent again, but the router factory reads it only once
     * because the router provider caches.
     */
    public static final class ParentViewProvider implements Provider<ViewGroup> {
      private final ConsentWorkflowManagerBuilder.ParentComponent parentComponent;

      public ParentViewProvider(ConsentWorkflowManagerBuilder.ParentComponent parentComponent) {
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
