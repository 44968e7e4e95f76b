/*
 * Assembles the instant-messaging list scope: a Builder gathers the view, the interactor, an
 * optional input and the parent component, and build() turns them into a ComponentImpl whose
 * providers hand out the router, three child listeners and the interactor's injected dependencies.
 * The view is also handed out as the presenter. The router and listeners are created lazily on
 * first request and then cached for the life of that ComponentImpl. Values owned by the parent
 * (screen stack, root and search-engine interactions, list listener) are read from the parent on
 * each request and null-checked rather than stored. Call build() only after interactor, view and
 * parentComponent are set; input may stay null.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.instantmessaging.objects.MessagingListInput;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationInteractor;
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
public final class DaggerInstantMessagingListBuilder_Component {
  private DaggerInstantMessagingListBuilder_Component() {
  }

  // Each call returns a fresh, empty Builder, and builders share no state.
  public static InstantMessagingListBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Holds the inputs until build(); setters return this so calls chain, and calling a setter again
  // replaces the earlier value.
  public static final class Builder implements InstantMessagingListBuilder.Component.Builder {
    private InstantMessagingListView view;

    private InstantMessagingListInteractor interactor;

    private MessagingListInput input;

    private InstantMessagingListBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(InstantMessagingListInteractor interactor) {
      // Objects.requireNonNull throws a NullPointerException here, so a null interactor is
      // reported at the setter rather than at build().
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(
        InstantMessagingListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(InstantMessagingListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(MessagingListInput input) {
      // Unlike the other setters, input is not null-checked and build() does not require it, so a
      // null or never-set input reaches ComponentImpl and is later injected into the interactor as
      // null.
      this.input = input;
      return this;
    }

    @Override
    public InstantMessagingListBuilder.Component build() {
      // Each check fails with an IllegalStateException naming the class when that input was never
      // set; input has no such check.
      Preconditions.checkBuilderRequirement(interactor, InstantMessagingListInteractor.class);
      Preconditions.checkBuilderRequirement(view, InstantMessagingListView.class);
      Preconditions.checkBuilderRequirement(parentComponent, InstantMessagingListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  // One instance per build() call, so two builds produce independent cached routers and listeners.
  public static final class ComponentImpl implements InstantMessagingListBuilder.Component {
    private final InstantMessagingListBuilder.ParentComponent parentComponent;

    private final MessagingListInput input;

    /**
     * Self reference wrapped by componentProvider, so the router receives this very component as
     * its InstantMessagingListBuilder.Component.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<InstantMessagingListView> viewProvider;

    private Provider<InstantMessagingListInteractor.InstantMessagingListPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<InstantMessagingListBuilder.Component> componentProvider;

    private Provider<InstantMessagingListInteractor> interactorProvider;

    private Provider<InstantMessagingListRouter> router$app_monaco_prodReleaseProvider;

    private Provider<InstantMessagingInformationInteractor.InstantMessagingInformationListener> instantMessagingInformationListenerProvider;

    private Provider<InstantMessagingCreationInteractor.InstantMessagingCreationListener> instantMessagingCreationListenerProvider;

    private Provider<InstantMessagingDetailInteractor.InstantMessagingDetailListener> instantMessagingDetailListenerProvider;

    private ComponentImpl(InstantMessagingListBuilder.ParentComponent parentComponent,
        InstantMessagingListInteractor interactorParam, InstantMessagingListView viewParam,
        MessagingListInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      // Providers are created here, but nothing downstream is built until an accessor or inject()
      // calls get().
      initialize(parentComponent, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("UnnecessaryLambda")
    private void initialize(final InstantMessagingListBuilder.ParentComponent parentComponent,
        final InstantMessagingListInteractor interactorParam, final InstantMessagingListView viewParam,
        final MessagingListInput inputParam) {
      // The view, the component and the interactor become constant providers that return the
      // object given at build time on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      // Backed by viewProvider through a raw Provider, so the presenter handed out is the view
      // instance itself; DoubleCheck keeps that one object after the first get().
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      // The screen stack is not captured now; ScreenStackProvider asks the parent each time its
      // get() runs.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Must run after the four providers above are assigned, because the factory captures them as
      // arguments and would otherwise receive null fields. DoubleCheck builds the router once, on
      // the first get(), and reuses it.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(InstantMessagingListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // Each listener is derived from the same interactor provider and cached separately, so
      // repeated accessor calls return the same listener object.
      this.instantMessagingInformationListenerProvider = DoubleCheck.provider(InstantMessagingListBuilder_Module_InstantMessagingInformationListenerFactory.create(interactorProvider));
      this.instantMessagingCreationListenerProvider = DoubleCheck.provider(InstantMessagingListBuilder_Module_InstantMessagingCreationListenerFactory.create(interactorProvider));
      this.instantMessagingDetailListenerProvider = DoubleCheck.provider(InstantMessagingListBuilder_Module_InstantMessagingDetailListenerFactory.create(interactorProvider));
    }

    @Override
    public void inject(InstantMessagingListInteractor interactor) {
      // The interactor passed here need not be the one given to the Builder; that one only feeds
      // the router and listener providers.
      injectInstantMessagingListInteractor(interactor);
    }

    @Override
    public InstantMessagingListRouter instantmessaginglistRouter() {
      // The first call constructs the router, pulling the screen stack from the parent at that
      // moment; later calls return the cached router.
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public InstantMessagingInformationInteractor.InstantMessagingInformationListener instantMessagingInformationListener() {
      return instantMessagingInformationListenerProvider.get();
    }

    @Override
    public InstantMessagingCreationInteractor.InstantMessagingCreationListener instantMessagingCreationListener() {
      return instantMessagingCreationListenerProvider.get();
    }

    @Override
    public InstantMessagingDetailInteractor.InstantMessagingDetailListener instantMessagingDetailListener() {
      return instantMessagingDetailListenerProvider.get();
    }

    @CanIgnoreReturnValue
    private InstantMessagingListInteractor injectInstantMessagingListInteractor(
        InstantMessagingListInteractor instance) {
      // The presenter is set twice, once on the injectedPresenter field and once through
      // injectPresenter; both receive the same object, since DoubleCheck returns one cached
      // instance.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      InstantMessagingListInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // Each parent-supplied value is fetched fresh and checked; a null stops injection with a
      // NullPointerException, leaving the fields already injected in place.
      InstantMessagingListInteractor.InstantMessagingListListener listener = parentComponent.instantMessagingListListener();
      Preconditions.checkNotNull(listener);
      InstantMessagingListInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNull(rootInteraction);
      InstantMessagingListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      SearchEngineManager.SearchEngineInteraction searchEngineInteraction = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNull(searchEngineInteraction);
      InstantMessagingListInteractor_MembersInjector.injectSearchEngine(instance, searchEngineInteraction);
      // Passed through unchecked, so it is null when the Builder's input() was skipped or given
      // null.
      InstantMessagingListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * This and the two accessors below forward to the parent on every call without caching,
     * failing with a NullPointerException if the parent returns null.
     */
    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNull(interaction);
      return interaction;
    }

    @Override
    public SearchEngineManager.SearchEngineInteraction searchEngineInteraction() {
      SearchEngineManager.SearchEngineInteraction interaction = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNull(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNull(stack);
      return stack;
    }

    /**
     * Adapts the parent's screenStack() to a Provider so the router factory can take it; it stores
     * no stack and repeats the null check on every get().
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final InstantMessagingListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(InstantMessagingListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNull(stack);
        return stack;
      }
    }
  }
}
