package api;

import android.view.View;

/** A feed ad shown as a view (SelfFeedAdView): the view to add and who hears its shows, clicks and errors. */
public interface FeedAdInteraction {
    View getAdView();

    void setAdInteractionListener(FeedAdListener listener);

    interface FeedAdListener {
        void onError(int code, String message);

        void onAdClicked();

        void onAdShow();
    }
}
