// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

/**
 * Holder for the nested PrivacyUpdateResponse message, which the Kotlin DSL wraps through this
 * Builder.
 */
public final class PrivacyUpdateResponseOuterClass {
  private PrivacyUpdateResponseOuterClass() {}
  /**
   * Intentionally empty: no extensions are added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class PrivacyUpdateResponse extends
      com.google.protobuf.GeneratedMessageLite<
          PrivacyUpdateResponse, PrivacyUpdateResponse.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private PrivacyUpdateResponse() {
    }
    public static Builder newBuilder() {
      // Returns a builder seeded from the default instance; the cast matches the NEW_BUILDER case
      // below.
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PrivacyUpdateResponse, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        // Called only through dynamicMethod, since the constructor is private. It depends on
        // DEFAULT_INSTANCE being set first.
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new PrivacyUpdateResponse();
        case NEW_BUILDER: return new Builder();
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: {
          // The unlocked read of the volatile PARSER avoids the lock once a parser exists, and the
          // re-read inside the lock stops a second parser from replacing the first.
          com.google.protobuf.Parser<PrivacyUpdateResponse> parser = PARSER;
          if (parser == null) {
            synchronized (PrivacyUpdateResponse.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<PrivacyUpdateResponse>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        // Returning 1 means _build in the DSL never fails an initialization check for this type.
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED: return null;
      }
      // Reached only for a method kind not named in the switch.
      throw new UnsupportedOperationException();
    }
    private static final PrivacyUpdateResponse DEFAULT_INSTANCE;
    static {
      // The default instance is created and stored before registration, so the runtime's class
      // lookup and getDefaultInstance agree.
      PrivacyUpdateResponse defaultInstance = new PrivacyUpdateResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PrivacyUpdateResponse.class, defaultInstance);
    }
    public static PrivacyUpdateResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile com.google.protobuf.Parser<PrivacyUpdateResponse> PARSER;
  }
}
