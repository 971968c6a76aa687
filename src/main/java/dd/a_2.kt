/*
 * Halts the JVM with the given status, and the throw lets the function return Nothing.
 */
@file:JvmName("a_2")

package dd

fun exitProcess(status: Int): Nothing {
    System.exit(status)
    throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
}
