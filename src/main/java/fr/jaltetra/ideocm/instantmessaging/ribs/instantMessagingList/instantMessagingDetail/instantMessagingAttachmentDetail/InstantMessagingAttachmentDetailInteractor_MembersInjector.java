/*
 * Fills the four injectable fields of an attachment detail interactor: injectedPresenter,
 * presenter, attachment and message. As an instance, it pulls one value from each of four
 * providers on every injectMembers call. Two separate presenter providers back the two presenter
 * fields, so they hold the same object only if both providers yield it. The static helpers set a
 * single field and can be called without an instance; ComponentImpl uses them with its own cached
 * values rather than calling injectMembers. The @Named qualifiers on the attachment and message
 * helpers record which bound values those fields receive.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.instantmessaging.database.objects.AttachmentObject_Couchbase;
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InstantMessagingAttachmentDetailInteractor_MembersInjector implements MembersInjector<InstantMessagingAttachmentDetailInteractor> {
  /**
   * Feeds injectedPresenter. It is separate from presenterProvider even though both have the same
   * type.
   */
  private final Provider<InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter> injectedPresenterProvider;

  private final Provider<InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter> presenterProvider;

  private final Provider<AttachmentObject_Couchbase> attachmentProvider;

  private final Provider<MessageObject_Couchbase> messageProvider;

  public InstantMessagingAttachmentDetailInteractor_MembersInjector(
      Provider<InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter> injectedPresenterProvider,
      Provider<InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter> presenterProvider,
      Provider<AttachmentObject_Couchbase> attachmentProvider,
      Provider<MessageObject_Couchbase> messageProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.attachmentProvider = attachmentProvider;
    this.messageProvider = messageProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<InstantMessagingAttachmentDetailInteractor> create(
      Provider<InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter> injectedPresenterProvider,
      Provider<InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter> presenterProvider,
      Provider<AttachmentObject_Couchbase> attachmentProvider,
      Provider<MessageObject_Couchbase> messageProvider) {
    return new InstantMessagingAttachmentDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, attachmentProvider, messageProvider);
  }

  @Override
  public void injectMembers(InstantMessagingAttachmentDetailInteractor instance) {
    // injectedPresenter has no static helper, so it is assigned directly. The field must therefore
    // be reachable from this package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // Each provider is read once per call, in this order: presenter, then attachment, then
    // message.
    injectPresenter(instance, presenterProvider.get());
    injectAttachment(instance, attachmentProvider.get());
    injectMessage(instance, messageProvider.get());
  }

  /**
   * The signature annotation ties this helper to the interactor's presenter field.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail.InstantMessagingAttachmentDetailInteractor.presenter")
  public static void injectPresenter(InstantMessagingAttachmentDetailInteractor instance,
      InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The qualifier marks this value as the one bound under the name "attachment", which keeps it
   * apart from other attachment bindings.
   */
  @Named("attachment")
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail.InstantMessagingAttachmentDetailInteractor.attachment")
  public static void injectAttachment(InstantMessagingAttachmentDetailInteractor instance,
      AttachmentObject_Couchbase attachment) {
    instance.attachment = attachment;
  }

  /**
   * The qualifier marks this value as the one bound under the name "message".
   */
  @Named("message")
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail.InstantMessagingAttachmentDetailInteractor.message")
  public static void injectMessage(InstantMessagingAttachmentDetailInteractor instance,
      MessageObject_Couchbase message) {
    instance.message = message;
  }
}
