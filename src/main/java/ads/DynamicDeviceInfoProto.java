// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

/**
 * Holds a nested DynamicDeviceInfo that is a separate type from the top-level
 * ads.DynamicDeviceInfo wrapper, so an import or qualified name must pick the right one.
 */
public final class DynamicDeviceInfoProto {
  private DynamicDeviceInfoProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Its builder is named DynamicDeviceInfoBuilder rather than Builder, and the message declares no
   * fields.
   */
  public static final class DynamicDeviceInfo extends
      com.google.protobuf.GeneratedMessageLite<
          DynamicDeviceInfo, DynamicDeviceInfo.DynamicDeviceInfoBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private DynamicDeviceInfo() {
    }
    public static DynamicDeviceInfoBuilder newBuilder() {
      return (DynamicDeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static DynamicDeviceInfoBuilder newBuilder(DynamicDeviceInfo prototype) {
      // The new builder starts with the contents of prototype rather than the defaults.
      return (DynamicDeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class DynamicDeviceInfoBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DynamicDeviceInfo, DynamicDeviceInfoBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
      private DynamicDeviceInfoBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new DynamicDeviceInfo();
        // Must return DynamicDeviceInfoBuilder, because both newBuilder overloads cast the result
        // of createBuilder to that type.
        case NEW_BUILDER: return new DynamicDeviceInfoBuilder();
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: {
          com.google.protobuf.Parser<DynamicDeviceInfo> parser = PARSER;
          if (parser == null) {
            synchronized (DynamicDeviceInfo.class) {
              parser = PARSER;
              if (parser == null) {
                // Created at most once under the class lock; later calls return the volatile
                // PARSER without locking.
                PARSER = parser = new DefaultInstanceBasedParser<DynamicDeviceInfo>(DEFAULT_INSTANCE);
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
     * A public alias of DEFAULT_INSTANCE; the static block points both fields at the same object,
     * so either one can be compared by identity.
     */
    public static final DynamicDeviceInfo defaultInstance;
    private static final DynamicDeviceInfo DEFAULT_INSTANCE;
    static {
      // One object is assigned to both fields before registration, so getDefaultInstance and
      // defaultInstance always agree.
      DynamicDeviceInfo message = new DynamicDeviceInfo();
      DEFAULT_INSTANCE = message;
      defaultInstance = message;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DynamicDeviceInfo.class, message);
    }
    public static DynamicDeviceInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile com.google.protobuf.Parser<DynamicDeviceInfo> PARSER;
  }
}
