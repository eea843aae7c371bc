package network;

/**
 * The HTTP status and body of a reply that the transport (app.track.TrackRegistry) turned into an
 * error.
 */
public class EventMessage {
    public final int statusCode;
    public final byte[] data;

    public EventMessage(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
