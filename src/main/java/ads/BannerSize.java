// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

/**
 * Message holding two int dimensions, width and height; the message is read-only to callers and
 * set through its Builder.
 */
public final class BannerSize extends
    com.google.protobuf.GeneratedMessageLite<
        BannerSize, BannerSize.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private BannerSize() {
  }
  /**
   * Stored as a plain int, so 0 is both the default and the value after clearing; no presence is
   * tracked.
   */
  private int width_;
  public int getWidth() {
    return width_;
  }
  /**
   * Private on the message, so only the Builder can call it, after copyOnWrite.
   */
  private void setWidth(int value) {
    width_ = value;
  }
  /**
   * Resets to 0, which is indistinguishable from never having been set.
   */
  private void clearWidth() {
    width_ = 0;
  }
  /**
   * Same scheme as width_: a plain int with a default of 0.
   */
  private int height_;
  public int getHeight() {
    return height_;
  }
  private void setHeight(int value) {
    height_ = value;
  }
  /**
   * After clearing, getHeight returns 0, just like on a fresh instance.
   */
  private void clearHeight() {
    height_ = 0;
  }
  /**
   * Example: newBuilder().setWidth(320).setHeight(50).build() yields getWidth 320 and getHeight
   * 50.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static final class Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      BannerSize, Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Starts on the shared default; the first setter's copyOnWrite replaces it with a private
     * copy.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    /**
     * Reads the builder's working instance, so a value set earlier is visible before build.
     */
    public int getWidth() {
      return instance.getWidth();
    }
    public Builder setWidth(int value) {
      // Must come first: without it the write would land on the instance the builder currently
      // shares, such as the default.
      copyOnWrite();
      instance.setWidth(value);
      return this;
    }
    /**
     * Returns this so clears can be chained with setters.
     */
    public Builder clearWidth() {
      copyOnWrite();
      instance.clearWidth();
      return this;
    }
    public int getHeight() {
      return instance.getHeight();
    }
    /**
     * Same copy-then-write order as setWidth; returns this for chaining.
     */
    public Builder setHeight(int value) {
      copyOnWrite();
      instance.setHeight(value);
      return this;
    }
    public Builder clearHeight() {
      copyOnWrite();
      instance.clearHeight();
      return this;
    }
  }
  /**
   * Runtime dispatch point for creating, describing and parsing BannerSize.
   */
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
    com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: return new BannerSize();
      case NEW_BUILDER: return new Builder();
      // The object array names width_ and height_, the two fields the runtime schema binds to.
      case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] {"width_", "height_"});
      case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
      case GET_PARSER: {
        // Double-checked lazy creation: a single parser is stored even when threads race on the
        // first call.
        com.google.protobuf.Parser<BannerSize> parser = PARSER;
        if (parser == null) {
          synchronized (BannerSize.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultInstanceBasedParser<BannerSize>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      // Always initialized, since an int field cannot be missing; SET has nothing to record.
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED: return null;
    }
    throw new UnsupportedOperationException();
  }
  private static final BannerSize DEFAULT_INSTANCE;
  static {
    // Default has width 0 and height 0; it is registered by class before first use.
    BannerSize defaultInstance = new BannerSize();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      BannerSize.class, defaultInstance);
  }
  public static BannerSize getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Null until GET_PARSER first runs; volatile for safe publication.
   */
  private static volatile com.google.protobuf.Parser<BannerSize> PARSER;
}
