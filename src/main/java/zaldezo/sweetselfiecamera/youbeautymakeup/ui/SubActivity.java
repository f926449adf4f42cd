/*
 * Hosts one fragment chosen by the intent: the intent action is taken as a fragment class name and
 * shown with the intent extras as its arguments. It sets the bound toolbar as the action bar with
 * an up arrow. It shows the done menu item only when the action names DoneFragment.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import zaldezo.sweetselfiecamera.youbeautymakeup.BaseActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ImageSaver;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SubActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public String action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binds against the decor view so that the toolbar from the layout set above can be found.
        ButterKnife.bind(this, getWindow() .getDecorView());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Gets the ImageSaver singleton up front, so any setup done by getInstance happens before
        // the fragment runs.
        ImageSaver.getInstance();
        action = getIntent().getAction();
        // The action must be a fragment class name that showFragment accepts; null is passed as
        // its second argument here.
        showFragment(action, null, getIntent().getExtras());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Compares by class name, so only an intent whose action is exactly DoneFragment's name
        // shows the done item.
        if (DoneFragment.class.getName().equals(action)) {
            setDoneMenuVisible(true);
        }
        // Returning true lets the menu be shown.
        return true;
    }
}
