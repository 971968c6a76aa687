// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

/**
 * Holder for the message below; never instantiated.
 */
public final class DeviceIdentifiersOuterClass {
  private DeviceIdentifiersOuterClass() {}
  /**
   * No extensions live in this holder, so the method does nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Message of two boolean flags named idfa and idfv; it is read on the message and written only
   * through its Builder.
   */
  public static final class DeviceIdentifiersMessage extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceIdentifiersMessage, DeviceIdentifiersMessage.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Private so that instances come only from the runtime or the static default.
     */
    private DeviceIdentifiersMessage() {
    }
    /**
     * Plain boolean with no presence tracking: unset and false read the same.
     */
    private boolean idfa_;
    public boolean getIdfa() {
      return idfa_;
    }
    /**
     * Private; reached only through Builder.setIdfa after copyOnWrite.
     */
    private void setIdfa(boolean value) {
      idfa_ = value;
    }
    /**
     * Resets to false, the same value a fresh message has.
     */
    private void clearIdfa() {
      idfa_ = false;
    }
    /**
     * Second flag, stored the same way as idfa_.
     */
    private boolean idfv_;
    public boolean getIdfv() {
      return idfv_;
    }
    private void setIdfv(boolean value) {
      idfv_ = value;
    }
    /**
     * Clearing gives false, so a cleared flag cannot be told apart from one explicitly set to
     * false.
     */
    private void clearIdfv() {
      idfv_ = false;
    }
    /**
     * Example: newBuilder().setIdfa(true).build() gives getIdfa true and getIdfv false, because
     * idfv was left at its default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DeviceIdentifiersMessage, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
      /**
       * Holds the shared default until the first write triggers copyOnWrite.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * Reads the builder's current working copy, so getIdfa returns true right after
       * setIdfa(true), before build.
       */
      public boolean getIdfa() {
        return instance.getIdfa();
      }
      public Builder setIdfa(boolean value) {
        // Ensures the builder owns a private copy before changing it, leaving the default and any
        // earlier built message untouched.
        copyOnWrite();
        instance.setIdfa(value);
        return this;
      }
      /**
       * Copies first, then resets to false; returns this for chaining.
       */
      public Builder clearIdfa() {
        copyOnWrite();
        instance.clearIdfa();
        return this;
      }
      /**
       * Reads idfv from the builder's working instance.
       */
      public boolean getIdfv() {
        return instance.getIdfv();
      }
      /**
       * Same copy-then-set order as setIdfa.
       */
      public Builder setIdfv(boolean value) {
        copyOnWrite();
        instance.setIdfv(value);
        return this;
      }
      /**
       * Copy before reset; the result equals an unset flag.
       */
      public Builder clearIdfv() {
        copyOnWrite();
        instance.clearIdfv();
        return this;
      }
    }
    /**
     * Central switch the runtime calls for creating, describing and parsing this message.
     */
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new DeviceIdentifiersMessage();
        case NEW_BUILDER: return new Builder();
        // The object array names the two fields, idfa_ and idfv_, that the runtime schema binds
        // to.
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {"idfa_", "idfv_"});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceIdentifiersMessage> parser = PARSER;
          // Parser is created at most once: the unlocked check is the fast path and the locked
          // recheck settles races.
          if (parser == null) {
            synchronized (DeviceIdentifiersMessage.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<DeviceIdentifiersMessage>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        // Boolean fields are never missing, so this reports initialized; SET has nothing to
        // memoize.
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED: return null;
      }
      throw new UnsupportedOperationException();
    }
    /**
     * Default has both flags false.
     */
    private static final DeviceIdentifiersMessage DEFAULT_INSTANCE;
    static {
      DeviceIdentifiersMessage defaultInstance = new DeviceIdentifiersMessage();
      DEFAULT_INSTANCE = defaultInstance;
      // Registration by class happens once, during static initialization, before callers can use
      // the default.
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceIdentifiersMessage.class, defaultInstance);
    }
    public static DeviceIdentifiersMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Assigned lazily by GET_PARSER; volatile so the stored parser is visible to all threads.
     */
    private static volatile com.google.protobuf.Parser<DeviceIdentifiersMessage> PARSER;
  }
}
