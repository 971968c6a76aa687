/*
 * Passes host lookups to CustomHostRegistry and returns its override or null.
 */
package ads.core;

public class HostResolver {

    public static String resolveHost(String hostUrl) {
        return CustomHostRegistry.getHostForUrl(hostUrl);
    }
}
