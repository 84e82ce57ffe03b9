package com.quadelio.jaymomaimatajinophota;

/** One wallpaper of the grid: the address of its image. */
public class Itemer_Custom {

    /**
     * Handed unchecked to Picasso by the adapter.
     */
    private String image;

    public Itemer_Custom(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
