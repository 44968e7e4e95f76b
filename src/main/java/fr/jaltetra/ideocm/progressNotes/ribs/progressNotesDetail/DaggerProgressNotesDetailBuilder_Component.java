/*
 * Assembles the objects behind the progress-notes detail screen. A Builder collects the parent
 * component, the view, an optional input and the interactor, then checks the required ones and
 * hands them to ComponentImpl. ComponentImpl wraps each value in a provider once, at construction.
 * It then serves the router and the three child listeners from DoubleCheck providers, so repeated
 * calls on one component return the same instance. inject fills an existing interactor's
 * presenter, listener, root interaction and input, reading the listener and root interaction from
 * the parent component on each call.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesDetailInput;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


/**
 * Holds no state, and the private constructor blocks instances, so builder() is the only way in.
 */
@DaggerGenerated
public final class DaggerProgressNotesDetailBuilder_Component {
  private DaggerProgressNotesDetailBuilder_Component() {
  }

  /**
   * Each call returns a new Builder, so separate components never share collected arguments.
   */
  public static ProgressNotesDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters chain and may be called in any order, and a repeated call replaces the earlier value.
   * The three non-input setters reject null at once through Objects.requireNonNull, which throws
   * NullPointerException.
   */
  public static final class Builder implements ProgressNotesDetailBuilder.Component.Builder {
    private ProgressNotesDetailBuilder.ParentComponent parentComponent;

    private ProgressNotesDetailView view;

    private ProgressNotesDetailInput input;

    private ProgressNotesDetailInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ProgressNotesDetailBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ProgressNotesDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * Unlike the other setters, this one accepts null, and build does not require it. A component
     * built without an input therefore injects null as the interactor's input.
     */
    @Override
    public Builder input(ProgressNotesDetailInput input) {
      this.input = input;
      return this;
    }

    @Override
    public Builder interactor(ProgressNotesDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public ProgressNotesDetailBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the type when its setter was
      // never called. input is not checked, which is what keeps it optional.
      Preconditions.checkBuilderRequirement(interactor, ProgressNotesDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProgressNotesDetailView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProgressNotesDetailBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, input, interactor);
    }
  }

  /**
   * All providers are fixed when the component is created. Per-component caching comes only from
   * the DoubleCheck wrappers built in initialize.
   */
  public static final class ComponentImpl implements ProgressNotesDetailBuilder.Component {
    private final ProgressNotesDetailBuilder.ParentComponent parentComponent;

    private final ProgressNotesDetailInput input;

    /**
     * This self reference feeds componentProvider, so the router factory receives this very
     * component.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * The providers are raw Provider, so every get() result is cast where it is used.
     */
    private Provider viewProvider;

    /**
     * This provider is the view provider wrapped in DoubleCheck, so the presenter is the view
     * object itself. The presenter casts in injection succeed only if that view also implements
     * ProgressNotesDetailPresenter.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider ProgressNotesRecipientsListener$app_monaco_prodReleaseProvider;

    private Provider ProgressNotesInformationListener$app_monaco_prodReleaseProvider;

    private Provider progressNotesContentListener$app_monaco_prodReleaseProvider;

    /**
     * parentComponent and input are kept as fields because injection and screenStack read them
     * after construction. The view and the interactor live only inside their providers.
     */
    private ComponentImpl(ProgressNotesDetailBuilder.ParentComponent parentComponentParam,
        ProgressNotesDetailView viewParam, ProgressNotesDetailInput input,
        ProgressNotesDetailInteractor interactorParam) {
      this.parentComponent = parentComponentParam;
      this.input = input;
      initialize(parentComponentParam, viewParam, input, interactorParam);
    }

    @Override
    public void inject(ProgressNotesDetailInteractor interactor) {
      injectProgressNotesDetailInteractor(interactor);
    }

    /**
     * Order matters here: a provider must be assigned before any factory that takes it is created.
     * For example, the router factory needs componentProvider, viewProvider, interactorProvider
     * and screenStackProvider, all of which are set just above it.
     */
    private void initialize(final ProgressNotesDetailBuilder.ParentComponent parentComponentParam,
        final ProgressNotesDetailView viewParam, final ProgressNotesDetailInput input,
        final ProgressNotesDetailInteractor interactorParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      this.componentProvider = InstanceFactory.create(this.componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The stack is not captured now. Each get on this provider asks the parent again.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // Because of DoubleCheck, the router is built once, on the first progressnotesdetailRouter
      // call. The component, view, interactor and stack it receives are resolved at that moment.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      // All three listener providers draw on the same interactorProvider. Each listener is
      // therefore derived from the single interactor passed to the builder, and each is cached
      // after its first request.
      this.ProgressNotesRecipientsListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesDetailBuilder_Module_ProgressNotesRecipientsListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.ProgressNotesInformationListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesDetailBuilder_Module_ProgressNotesInformationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.progressNotesContentListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesDetailBuilder_Module_ProgressNotesContentListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    /**
     * Members are filled in a fixed sequence: presenter, listener, root interaction, then input.
     * If the parent returns null for the listener or the root interaction,
     * checkNotNullFromComponent throws NullPointerException. The interactor is then left with its
     * presenter already set and the later members unset.
     */
    @CanIgnoreReturnValue
    private ProgressNotesDetailInteractor injectProgressNotesDetailInteractor(
        ProgressNotesDetailInteractor instance) {
      // Both this field write and the MembersInjector call receive the same object, because
      // DoubleCheck returns its first cached value.
      instance.injectedPresenter = (ProgressNotesDetailInteractor.ProgressNotesDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ProgressNotesDetailInteractor_MembersInjector.injectPresenter(instance, (ProgressNotesDetailInteractor.ProgressNotesDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
      ProgressNotesDetailInteractor.ProgressNotesDetailListener listener = parentComponent.ProgressNotesDetailListener();
      Preconditions.checkNotNullFromComponent(listener);
      ProgressNotesDetailInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      ProgressNotesDetailInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      // The input is passed through without a check and may be null.
      ProgressNotesDetailInteractor_MembersInjector.injectInput(instance, this.input);
      return instance;
    }

    @Override
    public ProgressNotesDetailRouter progressnotesdetailRouter() {
      return (ProgressNotesDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener ProgressNotesRecipientsListener() {
      return (ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener) ProgressNotesRecipientsListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ProgressNotesInformationInteractor.ProgressNotesInformationListener ProgressNotesInformationListener() {
      return (ProgressNotesInformationInteractor.ProgressNotesInformationListener) ProgressNotesInformationListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ProgressNotesContentInteractor.ProgressNotesContentListener ProgressNotesContentListener() {
      return (ProgressNotesContentInteractor.ProgressNotesContentListener) progressNotesContentListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * The parent's stack is read on every call with no caching, and a null from the parent throws
     * NullPointerException.
     */
    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    /**
     * Lets the router factory obtain the parent's stack as a Provider. It holds only the parent
     * reference, so each get reflects whatever the parent returns at that moment.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ProgressNotesDetailBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ProgressNotesDetailBuilder.ParentComponent parentComponent) {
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
