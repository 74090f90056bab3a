/*
 * Holds a list of items and a layout object, both given by the caller, with view-related fields.
 * Colour, padding and the flags get fixed values, and the view fields are set later.
 */
package app.ui2;

import app.playback.TaskDispatcher;
import app.spans.SpanChangeCallback;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.h_2;

import java.util.List;

public final class ItemList<T> {
    public final List<T> items;
    public View imageView;
    public TaskDispatcher itemView;
    public int position;
    public final boolean enabled;
    public final int background;
    public final boolean visible;
    public SpanChangeCallback viewHolder;
    public ImageView thumbnail;
    public final int[] padding;
    public final h_2 layout;

    public ItemList(List<? extends T> list, h_2 layout) {
        // Unchecked cast, not a copy, so later changes to the caller's list show here.
        this.items = (List<T>) list;
        this.layout = layout;
        // opaque black
        this.background = -16777216;
        // Four zeros to start.
        this.padding = new int[4];
        this.enabled = true;
        this.visible = true;
    }
}
