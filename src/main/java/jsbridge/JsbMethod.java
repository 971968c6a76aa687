package jsbridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method of a {@link JsbModule} that the page may call by name. permission is the
 * set of bits the page's URL must hold in UrlPermissionManager (0: any page).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsbMethod {
    String name();

    long permission() default 0;
}
