package fr.jaltetra.ideocm.participants.ribs.participant_search;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;


import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.participants.ribs.participant_search.objects.ParticipantsSearchInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

/**
 * Wires the participant search scope. The Builder collects four required values, and ComponentImpl
 * turns them into providers. Values that come from the parent are read from parentComponent on
 * each call and checked with Preconditions.requireFromComponent before use.
 */
@DaggerGenerated
public final class DaggerParticipantsSearchBuilder_Component {
  private DaggerParticipantsSearchBuilder_Component() {
  }

  public static ParticipantsSearchBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ParticipantsSearchBuilder.Component.Builder {
    private ParticipantsSearchBuilder.ParentComponent parentComponent;

    private ParticipantsSearchInteractor interactor;

    private ParticipantsSearchInput input;

    private ParticipantsSearchView view;

    private Builder() {
    }

    @Override
    public Builder interactor(ParticipantsSearchInteractor interactor) {
      // Null is rejected here as soon as it is passed. build() separately checks that each of the
      // four setters was called at all.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ParticipantsSearchView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ParticipantsSearchInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(ParticipantsSearchBuilder.ParentComponent component) {
      this.parentComponent = Objects.requireNonNull(component);
      return this;
    }

    @Override
    public ParticipantsSearchBuilder.Component build() {
      // All four values must be set before build(). A missing one is reported through
      // Preconditions.requireBuilderValue with its class, so a ComponentImpl is never created with an
      // unset value.
      Preconditions.checkBuilderRequirement(interactor, ParticipantsSearchInteractor.class);
      Preconditions.checkBuilderRequirement(view, ParticipantsSearchView.class);
      Preconditions.checkBuilderRequirement(input, ParticipantsSearchInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParticipantsSearchBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ParticipantsSearchBuilder.Component {
    /**
     * This self reference is passed to InstanceFactory so that the router factory receives this
     * component as its Component argument.
     */
    private final ComponentImpl componentImpl = this;

    private Provider interactorProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider viewProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    private final ParticipantsSearchInput input;

    private final ParticipantsSearchBuilder.ParentComponent parentComponent;

    private ComponentImpl(ParticipantsSearchBuilder.ParentComponent parentComponent,
        ParticipantsSearchInteractor interactorArg, ParticipantsSearchView viewArg,
        ParticipantsSearchInput inputArg) {

      this.input = inputArg;
      this.parentComponent = parentComponent;
      // initialize works from the arguments, but input and parentComponent are kept as fields
      // because inject and the parent-backed accessors read them later.
      initialize(parentComponent, interactorArg, viewArg, inputArg);

    }

    private void initialize(final ParticipantsSearchBuilder.ParentComponent parentComponent,
        final ParticipantsSearchInteractor interactorArg, final ParticipantsSearchView viewArg,
        final ParticipantsSearchInput inputArg) {
      this.interactorProvider = InstanceFactory.create(interactorArg);

      // This provider does no caching of its own. It is only read when the router factory is asked
      // for a router.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);

      this.componentProvider = InstanceFactory.create(componentImpl);

      this.viewProvider = InstanceFactory.create(viewArg);

      // The router is created on the first participantssearchRouter() call from the parent's
      // screen stack, this component, the view and the interactor, and is then held by
      // DoubleCheck.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ParticipantsSearchBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));

      // The parent view depends only on the interactor. It is also held by DoubleCheck after
      // the first parentView() call.
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(ParticipantsSearchBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));

      // The view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
    }

    public void inject(Interactor interactor) {
      // Only a ParticipantsSearchInteractor may be passed here. Any other Interactor causes a
      // ClassCastException at this cast.
      inject((ParticipantsSearchInteractor) interactor);
    }

    public void inject(ParticipantsSearchInteractor interactor) {
      injectParticipantsSearchInteractor(interactor);
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      // A null from the parent is passed to Preconditions.requireFromComponent before the stack is
      // returned.
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ParticipantsSearchRouter participantssearchRouter() {
      // The cast is needed because Provider is used as a raw type, so get() returns Object.
      return (ParticipantsSearchRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private ParticipantsSearchInteractor injectParticipantsSearchInteractor(
        ParticipantsSearchInteractor instance) {
      // injectedPresenter and presenter are both filled from the same provider, which wraps the
      // view. Both fields therefore hold the view.
      instance.injectedPresenter = (ParticipantsSearchInteractor.ParticipantsSearchPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ParticipantsSearchInteractor_MembersInjector.injectInput(instance, input);
      ParticipantsSearchInteractor_MembersInjector.injectPresenter(instance, (ParticipantsSearchInteractor.ParticipantsSearchPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The search engine and root interaction are fetched from the parent again on every
      // injection, and each is checked before it is assigned.
      SearchEngineManager.SearchEngineInteraction searchEngine = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNullFromComponent(searchEngine);
      ParticipantsSearchInteractor_MembersInjector.injectSearchEngine(instance, searchEngine);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ParticipantsSearchInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    /**
     * Every get() asks parentComponent for the screen stack again and checks the result. Nothing
     * is stored between calls.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ParticipantsSearchBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ParticipantsSearchBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
