// Stand-in for the CSJ/Pangle ad SDK (openadsdk): an ad image.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isValid() {
        return imageUrl != null;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
