/*
 * Builds the dependency graph for the participant-info screen from four objects supplied through a
 * fluent builder: a parent component, the interactor, the view and the input. The builder checks
 * that all four are present, then hands them to ComponentImpl, which wraps each in a provider. The
 * view's provider doubles as the presenter, so the interactor receives the same view object as its
 * presenter. A cached factory creates the router from the screen stack, the component itself, the
 * view and the interactor, and the screen stack is fetched from the parent component on every
 * request.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerParticipantInfoBuilder_Component {
  private DaggerParticipantInfoBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder with nothing set, so builders are never shared between
   * components.
   */
  public static ParticipantInfoBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ParticipantInfoBuilder.Component.Builder {
    private ParticipantInfoBuilder.ParentComponent parentComponent;

    private ParticipantInfoInteractor interactor;

    private ParticipantInfoView view;

    private ParticipantsInfoInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ParticipantInfoBuilder.ParentComponent parentComponent) {
      // Null is rejected here with a NullPointerException instead of waiting for build(), so a
      // missing value shows up where it was passed in.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ParticipantInfoInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ParticipantInfoView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ParticipantsInfoInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public ParticipantInfoBuilder.Component build() {
      // The four checks run in this order and the first unset value throws IllegalStateException.
      // For example, if neither view nor input was set, only the view is reported.
      Preconditions.checkBuilderRequirement(interactor, ParticipantInfoInteractor.class);
      Preconditions.checkBuilderRequirement(view, ParticipantInfoView.class);
      Preconditions.checkBuilderRequirement(input, ParticipantsInfoInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParticipantInfoBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ParticipantInfoBuilder.Component {
    private final ParticipantInfoBuilder.ParentComponent parentComponent;

    private final ParticipantsInfoInput input;

    /**
     * Gives initialize() a reference to this component, so componentProvider can hand the
     * component itself to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(
        ParticipantInfoBuilder.ParentComponent parentComponentParam,
        ParticipantInfoInteractor interactorParam, ParticipantInfoView viewParam,
        ParticipantsInfoInput inputParam) {
      this.input = inputParam;
      this.parentComponent = parentComponentParam;
      // Runs after both final fields are assigned. Providers created here may later read input or
      // parentComponent.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    private void initialize(final ParticipantInfoBuilder.ParentComponent parentComponentParam,
        final ParticipantInfoInteractor interactorParam, final ParticipantInfoView viewParam,
        final ParticipantsInfoInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the same view instance passed to the builder, cast to
      // ParticipantInfoPresenter on use. The cast succeeds only if the view implements that
      // interface. DoubleCheck caches it, although InstanceFactory already returns one fixed
      // instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router a per-component singleton: the first participantinfosRouter()
      // call builds it and later calls return that same object.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ParticipantInfoBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(final ParticipantInfoInteractor interactor) {
      injectParticipantInfoInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private ParticipantInfoInteractor injectParticipantInfoInteractor(
        ParticipantInfoInteractor instance) {
      // Both presenter fields receive the same cached view object. injectedPresenter is set
      // directly, while presenter goes through the generated static helper.
      instance.injectedPresenter = (ParticipantInfoInteractor.ParticipantInfoPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ParticipantInfoInteractor_MembersInjector.injectPresenter(instance, (ParticipantInfoInteractor.ParticipantInfoPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // input comes from the field set in the constructor and is not wrapped in a provider.
      ParticipantInfoInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ParticipantInfoRouter participantinfosRouter() {
      return (ParticipantInfoRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // Asks the parent on every call without caching. A null stack throws NullPointerException
      // instead of being returned.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    /**
     * Backs the router's screen-stack dependency and repeats the parent lookup and null check on
     * each get().
     */
    public static final class ScreenStackProvider implements Provider {
      private final ParticipantInfoBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ParticipantInfoBuilder.ParentComponent parentComponent) {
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
