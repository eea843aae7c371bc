/*
 * Declares an empty final class with no members or behaviour.
 */
package app.config3;

public final class ValueCodec {
}
