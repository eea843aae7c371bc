package app.http;

import app.track.TrackRequest;

/**
 * Sends a TrackRequest; the answer comes back through the request's callbacks.
 */
public interface SensorsApi {
    void send(TrackRequest request);
}
