/*
 * Assembles the dependency graph for the recipients-shortcuts unit. The builder collects an
 * interactor, a view, an input and a parent component, and build() passes them to ComponentImpl,
 * which wires its providers once in its constructor. The view also serves as the presenter. The
 * router is built from the screen stack, the component itself, the view and the interactor on the
 * first Router() call, then kept. inject() fills the interactor's fields from these same objects,
 * so the interactor and the router share one view instance. All four builder values must be set
 * before build(), in any order.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsShortcutsInput;

import java.util.Objects;

@DaggerGenerated
public final class DaggerTLMRecipientsShortcutsBuilder_Component {
  private DaggerTLMRecipientsShortcutsBuilder_Component() {
  }

  /**
   * Returns a new builder on each call; builders share no state, so each build() yields an
   * independent component.
   */
  public static TLMRecipientsShortcutsBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TLMRecipientsShortcutsBuilder.Component.Builder {
    private TLMRecipientsShortcutsInteractor interactor;

    private TLMRecipientsShortcutsView view;

    private TLMRecipientsShortcutsInput input;

    private TLMRecipientsShortcutsBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(TLMRecipientsShortcutsInteractor interactor) {
      // Null is rejected here with a NullPointerException, so a missing value can only come from
      // never calling a setter, which build() then detects.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(TLMRecipientsShortcutsView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(TLMRecipientsShortcutsInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(TLMRecipientsShortcutsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public TLMRecipientsShortcutsBuilder.Component build() {
      // Each check throws IllegalStateException naming the type when its setter was never called;
      // the checks run in this order, so with both the view and the input missing only the view is
      // reported.
      Preconditions.checkBuilderRequirement(interactor, TLMRecipientsShortcutsInteractor.class);
      Preconditions.checkBuilderRequirement(view, TLMRecipientsShortcutsView.class);
      Preconditions.checkBuilderRequirement(input, TLMRecipientsShortcutsInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, TLMRecipientsShortcutsBuilder.ParentComponent.class);
      // The parent component comes first here, unlike the setter order, matching ComponentImpl's
      // constructor parameters.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements TLMRecipientsShortcutsBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider componentProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final TLMRecipientsShortcutsInput input;

    private final TLMRecipientsShortcutsBuilder.ParentComponent parentComponent;

    private ComponentImpl(TLMRecipientsShortcutsBuilder.ParentComponent parentComponentParam,
        TLMRecipientsShortcutsInteractor interactorParam,
        TLMRecipientsShortcutsView viewParam, TLMRecipientsShortcutsInput inputParam) {

      // Parent and input are kept in fields because injection reads them directly later, outside
      // the providers built in initialize().
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TLMRecipientsShortcutsBuilder.ParentComponent parentComponentParam,
        final TLMRecipientsShortcutsInteractor interactorParam,
        final TLMRecipientsShortcutsView viewParam, final TLMRecipientsShortcutsInput inputParam) {
      // Order matters: viewProvider must exist before the presenter provider wraps it, and the
      // router provider is created last because its factory takes the other four providers.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view object itself, memoized by DoubleCheck; the view must implement
      // the presenter interface or the cast during injection throws ClassCastException.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Each get() asks the parent for its screen stack, but within this component only the
      // memoized router provider calls it, so it is read once.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck keeps the first router it gets, so the module factory runs once, on the first
      // Router() call, and every later call returns that instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRecipientsShortcutsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(TLMRecipientsShortcutsInteractor interactor) {
      injectTLMRecipientsShortcutsInteractor(interactor);
    }

    @Override
    public TLMRecipientsShortcutsRouter Router() {
      // The providers are raw types, hence the cast; repeated calls return the same router.
      return (TLMRecipientsShortcutsRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private TLMRecipientsShortcutsInteractor injectTLMRecipientsShortcutsInteractor(
        TLMRecipientsShortcutsInteractor instance) {
      // Both presenter fields receive the same memoized view object, because both reads go through
      // the one DoubleCheck provider.
      instance.injectedPresenter = (TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter) presenter$app_monaco_prodReleaseProvider.get();
      TLMRecipientsShortcutsInteractor_MembersInjector.injectPresenter(instance, (TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Root interaction is read from the parent on every injection and passed to Preconditions.checkNotNullFromComponent before
      // it is stored.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      TLMRecipientsShortcutsInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The input is stored as given, so every interactor injected by this component shares one
      // input object.
      TLMRecipientsShortcutsInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final TLMRecipientsShortcutsBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TLMRecipientsShortcutsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // A null screen stack from the parent throws NullPointerException here instead of reaching
        // the router factory.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
