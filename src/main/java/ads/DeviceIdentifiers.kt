/*
 * Wraps a protobuf message builder in a Kotlin DSL whose two boolean properties read and write
 * straight through to that builder. Callers obtain an instance only through create, set or clear
 * fields, then call build to get the immutable message.
 */
package ads

import ads.DeviceIdentifiersOuterClass.DeviceIdentifiersMessage

object DeviceIdentifiers {

    /**
     * The private constructor forces construction through create, so every DSL owns exactly the
     * builder passed in.
     */
    class DeviceIdentifiersDsl private constructor(private val builder: DeviceIdentifiersMessage.Builder) {


        var idfa: Boolean
            @JvmName("getIdfa")
            get() = builder.idfa
            @JvmName("setIdfa")
            set(value) {
                builder.idfa = value
            }

        /**
         * Resets the field on the builder rather than assigning a value.
         */
        fun clearIdfa() {
            builder.clearIdfa()
        }


        var idfv: Boolean
            @JvmName("getIdfv")
            get() = builder.idfv
            @JvmName("setIdfv")
            set(value) {
                builder.idfv = value
            }

        fun clearIdfv() {
            builder.clearIdfv()
        }


        /**
         * PublishedApi lets public inline builder functions call this internal method.
         */
        @kotlin.PublishedApi
        internal fun build(): DeviceIdentifiersMessage {
            val result = builder.build()
            return result
        }

        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun create(builder: DeviceIdentifiersMessage.Builder): DeviceIdentifiersDsl {
                return DeviceIdentifiersDsl(builder)
            }
        }
    }
}
