/*
 * Assembles the chat detail screen's object graph with Dagger: the nested Builder collects the
 * interactor, view, input and parent component, and build() hands them to ComponentImpl.
 * ComponentImpl wraps them in providers, fills the interactor's fields when inject is called, and
 * builds the router lazily on the first Router() call. The view is served both as itself and,
 * through a cached provider, as the presenter. The screen stack and root interaction come from the
 * parent component whenever they are read.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.visioConference.objects.VisioChatDetailInput;


import java.util.Objects;

@DaggerGenerated
public final class DaggerVisioChatDetailBuilder_Component {
  private DaggerVisioChatDetailBuilder_Component() {
  }

  public static VisioChatDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements VisioChatDetailBuilder.Component.Builder {
    private VisioChatDetailInteractor interactor;

    private VisioChatDetailView view;

    private VisioChatDetailInput input;

    private VisioChatDetailBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(VisioChatDetailInteractor interactor) {
      // requireNonNull throws NullPointerException at once on a null argument, so a null never
      // reaches build(); the other three setters follow the same rule.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(VisioChatDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(VisioChatDetailInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(VisioChatDetailBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public VisioChatDetailBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, VisioChatDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, VisioChatDetailView.class);
      Preconditions.checkBuilderRequirement(input, VisioChatDetailInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, VisioChatDetailBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements VisioChatDetailBuilder.Component {
    /**
     * Self reference, so initialize can wrap this component in an InstanceFactory and hand it to
     * the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final VisioChatDetailBuilder.ParentComponent parentComponent;

    private final VisioChatDetailInput input;

    private ComponentImpl(VisioChatDetailBuilder.ParentComponent parentComponentParam,
        VisioChatDetailInteractor interactorParam, VisioChatDetailView viewParam,
        VisioChatDetailInput inputParam) {

      // parentComponent must be assigned before initialize runs, because ScreenStackProvider is
      // built from this field, not from the parameter, and would hold null if the order were
      // swapped.
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VisioChatDetailBuilder.ParentComponent parentComponentParam,
        final VisioChatDetailInteractor interactorParam, final VisioChatDetailView viewParam,
        final VisioChatDetailInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view doubles as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck gives one router per component: the factory runs on the first Router() call,
      // and every later call returns that same router even if the parent's screen stack has
      // changed since.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(VisioChatDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(VisioChatDetailInteractor interactor) {
      injectVisioChatDetailInteractor(interactor);
    }

    @Override
    public VisioChatDetailRouter Router() {
      // The cast is needed because Provider is untyped. The stored factory returns a
      // VisioChatDetailRouter.
      return (VisioChatDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private VisioChatDetailInteractor injectVisioChatDetailInteractor(
        VisioChatDetailInteractor instance) {
      VisioChatDetailInteractor_MembersInjector.injectInput(instance, input);
      // Both presenter fields get the same object, because the DoubleCheck provider returns one
      // cached instance for each of its two get() calls.
      instance.injectedPresenter = (VisioChatDetailInteractor.VisioChatDetailRibPresenter) presenter$app_monaco_prodReleaseProvider.get();
      VisioChatDetailInteractor_MembersInjector.injectPresenter(instance, (VisioChatDetailInteractor.VisioChatDetailRibPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Root interaction is fetched from the parent on each inject call, not cached;
      // checkNotNullFromComponent throws if the parent returns null, before the field is written.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      VisioChatDetailInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    /**
     * Each get() queries the parent anew and passes the result through Preconditions.requireFromComponent
     * before returning it.
     */
    public static final class ScreenStackProvider implements Provider {
      private final VisioChatDetailBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(VisioChatDetailBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // A null from the parent throws here, when the router is first built, not when the
        // component is built.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
