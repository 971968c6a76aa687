// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

/**
 * Holds two sub-message fields, and each is read through a has/get pair that treats null as unset.
 */
public final class DynamicDeviceInfoMessage extends
    com.google.protobuf.GeneratedMessageLite<
        DynamicDeviceInfoMessage, DynamicDeviceInfoMessage.Builder> implements
    DynamicDeviceInfoMessageOrBuilder {
  private DynamicDeviceInfoMessage() {
  }
  /**
   * Null until set. hasAndroidInfo tests this, and getAndroidInfo returns the default
   * AndroidInfoMessage instead, so a caller reading getAndroidInfo alone cannot tell an unset
   * field from an empty one.
   */
  private AndroidInfoMessage androidInfo_;
  @java.lang.Override
  public boolean hasAndroidInfo() {
    return androidInfo_ != null;
  }
  @java.lang.Override
  public AndroidInfoMessage getAndroidInfo() {
    return androidInfo_ == null ? AndroidInfoMessage.getDefaultInstance() : androidInfo_;
  }
  /**
   * Follows the same null-means-unset rule as androidInfo_, with the default instance of
   * IosInfoMessage standing in.
   */
  private IosInfoMessage iosInfo_;
  @java.lang.Override
  public boolean hasIosInfo() {
    return iosInfo_ != null;
  }
  @java.lang.Override
  public IosInfoMessage getIosInfo() {
    return iosInfo_ == null ? IosInfoMessage.getDefaultInstance() : iosInfo_;
  }
  public static Builder newBuilder() {
    // The cast holds because the NEW_BUILDER case below returns this Builder.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Reads forward to instance, the working copy, so hasAndroidInfo and hasIosInfo return false on
   * a fresh builder.
   */
  public static final class Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      DynamicDeviceInfoMessage, Builder> implements
    DynamicDeviceInfoMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @java.lang.Override
    public boolean hasAndroidInfo() {
      return instance.hasAndroidInfo();
    }
    @java.lang.Override
    public AndroidInfoMessage getAndroidInfo() {
      return instance.getAndroidInfo();
    }
    @java.lang.Override
    public boolean hasIosInfo() {
      return instance.hasIosInfo();
    }
    @java.lang.Override
    public IosInfoMessage getIosInfo() {
      return instance.getIosInfo();
    }
  }
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
    com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: return new DynamicDeviceInfoMessage();
      case NEW_BUILDER: return new Builder();
      // The spelling of these names must match the private fields, because the runtime reaches
      // those fields by reflection under these names.
      case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {"androidInfo_", "iosInfo_"});
      case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<DynamicDeviceInfoMessage> parser = PARSER;
        // Creates the shared parser with double-checked locking; PARSER is volatile, so every
        // thread sees the parser once it has been published.
        if (parser == null) {
          synchronized (DynamicDeviceInfoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultInstanceBasedParser<DynamicDeviceInfoMessage>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      // Always reports initialized; the SET case is a no-op.
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED: return null;
    }
    // Method values not listed above fail here.
    throw new UnsupportedOperationException();
  }
  private static final DynamicDeviceInfoMessage DEFAULT_INSTANCE;
  static {
    DynamicDeviceInfoMessage defaultInstance = new DynamicDeviceInfoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers this default object so the runtime can look it up by class.
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DynamicDeviceInfoMessage.class, defaultInstance);
  }
  public static DynamicDeviceInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile com.google.protobuf.Parser<DynamicDeviceInfoMessage> PARSER;
}
