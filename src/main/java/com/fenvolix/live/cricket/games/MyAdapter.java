/*
 * Feeds the game grid on the launch screen with one cell per entry in ListUrls.packageID. Each
 * cell is a vertical LinearLayout holding an image read from the app's assets as "<position>.png".
 */
package com.fenvolix.live.cricket.games;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;

class MyAdapter extends BaseAdapter
{
    private Context contxt;

    MyAdapter(Context context) {
        contxt = context;
    }

    /**
     * Returns null on any failure, such as a missing asset, so the cell shows an empty ImageView
     * instead of crashing. The stream is closed in finally whether decoding worked or not.
     */
    private Drawable loadDrawableFromAssets(Context context, String fileName) {
        InputStream stream = null;
        Drawable d = null;
        try {
            AssetManager manager = context.getAssets();
            stream = manager.open(fileName);
            d = Drawable.createFromStream(stream, null);
        } catch (Exception e) {

        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {

                }
            }
        }
        return d;
    }

    /**
     * A new layout is built on every call and convertView is never reused, so every image is
     * decoded again as it scrolls into view.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(contxt);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(contxt);
        imageView.setImageDrawable(loadDrawableFromAssets(contxt, position + ".png"));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setAdjustViewBounds(true);
        layout.addView(imageView);
        return layout;
    }

    public int getCount() {
        return ListUrls.packageID.length;
    }

    /**
     * Returns the asset name, for example "3.png" for position 3, not a game entry.
     */
    public Object getItem(int position) {
        return position + ".png";
    }

    /**
     * Every item reports id 0; the grid's click handler uses only the position.
     */
    public long getItemId(int position) {
        return 0;
    }
}
