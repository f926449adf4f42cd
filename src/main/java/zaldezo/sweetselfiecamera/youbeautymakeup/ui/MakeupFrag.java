/*
 * Keeps the editor's whole state in the colors, strengths and filter fields, indexed by the tool
 * constants; every list tap or bar move writes there and then calls render(). render() copies that
 * state on the main thread, draws a new bitmap from the untouched original on a worker thread and
 * posts it back, folding any changes made meanwhile into one more render. onCreate builds the
 * adapters, which seed each tool's first colour, before onViewCreated wires the lists, bars and
 * tabs and loads the photo and its face landmarks. save() writes the latest finished render and
 * opens the result screen with both paths.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import zaldezo.sweetselfiecamera.youbeautymakeup.BaseActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ImageSaver;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.StorageHelper;
import zaldezo.sweetselfiecamera.youbeautymakeup.component.TouchImageView;

import butterknife.ButterKnife;

import com.cloudream.ishow.gpuimage.GPUImageView;
import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.xw.repo.BubbleSeekBar;

import facelandmark.FaceLandmarks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The makeup editor. The tab bar shows one tool at a time (in the order of the tab titles); a colour list picks
 * the colour and a seek bar the strength (0 = none). Each change re-renders the photo from the original on a
 * plain thread.
 */
public class MakeupFrag extends Fragment {

