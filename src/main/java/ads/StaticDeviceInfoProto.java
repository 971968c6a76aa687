// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

/**
 * Holder for the nested StaticDeviceInfo message. Unlike its siblings, the message uses a builder
 * named StaticDeviceInfoBuilder and exposes its default through a public field as well.
 */
public final class StaticDeviceInfoProto {
  private StaticDeviceInfoProto() {}
  /**
   * Registers nothing, so the registry is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class StaticDeviceInfo extends
      com.google.protobuf.GeneratedMessageLite<
          StaticDeviceInfo, StaticDeviceInfo.StaticDeviceInfoBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private StaticDeviceInfo() {
    }
    /**
     * Starts a builder from the shared default; the cast matches the NEW_BUILDER case.
     */
    public static StaticDeviceInfoBuilder newBuilder() {
      return (StaticDeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The builder is seeded from prototype instead of the empty default, so a caller can copy an
     * existing message and then change it.
     */
    public static StaticDeviceInfoBuilder newBuilder(StaticDeviceInfo prototype) {
      return (StaticDeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class StaticDeviceInfoBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        StaticDeviceInfo, StaticDeviceInfoBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
      private StaticDeviceInfoBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new StaticDeviceInfo();
        case NEW_BUILDER: return new StaticDeviceInfoBuilder();
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        // Double-checked locking: the volatile read avoids the lock once a parser exists, and the
        // locked re-read stops racing threads from creating two.
        case GET_PARSER: {
          com.google.protobuf.Parser<StaticDeviceInfo> parser = PARSER;
          if (parser == null) {
            synchronized (StaticDeviceInfo.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<StaticDeviceInfo>(DEFAULT_INSTANCE);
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
    /**
     * Refers to the same object as DEFAULT_INSTANCE: both are set from one local variable in the
     * static block below.
     */
    public static final StaticDeviceInfo defaultInstance;
    private static final StaticDeviceInfo DEFAULT_INSTANCE;
    static {
      // Both static fields are assigned before registration, so either name yields the registered
      // default once the class is initialized.
      StaticDeviceInfo message = new StaticDeviceInfo();
      DEFAULT_INSTANCE = message;
      defaultInstance = message;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        StaticDeviceInfo.class, message);
    }
    public static StaticDeviceInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile com.google.protobuf.Parser<StaticDeviceInfo> PARSER;
  }
}
