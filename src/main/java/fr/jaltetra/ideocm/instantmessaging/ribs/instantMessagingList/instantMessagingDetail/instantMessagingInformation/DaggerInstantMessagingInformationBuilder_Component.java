/*
 * Builds the dependency graph for the instant-messaging information screen. The Builder collects
 * an interactor, a view, a parent component and a discussion, and build() passes all four to
 * ComponentImpl. ComponentImpl wraps its inputs in providers when it is constructed. It then
 * serves the router and the parent view as memoized values, and it forwards screenStack and
 * rootInteraction to the parent component with a null check. inject() fills the interactor's
 * fields from the presenter provider, the stored discussion and the parent component. The router
 * is made from the component itself, the view, the interactor and a screen stack that is fetched
 * from the parent only when the router is first built.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerInstantMessagingInformationBuilder_Component {
  private DaggerInstantMessagingInformationBuilder_Component() {
  }

  // Each call returns a new Builder whose four fields start as null, so every component must be
  // given all four inputs again.
  public static InstantMessagingInformationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements InstantMessagingInformationBuilder.Component.Builder {
    private InstantMessagingInformationInteractor interactor;

    private InstantMessagingInformationView view;

    private InstantMessagingInformationBuilder.ParentComponent parentComponent;

    private DiscussionObject_Couchbase discussion;

    private Builder() {
    }

    @Override
    public Builder interactor(InstantMessagingInformationInteractor interactor) {
      // requireNonNull throws NullPointerException inside the setter, so a null argument fails at
      // the call that passed it. The checks in build() therefore catch only a setter that was
      // never called.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(InstantMessagingInformationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(InstantMessagingInformationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder discussion(DiscussionObject_Couchbase discussion) {
      this.discussion = Objects.requireNonNull(discussion);
      return this;
    }

    /**
     * All four setters must have run before build(). Each field is handed to Preconditions.checkBuilderRequirement with its
     * class, and only then is the component created.
     */
    @Override
    public InstantMessagingInformationBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, InstantMessagingInformationInteractor.class);
      Preconditions.checkBuilderRequirement(view, InstantMessagingInformationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, InstantMessagingInformationBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(discussion, DiscussionObject_Couchbase.class);
      return new ComponentImpl(parentComponent, interactor, view, discussion);
    }
  }

  public static final class ComponentImpl implements InstantMessagingInformationBuilder.Component {
    private final InstantMessagingInformationBuilder.ParentComponent parentComponent;

    /**
     * This field initializer runs before the constructor body, so the reference is already set
     * when initialize wraps it in componentProvider for the router factory.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * The discussion is kept as a plain field rather than a provider, because injection hands this
     * same instance straight to the interactor.
     */
    private final DiscussionObject_Couchbase discussion;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    private ComponentImpl(InstantMessagingInformationBuilder.ParentComponent parentComponent,
        InstantMessagingInformationInteractor interactor, InstantMessagingInformationView view,
        DiscussionObject_Couchbase discussion) {
      this.parentComponent = parentComponent;
      this.discussion = discussion;
      // initialize must run after parentComponent and discussion are assigned. The providers it
      // builds only read these values later, when get() is called.
      initialize(parentComponent, interactor, view, discussion);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InstantMessagingInformationBuilder.ParentComponent parentComponent,
        final InstantMessagingInformationInteractor interactor,
        final InstantMessagingInformationView view, final DiscussionObject_Couchbase discussion) {
      this.viewProvider = InstanceFactory.create(view);
      // The view itself acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Wrapping the component while it is still being constructed works because the router
      // factory calls componentProvider.get() only when the router is first requested.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // ScreenStackProvider calls the parent's screenStack() again on each get(). Because the
      // router is memoized, that call happens once per router in practice.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // DoubleCheck makes the first instantMessaginginformationRouter() call run the factory, and
      // every later call returns that same router. The factory's arguments are component, view,
      // interactor and screen stack, in that order.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(InstantMessagingInformationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      // The parent view is derived from the interactor and memoized in the same way, so the
      // module's parentView method runs at most once per component.
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(InstantMessagingInformationBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(InstantMessagingInformationInteractor interactor) {
      injectInstantMessagingInformationInteractor(interactor);
    }

    @Override
    public ScreenStack screenStack() {
      // There is no caching here: each call asks the parent again. A null from the parent makes
      // checkNotNullFromComponent throw instead of returning null.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @CanIgnoreReturnValue
    private InstantMessagingInformationInteractor injectInstantMessagingInformationInteractor(
        InstantMessagingInformationInteractor instance) {
      // Both presenter fields are read from the DoubleCheck provider over the view, so
      // injectedPresenter and presenter end up holding the same view object.
      instance.injectedPresenter = (InstantMessagingInformationInteractor.InstantMessagingInformationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      InstantMessagingInformationInteractor_MembersInjector.injectPresenter(instance, (InstantMessagingInformationInteractor.InstantMessagingInformationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Fields are filled in the order presenter, discussion, search engine, listener. If the
      // parent returns null for the search engine or the listener, the check throws after the
      // earlier fields have already been written.
      InstantMessagingInformationInteractor_MembersInjector.injectDiscussion(instance, discussion);
      // The search engine and the listener are fetched from the parent on every inject call.
      // Neither is cached in this component.
      SearchEngineManager.SearchEngineInteraction searchEngineInteraction = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNullFromComponent(searchEngineInteraction);
      InstantMessagingInformationInteractor_MembersInjector.injectSearchEngine(instance, searchEngineInteraction);
      InstantMessagingInformationInteractor.InstantMessagingInformationListener listener = parentComponent.instantMessagingInformationListener();
      Preconditions.checkNotNullFromComponent(listener);
      InstantMessagingInformationInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    @Override
    public InstantMessagingInformationRouter instantmessaginginformationRouter() {
      // The cast is needed because the provider fields are raw Provider types, and get() returns
      // Object.
      return (InstantMessagingInformationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts the parent's screenStack() method into a Provider so it can be passed to the router
     * factory. It holds only the parent reference.
     */
    public static final class ScreenStackProvider implements Provider {
      private final InstantMessagingInformationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(InstantMessagingInformationBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