    /**
     * Tool indexes into colors, strengths, toolViews and the tab groups. Tools up to IRIS each
     * have a list and an adapter; SMOOTH has only a bar.
     */
    public static final int FILTERS = 0, LIPSTICK = 1, BLUSH = 2, EYEBROW = 3, EYELASH = 4, EYESHADOW = 5, IRIS = 6, SMOOTH = 7;
    // the iris has no strength bar
    public static final int IRIS_STRENGTH = 50;
    // the editor works on at most this many pixels a side
    public static final int MAX_SIZE = 1600;
    // colour matrices of the filters, in the order of R.array.makeup_filters; null is none
    public static final float[][] FILTER_MATRICES = {
            null,
            {0.213f, 0.715f, 0.072f, 0, 0, 0.213f, 0.715f, 0.072f, 0, 0, 0.213f, 0.715f, 0.072f, 0, 0, 0, 0, 0, 1, 0},
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0},
            {1.1f, 0, 0, 0, 12, 0, 1, 0, 0, 4, 0, 0, 0.85f, 0, 0, 0, 0, 0, 1, 0},
            {0.9f, 0, 0, 0, 0, 0, 1, 0, 0, 4, 0, 0, 1.1f, 0, 14, 0, 0, 0, 1, 0}};
    /**
     * The colour array resource for each tool index. Index 0 is never read, because the filter
     * list takes names instead of colours.
     */
    public static final int[] COLOR_ARRAYS = {0, R.array.makeup_lipstick, R.array.makeup_blush, R.array.makeup_eyebrow,
            R.array.makeup_eyelash, R.array.makeup_eyeshadow, R.array.makeup_iris};

    /**
     * The view fields below are filled by ButterKnife.bind in onCreateView.
     */
    public FrameLayout flMain;
    /**
     * Shows the original beneath ivInstafilter, so the original appears whenever the result view
     * is hidden.
     */
    public TouchImageView ivImage;
    /**
     * Shows the latest finished render on top of ivImage.
     */
    public GPUImageView ivInstafilter;
    public View bottomToolbar;
    public BubbleSeekBar sbLipstick;
    public BubbleSeekBar sbBlush;
    public BubbleSeekBar sbEyeBrow;
    public BubbleSeekBar sbSmooth;
    public BubbleSeekBar sbEyeLash;
    public BubbleSeekBar sbEyeShadow;
    public View imgCompare;
    public RecyclerView rvFilters;
    public RecyclerView rvLipstick;
    public RecyclerView rvBlush;
    public RecyclerView rvEyeBrow;
    public RecyclerView rvEyeLash;
    public RecyclerView rvIris;
    public RecyclerView rvEyeShadow;
    public TabLayout tabLayout;
    public AVLoadingIndicatorView progressBar;
    public View viewSparkleEffect;
    public LinearLayout beautyAuto;

    /**
     * The "SELECTED_IMAGES" argument. It is either a uri string or a file path, and loadPhoto
     * accepts both.
     */
    public String image;
    /**
     * Kept on the fragment, so a rebuilt view reuses it instead of decoding the photo again.
     * result points to this same bitmap until the first render ends.
     */
    public Bitmap original;
    public Bitmap result;
    /**
     * Detected on each view creation. render() reads only its first face rectangle and the part
     * rectangles.
     */
    public FaceLandmarks landmarks;
    // per tool: the picked colour and the strength 0..100
    public int[] colors = new int[8];
    public int[] strengths = new int[8];
    /**
     * The picked filter's list position, which also indexes FILTER_MATRICES. The default 0 picks
     * the first entry, whose matrix is null.
     */
    public int filter;
    /**
     * Set in onViewCreated to the views of each tool; showTool shows one group at a time.
     */
    public View[][] toolViews;
    public RecyclerView[] lists;
    /**
     * One adapter per listed tool, at indexes FILTERS to IRIS; SMOOTH has none.
     */
    public ItemAdapter[] adapters = new ItemAdapter[7];
    // a change made while a render runs marks it dirty; it is rendered when that one ends
    public boolean rendering;
    public boolean dirty;
    /**
     * Bound to the main looper, so worker results and the sparkle delay run on the thread that
     * touches the views and the rendering flags.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before the view exists, because onViewCreated needs it to load the photo.
        image = getArguments().getString("SELECTED_IMAGES");
        // The iris has no bar, so it gets a fixed strength of 50, which is half of its colour's
        // alpha.
        strengths[IRIS] = IRIS_STRENGTH;
        // The adapters are built here, before the views, because each colour adapter writes its
        // first colour into colors and that must happen before any render. The fragment is already
        // attached at this point, so getResources works.
        for (int tool = FILTERS; tool <= IRIS; tool++) {
            adapters[tool] = new ItemAdapter(tool);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getSupportActionBar().hide();
        View view = inflater.inflate(R.layout.fragment_makeup, container, false);
        // Fills the view fields and the click bindings from the inflated layout; onViewCreated
        // relies on both.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Groups follow the tool constants, so the tab position passed to showTool picks the group
        // at that index.
        toolViews = new View[][]{{rvFilters}, {rvLipstick, sbLipstick}, {rvBlush, sbBlush}, {rvEyeBrow, sbEyeBrow},
                {rvEyeLash, sbEyeLash}, {rvEyeShadow, sbEyeShadow}, {rvIris}, {sbSmooth}};
        // Listed in the same order as adapters, so lists[tool] gets adapters[tool].
        lists = new RecyclerView[]{rvFilters, rvLipstick, rvBlush, rvEyeBrow, rvEyeLash, rvEyeShadow, rvIris};
        // Null where a tool has no strength bar, which is the case for filters and iris.
        SeekBar[] bars = {null, sbLipstick, sbBlush, sbEyeBrow, sbEyeLash, sbEyeShadow, null, sbSmooth};
        for (int tool = FILTERS; tool <= SMOOTH; tool++) {
            if (tool <= IRIS) {
                lists[tool].setAdapter(adapters[tool]);
            }
            if (bars[tool] != null) {
                // A final copy of the loop index for the listener below to capture.
                final int barTool = tool;
                // The saved strength is set before the listener is attached, so restoring it
                // doesn't trigger a render. Because the fields survive view rebuilds, the bar
                // shows the last chosen strength.
                bars[tool].setProgress(strengths[tool]);
                bars[tool].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The bar's progress becomes the tool's strength. render() is called on
                        // every change, even in the middle of a drag, and it merges these calls.
                        strengths[barTool] = progress;
                        render();
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
            }
        }
        // One tab is added per title. The listener is attached only afterwards, so it never sees
        // the selection made while the tabs are being added.
        for (String title : getResources().getStringArray(R.array.makeup_tools)) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTool(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Shows the group of the tab that is already selected, since the listener missed that
        // selection. A position of -1, meaning no tab, hides every group.
        showTool(tabLayout.getSelectedTabPosition());

        // holding compare hides the result, so that the original under it shows
        imgCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Uses the masked action, so the pointer bits of multi-touch events don't stop the
                // comparisons from matching.
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    ivInstafilter.setVisibility(View.INVISIBLE);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    ivInstafilter.setVisibility(View.VISIBLE);
                }
                // Consumes the gesture so that the UP or CANCEL event that restores the result
                // reaches this listener.
                return true;
            }
        });

        // Only the first view creation decodes the photo.
        if (original == null) {
            original = loadPhoto(getActivity(), image);
        }
        if (original == null) {
            Toast.makeText(getActivity(), R.string.makeup_cannot_open, Toast.LENGTH_SHORT).show();
            // Returns before landmark detection. original stays null, so render() and every later
            // change do nothing.
            return;
        }
        // Detection runs on the main thread every time the view is created, even when original was
        // kept.
        landmarks = FaceLandmarks.detect(original);
        ivImage.setImageBitmap(original);
        if (result == null) {
            // Until the first render ends, result is the original itself, so a save at that point
            // writes an unedited copy.
            result = original;
        }
        ivInstafilter.setImageBitmap(result);
    }

    /**
     * Shows the views of the group at index tool and sets all others to GONE, so hidden tools take
     * up no room.
     */
    public void showTool(int tool) {
        for (int i = 0; i < toolViews.length; i++) {
            for (View view : toolViews[i]) {
                view.setVisibility(i == tool ? View.VISIBLE : View.GONE);
            }
        }
    }

    // beautyAuto, fabBack and fabDone (see MakeupFrag_ViewBinding)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.beautyAuto:
                // the preset: a light smooth, the second lipstick, the first blush
                colors[LIPSTICK] = adapters[LIPSTICK].itemColors[1];
                colors[BLUSH] = adapters[BLUSH].itemColors[0];
                // Each setProgress that changes a bar's value fires that bar's listener, which
                // stores the strength and calls render(). The first such call starts a render; the
                // later ones only mark it dirty.
                sbSmooth.setProgress(50);
                sbLipstick.setProgress(45);
                sbBlush.setProgress(35);
                // Rebinds both lists so the newly picked colour entries show at full opacity.
                adapters[LIPSTICK].notifyDataSetChanged();
                adapters[BLUSH].notifyDataSetChanged();
                // Covers the case where no bar value changed, because the colour change alone
                // still has to be drawn.
                render();
                viewSparkleEffect.setVisibility(View.VISIBLE);
                // Hides the sparkle overlay 1.2 seconds later.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewSparkleEffect.setVisibility(View.GONE);
                    }
                }, 1200);
                break;
            case R.id.fabBack:
                getActivity().onBackPressed();
                break;
            case R.id.fabDone:
                save();
                break;
        }
    }

    // saves the result as a JPEG among the creations and opens the result screen
    public void save() {
        // result stays null when the photo could not be opened, and then there is nothing to
        // write.
        if (result == null) {
            return;
        }
        // Creates the shared StorageHelper on first use.
        if (StorageHelper.instance == null) {
            StorageHelper.instance = new StorageHelper();
        }
        // The file goes in the creations folder, which is created if missing, under a name built
        // from the current time in milliseconds: IMG_<millis>.jpg.
        File file = new File(StorageHelper.instance.getStoragePath(getActivity()), "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Writes the last finished render as a JPEG at quality 95 on the main thread. A render
            // that is still running is not waited for.
            result.compress(Bitmap.CompressFormat.JPEG, 95, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Returns on any failure, so the gallery step and the result screen are both skipped.
            Toast.makeText(getActivity(), R.string.makeup_cannot_save, Toast.LENGTH_SHORT).show();
            return;
        }
        // The new file is handed to ImageSaver.addToGallery before the result screen opens.
        ImageSaver.getInstance().addToGallery(getActivity().getContentResolver(), file);
        Intent intent = new Intent(getActivity(), SubActivity.class);
        // The action names DoneFragment, and the two extras use the keys that DoneFragment reads
        // from its arguments.
        intent.setAction(DoneFragment.class.getName());
        intent.putExtra("SAVED_PATH", file.getPath());
        intent.putExtra("ORIGINAL_PATH", image);
        startActivity(intent);
    }

    /**
     * Called only from view listeners and from the handler's callback, all on the main thread.
     * That is what lets rendering and dirty work as plain fields.
     */
    public void render() {
        // Without a photo there is nothing to draw.
        if (original == null) {
            return;
        }
        // A render is already running, so the change is only marked; one more render runs when the
        // current one ends. For example, ten bar moves during one render lead to exactly one
        // further render, using the last values.
        if (rendering) {
            dirty = true;
            return;
        }
        rendering = true;
        dirty = false;
        progressBar.setVisibility(View.VISIBLE);
        // Copies are taken now, so changes made while the worker draws don't alter this render;
        // they go into the next one.
        final int[] renderColors = colors.clone();
        final int[] renderStrengths = strengths.clone();
        final int renderFilter = filter;
        // Drawing runs off the main thread, and only the finished bitmap is posted back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = render(original, landmarks, renderColors, renderStrengths, renderFilter);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before the dirty check, so the render() call below starts a new
                        // render instead of just marking dirty again.
                        rendering = false;
                        result = bitmap;
                        ivInstafilter.setImageBitmap(bitmap);
                        // The progress bar stays visible while the follow-up render runs.
                        if (dirty) {
                            render();
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * A new bitmap: the original with the face smoothed, each part's colour blended into its regions with a soft
     * edge (alpha = strength / 100), then the filter over the whole.
     */
    public static Bitmap render(Bitmap original, FaceLandmarks marks, int[] colors, int[] strengths, int filter) {
        // A mutable ARGB_8888 copy, so the original stays untouched and every render starts from
        // it.
        Bitmap out = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the first face is used, and smoothing is limited to this rectangle.
        RectF face = marks.face[0];
        if (strengths[SMOOTH] > 0) {
            // blur: halve three times, then scale back up
            Bitmap blurred = out;
            // Three halvings leave an eighth of the size, for example 1600x1200 becomes 800x600,
            // then 400x300, then 200x150. The max(1, …) keeps each side at least 1 px for tiny
            // images.
            for (int i = 0; i < 3; i++) {
                blurred = Bitmap.createScaledBitmap(blurred, Math.max(1, blurred.getWidth() / 2), Math.max(1, blurred.getHeight() / 2), true);
            }
            // Scaling back up with filtering spreads each small pixel over about 8x8 pixels, which
            // produces the blur.
            blurred = Bitmap.createScaledBitmap(blurred, out.getWidth(), out.getHeight(), true);
            // The blurred bitmap has the same size as out, so the shader paints each blurred pixel
            // in its own place.
            paint.setShader(new BitmapShader(blurred, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Maps strength 0..100 to alpha 0..255 with integer division; for example, 50 gives
            // 127.
            paint.setAlpha(255 * strengths[SMOOTH] / 100);
            // Softens the oval's edge by a tenth of the face width, for example 40 px for a face
            // 400 px wide.
            paint.setMaskFilter(new BlurMaskFilter(face.width() / 10, BlurMaskFilter.Blur.NORMAL));
            canvas.drawOval(face, paint);
            // Removes the shader so the part fills below use their plain colour. The mask filter
            // is replaced before each later draw.
            paint.setShader(null);
        }
        // Indexed by tool. Index 0 is never read, because the loop starts at LIPSTICK.
        RectF[][] regions = {null, marks.lips, marks.cheeks, marks.brows, marks.lashLines, marks.lids, marks.irises};
        // Parts are drawn in tool order, so later ones, such as the iris, paint over earlier ones.
        for (int tool = LIPSTICK; tool <= IRIS; tool++) {
            if (strengths[tool] > 0) {
                paint.setColor(colors[tool]);
                // setColor took the colour's own alpha, and this scales it by strength. For
                // example, alpha 255 at strength 45 gives 114. A transparent colour, the entry
                // labelled as none, gives 0, so nothing shows.
                paint.setAlpha(Color.alpha(colors[tool]) * strengths[tool] / 100);
                // The edge softness comes from the first region's height; for example, lips 60 px
                // high give 10. It is kept at least 1 because BlurMaskFilter needs a positive
                // radius.
                paint.setMaskFilter(new BlurMaskFilter(Math.max(1, regions[tool][0].height() / 6), BlurMaskFilter.Blur.NORMAL));
                for (RectF region : regions[tool]) {
                    canvas.drawOval(region, paint);
                }
            }
        }
        // A null matrix means no filter, so out is returned as drawn.
        if (FILTER_MATRICES[filter] != null) {
            Bitmap filtered = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
            Paint filterPaint = new Paint();
            // Each row of five values gives one output channel as weights of R, G, B and A plus an
            // offset.
            filterPaint.setColorFilter(new ColorMatrixColorFilter(FILTER_MATRICES[filter]));
            // Draws out through the matrix into the new bitmap, which then replaces out.
            new Canvas(filtered).drawBitmap(out, 0, 0, filterPaint);
            out = filtered;
        }
        return out;
    }

    /**
     * The photo of a uri string (one with a scheme) or of a file path, at most MAX_SIZE a side; null when it
     * cannot be read.
     */
    public static Bitmap loadPhoto(Context context, String image) {
        Bitmap bitmap = null;
        try {
            // A path such as /storage/x.jpg has no scheme and takes the file branch. Strings with
            // a scheme, such as content: or file:, are opened through the content resolver.
            if (Uri.parse(image).getScheme() != null) {
                InputStream in = context.getContentResolver().openInputStream(Uri.parse(image));
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } else {
                // The file branch passes half of MAX_SIZE as both size arguments. The size check
                // below still caps whatever comes back.
                bitmap = ImageSaver.getInstance().loadThumbnail(image, MAX_SIZE / 2, MAX_SIZE / 2);
            }
        } catch (Exception e) {
            // Any failure, including a missing file, leaves bitmap null, which onViewCreated
            // reports with a toast.
            e.printStackTrace();
        }
        // Scales the photo down so its longer side equals MAX_SIZE; for example, 4000x3000 gives a
        // scale of 0.4 and a size of 1600x1200. Smaller photos are kept as decoded.
        if (bitmap != null && Math.max(bitmap.getWidth(), bitmap.getHeight()) > MAX_SIZE) {
            float scale = (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        return bitmap;
    }

    /**
     * The entries of one tool's list: the filter names, or that tool's colours (the first is picked at the start).
     * A tap picks the entry.
     */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The index of the tool this list belongs to; it decides between names and itemColors
         * throughout the adapter.
         */
        public int tool;
        public String[] names;
        public int[] itemColors;

        /**
         * Reads the fragment's resources, which is why the adapters are only built from onCreate.
         */
        public ItemAdapter(int tool) {
            this.tool = tool;
            if (tool == FILTERS) {
                names = getResources().getStringArray(R.array.makeup_filters);
            } else {
                // Each entry is read with getColor, defaulting to 0, which is transparent, for an
                // entry that holds no colour.
                TypedArray array = getResources().obtainTypedArray(COLOR_ARRAYS[tool]);
                itemColors = new int[array.length()];
                for (int i = 0; i < itemColors.length; i++) {
                    itemColors[i] = array.getColor(i, 0);
                }
                // Releases the TypedArray, as its API requires once reading is done.
                array.recycle();
                // Seeds the tool's colour with the first entry, so a render that runs before any
                // tap uses it.
                colors[tool] = itemColors[0];
            }
        }

        @Override
        public int getItemCount() {
            // The filter list counts names; every other tool counts its colours.
            return tool == FILTERS ? names.length : itemColors.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A bare holder. Binding uses the inflated root directly as a TextView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.makeup_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            TextView item = (TextView) holder.itemView;
            if (tool == FILTERS) {
                item.setText(names[position]);
                item.setBackgroundResource(R.drawable.makeup_button);
                // Full opacity marks the picked entry; the others are shown at half opacity.
                item.setAlpha(position == filter ? 1f : 0.5f);
            } else {
                // A transparent entry is labelled as none, since its fill would not be visible.
                item.setText(Color.alpha(itemColors[position]) == 0 ? getString(R.string.makeup_none) : "");
                item.setBackgroundColor(itemColors[position]);
                // The picked entry is found by colour value, so entries with equal colours all
                // show as picked.
                item.setAlpha(itemColors[position] == colors[tool] ? 1f : 0.5f);
            }
            // position is captured when the row is bound. notifyDataSetChanged after each tap
            // rebinds every row, so no stale position survives.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tool == FILTERS) {
                        // The list position also serves as the index into FILTER_MATRICES.
                        filter = position;
                    } else {
                        colors[tool] = itemColors[position];
                    }
                    // Rebinds every row to move the highlight, then redraws with the new pick.
                    notifyDataSetChanged();
                    render();
                }
            });
        }
    }
}
