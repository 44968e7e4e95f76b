/*
 * Builds the object graph for one recipients-list screen. The Builder collects a parent component,
 * an interactor, a view and an input, checks all four, and passes them to ComponentImpl.
 * ComponentImpl wires providers so that the view also serves as the presenter, and so that the
 * router is made once from the parent's screen stack, the component itself, the view and the
 * interactor. Callers use inject to fill the interactor's presenter, root interaction and input
 * fields, and Router to get the single router instance.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationRecipientsListInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerTlmRecordModificationRecipientsListBuilder_Component {
  private DaggerTlmRecordModificationRecipientsListBuilder_Component() {
  }

  /**
   * Each call returns a fresh, empty Builder, so separate screens never share collected arguments.
   */
  public static TlmRecordModificationRecipientsListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TlmRecordModificationRecipientsListBuilder.Component.Builder {
    private TlmRecordModificationRecipientsListBuilder.ParentComponent parentComponent;

    private TlmRecordModificationRecipientsListInteractor interactor;

    private TlmRecordModificationRecipientsListView view;

    private TlmRecordModificationRecipientsListInput input;

    private Builder() {
    }

    /**
     * A null argument fails at once with NullPointerException; calling a setter again replaces the
     * earlier value, so the last call wins.
     */
    @Override
    public Builder parentComponent(TlmRecordModificationRecipientsListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(TlmRecordModificationRecipientsListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(TlmRecordModificationRecipientsListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(TlmRecordModificationRecipientsListInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    /**
     * Each check throws IllegalStateException naming the missing type. They run in the order
     * interactor, view, input, parent, so when several are missing the first one in that order is
     * reported.
     */
    @Override
    public TlmRecordModificationRecipientsListBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, TlmRecordModificationRecipientsListInteractor.class);
      Preconditions.checkBuilderRequirement(view, TlmRecordModificationRecipientsListView.class);
      Preconditions.checkBuilderRequirement(input, TlmRecordModificationRecipientsListInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, TlmRecordModificationRecipientsListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements TlmRecordModificationRecipientsListBuilder.Component {
    private final TlmRecordModificationRecipientsListInput input;

    private final TlmRecordModificationRecipientsListBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize wraps it in a provider, which lets the router receive its own component.
     */
    private final ComponentImpl componentImpl = this;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(TlmRecordModificationRecipientsListBuilder.ParentComponent parentComponentParam,
        TlmRecordModificationRecipientsListInteractor interactorParam,
        TlmRecordModificationRecipientsListView viewParam,
        TlmRecordModificationRecipientsListInput inputParam) {
      // input and parentComponent are kept as fields because inject reads them later, after
      // initialize has returned.
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    /**
     * Order matters here: each provider is built from fields assigned above it, and a field not
     * yet assigned would be passed on as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TlmRecordModificationRecipientsListBuilder.ParentComponent parentComponentParam,
        final TlmRecordModificationRecipientsListInteractor interactorParam,
        final TlmRecordModificationRecipientsListView viewParam,
        final TlmRecordModificationRecipientsListInput inputParam) {
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view instance itself, memoized. The casts in inject therefore need
      // the view to implement TlmRecordModificationRecipientsListPresenter, or they throw
      // ClassCastException.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      // DoubleCheck keeps the first router built, so the factory's four providers are resolved
      // only once per component.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TlmRecordModificationRecipientsListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    /**
     * The first call builds the router and triggers one screenStack lookup on the parent; later
     * calls return that same object.
     */
    @Override
    public TlmRecordModificationRecipientsListRouter Router() {
      return (TlmRecordModificationRecipientsListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public void inject(TlmRecordModificationRecipientsListInteractor interactor) {
      injectTlmRecordModificationRecipientsListInteractor(interactor);
    }

    /**
     * Both presenter fields receive the same memoized view. rootInteraction is fetched from the
     * parent on every injection, and a null from the parent throws NullPointerException after the
     * presenters are set but before rootInteraction and input are.
     */
    @CanIgnoreReturnValue
    private TlmRecordModificationRecipientsListInteractor injectTlmRecordModificationRecipientsListInteractor(TlmRecordModificationRecipientsListInteractor instance) {
      instance.injectedPresenter = (TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      TlmRecordModificationRecipientsListInteractor_MembersInjector.injectPresenter(instance, (TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      TlmRecordModificationRecipientsListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      TlmRecordModificationRecipientsListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Reads the parent's screen stack anew on each get and rejects null with NullPointerException;
     * here it is only reached through the memoized router provider.
     */
    public static final class ScreenStackProvider implements Provider {
      private final TlmRecordModificationRecipientsListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TlmRecordModificationRecipientsListBuilder.ParentComponent parentComponent) {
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
