/*
 * Defines a protobuf-lite message with an int field and a byte-string field, plus a builder and a
 * read-only view that both implement. Static parse methods hand the bytes and the shared default
 * instance to the GeneratedMessageLite runtime, which builds a fresh message. The runtime calls
 * dynamicMethod to get new instances, builders, field metadata and the parser. Builders begin on
 * the default instance and call copyOnWrite before each change, so a shared message is never
 * altered. The parser is made lazily, once, under a lock on the class.
 */
package ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VersionProto {

    /**
     * Has an empty body because the message declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Version extends GeneratedMessageLite<Version, Version.Builder> implements VersionOrBuilder {

        public static final int VERSION_FIELD_NUMBER = 1;
        public static final int CONTENT_FIELD_NUMBER = 2;
        /**
         * This field's initializer runs before the static block below, so the instance exists when
         * it is registered. It is also the template behind every parse, builder and clearContent
         * call.
         */
        public static final Version DEFAULT_INSTANCE = new Version();
        /**
         * Declared volatile so a thread that reads it outside the lock in GET_PARSER sees a fully
         * built parser.
         */
        public static volatile Parser<Version> PARSER;
        /**
         * Zero until set; clearVersion puts it back to zero.
         */
        public int version_;
        /**
         * Starts as ByteString.EMPTY, so getContent returns an empty string rather than null on a
         * fresh or parsed-without-content message.
         */
        public ByteString content_ = ByteString.EMPTY;

        static {
            // Lets the runtime look up the default instance by class, which it needs when this
            // type is used without a direct reference.
            GeneratedMessageLite.registerDefaultInstance(Version.class, DEFAULT_INSTANCE);
        }

        public static Version getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * These static setters work on any instance passed in; the Builder routes its writes
         * through them after copyOnWrite.
         */
        public static void setVersion(Version instance, int version) {
            instance.version_ = version;
        }

        public static void setContent(Version instance, ByteString content) {
            instance.setContent(content);
        }

        public static void clearVersion(Version instance) {
            instance.version_ = 0;
        }

        public static void clearContent(Version instance) {
            instance.clearContent();
        }

        public static Version getDefault() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parseFrom overload hands its input to the runtime with DEFAULT_INSTANCE as the
         * template. It throws InvalidProtocolBufferException, or IOException for streams, on
         * malformed input.
         */
        public static Version parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Version parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Version parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Version parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Version parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Version parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Version parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Version parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Unlike parseFrom, this reads a varint length prefix first and then parses only that many
         * bytes, so several messages can sit one after another on a single stream.
         */
        public static Version parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Version parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Version parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Version parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * The new builder starts from the given message's field values, for example version 3 and
         * its content, and later edits do not change the prototype.
         */
        public static Builder newBuilderFrom(Version prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<Version> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getVersion() {
            return version_;
        }

        public final void setVersion(int value) {

            version_ = value;
        }

        public final void clearVersion() {

            version_ = 0;
        }

        @Override
        public ByteString getContent() {
            return content_;
        }

        public final void setContent(ByteString value) {
            // Throws NullPointerException for null before the assignment, so content_ is never
            // null after this call.
            value.getClass();

            content_ = value;
        }

        public final void clearContent() {

            // Resets to the default instance's value, which is the empty ByteString it was created
            // with.
            content_ = DEFAULT_INSTANCE.content_;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method,
                Object arg0, Object arg1) {
            // The runtime dispatches through this switch rather than through per-message
            // reflection for creation and lookup.
            switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Version();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // The runtime finds these fields by their Java names, so renaming version_ or
                // content_ also requires changing this list.
                Object[] objects = new Object[] {
                        "version_",
                        "content_"
                };
                String info
                        = "";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking: this fast path skips the lock once the parser
                // exists.
                Parser<Version> parser = PARSER;
                if (parser == null) {
                    synchronized (Version.class) {
                        // Reads the field again inside the lock, because another thread may have
                        // created the parser between the first check and taking the lock.
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser
                                    = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized, and the SET case below stores nothing, because there
                // is nothing to memoize.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            }
            // Reached by any method value without a case above.
            throw new UnsupportedOperationException();
        }

        /**
         * Getters read the current instance directly, and setters always call copyOnWrite first.
         * For example, newBuilder().setVersion(3) writes 3 into a fresh copy while
         * getDefaultInstance().getVersion() stays 0.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Version, Builder>
                implements VersionOrBuilder {

            public Builder() {
                // Starts on the shared default instance; the first setter replaces it with a
                // private copy before writing.
                super(getDefaultInstance());
            }

            /**
             * @return The version.
             */
            @Override
            public int getVersion() {
                return ((Version) instance).version_;
            }

            /**
             * @param value The version to set.
             * @return This builder for chaining.
             */
            public Builder setVersion(int value) {
                // Must come before the write. Otherwise the change would land on the default
                // instance or on a message already returned by build().
                copyOnWrite();
                Version.setVersion(instance, value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearVersion() {
                copyOnWrite();
                Version.clearVersion(instance);
                return this;
            }

            /**
             * @return The content.
             */
            @Override
            public ByteString getContent() {
                return ((Version) instance).content_;
            }

            /**
             * @param value The content to set.
             * @return This builder for chaining.
             */
            public Builder setContent(ByteString value) {
                // Copies first, as in setVersion; a null value then fails in Version.setContent
                // and leaves the copy's old content in place.
                copyOnWrite();
                Version.setContent(instance, value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearContent() {
                copyOnWrite();
                Version.clearContent(instance);
                return this;
            }
        }
    }

    /**
     * Implemented by both Version and its Builder, so code that only reads fields can take either
     * one.
     */
    public interface VersionOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * @return The version.
         */
        int getVersion();

        /**
         * @return The content.
         */
        ByteString getContent();
    }
}
