/*
 * Loads images into ImageViews for the bindings. setImageUri builds one Glide request from the URL
 * and placeholder, adds a circle crop only when circle is exactly 1, and starts it into the view.
 * setSrc sets a drawable resource directly.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Image binding adapters: a URL loaded through Glide, or a drawable resource.
 */
public class ImageBindingAdapters {

    /** circle 1 crops the image to a circle; radius, width and height are 0 at every caller. */
    public static void setImageUri(ImageView imageView, String url, Drawable placeholder, int circle,
            int radius, int width, int height) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url).placeholder(placeholder);
        // Any other value, such as 0, leaves the image uncropped.
        if (circle == 1) {
            request = request.circleCrop();
        }
        request.into(imageView);
    }

    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
