/* Stand-in for the GPU image renderer view (not served by any registry here): a plain ImageView that the editor
   draws its filtered bitmap into. */
package com.cloudream.ishow.gpuimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
