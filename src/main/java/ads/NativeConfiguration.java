// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

/**
 * A lite message with seven message-typed fields, four of which share the Policy type. Each field
 * pairs a has-check on the raw reference with a getter that substitutes the type's shared default.
 * The nested Builder reads the same fields through its working copy.
 */
public final class NativeConfiguration extends
    com.google.protobuf.GeneratedMessageLite<
        NativeConfiguration, NativeConfiguration.Builder> implements
    NativeConfigurationOrBuilder {
  /**
   * Private, so instances come only from the static initializer and from the NEW_MUTABLE_INSTANCE
   * case of dynamicMethod.
   */
  private NativeConfiguration() {
  }
  /**
   * Null means unset. hasAdOperations tests exactly that, while getAdOperations hides it behind
   * the default.
   */
  private AdOperations adOperations_;
  @java.lang.Override
  public boolean hasAdOperations() {
    return adOperations_ != null;
  }
  @java.lang.Override
  public AdOperations getAdOperations() {
    // Never returns null. An unset field yields the shared AdOperations default, so a caller that
    // must tell unset apart from set-to-default has to ask hasAdOperations first.
    return adOperations_ == null ? AdOperations.getDefaultInstance() : adOperations_;
  }
  private Policy adPolicy_;
  @java.lang.Override
  public boolean hasAdPolicy() {
    return adPolicy_ != null;
  }
  @java.lang.Override
  public Policy getAdPolicy() {
    // Four fields share the Policy type, and each getter falls back to the same Policy default on
    // its own. One unset Policy field therefore says nothing about the other three.
    return adPolicy_ == null ? Policy.getDefaultInstance() : adPolicy_;
  }
  private DiagnosticEvents diagnosticEvents_;
  @java.lang.Override
  public boolean hasDiagnosticEvents() {
    return diagnosticEvents_ != null;
  }
  @java.lang.Override
  public DiagnosticEvents getDiagnosticEvents() {
    return diagnosticEvents_ == null ? DiagnosticEvents.getDefaultInstance() : diagnosticEvents_;
  }
  private FeatureFlags featureFlags_;
  @java.lang.Override
  public boolean hasFeatureFlags() {
    return featureFlags_ != null;
  }
  @java.lang.Override
  public FeatureFlags getFeatureFlags() {
    return featureFlags_ == null ? FeatureFlags.getDefaultInstance() : featureFlags_;
  }
  private Policy initPolicy_;
  @java.lang.Override
  public boolean hasInitPolicy() {
    return initPolicy_ != null;
  }
  @java.lang.Override
  public Policy getInitPolicy() {
    return initPolicy_ == null ? Policy.getDefaultInstance() : initPolicy_;
  }
  private Policy operativeEventPolicy_;
  @java.lang.Override
  public boolean hasOperativeEventPolicy() {
    return operativeEventPolicy_ != null;
  }
  @java.lang.Override
  public Policy getOperativeEventPolicy() {
    return operativeEventPolicy_ == null ? Policy.getDefaultInstance() : operativeEventPolicy_;
  }
  private Policy otherPolicy_;
  @java.lang.Override
  public boolean hasOtherPolicy() {
    return otherPolicy_ != null;
  }
  @java.lang.Override
  public Policy getOtherPolicy() {
    return otherPolicy_ == null ? Policy.getDefaultInstance() : otherPolicy_;
  }
  public static Builder newBuilder() {
    // The builder is created from the shared default, so a fresh builder reports every has-check
    // false until a field is set.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Every accessor forwards to the builder's working message, so a read reflects that message as
   * it stands at the moment of the call.
   */
  public static final class Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      NativeConfiguration, Builder> implements
    NativeConfigurationOrBuilder {
    private Builder() {
      // Handing over the default instance lets the base builder derive its working message from
      // it. This needs DEFAULT_INSTANCE to be assigned already, which the static initializer does
      // when the class is initialized.
      super(DEFAULT_INSTANCE);
    }
    @java.lang.Override
    public boolean hasAdOperations() {
      return instance.hasAdOperations();
    }
    @java.lang.Override
    public AdOperations getAdOperations() {
      return instance.getAdOperations();
    }
    @java.lang.Override
    public boolean hasAdPolicy() {
      return instance.hasAdPolicy();
    }
    @java.lang.Override
    public Policy getAdPolicy() {
      return instance.getAdPolicy();
    }
    @java.lang.Override
    public boolean hasDiagnosticEvents() {
      return instance.hasDiagnosticEvents();
    }
    @java.lang.Override
    public DiagnosticEvents getDiagnosticEvents() {
      return instance.getDiagnosticEvents();
    }
    @java.lang.Override
    public boolean hasFeatureFlags() {
      return instance.hasFeatureFlags();
    }
    @java.lang.Override
    public FeatureFlags getFeatureFlags() {
      return instance.getFeatureFlags();
    }
    @java.lang.Override
    public boolean hasInitPolicy() {
      return instance.hasInitPolicy();
    }
    @java.lang.Override
    public Policy getInitPolicy() {
      return instance.getInitPolicy();
    }
    @java.lang.Override
    public boolean hasOperativeEventPolicy() {
      return instance.hasOperativeEventPolicy();
    }
    @java.lang.Override
    public Policy getOperativeEventPolicy() {
      return instance.getOperativeEventPolicy();
    }
    @java.lang.Override
    public boolean hasOtherPolicy() {
      return instance.hasOtherPolicy();
    }
    @java.lang.Override
    public Policy getOtherPolicy() {
      return instance.getOtherPolicy();
    }
  }
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
    com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    // The lite runtime calls this one hook for each per-type operation, and each case answers one
    // MethodToInvoke kind.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: return new NativeConfiguration();
      case NEW_BUILDER: return new Builder();
      // Names the seven backing fields in declaration order, so the runtime can reach them when it
      // builds this type's schema.
      case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {"adOperations_", "adPolicy_", "diagnosticEvents_", "featureFlags_", "initPolicy_", "operativeEventPolicy_", "otherPolicy_"});
      case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
      // Double-checked lazy creation. Once a parser exists, the volatile read skips the lock. The
      // re-read under the class lock stops two racing threads from each installing their own
      // parser.
      case GET_PARSER: {
        com.google.protobuf.Parser<NativeConfiguration> parser = PARSER;
        if (parser == null) {
          synchronized (NativeConfiguration.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultInstanceBasedParser<NativeConfiguration>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      // Always reports the message as initialized, so building this type never fails an
      // initialization check.
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      // There is nothing to store, because the reported state is fixed.
      case SET_MEMOIZED_IS_INITIALIZED: return null;
    }
    // Reached only for a method kind the switch does not list.
    throw new UnsupportedOperationException();
  }
  private static final NativeConfiguration DEFAULT_INSTANCE;
  static {
    // The instance is assigned before it is registered, so newBuilder and GET_DEFAULT_INSTANCE can
    // use it once the class is initialized. Registration lets the runtime look up the default by
    // class.
    NativeConfiguration defaultInstance = new NativeConfiguration();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NativeConfiguration.class, defaultInstance);
  }
  public static NativeConfiguration getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile com.google.protobuf.Parser<NativeConfiguration> PARSER;
}
