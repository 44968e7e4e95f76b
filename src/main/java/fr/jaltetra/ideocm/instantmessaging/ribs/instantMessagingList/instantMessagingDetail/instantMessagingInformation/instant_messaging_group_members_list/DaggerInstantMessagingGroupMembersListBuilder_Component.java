/*
 * Wires one group-members-list unit together: a Builder gathers a parent component, an interactor,
 * a view and a GroupMembersInput, and build() turns them into a ComponentImpl. The component feeds
 * the interactor its presenter and input on inject. It also hands out a router made from the
 * component itself, the view and the interactor. Providers are set up once in initialize and kept
 * for the component's life. The router and the presenter are wrapped so each is made once and then
 * shared. The presenter is the view object passed to the builder, seen through the presenter
 * interface.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.instantmessaging.objects.GroupMembersInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerInstantMessagingGroupMembersListBuilder_Component {
  /**
   * Private so that builder() is the only way to obtain a component.
   */
  private DaggerInstantMessagingGroupMembersListBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builds share no state.
   */
  public static InstantMessagingGroupMembersListBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException and returns this for chaining;
   * setting a value twice keeps the last one.
   */
  public static final class Builder implements InstantMessagingGroupMembersListBuilder.Component.Builder {
    private InstantMessagingGroupMembersListBuilder.ParentComponent parentComponent;

    private InstantMessagingGroupMembersListInteractor interactor;

    private InstantMessagingGroupMembersListView view;

    private GroupMembersInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(InstantMessagingGroupMembersListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(InstantMessagingGroupMembersListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(InstantMessagingGroupMembersListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(GroupMembersInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public InstantMessagingGroupMembersListBuilder.Component build() {
      // All four values are checked before anything is built; a value that was never set fails
      // here with an IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(interactor, InstantMessagingGroupMembersListInteractor.class);
      Preconditions.checkBuilderRequirement(view, InstantMessagingGroupMembersListView.class);
      Preconditions.checkBuilderRequirement(input, GroupMembersInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, InstantMessagingGroupMembersListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  /**
   * Each build() makes one instance, and the providers below live as long as it does.
   */
  public static final class ComponentImpl implements InstantMessagingGroupMembersListBuilder.Component {
    /**
     * Lets initialize pass the component itself to the router factory as an ordinary provided
     * value.
     */
    private final ComponentImpl componentImpl = this;

    private final GroupMembersInput input;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider componentProvider;

    private ComponentImpl(InstantMessagingGroupMembersListBuilder.ParentComponent parentComponent,
        InstantMessagingGroupMembersListInteractor interactorParam,
        InstantMessagingGroupMembersListView viewParam, GroupMembersInput inputParam) {
      // Kept as a plain field because injection hands the same input object to every interactor it
      // fills.
      this.input = inputParam;
      initialize(parentComponent, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final InstantMessagingGroupMembersListBuilder.ParentComponent parentComponent,
        final InstantMessagingGroupMembersListInteractor interactorParam,
        final InstantMessagingGroupMembersListView viewParam, final GroupMembersInput inputParam) {
      // viewProvider comes first because the presenter and router providers below wrap it; moving
      // it later would pass them null.
      this.viewProvider = InstanceFactory.create(viewParam);
      // No presenter type is built: the memoized view provider returns the same view each time,
      // and injection casts it to the presenter interface.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      // componentProvider and interactorProvider must exist before the router factory on the next
      // line captures them.
      this.componentProvider = InstanceFactory.create(this.componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router is built lazily on its first request from this component, the view and the
      // interactor, then cached, so every caller gets the same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(InstantMessagingGroupMembersListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    public void inject(Interactor interactor) {
      // Accepts the generic interactor type and casts it; any other Interactor subclass throws
      // ClassCastException here.
      inject((InstantMessagingGroupMembersListInteractor) interactor);
    }

    public void inject(InstantMessagingGroupMembersListInteractor interactor) {
      injectInstantMessagingGroupMembersListInteractor(interactor);
    }

    @Override
    public InstantMessagingGroupMembersListRouter instantMessagingGroupMembersListRouter() {
      // The first call creates the router and later calls return that same instance.
      return (InstantMessagingGroupMembersListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private InstantMessagingGroupMembersListInteractor injectInstantMessagingGroupMembersListInteractor(InstantMessagingGroupMembersListInteractor instance) {
      // Both injectedPresenter and presenter receive the one memoized view instance, so they
      // always refer to the same object.
      instance.injectedPresenter = (InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      InstantMessagingGroupMembersListInteractor_MembersInjector.injectPresenter(instance, (InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The interactor gets the exact GroupMembersInput object given to Builder.input, not a copy.
      InstantMessagingGroupMembersListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }
  }
}
