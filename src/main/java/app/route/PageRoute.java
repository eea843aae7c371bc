package app.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The module ids a page is registered under (the module loaders name the class for each id). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface PageRoute {
    String[] ids();
}
