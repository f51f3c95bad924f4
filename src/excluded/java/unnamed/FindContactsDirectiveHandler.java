/*
 * Handles a find-contacts directive by asking the panel dispatcher for permission to read
 * contacts. The constructor registers a ContactsPermissionListener under request code 44551.
 * handleDirective stores the directive's payload and submits a PermissionRequest2 with that same
 * code. The constructor stores the executor, repository, source and mapper, but these methods
 * never read them.
 */
package unnamed;

import com.yandex.alice.model.VinsDirective;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class FindContactsDirectiveHandler extends DirectiveHandler {

  public final PanelCallbacks dispatcher;
  public final ReferenceHolder permissionChecker;
  public final LazyValueHolder resultMapper;
  public final Executor executor;

  public final ContactsRepository contactsRepository;

  public final ContactsSource contactsSource;

  public final DirectiveLogger2 logger;

  public JSONObject payload;

  public FindContactsDirectiveHandler(
      Executor executor,
      ContactsRepository contactsRepository,
      ContactsSource contactsSource,
      PanelCallbacks dispatcher,
      DirectiveLogger2 screenRegistry,
      LazyValueHolder resultMapper,
      ReferenceHolder permissionChecker) {
    super(DirectiveKeys.FIND_CONTACTS);
    this.executor = executor;
    this.contactsRepository = contactsRepository;
    this.contactsSource = contactsSource;
    this.dispatcher = dispatcher;
    this.logger = screenRegistry;
    this.resultMapper = resultMapper;
    this.permissionChecker = permissionChecker;

    // The listener holds a back-reference to this handler. It is registered in the constructor, so
    // it exists before any request is sent.
    ContactsPermissionListener handler = new ContactsPermissionListener();
    handler.handler = this;
    Logger6.trace();
    dispatcher.insertAt(44551, handler);
  }

  /**
   * Built by k.h from the phone item MIME type and the data1 column name.
   */
  public static HashMap phoneColumnMap() {
    return com.appsflyer.internal.k.h("vnd.android.cursor.item/phone_v2", "data1");
  }

  @Override
  public final void handleDirective(VinsDirective directive) {
    JSONObject payload = directive.d;
    // A directive without a payload is reported under this handler's type and dropped. No
    // permission is requested and the previously stored payload stays.
    if (payload == null) {
      DirectiveLogger2 logger = this.logger;
      DirectiveKeys directiveHandlerType = directiveType;
      logger.reportError(directiveHandlerType, "Payload is null");
      return;
    }
    // Overwrites any earlier directive's payload, so only the latest one is kept.
    this.payload = payload;
    ArrayList requiredPermissions = new ArrayList();
    ArrayList optionalPermissions = new ArrayList();
    // READ_CONTACTS is the only required permission, and the optional list stays empty.
    requiredPermissions.add(PermissionType.READ_CONTACTS);
    List required = CollectionsKt.G0(requiredPermissions);
    List optional = CollectionsKt.G0(optionalPermissions);

    // Uses the same request code as the listener registered in the constructor.
    PermissionRequest2 request = new PermissionRequest2(44551, required, optional, null);
    dispatcher.bindItem(request);
  }
}
