/*
 * Base for Robolectric screen tests. Each test starts the backend and opens screens through host
 * or open, which record their controllers so the after-test step can destroy them. Tests then find
 * views by shown text or walk the tree for lists. The waiting helpers advance the main looper in
 * small steps while real time passes, so work answered on another thread can post back before
 * assertions run.
 */
package backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the screen tests: the backend stand-in, screens that are destroyed after each test, finding views. */
public abstract class Screens {

    /**
     * JUnit makes a new instance for each test, so this list starts empty for every test.
     */
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void destroyScreens() throws Exception {
        controllers.forEach(ActivityController::destroy);
        Backend.start();
    }

    /** Points the app at port 1, where nothing listens, so that every request fails until the test ends. */
    protected static void serverDown() {
        System.setProperty("backend.url", "http://127.0.0.1:1");
    }

    protected View host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controllers.add(controller);
        // commitNow adds the fragment under the window's content view at once; idling the looper
        // then runs whatever it posted.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the decor view, so searches cover the whole window and not only the fragment.
        return controller.get().getWindow().getDecorView();
    }

    protected View open(Class<? extends Activity> type, Intent intent) {
        // setup drives the activity through create, start and resume to visible, so its views are
        // in the window before any search.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get().getWindow().getDecorView();
    }

    protected static Intent nextStarted() {
        // Removes and returns the next activity start the application recorded, or null if there
        // is none; each call consumes one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper, with time for the IO thread to answer, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds of wall time and as much looper time,
        // before the final assert fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks the shown text, or the nearest of its parents that takes clicks. */
    protected static void click(View root, String text) {
        View view = textView(root, text);
        // The text's own view is tried first, so a label that takes clicks itself is clicked
        // directly.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first view showing exactly this text, or null. */
    protected static TextView text(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            // contentEquals compares character content, so styled or spanned text still matches
            // the plain string.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** The first shown view showing exactly this text. */
    protected static TextView textView(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            // Hidden views are skipped, so text in a GONE or invisible branch is not found here,
            // though text() would find it.
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no shown text " + text);
    }

    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : all(root, TextView.class)) {
            // Collected in depth-first layout order, only for views currently shown.
            if (view.isShown()) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Depth-first with a parent before its children; the starting view is included when it matches
     * the type.
     */
    protected static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The lists under root in layout order, leaving out those inside a list or a ViewPager2. */
    protected static List<RecyclerView> lists(View root) {
        List<RecyclerView> found = new ArrayList<>();
        // A list's own children are not searched, so lists nested in rows stay out.
        if (root instanceof RecyclerView) {
            found.add((RecyclerView) root);
        } else if (root instanceof ViewGroup && !(root instanceof ViewPager2)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(lists(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    protected static int count(RecyclerView list) {
        // A list with no adapter counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps row position of the list, laying the screen out first so that the row exists. */
    protected static void tapRow(RecyclerView list, int position) {
        View root = list.getRootView();
        // A fixed 1080 by 1920 pixel pass creates view holders for the rows that fit, so position
        // must fall within them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
