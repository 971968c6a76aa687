package ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VersionInfoProto {

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static final class VersionInfo extends com.google.protobuf.GeneratedMessageLite<VersionInfo, VersionInfo.VersionInfoBuilder> implements VersionInfoOrBuilder {

        public VersionInfo() {
            this.content = com.google.protobuf.ByteString.EMPTY;
        }

        public static VersionInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setVersionOf(VersionInfo message, int version) {
            message.setVersion(version);
        }

        public static void clearVersionOf(VersionInfo message) {
            message.clearVersion();
        }

        public static void setContentOf(VersionInfo message, com.google.protobuf.ByteString content) {
            message.setContent(content);
        }

        public static void clearContentOf(VersionInfo message) {
            message.clearContent();
        }

        public static VersionInfo emptyInstance() {
            return DEFAULT_INSTANCE;
        }

        public static VersionInfo.VersionInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static VersionInfo.VersionInfoBuilder newBuilder(VersionInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static VersionInfo parseFromStream(InputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VersionInfo parseFromStream(InputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static VersionInfo parseFromByteString(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VersionInfo parseFromByteString(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static VersionInfo parseFromCodedStream(com.google.protobuf.CodedInputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VersionInfo parseFromCodedStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static VersionInfo parseDelimitedFromStream(InputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VersionInfo parseDelimitedFromStream(InputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static VersionInfo parseFromByteBuffer(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VersionInfo parseFromByteBuffer(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static VersionInfo parseFromBytes(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VersionInfo parseFromBytes(byte[] data, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static com.google.protobuf.Parser<VersionInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final void setVersion(int version) {
            this.version = version;
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    // Field names in field-number order: version = 1, content = 2
                    Object[] fields = new Object[]{"version", "content"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\n", fields);
                case NEW_MUTABLE_INSTANCE:
                    return new VersionInfo();
                case NEW_BUILDER:
                    return new VersionInfo.VersionInfoBuilder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    com.google.protobuf.Parser<VersionInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (VersionInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getVersion() {
            return this.version;
        }

        public static final int VERSION_FIELD_NUMBER = 1;
        public static final int CONTENT_FIELD_NUMBER = 2;

        public int version;
        public com.google.protobuf.ByteString content;

        @Override
        public com.google.protobuf.ByteString getContent() {
            return this.content;
        }

        public final void clearContent() {
            this.content = VersionInfo.DEFAULT_INSTANCE.content;
        }

        public final void clearVersion() {
            this.version = 0;
        }

        public final void setContent(com.google.protobuf.ByteString content) {
            java.util.Objects.requireNonNull(content);
            this.content = content;
        }

        static {
            VersionInfo instance = new VersionInfo();
            DEFAULT_INSTANCE = instance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VersionInfo.class, instance);
        }

        public static final VersionInfo DEFAULT_INSTANCE;

        public static volatile com.google.protobuf.Parser<VersionInfo> PARSER;

        public static final class VersionInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<VersionInfo, VersionInfo.VersionInfoBuilder> implements VersionInfoOrBuilder {

            public VersionInfoBuilder() {
                super(VersionInfo.DEFAULT_INSTANCE);
            }

            @Override
            public int getVersion() {
                return ((VersionInfo) this.instance).getVersion();
            }

            @Override
            public com.google.protobuf.ByteString getContent() {
                return ((VersionInfo) this.instance).getContent();
            }

            public VersionInfoBuilder clearContent() {
                this.copyOnWrite();
                VersionInfo.clearContentOf((VersionInfo) this.instance);
                return this;
            }

            public VersionInfoBuilder clearVersion() {
                this.copyOnWrite();
                VersionInfo.clearVersionOf((VersionInfo) this.instance);
                return this;
            }

            public VersionInfoBuilder setContent(com.google.protobuf.ByteString content) {
                this.copyOnWrite();
                VersionInfo.setContentOf((VersionInfo) this.instance, content);
                return this;
            }

            public VersionInfoBuilder setVersion(int version) {
                this.copyOnWrite();
                VersionInfo.setVersionOf((VersionInfo) this.instance, version);
                return this;
            }
        }
    }

    public interface VersionInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        int getVersion();

        com.google.protobuf.ByteString getContent();
    }
}
