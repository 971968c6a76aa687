/*
 * Defines DeviceInfo, a protobuf-lite message with two optional sub-messages: static device info
 * as field 1 and dynamic device info as field 2. A field is absent when it is null, and the
 * getters return the sub-message's default instance in that case. A builder changes its own
 * private instance: each mutator calls copyOnWrite and then a static builderX helper that changes
 * that instance directly. Parsing, building and parser creation all go through
 * GeneratedMessageLite. It calls back into dynamicMethod, using defaultInstance as the prototype.
 */
package ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceInfoProto {

	/**
	 * Registers nothing, since the body is empty; callers may still pass a registry to the parse
	 * overloads.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	/**
	 * Read-only view shared by the message and its builder, so code that only reads fields can
	 * take either one.
	 */
	public interface DeviceInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
		boolean hasStaticDeviceInfo();

		StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo();

		boolean hasDynamicDeviceInfo();

		DynamicDeviceInfoProto.DynamicDeviceInfo getDynamicDeviceInfo();
	}

	public static final class DeviceInfo extends
			com.google.protobuf.GeneratedMessageLite<DeviceInfo, DeviceInfo.DeviceInfoBuilder> implements
			DeviceInfoOrBuilder {
		/**
		 * The shared empty message built in the static block, with both fields null. It is the
		 * prototype for builders and parsers, and mergeX treats it as meaning no value.
		 */
		public static final DeviceInfo defaultInstance;
		/**
		 * Created lazily under GET_PARSER; volatile so a thread that sees a non-null value also
		 * sees a fully built parser.
		 */
		public static volatile Parser<DeviceInfo> parser;
		/**
		 * Null means the field is absent; hasDynamicDeviceInfo and getDynamicDeviceInfo both
		 * depend on this.
		 */
		public DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo_;
		public StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo_;
		/**
		 * Wire field numbers; changing them breaks compatibility with bytes already encoded.
		 */
		public static final int dynamicDeviceInfoFieldNumber = 2;
		public static final int staticDeviceInfoFieldNumber = 1;

		static {
			DeviceInfo deviceInfo = new DeviceInfo();
			defaultInstance = deviceInfo;
			// Registering lets the runtime find the prototype by class; this runs once, when the
			// class first loads, before any builder or parse can use it.
			com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, deviceInfo);
		}

		public DeviceInfo() {
		}

		/**
		 * Static helpers like this one are called only by DeviceInfoBuilder, after copyOnWrite, on
		 * the builder's private instance.
		 */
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
			// createBuilder reaches dynamicMethod with NEW_BUILDER, so the cast to
			// DeviceInfoBuilder always holds.
			return (DeviceInfoBuilder) defaultInstance.createBuilder();
		}

		public static DeviceInfoBuilder newBuilder(DeviceInfo deviceInfo) {
			// The new builder starts from the given message's field values rather than from empty.
			return (DeviceInfoBuilder) defaultInstance.createBuilder(deviceInfo);
		}

		/**
		 * Delimited parsing first reads a varint length and then only that many bytes, so several
		 * messages can follow one another on a stream.
		 */
		public static DeviceInfo parseDelimitedFrom(InputStream inputStream,
				ExtensionRegistryLite registry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(defaultInstance, inputStream, registry);
		}

		public static DeviceInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, bytes);
		}

		public static DeviceInfo parseFrom(CodedInputStream codedInput) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, codedInput);
		}

		public static DeviceInfo parseFrom(CodedInputStream codedInput, ExtensionRegistryLite registry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, codedInput, registry);
		}

		public static DeviceInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer);
		}

		public static DeviceInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, registry);
		}

		public static DeviceInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, byteString);
		}

		public static DeviceInfo parseFrom(ByteString byteString, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, byteString, registry);
		}

		public static DeviceInfo parseFrom(byte[] bytes, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, bytes, registry);
		}

		public static DeviceInfo parseFrom(InputStream inputStream) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, inputStream);
		}

		public static DeviceInfo parseFrom(InputStream inputStream,
				ExtensionRegistryLite registry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, inputStream, registry);
		}

		/**
		 * Reads one length-prefixed message from the stream.
		 */
		public static DeviceInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(defaultInstance, inputStream);
		}

		public static Parser<DeviceInfo> parser() {
			return defaultInstance.getParserForType();
		}

		// Merges into the current value unless it is unset or the default instance.
		public final void mergeDynamicDeviceInfo(
				DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo) {
			// getClass() throws NullPointerException on a null argument before the field is
			// touched.
			dynamicDeviceInfo.getClass();
			DynamicDeviceInfoProto.DynamicDeviceInfo current = this.dynamicDeviceInfo_;
			if (current == null
					|| current == DynamicDeviceInfoProto.DynamicDeviceInfo.defaultInstance) {
				this.dynamicDeviceInfo_ = dynamicDeviceInfo;
			} else {
				// Example: if current has only some fields set and the argument sets others, the
				// result holds both; scalar fields set in the argument win, and nested messages
				// merge recursively. buildPartial returns the result without an initialization
				// check.
				this.dynamicDeviceInfo_ = DynamicDeviceInfoProto.DynamicDeviceInfo.newBuilder(current).mergeFrom(dynamicDeviceInfo).buildPartial();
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
				this.staticDeviceInfo_ = StaticDeviceInfoProto.StaticDeviceInfo.newBuilder(current).mergeFrom(staticDeviceInfo).buildPartial();
			}
		}

		public final void setDynamicDeviceInfo(
				DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo) {
			// Rejects null, then replaces the whole value, unlike mergeDynamicDeviceInfo.
			dynamicDeviceInfo.getClass();
			this.dynamicDeviceInfo_ = dynamicDeviceInfo;
		}

		public final void setStaticDeviceInfo(StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo) {
			// Rejects null, then replaces the whole value, unlike mergeStaticDeviceInfo.
			staticDeviceInfo.getClass();
			this.staticDeviceInfo_ = staticDeviceInfo;
		}

		public final void clearDynamicDeviceInfo() {
			// Back to null, so hasDynamicDeviceInfo turns false and the getter returns the default
			// instance.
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
			// The runtime calls this with one operation code at a time. It is the only place where
			// instances, builders, schema info and the parser are produced for this type.
			switch (method) {
				case NEW_MUTABLE_INSTANCE:
					return new DeviceInfo();
				case NEW_BUILDER:
					return new DeviceInfoBuilder();
				case BUILD_MESSAGE_INFO:
					// The names in the array must match the declared field names exactly, because
					// the runtime reaches the fields through them.
					return newMessageInfo(defaultInstance, "", new Object[] { "staticDeviceInfo_", "dynamicDeviceInfo_" });
				case GET_DEFAULT_INSTANCE:
					return defaultInstance;
				case GET_PARSER:
					// Double-checked locking: the volatile field is read once without the lock,
					// then re-read inside it, so two racing threads still create only one parser.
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
					// Always reports the message as initialized and ignores the SET request, so no
					// required-field check is done for this type.
					return (byte) 1;
				case SET_MEMOIZED_IS_INITIALIZED:
					return null;
				default:
					// Any other operation code is rejected.
					throw new UnsupportedOperationException();
			}
		}

		@Override
		public DynamicDeviceInfoProto.DynamicDeviceInfo getDynamicDeviceInfo() {
			DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo = this.dynamicDeviceInfo_;
			// Never returns null. An unset field and a field set to an empty message look the same
			// here, so use hasDynamicDeviceInfo to tell them apart.
			return dynamicDeviceInfo == null ? DynamicDeviceInfoProto.DynamicDeviceInfo.getDefaultInstance() : dynamicDeviceInfo;
		}

		@Override
		public StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo() {
			StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo = this.staticDeviceInfo_;
			// Never returns null; use hasStaticDeviceInfo to tell unset from empty.
			return staticDeviceInfo == null ? StaticDeviceInfoProto.StaticDeviceInfo.getDefaultInstance() : staticDeviceInfo;
		}

		public static final class DeviceInfoBuilder extends
				com.google.protobuf.GeneratedMessageLite.Builder<DeviceInfo, DeviceInfoBuilder> implements DeviceInfoOrBuilder {
			public DeviceInfoBuilder() {
				// Starts from the default instance; the first mutation's copyOnWrite gives the
				// builder its own instance before any change.
				super(DeviceInfo.getDefaultInstance());
			}

			@Override
			public boolean hasStaticDeviceInfo() {
				// Read methods need no copyOnWrite because they only look at the current instance.
				return ((DeviceInfo) this.instance).hasStaticDeviceInfo();
			}

			@Override
			public StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo() {
				return ((DeviceInfo) this.instance).staticDeviceInfo();
			}

			@Override
			public boolean hasDynamicDeviceInfo() {
				return ((DeviceInfo) this.instance).hasDynamicDeviceInfo();
			}

			@Override
			public DynamicDeviceInfoProto.DynamicDeviceInfo getDynamicDeviceInfo() {
				return ((DeviceInfo) this.instance).getDynamicDeviceInfo();
			}

			public DeviceInfoBuilder clearDynamicDeviceInfo() {
				// copyOnWrite must come before the change so that a message already built from
				// this builder is not altered afterwards.
				copyOnWrite();
				DeviceInfo.builderClearDynamicDeviceInfo((DeviceInfo) this.instance);
				return this;
			}

			public DeviceInfoBuilder clearStaticDeviceInfo() {
				copyOnWrite();
				DeviceInfo.builderClearStaticDeviceInfo((DeviceInfo) this.instance);
				return this;
			}

			public DeviceInfoBuilder mergeDynamicDeviceInfo(DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo) {
				copyOnWrite();
				// The merge rules of DeviceInfo.mergeDynamicDeviceInfo apply, including the
				// NullPointerException on null.
				DeviceInfo.builderMergeDynamicDeviceInfo((DeviceInfo) this.instance, dynamicDeviceInfo);
				return this;
			}

			public DeviceInfoBuilder mergeStaticDeviceInfo(StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo) {
				copyOnWrite();
				DeviceInfo.builderMergeStaticDeviceInfo((DeviceInfo) this.instance, staticDeviceInfo);
				return this;
			}

			public DeviceInfoBuilder setDynamicDeviceInfo(DynamicDeviceInfoProto.DynamicDeviceInfo dynamicDeviceInfo) {
				copyOnWrite();
				DeviceInfo.builderSetDynamicDeviceInfo((DeviceInfo) this.instance, dynamicDeviceInfo);
				return this;
			}

			/**
			 * Calls build() at this moment; later changes to the passed builder do not reach this
			 * message.
			 */
			public DeviceInfoBuilder setDynamicDeviceInfo(
					DynamicDeviceInfoProto.DynamicDeviceInfo.DynamicDeviceInfoBuilder dynamicDeviceInfoBuilder) {
				copyOnWrite();
				DeviceInfo.builderSetDynamicDeviceInfo((DeviceInfo) this.instance, dynamicDeviceInfoBuilder.build());
				return this;
			}

			public DeviceInfoBuilder setStaticDeviceInfo(StaticDeviceInfoProto.StaticDeviceInfo staticDeviceInfo) {
				copyOnWrite();
				DeviceInfo.builderSetStaticDeviceInfo((DeviceInfo) this.instance, staticDeviceInfo);
				return this;
			}

			/**
			 * As with the dynamic overload, the passed builder is built now, and later edits to it
			 * are not seen here.
			 */
			public DeviceInfoBuilder setStaticDeviceInfo(
					StaticDeviceInfoProto.StaticDeviceInfo.StaticDeviceInfoBuilder staticDeviceInfoBuilder) {
				copyOnWrite();
				DeviceInfo.builderSetStaticDeviceInfo((DeviceInfo) this.instance, staticDeviceInfoBuilder.build());
				return this;
			}
		}
	}

}
