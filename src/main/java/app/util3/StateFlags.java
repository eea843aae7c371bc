/*
 * Five distinct byte state codes: idle 0, ready 1, loading 2, shown 3, closed 4.
 */
package app.util3;

public interface StateFlags {
  byte STATE_READY = 1;

  byte STATE_SHOWN = 3;

  byte STATE_LOADING = 2;

  byte STATE_CLOSED = 4;

  byte STATE_IDLE = 0;
}
