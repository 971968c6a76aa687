/*
 * AdPlacement is a protobuf lite message with two optional byte-string fields: rewarded (field 1)
 * and interstitial (field 2). Each field's presence is one bit in bitField0_. Setters turn the bit
 * on, and clear methods turn it off and restore the default value. Every static parseFrom and
 * parseDelimitedFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite, which calls back
 * into dynamicMethod for new instances, builders, field metadata and the shared parser. Builder
 * wraps one instance and calls copyOnWrite before each change, so a message that was already built
 * is never modified through the builder.
 */
package ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AdPlacements {
  /**
   * The body is empty, so calling this leaves the given registry unchanged.
   */
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }

  
  /**
   * Read-only view that both the message and its Builder implement, so callers can read fields
   * through one type whichever they hold.
   */
  public interface AdPlacementOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    
    /**
     * True only when bit 0x2 of bitField0_ is set, so an interstitial explicitly set to an empty
     * ByteString still counts as present.
     */
    boolean hasInterstitial();
    
    com.google.protobuf.ByteString getRewardedBytes();
    
    com.google.protobuf.ByteString getInterstitialBytes();
    
    boolean hasRewarded();
  }
  
  public static final class AdPlacement extends
          com.google.protobuf.GeneratedMessageLite<
                  AdPlacement, AdPlacement.Builder> implements
          AdPlacementOrBuilder {
    /**
     * Both fields start as ByteString.EMPTY rather than null, so the byte getters never return
     * null even when the matching has method is false.
     */
    public AdPlacement() {
      rewarded_ = com.google.protobuf.ByteString.EMPTY;
      interstitial_ = com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * Presence bits: 0x1 marks rewarded and 0x2 marks interstitial; no other bit is read or
     * written here.
     */
    public int bitField0_;
    public static final int REWARDED_FIELD_NUMBER = 1;
    public com.google.protobuf.ByteString rewarded_;
    
    @Override
    public boolean hasRewarded() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public com.google.protobuf.ByteString getRewardedBytes() {
      return rewarded_;
    }
    
    public final void setRewarded(com.google.protobuf.ByteString value) {
      // getClass() throws NullPointerException on a null value before the bit or field changes, so
      // a failed call leaves the message as it was.
      value.getClass();
      bitField0_ |= 0x00000001;
      rewarded_ = value;
    }
    
    public final void clearRewarded() {
      // Clearing drops the presence bit and resets the value to the default instance's, which is
      // ByteString.EMPTY from the constructor.
      bitField0_ = (bitField0_ & ~0x00000001);
      rewarded_ = getDefaultInstance().getRewardedBytes();
    }

    public static final int INTERSTITIAL_FIELD_NUMBER = 2;
    public com.google.protobuf.ByteString interstitial_;
    
    @Override
    public boolean hasInterstitial() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public com.google.protobuf.ByteString getInterstitialBytes() {
      return interstitial_;
    }
    
    public final void setInterstitial(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      interstitial_ = value;
    }
    
    public final void clearInterstitial() {
      bitField0_ = (bitField0_ & ~0x00000002);
      interstitial_ = getDefaultInstance().getInterstitialBytes();
    }

    /**
     * Each parse overload differs only in input source and optional extension registry; all use
     * DEFAULT_INSTANCE as the prototype for the new message.
     */
    public static AdPlacement parseFrom(
            com.google.protobuf.CodedInputStream data)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AdPlacement parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static AdPlacement parseDelimitedFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AdPlacement parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdPlacement parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AdPlacement parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AdPlacement parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AdPlacement parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reaches the GET_PARSER branch of dynamicMethod through getParserForType, so it returns the
     * same lazily created PARSER.
     */
    public static com.google.protobuf.Parser<AdPlacement> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg1, Object arg2) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AdPlacement();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // These names must match the field declarations above, with bitField0_ first, because
          // the library looks the fields up by these strings; renaming a field means changing this
          // array too.
          Object[] objects = { "bitField0_", "rewarded_", "interstitial_" };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: a volatile read first, then a recheck under the class lock, so
          // concurrent first calls create only one parser and later calls skip the lock.
          com.google.protobuf.Parser<AdPlacement> parser = PARSER;
          if (parser == null) {
            synchronized (AdPlacement.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                        parser =
                                new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<AdPlacement>(
                                        DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // Always answers 1, so isInitialized reports true for every instance, and the SET case
          // below has nothing to store.
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      // Reached for any MethodToInvoke value not handled above.
      throw new UnsupportedOperationException();
    }

    
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AdPlacement, Builder> implements
            AdPlacementOrBuilder {
      
      public Builder() {
        // The builder starts from DEFAULT_INSTANCE, so a new builder reads both fields as empty
        // and absent until a setter runs.
        super(DEFAULT_INSTANCE);
      }

  @Override

      public boolean hasInterstitial() {
        return instance.hasInterstitial();
      }
  @Override
      
      public com.google.protobuf.ByteString getRewardedBytes() {
        return instance.getRewardedBytes();
      }
      
      public Builder setRewarded(com.google.protobuf.ByteString value) {
        // copyOnWrite runs before each change so an instance shared with an earlier build result
        // is copied rather than modified.
        copyOnWrite();
        instance.setRewarded(value);
        return this;
      }
      
      public Builder clearRewarded() {
        copyOnWrite();
        instance.clearRewarded();
        return this;
      }
  @Override
      
      public com.google.protobuf.ByteString getInterstitialBytes() {
        return instance.getInterstitialBytes();
      }
      
      public Builder setInterstitial(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInterstitial(value);
        return this;
      }
      
      public Builder clearInterstitial() {
        copyOnWrite();
        instance.clearInterstitial();
        return this;
      }

  @Override
      public boolean hasRewarded() {
        return instance.hasRewarded();
      }

    }

    /**
     * Declared before the static block, since static initializers run in textual order and
     * registration must see a non-null instance.
     */
    public static final AdPlacement DEFAULT_INSTANCE = new AdPlacement();

    static {
      // Registers the default instance with the library by class, so lookups by class find the
      // same object returned by getDefaultInstance.
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              AdPlacement.class, DEFAULT_INSTANCE);
    }

    public static AdPlacement getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request fills it; volatile makes that write visible to
     * threads that read it without the lock.
     */
    public static volatile com.google.protobuf.Parser<AdPlacement> PARSER;

    public static AdPlacement parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdPlacement parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, unlike parseDelimitedFrom, which stops after the
     * length-prefixed bytes.
     */
    public static AdPlacement parseFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AdPlacement parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Starts the builder with the prototype's field values merged in, so changes made through the
     * builder do not alter the prototype itself.
     */
    public static Builder newBuilder(AdPlacement prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    
  }

  
}
