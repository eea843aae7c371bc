package app.advert;

/** An ad slot the page asks for (loadAdvertViewInPos / closeAdvertViewInPos JSON). */
public class AdRequest {
    public String placementId;
    public String content;
    public boolean inPos;
}
