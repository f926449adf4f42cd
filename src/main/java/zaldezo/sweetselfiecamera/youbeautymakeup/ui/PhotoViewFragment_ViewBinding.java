/*
 * Puts the photo viewer's pager, toolbars and position label into the fragment's fields by id, and
 * sends clicks on the back, share and delete buttons to the fragment's onClick, which tells them
 * apart by id. Each lookup fails if the layout lacks that id, so the layout must contain all seven
 * ids. The button views are kept in fields, and unbind changes nothing.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import zaldezo.sweetselfiecamera.youbeautymakeup.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoViewFragment_ViewBinding implements Unbinder
{
    public View viewBtnBack;
    public View viewBtnShare;
    public View viewBtnDelete;

    public PhotoViewFragment_ViewBinding(PhotoViewFragment target, View source)
    {
        target.mPager = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'mPager'"), R.id.pager, "field 'mPager'", ViewPager.class);
        target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbarBottom = Utils.findRequiredView(source, R.id.toolbarBottom, "field 'toolbarBottom'");
        target.txtPhotoPos = Utils.castView(Utils.findRequiredView(source, R.id.txtPhotoPos, "field 'txtPhotoPos'"), R.id.txtPhotoPos, "field 'txtPhotoPos'", TextView.class);
        (viewBtnBack = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        (viewBtnShare = Utils.findRequiredView(source, R.id.btnShare, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        (viewBtnDelete = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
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
