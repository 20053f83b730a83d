/*
 * Callback interface with one method, called with five strings when a photo is clicked.
 */
package c4;

public interface PhotoClickListener {
    void onPhotoClick(String largewallpaper, String large2x, String medium, String photographerName, String photourl);
}
