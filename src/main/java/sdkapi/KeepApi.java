package sdkapi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks API that must keep its name.
 */
@Retention(RetentionPolicy.CLASS)
public @interface KeepApi {
}
