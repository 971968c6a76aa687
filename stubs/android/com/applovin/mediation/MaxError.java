// Stand-in for AppLovin MAX's MaxError (the SDK is not served). Stand-in ads never fail.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
