/*
 * Builds the object graph for one room screen. A fluent Builder collects the parent component, the
 * view and the interactor, rejects nulls as they arrive and, in build, checks that all three were
 * set before handing them to ComponentImpl. ComponentImpl wraps each value in a provider and
 * serves the view as the presenter. It also creates the router lazily through the module router
 * factory and caches it. Callers use inject to fill the interactor's presenter fields and ask
 * tlmroomRouter for the component's single router.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.tlmRoom;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTLMRoomBuilder_Component {
  private DaggerTLMRoomBuilder_Component() {
  }

  // Each call returns a fresh, empty Builder, so two screens never share builder state.
  public static TLMRoomBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TLMRoomBuilder.Component.Builder {
    private TLMRoomBuilder.ParentComponent parentComponent;

    private TLMRoomView view;

    private TLMRoomInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder parentComponent(TLMRoomBuilder.ParentComponent parentComponent) {
      // A null argument throws NullPointerException here at the setter rather than later in build;
      // calling a setter again replaces the earlier value.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(TLMRoomView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder interactor(TLMRoomInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public TLMRoomBuilder.Component build() {
      // Checks run interactor, view, then parent component, so the error names the first missing
      // one in that order; for example, with only the parent set, the IllegalStateException names
      // TLMRoomInteractor.
      Preconditions.checkBuilderRequirement(interactor, TLMRoomInteractor.class);
      Preconditions.checkBuilderRequirement(view, TLMRoomView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TLMRoomBuilder.ParentComponent.class);
      // Each call to build creates a separate ComponentImpl, each with its own cached presenter
      // and router.
      return new ComponentImpl(parentComponent, view, interactor);
    }
  }

  public static final class ComponentImpl implements TLMRoomBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize wraps it into componentProvider for the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(TLMRoomBuilder.ParentComponent parentComponentParam,
        TLMRoomView viewParam, TLMRoomInteractor interactorParam) {

      initialize(parentComponentParam, viewParam, interactorParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TLMRoomBuilder.ParentComponent parentComponentParam,
        final TLMRoomView viewParam, final TLMRoomInteractor interactorParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck over the view provider makes the presenter the very view passed to the
      // builder, so the casts in injectTLMRoomInteractor need that view to implement
      // TLMRoomInteractor.TLMRoomPresenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The three providers the factory captures must be assigned above this line; the DoubleCheck
      // wrapper builds the router on the first get and returns that same instance afterwards.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRoomBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(TLMRoomInteractor interactor) {
      injectTLMRoomInteractor(interactor);
    }

    @Override
    public TLMRoomRouter tlmroomRouter() {
      // Nothing in initialize calls get, so the router is first requested here. The cast is needed
      // because the provider fields use the raw type Provider.
      return (TLMRoomRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private TLMRoomInteractor injectTLMRoomInteractor(TLMRoomInteractor instance) {
      // Both fields receive the same view object, because the DoubleCheck presenter provider
      // returns its cached value on the second get; the presenter field is written through the
      // members injector's static helper.
      instance.injectedPresenter = (TLMRoomInteractor.TLMRoomPresenter) presenter$app_monaco_prodReleaseProvider.get();
      TLMRoomInteractor_MembersInjector.injectPresenter(instance, (TLMRoomInteractor.TLMRoomPresenter) presenter$app_monaco_prodReleaseProvider.get());
      return instance;
    }
  }
}
