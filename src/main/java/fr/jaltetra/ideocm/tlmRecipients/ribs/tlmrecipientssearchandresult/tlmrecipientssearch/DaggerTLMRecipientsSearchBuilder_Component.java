/*
 * Builds the object graph for the recipients search screen. The Builder collects four required
 * values: the parent component, the interactor, the view and the input. build() checks that each
 * is set and then constructs ComponentImpl, whose initialize step creates every provider once.
 * Router() hands out a single cached router for each component. inject() fills the interactor's
 * presenter, root interaction, input and injectedPresenter fields, and both presenter fields
 * receive the view instance itself.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerTLMRecipientsSearchBuilder_Component {
  private DaggerTLMRecipientsSearchBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder, so all four setters must be called on it before
   * build().
   */
  public static TLMRecipientsSearchBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TLMRecipientsSearchBuilder.Component.Builder {
    private TLMRecipientsSearchBuilder.ParentComponent parentComponent;

    private TLMRecipientsSearchInteractor interactor;

    private TLMRecipientsSearchView view;

    private TLMRecipientsSearchInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(TLMRecipientsSearchBuilder.ParentComponent parentComponent) {
      // requireNonNull throws NullPointerException at once, so a null value fails here rather than
      // in build(); calling a setter twice keeps the last value.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(TLMRecipientsSearchInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(TLMRecipientsSearchView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(TLMRecipientsSearchInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public TLMRecipientsSearchBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException for any setter that was never called,
      // and the checks run in this order. For example, if nothing was set, the interactor is the
      // one reported.
      Preconditions.checkBuilderRequirement(interactor, TLMRecipientsSearchInteractor.class);
      Preconditions.checkBuilderRequirement(view, TLMRecipientsSearchView.class);
      Preconditions.checkBuilderRequirement(input, TLMRecipientsSearchInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, TLMRecipientsSearchBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements TLMRecipientsSearchBuilder.Component {
    private final TLMRecipientsSearchBuilder.ParentComponent parentComponent;

    /**
     * The component refers to itself through this field so that initialize can wrap it in a
     * provider and give it to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<ScreenStack> screenStackProvider;

    private Provider componentProvider;

    private Provider<TLMRecipientsSearchView> viewProvider;

    private Provider interactorProvider;

    private Provider<TLMRecipientsSearchRouter> router$app_monaco_prodReleaseProvider;

    private final TLMRecipientsSearchInput input;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private ComponentImpl(TLMRecipientsSearchBuilder.ParentComponent parentComponentParam,
        TLMRecipientsSearchInteractor interactorParam, TLMRecipientsSearchView viewParam,
        TLMRecipientsSearchInput inputParam) {
      // Both parentComponent and input are kept because injectTLMRecipientsSearchInteractor reads
      // them later, after initialize has finished.
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TLMRecipientsSearchBuilder.ParentComponent parentComponentParam,
        final TLMRecipientsSearchInteractor interactorParam, final TLMRecipientsSearchView viewParam,
        final TLMRecipientsSearchInput inputParam) {
      // The screen stack is not cached here; it is read from the parent component on each get().
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // InstanceFactory always returns the same object, so the router receives this component
      // instance.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck caches the first result. The router is therefore built only on the first
      // Router() call, and every later call returns that same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRecipientsSearchBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // The view itself is provided as the presenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
    }

    @Override
    public void inject(TLMRecipientsSearchInteractor interactor) {
      injectTLMRecipientsSearchInteractor(interactor);
    }

    @Override
    public TLMRecipientsSearchRouter Router() {
      // The first call builds the router from the screen stack, this component, the view and the
      // interactor; later calls return the cached instance.
      return router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private TLMRecipientsSearchInteractor injectTLMRecipientsSearchInteractor(
        TLMRecipientsSearchInteractor instance) {
      // The presenter is the view cast to the presenter interface. This cast throws
      // ClassCastException if the view does not implement that interface.
      TLMRecipientsSearchInteractor_MembersInjector.injectPresenter(instance, (TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // checkNotNullFromComponent throws NullPointerException if the parent returns no root
      // interaction, so injection stops before the input is set.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      TLMRecipientsSearchInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      TLMRecipientsSearchInteractor_MembersInjector.injectInput(instance, input);
      // injectedPresenter is assigned directly, again from the view provider, so it holds the same
      // view object as presenter.
      instance.injectedPresenter = (TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter) presenter$app_monaco_prodReleaseProvider.get();
      return instance;
    }

    /**
     * Adapts the parent component's screenStack() to a Provider; get() throws NullPointerException
     * when the parent returns null.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final TLMRecipientsSearchBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TLMRecipientsSearchBuilder.ParentComponent parentComponent) {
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
