package unnamed;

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

public final class DataOuterClass {
	public static interface DataMessageOrBuilder extends MessageLiteOrBuilder {
		ByteString getData();
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {}

	public static final class DataMessage extends GeneratedMessageLite<DataMessage, DataMessage.DataMessageBuilder> implements DataMessageOrBuilder {
		public static final DataMessage DEFAULT_INSTANCE = new DataMessage();
		public static final int DATA_FIELD_NUMBER = 1;
		public static volatile Parser<DataMessage> PARSER;

		// Field name has to match the "data_" entry of the message info
		public ByteString data_ = ByteString.EMPTY;

		static {
			GeneratedMessageLite.registerDefaultInstance(DataMessage.class, DEFAULT_INSTANCE);
		}
		@Override
		public ByteString getData() { return data_; }

		public static DataMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

		public final void setData(ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			data_ = value;
		}
		public final void clearData() { data_ = DEFAULT_INSTANCE.data_; }

		public static DataMessage defaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static final class DataMessageBuilder extends GeneratedMessageLite.Builder<DataMessage, DataMessage.DataMessageBuilder> implements DataOuterClass.DataMessageOrBuilder {
			@Override
			public ByteString getData() { return ((DataMessage)instance).getData(); }

			public DataMessageBuilder clearData() { copyOnWrite(); ((DataMessage)instance).clearData(); return this; }

			public DataMessageBuilder setData(ByteString value) {
				copyOnWrite(); ((DataMessage)instance).setData(value);
				return this;
			}

			public DataMessageBuilder() {
				super(DataMessage.getDefaultInstance());
			}
		}

		public static DataMessageBuilder newBuilder() { return (DataMessageBuilder) DEFAULT_INSTANCE.createBuilder(); }
		public static DataMessageBuilder newBuilder(DataMessage prototype) { return (DataMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

		public static DataMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static DataMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static DataMessage parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static DataMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static DataMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static DataMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static DataMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static DataMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static DataMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static DataMessage parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static DataMessage parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static DataMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Parser<DataMessage> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		@Override
		public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: return new DataMessage();
				case NEW_BUILDER: return new DataMessageBuilder();
				case BUILD_MESSAGE_INFO:
					final Object[] meta = new Object[] {"data_"};
					final String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
					return newMessageInfo(DEFAULT_INSTANCE, info, meta);
				case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
				case GET_PARSER:
					Parser<DataMessage> parser = PARSER;
					if (parser == null) {
						synchronized(DataMessage.class) {
							parser = PARSER;
							if (parser == null) {
								PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							}
						}
					}

					return parser;
				case GET_MEMOIZED_IS_INITIALIZED: return (byte)1;
				case SET_MEMOIZED_IS_INITIALIZED: return null;
			}
			throw new UnsupportedOperationException();
		}
	}
}
