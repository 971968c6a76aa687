// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

/**
 * Holder for the response message and its read interface; it is not instantiated.
 */
public final class AdPlayerConfigResponseOuterClass {
  private AdPlayerConfigResponseOuterClass() {}
  /**
   * Empty: the holder registers no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its builder, so code can read either one through the
   * same type.
   */
  public interface AdPlayerConfigResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * True only when an error message is present, which tells an unset error apart from one equal
     * to the default.
     */
    boolean hasError();
    ads.ErrorMessageOuterClass.ErrorMessage getError();

    /**
     * Presence check for the configuration field, same pattern as hasError.
     */
    boolean hasWebviewConfiguration();
    ads.WebviewConfigurationOuterClass.WebviewConfiguration getWebviewConfiguration();

  }

  /**
   * Response carrying two optional sub-messages, an error and a webview configuration; absence is
   * tracked by null fields.
   */
  public static final class AdPlayerConfigResponse extends
      com.google.protobuf.GeneratedMessageLite<
          AdPlayerConfigResponse, AdPlayerConfigResponse.Builder> implements
      AdPlayerConfigResponseOrBuilder {
    /**
     * Private so instances come only from the runtime via dynamicMethod or the default.
     */
    private AdPlayerConfigResponse() {
    }
    /**
     * Null means unset; hasError and getError both key off this.
     */
    private ads.ErrorMessageOuterClass.ErrorMessage error_;
    @java.lang.Override
    public boolean hasError() {
      return error_ != null;
    }
    @java.lang.Override
    public ads.ErrorMessageOuterClass.ErrorMessage getError() {
      // Never hands back null: when unset it returns ErrorMessage's default instance, so a fresh
      // response gives hasError false yet a usable getError.
      return error_ == null ? ads.ErrorMessageOuterClass.ErrorMessage.getDefaultInstance() : error_;
    }
    /**
     * Null means unset; read through the two methods below.
     */
    private ads.WebviewConfigurationOuterClass.WebviewConfiguration webviewConfiguration_;
    @java.lang.Override
    public boolean hasWebviewConfiguration() {
      return webviewConfiguration_ != null;
    }
    @java.lang.Override
    public ads.WebviewConfigurationOuterClass.WebviewConfiguration getWebviewConfiguration() {
      // Returns WebviewConfiguration's default instance when the field is null, so callers need
      // hasWebviewConfiguration to detect absence.
      return webviewConfiguration_ == null ? ads.WebviewConfigurationOuterClass.WebviewConfiguration.getDefaultInstance() : webviewConfiguration_;
    }
    /**
     * Builder comes from DEFAULT_INSTANCE via the NEW_BUILDER case in dynamicMethod.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AdPlayerConfigResponse, Builder> implements
      AdPlayerConfigResponseOrBuilder {
      /**
       * Starts from the shared default; the runtime copies it before any write.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      @java.lang.Override
      public boolean hasError() {
        // Builder reads delegate to its working instance, so they reflect whatever state the
        // builder currently holds.
        return instance.hasError();
      }
      @java.lang.Override
      public ads.ErrorMessageOuterClass.ErrorMessage getError() {
        return instance.getError();
      }
      @java.lang.Override
      public boolean hasWebviewConfiguration() {
        return instance.hasWebviewConfiguration();
      }
      @java.lang.Override
      public ads.WebviewConfigurationOuterClass.WebviewConfiguration getWebviewConfiguration() {
        return instance.getWebviewConfiguration();
      }
    }
    /**
     * Runtime dispatch point for creation, schema, default, parser and initialization queries.
     */
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AdPlayerConfigResponse();
        case NEW_BUILDER: return new Builder();
        // The object array names the two Java fields error_ and webviewConfiguration_ for the
        // runtime schema.
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {"error_", "webviewConfiguration_"});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: {
          // Local copy of the volatile field, then a locked recheck, so concurrent first calls
          // store a single parser.
          com.google.protobuf.Parser<AdPlayerConfigResponse> parser = PARSER;
          if (parser == null) {
            synchronized (AdPlayerConfigResponse.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<AdPlayerConfigResponse>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        // Always reports initialized, since neither field is required; SET has nothing to record.
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED: return null;
      }
      throw new UnsupportedOperationException();
    }
    private static final AdPlayerConfigResponse DEFAULT_INSTANCE;
    static {
      AdPlayerConfigResponse defaultInstance = new AdPlayerConfigResponse();
      DEFAULT_INSTANCE = defaultInstance;
      // Registers the default by class during static initialization, before any use of
      // DEFAULT_INSTANCE.
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AdPlayerConfigResponse.class, defaultInstance);
    }
    public static AdPlayerConfigResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Null until the first GET_PARSER; volatile so the parser is seen fully built by other
     * threads.
     */
    private static volatile com.google.protobuf.Parser<AdPlayerConfigResponse> PARSER;
  }
}
