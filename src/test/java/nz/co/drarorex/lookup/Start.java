package nz.co.drarorex.lookup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import LIC.DRAROREXLookup.Android.DataService;

import com.slidingmenu.lib.app.SlidingActivity;

import dataservice.DataServer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start: the data service stand-in on this machine, and the app under Robolectric
 * from the manifest's launcher activity. A user's steps come one a line from the file given, or
 * from standard input: click ID, type ID TEXT, item LISTID N (or item tabs N), back, menu. After
 * each, the visible screen is printed, a line a TextView or Button. It plays the device's activity
 * stack: an activity that the app starts opens on top, and a finished one returns to the one below.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Keeps the server from being started twice; a second bind to the same port would throw.
     */
    private static boolean serving;

    /**
     * The head is the visible activity; push, peek and pop all work at the head.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The toast last printed, so each message is printed once and not again on later screens.
     */
    private Toast shown;

    public static void main(String[] args) {
        if (args.length > 0) {
            // JUnitCore creates the test itself, so the steps file path reaches run through a
            // system property.
            System.setProperty("steps", args[0]);
        }
        // The exit code is 0 only when run passed; the trace of each failure goes to standard
        // error.
        List<Failure> failures = JUnitCore.runClasses(Start.class).getFailures();
        failures.forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    /**
     * Starts the data service stand-in at the app's dataServiceUrl, once, and has the app's
     * background work run as soon as it is asked for.
     */
    static void dataService() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (!serving) {
            DataServer.start(Uri.parse(DataService.url(app)).getPort(), Paths.get("stubs/dataservice/data.json"));
            serving = true;
        }
        // Unlike the server, this is set on every call. Background tasks then run inline on the
        // calling thread, and only their delivery waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    @Test
    public void run() throws Exception {
        dataService();
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String steps = System.getProperty("steps");
        BufferedReader in = new BufferedReader(steps == null ? new InputStreamReader(System.in) : new FileReader(steps));
        print();
        // Stops at the end of input, or once the last activity has closed.
        for (String line = in.readLine(); line != null && !stack.isEmpty(); line = in.readLine()) {
            System.out.println("> " + line);
            // Split into at most three words so typed text keeps its spaces: "type CowNumber Daisy
            // May" gives the text "Daisy May".
            step(stack.peek().get(), line.trim().split(" ", 3));
            print();
        }
    }

    private void step(Activity top, String[] words) {
        // The view is looked up for every command with a second word; back and menu ignore it.
        View view = words.length > 1 ? find(top, words[1]) : null;
        if (words[0].equals("click") && view != null) {
            view.performClick();
        } else if (words[0].equals("type") && view instanceof TextView) {
            ((TextView) view).setText(words.length > 2 ? words[2] : "");
        } else if (words[0].equals("item") && view instanceof AdapterView && words.length > 2) {
            AdapterView<?> list = (AdapterView<?>) view;
            // Input that is not a number throws here and ends the run as a failure.
            int position = Integer.parseInt(words[2]);
            // Renders the row and passes it with its position and id, as a tap on the list would.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        } else if (words[0].equals("item") && view instanceof ViewGroup && words.length > 2) {
            ((ViewGroup) view).getChildAt(Integer.parseInt(words[2])).performClick();
        } else if (words[0].equals("back")) {
            // Only asks the activity to handle back; settle then sees whether it finished.
            top.onBackPressed();
        } else if (words[0].equals("menu") && top instanceof SlidingActivity) {
            ((SlidingActivity) top).toggle();
        } else {
            // Anything else, including an id that finds no view, prints the usage.
            System.out.println("? click ID | type ID TEXT | item LISTID N | item tabs N | back | menu");
        }
    }

    /** The view of the app's id, or of Android's (tabs). */
    private static View find(Activity top, String name) {
        // getIdentifier gives 0 when the app has no such id, so the name is tried again as
        // Android's, which is how "tabs" is found.
        int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
        return top.findViewById(id != 0 ? id : top.getResources().getIdentifier(name, "id", "android"));
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // Only intents with a component reach here; settle prints the others instead.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Plays the device's part until the app has nothing more for it. */
    private void settle() throws ClassNotFoundException {
        // Repeats until a pass changes nothing, because opening or closing one activity can start
        // or finish another.
        for (boolean changed = true; changed && !stack.isEmpty(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            // Intents started by any activity are read from the application shadow, so it does not
            // matter which activity started them.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() == null) {
                    // An intent with no component, such as the VIEW of the website, is printed and
                    // not opened.
                    System.out.println("(opens " + next.getAction() + " " + next.getData() + ")");
                } else {
                    // The covered activity pauses and stops, as it would on a device.
                    stack.peek().pause().stop();
                    open(next);
                }
                changed = true;
            } else if (stack.peek().get().isFinishing()) {
                // Read before the activity is destroyed: it tells whether finishAffinity closed
                // the whole task.
                boolean all = ((Device.Task) Shadow.extract(stack.peek().get())).finished;
                stack.pop().pause().stop().destroy();
                while (all && !stack.isEmpty()) {
                    // The activities below were already stopped, so they are only destroyed.
                    stack.pop().destroy();
                }
                if (!stack.isEmpty()) {
                    // The uncovered activity restarts and resumes, which runs its resume checks
                    // again, such as the home moving on once the terms are accepted.
                    stack.peek().restart().resume();
                }
                changed = true;
            }
        }
    }

    private void print() throws ClassNotFoundException {
        settle();
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
            return;
        }
        Activity top = stack.peek().get();
        System.out.println("== " + top.getClass().getSimpleName());
        // Toasts are compared by identity, so the same message is not printed again.
        if (ShadowToast.getLatestToast() != shown) {
            shown = ShadowToast.getLatestToast();
            System.out.println("(message) " + ShadowToast.getTextOfLatestToast());
        }
        print(top.getWindow().getDecorView());
    }

    private void print(View view) {
        // A hidden view hides its whole subtree, so the lines of a closed menu are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text prints the hint in parentheses, or "()" when there is no hint.
            String line = text.getText().length() == 0 ? "(" + (text.getHint() == null ? "" : text.getHint()) + ")" : text.getText().toString();
            if (text.getTransformationMethod() instanceof PasswordTransformationMethod && text.getText().length() > 0) {
                // Password text prints as one star per character: "secret" becomes "******".
                line = "*".repeat(text.getText().length());
            }
            if (view instanceof CompoundButton) {
                // Checkable buttons are marked (o) when checked and ( ) when not.
                line = (((CompoundButton) view).isChecked() ? "(o) " : "( ) ") + line;
            }
            // Views with an id are named by their resource entry name, as in "CowNumber: 12";
            // views without one print the text alone.
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
            System.out.println(name + line);
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the lines follow the layout.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
