/*
 * CampaignOverride is a protobuf lite message with three optional string fields: force campaign id
 * (1), force country (2) and force country subdivision (3). Each field has a presence bit in
 * bitField0_. Values are held as Java Strings. The Bytes getters encode to UTF-8 on every call,
 * and the Bytes setters check the input is valid UTF-8 before decoding it. Every static parse
 * overload passes DEFAULT_INSTANCE to GeneratedMessageLite, which calls dynamicMethod to get
 * instances, builders, field metadata and the shared parser. Builder forwards reads to its wrapped
 * instance and calls copyOnWrite before every change.
 */
package ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CampaignOverrides {
  /**
   * The body is empty, so calling this leaves the given registry unchanged.
   */
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }

  
  /**
   * Each field is exposed both as a String and as its UTF-8 ByteString, and both the message and
   * Builder implement this view.
   */
  public interface CampaignOverrideOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    
    boolean hasForceCampaignId();
    
    com.google.protobuf.ByteString
            getForceCampaignIdBytes();
    
    boolean hasForceCountry();
    
    com.google.protobuf.ByteString
            getForceCountryBytes();
    
    boolean hasForceCountrySubdivision();
    
    com.google.protobuf.ByteString
            getForceCountrySubdivisionBytes();
    
  String getForceCampaignId();
    
  String getForceCountrySubdivision();
    
  String getForceCountry();
  }
  
  public static final class CampaignOverride extends
          com.google.protobuf.GeneratedMessageLite<
                  CampaignOverride, CampaignOverride.Builder> implements
          CampaignOverrideOrBuilder {
    /**
     * Fields start as empty strings, not null, so getters return "" for any field that was never
     * set while its has method reports false.
     */
    public CampaignOverride() {
      forceCampaignId_ = "";
      forceCountry_ = "";
      forceCountrySubdivision_ = "";
    }
    /**
     * Presence bits: 0x1 is force campaign id, 0x2 is force country and 0x4 is force country
     * subdivision.
     */
    public int bitField0_;
    public static final int FORCE_CAMPAIGN_ID_FIELD_NUMBER = 1;
    public String forceCampaignId_;
    
    @Override
    public boolean hasForceCampaignId() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getForceCampaignId() {
      return forceCampaignId_;
    }
    
    @Override
    public com.google.protobuf.ByteString
            getForceCampaignIdBytes() {
      // Builds a new ByteString on every call by UTF-8 encoding the stored String. For example,
      // "ab" gives two bytes, while a non-ASCII character takes two to four bytes.
      return com.google.protobuf.ByteString.copyFromUtf8(forceCampaignId_);
    }
    
    public final void setForceCampaignId(
            String value) {
      // getClass() throws NullPointerException on null before the bit is set, so a rejected call
      // leaves both the field and its presence bit unchanged.
      value.getClass();
      bitField0_ |= 0x00000001;
      forceCampaignId_ = value;
    }
    
    public final void clearForceCampaignId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets to the default instance's value, which is "" from the constructor, after dropping
      // presence bit 0x1.
      forceCampaignId_ = getDefaultInstance().getForceCampaignId();
    }
    
    /**
     * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8 before any
     * assignment. Here the bit is set after the field, unlike the String setter, but both happen
     * only once the check passes.
     */
    public final void setForceCampaignIdBytes(
            com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      forceCampaignId_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    /**
     * Field 2 uses presence bit 0x2 and follows the same set, clear and UTF-8 rules as the
     * campaign id field.
     */
    public static final int FORCE_COUNTRY_FIELD_NUMBER = 2;
    public String forceCountry_;
    
    @Override
    public boolean hasForceCountry() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public String getForceCountry() {
      return forceCountry_;
    }
    
    @Override
    public com.google.protobuf.ByteString
            getForceCountryBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(forceCountry_);
    }
    
    public final void setForceCountry(
            String value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      forceCountry_ = value;
    }
    
    public final void clearForceCountry() {
      bitField0_ = (bitField0_ & ~0x00000002);
      forceCountry_ = getDefaultInstance().getForceCountry();
    }
    
    public final void setForceCountryBytes(
            com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      forceCountry_ = value.toStringUtf8();
      // The bit is set only after decoding succeeds, so invalid bytes leave the country field and
      // its presence unchanged.
      bitField0_ |= 0x00000002;
    }

    /**
     * Field 3 uses presence bit 0x4 with the same rules as the other two string fields.
     */
    public static final int FORCE_COUNTRY_SUBDIVISION_FIELD_NUMBER = 3;
    public String forceCountrySubdivision_;
    
    @Override
    public boolean hasForceCountrySubdivision() {
      // True only when bit 0x4 is set, so an explicitly set empty subdivision still counts as
      // present.
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public String getForceCountrySubdivision() {
      return forceCountrySubdivision_;
    }
    
    @Override
    public com.google.protobuf.ByteString
            getForceCountrySubdivisionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(forceCountrySubdivision_);
    }
    
    public final void setForceCountrySubdivision(
            String value) {
      value.getClass();
      bitField0_ |= 0x00000004;
      forceCountrySubdivision_ = value;
    }
    
    public final void clearForceCountrySubdivision() {
      bitField0_ = (bitField0_ & ~0x00000004);
      forceCountrySubdivision_ = getDefaultInstance().getForceCountrySubdivision();
    }
    
    public final void setForceCountrySubdivisionBytes(
            com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      forceCountrySubdivision_ = value.toStringUtf8();
      // Same order as the other Bytes setters: validate, decode, then mark present.
      bitField0_ |= 0x00000004;
    }

    /**
     * These overloads differ only in input type and optional extension registry; each parses into
     * a new message based on DEFAULT_INSTANCE.
     */
    public static CampaignOverride parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CampaignOverride parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CampaignOverride parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CampaignOverride parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Goes through getParserForType to the GET_PARSER branch below, so every caller shares one
     * parser instance.
     */
    public static com.google.protobuf.Parser<CampaignOverride> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg1, Object arg2) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CampaignOverride();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // The library finds fields by these exact names, bitField0_ first and then the fields in
          // number order, so renaming a field requires changing this list.
          Object[] objects = { "bitField0_", "forceCampaignId_", "forceCountry_", "forceCountrySubdivision_" };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER: the unlocked read serves later calls,
          // and the locked recheck stops two threads from both creating a parser.
          com.google.protobuf.Parser<CampaignOverride> parser = PARSER;
          if (parser == null) {
            synchronized (CampaignOverride.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                        parser =
                                new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<CampaignOverride>(
                                        DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // Always answers 1, so every instance reports itself initialized and the SET case has
          // nothing to record.
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      // Reached only for a MethodToInvoke value not listed in the cases above.
      throw new UnsupportedOperationException();
    }

    
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CampaignOverride, Builder> implements
            CampaignOverrideOrBuilder {
      
      public Builder() {
        // Starts from DEFAULT_INSTANCE, so all three fields read as "" and absent until set.
        super(DEFAULT_INSTANCE);
      }


      /**
       * Builder getters read straight from the wrapped instance without copying it.
       */
      @Override
      public boolean hasForceCampaignId() {
        return instance.hasForceCampaignId();
      }
      
      @Override
      public String getForceCampaignId() {
        return instance.getForceCampaignId();
      }
      
      @Override
      public com.google.protobuf.ByteString
              getForceCampaignIdBytes() {
        return instance.getForceCampaignIdBytes();
      }
      
      public Builder setForceCampaignId(
              String value) {
        // copyOnWrite must come before the instance setter so that a message already handed out by
        // a build is copied, not modified.
        copyOnWrite();
        instance.setForceCampaignId(value);
        return this;
      }
      
      public Builder clearForceCampaignId() {
        copyOnWrite();
        instance.clearForceCampaignId();
        return this;
      }
      
      public Builder setForceCampaignIdBytes(
              com.google.protobuf.ByteString value) {
        // copyOnWrite runs before the UTF-8 check in the instance setter, so invalid bytes can
        // leave the builder holding a fresh copy whose field values are still unchanged.
        copyOnWrite();
        instance.setForceCampaignIdBytes(value);
        return this;
      }


      @Override
      public boolean hasForceCountry() {
        return instance.hasForceCountry();
      }
      
      @Override
      public String getForceCountry() {
        return instance.getForceCountry();
      }
      
      @Override
      public com.google.protobuf.ByteString
              getForceCountryBytes() {
        return instance.getForceCountryBytes();
      }
      
      public Builder setForceCountry(
              String value) {
        // Same order as the campaign id setter: copy first, then apply the change to the private
        // copy.
        copyOnWrite();
        instance.setForceCountry(value);
        return this;
      }
      
      public Builder clearForceCountry() {
        copyOnWrite();
        instance.clearForceCountry();
        return this;
      }
      
      public Builder setForceCountryBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setForceCountryBytes(value);
        return this;
      }


      @Override
      public boolean hasForceCountrySubdivision() {
        return instance.hasForceCountrySubdivision();
      }
      
      @Override
      public String getForceCountrySubdivision() {
        return instance.getForceCountrySubdivision();
      }
      
      @Override
      public com.google.protobuf.ByteString
              getForceCountrySubdivisionBytes() {
        return instance.getForceCountrySubdivisionBytes();
      }
      
      public Builder setForceCountrySubdivision(
              String value) {
        copyOnWrite();
        instance.setForceCountrySubdivision(value);
        return this;
      }
      
      public Builder clearForceCountrySubdivision() {
        copyOnWrite();
        instance.clearForceCountrySubdivision();
        return this;
      }
      
      public Builder setForceCountrySubdivisionBytes(
              com.google.protobuf.ByteString value) {
        // A rejected ByteString here throws from the instance setter after copyOnWrite has already
        // run, leaving the subdivision value and its bit as they were.
        copyOnWrite();
        instance.setForceCountrySubdivisionBytes(value);
        return this;
      }

    }

    /**
     * Declared before the static block, since static initializers run in textual order and
     * registration needs this non-null default.
     */
    public static final CampaignOverride DEFAULT_INSTANCE = new CampaignOverride();

    static {
      // Registers the default instance by class so the library can find it from the type alone.
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              CampaignOverride.class, DEFAULT_INSTANCE);
    }

    public static CampaignOverride getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request; volatile makes the new parser visible to threads
     * reading it without the lock.
     */
    public static volatile com.google.protobuf.Parser<CampaignOverride> PARSER;

    public static CampaignOverride parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CampaignOverride parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CampaignOverride parseFrom(com.google.protobuf.CodedInputStream data)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CampaignOverride parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, leaving the stream positioned at
     * the next message.
     */
    public static CampaignOverride parseDelimitedFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CampaignOverride parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Consumes the whole stream as a single message, unlike parseDelimitedFrom.
     */
    public static CampaignOverride parseFrom(InputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CampaignOverride parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Merges the prototype's fields into a new builder; later builder changes go to a copy and
     * leave the prototype unchanged.
     */
    public static Builder newBuilder(CampaignOverride prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    
  }

  
}
