package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import zaldezo.sweetselfiecamera.youbeautymakeup.ClickCallback;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds the pager, toolbars, label and buttons by id. Every id must exist in the layout, and the
 * quoted name labels the failing field or method.
 */
public class PhotoViewFragment_ViewBinding implements Unbinder
{
    /**
     * Kept so the button views stay referenced by the binding.
     */
    public View viewBtnBack;
    public View viewBtnShare;
    public View viewBtnDelete;

    public PhotoViewFragment_ViewBinding(PhotoViewFragment target, View source)
    {
        target.mPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pager, "field 'mPager'"), R.id.pager, "field 'mPager'", ViewPager.class);
        target.toolbar = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbarBottom = ViewFinder.findRequiredView(source, R.id.toolbarBottom, "field 'toolbarBottom'");
        target.txtPhotoPos = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtPhotoPos, "field 'txtPhotoPos'"), R.id.txtPhotoPos, "field 'txtPhotoPos'", TextView.class);
        (viewBtnBack = ViewFinder.findRequiredView(source, R.id.btnBack, "method 'onClick'")).setOnClickListener(new ClickCallback()
        {
            @Override
            public void doClick(View v)
            {
                // All three buttons forward to the same onClick, which tells them apart by view
                // id.
                target.onClick(v);
            }
        });
        (viewBtnShare = ViewFinder.findRequiredView(source, R.id.btnShare, "method 'onClick'")).setOnClickListener(new ClickCallback()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        (viewBtnDelete = ViewFinder.findRequiredView(source, R.id.btnDelete, "method 'onClick'")).setOnClickListener(new ClickCallback()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
