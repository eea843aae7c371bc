/*
 * Callback interface that receives a single boolean result.
 */
package ads;

public interface BooleanListener {
    void onResult(boolean result);
}
