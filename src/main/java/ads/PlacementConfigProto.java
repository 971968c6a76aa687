package ads;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PlacementConfigProto {

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public interface PlacementConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
		com.google.protobuf.ByteString configurationToken();

		int getImpressionOpportunityId();

		com.google.protobuf.ByteString getPayload();

		String getPlacementId();

		com.google.protobuf.ByteString getPlacementIdBytes();

		boolean hasImpressionOpportunityId();
	}

	public static final class PlacementConfig extends com.google.protobuf.GeneratedMessageLite<PlacementConfig, PlacementConfig.PlacementConfigBuilder>
			implements PlacementConfigOrBuilder {
		public static final PlacementConfig defaultInstance;
		public static volatile Parser<PlacementConfig> parser;
		public int bitField0_;
		public int impressionOpportunityId_;
		public com.google.protobuf.ByteString configurationToken_ = com.google.protobuf.ByteString.EMPTY;
		public com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
		public String placementId_ = "";
		public static final int configurationTokenFieldNumber = 1;
		public static final int impressionOpportunityIdFieldNumber = 9;
		public static final int payloadFieldNumber = 4;
		public static final int placementIdFieldNumber = 2;

		static {
			PlacementConfig placementConfig = new PlacementConfig();
			defaultInstance = placementConfig;
			com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PlacementConfig.class, placementConfig);
		}

		public PlacementConfig() {
		}

		public static void builderClearConfigurationToken(PlacementConfig placementConfig) {
			placementConfig.clearConfigurationToken();
		}

		public static void builderClearImpressionOpportunityId(PlacementConfig placementConfig) {
			placementConfig.clearImpressionOpportunityId();
		}

		public static void builderClearPayload(PlacementConfig placementConfig) {
			placementConfig.clearPayload();
		}

		public static void builderClearPlacementId(PlacementConfig placementConfig) {
			placementConfig.clearPlacementId();
		}

		public static void builderSetConfigurationToken(PlacementConfig placementConfig, com.google.protobuf.ByteString token) {
			placementConfig.setConfigurationToken(token);
		}

		public static void builderSetImpressionOpportunityId(PlacementConfig placementConfig, int i) {
			placementConfig.setImpressionOpportunityId(i);
		}

		public static void builderSetPayload(PlacementConfig placementConfig, com.google.protobuf.ByteString payload) {
			placementConfig.setPayload(payload);
		}

		public static void builderSetPlacementId(PlacementConfig placementConfig, String str) {
			placementConfig.setPlacementId(str);
		}

		public static void builderSetPlacementIdBytes(PlacementConfig placementConfig, com.google.protobuf.ByteString placementIdBytes) {
			placementConfig.setPlacementIdBytes(placementIdBytes);
		}

		public static PlacementConfig defaultInstance() {
			return defaultInstance;
		}

		public static PlacementConfig getDefaultInstance() {
			return defaultInstance;
		}

		public static PlacementConfigBuilder newBuilder() {
			return (PlacementConfigBuilder) defaultInstance.createBuilder();
		}

		public static PlacementConfigBuilder newBuilder(PlacementConfig placementConfig) {
			return (PlacementConfigBuilder) defaultInstance.createBuilder(placementConfig);
		}

		public static PlacementConfig parseDelimitedFrom(java.io.InputStream inputStream, ExtensionRegistryLite registry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(defaultInstance, inputStream, registry);
		}

		public static PlacementConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(defaultInstance, inputStream);
		}

		public static PlacementConfig parseFrom(InputStream inputStream) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, inputStream);
		}

		public static PlacementConfig parseFrom(InputStream inputStream, ExtensionRegistryLite registry)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, inputStream, registry);
		}

		public static PlacementConfig parseFrom(com.google.protobuf.ByteString byteString)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, byteString);
		}

		public static PlacementConfig parseFrom(com.google.protobuf.ByteString byteString, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, byteString, registry);
		}

		public static PlacementConfig parseFrom(CodedInputStream codedInput) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, codedInput);
		}

		public static PlacementConfig parseFrom(CodedInputStream codedInput, ExtensionRegistryLite registry)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, codedInput, registry);
		}

		public static PlacementConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer);
		}

		public static PlacementConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, registry);
		}

		public static PlacementConfig parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, bytes);
		}

		public static PlacementConfig parseFrom(byte[] bytes, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, bytes, registry);
		}

		public static Parser<PlacementConfig> parser() {
			return defaultInstance.getParserForType();
		}

		public final void setConfigurationToken(com.google.protobuf.ByteString token) {
			token.getClass();
			this.configurationToken_ = token;
		}

		public final void setImpressionOpportunityId(int i) {
			this.bitField0_ |= 1;
			this.impressionOpportunityId_ = i;
		}

		public final void setPayload(com.google.protobuf.ByteString payload) {
			payload.getClass();
			this.payload_ = payload;
		}

		public final void setPlacementId(String str) {
			str.getClass();
			this.placementId_ = str;
		}

		public final void setPlacementIdBytes(com.google.protobuf.ByteString placementIdBytes) {
			com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(placementIdBytes);
			this.placementId_ = placementIdBytes.toStringUtf8();
		}

		public final void clearConfigurationToken() {
			this.configurationToken_ = defaultInstance.configurationToken_;
		}

		public final void clearPayload() {
			this.payload_ = defaultInstance.payload_;
		}

		public final void clearPlacementId() {
			this.placementId_ = defaultInstance.placementId_;
		}

		public final void clearImpressionOpportunityId() {
			this.bitField0_ &= -2;
			this.impressionOpportunityId_ = 0;
		}

		@Override
		public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE:
					return new PlacementConfig();
				case NEW_BUILDER:
					return new PlacementConfigBuilder();
				case BUILD_MESSAGE_INFO:
					return newMessageInfo(defaultInstance, "\u0000\u0004\u0000\u0001\u0001\t\u0004\u0000\u0000\u0000\u0001\n\u0002\u0208\u0004\n\t\u1004\u0000", new Object[] { "bitField0_", "configurationToken_", "placementId_", "payload_", "impressionOpportunityId_" });
				case GET_DEFAULT_INSTANCE:
					return defaultInstance;
				case GET_PARSER:
					Parser<PlacementConfig> currentParser = parser;
					if (currentParser == null) {
						synchronized (PlacementConfig.class) {
							currentParser = parser;
							if (currentParser == null) {
								currentParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
								parser = currentParser;
							}
						}
					}
					return currentParser;
				case GET_MEMOIZED_IS_INITIALIZED:
					return (byte) 1;
				case SET_MEMOIZED_IS_INITIALIZED:
					return null;
				default:
					throw new UnsupportedOperationException();
			}
		}

		@Override
		public com.google.protobuf.ByteString configurationToken() {
			return this.configurationToken_;
		}

		@Override
		public int getImpressionOpportunityId() {
			return this.impressionOpportunityId_;
		}

		@Override
		public com.google.protobuf.ByteString getPayload() {
			return this.payload_;
		}

		@Override
		public String getPlacementId() {
			return this.placementId_;
		}

		@Override
		public com.google.protobuf.ByteString getPlacementIdBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(this.placementId_);
		}

		@Override
		public boolean hasImpressionOpportunityId() {
			return (this.bitField0_ & 1) != 0;
		}

		public static final class PlacementConfigBuilder extends
				com.google.protobuf.GeneratedMessageLite.Builder<PlacementConfig, PlacementConfigBuilder> implements PlacementConfigOrBuilder {
			public PlacementConfigBuilder() {
				super(PlacementConfig.getDefaultInstance());
			}

			public PlacementConfigBuilder clearConfigurationToken() {
				copyOnWrite();
				PlacementConfig.builderClearConfigurationToken((PlacementConfig) this.instance);
				return this;
			}

			public PlacementConfigBuilder clearImpressionOpportunityId() {
				copyOnWrite();
				PlacementConfig.builderClearImpressionOpportunityId((PlacementConfig) this.instance);
				return this;
			}

			public PlacementConfigBuilder clearPayload() {
				copyOnWrite();
				PlacementConfig.builderClearPayload((PlacementConfig) this.instance);
				return this;
			}

			public PlacementConfigBuilder clearPlacementId() {
				copyOnWrite();
				PlacementConfig.builderClearPlacementId((PlacementConfig) this.instance);
				return this;
			}

			@Override
			public com.google.protobuf.ByteString configurationToken() {
				return ((PlacementConfig) this.instance).configurationToken();
			}

			@Override
			public int getImpressionOpportunityId() {
				return ((PlacementConfig) this.instance).getImpressionOpportunityId();
			}

			@Override
			public com.google.protobuf.ByteString getPayload() {
				return ((PlacementConfig) this.instance).getPayload();
			}

			@Override
			public String getPlacementId() {
				return ((PlacementConfig) this.instance).getPlacementId();
			}

			@Override
			public com.google.protobuf.ByteString getPlacementIdBytes() {
				return ((PlacementConfig) this.instance).getPlacementIdBytes();
			}

			@Override
			public boolean hasImpressionOpportunityId() {
				return ((PlacementConfig) this.instance).hasImpressionOpportunityId();
			}

			public PlacementConfigBuilder setConfigurationToken(com.google.protobuf.ByteString token) {
				copyOnWrite();
				PlacementConfig.builderSetConfigurationToken((PlacementConfig) this.instance, token);
				return this;
			}

			public PlacementConfigBuilder setImpressionOpportunityId(int i) {
				copyOnWrite();
				PlacementConfig.builderSetImpressionOpportunityId((PlacementConfig) this.instance, i);
				return this;
			}

			public PlacementConfigBuilder setPayload(com.google.protobuf.ByteString payload) {
				copyOnWrite();
				PlacementConfig.builderSetPayload((PlacementConfig) this.instance, payload);
				return this;
			}

			public PlacementConfigBuilder setPlacementId(String str) {
				copyOnWrite();
				PlacementConfig.builderSetPlacementId((PlacementConfig) this.instance, str);
				return this;
			}

			public PlacementConfigBuilder setPlacementIdBytes(com.google.protobuf.ByteString placementIdBytes) {
				copyOnWrite();
				PlacementConfig.builderSetPlacementIdBytes((PlacementConfig) this.instance, placementIdBytes);
				return this;
			}
		}
	}

}
