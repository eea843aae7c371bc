/*
 * Two distinct short constants, enabled as 2 and disabled as 1, available to any class that
 * implements or references the interface.
 */
package app.constants;

public interface ModeFlags {
    short MODE_ENABLED = 2;
    short MODE_DISABLED = 1;
}
