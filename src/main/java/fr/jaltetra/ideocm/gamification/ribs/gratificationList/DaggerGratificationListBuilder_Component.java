/*
 * Assembles the gratification-list object graph with Dagger: builder() returns a Builder that
 * collects a parent component, interactor, view and input, and build() turns them into a
 * ComponentImpl. ComponentImpl wires all its providers once in its constructor and then serves two
 * entry points, gratificationlistRouter() and inject(). The router is created on its first request
 * from the component, view and interactor, then cached. inject() fills the interactor's presenter,
 * listener and input fields. Calls must come in order: every Builder setter, then build(), then
 * the component methods.
 */
package fr.jaltetra.ideocm.gamification.ribs.gratificationList;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import java.util.Objects;


@DaggerGenerated
public final class DaggerGratificationListBuilder_Component {
  private DaggerGratificationListBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder, so components built from separate calls share no
   * state.
   */
  public static GratificationListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements GratificationListBuilder.Component.Builder {
    private GratificationListBuilder.ParentComponent parentComponent;

    private GratificationListInteractor interactor;

    private GratificationListView view;

    private Object input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(GratificationListBuilder.ParentComponent parentComponent) {
      // requireNonNull rejects a null argument at once, so a field still null in build() means its
      // setter was never called, which build() then reports.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(GratificationListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(GratificationListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(Object input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public GratificationListBuilder.Component build() {
      // All four fields go to Preconditions.checkBuilderRequirement, each with its declared type, before any provider is created.
      Preconditions.checkBuilderRequirement(interactor, GratificationListInteractor.class);
      Preconditions.checkBuilderRequirement(view, GratificationListView.class);
      Preconditions.checkBuilderRequirement(input, Object.class);
      Preconditions.checkBuilderRequirement(parentComponent, GratificationListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements GratificationListBuilder.Component {
    /**
     * Holds this component so initialize can hand it to the router factory as a constant provider.
     */
    private final ComponentImpl componentImpl = this;

    private final GratificationListBuilder.ParentComponent parentComponent;

    private final Object input;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(GratificationListBuilder.ParentComponent parentComponentParam,
        GratificationListInteractor interactorParam, GratificationListView viewParam,
        Object inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // Every provider field is set before the constructor returns, so inject and
      // gratificationlistRouter never read an unset provider.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    public void inject(GratificationListInteractor gratificationlistInteractor) {
      injectGratificationListInteractor(gratificationlistInteractor);
    }

    private void initialize(final GratificationListBuilder.ParentComponent parentComponentParam,
        final GratificationListInteractor interactorParam, final GratificationListView viewParam,
        final Object inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter provider wraps the view provider, so the presenter is the object passed to
      // view(), cast to the presenter type when injected; DoubleCheck caches the first result.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router factory receives providers rather than values, and DoubleCheck makes the first
      // gratificationlistRouter() call create the router while every later call returns that same
      // instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(GratificationListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private GratificationListInteractor injectGratificationListInteractor(
        GratificationListInteractor concreteInstance) {
      // Both presenter fields receive the same object, because the presenter provider caches the
      // view after its first get.
      concreteInstance.injectedPresenter = (GratificationListInteractor.GratificationListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      GratificationListInteractor_MembersInjector.injectPresenter(concreteInstance, (GratificationListInteractor.GratificationListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener is fetched from the parent component on each injection;
      // checkNotNullFromComponent throws if the parent returns null, after the presenter fields
      // are set but before listener and input are stored.
      GratificationListInteractor.GratificationListListener listener = parentComponent.gratificationListListener();
      Preconditions.checkNotNullFromComponent(listener);
      GratificationListInteractor_MembersInjector.injectListener(concreteInstance, listener);
      GratificationListInteractor_MembersInjector.injectInput(concreteInstance, input);
      return concreteInstance;
    }

    @Override
    public GratificationListRouter gratificationlistRouter() {
      // The cast is needed because the raw Provider returns Object.
      return (GratificationListRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
