// Stand-in for Singular's Singular (the SDK is not served): events and revenue are recorded in
// memory, one line each, instead of being sent.
package com.singular.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Singular {
    public static final List<String> recorded = new ArrayList<>();

    public static boolean init(Context context, SingularConfig config) {
        return true;
    }

    public static boolean event(String name) {
        recorded.add(name);
        return true;
    }

    public static boolean event(String name, Object... args) {
        recorded.add(name + " " + Arrays.toString(args));
        return true;
    }

    public static void customRevenue(String eventName, String currency, double amount) {
        recorded.add(eventName + " " + currency + " " + amount);
    }
}
