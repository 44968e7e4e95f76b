/*
 * Creates the dependency graph for one agenda history screen. A Builder collects the interactor,
 * view, input and parent component, and refuses nulls and missing values. build() creates a
 * ComponentImpl whose initialize() wires the providers: the view doubles as the presenter, the
 * screen stack comes from the parent on demand, and the router is created once through a
 * DoubleCheck around AgendaHistoryBuilder_Module_Router$app_monaco_prodReleaseFactory. inject()
 * then fills an interactor's fields, and Router() hands out the cached router. Each build() gives
 * a separate ComponentImpl with its own router.
 */
package fr.jaltetra.ideocm.agenda.ribs.history;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAgendaHistoryBuilder_Component {
  private DaggerAgendaHistoryBuilder_Component() {
  }

  public static AgendaHistoryBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Each setter throws a NullPointerException on null right away, so a value can only be missing
  // if its setter was never called; calling a setter again replaces the earlier value.
  public static final class Builder implements AgendaHistoryBuilder.Component.Builder {
    private AgendaHistoryInteractor interactor;

    private AgendaHistoryView view;

    private Object input;

    private AgendaHistoryBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(AgendaHistoryInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(AgendaHistoryView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(Object input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(AgendaHistoryBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public AgendaHistoryBuilder.Component build() {
      // Each check throws an IllegalStateException naming the type whose setter was not called, so
      // build() fails before any provider is wired.
      Preconditions.checkBuilderRequirement(this.interactor, AgendaHistoryInteractor.class);
      Preconditions.checkBuilderRequirement(this.view, AgendaHistoryView.class);
      Preconditions.checkBuilderRequirement(this.input, Object.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, AgendaHistoryBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent,interactor,view,input);
    }
  }

  public static final class ComponentImpl implements AgendaHistoryBuilder.Component {
    private final AgendaHistoryBuilder.ParentComponent parentComponent;

    private final Object input;

    /**
     * Set by a field initializer, which runs before the constructor body, so initialize() can
     * already wrap this component in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(AgendaHistoryBuilder.ParentComponent parentComponentParam,
        AgendaHistoryInteractor interactorParam, AgendaHistoryView viewParam, Object inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    /**
     * Asks the parent for its screen stack on every get() without caching, and fails with a
     * NullPointerException if the parent returns null.
     */
    public static final class ScreenStackProvider implements Provider {
      private final AgendaHistoryBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(AgendaHistoryBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }

    private void initialize(final AgendaHistoryBuilder.ParentComponent parentComponentParam,
        final AgendaHistoryInteractor interactorParam, final AgendaHistoryView viewParam,
        final Object inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // The router factory receives this very ComponentImpl through componentProvider.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck keeps the first router the factory creates, so every Router() call on this
      // component returns that same instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(AgendaHistoryBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(AgendaHistoryInteractor interactor) {
      injectAgendaHistoryInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private AgendaHistoryInteractor injectAgendaHistoryInteractor(
        AgendaHistoryInteractor instance) {
      // Both presenter fields read the DoubleCheck presenter provider, so they receive the same
      // view object; rootInteraction is fetched from the parent on each injection and must not be
      // null.
      instance.injectedPresenter = (AgendaHistoryInteractor.AgendaHistoryPresenter) presenter$app_monaco_prodReleaseProvider.get();
      AgendaHistoryInteractor_MembersInjector.injectPresenter(instance, (AgendaHistoryInteractor.AgendaHistoryPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      AgendaHistoryInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // input is the value given to the Builder, stored once in the constructor and shared by
      // every interactor this component injects.
      AgendaHistoryInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public AgendaHistoryRouter Router() {
      // The cast is needed because the raw Provider returns Object.
      return (AgendaHistoryRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
