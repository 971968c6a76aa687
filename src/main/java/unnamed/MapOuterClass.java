package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class MapOuterClass {
	public static interface MapMessageOrBuilder extends MessageLiteOrBuilder {
		int getUniversalRequestMapCount();

		boolean containsUniversalRequestMap(String key);

		@Deprecated
		Map<String, ByteString> getUniversalRequestMap();

		Map<String, ByteString> getUniversalRequestMapMap();

		ByteString getUniversalRequestMapOrDefault(String key, ByteString defaultValue);

		ByteString getUniversalRequestMapOrThrow(String key);
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {}

	public static final class MapMessage extends GeneratedMessageLite<MapMessage, MapMessage.MapMessageBuilder> implements MapMessageOrBuilder {
		public static final MapMessage DEFAULT_INSTANCE = new MapMessage();
		public static final int MAP_FIELD_NUMBER = 1;
		public static volatile Parser<MapMessage> PARSER;

		// Field name has to match the "universalRequestMap_" entry of the message info
		public MapFieldLite<String, ByteString> universalRequestMap_ = MapFieldLite.emptyMapField();

		static {
			GeneratedMessageLite.registerDefaultInstance(MapMessage.class, DEFAULT_INSTANCE);
		}
		public final Map<String, ByteString> getMutableMap() {
			return mutableMapInternal();
		}

		public final MapFieldLite<String, ByteString> internalUniversalRequestMap() { return universalRequestMap_; }

		public final MapFieldLite<String, ByteString> mutableMapInternal() {
			if (!universalRequestMap_.isMutable()) {
				universalRequestMap_ = universalRequestMap_.mutableCopy();
			}

			return universalRequestMap_;
		}

		public static MapMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

		@Override
		public int getUniversalRequestMapCount() {
			return internalUniversalRequestMap().size();
		}

		@Override
		public boolean containsUniversalRequestMap(String key) {
			if (key == null) {
				throw new NullPointerException();
			} else {
				return internalUniversalRequestMap().containsKey(key);
			}
		}

		@Override
		@Deprecated
		public Map<String, ByteString> getUniversalRequestMap() {
			return getUniversalRequestMapMap();
		}

		@Override
		public Map<String, ByteString> getUniversalRequestMapMap() {
			return Collections.unmodifiableMap(internalUniversalRequestMap());
		}

		@Override
		public ByteString getUniversalRequestMapOrDefault(String key, ByteString defaultValue) {
			if (key == null) {
				throw new NullPointerException();
			} else {
				MapFieldLite<String, ByteString> map = internalUniversalRequestMap();
				return map.containsKey(key) ? map.get(key) : defaultValue;
			}
		}

		@Override
		public ByteString getUniversalRequestMapOrThrow(String key) {
			if (key == null) {
				throw new NullPointerException();
			} else {
				MapFieldLite<String, ByteString> map = internalUniversalRequestMap();
				if (!map.containsKey(key)) {
					throw new IllegalArgumentException();
				} else {
					return map.get(key);
				}
			}
		}

		public static MapMessage defaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static final class UniversalRequestMapDefaultEntryHolder {
			public static final MapEntryLite<String, ByteString> defaultEntry;

			static {
				WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
				WireFormat.FieldType valueType = WireFormat.FieldType.BYTES;
				ByteString defaultValue = ByteString.EMPTY;
				defaultEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
			}
		}

		public static final class MapMessageBuilder extends GeneratedMessageLite.Builder<MapMessage, MapMessage.MapMessageBuilder> implements MapMessageOrBuilder {
			@Override
			public int getUniversalRequestMapCount() {
				return ((MapMessage)this.instance).getUniversalRequestMapMap().size();
			}

			@Override
			public boolean containsUniversalRequestMap(String key) {
				if (key == null) {
					throw new NullPointerException();
				} else {
					return ((MapMessage)this.instance).getUniversalRequestMapMap().containsKey(key);
				}
			}

			@Override
			@Deprecated
			public Map<String, ByteString> getUniversalRequestMap() {
				return getUniversalRequestMapMap();
			}

			@Override
			public Map<String, ByteString> getUniversalRequestMapMap() {
				return Collections.unmodifiableMap(((MapMessage)this.instance).getUniversalRequestMapMap());
			}

			@Override
			public ByteString getUniversalRequestMapOrDefault(String key, ByteString defaultValue) {
				if (key == null) {
					throw new NullPointerException();
				} else {
					Map<String, ByteString> map = ((MapMessage)this.instance).getUniversalRequestMapMap();
					return map.containsKey(key) ? map.get(key) : defaultValue;
				}
			}

			@Override
			public ByteString getUniversalRequestMapOrThrow(String key) {
				if (key == null) {
					throw new NullPointerException();
				} else {
					Map<String, ByteString> map = ((MapMessage)this.instance).getUniversalRequestMapMap();
					if (!map.containsKey(key)) {
						throw new IllegalArgumentException();
					} else {
						return map.get(key);
					}
				}
			}

			public MapMessageBuilder clearUniversalRequestMap() {
				copyOnWrite();
				((MapMessage)this.instance).getMutableMap().clear();
				return this;
			}

			public MapMessageBuilder removeUniversalRequestMap(String key) {
				if (key == null) {
					throw new NullPointerException();
				} else {
					copyOnWrite();
					((MapMessage)this.instance).getMutableMap().remove(key);
					return this;
				}
			}

			public MapMessageBuilder putUniversalRequestMap(String key, ByteString value) {
				if (key != null && value != null) {
					copyOnWrite();
					((MapMessage)this.instance).getMutableMap().put(key, value);
					return this;
				} else {
					throw new NullPointerException();
				}
			}

			public MapMessageBuilder putAllUniversalRequestMap(Map<String, ByteString> values) {
				copyOnWrite();
				((MapMessage)this.instance).getMutableMap().putAll(values);
				return this;
			}

			public MapMessageBuilder() {
				super(MapMessage.getDefaultInstance());
			}
		}

		public static MapMessageBuilder newBuilder() { return (MapMessageBuilder) DEFAULT_INSTANCE.createBuilder(); }
		public static MapMessageBuilder newBuilder(MapMessage prototype) { return (MapMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

		public static MapMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static MapMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static MapMessage parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static MapMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static MapMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static MapMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static MapMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static MapMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static MapMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static MapMessage parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static MapMessage parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static MapMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Parser<MapMessage> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		@Override
		public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: return new MapMessage();
				case NEW_BUILDER: return new MapMessageBuilder();
				case BUILD_MESSAGE_INFO:
					final Object[] meta = new Object[] {"universalRequestMap_", UniversalRequestMapDefaultEntryHolder.defaultEntry};
					final String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
					return newMessageInfo(DEFAULT_INSTANCE, info, meta);
				case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
				case GET_PARSER:
					Parser<MapMessage> parser = PARSER;
					if (parser == null) {
						synchronized(MapMessage.class) {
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
