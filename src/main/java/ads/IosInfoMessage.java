// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

/**
 * A message with no fields, returned by DynamicDeviceInfoMessage.getIosInfo, where its default
 * instance stands in whenever iosInfo_ is null.
 */
public final class IosInfoMessage extends
    com.google.protobuf.GeneratedMessageLite<
        IosInfoMessage, IosInfoMessage.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private IosInfoMessage() {
  }
  public static Builder newBuilder() {
    // The cast relies on the NEW_BUILDER case returning this Builder.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static final class Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      IosInfoMessage, Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      // Begins by sharing DEFAULT_INSTANCE; the builder's base class copies it before any write.
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
    com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: return new IosInfoMessage();
      case NEW_BUILDER: return new Builder();
      // Declares no fields to the runtime.
      case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {});
      case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
      case GET_PARSER: {
        // Lazy creation with double-checked locking: a single volatile read once PARSER exists,
        // and a re-check under the lock before the first creation.
        com.google.protobuf.Parser<IosInfoMessage> parser = PARSER;
        if (parser == null) {
          synchronized (IosInfoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultInstanceBasedParser<IosInfoMessage>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      // The constant 1 means always initialized; the SET case is a no-op that returns null.
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED: return null;
    }
    // Thrown for method values that are not listed.
    throw new UnsupportedOperationException();
  }
  private static final IosInfoMessage DEFAULT_INSTANCE;
  static {
    IosInfoMessage defaultInstance = new IosInfoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the same object that getDefaultInstance returns and that
    // DynamicDeviceInfoMessage.getIosInfo falls back to.
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      IosInfoMessage.class, defaultInstance);
  }
  public static IosInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile com.google.protobuf.Parser<IosInfoMessage> PARSER;
}
