/*
 * Builds the object graph for the worklist screen. The Builder gathers the parent component, the
 * view and the interactor, rejecting nulls at each setter and checking in build that all three are
 * set. ComponentImpl keeps the parent so it can answer screenStack, rootInteraction and the
 * interactor's listener each time they are requested. It wraps local values in providers: the view
 * doubles as the presenter, while the router, the filter listener and the parent view are each
 * built lazily from module factories and then cached. inject fills the interactor's presenter,
 * listener and root interaction fields.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterInteractor;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTLMWorklistBuilder_Component {
  private DaggerTLMWorklistBuilder_Component() {
  }

  // Every call returns a new Builder, so values set for one screen never leak into another.
  public static TLMWorklistBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TLMWorklistBuilder.Component.Builder {
    private TLMWorklistBuilder.ParentComponent parentComponent;

    private TLMWorklistView view;

    private TLMWorklistInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder parentComponent(TLMWorklistBuilder.ParentComponent parentComponent) {
      // requireNonNull throws NullPointerException at the setter itself; calling a setter twice
      // keeps the last value.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(TLMWorklistView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder interactor(TLMWorklistInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public TLMWorklistBuilder.Component build() {
      // The first missing value, in the order interactor, view, parent component, is named in the
      // IllegalStateException; for example, with only the view set, the message names
      // TLMWorklistInteractor.
      Preconditions.checkBuilderRequirement(interactor, TLMWorklistInteractor.class);
      Preconditions.checkBuilderRequirement(view, TLMWorklistView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TLMWorklistBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, interactor);
    }
  }

  public static final class ComponentImpl implements TLMWorklistBuilder.Component {
    /**
     * Stored because screenStack, rootInteraction and injection ask the parent again each time
     * rather than caching its answers.
     */
    private final TLMWorklistBuilder.ParentComponent parentComponent;

    /**
     * Set by its initializer before the constructor body runs, so initialize can already wrap it
     * into componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider tlmWorklistFilterListenerProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    private ComponentImpl(TLMWorklistBuilder.ParentComponent parentComponentParam,
        TLMWorklistView viewParam, TLMWorklistInteractor interactorParam) {
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, viewParam, interactorParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TLMWorklistBuilder.ParentComponent parentComponentParam,
        final TLMWorklistView viewParam, final TLMWorklistInteractor interactorParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view itself, cached by DoubleCheck, so the casts in
      // injectTLMWorklistInteractor need the view to implement
      // TLMWorklistInteractor.TLMWorklistPresenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Not wrapped in DoubleCheck, so each get asks the parent again; the router reads it only
      // once because the router itself is cached.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // All four providers passed here must already be assigned, because the factory stores them
      // at creation; moving this line above any of them would hand the factory a null provider.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMWorklistBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      // The filter listener and the parent view are both derived from the interactor through
      // module factories, built on first request and then reused.
      this.tlmWorklistFilterListenerProvider = DoubleCheck.provider(TLMWorklistBuilder_Module_TlmWorklistFilterListenerFactory.create(interactorProvider));
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMWorklistBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(TLMWorklistInteractor interactor) {
      injectTLMWorklistInteractor(interactor);
    }

    @Override
    public ScreenStack screenStack() {
      // The parent is asked on every call, and nothing is cached here. Its result goes through
      // Preconditions.checkNotNullFromComponent before it is returned.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // As with screenStack, nothing is cached: each call delegates to the parent, and a null
      // answer throws NullPointerException.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public TLMWorklistFilterInteractor.TLMWorklistFilterListener tlmWorklistFilterListener() {
      // Returns the cached listener, building it from the interactor on the first call.
      return (TLMWorklistFilterInteractor.TLMWorklistFilterListener) tlmWorklistFilterListenerProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      // Served from the DoubleCheck cache, so every call returns the ViewGroup obtained on the
      // first call.
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public TLMWorklistRouter tlmworklistRouter() {
      return (TLMWorklistRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private TLMWorklistInteractor injectTLMWorklistInteractor(TLMWorklistInteractor instance) {
      // Steps run in this order: injectedPresenter, listener, presenter, then root interaction.
      // Each parent value goes through Preconditions.checkNotNullFromComponent before it is injected.
      instance.injectedPresenter = (TLMWorklistInteractor.TLMWorklistPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // The listener comes straight from the parent on each injection, not from a provider held by
      // this component.
      TLMWorklistInteractor.TLMWorklistListener listener = parentComponent.tlmWorklistListener();
      Preconditions.checkNotNullFromComponent(listener);
      TLMWorklistInteractor_MembersInjector.injectListener(instance, listener);
      // This second get returns the same cached view as the first, so injectedPresenter and
      // presenter refer to one object.
      TLMWorklistInteractor_MembersInjector.injectPresenter(instance, (TLMWorklistInteractor.TLMWorklistPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      TLMWorklistInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      return instance;
    }

    /**
     * Adapts the parent's screenStack method to the raw Provider interface, so the router factory
     * can take it like its other providers.
     */
    public static final class ScreenStackProvider implements Provider {
      private final TLMWorklistBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TLMWorklistBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // No value is stored, so a parent that returns a different stack later is seen on the next
        // get; a null stack throws NullPointerException.
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
