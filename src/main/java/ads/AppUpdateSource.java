/*
 * Contract for a source that delivers update data to a ModelListener, possibly after a request
 * completes.
 */
package ads;

public interface AppUpdateSource {
    void requestUpdate(ModelListener listener);
}
