package events;

/** A message posted on the EventBus: a key naming the event and an optional payload. */
public class EventMessage {
    public final String key;
    public final Object payload;

    public EventMessage(String key, Object payload) {
        this.key = key;
        this.payload = payload;
    }
}
