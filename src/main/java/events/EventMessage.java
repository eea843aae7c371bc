package events;

/** A message on the EventBus: what happened (key) and its value (payload, may be null). */
public class EventMessage {
    public final String key;
    public final Object payload;

    public EventMessage(String key, Object payload) {
        this.key = key;
        this.payload = payload;
    }
}
