package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.GalleryFragment;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.utility.PreferenceManager;

/**
 * Base of the app's screens: the ads configuration, the fragment container and the toolbar menu
 * (done, and delete while creations are selected).
 */
public class BaseActivity extends AppCompatActivity {

    public Menu menu;
    public boolean doneMenuVisible;
    public boolean optionsMenuVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceManager.sharedPreferences == null) {
            PreferenceManager.sharedPreferences = getApplicationContext().getSharedPreferences("ads_config", MODE_PRIVATE);
        }
    }

    /**
     * Replaces the content with a new instance of the named fragment, tagged with its class name,
     * and adds the change to the back stack under backStackName when that is not null.
     */
    public void showFragment(String fragmentClassName, String backStackName, Bundle args) {
        Fragment fragment = Fragment.instantiate(this, fragmentClassName, args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_main, fragment, fragmentClassName);
        if (backStackName != null) {
            transaction.addToBackStack(backStackName);
        }
        transaction.commitAllowingStateLoss();
    }

    public void setDoneMenuVisible(boolean visible) {
        doneMenuVisible = visible;
        if (menu != null) {
            menu.findItem(R.id.action_done).setVisible(visible);
        }
    }

    public void setOptionsMenuVisible(boolean visible) {
        optionsMenuVisible = visible;
        if (menu != null) {
            menu.findItem(R.id.action_delete).setVisible(visible);
        }
    }

    /**
     * Selection mode of the gallery shows the toolbar, which the viewer hides, and its delete item.
     */
    public void setSelectionMode(boolean selectionMode) {
        setOptionsMenuVisible(selectionMode);
        if (selectionMode) {
            getSupportActionBar().show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_done).setVisible(doneMenuVisible);
        menu.findItem(R.id.action_delete).setVisible(optionsMenuVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_done:
                // A fresh home screen: the singleTask MainActivity still holds the editor.
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_delete:
                GalleryFragment galleryFragment = (GalleryFragment) getSupportFragmentManager().findFragmentByTag(GalleryFragment.class.getName());
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.do_you_want_to_delete);
                builder.setPositiveButton(R.string.ok, galleryFragment.new DeleteConfirmListener());
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
