/*
 * Assembles the objects for the recipient step selection screen. Builder collects the interactor,
 * view, input data and parent component, rejecting null in each setter, and build() passes them to
 * ComponentImpl. ComponentImpl's initialize step wraps them in providers before any of them is
 * read. The router and parent view are created on first request and then cached. inject fills the
 * interactor's presenter from the view provider and takes its listener and record creation
 * interface from the parent component.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionBuilder.Component;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionBuilder.ParentComponent;

import java.util.Objects;

@DaggerGenerated
public final class DaggerRecipientStepSelectionBuilder_Component {
  /**
   * The private constructor keeps this holder from being instantiated, so builder() is the only
   * way in.
   */
  private DaggerRecipientStepSelectionBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so components built from separate builders share no state.
   */
  public static Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements Component.Builder {
    /**
     * These fields start null and only the setters fill them. The setters reject null through
     * Objects.requireNonNull, so a null value at build() means that setter was never called.
     */
    private RecipientStepSelectionInteractor interactor;

    private RecipientStepSelectionView view;

    private RecordCreationData input;

    private ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(RecipientStepSelectionInteractor interactor) {
      // The setters return this, so calls can be chained in any order, and a second call to the
      // same setter replaces the earlier value.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(RecipientStepSelectionView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(RecordCreationData input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    /**
     * All four setters must have been called before build(). Each stored value is passed to
     * Preconditions.checkBuilderRequirement with its class before ComponentImpl is created.
     */
    @Override
    public Component build() {
      Preconditions.checkBuilderRequirement(interactor, RecipientStepSelectionInteractor.class);
      Preconditions.checkBuilderRequirement(view, RecipientStepSelectionView.class);
      Preconditions.checkBuilderRequirement(input, RecordCreationData.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      // ParentComponent is set last but passed first here, because the argument order must match
      // ComponentImpl's constructor parameters.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements Component {
    /**
     * This self reference is handed to InstanceFactory in initialize, so the router factory
     * receives this component as its Component dependency.
     */
    private final ComponentImpl componentImpl = this;

    private final ParentComponent parentComponent;

    private final RecordCreationData input;

    /**
     * The provider fields are raw and are filled once in initialize, and each accessor casts its
     * get() result to the type it needs.
     */
    private Provider viewProvider;

    /**
     * This provider wraps viewProvider, so the presenter injected into the interactor is the very
     * view object given to the builder, cast to the presenter type.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    private ComponentImpl(ParentComponent parentComponent,
        RecipientStepSelectionInteractor interactorParam,
        RecipientStepSelectionView viewParam, RecordCreationData inputParam) {
      this.parentComponent = parentComponent;
      // Input is kept as a plain field because injection assigns it directly rather than reading
      // it through a provider.
      this.input = inputParam;
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    private void initialize(final ParentComponent parentComponent,
        final RecipientStepSelectionInteractor interactorParam,
        final RecipientStepSelectionView viewParam, final RecordCreationData inputParam) {
      // Order matters here. The factories store the provider references they are given when
      // created, so the view, component, interactor and screen stack providers must exist before
      // the router factory is created.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // This provider is not cached, so each get() asks the parent component again. It is read
      // once in practice only because the caching router provider wraps it.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // DoubleCheck caches the first router built, so recipientstepselectionRouter() returns the
      // same instance on every call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(RecipientStepSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      // The parent view is derived from the interactor and is likewise cached after the first
      // get().
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(RecipientStepSelectionBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(RecipientStepSelectionInteractor interactor) {
      injectRecipientStepSelectionInteractor(interactor);
    }

    @Override
    public ViewGroup parentView() {
      // The first call runs the module's parentView method with the interactor, and later calls
      // return the cached ViewGroup.
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RecipientStepSelectionRouter recipientstepselectionRouter() {
      return (RecipientStepSelectionRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // This value is not cached: each call goes to the parent component, and
      // checkNotNullFromComponent rejects a null result.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      // This method does the same as ScreenStackProvider.get() but is called directly, without
      // going through the router's cached path.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @CanIgnoreReturnValue
    private RecipientStepSelectionInteractor injectRecipientStepSelectionInteractor(
        RecipientStepSelectionInteractor instance) {
      // Both presenter fields receive the same object because the DoubleCheck provider caches it.
      // injectedPresenter is assigned directly, while presenter goes through the members
      // injector's static helper.
      instance.injectedPresenter = (RecipientStepSelectionInteractor.RecipientStepSelectionPresenter) presenter$app_monaco_prodReleaseProvider.get();
      RecipientStepSelectionInteractor_MembersInjector.injectPresenter(instance, (RecipientStepSelectionInteractor.RecipientStepSelectionPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener and the record creation interface are read from the parent component at
      // injection time and must be non-null, while input is the value passed to the builder.
      RecipientStepSelectionInteractor.RecipientStepSelectionListener listener = parentComponent.recipientStepSelectionListener();
      Preconditions.checkNotNullFromComponent(listener);
      RecipientStepSelectionInteractor_MembersInjector.injectListener(instance, listener);
      RecipientStepSelectionInteractor_MembersInjector.injectInput(instance, input);
      RecordCreationManager.RecordCreationInterface recordCreationInterface = parentComponent.recordCreationInterface();
      Preconditions.checkNotNullFromComponent(recordCreationInterface);
      RecipientStepSelectionInteractor_MembersInjector.injectRecordCreationInterface(instance, recordCreationInterface);
      return instance;
    }

    /**
     * Adapts the parent component's screenStack() to a Provider, so the router factory can take it
     * like its other dependencies.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ParentComponent parentComponent;

      public ScreenStackProvider(ParentComponent parentComponent) {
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
