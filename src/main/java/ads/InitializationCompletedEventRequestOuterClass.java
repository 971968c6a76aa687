// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

/**
 * A namespace for one request message with no fields; the outer class cannot be instantiated.
 */
public final class InitializationCompletedEventRequestOuterClass {
  private InitializationCompletedEventRequestOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * The private constructor means instances come only through newBuilder, the parser or the
   * default; the message declares no fields to set.
   */
  public static final class InitializationCompletedEventRequest extends
      com.google.protobuf.GeneratedMessageLite<
          InitializationCompletedEventRequest, InitializationCompletedEventRequest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private InitializationCompletedEventRequest() {
    }
    public static Builder newBuilder() {
      // createBuilder dispatches to the NEW_BUILDER case, and the cast relies on that case
      // returning this Builder.
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        InitializationCompletedEventRequest, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        // DEFAULT_INSTANCE is already assigned here, because the static initializer completes
        // before newBuilder can run.
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        // The runtime asks for this case when it needs a new mutable message, for example for a
        // builder's copy-on-write.
        case NEW_MUTABLE_INSTANCE: return new InitializationCompletedEventRequest();
        case NEW_BUILDER: return new Builder();
        // No field names are given, so no field access is set up.
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: {
          com.google.protobuf.Parser<InitializationCompletedEventRequest> parser = PARSER;
          // The local copy means one volatile read when PARSER already exists; the re-check under
          // the lock ensures only one parser is created.
          if (parser == null) {
            synchronized (InitializationCompletedEventRequest.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<InitializationCompletedEventRequest>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        // Reports initialized without any condition.
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED: return null;
      }
      // Thrown for method values that are not listed.
      throw new UnsupportedOperationException();
    }
    private static final InitializationCompletedEventRequest DEFAULT_INSTANCE;
    static {
      InitializationCompletedEventRequest defaultInstance = new InitializationCompletedEventRequest();
      DEFAULT_INSTANCE = defaultInstance;
      // Registration makes this object the default that the runtime finds for the class.
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        InitializationCompletedEventRequest.class, defaultInstance);
    }
    public static InitializationCompletedEventRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Volatile, so threads see the parser only once it is fully built.
     */
    private static volatile com.google.protobuf.Parser<InitializationCompletedEventRequest> PARSER;
  }
}
