/*
 * Builds the attachment-detail screen by inflating its view, creating a fresh interactor and
 * assembling a Dagger component from the parent dependency, that view, the interactor, the
 * attachment and the message. The component then hands back its scoped router. The router gets the
 * parent's ScreenStack and a DocumentViewerBuilder whose parent is this same component, which is
 * possible because Component extends DocumentViewerBuilder.ParentComponent. The message and
 * attachment are bound under the names "message" and "attachment", which the interactor injects by
 * the same @Named strings.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.instantmessaging.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class InstantMessagingAttachmentDetailBuilder(dependency: ParentComponent) :
  ViewBuilder<InstantMessagingAttachmentDetailView, InstantMessagingAttachmentDetailRouter, InstantMessagingAttachmentDetailBuilder.ParentComponent>(dependency) {

  override fun inflateView(inflater: LayoutInflater,
                           parentViewGroup: ViewGroup
  ): InstantMessagingAttachmentDetailView {
    // attachToRoot is false, so the view comes back unattached and the caller decides where it
    // goes. The cast throws ClassCastException if the layout's root is not this view class.
    return inflater.inflate(R.layout.rib_instant_messaging_attachment_detail,
      parentViewGroup, false) as InstantMessagingAttachmentDetailView
  }

  fun build(parentViewGroup: ViewGroup,
            message: MessageObject_Couchbase,
            attachment: AttachmentObject_Couchbase): InstantMessagingAttachmentDetailRouter {

    // createView goes through inflateView above.
    val view = createView(parentViewGroup)
    val interactor = InstantMessagingAttachmentDetailInteractor()
    // Every build call makes a new component, so each screen gets its own scoped router and
    // presenter binding rather than sharing one.
    val component = DaggerInstantMessagingAttachmentDetailBuilder_Component.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .attachment(attachment)
      .message(message)
      .build()
    // The router is scoped to this component, so asking the same component again would return the
    // same instance.
    return component.instantmessagingattachmentdetailRouter()
  }

  /**
   * The ScreenStack is the only thing the parent must supply, and it is passed straight into the
   * router.
   */
  interface ParentComponent {
    fun screenStack(): ScreenStack
  }

  @dagger.Module
  abstract class Module {
    /**
     * This binding only compiles if the view class implements the presenter interface.
     */
    @Binds
    @InstantMessagingAttachmentDetailScope
    internal abstract fun presenter(
      view: InstantMessagingAttachmentDetailView)
      : InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter

    @dagger.Module
    companion object {
      /**
       * The component is used twice here: once as the router's component, and once as the parent
       * of the nested document viewer builder.
       */
      @Provides
      @InstantMessagingAttachmentDetailScope
      @JvmStatic
      internal fun router(screenStack : ScreenStack,
                          component: Component,
                          view: InstantMessagingAttachmentDetailView,
                          interactor: InstantMessagingAttachmentDetailInteractor
      )
          : InstantMessagingAttachmentDetailRouter = InstantMessagingAttachmentDetailRouter(view, interactor, component, screenStack, DocumentViewerBuilder(component))
    }
  }

  @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
  @InstantMessagingAttachmentDetailScope
  interface Component
    : InteractorBaseComponent<InstantMessagingAttachmentDetailInteractor>,
      BuilderComponent,
      DocumentViewerBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {
      fun build(): Component
      fun parentComponent(component: ParentComponent): Builder

      @BindsInstance
      fun view(view: InstantMessagingAttachmentDetailView): Builder

      @BindsInstance
      fun interactor(interactor: InstantMessagingAttachmentDetailInteractor): Builder

      @BindsInstance
      fun attachment(@Named("attachment") attachment:  AttachmentObject_Couchbase): Builder

      @BindsInstance
      fun message(@Named("message") message:  MessageObject_Couchbase): Builder
    }
  }

  interface BuilderComponent {
    fun instantmessagingattachmentdetailRouter(): InstantMessagingAttachmentDetailRouter
  }

  @Scope
  @Retention(AnnotationRetention.BINARY)
  annotation class InstantMessagingAttachmentDetailScope

  @Qualifier
  @Retention(AnnotationRetention.BINARY)
  annotation class InstantMessagingAttachmentDetailInternal
}
