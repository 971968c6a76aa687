// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

public interface DynamicDeviceInfoMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasAndroidInfo();
  AndroidInfoMessage getAndroidInfo();

  boolean hasIosInfo();
  IosInfoMessage getIosInfo();

}
