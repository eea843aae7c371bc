/*
 * Supplies views for native ads. createView inflates one express-ad layout, and renderAdView
 * places the ad's media view into that layout's image area, but only for native-express ads.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import lib.sdk.core.R;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class ExpressAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {
    public Context     context;

    public ExpressAdRenderer(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, int networkType) {
        // The inflated view is kept in adView and returned on every later call, so all ads
        // rendered by one instance share a single view; networkType is not used.
        if(adView==null){
            adView = LayoutInflater.from(context).inflate(R.layout.qfq_topon_express_ad_item, null);
        }
        return adView;
    }

    public View adView;

    @Override
    public void renderAdView(View view, CustomNativeAd customNativeAd) {

        FrameLayout imageLayout = (FrameLayout) view.findViewById(R.id.native_ad_content_image_area);

        // The media view is sized to the image area's current width, which is 0 if the layout has
        // not been measured yet.
        View adMediaView = customNativeAd.getAdMediaView(imageLayout, imageLayout.getWidth());


        if ((customNativeAd.isNativeExpress())) {

            imageLayout.addView(adMediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));


        }


    }
}
