package ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceInfoProto {

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public interface DeviceInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
		boolean hasStaticDeviceInfo();

		StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo();

		boolean hasDynamicDeviceInfo();

		DynamicDeviceInfoProto.DynamicDeviceInfo getDynamicDeviceInfo();
	}

	public static final class DeviceInfo extends
			com.google.protobuf.GeneratedMessageLite<DeviceInfo, DeviceInfo.DeviceInfoBuilder> implements
			DeviceInfoOrBuilder {
		public static final DeviceInfo defaultInstance;
		public static volatile Parser<DeviceInfo> parser;
		public DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo_;
		public StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo_;
		public static final int dynamicDeviceInfoFieldNumber = 2;
		public static final int staticDeviceInfoFieldNumber = 1;

		static {
			DeviceInfo deviceInfo = new DeviceInfo();
			defaultInstance = deviceInfo;
			com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, deviceInfo);
		}

		public DeviceInfo() {
		}

		public static void builderClearDynamicDeviceInfo(DeviceInfo deviceInfo) {
			deviceInfo.dynamicDeviceInfo_ = null;
		}

		public static void builderClearStaticDeviceInfo(DeviceInfo deviceInfo) {
			deviceInfo.staticDeviceInfo_ = null;
		}

		public static void builderMergeDynamicDeviceInfo(DeviceInfo deviceInfo,
				DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo) {
			deviceInfo.mergeDynamicDeviceInfo(dynamicDeviceInfo);
		}

		public static void builderMergeStaticDeviceInfo(DeviceInfo deviceInfo,
				StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo) {
			deviceInfo.mergeStaticDeviceInfo(staticDeviceInfo);
		}

		public static void builderSetDynamicDeviceInfo(DeviceInfo deviceInfo,
				DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo) {
			deviceInfo.setDynamicDeviceInfo(dynamicDeviceInfo);
		}

		public static void builderSetStaticDeviceInfo(DeviceInfo deviceInfo,
				StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo) {
			deviceInfo.setStaticDeviceInfo(staticDeviceInfo);
		}

		public static DeviceInfo defaultInstance() {
			return defaultInstance;
		}

		public static DeviceInfo getDefaultInstance() {
			return defaultInstance;
		}

		public static DeviceInfoBuilder newBuilder() {
			return (DeviceInfoBuilder) defaultInstance.X8();
		}

		public static DeviceInfoBuilder newBuilder(DeviceInfo deviceInfo) {
			return (DeviceInfoBuilder) defaultInstance.Y8(deviceInfo);
		}

		public static DeviceInfo parseDelimitedFrom(InputStream inputStream,
				ExtensionRegistryLite registry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.O9(defaultInstance, inputStream, registry);
		}

		public static DeviceInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.R9(defaultInstance, bytes);
		}

		public static DeviceInfo parseFrom(CodedInputStream codedInput) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.L9(defaultInstance, codedInput);
		}

		public static DeviceInfo parseFrom(CodedInputStream codedInput, ExtensionRegistryLite registry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.M9(defaultInstance, codedInput, registry);
		}

		public static DeviceInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.P9(defaultInstance, byteBuffer);
		}

		public static DeviceInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.Q9(defaultInstance, byteBuffer, registry);
		}

		public static DeviceInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.J9(defaultInstance, byteString);
		}

		public static DeviceInfo parseFrom(ByteString byteString, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.K9(defaultInstance, byteString, registry);
		}

		public static DeviceInfo parseFrom(byte[] bytes, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.S9(defaultInstance, bytes, registry);
		}

		public static DeviceInfo parseFrom(InputStream inputStream) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.H9(defaultInstance, inputStream);
		}

		public static DeviceInfo parseFrom(InputStream inputStream,
				ExtensionRegistryLite registry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.I9(defaultInstance, inputStream, registry);
		}

		public static DeviceInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.N9(defaultInstance, inputStream);
		}

		public static Parser<DeviceInfo> parser() {
			return defaultInstance.getParserForType();
		}

		// Merges into the current value unless it is unset or the default instance.
		public final void mergeDynamicDeviceInfo(
				DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo) {
			dynamicDeviceInfo.getClass();
			DynamicDeviceInfoProto.DynamicDeviceInfo current = this.dynamicDeviceInfo_;
			if (current == null
					|| current == DynamicDeviceInfoProto.DynamicDeviceInfo.defaultInstance) {
				this.dynamicDeviceInfo_ = dynamicDeviceInfo;
			} else {
				this.dynamicDeviceInfo_ = DynamicDeviceInfoProto.DynamicDeviceInfo.newBuilder(current).n9(dynamicDeviceInfo).buildPartial();
			}
		}

		// Merges into the current value unless it is unset or the default instance.
		public final void mergeStaticDeviceInfo(StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo) {
			staticDeviceInfo.getClass();
			StaticDeviceInfoProto.StaticDeviceInfo current = this.staticDeviceInfo_;
			if (current == null
					|| current == StaticDeviceInfoProto.StaticDeviceInfo.defaultInstance) {
				this.staticDeviceInfo_ = staticDeviceInfo;
			} else {
				this.staticDeviceInfo_ = StaticDeviceInfoProto.StaticDeviceInfo.newBuilder(current).n9(staticDeviceInfo).buildPartial();
			}
		}

		public final void setDynamicDeviceInfo(
				DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo) {
			dynamicDeviceInfo.getClass();
			this.dynamicDeviceInfo_ = dynamicDeviceInfo;
		}

		public final void setStaticDeviceInfo(StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo) {
			staticDeviceInfo.getClass();
			this.staticDeviceInfo_ = staticDeviceInfo;
		}

		public final void clearDynamicDeviceInfo() {
			this.dynamicDeviceInfo_ = null;
		}

		public final void clearStaticDeviceInfo() {
			this.staticDeviceInfo_ = null;
		}

		@Override
		public boolean hasDynamicDeviceInfo() {
			return this.dynamicDeviceInfo_ != null;
		}

		@Override
		public boolean hasStaticDeviceInfo() {
			return this.staticDeviceInfo_ != null;
		}

		@Override
		public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0,
				Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE:
					return new DeviceInfo();
				case NEW_BUILDER:
					return new DeviceInfoBuilder();
				case BUILD_MESSAGE_INFO:
					return new RawMessageInfo(defaultInstance, "", new Object[] { "staticDeviceInfo_", "dynamicDeviceInfo_" });
				case GET_DEFAULT_INSTANCE:
					return defaultInstance;
				case GET_PARSER:
					Parser<DeviceInfo> currentParser = parser;
					if (currentParser == null) {
						synchronized (DeviceInfo.class) {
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
		public DynamicDeviceInfoProto.DynamicDeviceInfo getDynamicDeviceInfo() {
			DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo = this.dynamicDeviceInfo_;
			return dynamicDeviceInfo == null ? DynamicDeviceInfoProto.DynamicDeviceInfo.getDefaultInstance() : dynamicDeviceInfo;
		}

		@Override
		public StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo() {
			StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo = this.staticDeviceInfo_;
			return staticDeviceInfo == null ? StaticDeviceInfoProto.StaticDeviceInfo.getDefaultInstance() : staticDeviceInfo;
		}

		public static final class DeviceInfoBuilder extends
				com.google.protobuf.GeneratedMessageLite.Builder<DeviceInfo, DeviceInfoBuilder> implements DeviceInfoOrBuilder {
			public DeviceInfoBuilder() {
				super(DeviceInfo.getDefaultInstance());
			}

			@Override
			public boolean hasStaticDeviceInfo() {
				return ((DeviceInfo) this.b).hasStaticDeviceInfo();
			}

			@Override
			public StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo() {
				return ((DeviceInfo) this.b).staticDeviceInfo();
			}

			@Override
			public boolean hasDynamicDeviceInfo() {
				return ((DeviceInfo) this.b).hasDynamicDeviceInfo();
			}

			@Override
			public DynamicDeviceInfoProto.DynamicDeviceInfo getDynamicDeviceInfo() {
				return ((DeviceInfo) this.b).getDynamicDeviceInfo();
			}

			public DeviceInfoBuilder clearDynamicDeviceInfo() {
				i9();
				DeviceInfo.builderClearDynamicDeviceInfo((DeviceInfo) this.b);
				return this;
			}

			public DeviceInfoBuilder clearStaticDeviceInfo() {
				i9();
				DeviceInfo.builderClearStaticDeviceInfo((DeviceInfo) this.b);
				return this;
			}

			public DeviceInfoBuilder mergeDynamicDeviceInfo(DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo) {
				i9();
				DeviceInfo.builderMergeDynamicDeviceInfo((DeviceInfo) this.b, dynamicDeviceInfo);
				return this;
			}

			public DeviceInfoBuilder mergeStaticDeviceInfo(StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo) {
				i9();
				DeviceInfo.builderMergeStaticDeviceInfo((DeviceInfo) this.b, staticDeviceInfo);
				return this;
			}

			public DeviceInfoBuilder setDynamicDeviceInfo(DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo) {
				i9();
				DeviceInfo.builderSetDynamicDeviceInfo((DeviceInfo) this.b, dynamicDeviceInfo);
				return this;
			}

			public DeviceInfoBuilder setDynamicDeviceInfo(
					DynamicDeviceInfoProto.DynamicDeviceInfo.DynamicDeviceInfoBuilder dynamicDeviceInfoBuilder) {
				i9();
				DeviceInfo.builderSetDynamicDeviceInfo((DeviceInfo) this.b, dynamicDeviceInfoBuilder.build());
				return this;
			}

			public DeviceInfoBuilder setStaticDeviceInfo(StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo) {
				i9();
				DeviceInfo.builderSetStaticDeviceInfo((DeviceInfo) this.b, staticDeviceInfo);
				return this;
			}

			public DeviceInfoBuilder setStaticDeviceInfo(
					StaticDeviceInfoProto.StaticDeviceInfo.StaticDeviceInfoBuilder staticDeviceInfoBuilder) {
				i9();
				DeviceInfo.builderSetStaticDeviceInfo((DeviceInfo) this.b, staticDeviceInfoBuilder.build());
				return this;
			}
		}
	}

}
