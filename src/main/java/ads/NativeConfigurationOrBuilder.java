// Generated-form protobuf-javalite message, written for the DSL file that names it (only the
// members referenced are kept; the message-info string is blank, like the others in this package).

package ads;

public interface NativeConfigurationOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasAdOperations();
  AdOperations getAdOperations();

  boolean hasAdPolicy();
  Policy getAdPolicy();

  boolean hasDiagnosticEvents();
  DiagnosticEvents getDiagnosticEvents();

  boolean hasFeatureFlags();
  FeatureFlags getFeatureFlags();

  boolean hasInitPolicy();
  Policy getInitPolicy();

  boolean hasOperativeEventPolicy();
  Policy getOperativeEventPolicy();

  boolean hasOtherPolicy();
  Policy getOtherPolicy();

}
