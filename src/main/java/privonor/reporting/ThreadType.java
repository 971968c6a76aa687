/*
 * Pool selector. TaskExecutor maps these constants by ordinal, so their order matters.
 */
package privonor.reporting;

public enum ThreadType {
    NETWORK,
    IO,
    MAIN
}
