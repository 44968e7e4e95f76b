/*
 * Builds the object graph for the room participant list: a fluent Builder collects the room info,
 * interactor, view and parent component, and build() turns them into a ComponentImpl.
 * ComponentImpl wraps those inputs in providers, uses the view object as the presenter, and
 * creates the router lazily, once, through the Module router factory. Callers hand the interactor
 * to inject(), which fills its two presenter fields and its room info. roomparticipantlistRouter()
 * then returns the one cached router.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomInfo;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;


@DaggerGenerated
public final class DaggerRoomParticipantListBuilder_Component {
  private DaggerRoomParticipantListBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder, so builders are never shared between components.
   */
  public static RoomParticipantListBuilder.Component.Builder builder() {
    return new Builder(0);
  }

  /**
   * Fields start as null and each setter overwrites the last value, so calling a setter twice
   * keeps the second argument. Every setter returns this, so calls can be chained before build().
   */
  public static final class Builder implements RoomParticipantListBuilder.Component.Builder {
    private RoomInfo roomInfo;

    private RoomParticipantListInteractor interactor;

    private RoomParticipantListView view;

    private RoomParticipantListBuilder.ParentComponent parentComponent;

    public Builder(int unused) {
      this();
    }

    private Builder() {
    }

    /**
     * This is the only setter without a null check, so a null argument is stored as is.
     */
    @Override
    public Builder roomInfo(RoomInfo roomInfo) {
      this.roomInfo = roomInfo;
      return this;
    }

    @Override
    public Builder interactor(RoomParticipantListInteractor interactor) {
      // throws on null
      interactor.getClass();
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder view(RoomParticipantListView view) {
      // throws on null
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public Builder parentComponent(RoomParticipantListBuilder.ParentComponent parentComponent) {
      // throws on null
      parentComponent.getClass();
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public RoomParticipantListBuilder.Component build() {
      // roomInfo is not passed to Preconditions.checkBuilderRequirement, so a builder whose roomInfo was never set still builds,
      // and the component holds null.
      Preconditions.checkBuilderRequirement(interactor, RoomParticipantListInteractor.class);
      Preconditions.checkBuilderRequirement(view, RoomParticipantListView.class);
      Preconditions.checkBuilderRequirement(parentComponent, RoomParticipantListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, roomInfo, interactor, view, 0);
    }
  }

  public static final class ComponentImpl implements RoomParticipantListBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final RoomInfo roomInfo;

    /**
     * These providers are not final because initialize() assigns them after the constructor has
     * started.
     */
    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    public ComponentImpl(RoomParticipantListBuilder.ParentComponent parentComponent,
        RoomInfo roomInfoParam, RoomParticipantListInteractor interactorParam,
        RoomParticipantListView viewParam, int unused) {
      this(parentComponent, roomInfoParam, interactorParam, viewParam);
    }

    private ComponentImpl(RoomParticipantListBuilder.ParentComponent parentComponent,
        RoomInfo roomInfoParam, RoomParticipantListInteractor interactorParam,
        RoomParticipantListView viewParam) {
      // Room info is kept as a plain field rather than a provider, because it is only read
      // directly during injection.
      this.roomInfo = roomInfoParam;
      initialize(parentComponent, roomInfoParam, interactorParam, viewParam);

    }

    private void initialize(RoomParticipantListBuilder.ParentComponent parentComponent,
        RoomInfo roomInfoParam, RoomParticipantListInteractor interactorParam,
        RoomParticipantListView viewParam) {
      Provider viewInstanceProvider = InstanceFactory.create(viewParam);
      this.viewProvider = viewInstanceProvider;
      // the view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewInstanceProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      Provider interactorInstanceProvider = InstanceFactory.create(interactorParam);
      this.interactorProvider = interactorInstanceProvider;
      // DoubleCheck makes the Module factory run at most once, so every later router lookup gets
      // the same router, built from this component, the view and the interactor passed to build().
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(RoomParticipantListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorInstanceProvider));
    }

    /**
     * The cast throws ClassCastException for any Interactor that is not a
     * RoomParticipantListInteractor.
     */
    public void inject(Interactor interactor) {
      inject((RoomParticipantListInteractor) interactor);
    }

    public void inject(RoomParticipantListInteractor interactor) {
      injectRoomParticipantListInteractor(interactor);
    }

    @Override
    public RoomParticipantListRouter roomparticipantlistRouter() {
      // The cast is needed because the provider is untyped. The first call here triggers router
      // creation.
      return (RoomParticipantListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private RoomParticipantListInteractor injectRoomParticipantListInteractor(
        RoomParticipantListInteractor instance) {
      // Both presenter fields receive the same view object, cast to the presenter type; a view
      // that does not implement RoomParticipantListPresenter fails here with ClassCastException.
      // roomInfo may be null if the builder never set it.
      instance.injectedPresenter = (RoomParticipantListInteractor.RoomParticipantListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      RoomParticipantListInteractor_MembersInjector.injectPresenter(instance, (RoomParticipantListInteractor.RoomParticipantListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RoomParticipantListInteractor_MembersInjector.injectRoomInfo(instance, roomInfo);
      return instance;
    }
  }
}
