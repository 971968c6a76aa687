// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

/**
 * Nested message types live here; the private constructor means the outer class is never
 * instantiated and serves only as a namespace.
 */
public final class DiagnosticEventRequestOuterClass {
  private DiagnosticEventRequestOuterClass() {}
  /**
   * The body is empty, so the registry passed in comes back unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * DiagnosticEvent and its Builder both implement this interface, so code that only reads
   * timestamps can accept either one.
   */
  public interface DiagnosticEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasTimestamps();
    ads.TimestampsOuterClass.Timestamps getTimestamps();

  }

  public static final class DiagnosticEvent extends
      com.google.protobuf.GeneratedMessageLite<
          DiagnosticEvent, DiagnosticEvent.Builder> implements
      DiagnosticEventOrBuilder {
    private DiagnosticEvent() {
    }
    /**
     * Null means the field was never set. hasTimestamps reports exactly that, while getTimestamps
     * substitutes the shared default instance so callers never receive null.
     */
    private ads.TimestampsOuterClass.Timestamps timestamps_;
    @java.lang.Override
    public boolean hasTimestamps() {
      return timestamps_ != null;
    }
    @java.lang.Override
    public ads.TimestampsOuterClass.Timestamps getTimestamps() {
      return timestamps_ == null ? ads.TimestampsOuterClass.Timestamps.getDefaultInstance() : timestamps_;
    }
    public static Builder newBuilder() {
      // createBuilder routes through the NEW_BUILDER case of dynamicMethod, which returns this
      // class's Builder, and that is why the cast holds.
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Each read forwards to instance, the builder's working copy of the message, so reads reflect
     * whatever has been set so far.
     */
    public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DiagnosticEvent, Builder> implements
      DiagnosticEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      @java.lang.Override
      public boolean hasTimestamps() {
        return instance.hasTimestamps();
      }
      @java.lang.Override
      public ads.TimestampsOuterClass.Timestamps getTimestamps() {
        return instance.getTimestamps();
      }
    }
    /**
     * The lite runtime calls this one hook for every per-type operation and picks the case by
     * method; no case here reads arg0 or arg1.
     */
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new DiagnosticEvent();
        case NEW_BUILDER: return new Builder();
        // The array names the private field that the runtime reaches by reflection, so renaming
        // timestamps_ needs the same change in this string.
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {"timestamps_"});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: {
          // Double-checked locking: the first volatile read skips the lock once a parser exists,
          // and the second read under the class lock keeps racing threads from creating two
          // parsers.
          com.google.protobuf.Parser<DiagnosticEvent> parser = PARSER;
          if (parser == null) {
            synchronized (DiagnosticEvent.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<DiagnosticEvent>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        // Reports the message as always initialized; the matching SET case has nothing to store
        // and returns null.
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED: return null;
      }
      // Any MethodToInvoke value that the switch does not list ends here.
      throw new UnsupportedOperationException();
    }
    private static final DiagnosticEvent DEFAULT_INSTANCE;
    static {
      DiagnosticEvent defaultInstance = new DiagnosticEvent();
      DEFAULT_INSTANCE = defaultInstance;
      // Registration lets the runtime find this same default object by its class.
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DiagnosticEvent.class, defaultInstance);
    }
    public static DiagnosticEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile com.google.protobuf.Parser<DiagnosticEvent> PARSER;
  }

  /**
   * Declares no fields, so its Builder offers only the inherited operations; the dispatcher below
   * follows the same pattern as the one in DiagnosticEvent.
   */
  public static final class DiagnosticEventRequest extends
      com.google.protobuf.GeneratedMessageLite<
          DiagnosticEventRequest, DiagnosticEventRequest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private DiagnosticEventRequest() {
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DiagnosticEventRequest, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new DiagnosticEventRequest();
        case NEW_BUILDER: return new Builder();
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: {
          com.google.protobuf.Parser<DiagnosticEventRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DiagnosticEventRequest.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<DiagnosticEventRequest>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED: return null;
      }
      throw new UnsupportedOperationException();
    }
    private static final DiagnosticEventRequest DEFAULT_INSTANCE;
    static {
      DiagnosticEventRequest defaultInstance = new DiagnosticEventRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DiagnosticEventRequest.class, defaultInstance);
    }
    public static DiagnosticEventRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Volatile, so a parser published by one thread is seen fully constructed by the other
     * threads.
     */
    private static volatile com.google.protobuf.Parser<DiagnosticEventRequest> PARSER;
  }
}
