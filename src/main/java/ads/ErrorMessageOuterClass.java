// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

public final class ErrorMessageOuterClass {
  private ErrorMessageOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Carries a single string field, errorText_, which only the Builder can change.
   */
  public static final class ErrorMessage extends
      com.google.protobuf.GeneratedMessageLite<
          ErrorMessage, ErrorMessage.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private ErrorMessage() {
      // Set here so that getErrorText returns a non-null string even when no text was ever set.
      errorText_ = "";
    }
    private java.lang.String errorText_;
    public java.lang.String getErrorText() {
      return errorText_;
    }
    private void setErrorText(
      java.lang.String value) {
      // getClass throws NullPointerException for a null value before the field is touched, so
      // errorText_ stays non-null.
      java.lang.Class<?> valueClass = value.getClass();
      
      errorText_ = value;
    }
    private void clearErrorText() {
      // Copies the value from the default instance, which the constructor set, so a cleared
      // message reads the same as a fresh one.
      errorText_ = getDefaultInstance().getErrorText();
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ErrorMessage, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public java.lang.String getErrorText() {
        return instance.getErrorText();
      }
      /**
       * copyOnWrite runs first so that the change lands on the builder's own instance and not on a
       * message already returned by build.
       */
      public Builder setErrorText(java.lang.String value) {
        copyOnWrite();
        instance.setErrorText(value);
        return this;
      }
      /**
       * Uses the same copy-before-write order as setErrorText, and the builder returns itself so
       * calls can be chained.
       */
      public Builder clearErrorText() {
        copyOnWrite();
        instance.clearErrorText();
        return this;
      }
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ErrorMessage();
        case NEW_BUILDER: return new Builder();
        // errorText_ must keep this name, because the runtime finds the field by it.
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {"errorText_"});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: {
          com.google.protobuf.Parser<ErrorMessage> parser = PARSER;
          if (parser == null) {
            // Locks only while PARSER is still null; the second read inside the lock keeps
            // concurrent first calls from building two parsers.
            synchronized (ErrorMessage.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<ErrorMessage>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        // Returns the constant 1, so the message always counts as initialized.
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED: return null;
      }
      // Method values not handled above throw here.
      throw new UnsupportedOperationException();
    }
    private static final ErrorMessage DEFAULT_INSTANCE;
    static {
      ErrorMessage defaultInstance = new ErrorMessage();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ErrorMessage.class, defaultInstance);
    }
    public static ErrorMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile com.google.protobuf.Parser<ErrorMessage> PARSER;
  }
}
