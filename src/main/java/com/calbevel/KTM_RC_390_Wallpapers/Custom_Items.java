/*
 * Immutable holder of one image address, which CustomAdapter hands to Glide when a cell is bound.
 */
package com.calbevel.KTM_RC_390_Wallpapers;

/** One wallpaper in a grid: the address of its image. */
public class Custom_Items {

    private final String imageUrl;

    public Custom_Items(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
