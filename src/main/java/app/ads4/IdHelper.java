/*
 * idCode returns one fixed int whatever the floats and tag.
 */
package app.ads4;

public final class IdHelper {

    public static int idCode(float s1, String tag, float s2, float s3) {
        return -1388525138;
    }
}
