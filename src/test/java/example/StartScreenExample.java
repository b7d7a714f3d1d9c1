/*
 * Finds the launcher activity in the app's own manifest with a MAIN/LAUNCHER intent limited to the
 * app's package. It builds that activity with the same intent and prints the application class,
 * the launcher class and the text of every TextView under the content view. print walks the view
 * tree depth first and adds two spaces of indent per level.
 */
package example;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app in its host (Robolectric) as the manifest joins it, the application
 * first and then the launcher activity, and prints what the start screen shows. Run it by name:
 * mvn -B test -Dtest=StartScreenExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenExample {

    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity gives null when no launcher is declared, so the run would then end with
        // a NullPointerException.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo;
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> start = Class.forName(info.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("launcher:    " + start.getName());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        if (view instanceof TextView) {
            System.out.println(indent + "[" + ((TextView) view).getText() + "]");
        }
        // Children are printed in child order, one indent level deeper than their parent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
