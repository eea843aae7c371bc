/*
 * Marker interface with no methods, extended by the full-screen, full-video, reward and
 * reward-video listener interfaces.
 */
package ads.callback;

public interface AdListener {
}
