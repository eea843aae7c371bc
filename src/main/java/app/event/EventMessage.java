package app.event;

/** One ad of the list AdLoader keeps for showing (AdLoader.setAds/getAds). */
public class EventMessage {
}
