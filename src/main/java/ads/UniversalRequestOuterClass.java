// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

public final class UniversalRequestOuterClass {
  private UniversalRequestOuterClass() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only contract shared by UniversalRequest and its Builder, so code that only inspects a
   * request can take either one.
   */
  public interface UniversalRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Each has method reports whether the field holds a reference, while the paired get never
     * returns null and falls back to the sub-message's default instance.
     */
    boolean hasPayload();
    ads.UniversalRequestOuterClass.UniversalRequest.Block getPayload();

    boolean hasSharedData();
    ads.UniversalRequestOuterClass.UniversalRequest.Nested getSharedData();

  }

  /**
   * Top-level request made of two sub-messages, payload_ (a Block) and sharedData_ (a Nested);
   * both nested types are declared inside this class.
   */
  public static final class UniversalRequest extends
      com.google.protobuf.GeneratedMessageLite<
          UniversalRequest, UniversalRequest.Builder> implements
      UniversalRequestOrBuilder {
    /**
     * Private, so objects come only from dynamicMethod, the static default instance or a Builder.
     */
    private UniversalRequest() {
    }
    /**
     * Implemented by Block and by Block.Builder; each payload kind gets its own has/get pair, and
     * no pair depends on another.
     */
    public interface PayloadOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasAdDataRefreshRequest();
      ads.AdDataRefreshRequestOuterClass.AdDataRefreshRequest getAdDataRefreshRequest();

      boolean hasAdPlayerConfigRequest();
      ads.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest getAdPlayerConfigRequest();

      boolean hasAdRequest();
      ads.AdRequestOuterClass.AdRequest getAdRequest();

      boolean hasDiagnosticEventRequest();
      ads.DiagnosticEventRequestOuterClass.DiagnosticEventRequest getDiagnosticEventRequest();

      boolean hasGetTokenEventRequest();
      ads.GetTokenEventRequestOuterClass.GetTokenEventRequest getGetTokenEventRequest();

      boolean hasInitializationCompletedEventRequest();
      ads.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest getInitializationCompletedEventRequest();

      boolean hasInitializationRequest();
      ads.InitializationRequestOuterClass.InitializationRequest getInitializationRequest();

      boolean hasOperativeEvent();
      ads.OperativeEventOuterClass.OperativeEvent getOperativeEvent();

      boolean hasPrivacyUpdateRequest();
      ads.PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest getPrivacyUpdateRequest();

      boolean hasTransactionEventRequest();
      ads.TransactionEventRequestOuterClass.TransactionEventRequest getTransactionEventRequest();

    }

    /**
     * Stores each payload kind in its own field and tests each one separately, so a true has
     * answer for one kind says nothing about the other nine.
     */
    public static final class Block extends
        com.google.protobuf.GeneratedMessageLite<
            Block, Block.Builder> implements
        PayloadOrBuilder {
      /**
       * Private like the other message constructors; dynamicMethod below is where instances are
       * made.
       */
      private Block() {
      }
      /**
       * Null means unset; every field in this class starts null, which is also the state of
       * DEFAULT_INSTANCE.
       */
      private ads.AdDataRefreshRequestOuterClass.AdDataRefreshRequest adDataRefreshRequest_;
      /**
       * Presence is a reference check, so a field holding an empty AdDataRefreshRequest still
       * counts as present.
       */
      @java.lang.Override
      public boolean hasAdDataRefreshRequest() {
        return adDataRefreshRequest_ != null;
      }
      /**
       * Worked case: on a fresh Block, hasAdDataRefreshRequest() is false and this returns
       * AdDataRefreshRequest.getDefaultInstance() instead of null, so chained reads need no null
       * check.
       */
      @java.lang.Override
      public ads.AdDataRefreshRequestOuterClass.AdDataRefreshRequest getAdDataRefreshRequest() {
        return adDataRefreshRequest_ == null ? ads.AdDataRefreshRequestOuterClass.AdDataRefreshRequest.getDefaultInstance() : adDataRefreshRequest_;
      }
      private ads.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest adPlayerConfigRequest_;
      @java.lang.Override
      public boolean hasAdPlayerConfigRequest() {
        return adPlayerConfigRequest_ != null;
      }
      /**
       * Falls back to the default instance exactly when hasAdPlayerConfigRequest() returns false,
       * so the two calls always agree on whether the value is real.
       */
      @java.lang.Override
      public ads.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest getAdPlayerConfigRequest() {
        return adPlayerConfigRequest_ == null ? ads.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest.getDefaultInstance() : adPlayerConfigRequest_;
      }
      private ads.AdRequestOuterClass.AdRequest adRequest_;
      @java.lang.Override
      public boolean hasAdRequest() {
        return adRequest_ != null;
      }
      /**
       * When the field is set, this returns the stored object itself, not a copy.
       */
      @java.lang.Override
      public ads.AdRequestOuterClass.AdRequest getAdRequest() {
        return adRequest_ == null ? ads.AdRequestOuterClass.AdRequest.getDefaultInstance() : adRequest_;
      }
      private ads.DiagnosticEventRequestOuterClass.DiagnosticEventRequest diagnosticEventRequest_;
      @java.lang.Override
      public boolean hasDiagnosticEventRequest() {
        return diagnosticEventRequest_ != null;
      }
      /**
       * The fallback comes from DiagnosticEventRequestOuterClass, so a Block without diagnostics
       * still yields a non-null object here.
       */
      @java.lang.Override
      public ads.DiagnosticEventRequestOuterClass.DiagnosticEventRequest getDiagnosticEventRequest() {
        return diagnosticEventRequest_ == null ? ads.DiagnosticEventRequestOuterClass.DiagnosticEventRequest.getDefaultInstance() : diagnosticEventRequest_;
      }
      private ads.GetTokenEventRequestOuterClass.GetTokenEventRequest getTokenEventRequest_;
      @java.lang.Override
      public boolean hasGetTokenEventRequest() {
        return getTokenEventRequest_ != null;
      }
      /**
       * Getter for the getTokenEventRequest_ field; like the others, it swaps in the type's
       * default instance when the field is null.
       */
      @java.lang.Override
      public ads.GetTokenEventRequestOuterClass.GetTokenEventRequest getGetTokenEventRequest() {
        return getTokenEventRequest_ == null ? ads.GetTokenEventRequestOuterClass.GetTokenEventRequest.getDefaultInstance() : getTokenEventRequest_;
      }
      private ads.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest initializationCompletedEventRequest_;
      @java.lang.Override
      public boolean hasInitializationCompletedEventRequest() {
        return initializationCompletedEventRequest_ != null;
      }
      @java.lang.Override
      public ads.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest getInitializationCompletedEventRequest() {
        return initializationCompletedEventRequest_ == null ? ads.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest.getDefaultInstance() : initializationCompletedEventRequest_;
      }
      /**
       * initializationRequest_ here and initializationCompletedEventRequest_ above are separate
       * fields with separate has/get pairs, despite the similar names.
       */
      private ads.InitializationRequestOuterClass.InitializationRequest initializationRequest_;
      @java.lang.Override
      public boolean hasInitializationRequest() {
        return initializationRequest_ != null;
      }
      @java.lang.Override
      public ads.InitializationRequestOuterClass.InitializationRequest getInitializationRequest() {
        return initializationRequest_ == null ? ads.InitializationRequestOuterClass.InitializationRequest.getDefaultInstance() : initializationRequest_;
      }
      private ads.OperativeEventOuterClass.OperativeEvent operativeEvent_;
      @java.lang.Override
      public boolean hasOperativeEvent() {
        return operativeEvent_ != null;
      }
      @java.lang.Override
      public ads.OperativeEventOuterClass.OperativeEvent getOperativeEvent() {
        return operativeEvent_ == null ? ads.OperativeEventOuterClass.OperativeEvent.getDefaultInstance() : operativeEvent_;
      }
      private ads.PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest privacyUpdateRequest_;
      @java.lang.Override
      public boolean hasPrivacyUpdateRequest() {
        return privacyUpdateRequest_ != null;
      }
      @java.lang.Override
      public ads.PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest getPrivacyUpdateRequest() {
        return privacyUpdateRequest_ == null ? ads.PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest.getDefaultInstance() : privacyUpdateRequest_;
      }
      /**
       * TransactionEventRequest.getDefaultInstance() returns that class's single static
       * DEFAULT_INSTANCE, so every Block without this field yields the same object from the getter
       * below.
       */
      private ads.TransactionEventRequestOuterClass.TransactionEventRequest transactionEventRequest_;
      @java.lang.Override
      public boolean hasTransactionEventRequest() {
        return transactionEventRequest_ != null;
      }
      @java.lang.Override
      public ads.TransactionEventRequestOuterClass.TransactionEventRequest getTransactionEventRequest() {
        return transactionEventRequest_ == null ? ads.TransactionEventRequestOuterClass.TransactionEventRequest.getDefaultInstance() : transactionEventRequest_;
      }
      /**
       * createBuilder() on DEFAULT_INSTANCE reaches dynamicMethod's NEW_BUILDER case, which is
       * what makes the cast to Block.Builder hold.
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      /**
       * Every method here forwards to instance, the message the base Builder is filling in, so the
       * answers reflect the builder's current contents rather than the default instance.
       */
      public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Block, Builder> implements
        PayloadOrBuilder {
        /**
         * Hands DEFAULT_INSTANCE to the base Builder, which keeps it as the prototype and starts
         * from a new empty Block obtained through NEW_MUTABLE_INSTANCE.
         */
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
        @java.lang.Override
        public boolean hasAdDataRefreshRequest() {
          return instance.hasAdDataRefreshRequest();
        }
        @java.lang.Override
        public ads.AdDataRefreshRequestOuterClass.AdDataRefreshRequest getAdDataRefreshRequest() {
          return instance.getAdDataRefreshRequest();
        }
        @java.lang.Override
        public boolean hasAdPlayerConfigRequest() {
          return instance.hasAdPlayerConfigRequest();
        }
        @java.lang.Override
        public ads.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest getAdPlayerConfigRequest() {
          return instance.getAdPlayerConfigRequest();
        }
        @java.lang.Override
        public boolean hasAdRequest() {
          return instance.hasAdRequest();
        }
        @java.lang.Override
        public ads.AdRequestOuterClass.AdRequest getAdRequest() {
          return instance.getAdRequest();
        }
        @java.lang.Override
        public boolean hasDiagnosticEventRequest() {
          return instance.hasDiagnosticEventRequest();
        }
        @java.lang.Override
        public ads.DiagnosticEventRequestOuterClass.DiagnosticEventRequest getDiagnosticEventRequest() {
          return instance.getDiagnosticEventRequest();
        }
        @java.lang.Override
        public boolean hasGetTokenEventRequest() {
          return instance.hasGetTokenEventRequest();
        }
        @java.lang.Override
        public ads.GetTokenEventRequestOuterClass.GetTokenEventRequest getGetTokenEventRequest() {
          return instance.getGetTokenEventRequest();
        }
        @java.lang.Override
        public boolean hasInitializationCompletedEventRequest() {
          return instance.hasInitializationCompletedEventRequest();
        }
        @java.lang.Override
        public ads.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest getInitializationCompletedEventRequest() {
          return instance.getInitializationCompletedEventRequest();
        }
        @java.lang.Override
        public boolean hasInitializationRequest() {
          return instance.hasInitializationRequest();
        }
        @java.lang.Override
        public ads.InitializationRequestOuterClass.InitializationRequest getInitializationRequest() {
          return instance.getInitializationRequest();
        }
        @java.lang.Override
        public boolean hasOperativeEvent() {
          return instance.hasOperativeEvent();
        }
        @java.lang.Override
        public ads.OperativeEventOuterClass.OperativeEvent getOperativeEvent() {
          return instance.getOperativeEvent();
        }
        @java.lang.Override
        public boolean hasPrivacyUpdateRequest() {
          return instance.hasPrivacyUpdateRequest();
        }
        @java.lang.Override
        public ads.PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest getPrivacyUpdateRequest() {
          return instance.getPrivacyUpdateRequest();
        }
        @java.lang.Override
        public boolean hasTransactionEventRequest() {
          return instance.hasTransactionEventRequest();
        }
        @java.lang.Override
        public ads.TransactionEventRequestOuterClass.TransactionEventRequest getTransactionEventRequest() {
          return instance.getTransactionEventRequest();
        }
      }
      /**
       * All library operations on Block come through this switch, keyed by MethodToInvoke; no case
       * reads arg0 or arg1.
       */
      @java.lang.Override
      protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: return new Block();
          case NEW_BUILDER: return new Builder();
          // Ten field names, listed in the order the fields are declared above, which is also
          // alphabetical; each string is the exact Java field name.
          case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {"adDataRefreshRequest_", "adPlayerConfigRequest_", "adRequest_", "diagnosticEventRequest_", "getTokenEventRequest_", "initializationCompletedEventRequest_", "initializationRequest_", "operativeEvent_", "privacyUpdateRequest_", "transactionEventRequest_"});
          case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
          // Lazy and double-checked: if two threads both find PARSER null, the first to take the
          // Block.class lock creates the parser, and the second re-reads PARSER inside the lock,
          // finds it set and returns that same parser.
          case GET_PARSER: {
            com.google.protobuf.Parser<Block> parser = PARSER;
            if (parser == null) {
              synchronized (Block.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new DefaultInstanceBasedParser<Block>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
          // Constant 1: Block is always reported as initialized, so SET_MEMOIZED_IS_INITIALIZED
          // has nothing to record and returns null.
          case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
          case SET_MEMOIZED_IS_INITIALIZED: return null;
        }
        // Any MethodToInvoke value without a case above ends here.
        throw new UnsupportedOperationException();
      }
      private static final Block DEFAULT_INSTANCE;
      static {
        // Runs once during class initialization, which the JVM finishes before newBuilder() or
        // getDefaultInstance() can read DEFAULT_INSTANCE.
        Block defaultInstance = new Block();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens after the field is set, so a lookup by Block.class and a read of
        // DEFAULT_INSTANCE return the same object.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Block.class, defaultInstance);
      }
      /**
       * UniversalRequest.getPayload() returns this object when payload_ is null; since all ten of
       * its fields are null, every has method on it returns false.
       */
      public static Block getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
      /**
       * Null until the first GET_PARSER request; being volatile, a thread reading it outside the
       * lock sees a fully constructed parser.
       */
      private static volatile com.google.protobuf.Parser<Block> PARSER;
    }

    /**
     * Read side of the shared data: seven optional sub-messages, two of them protobuf Timestamp
     * values.
     */
    public interface NestedOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasAppStartTime();
      com.google.protobuf.Timestamp getAppStartTime();

      boolean hasDeveloperConsent();
      ads.DeveloperConsentOuterClass.DeveloperConsent getDeveloperConsent();

      boolean hasLimitedSessionToken();
      ads.UniversalRequestOuterClass.LimitedSessionToken getLimitedSessionToken();

      boolean hasPii();
      ads.PiiOuterClass.Pii getPii();

      boolean hasSdkStartTime();
      com.google.protobuf.Timestamp getSdkStartTime();

      boolean hasTestData();
      ads.TestDataOuterClass.TestData getTestData();

      /**
       * hasTimestamps and getTimestamps use the Timestamps message from TimestampsOuterClass, a
       * different type from the com.google.protobuf.Timestamp used by the two start-time fields.
       */
      boolean hasTimestamps();
      ads.TimestampsOuterClass.Timestamps getTimestamps();

    }

    /**
     * Carries the data stored in UniversalRequest.sharedData_, kept apart from the Block payload;
     * every field is optional and starts null.
     */
    public static final class Nested extends
        com.google.protobuf.GeneratedMessageLite<
            Nested, Nested.Builder> implements
        NestedOrBuilder {
      private Nested() {
      }
      private com.google.protobuf.Timestamp appStartTime_;
      @java.lang.Override
      public boolean hasAppStartTime() {
        return appStartTime_ != null;
      }
      /**
       * When appStartTime_ is null, this returns Timestamp.getDefaultInstance(), whose seconds and
       * nanos are both 0, so check hasAppStartTime() before treating the value as a real time.
       */
      @java.lang.Override
      public com.google.protobuf.Timestamp getAppStartTime() {
        return appStartTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : appStartTime_;
      }
      private ads.DeveloperConsentOuterClass.DeveloperConsent developerConsent_;
      @java.lang.Override
      public boolean hasDeveloperConsent() {
        return developerConsent_ != null;
      }
      @java.lang.Override
      public ads.DeveloperConsentOuterClass.DeveloperConsent getDeveloperConsent() {
        return developerConsent_ == null ? ads.DeveloperConsentOuterClass.DeveloperConsent.getDefaultInstance() : developerConsent_;
      }
      /**
       * Its type is declared at the outer level of this file, not inside UniversalRequest, though
       * only Nested and NestedOrBuilder refer to it here.
       */
      private ads.UniversalRequestOuterClass.LimitedSessionToken limitedSessionToken_;
      @java.lang.Override
      public boolean hasLimitedSessionToken() {
        return limitedSessionToken_ != null;
      }
      /**
       * Falls back to LimitedSessionToken's single DEFAULT_INSTANCE, declared below, whenever no
       * token is stored.
       */
      @java.lang.Override
      public ads.UniversalRequestOuterClass.LimitedSessionToken getLimitedSessionToken() {
        return limitedSessionToken_ == null ? ads.UniversalRequestOuterClass.LimitedSessionToken.getDefaultInstance() : limitedSessionToken_;
      }
      private ads.PiiOuterClass.Pii pii_;
      @java.lang.Override
      public boolean hasPii() {
        return pii_ != null;
      }
      @java.lang.Override
      public ads.PiiOuterClass.Pii getPii() {
        return pii_ == null ? ads.PiiOuterClass.Pii.getDefaultInstance() : pii_;
      }
      private com.google.protobuf.Timestamp sdkStartTime_;
      @java.lang.Override
      public boolean hasSdkStartTime() {
        return sdkStartTime_ != null;
      }
      /**
       * Uses the same zero-valued default as getAppStartTime(), so an unset SDK start time and an
       * unset app start time look identical unless has is checked.
       */
      @java.lang.Override
      public com.google.protobuf.Timestamp getSdkStartTime() {
        return sdkStartTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : sdkStartTime_;
      }
      private ads.TestDataOuterClass.TestData testData_;
      @java.lang.Override
      public boolean hasTestData() {
        return testData_ != null;
      }
      @java.lang.Override
      public ads.TestDataOuterClass.TestData getTestData() {
        return testData_ == null ? ads.TestDataOuterClass.TestData.getDefaultInstance() : testData_;
      }
      private ads.TimestampsOuterClass.Timestamps timestamps_;
      @java.lang.Override
      public boolean hasTimestamps() {
        return timestamps_ != null;
      }
      /**
       * Returns TimestampsOuterClass's static DEFAULT_INSTANCE when timestamps_ is null, the same
       * object every time.
       */
      @java.lang.Override
      public ads.TimestampsOuterClass.Timestamps getTimestamps() {
        return timestamps_ == null ? ads.TimestampsOuterClass.Timestamps.getDefaultInstance() : timestamps_;
      }
      /**
       * Same builder path as Block: createBuilder() reaches NEW_BUILDER below, which returns a
       * Nested.Builder.
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      /**
       * Forwards each has/get to instance, so it reports the builder's in-progress Nested rather
       * than the default one.
       */
      public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Nested, Builder> implements
        NestedOrBuilder {
        /**
         * Starts from a new empty Nested made through NEW_MUTABLE_INSTANCE, with DEFAULT_INSTANCE
         * kept as the prototype.
         */
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
        @java.lang.Override
        public boolean hasAppStartTime() {
          return instance.hasAppStartTime();
        }
        @java.lang.Override
        public com.google.protobuf.Timestamp getAppStartTime() {
          return instance.getAppStartTime();
        }
        @java.lang.Override
        public boolean hasDeveloperConsent() {
          return instance.hasDeveloperConsent();
        }
        @java.lang.Override
        public ads.DeveloperConsentOuterClass.DeveloperConsent getDeveloperConsent() {
          return instance.getDeveloperConsent();
        }
        @java.lang.Override
        public boolean hasLimitedSessionToken() {
          return instance.hasLimitedSessionToken();
        }
        @java.lang.Override
        public ads.UniversalRequestOuterClass.LimitedSessionToken getLimitedSessionToken() {
          return instance.getLimitedSessionToken();
        }
        @java.lang.Override
        public boolean hasPii() {
          return instance.hasPii();
        }
        @java.lang.Override
        public ads.PiiOuterClass.Pii getPii() {
          return instance.getPii();
        }
        @java.lang.Override
        public boolean hasSdkStartTime() {
          return instance.hasSdkStartTime();
        }
        @java.lang.Override
        public com.google.protobuf.Timestamp getSdkStartTime() {
          return instance.getSdkStartTime();
        }
        @java.lang.Override
        public boolean hasTestData() {
          return instance.hasTestData();
        }
        @java.lang.Override
        public ads.TestDataOuterClass.TestData getTestData() {
          return instance.getTestData();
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
       * Operation switch for Nested; arg0 and arg1 are ignored in every case.
       */
      @java.lang.Override
      protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: return new Nested();
          case NEW_BUILDER: return new Builder();
          // Seven names, one per declared field and in the same alphabetical order; each string is
          // the exact Java field name.
          case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {"appStartTime_", "developerConsent_", "limitedSessionToken_", "pii_", "sdkStartTime_", "testData_", "timestamps_"});
          case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
          // Same double-checked scheme as Block, with Nested.class as the lock; the local variable
          // keeps the fast path to one volatile read.
          case GET_PARSER: {
            com.google.protobuf.Parser<Nested> parser = PARSER;
            if (parser == null) {
              synchronized (Nested.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new DefaultInstanceBasedParser<Nested>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
          // Always 1, so Nested never reports itself uninitialized.
          case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
          case SET_MEMOIZED_IS_INITIALIZED: return null;
        }
        throw new UnsupportedOperationException();
      }
      private static final Nested DEFAULT_INSTANCE;
      static {
        // DEFAULT_INSTANCE has all seven fields null, so each has method on it returns false and
        // each get returns the matching default.
        Nested defaultInstance = new Nested();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Nested.class, defaultInstance);
      }
      public static Nested getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
      private static volatile com.google.protobuf.Parser<Nested> PARSER;
    }
    private ads.UniversalRequestOuterClass.UniversalRequest.Block payload_;
    @java.lang.Override
    public boolean hasPayload() {
      return payload_ != null;
    }
    /**
     * Worked case: for a request with no payload, getPayload() returns Block's DEFAULT_INSTANCE,
     * so getPayload().hasAdRequest() is false and getPayload().getAdRequest() is AdRequest's
     * default, all without a null check.
     */
    @java.lang.Override
    public ads.UniversalRequestOuterClass.UniversalRequest.Block getPayload() {
      return payload_ == null ? ads.UniversalRequestOuterClass.UniversalRequest.Block.getDefaultInstance() : payload_;
    }
    private ads.UniversalRequestOuterClass.UniversalRequest.Nested sharedData_;
    @java.lang.Override
    public boolean hasSharedData() {
      return sharedData_ != null;
    }
    /**
     * Likewise, getSharedData().getSdkStartTime() on a request without shared data yields a zero
     * Timestamp through two default-instance fallbacks.
     */
    @java.lang.Override
    public ads.UniversalRequestOuterClass.UniversalRequest.Nested getSharedData() {
      return sharedData_ == null ? ads.UniversalRequestOuterClass.UniversalRequest.Nested.getDefaultInstance() : sharedData_;
    }
    /**
     * Request builders start here; the cast holds because NEW_BUILDER below creates a
     * UniversalRequest.Builder.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Exposes only the has/get pairs, each forwarded to instance, the request this builder is
     * filling in.
     */
    public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UniversalRequest, Builder> implements
      UniversalRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      @java.lang.Override
      public boolean hasPayload() {
        return instance.hasPayload();
      }
      @java.lang.Override
      public ads.UniversalRequestOuterClass.UniversalRequest.Block getPayload() {
        return instance.getPayload();
      }
      @java.lang.Override
      public boolean hasSharedData() {
        return instance.hasSharedData();
      }
      @java.lang.Override
      public ads.UniversalRequestOuterClass.UniversalRequest.Nested getSharedData() {
        return instance.getSharedData();
      }
    }
    /**
     * Operation switch for the top-level request; none of the cases reads arg0 or arg1.
     */
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new UniversalRequest();
        case NEW_BUILDER: return new Builder();
        // Two names, payload_ then sharedData_, matching the declared fields.
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {"payload_", "sharedData_"});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        // Creates at most one parser across threads, because the second check runs under the
        // UniversalRequest.class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<UniversalRequest> parser = PARSER;
          if (parser == null) {
            synchronized (UniversalRequest.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<UniversalRequest>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        // Reported as always initialized, whatever its sub-messages hold.
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED: return null;
      }
      throw new UnsupportedOperationException();
    }
    private static final UniversalRequest DEFAULT_INSTANCE;
    static {
      // Both fields of this default are null, so hasPayload() and hasSharedData() are false on it.
      UniversalRequest defaultInstance = new UniversalRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UniversalRequest.class, defaultInstance);
    }
    /**
     * Returns the object built in the static block above, the same one on every call.
     */
    public static UniversalRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Written only inside the synchronized GET_PARSER branch; volatile makes that write visible to
     * readers that take no lock.
     */
    private static volatile com.google.protobuf.Parser<UniversalRequest> PARSER;
  }

  /**
   * Outer-level message held by Nested.limitedSessionToken_; it declares no accessors of its own.
   */
  public static final class LimitedSessionToken extends
      com.google.protobuf.GeneratedMessageLite<
          LimitedSessionToken, LimitedSessionToken.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private LimitedSessionToken() {
    }
    /**
     * The cast holds because NEW_BUILDER returns a LimitedSessionToken.Builder.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LimitedSessionToken, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      // Same operation switch as the other messages; an unhandled value throws
      // UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new LimitedSessionToken();
        case NEW_BUILDER: return new Builder();
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        // Lazy parser creation, double-checked under the LimitedSessionToken.class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<LimitedSessionToken> parser = PARSER;
          if (parser == null) {
            synchronized (LimitedSessionToken.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<LimitedSessionToken>(DEFAULT_INSTANCE);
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
    private static final LimitedSessionToken DEFAULT_INSTANCE;
    static {
      // Set before registration, so Nested.getLimitedSessionToken() and a lookup by class share
      // this object.
      LimitedSessionToken defaultInstance = new LimitedSessionToken();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        LimitedSessionToken.class, defaultInstance);
    }
    public static LimitedSessionToken getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Null until first requested through GET_PARSER.
     */
    private static volatile com.google.protobuf.Parser<LimitedSessionToken> PARSER;
  }
}
